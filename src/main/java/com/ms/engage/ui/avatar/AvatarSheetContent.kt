/*
 * Builds the avatar bottom sheet as a column with rounded top corners: a drag handle, a centered
 * title, then the sheet's own content. The title comes from static flags on AvatarBottomSheet and
 * from ConfigurationCache.isAvatarSet. The sheet passed in supplies both the dialog and itself to
 * AvatarBottomSheetContent, so it must already own its dialog when this is composed.
 */
package com.ms.engage.ui.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.ui.compose.roundedBackground
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.widget.fetchUserName

@Composable
fun AvatarSheetLayout(sheet: AvatarBottomSheet) {
    Column(
        modifier = Modifier
            .background(
                colorResource(R.color.cardWhite),
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read once per composition so the handle colour follows the system theme: white at half
        // alpha in dark mode, black at half alpha otherwise.
        val isDarkAvatarTheme = isSystemInDarkTheme()
        // Drag handle at the top of the sheet
        Box(
            modifier = roundedBackground(
                5f,
                Modifier
                    .padding(horizontal = 0.dp, vertical = 10.dp)
                    .width(30.dp)
                    .height(5.dp),
                if (isDarkAvatarTheme) Color.White.copy(alpha = 0.5f) else Color.Black.copy(alpha = 0.5f)
            )
                .align(Alignment.CenterHorizontally)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Title order: the sign header wins when isSignView is set; otherwise, with an avatar
            // set, it is the current user's name for a self profile, else the other user's name,
            // else empty; with no avatar it is the profile photo string.
            Text(
                text = (if(AvatarBottomSheet.isSignView)
                    AvatarBottomSheet.signHeaderName
                else
                {
                    if (ConfigurationCache.isAvatarSet) {
                        if (AvatarBottomSheet.isSelfProfile) {
                            fetchUserName()
                        } else if (AvatarBottomSheet.otherUser != null) {
                            AvatarBottomSheet.otherUser!!.name
                        } else ""
                    } else {
                        stringResource(R.string.str_profile_photo)
                    }
                })!!,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.black_dark),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        }
        // Rendered below the title.
        AvatarBottomSheetContent(sheet.dialog, sheet)
    }
}
