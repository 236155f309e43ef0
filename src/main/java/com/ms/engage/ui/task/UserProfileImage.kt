/*
 * Draws a tappable round avatar from stacked boxes. The outer box of the given size takes the tap.
 * An inner clipped circle paints the background colour and the initials, and, when there is an
 * image address, the loaded photo on top of them. The badge sits in the outer box, so the circle
 * clip does not cut it off.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ms.engage.R

/**
 * A round avatar: the photo at [imageUrl] over the [initials] on [bgColor] (shown while the photo
 * loads or when there is none), with a small badge when [isShowBadge] (a contractor).
 */
@Composable
fun UserProfileImage(
    initials: String,
    bgColor: Color,
    imageUrl: String?,
    size: Dp,
    isShowBadge: Boolean,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.size(size).clickable(onClick = onClick)) {
        Box(
            modifier = Modifier.size(size).clip(CircleShape).background(bgColor),
            contentAlignment = Alignment.Center
        ) {
            // The initials scale with the avatar: at 40.dp they are drawn at 16.sp.
            Text(text = initials, color = Color.White, fontSize = (size.value * 0.4f).sp, fontWeight = FontWeight.Bold)
            // A null, empty or blank address skips the image entirely, leaving only the initials.
            if (!imageUrl.isNullOrBlank()) {
                // Composed after the initials, so a loaded photo covers them; Crop fills the
                // circle without stretching the image.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(size).clip(CircleShape)
                )
            }
        }
        if (isShowBadge) {
            // A quarter of the avatar size, so 10.dp on a 40.dp avatar, with a white ring that
            // sets it off against the photo.
            Box(
                modifier = Modifier
                    .size(size / 4)
                    .align(Alignment.BottomEnd)
                    .clip(CircleShape)
                    .background(colorResource(R.color.theme_color))
                    .border(1.dp, Color.White, CircleShape)
            )
        }
    }
}
