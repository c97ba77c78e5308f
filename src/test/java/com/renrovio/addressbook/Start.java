/*
 * Drives the app under Robolectric, printing each screen and tapping the labels in the tap
 * property in turn. For each label, start searches the current screen, clicks, then replaces the
 * screen with the activity that the click started. The current screen is the only state carried
 * from one tap to the next.
 */
package com.renrovio.addressbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the app's start in its host here. Robolectric creates the real MainActivity and this
 * prints what each screen shows. -Dtap="Label,Label" taps, in turn, the view showing that text (a
 * button, a list row, a field) and follows the screen it opens. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(screen);
        // Splits only on commas not followed by a space, so "Save,Add, then edit" gives "Save" and
        // "Add, then edit"; an unset property yields one empty label, which the next check skips.
        for (String label : System.getProperty("tap", "").split(",(?! )")) {
            if (label.isEmpty()) {
                continue;
            }
            View view = find(screen.getWindow().getDecorView(), label);
            // Climbs from the matched text to the nearest ancestor with a click listener, such as
            // the row holding a label.
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view == null) {
                throw new IllegalArgumentException("Nothing to tap shows \"" + label + "\"");
            }
            System.out.println("> tap \"" + label + "\"");
            view.performClick();
            // Only an intent naming a component is followed, and it is handed to the new activity
            // so its extras arrive.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<?> type = Class.forName(next.getComponent().getClassName());
                screen = (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().get();
                print(screen);
            } else {
                // The screen stays unchanged, so the next label is looked up on the same one.
                System.out.println("> sent to another app: " + (next == null ? null : next.toUri(0)));
            }
        }
    }

    /**
     * Searches depth-first in child order and returns the first view whose whole text equals the
     * label exactly.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets the screen's calls and layout finish, then prints its title and the texts it shows. */
    private static void print(Activity screen) throws InterruptedException {
        // Forty rounds of 50 ms, about two seconds, give work on other threads time to post
        // results, which idling the main looper then runs.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Brackets mark texts that take clicks themselves.
            System.out.println(view.hasOnClickListeners() ? "  [" + ((TextView) view).getText() + "]" : "  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
