/*
 * LazyInit provider whose get always returns Boolean.TRUE.
 */
package intune.agent;

import com.microsoft.intune.mam.client.app.LazyInit;

public final class ConstantTrueProvider implements LazyInit.Provider {
    @Override // com.microsoft.intune.mam.client.app.LazyInit.Provider
    public final Object get() {
        return Boolean.TRUE;
    }
}
