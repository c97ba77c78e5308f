/*
 * Lists Bean_AddressBook contacts as one card per entry, showing name, residence, city, pin code,
 * phone, office, mobile and email. Each bind sets listeners on three fields: the residence opens
 * navigation to that text, the mobile number opens the dialer with it, and the email opens a
 * chooser for a mail app addressed to it. Cards alternate between white and grey backgrounds by
 * position.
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

public class Adapter_IdByCity extends RecyclerView.Adapter<Adapter_IdByCity.MyViewHolder> {

    Context ctx;
    int i =0;
    public Locale getFilter() {
        return filter_idbycity;
    }

    private Locale filter_idbycity;
    /**
     * Held by reference; the bind and the count read it directly each time.
     */
    private ArrayList<Bean_AddressBook> addresslist_idbycity;

    public Adapter_IdByCity(Context ctx, ArrayList<Bean_AddressBook> addresslist_idbycity) {
        this.addresslist_idbycity = addresslist_idbycity;
        this.ctx = ctx;
    }

    /**
     * Finds the card and its text views once per inflated row from the pattern layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView iid,name, residence, city, pincode, phone, office, mobileno, email, cityId;
        public CardView cardview;
        public LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);
            iid = (TextView) view.findViewById(R.id.iid);
            cardview = (CardView) view.findViewById(R.id.cardview);
            name = (TextView) view.findViewById(R.id.name);
            residence = (TextView) view.findViewById(R.id.residence);
            city = (TextView) view.findViewById(R.id.city);
            pincode = (TextView) view.findViewById(R.id.pincode);
            phone = (TextView) view.findViewById(R.id.phone);
            office = (TextView) view.findViewById(R.id.office);
            mobileno = (TextView) view.findViewById(R.id.mobileno);
            email = (TextView) view.findViewById(R.id.email);
            cityId = (TextView) view.findViewById(R.id.cityId);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, since RecyclerView adds rows itself; no
        // row-level click is set.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pattern, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The entry for this position. Its values are written into the views before the listeners
        // that read them back are set.
        final Bean_AddressBook addresslist = addresslist_idbycity.get(position);
        holder.name.setText("" + addresslist.getName());
        holder.residence.setText("" + addresslist.getResidence());

        // Replaced on every bind, so a recycled view carries only the current entry's handler. The
        // handler reads the residence text when it is tapped.
        holder.residence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String residence = ((TextView)v.findViewById(R.id.residence)).getText().toString();
                // The residence text is encoded, so reserved characters stay part of the query.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q="+ Uri.encode(residence)));
                v.getContext().startActivity(intent);
            }
        });

        holder.city.setText("" + addresslist.getCity());
        holder.pincode.setText("" + addresslist.getPinCode());
        holder.phone.setText("" + addresslist.getPhone());
        holder.office.setText("" + addresslist.getOffice());
        holder.mobileno.setText("" + addresslist.getMobile());

        // mobileno is the only number field with a tap action; phone and office are display only.
        holder.mobileno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile_no = ((TextView)v.findViewById(R.id.mobileno)).getText().toString();
                Intent intent_dial = new Intent(Intent.ACTION_DIAL);
                // Uses the text as shown; DIAL only opens the dialer with the number filled in.
                intent_dial.setData(Uri.parse("tel:" + mobile_no));
                v.getContext().startActivity(intent_dial);
            }
        });


        holder.email.setText("" + addresslist.getEmail());
        // The mailto address is built from the view's text when tapped, a fixed subject and body
        // are added, and the chooser opens through the adapter's ctx.
        holder.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String email = ((TextView)v.findViewById(R.id.email)).getText().toString();
                final Intent intent_email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                intent_email.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent_email.putExtra(Intent.EXTRA_TEXT, "Body");
                ctx.startActivity(Intent.createChooser(intent_email, "Chooser Title"));
            }
        });

        // alternate card background per row
        if ((position % 2) == 0) {
            // For example, positions 0 and 2 get white and positions 1 and 3 get grey. Both
            // branches set a colour, so a card reused from an odd row does not keep grey on an
            // even one.
            holder.cardview.setBackgroundResource(R.color.white);
        } else {
            holder.cardview.setBackgroundResource(R.color.grey);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so an empty list shows no cards.
        return addresslist_idbycity.size();
    }

    public class Myclicklistner implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < addresslist_idbycity.size(); i++) {
            }
        }
    }
}
