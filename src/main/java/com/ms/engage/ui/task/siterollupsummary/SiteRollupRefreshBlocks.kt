@file:Suppress("ClassName")

package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Coroutine bodies of the roll-up screens under the names their launchers
// (SiteRollupRefreshLambda, SiteRollupDropdownLambda) construct them by: (captures..., completion).

/** Hides the area screen's refresh indicator after its pause. */
class `SiteRollUpSummaryUiItems$SiteTaskRollUpArea$updatedRefreshUI$1$1`(
    private val refreshing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = siteTaskRollUpAreaRefreshReset(refreshing)
}

/** Hides the region screen's refresh indicator after its pause. */
class `SiteRollUpSummaryUiItems$SiteTaskRollUpRegion$updatedRefreshUI$1$1`(
    private val refreshing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = siteTaskRollUpRegionRefreshReset(refreshing)
}

/** Hides the division screen's refresh indicator after its pause. */
class `SiteRollUpSummaryUiItems$SiteTaskRollUpDivision$updatedRefreshUI$1$1`(
    private val refreshing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = siteTaskRollUpDivisionRefreshReset(refreshing)
}

/** Hides the summary screen's refresh indicator after its pause. */
class `SiteRollUpSummaryUiItems$SiteTaskRollUpSummary$updatedRefreshUI$1$1`(
    private val refreshing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = siteTaskRollUpSummaryUpdatedRefresh(refreshing)
}

/** Pull-to-refresh of the area screen: reloads the selected parent's areas. */
class `SiteRollUpSummaryUiItems$SiteTaskRollUpArea$pullRefreshState$1$1`(
    private val refreshing: MutableState<*>,
    private val vModel: SiteRollupAreaViewModel,
    private val selectedFilter: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        siteTaskRollUpAreaPullRefresh(refreshing as MutableState<Boolean>, vModel, selectedFilter as MutableState<String>)
}

/** Pull-to-refresh of the region screen: reloads the selected parent's regions. */
class `SiteRollUpSummaryUiItems$SiteTaskRollUpRegion$pullRefreshState$1$1`(
    private val refreshing: MutableState<*>,
    private val vModel: SiteRollupRegionViewModel,
    private val selectedFilter: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        siteTaskRollUpRegionPullRefresh(refreshing as MutableState<Boolean>, vModel, selectedFilter as MutableState<String>)
}
