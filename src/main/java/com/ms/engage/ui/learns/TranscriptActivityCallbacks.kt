/*
 * One object serves two unrelated callbacks, and each casts the held activity to a different
 * screen. An instance therefore works only for the callback that matches its activity. On an OK
 * result it stores the returned transcriptId as the selected template, in both the current
 * templates fragment and the shared cache, and then calls toggleButton. As a tab strategy it
 * labels the upvote and downvote tabs.
 */
package com.ms.engage.ui.learns

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.learns.fragments.TranscriptTemplatesFragment

class TranscriptActivityCallbacks(
    private val activity: EngageBaseActivity,
) : ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: ActivityResult) {
        val transcriptActivity = activity as AddTranscriptActivity
        if (result.resultCode == Activity.RESULT_OK) {
            // Results that arrive while another fragment is showing are dropped, even if they are
            // OK.
            if (transcriptActivity.getCurrentFragment() is TranscriptTemplatesFragment) {
                if (result.data != null) {
                    val transcriptId = result.data?.getStringExtra("transcriptId")
                    val fragment = transcriptActivity.getCurrentFragment() as TranscriptTemplatesFragment
                    // Whenever the result carries data, it must also carry a transcriptId extra.
                    fragment.selectedTemplate = transcriptId!!
                    Cache.selectedTranscriptTemplate = fragment.selectedTemplate
                    transcriptActivity.toggleButton()
                }
            }
        }
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        val upvoteActivity = activity as UpvoteDownvoteActivity
        // Position 0 is labelled upvoted and 1 downvoted; any further tab gets an empty label.
        tab.text = when (position) {
            0 -> upvoteActivity.getString(R.string.str_upvoted)
            1 -> upvoteActivity.getString(R.string.str_downvoted)
            else -> ""
        }
    }
}
