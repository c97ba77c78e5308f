/*
 * Mutable holder for one address-book row. Database helpers fill it through setters and the
 * adapter reads it through getters. A helper sets only the columns it reads, so unread String
 * fields stay null and id stays 0.
 */
package com.renrovio.addressbook.Bean;

public class Bean_AddressBook {

    /**
     * Package-private, like the other fields, so classes in this package can read or write it
     * without the setters.
     */
    int id;
    String Name;
    String Residence;
    String City;
    String PinCode;
    String Phone;
    String Office;
    String Mobile;
    String Email;
    /**
     * Kept as text. None of the shown helpers reads a CityId column, so this stays null unless a
     * caller sets it.
     */
    String CityId;

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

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

    public String getResidence() {
        return Residence;
    }

    public void setResidence(String residence) {
        Residence = residence;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getOffice() {
        return Office;
    }

    public void setOffice(String office) {
        Office = office;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

}
