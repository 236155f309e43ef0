/*
 * Holds one mention: its start and end offsets, the display name, the id and whether it is a user.
 * serverMentionData starts out empty.
 */
package com.ms.engage.mentions;

public class  SpanModel {
    public int startSpan;
    public int endSpan;
    public String userName;
    public String userId;
    public boolean isUser;
    public String serverMentionData = "";

    public SpanModel(int startSpan, int endSpan, String userName, String userId, boolean isUser) {
        this.startSpan = startSpan;
        this.endSpan = endSpan;
        this.userName = userName;
        this.userId = userId;
        this.isUser = isUser;
    }
}
