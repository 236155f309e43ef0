/*
 * Renders one governance item as a vertical card: a question-style header with the item's icon,
 * then label/value rows built by GovernanceListUi.OtherLabelValueRow. The item type row is always
 * shown. Team, status, verifier and verification date rows appear only when their value is neither
 * "-" nor empty. The time-remaining row follows its own rule tied to the status.
 */
package com.ms.engage.ui.dashboard.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ms.engage.R
import com.ms.engage.ui.dashboard.viewmodels.GovernanceItem

import java.util.Locale

@Composable
internal fun GovernanceItemContent(governanceItem: GovernanceItem, context: Context) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 0.dp, top = 15.dp, end = 0.dp, bottom = 7.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        GovernanceListUi.QuestionHeader(
            governanceItem.header, governanceItem.icon
        )

        // The raw type may carry a "::" prefix; for example "Wiki::Page" splits into two parts and
        // shows "Page".
        val split = governanceItem.itemType.split("::")
        // Only exactly two parts are trimmed: "A::B::C" gives three parts and a string without
        // "::" gives one, so both show the full original value.
        val itemType = if (split.isNotEmpty() && split.size == 2) {
            split[1]
        } else {
            governanceItem.itemType
        }
        GovernanceListUi.OtherLabelValueRow(
            context.getString(R.string.str_item_type), itemType
        )

        // A "-" is treated as a missing value, the same as an empty string.
        if (!(governanceItem.team == "-" || governanceItem.team.isEmpty())) {
            GovernanceListUi.OtherLabelValueRow(
                context.getString(R.string.team_txt) + ":", governanceItem.team
            )
        }
        if (!(governanceItem.status == "-" || governanceItem.status.isEmpty())) {
            GovernanceListUi.OtherLabelValueRow(
                context.getString(R.string.str_status), governanceItem.status
            )
        }
        // Hidden when the status is "unverified" in any letter case, compared under Locale.ROOT,
        // or when daysRemaining is "-"; an empty daysRemaining still produces a row.
        if (!(governanceItem.status.lowercase(Locale.ROOT) == "unverified" || governanceItem.daysRemaining == "-")) {
            GovernanceListUi.OtherLabelValueRow(
                stringResource(R.string.str_time_remaining), governanceItem.daysRemaining
            )
        }
        if (!(governanceItem.lastVerifiedBy == "-" || governanceItem.lastVerifiedBy.isEmpty())) {
            GovernanceListUi.OtherLabelValueRow(
                stringResource(R.string.str_verfied_by), governanceItem.lastVerifiedBy
            )
        }
        if (!(governanceItem.lastVerifiedOn == "-" || governanceItem.lastVerifiedOn.isEmpty())) {
            GovernanceListUi.OtherLabelValueRow(
                stringResource(R.string.str_last_verified_on), governanceItem.lastVerifiedOn
            )
        }
    }
}
