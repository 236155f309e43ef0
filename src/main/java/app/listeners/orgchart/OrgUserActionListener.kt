package app.listeners.orgchart

import com.ms.engage.Cache.OrgUser
import com.ms.engage.ui.orgchart.OrgChartFragment

// Kind 0 selects the user and reloads the chart, any other kind shows the user menu.
class OrgUserActionListener(
    @JvmField val fragment: OrgChartFragment,
    @JvmField val kind: Int,
) : (OrgUser) -> Unit {
    override fun invoke(user: OrgUser) {
        when (kind) {
            0 -> {
                // From a colleague profile the id goes to the fragment; otherwise it goes to the
                // host activity, which must then be non-null.
                if (fragment.fromColleagueProfile) {
                    fragment.colleagueId = user.id
                } else {
                    fragment.orgChartActivity!!.colleagueId = user.id
                }
                // Cleared before setDataList(false) runs, so the reload starts without the
                // previous sibling.
                fragment.currentSibling = null
                fragment.setDataList(false)
            }

            else -> fragment.showUserMenu(user)
        }
    }
}
