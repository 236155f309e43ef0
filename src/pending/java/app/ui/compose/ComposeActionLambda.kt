package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ms.engage.ui.oktaAuth.ShowPasswordRequirementsUI
import com.ms.engage.ui.reward.ShowEmptyView
import com.ms.engage.ui.reward.Header
import com.ms.engage.ui.reward.ShowTitle
import com.ms.engage.ui.schedule.showErrorMessage
import com.ms.engage.ui.schedule.showAttendanceMessage
import com.ms.engage.ui.schedule.ShowLabelMandatory
import com.ms.engage.ui.stockticker.showStockTickerError
import com.ms.engage.ui.task.StoreItemLoadView
import com.ms.engage.ui.uac.showUacError
import com.ms.engage.ui.picker.HeaderUI as peopleHeaderUI
import com.ms.engage.ui.picker.locationpicker.HeaderUI as locationHeaderUI
import com.ms.engage.ui.uac.composeui.NoDataAvailableScreen
import com.ms.dorbero.ui.common.ShowProgressDialog

// Re-invokes one of several single-text composables, chosen by actionIndex.
class ComposeActionLambda(
    @JvmField val argument: String,
    @JvmField val changedFlags: Int,
    @JvmField val actionIndex: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed parameter is ignored; the flags captured at construction are reused so the
     * restarted call matches the original one.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (actionIndex) {
            // Setting bit 1 marks the call as forced on recompose; updateChangedFlags turns the
            // captured flags into ones valid for a fresh invocation.
            0 -> showStockTickerError(argument, composer, updateChangedFlags(changedFlags or 1))
            1 -> ShowPasswordRequirementsUI(argument, composer, updateChangedFlags(changedFlags or 1))
            2 -> peopleHeaderUI(argument, composer, updateChangedFlags(changedFlags or 1))
            3 -> locationHeaderUI(argument, composer, updateChangedFlags(changedFlags or 1))
            4 -> ShowEmptyView(argument, composer, updateChangedFlags(changedFlags or 1))
            5 -> ShowTitle(argument, composer, updateChangedFlags(changedFlags or 1))
            6 -> Header(argument, composer, updateChangedFlags(changedFlags or 1))
            7 -> showErrorMessage(argument, composer, updateChangedFlags(changedFlags or 1))
            8 -> showAttendanceMessage(argument, composer, updateChangedFlags(changedFlags or 1))
            9 -> ShowLabelMandatory(argument, composer, updateChangedFlags(changedFlags or 1))
            10 -> StoreItemLoadView(argument, composer, updateChangedFlags(changedFlags or 1))
            11 -> showUacError(argument, composer, updateChangedFlags(changedFlags or 1))
            // Indexes 0 to 12 each map to one composable; any other index, including negative
            // ones, falls through to ShowProgressDialog.
            12 -> NoDataAvailableScreen(argument, composer, updateChangedFlags(changedFlags or 1))
            else -> ShowProgressDialog(argument, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
