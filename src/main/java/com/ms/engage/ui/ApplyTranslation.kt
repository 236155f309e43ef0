/*
 * Shows a successful translation on the post screen: the translated title is stored on mPost with
 * the translated flag set, the toggle label switches to see original, the spinner hides, and the
 * header and title refresh.
 */
package com.ms.engage.ui

import android.view.View
import com.amazonaws.services.translate.model.TranslateTextResult
import com.ms.engage.R

/** Render a successful translation result back onto the post UI. */
@JvmName("applyTranslation")
internal fun NewReaderPostDetailActivity.applyTranslation(result: TranslateTextResult) {
    mPost.isShowingTranslatedlText = true
    mPost.postTitleTranslatedText = result.translatedText
    binding.transLayout.translationTxt.setText(R.string.str_see_original)
    binding.transLayout.translationActionProgress.visibility = View.GONE
    this@applyTranslation.setHeaderBarName(mPost.postTitleTranslatedText)
    updateTitle()
}
