/*
 * Fetches a list of bio-data records with Retrofit and shows them in a RecyclerView, with an
 * options menu that opens an upload form in the browser. onCreate reads the "id" extra and queues
 * the request asynchronously. The callback builds the adapter from the response's data list and
 * hands it that id. Non-2xx responses are sent down the same logging path as network failures.
 */
package com.renrovio.addressbook.Design.Bio_Data;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Adapter.Adapter_BioData_Retrofit;
import com.renrovio.addressbook.Bean.Bean_Data;
import com.renrovio.addressbook.Bean.Datum;
import com.renrovio.addressbook.MainActivity;
import com.renrovio.addressbook.R;
import com.renrovio.addressbook.rest.ApiClient;
import com.renrovio.addressbook.rest.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BioData_Retrofit extends AppCompatActivity {

    private static final String TAG = MainActivity.class.getSimpleName();
    private static final String API_KEY = "PC-API-KEY";

    Adapter_BioData_Retrofit ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bio_data__retrofit);
        setTitle("Bio-Data");

        // May be null if the launching intent has no "id" extra; it is only passed through to the
        // adapter and is not sent with the request.
        String id_bio_data = getIntent().getStringExtra("id");

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The request argument is a constant 10, so every launch asks for the same data whatever
        // id was passed in.
        Call<Bean_Data> call = apiService.Display_Data(10);

        // enqueue returns at once and the callbacks run later, so until a response arrives the
        // list has neither adapter nor layout manager and shows nothing; recyclerView is final so
        // the anonymous callback can capture it.
        call.enqueue(new Callback<Bean_Data>() {
            @Override
            public void onResponse(Call<Bean_Data>call, Response<Bean_Data>response) {
                // Retrofit's body() is null for non-2xx responses, so those go to onFailure.
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                List<Datum> data = response.body().getData();
                ad = new Adapter_BioData_Retrofit(BioData_Retrofit.this,data,id_bio_data);
                recyclerView.setAdapter(ad);
                recyclerView.setLayoutManager(new LinearLayoutManager(BioData_Retrofit.this));
            }

            @Override
            public void onFailure(Call<Bean_Data>call, Throwable t) {
                // A failure is only logged, so the screen stays empty with no message to the user.
                Log.d(TAG, "Debug=" + t.toString());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.uploadbiodata, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The case has no break or return, so after starting the browser control still reaches the
        // super call below.
        switch (item.getItemId()){

            case R.id.uploadlink:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/biodata-upload"));
                startActivity(browserIntent);

        }

        return super.onOptionsItemSelected(item);
    }


}
