/*
 * Binds a list of address-book entries to card rows inflated from the pattern layout, one entry
 * per adapter position. On each bind, the entry's text fields are copied into the holder's views.
 * Click handlers on the residence, mobile and email views pass the shown text to other apps
 * through intents: a navigation query, the dialer and an email chooser. The constructor stores the
 * list reference itself, and getItemCount and onBindViewHolder read that list each time they are
 * called.
 */
package com.renrovio.addressbook.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Bean.Bean_AddressBook;
import com.renrovio.addressbook.R;

import java.util.ArrayList;
import java.util.Locale;

public class Adapter_IdByName extends RecyclerView.Adapter<Adapter_IdByName.MyViewHolder> {

    /**
     * Backing list for every row. The caller's list is stored as is, so changes made through
     * either reference show up here.
     */
    private ArrayList<Bean_AddressBook> addresslist_idbyname;
    private Locale filter_idbyname;
    /**
     * Used only by the email handler to start the chooser; the other two handlers start activities
     * from the clicked view's own context.
     */
    Context ctx;

    public Locale getFilter() {
        return filter_idbyname;
    }

    public Adapter_IdByName(Context ctx, ArrayList<Bean_AddressBook> addresslist) {
        this.addresslist_idbyname = addresslist;
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params from the row XML apply.
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.pattern, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position comes from RecyclerView and is within 0 to getItemCount() - 1, so get() indexes
        // the current list directly.
        Bean_AddressBook bean_addressBook = addresslist_idbyname.get(position);


        // String concatenation turns a null field into the text "null". Helpers that fill only
        // some columns therefore show that word in the other views.
        holder.name.setText("" + bean_addressBook.getName());
        holder.residence.setText("" + bean_addressBook.getResidence());

        // Listeners are set again on every bind because holders are reused; each new listener
        // replaces the one from the row's previous position.
        holder.residence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is the residence TextView, so findViewById matches the view
                // itself. The address is taken from the displayed text, not from the bean.
                String address_to_nvigate = ((TextView) view.findViewById(R.id.residence)).getText().toString();
                // The address is encoded, so spaces or '#' in it stay part of the query.
                Intent intt = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(address_to_nvigate)));
                view.getContext().startActivity(intt);
            }
        });

        holder.city.setText("" + bean_addressBook.getCity());
        holder.pincode.setText("" + bean_addressBook.getPinCode());
        holder.phone.setText("" + bean_addressBook.getPhone());
        holder.office.setText("" + bean_addressBook.getOffice());
        holder.mobileno.setText("" + bean_addressBook.getMobile());

        holder.mobileno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number_to_call = ((TextView) v.findViewById(R.id.mobileno)).getText().toString();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intt1 = new Intent(Intent.ACTION_DIAL);
                // Built from the displayed mobile text, so a row whose mobile was null dials the
                // literal "null".
                intt1.setData(Uri.parse("tel:" + number_to_call));
                v.getContext().startActivity(intt1);
            }
        });

        holder.email.setText("" + bean_addressBook.getEmail());
        holder.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email_send = ((TextView) view.findViewById(R.id.email)).getText().toString();

                // ACTION_SENDTO with a mailto URI limits the apps offered to ones that handle
                // email addresses.
                Intent emintt = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email_send));
                // Subject and body are fixed placeholder texts; the user edits them in the chosen
                // app.
                emintt.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                emintt.putExtra(Intent.EXTRA_TEXT, "Body");
                // createChooser makes the system show an app picker every time instead of using a
                // remembered default.
                ctx.startActivity(Intent.createChooser(emintt, "Chooser Title"));
            }
        });
    }

    public class Myclicklistner implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int i;
            for (i = 0; i < addresslist_idbyname.size(); i++) {
            }
        }
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse these references
     * instead of searching the view tree.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView iid;
        public TextView name;
        public TextView residence;
        public TextView city;
        public TextView cityId;
        public TextView pincode;
        public TextView phone;
        public TextView office;
        public TextView mobileno;
        public TextView email;
        public CardView cardview;
        public LinearLayout ll;


        public MyViewHolder(View itemView) {
            super(itemView);
            iid = (TextView) itemView.findViewById(R.id.iid);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            name = (TextView) itemView.findViewById(R.id.name);
            residence = (TextView) itemView.findViewById(R.id.residence);
            city = (TextView) itemView.findViewById(R.id.city);
            pincode = (TextView) itemView.findViewById(R.id.pincode);
            phone = (TextView) itemView.findViewById(R.id.phone);
            office = (TextView) itemView.findViewById(R.id.office);
            mobileno = (TextView) itemView.findViewById(R.id.mobileno);
            email = (TextView) itemView.findViewById(R.id.email);
            cityId = (TextView) itemView.findViewById(R.id.cityId);

        }
    }

    @Override
    public int getItemCount() {
        // Reads the list size at call time; an empty list shows no rows.
        return addresslist_idbyname.size();
    }
}
