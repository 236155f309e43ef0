package com.ms.engage.Cache;

import java.io.Serializable;

/**
 * One postal address of a colleague and its kind.
 */
public class Address implements Serializable {
    /** The address text. */
    public String line;
    /** WORK or HOME. */
    public String type;

    public Address(String line, String type) {
        this.line = line;
        this.type = type;
    }
}
