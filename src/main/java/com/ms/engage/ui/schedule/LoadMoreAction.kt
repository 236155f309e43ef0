package com.ms.engage.ui.schedule

import androidx.fragment.app.Fragment
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.MyTeamAttendanceViewModel
import com.ms.engage.ui.uac.viewmodel.UnifiedActionCenterViewModel

/**
 * The action of a list footer or a refresh icon; [kind] says what [target] is:
 * 2 own attendance (next page), 4 the selected coworker's attendance (next page), 6 a survey
 * response screen (closes it), 12 the action center (hard refresh), 14 to 21 a module's
 * load-older action, run as it is.
 */
class LoadMoreAction(private val target: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> (target as MyAttendanceViewModel).getList(isRefresh = false, isPagination = true)
            4 -> {
                // The team list pages through the coworker picked in the filter; none picked, no page.
                val coworker = Cache.selectedCoworker ?: return
                (target as MyTeamAttendanceViewModel).getList(isRefresh = false, model = coworker, isPagination = true)
            }
            6 -> (target as Fragment).activity?.onBackPressedDispatcher?.onBackPressed()
            12 -> (target as UnifiedActionCenterViewModel).makeHardRefresh()
            else -> (target as () -> Unit).invoke()
        }
    }
}
