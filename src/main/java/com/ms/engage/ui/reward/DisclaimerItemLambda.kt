/*
 * Shows the view model's terms text in a grid item, prefixed by the disclaimer string resource and
 * a colon. The text sits inside a translucent black border, with padding both outside and inside
 * that border.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.oktaAuth.BorderModifiers
import com.ms.engage.ui.reward.viewmodel.GiftCardViewModel

class DisclaimerItemLambda(@JvmField val viewModel: GiftCardViewModel) {

    @Composable
    operator fun invoke(p1: LazyGridItemScope) {
        val combinedText = stringResource(R.string.str_disclaimer) + ": \n" + viewModel.terms
        Text(
            text = combinedText,
            modifier = BorderModifiers.withBorder(5, Modifier
                .padding(10.dp), 1.dp, colorResource(AppResources.color.black).copy(alpha = 0.3f))
                .padding(horizontal = 15.dp, vertical = 10.dp),
            color = colorResource(AppResources.color.black).copy(alpha = 0.8f),
            fontSize = 13.sp
        )
    }
}
