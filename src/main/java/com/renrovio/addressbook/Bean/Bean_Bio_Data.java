/*
 * Mutable holder for one row of the Bio_Data table, with every field besides the id held as text.
 * DB_Bio_Data fills only id and Name for a sorted list. DBHelper_Full_Bio_Data fills every field
 * for one id. Fields not set by the helper that built the object stay null, and id stays 0.
 */
package com.renrovio.addressbook.Bean;

public class Bean_Bio_Data {
    /**
     * Row key, copied from the Id column. The same value is passed to get_Full_Bio_Data to load
     * the complete record.
     */
    int id;
    String Name;
    /**
     * DOB, Height and Weight are stored exactly as the database text, with no parsing into dates
     * or numbers, so their format is whatever the table holds.
     */
    String DOB;
    String Height;
    String Weight;
    String Education;
    String Job;
    String Hobbies;
    String Father_Name;
    String Mother_Name;
    String Uncle_Name;
    /**
     * Filled from the database column named "Sibling"; only the Java field and its accessors use
     * this spelling.
     */
    String Slibling;
    String Mosal;
    String Caste;
    String Address;
    String Contact_No;
    String Email_Id;

    /**
     * Getters and setters pass values straight through with no checks, so empty strings and nulls
     * are kept unchanged.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getEducation() {
        return Education;
    }

    public void setEducation(String education) {
        Education = education;
    }

    public String getJob() {
        return Job;
    }

    public void setJob(String job) {
        Job = job;
    }

    public String getHobbies() {
        return Hobbies;
    }

    public void setHobbies(String hobbies) {
        Hobbies = hobbies;
    }

    public String getFather_Name() {
        return Father_Name;
    }

    public void setFather_Name(String father_Name) {
        Father_Name = father_Name;
    }

    public String getMother_Name() {
        return Mother_Name;
    }

    public void setMother_Name(String mother_Name) {
        Mother_Name = mother_Name;
    }

    public String getUncle_Name() {
        return Uncle_Name;
    }

    public void setUncle_Name(String uncle_Name) {
        Uncle_Name = uncle_Name;
    }

    public String getSlibling() {
        return Slibling;
    }

    /**
     * Any helper that reads the bio table must call this with the Sibling column to keep the
     * mapping consistent.
     */
    public void setSlibling(String slibling) {
        Slibling = slibling;
    }

    public String getMosal() {
        return Mosal;
    }

    public void setMosal(String mosal) {
        Mosal = mosal;
    }

    public String getCaste() {
        return Caste;
    }

    public void setCaste(String caste) {
        Caste = caste;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getContact_No() {
        return Contact_No;
    }

    public void setContact_No(String contact_No) {
        Contact_No = contact_No;
    }

    public String getEmail_Id() {
        return Email_Id;
    }

    public void setEmail_Id(String email_Id) {
        Email_Id = email_Id;
    }
}
