/*
 * Base type for users, members, messages and conversations. It holds the id, an object type code
 * that MUser sets to 0 and MConversation to 1, and the last-activity time, and it declares hooks
 * that subclasses may override.
 */
package ms.imfusion.model;

import java.io.DataOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public abstract class MModel implements Serializable {
    public byte objectType = -1;
    public String id;
    public transient ArrayList<Integer> indexList = null;
    public transient long lastActiveAt;
    public byte modelDirty = -1;

    public MModel(String id) {
        this.id = id;
    }

    public long getTimeOfLastActivity() {
        return lastActiveAt;
    }

    public abstract String getName();

    /**
     * This base version only adopts m's id and returns false. MConversation overrides it to merge
     * fields and return true.
     */
    public boolean merge(MModel m) {
        this.id = m.id;
        return false;
    }

    public void setLastActiveAt(long lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }

    /**
     * Writes nothing and returns false unless a subclass overrides it.
     */
    public boolean save(DataOutputStream dos) {
        return false;
    }
}
