/*
 * Bundles the arguments of one of six composables into one invokable object and draws the chosen
 * one when invoked. The private primary constructor takes six Any-typed properties, changedBits
 * and caseIndex; four public constructors each fix caseIndex to 2, 3, 4 or 5 and route their
 * parameters into those properties by position, while a fifth takes caseIndex from the caller,
 * which is the only way to reach cases 0 and 1. invoke branches on caseIndex and casts each
 * property back to the type the chosen composable needs.
 */
package com.ms.engage.ui.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.Modifier
import com.ms.engage.ui.reward.AboutUi
import com.ms.engage.ui.watsonline.CustomScheduleActivity
import com.ms.engage.ui.watsonline.ShowCustomScheduleScreen
import com.ms.dorbero.model.Event
import com.ms.dorbero.ui.calendar.EventCard
import com.ms.dorbero.ui.calendar.TabLayout
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.dorbero.ui.schedule.ShowEmployeeEntitlementDetails
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementState
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementViewModel
import java.io.Serializable

// Dialog and screen content; caseIndex selects which composable is drawn.
class DashboardDialogContent private constructor(
    val stateOrModel: Any,
    val list: Any,
    val viewModel: Any,
    val callback: Any,
    val handler: Any,
    val stateHolder: Any,
    val changedBits: Int,
    val caseIndex: Int,
) {
    /**
     * Arguments are forwarded positionally, so a property's name does not reflect what it holds;
     * in the event card constructor, for example, viewModel holds a MutableState<String>.
     */
    constructor(stateOrModel: MutableIntState, list: ArrayList<Pair<String, String>>, viewModel: CalenderViewModel, callback: (String) -> Unit, handler: NativeMethodHandler, stateHolder: MutableState<Boolean>, changedBits: Int) : this(stateOrModel, list, viewModel, callback, handler, stateHolder, changedBits, caseIndex = 3)
    constructor(stateOrModel: CustomScheduleActivity, list: String, viewModel: ColorModel, stateHolder: MutableState<Boolean>, callback: (Toolbar) -> Unit, handler: (Boolean) -> Unit, changedBits: Int) : this(stateOrModel, list, viewModel, callback, handler, stateHolder, changedBits, caseIndex = 2)
    constructor(stateOrModel: Event, list: CalenderViewModel, stateHolder: MutableState<Boolean>, callback: NativeMethodHandler, handler: () -> Unit, viewModel: MutableState<String>, changedBits: Int) : this(stateOrModel, list, viewModel, callback, handler, stateHolder, changedBits, caseIndex = 4)
    constructor(stateOrModel: CustomEntitlementViewModel, stateHolder: MutableState<String?>, viewModel: MutableState<String?>, list: ColorModel, callback: MutableState<String?>, handler: MutableState<String?>, changedBits: Int) : this(stateOrModel, list, viewModel, callback, handler, stateHolder, changedBits, caseIndex = 5)
    /**
     * The caller supplies caseIndex here, and stateHolder, given third, is moved to the sixth
     * position; list must be Serializable, which holds for the ArrayList of case 0 and the String
     * of case 1.
     */
    constructor(stateOrModel: Any, list: Serializable, stateHolder: Any, viewModel: Any, callback: Any, handler: () -> Unit, changedBits: Int, caseIndex: Int) : this(stateOrModel, list, viewModel, callback, handler, stateHolder, changedBits, caseIndex)
    @Composable
    operator fun invoke() {
        // Every value other than 0 to 4 reaches the entitlement branch, and a caseIndex that does
        // not match the stored types fails with ClassCastException when composed. In that branch
        // collectAsState subscribes to stateExpose, so the screen recomposes on each new state,
        // and any state that is not Success passes a null response.
        when (caseIndex) {
            0 -> with(stateOrModel as GovernanceListUi) {
                AlertOptionsDialog(list as ArrayList<Pair<String, String>>,
                    stateHolder as MutableState<com.ms.engage.ui.dashboard.viewmodels.GovernanceItem?>,
                    viewModel as MutableState<Boolean>,
                    callback as MutableState<Boolean>,
                    handler as () -> Unit)
            }
            1 -> AboutUi(stateOrModel as String, list as String, stateHolder as Modifier, viewModel, callback as String, handler as () -> Unit)
            2 -> ShowCustomScheduleScreen(stateOrModel as CustomScheduleActivity,
                list as String,
                viewModel as ColorModel,
                stateHolder as MutableState<Boolean>,
                callback as (Toolbar) -> Unit,
                handler as (Boolean) -> Unit)
            3 -> TabLayout(stateOrModel as MutableIntState, list as ArrayList<Pair<String, String>>,
                viewModel as CalenderViewModel,
                callback as (String) -> Unit,
                handler as NativeMethodHandler,
                stateHolder as MutableState<Boolean>)
            4 -> EventCard(stateOrModel as Event, list as CalenderViewModel, stateHolder as MutableState<Boolean>?, callback as NativeMethodHandler, handler as () -> Unit, viewModel as MutableState<String>?)
            // The entitlement details show the view model's loaded entitlement.
            else -> ShowEmployeeEntitlementDetails(
                ((stateOrModel as CustomEntitlementViewModel).stateExpose.collectAsState().value as? CustomEntitlementState.Success)?.response,
                list as ColorModel)
        }
    }
}
