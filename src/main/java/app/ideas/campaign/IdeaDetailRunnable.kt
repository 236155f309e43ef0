/*
 * Runs deferred work for the idea detail screen, chosen by caseId. Case 0 scrolls the page to the
 * bottom, case 1 opens the comment keyboard once when the screen asked for focus on load, and any
 * other case reveals the web view after it has loaded.
 */
package app.ideas.campaign

import android.view.View
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class IdeaDetailRunnable(
    private val ideaDetailView: IdeaDetailView,
    private val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                ideaDetailView.binding.scroller.fullScroll(View.FOCUS_DOWN)
                ideaDetailView.binding.scroller.fullScroll(View.FOCUS_DOWN)
            }
            1 -> {
                if (ideaDetailView.focusCommentOnLoad) {
                    if (!ideaDetailView.isKeyboardVisible)
                    {
                        KUtility.showKeyboard(
                            ideaDetailView.binding.commentBottomLayout.composeMessageEditText
                        )
                        // Scroll to show the input field after the keyboard opens
                        ideaDetailView.binding.scroller.postDelayed(IdeaDetailRunnable(ideaDetailView, 0), 1000)

                    }
                    // The request is cleared even when the keyboard was already visible, so
                    // focusing happens at most once.
                    ideaDetailView.focusCommentOnLoad = false
                }
            }
            else -> {
                // The loaded callback runs before the web view is shown and its progress indicator
                // hidden.
                ideaDetailView.onWebViewLoaded()
                ideaDetailView.binding.ideaWebView.show()
                ideaDetailView.binding.progressLoadingWeb.hide()
            }
        }
    }
}
