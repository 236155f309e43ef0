package com.ms.engage.ui.post

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.engage.R

/**
 * One row of the "post on behalf of" list: the person's photo, name and title on a card whose
 * corners follow its place in the list ([shape]); a tap calls [onSelected].
 */
@Composable
fun ExecutiveUserItem(user: ExecutiveUser, shape: RoundedCornerShape, onSelected: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colorResource(id = R.color.white))
            .clickable { onSelected() }
            .padding(horizontal = 16.dp)
    ) {
        UserRowComposable(user)
    }
}
