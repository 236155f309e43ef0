/*
 * Wraps one reward history entry in a padded, elevated, rounded white card whose body comes from
 * RedemptionItemContent. A tap builds a RewardActionLambda from code 7, the entry and the current
 * context, then runs it at once.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.RewardPointHistoryModel
import com.ms.engage.AppResources

/** One entry of the reward point history; a tap shows the entry's message (RewardActionLambda). */
@Composable
fun ShowRewardListItem(model: RewardPointHistoryModel) {
    // The context is read here, during composition, because the clickable lambda runs later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .clickable { RewardActionLambda(7, model, context).invoke() },
        elevation = 4.dp,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = AppResources.color.cardWhite),
    ) {
        RedemptionItemContent(model)
    }
}
