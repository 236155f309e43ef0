/*
 * Routes clicks on the idea detail screen to one action chosen by caseId. Most cases build an
 * Intent from the idea currently held by ideaDetailView, set isActivityPerformed to true and start
 * another screen: the viewers list, the creator's profile, the team project, the campaign, or the
 * members who voted yes. The other cases act in place. They reveal the bottom navigation and open
 * the comment keyboard, record an upvote locally after sending the request, close the options
 * dialog, or delegate to the screen's own action and comment methods. Several cases dereference
 * idea with !!, so they expect it to be loaded before the click.
 */
package app.ideas.campaign

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.model.Idea
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.LikeMembersListView
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.WikiUserViewList
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.BottomNavigationBehavior
import ms.imfusion.comm.ICacheModifiedListener

class IdeaDetailClickListener(
    private val ideaDetailView: IdeaDetailView,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                // Case 0 opens the viewers list. The count is passed as a String built by
                // concatenation, so a uniqueViewCount of 12 arrives as "12".
                val intent = Intent(ideaDetailView._instance.get() as Context, WikiUserViewList::class.java)
                intent.putExtra("ideaID", ideaDetailView.idea!!.id)
                intent.putExtra("totalCount", "" + ideaDetailView.idea!!.uniqueViewCount)
                ideaDetailView.isActivityPerformed = true
                ideaDetailView.startActivity(intent)
            }
            1 -> {
                // The bottom navigation is forced visible only when its layout params are
                // CoordinatorLayout params whose behavior is a BottomNavigationBehavior. Otherwise
                // only the keyboard opens.
                val params1: ViewGroup.LayoutParams = ideaDetailView.binding.bottomNav.layoutParams
                if (params1 is CoordinatorLayout.LayoutParams) {
                    val bottomNavigationViewBehavior = params1.behavior
                    if (bottomNavigationViewBehavior is BottomNavigationBehavior) {
                        bottomNavigationViewBehavior.showBottomNavigationView(
                            ideaDetailView.binding.bottomNav
                        )
                    }
                }
                KUtility.showKeyboard(
                    ideaDetailView.binding.commentBottomLayout.composeMessageEditText
                )
            }
            2 -> {
                // Unlike the other cases, this one reads the idea from the clicked view's tag, so
                // that view must carry an Idea. The creator id is compared with Engage.felixId
                // ignoring case: a match opens SelfProfileView, and anything else opens
                // ColleagueProfileView.
                val creatorId = (v.tag as Idea).creatorId
                val isSelfProfile = creatorId.equals(Engage.felixId, ignoreCase = true)
                val intent = if (isSelfProfile) Intent(
                    ideaDetailView,
                    SelfProfileView::class.java
                ) else Intent(ideaDetailView, ColleagueProfileView::class.java)
                intent.putExtra("felixId", creatorId)
                intent.putExtra("FROM_LINK", false)
                ideaDetailView.isActivityPerformed = true
                ideaDetailView.startActivity(intent)
            }
            3 -> {
                val intent = Intent(
                    ideaDetailView._instance.get() as Context,
                    ProjectDetailsView::class.java
                )
                intent.putExtra("projectId", ideaDetailView.idea!!.teamId)
                ideaDetailView.isActivityPerformed = true
                ideaDetailView.startActivity(intent)
            }
            4 -> {
                // No screen opens when the campaign id is null or empty.
                val campaignId: String? = ideaDetailView.idea!!.ideaCampaignId
                if (!campaignId.isNullOrEmpty()) {
                    val intent = Intent(
                        ideaDetailView._instance.get() as Context,
                        IdeaCampaignDetailActivity::class.java
                    )
                    intent.putExtra("id", campaignId)
                    ideaDetailView.isActivityPerformed = true
                    ideaDetailView.startActivity(intent)
                }
            }
            5 -> {
                // The upvote is applied only when the network is available, and an offline click
                // does nothing.
                if (Utility.isNetworkAvailable(ideaDetailView._instance.get() as Context?)) {
                    RequestUtility.sendIdeaLikeRequest(
                        ideaDetailView.ideaID,
                        ideaDetailView._instance.get() as ICacheModifiedListener?,
                        true
                    )
                    // The local count and flag are updated as soon as the request is sent, without
                    // waiting for a reply, and then both views are refreshed. For example, a count
                    // of 4 shows 5 at once.
                    ideaDetailView.idea!!.upvoteCount++
                    ideaDetailView.idea!!.iUpvoted = true
                    ideaDetailView.updateUpvoteView()
                    ideaDetailView.updateVoteCount()
                }
            }
            6 -> {
                // This case checks idea for null instead of using !!. The shared Cache.allLikeList
                // is emptied before the voters screen opens with the yes_vote type.
                if (ideaDetailView.idea != null) {
                    Cache.allLikeList.clear()
                    val intent = Intent(
                        ideaDetailView._instance.get() as Context,
                        LikeMembersListView::class.java
                    )
                    intent.putExtra("feedId", ideaDetailView.idea!!.id)
                    intent.putExtra("isPost", true)
                    intent.putExtra("isIdea", true)
                    intent.putExtra("type", "yes_vote")
                    ideaDetailView.isActivityPerformed = true
                    ideaDetailView.startActivity(intent)
                }
            }
            7 -> {
                // Cases 7 and 8 only close the options dialog, if one exists.
                ideaDetailView.optionsDialog?.dismiss()
            }
            8 -> {
                ideaDetailView.optionsDialog?.dismiss()
            }
            // Case 10 and every unlisted caseId both send the comment.
            9 -> ideaDetailView.onActionButtonClick()
            10 -> ideaDetailView.sendComment()
            else -> ideaDetailView.sendComment()
        }
    }
}
