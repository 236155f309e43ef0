/*
 * Represents a user by id and display name, with presence held as both a code and a text, a
 * last-active time, and block, inner-circle and open-conversation flags; objectType 0 marks it as
 * a user.
 */
package ms.imfusion.model;

public class MUser extends MModel{
    public String name;
    public byte presence;
    public String presenceStr = "";

    private boolean isBlock = false;
    /**
     * Transient, so Java serialization does not keep it, and it reads back as false.
     */
    private transient boolean isConversationOpen;
    /**
     * Stays -1 until setActiveAt records a time; it is separate from the base lastActiveAt.
     */
    public long activeAt = -1;
    private boolean isInnerCircle;

    public MUser(String id, String name) {
        super(id);
        this.name = name;
        objectType = 0;
    }

    @Override
    public String getName(){
        return name;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public boolean isConversationOpened() {
        return isConversationOpen;
    }

    public boolean isInnerCircle() {
        return isInnerCircle;
    }

    public void setActiveAt(long activeAt) {
        this.activeAt = activeAt;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public void setConversationOpened(boolean conversationOpen) {
        isConversationOpen = conversationOpen;
    }

    public void setInnerCircle(boolean innerCircle) {
        isInnerCircle = innerCircle;
    }

    public void setPresence(byte presence) {
        this.presence = presence;
    }

    public void setPresenceString(String presenceStr) {
        this.presenceStr = presenceStr;
    }
}
