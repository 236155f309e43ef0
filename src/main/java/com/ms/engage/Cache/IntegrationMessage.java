package com.ms.engage.Cache;

/**
 * What a chat message posted by an integration carries besides its text: the name the outside
 * service gives its author and the link back to the service.
 */
public class IntegrationMessage {

    public String externalUserName;
    public String integrationUrl;

    public IntegrationMessage(String externalUserName, String integrationUrl) {
        this.externalUserName = externalUserName;
        this.integrationUrl = integrationUrl;
    }
}
