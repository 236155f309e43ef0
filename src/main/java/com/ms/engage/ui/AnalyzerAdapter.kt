package com.ms.engage.ui

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * An ImageAnalysis.Analyzer that hands each frame to [onFrame] and then closes it, so the camera
 * keeps delivering frames (CameraX stops until a frame is closed).
 */
class AnalyzerAdapter(private val onFrame: (ImageProxy) -> Unit) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        try {
            onFrame(image)
        } finally {
            image.close()
        }
    }
}
