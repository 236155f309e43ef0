/*
 * Fills a lazy list with count rows, each drawn by one EnterpriseAppItemsLambda called with the
 * row's scope and index.
 */
package com.mohamedrejeb.richeditor.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.ms.engage.ui.enterpriseapp.EnterpriseAppItemsLambda
import com.ms.engage.ui.enterpriseapp.EnterpriseAppModel
import java.util.ArrayList

/**
 * Content of the enterprise apps list: [count] rows, one per app of [list].
 */
class EnterpriseAppsListContent(
    private val count: Int,
    private val context: Context,
    private val list: ArrayList<EnterpriseAppModel>,
    private val onClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Built once per invoke rather than per row, so every row shares the same captured list,
        // context and click handler.
        val row = EnterpriseAppItemsLambda(count, context, list, onClick)
        scope.items(count) { index -> row(this, index) }
    }
}
