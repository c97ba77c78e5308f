package com.renrovio.addressbook.Bean;

/**
 * Plain holder for one City row, as DB_Helper_AddressBook_ByCity fills it.
 */
public class Bean_AddressBook_ByCity {

    /**
     * Id is the City key that AddressBook_ByCity passes to getIdByCity when this city is picked.
     */
    int Id;
    String CityName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
