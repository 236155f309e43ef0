/*
 * Wraps the menu grid as a callable composable: the constructor captures the context, navigation
 * controller, optional dialog, coroutine scope, refresh flag and grid items, and invoking the
 * instance passes them unchanged to Grids.
 */
package com.ms.engage.widget

import android.app.Dialog
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import ms.imfusion.model.BaseGridModel

internal class GridsContent(
    private val context: Context,
    private val navController: NavHostController,
    private val dialog: Dialog?,
    private val coroutineScope: CoroutineScope,
    private val isRefreshing: Boolean,
    private val items: ArrayList<BaseGridModel?>?
) {

    @Composable
    operator fun invoke() {
        // Menu grid content
        Grids(context, navController, dialog, coroutineScope, isRefreshing, items)
    }
}
