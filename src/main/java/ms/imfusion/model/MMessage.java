/*
 * Holds one chat message: its raw payload bytes, type codes, timestamp, sender details and
 * acknowledgement state, plus a back-reference to the conversation that owns it. A message made
 * with the short constructor is stamped with the current time. merge later overwrites most fields
 * from a fresher copy of the same message.
 */
package ms.imfusion.model;

public class MMessage extends MModel {
    public byte[] data;
    public byte[] extData;
    public byte type;
    public byte subType;
    public byte platform;
    public long dateTime;
    /**
     * -1 means no transaction id; MConversation.getMessageByTransId looks messages up by this
     * value.
     */
    public int transId = -1;
    public transient MConversation conv;
    public boolean isError = false;
    public boolean isDeleted = false;
    public int senderId;
    public String sender;
    public int messageAckType = 0;
    public boolean haveIAcked;
    public int messageAckCount = 0;
    /**
     * The possible values of ackStatus, which starts at UNKNOWN.
     */
    public static final int UNKNOWN = 0;
    public static final int FAILED = 1;
    public static final int HALF_ACK = 2;
    public static final int FULL_ACK = 3;
    public static final int WAITING = 4;
    public int ackStatus = 0;
    public String fromUserName;
    public String senderImageUrl;
    public String fileName = null;
    public String updatedAt;
    public String anim;

    public MMessage(String sender, String msgId, byte[] data, byte type, byte platform, long dateTime, String from) {
        super(msgId);
        this.sender = sender;
        this.data = data;
        this.type = type;
        this.platform = platform;
        this.fromUserName = from;
        this.dateTime = dateTime;
    }

    /**
     * The second argument becomes the message id and the first becomes the sender. dateTime is set
     * to the current time and fromUserName to an empty string.
     */
    public MMessage(String from, String to, byte[] data, byte type, byte subType, byte platform) {
        this(from, to, data, type, platform,System.currentTimeMillis(), "");
        this.subType = subType;
    }

    @Override
    public String getName() {
        return fromUserName;
    }

    /**
     * Copies fields from newMessage by reference, but leaves id, conv, ackStatus, fileName and
     * anim as they were.
     */
    public void merge(MMessage newMessage) {
        sender = newMessage.sender;
        dateTime = newMessage.dateTime;
        data = newMessage.data;
        transId = newMessage.transId;
        senderId = newMessage.senderId;
        extData = newMessage.extData;
        platform = newMessage.platform;
        isError = newMessage.isError;
        updatedAt = newMessage.updatedAt;
        fromUserName = newMessage.fromUserName;
        senderImageUrl = newMessage.senderImageUrl;
        isDeleted = newMessage.isDeleted;
        messageAckType = newMessage.messageAckType;
        haveIAcked = newMessage.haveIAcked;
        messageAckCount = newMessage.messageAckCount;
        subType = newMessage.subType;
        type = newMessage.type;
    }

    /**
     * Decodes data with the platform default charset; data must not be null.
     */
    @Override
    public String toString() {
        return new String(data);
    }
}
