package com.ms.engage.Cache;

import java.util.HashMap;

import ms.imfusion.model.MModel;

/**
 * A document shared in a conversation, read from the server's document map with the same keys
 * the library files use: IN id, FQ name, AU document url, SL preview image, SB last change, SZ
 * size, FD sender, OU receiver, OI conversation, FC followers, URL link, AID attachment id.
 */
public class Document extends MModel {

    public String documentId;
    public String name;
    public String imgUrl;
    public String documentUrl;
    public String fromUserId;
    public String toUserId;
    public String convId;
    public String updatedAt;
    public String mLink;
    public long size;
    public int followerCount;

    public Document(HashMap<String, String> map) {
        super(map.get("IN"));
        String attachmentId = map.get("AID");
        documentId = attachmentId != null && !attachmentId.isEmpty() ? attachmentId : id;
        name = map.get("FQ");
        documentUrl = map.get("AU");
        imgUrl = map.get("SL");
        updatedAt = map.get("SB");
        fromUserId = map.get("FD");
        toUserId = map.get("OU");
        convId = map.get("OI");
        mLink = map.get("URL");
        size = number(map.get("SZ"));
        followerCount = (int) number(map.get("FC"));
    }

    private static long number(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Document)) return false;
        return id != null && id.equals(((Document) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
