/*
 * Wraps a highlight as a composable lambda that draws it as chips when chipsOrCard is 0, otherwise
 * as a full item.
 */
package com.ms.engage.ui.feed.recentpost

import androidx.compose.runtime.Composable

class ChipsOrItemLambda(
    private val chipsOrCard: Int,
    private val model: PostHighLight
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        when (chipsOrCard) {
            0 -> {
                AddChips(model)
            }

            else -> HighLightItem(model)
        }
    }
}
