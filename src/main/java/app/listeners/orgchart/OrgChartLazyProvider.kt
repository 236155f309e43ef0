package app.listeners.orgchart

import com.ms.engage.ui.orgchart.OrgChartActivity
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference

// Kind 0 builds the toolbar, any other kind a weak reference to the activity.
class OrgChartLazyProvider(
    @JvmField val activity: OrgChartActivity,
    @JvmField val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // binding must already be set before kind 0 runs.
        0 -> MAToolBar(activity, activity.binding.toolBar)
        else -> WeakReference<OrgChartActivity?>(activity)
    }
}
