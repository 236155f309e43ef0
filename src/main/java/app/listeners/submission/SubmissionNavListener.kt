/*
 * Steps through the shared cached submissions list from the detail screen, replacing the
 * fragment's current submission and then refreshing navigation and reloading the page.
 */
package app.listeners.submission

import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.library.fragment.MySubmissionDetailFragment

// Kind 0 moves to the previous submission, any other kind to the next one.
class SubmissionNavListener(
    @JvmField val fragment: MySubmissionDetailFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The current submission must be in the list and not first, so that index - 1
                // stays in range.
                val index = Cache.allMySubmission.indexOf(fragment.submission)
                fragment.submission = Cache.allMySubmission[index - 1]
                // Navigation is updated before the page reloads, and both read the new submission.
                fragment.updateNavigation()
                fragment.loadWebPage()
            }

            else -> {
                // In the mirror case, the current submission must not be last.
                val index = Cache.allMySubmission.indexOf(fragment.submission)
                fragment.submission = Cache.allMySubmission[index + 1]
                fragment.updateNavigation()
                fragment.loadWebPage()
            }
        }
    }
}
