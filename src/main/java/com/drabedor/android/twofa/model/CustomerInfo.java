/*
 * Holds one customer's name, contact details and address. Address has a getter but no setter, so
 * it is filled by assigning the public field. It is Serializable so it can go inside a Config.
 */
package com.drabedor.android.twofa.model;

import java.io.Serializable;

/**
 * The customer a 2FA session is for.
 */
public class CustomerInfo implements Serializable {
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    /**
     * Null until assigned directly; getAddress then returns null.
     */
    public Address address;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Address getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
