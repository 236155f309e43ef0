package com.ms.engage.ui.learns.fragments

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.ms.engage.utils.hide

/**
 * The course's cover image keeps its own proportions once loaded; a cover that fails to load is
 * hidden.
 */
class VideoImageControllerListener(private val fragment: CourseInfoFragment) : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (imageInfo == null || fragment.view == null || imageInfo.height == 0)
            return
        fragment.binding.attachImage.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        if (fragment.view != null)
            fragment.binding.attachImage.hide()
    }
}
