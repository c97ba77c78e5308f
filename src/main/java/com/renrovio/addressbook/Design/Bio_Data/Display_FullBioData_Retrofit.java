/*
 * Shows one bio-data record in full, using string extras from the launching intent and two photos
 * loaded from addresses with Picasso. onCreate binds the views, reads each extra by key, sets the
 * screen title to the name, then copies each value into its TextView. A missing key gives null
 * from getStringExtra, which setText shows as empty text. Apart from the two images nothing is
 * fetched; the sender must supply every value.
 */
package com.renrovio.addressbook.Design.Bio_Data;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrovio.addressbook.R;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Display_FullBioData_Retrofit extends AppCompatActivity {

    TextView id, name, dob, height, weight, education, job, hobbies, father_name, mother_name, grand_father_name, sibling, blood_group, father_job_buiness, nativ_place, own_buisness, address, concact_no, email_id, created_at;
    ImageView photo_first, photo_second;
    PhotoViewAttacher photoViewAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display__full_bio_data__retrofit);

        // These lookups must run after setContentView, or findViewById finds no views and each
        // field stays null.
        id = (TextView) findViewById(R.id.id);
        name = (TextView) findViewById(R.id.name);
        dob = (TextView) findViewById(R.id.dob);
        height = (TextView) findViewById(R.id.height);
        weight = (TextView) findViewById(R.id.weight);
        education = (TextView) findViewById(R.id.education);
        job = (TextView) findViewById(R.id.job);
        hobbies = (TextView) findViewById(R.id.hobbies);
        father_name = (TextView) findViewById(R.id.father_name);
        mother_name = (TextView) findViewById(R.id.mother_name);
        grand_father_name = (TextView) findViewById(R.id.grand_father_name);
        sibling = (TextView) findViewById(R.id.sibling);
        blood_group = (TextView) findViewById(R.id.blood_group);
        father_job_buiness = (TextView) findViewById(R.id.father_job_buiness);
        nativ_place = (TextView) findViewById(R.id.nativ_place);
        own_buisness = (TextView) findViewById(R.id.own_buisness);
        address = (TextView) findViewById(R.id.address);
        concact_no = (TextView) findViewById(R.id.concact_no);
        email_id = (TextView) findViewById(R.id.email_id);
        created_at = (TextView) findViewById(R.id.created_at);

        photo_first = (ImageView) findViewById(R.id.photo_first);
        photo_second = (ImageView) findViewById(R.id.photo_second);

        // Keys are matched exactly, including case and spelling, so each must equal the key the
        // sending screen put into the intent; any mismatch leaves that field blank.
        String display_photo_first = getIntent().getStringExtra("Photo_First");
        String display_photo_second = getIntent().getStringExtra("Photo_Second");
        String display_name = getIntent().getStringExtra("Name");
        String display_dob = getIntent().getStringExtra("DOB");
        String display_weight = getIntent().getStringExtra("Weight");
        String display_height = getIntent().getStringExtra("Height");
        String display_mother_name = getIntent().getStringExtra("MotherName");
        String display_father_name = getIntent().getStringExtra("FatherName");
        String display_grand_father_name = getIntent().getStringExtra("GrandFatherName");
        String display_sibling = getIntent().getStringExtra("Sibling");
        String display_nativ_place = getIntent().getStringExtra("NativePlace");
        String display_education = getIntent().getStringExtra("Education");
        String display_job = getIntent().getStringExtra("Job");
        String display_own_buisness = getIntent().getStringExtra("Own_Business");
        String display_hobbies = getIntent().getStringExtra("Hobbies");
        String display_address = getIntent().getStringExtra("Address");
        String display_concact_no = getIntent().getStringExtra("Conact_Number");
        String display_email_id = getIntent().getStringExtra("Email_Id");

        // The title comes from the same "Name" extra as the name field; a null here shows no title
        // text.
        setTitle(display_name);

        blood_group.setText(display_photo_first);
        father_job_buiness.setText(display_photo_second);
        name.setText(display_name);
        dob.setText(display_dob);
        height.setText(display_height);
        weight.setText(display_weight);
        mother_name.setText(display_mother_name);
        father_name.setText(display_father_name);
        grand_father_name.setText(display_grand_father_name);
        sibling.setText(display_sibling);
        nativ_place.setText(display_nativ_place);
        education.setText(display_education);
        job.setText(display_job);
        own_buisness.setText(display_own_buisness);
        hobbies.setText(display_hobbies);
        address.setText(display_address);
        concact_no.setText(display_concact_no);
        email_id.setText(display_email_id);
        // Picasso loads the images asynchronously, so both image views can stay blank for a moment
        // after the text appears. An empty address loads nothing.
        Picasso.with(this).load(TextUtils.isEmpty(display_photo_first) ? null : display_photo_first).into(photo_first);
        Picasso.with(this).load(TextUtils.isEmpty(display_photo_second) ? null : display_photo_second).into(photo_second);

    }
}
