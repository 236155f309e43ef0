package com.ms.engage.ui.learns

import androidx.fragment.app.Fragment
import com.ms.engage.ui.learns.fragments.MyTranscriptsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Run after the add-transcript screen returns: the transcripts tab, when it is the one on screen,
 * fetches its list again so the new transcript shows (doRefresh posts its UI work to the main
 * thread).
 */
class LMSActivityOpenAddTranscriptBlock(private val fragment: Fragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment is MyTranscriptsFragment) {
            fragment.doRefresh()
        }
    }
}
