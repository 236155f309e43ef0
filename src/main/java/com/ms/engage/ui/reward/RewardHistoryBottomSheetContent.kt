/*
 * Fills a bottom sheet with the details of one reward point history record held in a shared
 * MutableState. The caller sets the state's value, and because invoke reads it during composition,
 * the sheet recomposes when it changes; when it is null only the outer column is drawn. Each field
 * is turned into display text, with dashes or zeros for missing data, and drawn as a labeled row
 * by ShowBottomDialogRewardItem, followed by a status header and StatusChip.
 */
package com.ms.engage.ui.reward

import android.text.TextUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.TimeUtility
import com.ms.dorbero.model.RewardPointHistoryModel
import java.text.SimpleDateFormat
import java.util.Calendar

class RewardHistoryBottomSheetContent(private val rewardState: MutableState<RewardPointHistoryModel?>) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 35.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val reward = rewardState.value
            if (reward != null) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = colorResource(id = AppResources.color.cardWhite),
                    elevation = 4.dp
                ) {

                    Column(modifier = Modifier.padding(16.dp)) {
                        // Award name falls back to "NA" when null or empty; after that it is never
                        // null, and the check only narrows the type for the call.
                        var name: String? = "NA"
                        if (!reward.award_name.isNullOrEmpty()) {
                            name = reward.award_name
                        }
                        if (name != null) {
                            ShowBottomDialogRewardItem(
                                stringResource(R.string.str_award_name),
                                name,
                                true,
                                reward
                            )
                        }
                        ShowBottomDialogRewardItem(
                            stringResource(R.string.str_given_by),
                            reward.given_by,
                            true,
                            reward
                        )
                        // A null timestamp becomes an empty string, which later fails toLongOrNull
                        // and shows " -".
                        var created_at: String = reward.created_at ?: ""
                        // Timestamps in seconds are converted to milliseconds
                        if ((created_at + "").length == 10) {
                            // Example: "1234567890" becomes "1234567890000"; strings of any other
                            // length, such as 13-digit millisecond values, pass through unchanged.
                            created_at = created_at + "000"
                        }
                        ShowBottomDialogRewardItem(
                            stringResource(R.string.str_date),
                            created_at.toLongOrNull()?.let {
                                TimeUtility.formatTimeOfByUserDate(it)
                            } ?: " -",
                            true,
                            reward
                        )
                        // Exactly 1 point uses the singular label; any other count formats the
                        // plural string with an empty argument and trims the leftover spaces.
                        val pointHeader: String = if (reward.reward_points == 1)
                            stringResource(R.string.str_point_single)
                        else
                            String.format(stringResource(R.string.str_points), "").trim()
                        ShowBottomDialogRewardItem(
                            pointHeader,
                            reward.reward_points.toString(),
                            true,
                            reward
                        )
                        // Stays " -" when the expiry date is null, empty or unparseable, since the
                        // parse exception is caught and ignored.
                        var expDate = " -"
                        val pointExpiryDate = reward.point_expiry_date
                        if (pointExpiryDate != null) {
                            // Parses a date-only value in the device's default time zone, so the
                            // millis passed on are local midnight of that day.
                            val formatter = SimpleDateFormat("yyyy-MM-dd")
                            if (!TextUtils.isEmpty(pointExpiryDate)) {
                                try {
                                    val date = formatter.parse(pointExpiryDate)
                                    val cal = Calendar.getInstance()
                                    cal.setTime(date)
                                    expDate = TimeUtility.formatTimeOfByUserDate(cal.getTimeInMillis())
                                } catch (ex: Exception) {
                                }
                            }
                        }
                        ShowBottomDialogRewardItem(
                            stringResource(R.string.str_points_expiry_date),
                            expDate,
                            true,
                            reward
                        )
                        // Header above the status chip, separate from the labeled rows.
                        Text(
                            text = stringResource(R.string.str_only_status),
                            style = TextStyle(
                                fontSize = 13.sp,
                                fontWeight = FontWeight(400),
                                color = colorResource(id = AppResources.color.task_section_header),
                                lineHeight = 16.sp,
                            )
                        )

                        // A missing status becomes an empty string and missing point counts become
                        // 0, so StatusChip always receives non-null values.
                        var status = reward.status ?: ""
                        var redeemed = reward.redeemed_points ?: 0
                        var remaining = reward.remaining_reward_points ?: 0
                        var removed = reward.removed_points ?: 0
                        StatusChip(status, redeemed, remaining, removed)

                    }
                }
            }
        }
    }
}
