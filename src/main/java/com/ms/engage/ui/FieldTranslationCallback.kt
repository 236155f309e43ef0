package com.ms.engage.ui

import androidx.core.content.ContextCompat
import com.ms.engage.R
import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

/**
 * Shows the translated label of an address sub-field once the translation arrives, in the same
 * label colour the adapter uses for it.
 */
class FieldTranslationCallback(
    private val binding: ProfileChildItemHeaderBinding,
    private val adapter: ColleagueInfoRecyclerAdapterCard
) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translatedMessage.isNotEmpty()) {
            val labelColor = ContextCompat.getColor(binding.root.context, R.color.ack_color)
            binding.label1.text = KUtility.fromHtml("<font color='" + labelColor + "'>" + translationModelObject.translatedMessage + "</font> ")
        }
    }
}
