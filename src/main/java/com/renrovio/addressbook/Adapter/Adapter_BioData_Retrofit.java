/*
 * Binds a list of Datum records into rows that show each record's fields as text, plus two images.
 * onCreateViewHolder inflates a row, gives it a click listener and wraps it in MyViewHolder, which
 * looks up the row's views once. onBindViewHolder fills those views for the row's position and
 * starts the two Picasso image loads. When a row is tapped, MyOnclick reads the values back from
 * that row's text views rather than from the list, puts them in string extras and opens
 * Display_FullBioData_Retrofit.
 */
package com.renrovio.addressbook.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Bean.Datum;
import com.renrovio.addressbook.Design.Bio_Data.Display_FullBioData_Retrofit;
import com.renrovio.addressbook.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Adapter_BioData_Retrofit extends RecyclerView.Adapter<Adapter_BioData_Retrofit.MyViewHolder> {

    /**
     * The list is stored by reference, not copied, and getItemCount and onBindViewHolder read it
     * each time they run, so after the list changes the RecyclerView must be told through the
     * adapter's notify methods.
     */
    private List<Datum> records;
    /**
     * The context is used both for the Picasso loads and for starting the detail activity.
     */
    private Context context;
    private String id_bio_data;

    public Adapter_BioData_Retrofit(Context context ,List<Datum> records , String id_bio_data) {
        this.records = records;
        this.context = context;
        this.id_bio_data = id_bio_data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets the parent's layout params, but it is
        // not attached (false), because RecyclerView adds rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_full_rerofit, parent, false);
        // Each created row gets its own listener. The listener reads from the view it is attached
        // to, so a recycled row reports whatever its most recent bind wrote.
        itemView.setOnClickListener(new MyOnclick());
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each value is joined to "" so numbers and null both work with setText. A null getter
        // shows as the text null, and the click handler later copies that text unchanged.
        holder.id.setText("" + records.get(position).getId());
        holder.name.setText("" + records.get(position).getName());
        holder.dob.setText("" + records.get(position).getDOB());
        holder.height.setText("" + records.get(position).getHeight());
        holder.weight.setText("" + records.get(position).getWeight());
        holder.education.setText("" + records.get(position).getEducation());
        holder.job.setText("" + records.get(position).getJob());
        holder.hobbies.setText("" + records.get(position).getHobbies());
        holder.father_name.setText("" + records.get(position).getFatherName());
        holder.mother_name.setText("" + records.get(position).getMotherName());
        holder.grand_father_name.setText("" + records.get(position).getGrandFatherName());
        holder.sibling.setText("" + records.get(position).getSibling());
        holder.nativ_place.setText("" + records.get(position).getNativePlace());
        holder.own_buisness.setText("" + records.get(position).getOwnBusiness());
        holder.address.setText("" + records.get(position).getResidentialAddress());
        holder.concact_no.setText("" + records.get(position).getContactNo());
        holder.email_id.setText("" + records.get(position).getEmailId());
        holder.created_at.setText("" + records.get(position).getCreatedAt());
        holder.blood_group.setText("" + records.get(position).getBloodGroup());
        // These two are set before the reads below, because the two photo addresses are taken back
        // out of these views.
        holder.father_job_buiness.setText("" + records.get(position).getFatherJobBusiness());
        // blood_group and father_job_buiness carry the photo URLs
        String photoFirst = holder.blood_group.getText().toString();
        String photoSecond = holder.father_job_buiness.getText().toString();

        // Logs the first photo address under tag M on every bind.
        Log.d("M", photoFirst);
        // Picasso loads the images asynchronously, so the ImageView may still hold the previous
        // row's picture until the new load finishes. An empty address loads nothing and clears it.
        Picasso.with(context).load(TextUtils.isEmpty(photoFirst) ? null : photoFirst).into(holder.photo_first);
        Picasso.with(context).load(TextUtils.isEmpty(photoSecond) ? null : photoSecond).into(holder.photo_second);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so an empty list shows no rows.
        return records.size();
    }

    /**
     * Builds the detail request from the tapped row's displayed text, not from the Datum, so the
     * extras hold exactly what the last bind wrote into that row.
     */
    private class MyOnclick implements View.OnClickListener {

        @Override
    public void onClick(final View v) {
        // v is the row root passed to setOnClickListener in onCreateViewHolder, so each lookup
        // searches only this row's views.
        String photo_first = ((TextView) v.findViewById(R.id.blood_group)).getText().toString();
        String photo_second = ((TextView) v.findViewById(R.id.father_job_buiness)).getText().toString();
        String name = ((TextView) v.findViewById(R.id.name)).getText().toString();
        String dob = ((TextView) v.findViewById(R.id.dob)).getText().toString();
        String weight = ((TextView) v.findViewById(R.id.weight)).getText().toString();
        final String height = ((TextView) v.findViewById(R.id.height)).getText().toString();
        String mother_name = ((TextView) v.findViewById(R.id.mother_name)).getText().toString();
        String father_name = ((TextView) v.findViewById(R.id.father_name)).getText().toString();
        String grand_father_name = ((TextView) v.findViewById(R.id.grand_father_name)).getText().toString();
        String sibling = ((TextView) v.findViewById(R.id.sibling)).getText().toString();
        String nativ_place = ((TextView) v.findViewById(R.id.nativ_place)).getText().toString();
        String education = ((TextView) v.findViewById(R.id.education)).getText().toString();
        String job = ((TextView) v.findViewById(R.id.job)).getText().toString();
        String own_buisness = ((TextView) v.findViewById(R.id.own_buisness)).getText().toString();
        String hobbies = ((TextView) v.findViewById(R.id.hobbies)).getText().toString();
        final String address = ((TextView) v.findViewById(R.id.address)).getText().toString();
        final String email_id = ((TextView) v.findViewById(R.id.email_id)).getText().toString();
        final String concact_no = ((TextView) v.findViewById(R.id.concact_no)).getText().toString();

        // The keys are plain strings, so the receiving screen must read them with the same
        // spelling, such as Conact_Number and Own_Business. The row's id and created_at values are
        // shown in the row but not sent.
        Intent intent = new Intent(context, Display_FullBioData_Retrofit.class);
        intent.putExtra("Photo_First", photo_first);
        intent.putExtra("Photo_Second", photo_second);
        intent.putExtra("Name", name);
        intent.putExtra("DOB", dob);
        intent.putExtra("Weight", weight);
        intent.putExtra("Height", height);
        intent.putExtra("MotherName", mother_name);
        intent.putExtra("FatherName", father_name);
        intent.putExtra("GrandFatherName", grand_father_name);
        intent.putExtra("Sibling", sibling);
        intent.putExtra("NativePlace", nativ_place);
        intent.putExtra("Education", education);
        intent.putExtra("Job", job);
        intent.putExtra("Own_Business", own_buisness);
        intent.putExtra("Hobbies", hobbies);
        intent.putExtra("Address", address);
        intent.putExtra("Conact_Number", concact_no);
        intent.putExtra("Email_Id", email_id);

        context.startActivity(intent);
    }
}

/**
 * Holds one row's views, found once when the row is inflated so each bind only sets text. An id
 * missing from record_full_rerofit would leave its field null, and the bind would fail on it.
 */
public class MyViewHolder extends RecyclerView.ViewHolder {
    TextView id, name, height, weight, dob, education, job, hobbies,
            father_name, mother_name, grand_father_name, sibling,
            blood_group, father_job_buiness, nativ_place, own_buisness, address,
            concact_no, email_id, created_at;

    ImageView photo_first, photo_second;


    public MyViewHolder(View itemView) {
        super(itemView);
        id = (TextView) itemView.findViewById(R.id.id);
        name = (TextView) itemView.findViewById(R.id.name);
        dob = (TextView) itemView.findViewById(R.id.dob);
        height = (TextView) itemView.findViewById(R.id.height);
        weight = (TextView) itemView.findViewById(R.id.weight);
        education = (TextView) itemView.findViewById(R.id.education);
        job = (TextView) itemView.findViewById(R.id.job);
        hobbies = (TextView) itemView.findViewById(R.id.hobbies);
        father_name = (TextView) itemView.findViewById(R.id.father_name);
        mother_name = (TextView) itemView.findViewById(R.id.mother_name);
        grand_father_name = (TextView) itemView.findViewById(R.id.grand_father_name);
        sibling = (TextView) itemView.findViewById(R.id.sibling);
        blood_group = (TextView) itemView.findViewById(R.id.blood_group);
        father_job_buiness = (TextView) itemView.findViewById(R.id.father_job_buiness);
        nativ_place = (TextView) itemView.findViewById(R.id.nativ_place);
        own_buisness = (TextView) itemView.findViewById(R.id.own_buisness);
        address = (TextView) itemView.findViewById(R.id.address);
        concact_no = (TextView) itemView.findViewById(R.id.concact_no);
        email_id = (TextView) itemView.findViewById(R.id.email_id);
        created_at = (TextView) itemView.findViewById(R.id.created_at);
        photo_first = (ImageView) itemView.findViewById(R.id.photo_first);
        photo_second = (ImageView) itemView.findViewById(R.id.photo_second);
    }

}
}
