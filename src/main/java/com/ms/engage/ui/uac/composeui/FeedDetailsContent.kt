/*
 * Wraps ApprovalFeedDetails as a composable function object, capturing the model and feed at
 * construction and drawing them on each invocation.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.Composable
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails
import com.ms.engage.ui.uac.viewmodel.UACModuleModel

internal class FeedDetailsContent(
    private val model: UACModuleModel,
    private val feed: UACApprovalFeedDetails,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ApprovalFeedDetails(model = model, feed = feed)
    }

}
