/*
 * Shows the full profile of each Bean_Bio_Data entry as a row of text views, with two fixed photos
 * for the entry whose id is 1. Rows have no click of their own. Instead, each bind puts listeners
 * on three fields: tapping the address opens navigation to it, tapping the contact number opens
 * the dialer with it, and tapping the email opens a chooser for a mail app addressed to it. Each
 * listener reads the text in its own view at tap time, so it acts on what the latest bind wrote.
 */
package com.renrovio.addressbook.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Bean.Bean_Bio_Data;
import com.renrovio.addressbook.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class Adapter_Full_Bio_Data extends RecyclerView.Adapter<Adapter_Full_Bio_Data.MyViewHolder> {

    Context ctx;

    public Locale getFilter() {
        return filter_full_bio_data;
    }

    private Locale filter_full_bio_data;
    /**
     * Held by reference, not copied; both the bind and the count read it directly.
     */
    private ArrayList<Bean_Bio_Data> addresslist_full_bio_data;
    public Adapter_Full_Bio_Data(Context ctx, ArrayList<Bean_Bio_Data> addresslist_full_bio_data) {
        this.addresslist_full_bio_data = addresslist_full_bio_data;
        this.ctx = ctx;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's views are found once per inflated row, and each of these ids must exist in
         * pattern_bio_data.
         */
        public TextView id_bio_data,name,dob,weight,height, education, job, hobbies, mother_name, father_name, uncle_name, sibling_name, caste_name, address, contact_number, email_id;
        public ImageView photo_byId_First, photo_byId_Second;

        public MyViewHolder(View view) {
            super(view);
            photo_byId_First = (ImageView) view.findViewById(R.id.photo_first);
            photo_byId_Second = (ImageView) view.findViewById(R.id.photo_second);
            id_bio_data = (TextView) view.findViewById(R.id.id_bio_data);
            name = (TextView) view.findViewById(R.id.name);
            dob = (TextView) view.findViewById(R.id.dob);
            weight = (TextView) view.findViewById(R.id.weight);
            height = (TextView) view.findViewById(R.id.height);
            education = (TextView) view.findViewById(R.id.education);
            job = (TextView) view.findViewById(R.id.job);
            hobbies = (TextView) view.findViewById(R.id.hobbies);
            mother_name = (TextView) view.findViewById(R.id.mother_name);
            father_name = (TextView) view.findViewById(R.id.father_name);
            uncle_name = (TextView) view.findViewById(R.id.uncle_name);
            sibling_name = (TextView) view.findViewById(R.id.sibling_name);
            caste_name = (TextView) view.findViewById(R.id.caste_name);
            address = (TextView) view.findViewById(R.id.address);
            contact_number = (TextView) view.findViewById(R.id.contact_number);
            email_id = (TextView) view.findViewById(R.id.email_id);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView attaches rows itself.
        // Unlike the other adapters, no row-level listener is set here.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pattern_bio_data, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final Bean_Bio_Data bio_data_full = addresslist_full_bio_data.get(position);
        holder.id_bio_data.setText("" + bio_data_full.getId());


        // Only id 1 has demo photos; a row reused for another entry drops them.
        if ( bio_data_full.getId() == 1 ) {
            /*Demo Image Code*/
            Picasso.with(ctx).load("http://addressbook-photos.example/Photos_Biodata/Member_1/Address%20Book.png").into(holder.photo_byId_First);
            Picasso.with(ctx).load("http://addressbook-photos.example/Photos_Biodata/Member_1/Address-Book.png").into(holder.photo_byId_Second);
        } else {
            // Both loads are cancelled before the images are cleared, so a pending id 1 load from
            // this view's earlier bind cannot fill it afterwards.
            Picasso.with(ctx).cancelRequest(holder.photo_byId_First);
            Picasso.with(ctx).cancelRequest(holder.photo_byId_Second);
            holder.photo_byId_First.setImageDrawable(null);
            holder.photo_byId_Second.setImageDrawable(null);
        }

        // Each value is joined to "" so null and numbers work with setText; a null value shows as
        // the text null.
        holder.name.setText("" + bio_data_full.getName());
        holder.dob.setText("" + bio_data_full.getDOB());
        holder.height.setText("" + bio_data_full.getHeight());
        holder.weight.setText("" + bio_data_full.getWeight());
        holder.education.setText("" + bio_data_full.getEducation());
        holder.job.setText("" + bio_data_full.getJob());
        holder.hobbies.setText("" + bio_data_full.getHobbies());
        holder.mother_name.setText("" + bio_data_full.getMother_Name());
        holder.father_name.setText("" + bio_data_full.getFather_Name());
        holder.uncle_name.setText("" + bio_data_full.getUncle_Name());
        holder.sibling_name.setText("" + bio_data_full.getSlibling());
        holder.caste_name.setText("" + bio_data_full.getCaste());
        holder.address.setText("" + bio_data_full.getAddress());
        // Setting a new listener on every bind replaces the old one, so a recycled view never
        // keeps a handler from its previous entry.
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the tapped address view itself, and findViewById checks the view's own id
                // first, so this returns v and its current text.
                String residence = ((TextView)v.findViewById(R.id.address)).getText().toString();
                // The address is encoded, so characters such as '#' or '&' stay part of the query.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q="+ Uri.encode(residence)));
                v.getContext().startActivity(intent);
            }
        });
        // Follows the same pattern as the address: the dial listener reads the number from this
        // view when it is tapped.
        holder.contact_number.setText("" + bio_data_full.getContact_No());
        holder.contact_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contact_number = ((TextView)v.findViewById(R.id.contact_number)).getText().toString();
                Intent intent_dial = new Intent(Intent.ACTION_DIAL);
                // The number is used as shown, so surrounding spaces stay in the tel: URI.
                intent_dial.setData(Uri.parse("tel:" + contact_number));
                v.getContext().startActivity(intent_dial);
            }
        });

        holder.email_id.setText("" + bio_data_full.getEmail_Id());
        holder.email_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String email = ((TextView)v.findViewById(R.id.email_id)).getText().toString();
                // SENDTO with a mailto address limits the choice to apps that handle that scheme.
                // The email text is appended exactly as shown.
                final Intent intent_email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                // A fixed subject and body are filled into the new message.
                intent_email.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent_email.putExtra(Intent.EXTRA_TEXT, "Body");
                // This starts through the adapter's ctx, while the other two listeners use
                // v.getContext(). The chooser asks which mail app to use each time.
                ctx.startActivity(Intent.createChooser(intent_email, "Chooser Title"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list; an empty list gives no rows.
        return addresslist_full_bio_data.size();
    }
}
