package com.ms.engage.Cache;

/**
 * A reviewer of a task: the user's id and name.
 */
public class Reviewer {

    public String userId;
    public String userName;

    public Reviewer(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
