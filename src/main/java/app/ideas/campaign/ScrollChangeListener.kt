/*
 * Forwards every scroll change to ExoPlayerUtil.onScrollView, passing the comment list of the
 * screen chosen by caseId: IdeaDetailView for 0 and IdeaCampaignDetailFragment otherwise. The
 * scroll offsets are ignored, and only the list is passed.
 */
package app.ideas.campaign

import android.view.View
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.ui.ideas.fragments.IdeaCampaignDetailFragment
import com.ms.engage.utils.ExoPlayerUtil

class ScrollChangeListener(
    private val screen: Any,
    private val caseId: Int
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (caseId) {
            0 -> ExoPlayerUtil.onScrollView((screen as IdeaDetailView).binding.commentList)
            else -> ExoPlayerUtil.onScrollView((screen as IdeaCampaignDetailFragment).binding.commentList)
        }
    }
}
