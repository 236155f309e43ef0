/*
 * Packs two unrelated actions into one no-argument callable, chosen by a mode that depends on
 * which secondary constructor is used. Mode 0 opens a single-choice country dialog whose clicks
 * update the country, country code and state holders. Any other mode checks an attendance form and
 * then navigates to the confirmation screen with the chosen type and reason names. The fields are
 * untyped and reused by position, so each branch casts them back to what its constructor passed.
 */
package com.ms.engage.ui.reward

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ms.engage.R
import com.ms.engage.ui.feed.DialogDismissListener
import com.ms.engage.ui.schedule.AttendanceNavList
import com.ms.engage.ui.schedule.checkMandatoy
import com.ms.engage.ui.schedule.imageUrlState
import com.ms.engage.ui.schedule.requiredFields
import com.ms.engage.utils.RadioButtonAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.dorbero.model.AttendanceConfig
import kotlin.jvm.internal.Ref

class AttendanceDialogAction private constructor(val mode: Int, val context: Any?, val firstState: Any?, val secondState: Any?, val thirdState: Any?, val fourthState: Any?, val selectedPosition: Any?, val config: Any?, val callback: Any?) : () -> Unit {
    /**
     * Mode 0, the country picker: the config slot carries the selected state position, not an
     * attendance config.
     */
    constructor(context: Context, firstState: MutableState<*>, selectedPosition: MutableIntState, callback: () -> Unit, secondState: MutableState<*>, thirdState: MutableState<*>, fourthState: MutableState<*>, config: MutableIntState) : this(0, context, firstState, secondState, thirdState, fourthState, selectedPosition, config, callback)

    /**
     * Mode 1: the context slot holds the to-time state, selectedPosition holds the time-required
     * flag, and callback holds the navigation controller.
     */
    constructor(firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>, fourthState: MutableState<*>, context: MutableState<*>, selectedPosition: Ref.BooleanRef, config: AttendanceConfig?, callback: NavHostController) : this(1, context, firstState, secondState, thirdState, fourthState, selectedPosition, config, callback)

    override fun invoke() {
        when (mode) {
            0 -> {
                val context = context as Context
                val selectedCountryName = firstState as MutableState<String>
                val selectedPosition = selectedPosition as MutableIntState
                val callback = callback as () -> Unit
                val selectedCountryCode = secondState as MutableState<String>
                val stateName = thirdState as MutableState<String>
                val selectedStateCode = fourthState as MutableState<String>
                val selectedStatePosition = config as MutableIntState
                val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                builder.setTitle("Select Country")
                builder.setIcon(0)
                builder.setCancelable(true)
                builder.setPositiveButton(R.string.cancel_txt, DialogDismissListener(9))
                // Names come from the country map values and are sorted, so the dialog rows appear
                // in alphabetical order.
                val countryNamesList = ArrayList(Utility.countryMap.values)
                countryNamesList.sort()
                // A name that is not in the list, such as an empty one, gives -1 and falls back to
                // row 0, so the first country is preselected.
                val indexOf = countryNamesList.indexOf(selectedCountryName.value as String?)
                selectedPosition.intValue = if (indexOf == -1) 0 else indexOf
                val items: Array<String> = countryNamesList.toTypedArray()
                val adapter = RadioButtonAdapter(context, ArrayList(items.toList()), R.layout.radio_button_adapter_list_item)
                // The listener gets the same sorted list the adapter was built from, so a clicked
                // index maps to the name shown in that row.
                builder.setSingleChoiceItems(adapter, selectedPosition.intValue, CountryDialogClickListener(countryNamesList, callback, selectedPosition, selectedCountryName, selectedCountryCode, stateName, selectedStateCode, selectedStatePosition))
                val dialog = builder.create()
                UiUtility.showThemeAlertDialog(dialog, context, "Select Country")
            }
            else -> {
                val selectedOptionTypeId = firstState as MutableState<*>
                val selectedOptionReasonId = secondState as MutableState<*>
                val selectedDate = thirdState as MutableState<*>
                val fromTime = fourthState as MutableState<*>
                val toTime = context as MutableState<*>
                val isTimeRequiredType = selectedPosition as Ref.BooleanRef
                val attendanceNavController = callback as NavHostController
                // Navigation happens only when checkMandatoy reports that the required fields are
                // filled. The date state must hold a number, which is widened to Long.
                val isAllFilled = checkMandatoy(selectedOptionTypeId.value as String?, selectedOptionReasonId.value as String?, (selectedDate.value as Number).toLong(), fromTime.value as String?, toTime.value as String?, isTimeRequiredType.element, requiredFields)
                if (isAllFilled) {
                    val attendanceConfig = config as AttendanceConfig?
                    var finalTypeName: String? = ""
                    var fianlReasonName: String? = ""
                    if (attendanceConfig != null) {
                        val attendanceTypes = attendanceConfig.attendance_type
                        if (attendanceTypes != null) {
                            // The loop never breaks, so if several types share the selected id the
                            // last one wins. A null name becomes an empty string.
                            for (typeObj in attendanceTypes) {
                                if (typeObj.id.toString() == selectedOptionTypeId.value) {
                                    finalTypeName = typeObj.name
                                    if (finalTypeName == null) {
                                        finalTypeName = ""
                                    }
                                }
                            }
                        }
                    }
                    if (attendanceConfig != null) {
                        val attendanceReasons = attendanceConfig.attendance_reason
                        if (attendanceReasons != null) {
                            for (reasonObj in attendanceReasons) {
                                if (reasonObj.id.toString() == selectedOptionReasonId.value) {
                                    fianlReasonName = reasonObj.name
                                    // As a side effect, the matching reason's image URL is stored
                                    // in the shared imageUrlState, with null stored as an empty
                                    // string.
                                    imageUrlState.value = reasonObj.imageUrl ?: ""
                                }
                            }
                        }
                    }
                    // Both names are URL-encoded, which also turns a '|' inside a name into %7C,
                    // so the literal '||' stays an unambiguous separator. For example, type Sick
                    // Leave and reason Flu append Sick%20Leave||Flu to the route.
                    attendanceNavController.navigate(AttendanceNavList.AttendanceConfirmScreen.route + Uri.encode(finalTypeName.orEmpty()) + "||" + Uri.encode(fianlReasonName))
                }
            }
        }
    }
}
