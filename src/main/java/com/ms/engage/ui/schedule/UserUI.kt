package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ms.engage.ui.task.UVHelper
import com.ms.engage.ui.task.UserProfileImage
import com.ms.engage.utils.KUtility

/**
 * A user's round picture ([profileUrl], else the initials of [userName] on the name's colour);
 * a tap opens the profile of user [id].
 */
@Composable
fun UserUI(profileUrl: String?, id: String, userName: String?) {
    val context = LocalContext.current
    UserProfileImage(
        initials = UVHelper.getInitials(userName),
        bgColor = UVHelper.getProfileColor(userName),
        imageUrl = profileUrl,
        size = 40.dp,
        isShowBadge = false,
        onClick = { if (id.isNotEmpty()) KUtility.showUserProfile(id, context) },
    )
    androidx.compose.foundation.layout.Spacer(Modifier.padding(end = 8.dp))
}
