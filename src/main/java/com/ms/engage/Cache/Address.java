package com.ms.engage.Cache;

import java.io.Serializable;

/**
 * One postal address of a colleague and its kind.
 */
public class Address implements Serializable {
    /** The address text. */
    public String address;
    /** WORK or HOME. */
    public String addressType;

    public Address(String address, String addressType) {
        this.address = address;
        this.addressType = addressType;
    }
}
