package com.renrovio.addressbook.Bean;

import java.util.List;

/**
 * The body of every familydetails answer: {"data": [records]}.
 */
public class Bean_Data {

    /**
     * Gson fills this by field name, so it must stay "data" to match the JSON key; it stays null
     * if the key is missing.
     */
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
