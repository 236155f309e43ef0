/*
 * Packs the arguments of one of three composable calls into a single (Composer, Int) -> Unit
 * object, so it can be passed wherever such a content function is expected. Each public
 * constructor stores its values in five untyped slots and sets a kind tag: 0 for the SMS
 * verification host, 1 for the attendance list, 2 for the color popup. invoke switches on the tag,
 * casts the slots back and calls the matching composable with the supplied composer. The slot
 * order differs for each kind, so a constructor and its invoke branch must be changed together.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.schedule.ShowAttendanceList
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceViewModel
import com.ms.dorbero.ui.calendar.SelectColorPopup
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

/**
 * Private, so kind and the slot layout can only be set through the three typed constructors below.
 */
class OktaComposeLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val changedFlags: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : Function2<Composer, Int, Unit> {

    constructor(
        context: android.content.Context,
        vm: THForgotPassConnectingURLVM,
        closeActivity: () -> Unit,
        handleBackButton: (String) -> Unit,
        changeTitle: () -> Unit,
        flag: Boolean,
        changedFlags: Int,
    ) : this(
        kind = 0,
        flag = flag,
        changedFlags = changedFlags,
        first = context,
        second = vm,
        third = closeActivity,
        fourth = handleBackButton,
        fifth = changeTitle,
    )

    /**
     * The MutableState goes in the fourth slot and the activity in the fifth, the reverse of their
     * parameter order.
     */
    constructor(
        model: MyAttendanceViewModel,
        values: PaddingValues,
        list: ArrayList<*>,
        activity: BaseActivity,
        flag: Boolean,
        state: MutableState<*>,
        changedFlags: Int,
    ) : this(
        kind = 1,
        flag = flag,
        changedFlags = changedFlags,
        first = model,
        second = values,
        third = list,
        fourth = state,
        fifth = activity,
    )

    /**
     * selectedColor goes in the fifth slot and the two callbacks in the third and fourth, matching
     * the casts in the else branch of invoke.
     */
    constructor(
        flag: Boolean,
        model: CalenderViewModel,
        list: List<*>,
        selectedColor: String,
        onDismiss: () -> Unit,
        onColorSelected: (String) -> Unit,
        changedFlags: Int,
    ) : this(
        kind = 2,
        flag = flag,
        changedFlags = changedFlags,
        first = model,
        second = list,
        third = onDismiss,
        fourth = onColorSelected,
        fifth = selectedColor,
    )

    /**
     * The caller's changed argument is not used; every call passes the stored changedFlags with
     * bit 0 set through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the constructors set kind, so it is 0, 1 or 2, and any value other than 0 or 1
        // reaches the color popup branch.
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") SMSVerificationNavHost(
                first as android.content.Context,
                second as THForgotPassConnectingURLVM,
                third as () -> Unit,
                fourth as (String) -> Unit,
                fifth as () -> Unit,
                flag,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // The list goes through uncheckedCast so that its element type is taken from the
            // parameter of ShowAttendanceList; the elements are not checked here.
            1 -> @Suppress("UNCHECKED_CAST") ShowAttendanceList(
                first as MyAttendanceViewModel,
                second as PaddingValues,
                (third as ArrayList<*>).uncheckedCast(),
                fifth as BaseActivity,
                flag,
                fourth as MutableState<Boolean>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> @Suppress("UNCHECKED_CAST") SelectColorPopup(
                flag,
                first as CalenderViewModel,
                second as MutableList<Pair<String, Color?>>?,
                fifth as String,
                third as () -> Unit,
                fourth as (String) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}

// Casts a captured value to the type the call site expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
