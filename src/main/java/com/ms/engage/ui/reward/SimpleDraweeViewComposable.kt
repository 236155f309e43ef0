package com.ms.engage.ui.reward

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * An image loaded from imageURL (through Fresco) with resourceID shown until it arrives or when
 * there is no url; scaleType fits the image in the given space.
 */
@Composable
fun SimpleDraweeViewComposable(
    modifier: Modifier,
    resourceID: Int,
    imageURL: String?,
    scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP,
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> SimpleDraweeView(context) },
        update = { view ->
            view.hierarchy.setPlaceholderImage(resourceID, scaleType)
            view.hierarchy.actualImageScaleType = scaleType
            if (imageURL.isNullOrEmpty()) view.setImageURI(null as String?)
            else view.setImageURI(imageURL)
        }
    )
}
