/*
 * Declares Retrofit calls that all POST to the same familydetails endpoint with one API-key
 * header, differing only in query parameters; each returns a Call that must be executed or
 * enqueued.
 */
package com.renrovio.addressbook.rest;

import com.renrovio.addressbook.Bean.Bean_Data;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    @Headers({
            "PC-API-KEY:YOUR_API_KEY"})
    @POST("familydetails")
    Call<Bean_Data> Display_Data(@Query("ID") int ID);

    @Headers({
            "PC-API-KEY:YOUR_API_KEY"})
    @POST("familydetails")
    Call<Bean_Data> Display_DataName();

    /**
     * Each map entry is sent as its own query parameter on the URL.
     */
    @Headers({
            "PC-API-KEY:YOUR_API_KEY"})
    @POST("familydetails")
    Call<Bean_Data> Insert_Data(@QueryMap Map<String, String> HashMap);
}
