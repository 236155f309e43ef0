/*
 * Calls the supplied callback with index 0, the start position, and does nothing else.
 */
package com.ms.dorbero.ui.calendar

suspend fun tabLayoutScrollToStart(onScrollToStart: (Int) -> Unit) {
    onScrollToStart(0)
}
