/*
 * Submits a poll answer from the input dialog, then hides the keyboard and dismisses that dialog.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ms.engage.Cache.Feed
import com.ms.engage.utils.PerformanceUtil

class PollSubmitClickListener(
    val editText: EditText,
    val fragment: BaseFeedsListFragment,
    val feedId: String,
    val feed: Feed
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A performance trace is started here; it is not stopped in this listener.
        PerformanceUtil.startTrace("FEED_POLL")
        // The text is sent exactly as typed, including an empty string, with no trimming or
        // validation.
        val answer = editText.text.toString()
        fragment.submitPoll(feedId, answer, feed)
        val imm = (fragment.parentActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        fragment.inputDialog!!.dismiss()
    }
}
