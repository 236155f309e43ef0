/*
 * Shows one bold line stating who flagged a feed and when, padded 16dp on every side, with the
 * flagger's name filling the string resource's format placeholder.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.AppResources
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails
import com.ms.engage.utils.TimeUtility

internal class FlaggedByContent(
   private val feed: UACApprovalFeedDetails,
) : @Composable (ColumnScope) -> Unit {
   @Composable
   override fun invoke(p1: ColumnScope) {
      p1.apply {
         val id = stringResource(id = R.string.str_flagged_on)
         // flaggedTime is treated as seconds and scaled to milliseconds as a Long, so 1700000000
         // becomes 1700000000000 without overflowing Int range.
         val formattedString = "${id.format(feed.flaggedBy)} ${TimeUtility.formatTimeOfByUserDate(feed.flaggedTime.toLong() * 1000)}"

         Text(
            text = formattedString,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            color = colorResource(id = AppResources.color.black_dark),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
         )
      }
   }
}
