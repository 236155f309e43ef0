// Stand-in for landscapist-fresco (com.github.skydoves:landscapist-fresco), which no reachable registry serves.
// ImageOptions and ImageLoadState come from the served landscapist-android.
package com.skydoves.landscapist.fresco

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.request.ImageRequest
import com.skydoves.landscapist.ImageLoadState
import com.skydoves.landscapist.ImageOptions

/**
 * Loads [imageUrl] through Fresco's image pipeline and draws it with [imageOptions]. The
 * [previewPlaceholder] drawable shows in previews and while loading; [failure] draws in place of
 * the image when loading fails.
 */
@Composable
fun FrescoImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    imageOptions: ImageOptions = ImageOptions(),
    previewPlaceholder: Int = 0,
    failure: @Composable ((ImageLoadState.Failure) -> Unit)? = null,
) {
    var bitmap by remember(imageUrl) { mutableStateOf<ImageBitmap?>(null) }
    var failed by remember(imageUrl) { mutableStateOf<ImageLoadState.Failure?>(null) }
    val inPreview = LocalInspectionMode.current

    if (!inPreview) {
        DisposableEffect(imageUrl) {
            if (imageUrl.isNullOrEmpty()) {
                failed = ImageLoadState.Failure(imageUrl, IllegalArgumentException("no image url"))
                return@DisposableEffect onDispose { }
            }
            val source = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(imageUrl), null)
            source.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(result: Bitmap?) {
                    // The pipeline recycles its bitmap after this call, so a copy is kept.
                    if (result != null) {
                        bitmap = result.copy(result.config ?: Bitmap.Config.ARGB_8888, false).asImageBitmap()
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>>) {
                    failed = ImageLoadState.Failure(imageUrl, dataSource.failureCause)
                }
            }, UiThreadImmediateExecutorService.getInstance())
            onDispose { source.close() }
        }
    }

    val loaded = bitmap
    val error = failed
    when {
        loaded != null -> Image(
            bitmap = loaded,
            contentDescription = imageOptions.contentDescription,
            modifier = modifier,
            alignment = imageOptions.alignment,
            contentScale = imageOptions.contentScale,
            alpha = imageOptions.alpha,
            colorFilter = imageOptions.colorFilter,
        )
        error != null && failure != null -> Box(modifier) { failure(error) }
        // Unlike landscapist, where the preview placeholder is drawn only in inspection mode and
        // loading and failure have their own slots, this stub also draws the placeholder while the
        // image is still loading, and after a failure when no failure slot is given.
        previewPlaceholder != 0 -> Image(
            painter = painterResource(previewPlaceholder),
            contentDescription = imageOptions.contentDescription,
            modifier = modifier,
            alignment = imageOptions.alignment,
            contentScale = imageOptions.contentScale,
        )
        else -> Box(modifier)
    }
}
