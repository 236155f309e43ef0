/*
 * Clears the refreshing flag on the main thread after a 300 ms pause, so the refresh indicator
 * stays visible briefly.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun updateRefreshUI(refreshing: MutableState<Boolean>) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(300)
        refreshing.value = false
    }
}
