package com.ms.engage.Cache;

import java.io.Serializable;

/**
 * One email address of a colleague and its kind.
 */
public class EmailAddress implements Serializable {
    /** The address. */
    public String address;
    /** WORK, HOME or another label from the server. */
    public String type;

    public EmailAddress(String address, String type) {
        this.address = address;
        this.type = type;
    }
}
