package com.renrovio.addressbook.Utility;

/**
 * Fields are public static and not final, so any class can reassign them at runtime.
 */
public class Constant {

    // Database Details

    public static  int DBVersion = 1;
    public static  String DBName = "AddressBook.db";

    // API Details: where the familydetails API is served (stubs/ serves it on this machine)

    public static  String BaseURL = "http://127.0.0.1:8080/";

    // Share Details

    public static  String SharedMessage = "https://play.google.com/store/apps/details?id=com.example.addressbook";
}
