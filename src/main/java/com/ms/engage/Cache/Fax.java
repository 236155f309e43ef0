package com.ms.engage.Cache;

import java.io.Serializable;

/**
 * One fax number of a colleague and where it rings.
 */
public class Fax implements Serializable {
    /** The number as the server sent it. */
    public String faxNumber;
    /** WORK or HOME. */
    public String faxType;

    public Fax(String faxNumber, String faxType) {
        this.faxNumber = faxNumber;
        this.faxType = faxType;
    }
}
