package com.ms.engage.Cache;

import java.io.Serializable;

/**
 * One phone number of a colleague and its kind (WORK, HOME, MOBILE_WORK, MOBILE_HOME).
 */
public class Phone implements Serializable {
    /** The number as the server sent it. */
    public String phoneNumber;
    /** WORK, HOME, MOBILE_WORK or MOBILE_HOME. */
    public String phoneType;

    public Phone(String phoneNumber, String phoneType) {
        this.phoneNumber = phoneNumber;
        this.phoneType = phoneType;
    }
}
