/*
 * Sets a rating-bar range label from a translation result, prefixing the numeric value when
 * prefixWithValue is true; value 5 with "Good" gives "5 - Good".
 */
package com.ms.engage.ui

import android.widget.TextView
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class SetRatingBarRangeLabelCallback(
    private val prefixWithValue: Boolean,
    private val value: Int,
    private val label: TextView
) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {

        // A non-String translationObject or an empty translation leaves the label's existing text
        // unchanged.
        if (translationModelObject.translationObject is String){

            val tempStr = translationModelObject.translatedMessage
            if (tempStr.isNotEmpty()){
                val mappedText = (if (prefixWithValue) "$value - $tempStr" else tempStr)
                label.text = mappedText
            }
        }

    }
}
