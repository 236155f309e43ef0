/*
 * Shows a feed's activity image from its activity image URL in a fixed 100 by 56 dp box, loaded
 * through Fresco via Landscapist.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.engage.AppResources
import com.ms.engage.Cache.Feed
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.fresco.FrescoImage

@Composable
fun ActivityImage(feed: Feed) {
    // Fit scaling keeps the whole image visible, so the background colour fills any unused space;
    // the placeholder drawable is only used in Compose previews.
    FrescoImage(
        imageUrl = feed.activityImgurl,
        modifier = Modifier
            .height(56.dp)
            .width(100.dp)
            .background(colorResource(AppResources.color.recentPplBg)),
        imageOptions = ImageOptions(
            contentScale = ContentScale.Fit
        ),
        previewPlaceholder = AppResources.drawable.placeholder_1
    )
}
