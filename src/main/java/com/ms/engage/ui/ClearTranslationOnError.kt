package com.ms.engage.ui

import android.view.View
import com.ms.engage.R

/** Restore the Translate affordance to its idle state after a failure. */
@JvmName("clearTranslationOnError")
internal fun NewReaderPostDetailActivity.clearTranslationOnError() {
    // Clearing the translated title too means later title updates show the original text.
    mPost.isShowingTranslatedlText = false
    mPost.postTitleTranslatedText = ""
    binding.transLayout.translationActionProgress.visibility = View.GONE
    binding.transLayout.translationTxt.setText(R.string.str_see_translation)
}
