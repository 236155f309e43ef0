package com.ms.engage.ui.post

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ms.engage.Cache.Cache

/**
 * Row [i] of the "post on behalf of" list ([executiveUserList]): [user]'s card, rounded at the top
 * when first and at the bottom when last, at most [screenWidth] dp wide (no limit when 0). A tap
 * makes [user] the one the post is written for and closes the list.
 */
@Composable
fun ChatItemContent(
    executiveUserList: List<ExecutiveUser>,
    i: Int,
    screenWidth: Int,
    user: ExecutiveUser,
    closeDialog: () -> Unit,
) {
    val radius = 12.dp
    val first = i == 0
    val last = i == executiveUserList.size - 1
    val shape = RoundedCornerShape(
        topStart = if (first) radius else 0.dp,
        topEnd = if (first) radius else 0.dp,
        bottomStart = if (last) radius else 0.dp,
        bottomEnd = if (last) radius else 0.dp,
    )
    val width = if (screenWidth > 0) Modifier.widthIn(max = screenWidth.dp) else Modifier
    Box(modifier = width.fillMaxWidth().padding(horizontal = 12.dp)) {
        ExecutiveUserItem(user, shape) {
            Cache.selectedBehalfOf = user
            closeDialog()
        }
    }
}
