/*
 * Draws one row of a lazy list of excluded users: the HTML header goes before the first row, then
 * the user's row comes from ExcludedUserList.ExcludedUser, then a thin divider follows.
 */
package com.ms.engage.ui.feed.recognition

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ms.engage.Cache.EngageUser
import com.ms.engage.R
import com.ms.engage.ui.reward.HtmlText

class ExcludedUserItemRenderer(
    private val headerText: String,
    private val users: List<EngageUser>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The header text is shown above the first user only
        if (index == 0) {
            HtmlText(
                text = headerText,
                modifier = Modifier.padding(16.dp),
                textColor = R.color.black,
                textSize = 16f,
            )
        }
        // The index must lie within 0 until users.size, or this lookup throws.
        val user = users[index]
        ExcludedUserList.ExcludedUser(user)

        // No divider follows the last row. With 3 users, dividers follow only indices 0 and 1.
        if (index != users.size - 1) {
            HorizontalDivider(
                modifier = Modifier
                    .height(0.5.dp)
                    .padding(horizontal = 12.dp)
            )
        }
    }
}
