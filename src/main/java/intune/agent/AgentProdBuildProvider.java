/*
 * Lazily works out, as a Boolean, whether the package looked up through PackageManagerCompat with
 * MAMInfo.d is a production build, judged from a bit of its version code. When the lookup throws
 * NameNotFoundException the result is false instead of an exception.
 */
package intune.agent;

import android.content.Context;
import android.content.pm.PackageManager;

import com.microsoft.intune.mam.client.MAMInfo;
import com.microsoft.intune.mam.client.app.LazyInit;
import com.microsoft.intune.mam.client.content.pm.PackageManagerCompat;

public final class AgentProdBuildProvider implements LazyInit.Provider {
    public final Context context;

    public AgentProdBuildProvider(Context context) {
        this.context = context;
    }

    @Override // com.microsoft.intune.mam.client.app.LazyInit.Provider
    public final Object get() {
        boolean booleanValue;
        try {
            // A production build has bit 0x40000000 of the agent's version code cleared.
            booleanValue = (PackageManagerCompat.getPackageInfo(this.context.getPackageManager(), MAMInfo.d, 0L).versionCode & 0x40000000) == 0;
        } catch (PackageManager.NameNotFoundException unused) {
            // The lookup failure is logged and folded into false so get never propagates it.
            MAMInfo.a.info("Agent not installed, setting mIsAgentProdBuild to false");
            booleanValue = false;
        }

        return Boolean.valueOf(booleanValue);
    }
}
