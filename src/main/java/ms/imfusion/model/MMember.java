/*
 * Represents one participant of a conversation, wrapping the MUser it refers to together with its
 * role, invitation details, response flag and status.
 */
package ms.imfusion.model;

public class MMember extends MModel {

    public MUser user;
    public byte role;
    public byte hasSeen;
    public int additionalCount;
    public int inviteeFelixId;
    public String inviteeName;
    public boolean isResponded;
    public byte status;
    public boolean isIgnored;
    /**
     * Private, and changed only through setAuthentication.
     */
    private boolean isAuthenticated;

    public MMember(String id, MUser user, int additionalCount, int inviteeFelixId, String inviteeName, byte role, boolean isResponded, byte status) {
        super(id);
        this.user = user;
        this.role = role;
        this.inviteeFelixId = inviteeFelixId;
        this.inviteeName = inviteeName;
        this.additionalCount = additionalCount;
        this.isResponded = isResponded;
        this.status = status;
        this.isIgnored = false;
    }

    /**
     * Two members are equal when their ids match ignoring case. obj must be an MMember, or the
     * cast throws ClassCastException, and this member's id must not be null.
     */
    @Override
    public boolean equals(Object obj) {
        MMember nObj = (MMember) obj;

        if (id.equalsIgnoreCase(nObj.id)) {
            return true;
        }
        return false;
    }

    /**
     * Needs a non-null user, as does toString.
     */
    @Override
    public String getName() {
        return user.name;
    }

    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    public void setAuthentication(boolean auth) {
        this.isAuthenticated = auth;
    }

    @Override
    public String toString() {
        return user.id + " " + user.name;
    }
}
