package com.ms.engage.ui

import android.text.Editable
import android.text.TextWatcher

/** Keeps the share screen's AI-based summary in step with the summary field of the review page. */
class PostSummaryTextWatcher(val fragment: PostSummaryFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.parentActivity.isAiBasedPostSummary = s?.toString() ?: ""
    }
}
