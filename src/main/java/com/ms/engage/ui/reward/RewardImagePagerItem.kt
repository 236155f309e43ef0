/*
 * Draws one page of an image carousel. The page index picks a URL from imageUrls, and Fresco loads
 * that image fitted into a full-width, 200 dp high box centered on the page. The class holds the
 * URL list, title and context so a pager can call invoke once per page. A tap passes the title,
 * the context, every URL and the current page to ChildSiteAction, which is the click handler.
 */
package com.ms.engage.ui.reward

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ms.assistantcore.util.ChildSiteAction
import com.ms.engage.AppResources
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.fresco.FrescoImage

internal class RewardImagePagerItem(
    private val imageUrls: ArrayList<String>,
    private val title: String,
    private val appContext: Context,
) {
    /**
     * Declared as an extension on PagerScope, so it can only be called from a pager's page
     * content; page must be a valid index into imageUrls or the list lookup throws.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            FrescoImage(
                imageUrl = imageUrls[page],
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(remember { MutableInteractionSource() }, null, true, null, null, ChildSiteAction(title, appContext, imageUrls, page))
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .height(200.dp),
                imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                previewPlaceholder = AppResources.drawable.placeholder_1,
            )
        }
    }
}
