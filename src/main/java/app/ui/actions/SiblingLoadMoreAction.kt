/*
 * Runs one of six callbacks, chosen by kind, behind a single two-argument function type. Each
 * branch casts target, p1 and p2 to the types it needs. A kind that does not match the argument
 * types fails with ClassCastException. Branches 0 and 4 copy a name and value into URL parameters
 * or request headers, 1 reloads the org chart for a tapped sibling, 2 opens a user profile, 3
 * places a popup, and any other kind stores a picked time. Only that last branch returns something
 * other than Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.recyclerview.widget.LinearLayoutManager

import com.ms.engage.Cache.OrgUser
import com.ms.engage.ui.orgchart.OrgChartFragment
import com.ms.engage.ui.watsonline.CustomScheduleActivity
import com.ms.engage.utils.KUtility
import com.ms.dorbero.ui.common.PopupState

import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder



import kotlinx.datetime.LocalTime

import network.chaintech.kmp_date_time_picker.ui.timepicker.SnappedTime
import network.chaintech.kmp_date_time_picker.utils.TimeFormat

import okhttp3.Request

/**
 * Any kind outside 0 to 4 falls through to the time-picker branch.
 */
class SiblingLoadMoreAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Casting the values to List<String> is unchecked, so wrong element types surface only when
     * the values are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { // copies a parameter's values into the builder's encoded parameters
            val name = p1 as String
            val values = p2 as List<String>
            (target as URLBuilder).encodedParameters.appendAll(name, values)
            Unit
        }
        1 -> { // sibling selected in the org chart
            val anchor = p1 as OrgUser
            val pos = p2 as Int
            val fragment = target as OrgChartFragment
            // Taps are ignored while isReqSend is set, so nothing reloads or scrolls.
            if (!fragment.isReqSend) {
                fragment.loadReportees(anchor)
                // binding!! throws if the fragment's binding is null at tap time.
                fragment.binding!!.siblingsList.layoutManager.apply {
                    (this as LinearLayoutManager).scrollToPositionWithOffset(pos, fragment.dp30)
                }
            }
            Unit
        }
        2 -> { // opens the profile of the organizer or of the given user
            val isOrganizer = p1 as Boolean
            val userId = p2 as String
            val activity = target as CustomScheduleActivity
            // When get() returns null, no profile is shown and the call still returns Unit.
            val customScheduleActivity = activity.instance.get()
            if (customScheduleActivity != null) {
                KUtility.showUserProfile(
                    if (!isOrganizer) activity.organizerUserId else userId,
                    customScheduleActivity
                )
            }
            Unit
        }
        3 -> { // popup placement
            val alignment = p1 as Alignment.Horizontal
            val isBottom = p2 as Boolean
            val popupState = target as PopupState
            popupState.horizontalAlignment = alignment
            // The popup opens above its anchor only when isBottom is false.
            popupState.isTop = !isBottom
            Unit
        }
        4 -> { // copies headers to the request, except Content-Length
            val name = p1 as String
            val value = p2 as String
            if (name != HttpHeaders.ContentLength) {
                (target as Request.Builder).addHeader(name, value)
            }
            Unit
        }
        else -> { // stores the snapped time and returns its index
            val snapped = p1 as SnappedTime
            // This cast only checks the type, and the value is never used.
            p2 as TimeFormat
            val selectedTime = snapped.snappedLocalTime
            (target as MutableState<LocalTime?>).value = selectedTime
            // The snapped index becomes the result of invoke.
            snapped.snappedIndex
        }
    }
}
