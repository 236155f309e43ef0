/*
 * Packs three different callbacks into one Function1 whose meaning comes from mode: filling a lazy
 * list with chat rows, loading an image URL into a Fresco view, or handing one slice of a text to
 * a consumer. The untyped data, arg and extra are cast inside invoke according to mode, so the
 * values given to the constructor must match what that branch expects, and p1 must be a
 * LazyListScope, a SimpleDraweeView or an Int respectively.
 */
package com.ms.engage.ui.post

import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListScope
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ms.assistantcore.ui.compose.ChatItemContent

class PostMultiFunction : Function1<Any?, Any?>
{
    val mode: Int
    val arg: Int
    val data: Any?
    val extra: Any?

    constructor(
        data: Any?,
        arg: Int,
        extra: Any?,
        mode        : Int
    ) {
        this.mode = mode
        this.arg = arg
        this.data = data
        this.extra = extra
    }

    constructor(
        data: CharSequence?,
        arg: Int,
        extra: Function1<*, *>) {
        // The CharSequence constructor always selects the text-slicing branch, with arg as the
        // chunk length and extra as the consumer of each slice.
        this.mode = 2
        this.arg = arg
        this.data = data
        this.extra = extra
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
          0 ->
          {
              val scope = p1 as LazyListScope
              val list = data as List<ExecutiveUser>
              val closeDialog = (extra) as () -> Unit
              // Each user becomes its own lazy item, yet every item also receives the full list
              // and its own index, with arg passed along as the screen width.
              list.forEachIndexed { index, item ->
                  scope.item() { ChatItemContent(
                      executiveUserList = list,
                      i = index,
                      screenWidth = this@PostMultiFunction.arg,
                      user = item,
                      closeDialog = closeDialog,
                  ) }
              }
              return Unit
          }
          1 ->
          {
              val url = data as String?
              val draweeView = p1 as SimpleDraweeView
              // A null or empty url leaves the view's current controller untouched, but the
              // placeholder and scale type below are still applied.
              if (!TextUtils.isEmpty(url))
              {
                  // Spaces are escaped before parsing, so "a b.png" reaches Uri.parse as
                  // "a%20b.png".
                  val wrappedUri = url?.replace(" ", "%20")
                  val controller = Fresco.newDraweeControllerBuilder()
                      .setAutoPlayAnimations(true)
                      .setTapToRetryEnabled(true)
                      .setRetainImageOnFailure(true)
                      .setOldController(draweeView.controller)
                      .setImageRequest(
                          ImageRequestBuilder.newBuilderWithSource(Uri.parse(wrappedUri))
                              .setProgressiveRenderingEnabled(true)
                              .build()
                      )
                      .build()
                  draweeView.controller = controller
              }
              // An arg of -1 means no placeholder image is set.
              if (this.arg != -1) {
                  (draweeView.hierarchy as GenericDraweeHierarchy).setPlaceholderImage(
                      this.arg,
                      ScalingUtils.ScaleType.CENTER_CROP
                  )
              }
              (draweeView.hierarchy as GenericDraweeHierarchy).actualImageScaleType = extra as ScalingUtils.ScaleType?
              return Unit
          }
          else ->
          {
              val it = p1 as Int
              // p1 is the chunk start and arg the chunk size; with arg 100, p1 200 and a
              // 250-character text, end is 300 and is clamped to 250, giving characters 200 to
              // 249. A negative end, as from Int overflow of arg plus p1, is clamped the same way,
              // while p1 itself must lie within the text.
              val end = arg + it
              val text = data as CharSequence
              // End of the chunk is clamped to the text length
              return (extra as (CharSequence) -> Any?).invoke(
                  text.subSequence(it, if (end < 0 || end > text.length) text.length else end)
              )
          }
        }
    }
}
