package com.ms.engage.Cache;

import java.io.Serializable;

/**
 * One email address of a colleague and its kind.
 */
public class EmailAddress implements Serializable {
    /** The address. */
    public String emailId;
    /** WORK, HOME or another label from the server. */
    public String emailType;

    public EmailAddress(String emailId, String emailType) {
        this.emailId = emailId;
        this.emailType = emailType;
    }
}
