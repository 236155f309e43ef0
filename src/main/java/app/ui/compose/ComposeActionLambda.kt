/*
 * Lets a single class stand for a set of composable calls that each take one String, with the text
 * and an index captured at construction. Invoking it composes only the one composable the index
 * selects.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import com.ms.engage.ui.oktaAuth.ShowPasswordRequirementsUI
import com.ms.engage.ui.reward.ShowEmptyView
import com.ms.engage.ui.reward.Header
import com.ms.engage.ui.reward.ShowTitle
import com.ms.engage.ui.schedule.showErrorMessage
import com.ms.engage.ui.schedule.showAttendanceMessage
import com.ms.engage.ui.schedule.ShowLabelMandatory
import com.ms.engage.ui.stockticker.StockTickerError
import com.ms.engage.ui.task.StoreItemLoadView
import com.ms.engage.ui.uac.ErrorContent
import com.ms.engage.ui.picker.HeaderUI as peopleHeaderUI
import com.ms.engage.ui.picker.locationpicker.HeaderUI as locationHeaderUI
import com.ms.engage.ui.uac.composeui.NoDataAvailableScreen
import com.ms.dorbero.ui.common.ShowProgressDialog

// Re-invokes one of several single-text composables, chosen by actionIndex.
class ComposeActionLambda(
    @JvmField val argument: String,
    @JvmField val changedFlags: Int,
    @JvmField val actionIndex: Int
) {
    /**
     * Composes the chosen composable with the captured text; changedFlags is kept from
     * construction but the compiler tracks recomposition itself.
     */
    @Composable
    operator fun invoke() {
        // Indices 0 through 12 each pick a named composable, and any other value, negative ones
        // included, falls through to ShowProgressDialog.
        when (actionIndex) {
            0 -> StockTickerError(argument)
            1 -> ShowPasswordRequirementsUI(argument)
            // Two different HeaderUI functions, from the picker and locationpicker packages, are
            // imported under aliases so both can be picked here.
            2 -> peopleHeaderUI(argument)
            3 -> locationHeaderUI(argument)
            4 -> ShowEmptyView(argument)
            5 -> ShowTitle(argument)
            6 -> Header(argument)
            7 -> showErrorMessage(argument)
            8 -> showAttendanceMessage(argument)
            9 -> ShowLabelMandatory(argument)
            10 -> StoreItemLoadView(argument)
            11 -> ErrorContent(argument)
            12 -> NoDataAvailableScreen(argument)
            else -> ShowProgressDialog(argument)
        }
    }
}
