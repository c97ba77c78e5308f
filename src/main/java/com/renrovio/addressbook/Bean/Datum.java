/*
 * Gson fills each private field from the JSON key named in its @SerializedName by reflection, so
 * the class needs no setters and is read only through its getters. Every value, the Id included,
 * is kept as a String exactly as sent. A key missing from the JSON leaves its field null, and a
 * key sent as an empty string leaves it empty. Changing a @SerializedName string breaks parsing of
 * that key even though the Java field name does not matter.
 */
package com.renrovio.addressbook.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * One familydetails record as the server sends it in {"data": [...]}; the JSON names are also the
 * query keys of ApiInterface.Insert_Data. Blood_Group and Father_Job_Business carry the two photo
 * URLs.
 */
public class Datum {

    /**
     * Kept as text: the test record sends "10" and asserts that getId() returns "10", so a caller
     * that needs a number must parse it.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("DOB")
    private String dob;
    @SerializedName("Height")
    private String height;
    @SerializedName("Weight")
    private String weight;
    @SerializedName("Education")
    private String education;
    @SerializedName("Job")
    private String job;
    @SerializedName("Hobbies")
    private String hobbies;
    @SerializedName("Father_Name")
    private String fatherName;
    @SerializedName("Mother_Name")
    private String motherName;
    @SerializedName("Grand_Father_Name")
    private String grandFatherName;
    @SerializedName("Sibling")
    private String sibling;
    @SerializedName("Native_Place")
    private String nativePlace;
    @SerializedName("Own_Business")
    private String ownBusiness;
    @SerializedName("Residential_Address")
    private String residentialAddress;
    @SerializedName("Contact_No")
    private String contactNo;
    @SerializedName("Email_Id")
    private String emailId;
    @SerializedName("Created_At")
    private String createdAt;
    /**
     * Shown as plain text in the card's blood group field, so a record whose photo address is
     * empty shows an empty string there.
     */
    @SerializedName("Blood_Group")
    private String bloodGroup;
    @SerializedName("Father_Job_Business")
    private String fatherJobBusiness;

    /**
     * Getters return the stored value as is, with no trimming or null check, so any field the
     * server left out comes back null.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDOB() {
        return dob;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getEducation() {
        return education;
    }

    public String getJob() {
        return job;
    }

    public String getHobbies() {
        return hobbies;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getGrandFatherName() {
        return grandFatherName;
    }

    public String getSibling() {
        return sibling;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getOwnBusiness() {
        return ownBusiness;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getFatherJobBusiness() {
        return fatherJobBusiness;
    }
}
