/*
 * Shows a list of Bean_Bio_Data entries, one row each with the entry's id and name, plus a fixed
 * image for the entry whose id is 1. Tapping a row reads the id and name back from the row's text
 * views and opens ID_BY_Bio_Data, passing them as string extras under id_bio_data and
 * name_bio_data.
 */
package com.renrovio.addressbook.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Bean.Bean_Bio_Data;
import com.renrovio.addressbook.Design.Bio_Data.ID_BY_Bio_Data;
import com.renrovio.addressbook.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class Adapter_Bio_Data extends RecyclerView.Adapter<Adapter_Bio_Data.MyViewHolder> {
    Context ctx;

    public Locale getFilter() {
        return filter_bio_data;
    }
    private Locale filter_bio_data;
    private ArrayList<Bean_Bio_Data> addresslist_bio_data;
    /**
     * Keeps the given list itself, not a copy; rows and the count are read from it every time.
     */
    public Adapter_Bio_Data(Context ctx, ArrayList<Bean_Bio_Data> addresslist_bio_data) {
        this.addresslist_bio_data = addresslist_bio_data;
        this.ctx = ctx;
    }

    //onCreateViewHolder view
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pattern_info_bio_data, parent, false);
        // One listener per created row. It reads from the row it is attached to, so it always
        // sends what that row currently shows.
        itemView.setOnClickListener(new MyOnclick());
        return new MyViewHolder(itemView);
    }


    // MyViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView id_demo_bio_data, name;
        public ImageView photo_first_info;

        public MyViewHolder(View view) {
            super(view);
            id_demo_bio_data = (TextView) view.findViewById(R.id.id_demo_try_bio_data);
            name = (TextView) view.findViewById(R.id.name);
            photo_first_info = (ImageView) view.findViewById(R.id.photo_first_info);
        }

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The entry at this position supplies the id and the name. The id text written here is
        // what the click handler sends later.
        final Bean_Bio_Data bio_data = addresslist_bio_data.get(position);
        holder.id_demo_bio_data.setText("" + bio_data.getId());
        holder.name.setText("" + bio_data.getName());


        // Only the entry with id 1 gets a fixed demo image; a row reused for another entry drops it.
        if ( bio_data.getId() == 1 ) {
            /*Demo Image Code*/
            Picasso.with(ctx).load("http://addressbook-photos.example/Photos_Biodata/Member_1/Address%20Book.png").into(holder.photo_first_info);
        } else {
            // Cancelling first stops a pending id 1 load, started on an earlier bind of this
            // reused view, from filling the image after it has been cleared.
            Picasso.with(ctx).cancelRequest(holder.photo_first_info);
            holder.photo_first_info.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return addresslist_bio_data.size();
    }

    private class MyOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // The id travels as text. For example, id 7 is sent as the string "7", so the receiver
            // gets a String extra, not an int.
            String id = ((TextView) v.findViewById(R.id.id_demo_try_bio_data)).getText().toString();
            String name = ((TextView) v.findViewById(R.id.name)).getText().toString();

            Intent intent = new Intent(ctx, ID_BY_Bio_Data.class);
            intent.putExtra("id_bio_data", id);
            intent.putExtra("name_bio_data", name);

            ctx.startActivity(intent);
        }

    }

}
