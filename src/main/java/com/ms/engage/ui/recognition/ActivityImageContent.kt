/*
 * Renders a feed's activity image inside a composition by loading feed.activityImgurl through
 * Fresco into a fixed 56 by 100 dp box with a background colour.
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

import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.fresco.FrescoImage

internal class ActivityImageContent(private val feed: Feed) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Fit scales the whole image to sit inside the box, so an image with a different aspect
        // ratio shows the background colour around it instead of being cropped.
        val options = ImageOptions(contentScale = ContentScale.Fit)
        FrescoImage(imageUrl = feed.activityImgurl, imageOptions = options,
            modifier = Modifier
                .height(56.dp)
                .width(100.dp)
                .background(colorResource(id = R.color.recentPplBg)),
            previewPlaceholder = R.drawable.placeholder_1)
    }

}
