/*
 * Holds a table indexed by AgentType ordinal that maps TEST to 1 and PRODUCTION to 2, leaving 0
 * for every other constant.
 */
package intune.agent;

import com.microsoft.intune.mam.client.AgentType;

public abstract class AgentTypeSwitchMap {
    // Maps AgentType ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$com$microsoft$intune$mam$client$AgentType = new int[AgentType.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            $SwitchMap$com$microsoft$intune$mam$client$AgentType[AgentType.TEST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$microsoft$intune$mam$client$AgentType[AgentType.PRODUCTION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
