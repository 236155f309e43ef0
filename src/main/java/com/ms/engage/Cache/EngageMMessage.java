/*
 * Models chat messages and converts between their server and display forms. The constructor builds
 * a display timestamp. getAckStatus turns server acknowledgment strings into numeric levels. merge
 * updates an existing instance in place from a newer copy of the same message: it copies the base
 * fields, refreshes the attachment, and re-derives bubbleUIFileType, the layout code, from type,
 * subType, sender, content type and acknowledgment state. Reaction counts, flags and the reaction
 * map are taken wholesale from the incoming copy.
 */
package com.ms.engage.Cache;

import android.text.TextUtils;

import com.ms.engage.Engage;
import com.ms.engage.communication.ThreadTask;
import com.ms.engage.model.ReactionsModel;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import ms.imfusion.model.MMessage;

public class EngageMMessage extends MMessage {

    public String strDateTime;
    public long countDownStoppedAt;
    public int playtime = 0;
    public long countDownTime = 121000L;
    public MFile mfile;
    /**
     * Layout code, 0 after construction; merge first copies the incoming value and then may
     * overwrite it with a code derived from the message.
     */
    public int bubbleUIFileType = 0;
    public boolean isReadShow = false;

    public int viewId;

    /**
     * Transient, so Java serialization skips it, as it does the reaction map and the mention flag.
     */
    public transient ThreadTask task;
    public IntegrationMessage integrationMessage;
    public int isDataStoredInDB = 0;
    public int isPlaying = 0;
    public long lastTimeMsgAcked;
    public boolean isVideoConversionShow = false;
    public String mLink;

    public int sadCount = 0, wowCount = 0, yayCount = 0, hahaCount = 0, likeCount = 0, superLikeCount = 0;
    public boolean isLiked = false, isSuperliked = false, isHaha = false, isWow = false, isYay = false, isSad = false;
    public transient LinkedHashMap<String, ReactionsModel> reactionModelHashmap = new LinkedHashMap<>();

    public transient boolean isUserMention = false;

    public EngageMMessage(String sender, String to, byte[] data, byte type, byte platform, long dateUTC,
                          String transId) {
        super(sender, to, data, type, platform, dateUTC, transId);
        // Reads the dateTime field as it stands once the superclass constructor has returned.
        Date date = new Date(this.dateTime);
        Date todayDate = new Date(System.currentTimeMillis());
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        // Compares day of month, month and year in the default time zone. For example, a message
        // from earlier today shows only a short time such as 9:05 AM, while one from yesterday
        // also gets a short date.
        if ((date.getDate() == todayDate.getDate()) && (date.getMonth() == todayDate.getMonth()) && (date.getYear() == todayDate.getYear())) {
            format = DateFormat.getTimeInstance(DateFormat.SHORT);
        }
        // A zero dateTime leaves strDateTime null rather than formatting the epoch.
        if (this.dateTime != 0)
            this.strDateTime = format.format(new Date(this.dateTime));
    }

    /**
     * Matching ignores case, so "seen", "d" and "DELIVERED" map like their capitalized forms; an
     * unrecognised value such as "Sent" falls through to 1.
     */
    public static int getAckStatus(String status) {
        // 3 = seen, 2 = delivered, 1 otherwise
        if (status.equalsIgnoreCase("F") || status.equalsIgnoreCase("Seen") || status.equalsIgnoreCase("D")) {
            return 3;
        } else if (status.equalsIgnoreCase("H") || status.equalsIgnoreCase("Delivered")) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is the id alone, compared ignoring case, so "AbC" equals "abc" whatever the
        // other fields hold.
        if (this.id.equalsIgnoreCase(((EngageMMessage) obj).id))
            return true;
        return false;
    }

    public void merge(EngageMMessage m) {
        // Clears the read indicator on every merge, whatever either copy held.
        this.isReadShow = false;
        this.sender = m.sender;
        this.data = m.data;
        this.type = m.type;
        this.platform = m.platform;
        this.dateTime = m.dateTime;
        this.transId = m.transId;
        this.senderId = m.senderId;
        this.extData = m.extData;
        this.isError = m.isError;
        this.messageAckCount = m.messageAckCount;
        this.messageAckType = m.messageAckType;
        this.haveIAcked = m.haveIAcked;
        this.updatedAt = m.updatedAt;
        this.senderImageUrl = m.senderImageUrl;
        // Keeps the current conversation link when the incoming copy has none.
        if (m.conv != null) {
            this.conv = m.conv;
        }
        this.lastTimeMsgAcked = m.lastTimeMsgAcked;
        this.ackStatus = m.ackStatus;
        this.strDateTime = m.strDateTime;
        this.fromUserName = m.fromUserName;
        this.subType = m.subType;
        this.bubbleUIFileType = m.bubbleUIFileType;
        // File and audio messages: refresh the attachment and pick the bubble layout from its content type
        if (this.type == 16 || this.type == 2) {
            if (m.mfile != null) {
                // With no local attachment, this adopts the incoming object itself, so the
                // null-guarded copies below only reassign the same fields.
                if (this.mfile == null)
                    this.mfile = m.mfile;
                // Each attachment attribute is overwritten only when the incoming value is
                // non-null, so partial updates keep known values.
                if (m.mfile.name != null) {
                    this.mfile.name = m.mfile.name;
                    this.fileName = m.mfile.name;
                }
                if (m.mfile.id != null) {
                    this.mfile.id = m.mfile.id;
                }
                if (m.mfile.docPreviewUrl != null)
                    this.mfile.docPreviewUrl = m.mfile.docPreviewUrl;

                // mLink is refreshed here only when the incoming copy carries an attachment.
                if (m.mLink != null)
                    this.mLink = m.mLink;

                if (m.mfile.size != null)
                    this.mfile.size = m.mfile.size;
                if (m.mfile.contentType != null)
                    this.mfile.contentType = m.mfile.contentType;

                if (m.mfile.documentUrl != null)
                    this.mfile.documentUrl = m.mfile.documentUrl;

                // A non-blank local path that exists on disk forces isDownloaded to true, whatever
                // the incoming flag says; otherwise the incoming flag wins.
                if (this.mfile.localStorageViewPath != null && this.mfile.localStorageViewPath.trim().length() > 0) {
                    File tempFile = new File(this.mfile.localStorageViewPath);
                    if (tempFile.exists())
                        this.mfile.isDownloaded = true;
                    else
                        this.mfile.isDownloaded = m.mfile.isDownloaded;
                } else
                    this.mfile.isDownloaded = m.mfile.isDownloaded;

                // Own messages get their own set of layout codes; a missing contentType is
                // treated as empty and so gets the generic file layout.
                String contentType = this.mfile.contentType != null ? this.mfile.contentType : "";
                // A message counts as the user's own only when Engage.myUser is set and the sender
                // equals Engage.felixId; otherwise it takes the branch for other senders.
                if (Engage.myUser != null && TextUtils.equals(this.sender, Engage.felixId)) {
                    // Image and video are matched by prefix and audio by substring. For example,
                    // "image/png" gives 9 for an own message.
                    if (contentType.startsWith("image"))
                        this.bubbleUIFileType = 9;
                    else if (contentType.startsWith("video"))
                        this.bubbleUIFileType = 18;
                    else if (contentType.contains("audio"))
                        this.bubbleUIFileType = 16;
                    else
                        this.bubbleUIFileType = 14;
                } else {
                    // For other senders, 8 is chosen only when the message is unacknowledged and
                    // messageAckType is neither 0 nor 1. For example, "video/mp4" with haveIAcked
                    // false and messageAckType 2 gives 8, and with messageAckType 1 gives 17.
                    if (contentType.startsWith("image")) {
                        if (!this.haveIAcked)
                            if (this.messageAckType != 0 && this.messageAckType != 1)
                                this.bubbleUIFileType = 8;
                            else
                                this.bubbleUIFileType = 10;
                        else
                            this.bubbleUIFileType = 10;
                    } else if (contentType.startsWith("video")) {
                        if (!this.haveIAcked)
                            if (this.messageAckType != 0 && this.messageAckType != 1)
                                this.bubbleUIFileType = 8;
                            else
                                this.bubbleUIFileType = 17;
                        else
                            this.bubbleUIFileType = 17;
                    } else if (contentType.contains("audio")) {
                        if (!this.haveIAcked)
                            if (this.messageAckType != 0 && this.messageAckType != 1)
                                this.bubbleUIFileType = 8;
                            else
                                this.bubbleUIFileType = 15;
                        else
                            this.bubbleUIFileType = 15;
                    } else {
                        if (!this.haveIAcked)
                            if (this.messageAckType != 0 && this.messageAckType != 1)
                                this.bubbleUIFileType = 8;
                            else
                                this.bubbleUIFileType = 13;
                        else
                            this.bubbleUIFileType = 13;
                    }
                }
            }
        }

        // A null incoming integrationMessage keeps the current one.
        if (m.integrationMessage != null)
            this.integrationMessage = m.integrationMessage;

        // These branches run after the attachment block and override the copied bubbleUIFileType
        // for types 1 and 0; other types keep the value copied from m.
        if (this.type == 1) {
            if (this.subType == 17)
                this.bubbleUIFileType = 4;
            else
                this.bubbleUIFileType = 5;
        } else if (this.type == 0) {
            if (Engage.myUser != null && TextUtils.equals(this.sender, Engage.felixId)) {
                if (this.subType == 20)
                    this.bubbleUIFileType = 12;
                else if (this.subType == 21)
                    this.bubbleUIFileType = 21;
                else
                    this.bubbleUIFileType = 7;
            } else {
                // Uses the same unacknowledged rule as the attachment branch. For example, subType
                // 20, haveIAcked false and messageAckType 0 gives 11.
                if (!this.haveIAcked && this.messageAckType != 0 && this.messageAckType != 1)
                    this.bubbleUIFileType = 8;
                else
                {
                    if (this.subType == 20)
                        this.bubbleUIFileType = 11;
                    else if (this.subType == 21)
                        this.bubbleUIFileType = 20;
                    else
                        this.bubbleUIFileType = 6;
                }
            }
        }


        this.anim = m.anim;
        this.sadCount = m.sadCount;
        this.likeCount = m.likeCount;
        this.superLikeCount = m.superLikeCount;
        this.yayCount = m.yayCount;
        this.wowCount = m.wowCount;
        this.hahaCount = m.hahaCount;
        this.isLiked = m.isLiked;
        this.isSuperliked = m.isSuperliked;
        this.isHaha = m.isHaha;
        this.isWow = m.isWow;
        this.isYay = m.isYay;
        this.isSad = m.isSad;
        // Assigns the reference, so after merge this and m share one reaction map.
        this.reactionModelHashmap = m.reactionModelHashmap;
        this.isUserMention = m.isUserMention;
    }
}
