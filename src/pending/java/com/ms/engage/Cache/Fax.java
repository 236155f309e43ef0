package com.ms.engage.Cache;

import java.io.Serializable;

/**
 * One fax number of a colleague and where it rings.
 */
public class Fax implements Serializable {
    /** The number as the server sent it. */
    public String number;
    /** WORK or HOME. */
    public String location;

    public Fax(String number, String location) {
        this.number = number;
        this.location = location;
    }
}
