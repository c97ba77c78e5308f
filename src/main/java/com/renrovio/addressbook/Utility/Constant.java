package com.renrovio.addressbook.Utility;

/**
 * Fields are public static and not final, so any class can reassign them at runtime.
 */
public class Constant {

    // Database Details

    public static  int DBVersion = 1;
    public static  String DBName = "AddressBook.db";

    // Share Details

    public static  String SharedMessage = "https://play.google.com/store/apps/details?id=com.example.addressbook";
}
