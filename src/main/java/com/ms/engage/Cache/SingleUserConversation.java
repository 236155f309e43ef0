package com.ms.engage.Cache;

import ms.imfusion.model.MConversation;

/**
 * A one-to-one chat (not a team or group): the conversation with one other user.
 */
public class SingleUserConversation extends MConversation {

    public SingleUserConversation(String convId, String name) {
        super(convId, name, 0);
        this.convId = convId;
        this.isGroup = false;
    }
}
