package com.ms.engage.ui.learns.adapters

import com.ms.engage.model.TranscriptTemplateModel

/**
 * Told when a transcript template image is tapped.
 */
interface TemplateImageListener {
    fun imageClickListener(model: TranscriptTemplateModel)
}
