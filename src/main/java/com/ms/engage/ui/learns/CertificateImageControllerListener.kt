/*
 * Fresco controller listener for certificate images; both overrides only call the
 * BaseControllerListener methods, so image events keep the base behaviour.
 */
package com.ms.engage.ui.learns

import android.graphics.drawable.Animatable

import com.facebook.drawee.controller.BaseControllerListener

class CertificateImageControllerListener : BaseControllerListener<Any?>() {

    override fun onFinalImageSet(id: String, finalImageInfo: Any?, animatable: Animatable?) {
        super.onFinalImageSet(id, finalImageInfo, animatable)
    }

    override fun onIntermediateImageSet(id: String, imageInfo: Any?) {
        super.onIntermediateImageSet(id, imageInfo)
    }
}
