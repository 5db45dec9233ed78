/*
 * Holds the parts of an address with getters only, so values are set through the public fields.
 * Unset parts stay null, and being Serializable lets it travel inside CustomerInfo.
 */
package com.drabedor.android.twofa.model;

import java.io.Serializable;

/**
 * A customer's billing address.
 */
public class Address implements Serializable {
    public String addressLine1;
    public String addressLine2;
    public String city;
    public String state;
    public String country;
    public String zipCode;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZipCode() {
        return zipCode;
    }
}
