package com.renrovio.addressbook.rest;

import com.renrovio.addressbook.Utility.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the familydetails API at Constant.BaseURL, read on every call.
 */
public class ApiClient {

    /**
     * A new client is built on every call, so a changed Constant.BaseURL takes effect at once.
     * Retrofit rejects a base URL that does not end in '/'.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(Constant.BaseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
