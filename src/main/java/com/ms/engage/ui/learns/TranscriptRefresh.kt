package com.ms.engage.ui.learns

import androidx.fragment.app.Fragment
import com.ms.engage.ui.learns.fragments.MyTranscriptsFragment
import kotlinx.coroutines.delay

// Reloads the transcripts list after a short delay
internal suspend fun refreshTranscriptsAfterDelay(fragment: Fragment) {
    // Suspends for three seconds, then refreshes only when the fragment is a
    // MyTranscriptsFragment; other fragments are left as they are.
    delay(3000)
    if (fragment is MyTranscriptsFragment) {
        fragment.doRefresh()
    }
}
