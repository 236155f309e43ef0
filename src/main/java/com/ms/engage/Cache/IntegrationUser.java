package com.ms.engage.Cache;

/**
 * A user of a connected outside service (an integration) that posts into chats, known by id.
 */
public class IntegrationUser {

    public String id;
    public String name;
    public String imageUrl;

    public IntegrationUser(String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
