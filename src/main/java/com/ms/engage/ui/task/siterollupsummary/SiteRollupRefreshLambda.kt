/*
 * Starts the updatedRefreshUI coroutine for one roll-up screen in the given scope and returns its
 * Job. Id 0 is area, 1 is region, 2 is division, and any other id is summary. Each block gets only
 * the refreshing state.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Returning the Job lets a caller cancel or wait on the refresh it started.
 */
class SiteRollupRefreshLambda(val `$refreshScope`: CoroutineScope, val `$refreshing`: MutableState<Boolean>, val `$id`: Int) : Function0<Job> {
    override fun invoke(): Job {
        when (`$id`) {
            0 -> return `$refreshScope`.launch(block = `SiteRollUpSummaryUiItems$SiteTaskRollUpArea$updatedRefreshUI$1$1`(`$refreshing`, null))
            1 -> return `$refreshScope`.launch(block = `SiteRollUpSummaryUiItems$SiteTaskRollUpRegion$updatedRefreshUI$1$1`(`$refreshing`, null))
            2 -> return `$refreshScope`.launch(block = `SiteRollUpSummaryUiItems$SiteTaskRollUpDivision$updatedRefreshUI$1$1`(`$refreshing`, null))
            else -> return `$refreshScope`.launch(block = `SiteRollUpSummaryUiItems$SiteTaskRollUpSummary$updatedRefreshUI$1$1`(`$refreshing`, null))
        }
    }
}
