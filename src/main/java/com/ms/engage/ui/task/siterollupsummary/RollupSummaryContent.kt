/*
 * Renders the rollup summary's persona flow from the activity's fields, with type deciding whether
 * a theme wraps it.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

class RollupSummaryContent(
    private val activity: TaskRollupSummaryActivity,
    private val type: Int
) {
    @Composable
    operator fun invoke() {
        when(type) {
            // Throws if the activity's toolbar is null.
            0 -> SiteRollUpSummaryUiItems.PersonaFlow(
                filter = activity.filter,
                userSiteId = activity.userSiteId,
                siteType = activity.siteType,
                toolBar = activity.maToolBar!!
            )
            // any other type wraps the persona flow in the material theme
            else -> MaterialTheme {
                // The inner call uses type 0, so recursion stops there: type 3 gives the theme,
                // then the persona flow.
                RollupSummaryContent(activity, 0)()
            }
        }
    }
}
