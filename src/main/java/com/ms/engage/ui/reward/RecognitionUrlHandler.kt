/*
 * Extracts an entity id from a link string and asks the view model to load that recognition entry
 * for the stored widget.
 */
package com.ms.engage.ui.reward

import com.ms.engage.ui.reward.viewmodel.RecognitionWidgetViewModel
import com.ms.engage.utils.myLog

class RecognitionUrlHandler(
    private val viewModel: RecognitionWidgetViewModel,
    private val widgetId: String,
    private val mobileWidget: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Drops the last segment, then keeps what follows the new last slash: "a/rec/42/" gives
        // "a/rec/42", then "42".
        val urls: String = it.substring(0, it.lastIndexOf("/"))
        val entityId: String = urls.substring(urls.lastIndexOf("/") + 1, urls.length)

        myLog(entityId)
        if (entityId.isNotEmpty()) {
            viewModel.getRecognitionEntry(entityId, widgetId, mobileWidget)
        }
    }
}
