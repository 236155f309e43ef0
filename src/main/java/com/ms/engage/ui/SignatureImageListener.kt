/*
 * When a signature image fails to load, hides the signature layout and tells the activity through
 * setSignatureFailedToLoad(true).
 */
package com.ms.engage.ui

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.ms.engage.utils.hide

class SignatureImageListener(private val activity: NewReaderPostDetailActivity) :
    BaseControllerListener<ImageInfo>() {
    override fun onFailure(id: String, throwable: Throwable) {
        activity.binding.signatureLayout.hide()
        activity.setSignatureFailedToLoad(true)
    }
}
