package com.mohamedrejeb.richeditor.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsListItemContent

/**
 * Content of the enterprise apps list while it loads: [count] placeholder rows.
 */
class EnterpriseAppsLoadingContent(private val count: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(count, itemContent = EnterpriseAppsListItemContent.instance)
    }
}
