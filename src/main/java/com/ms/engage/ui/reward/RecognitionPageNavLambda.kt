/*
 * A no-argument callback that passes the model's previous or next URL to a string callback,
 * choosing by variant, and does nothing when that URL is empty.
 */
package com.ms.engage.ui.reward

import com.ms.engage.ui.reward.viewmodel.RecognitionEntryModel

class RecognitionPageNavLambda : Function0<Unit> {
    val model: RecognitionEntryModel
    val callback: (String) -> Unit
    val variant: Int

    constructor(model: RecognitionEntryModel, callback: (String) -> Unit, variant: Int) {
        this.model = model
        this.callback = callback
        this.variant = variant
    }

    override fun invoke() {
        // Variant 0 means previous; any other value, such as 1 or 7, means next.
        when (variant) {
            0 -> if (model.previousUrl.isNotEmpty()) callback(model.previousUrl)
            else -> if (model.nextUrl.isNotEmpty()) callback(model.nextUrl)
        }
    }
}
