/*
 * Handles taps on an idea campaign detail screen, with ids choosing the action. The actions are
 * opening the list of users who viewed the campaign, showing the bottom navigation and raising the
 * keyboard on the comment box, or closing the fragment's dialog.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ms.engage.ui.WikiUserViewList
import com.ms.engage.ui.ideas.fragments.IdeaCampaignDetailFragment
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.BottomNavigationBehavior

class IdeaCampaignClickListener : View.OnClickListener {
    val fragment: IdeaCampaignDetailFragment
    val ids: Int

    constructor(fragment: IdeaCampaignDetailFragment, ids: Int) {
        this.fragment = fragment
        this.ids = ids
    }

    override fun onClick(v: View?) {
        when (ids) {
            0 -> {
                val intent = Intent(fragment.requireContext(), WikiUserViewList::class.java)
                // ideaCampaign must already be loaded, because the !! throws if it is null.
                intent.putExtra("ideaID", fragment.ideaCampaign!!.id)
                intent.putExtra("isCampaignFlow", true)
                // Joining the count to an empty string passes the view count as a String extra,
                // not as a number.
                intent.putExtra("totalCount", "" + fragment.ideaCampaign!!.uniqueViewCount)
                fragment.parentActivity.isActivityPerformed = true
                fragment.startActivity(intent)
            }
            1 -> {
                val layoutParams = fragment.parentActivity.binding.bottomNav.layoutParams
                // The bottom navigation is shown only when its layout params carry a
                // BottomNavigationBehavior; the keyboard opens either way.
                if (layoutParams is CoordinatorLayout.LayoutParams) {
                    val behavior = layoutParams.behavior
                    if (behavior is BottomNavigationBehavior) {
                        val bottomNavigationView = fragment.parentActivity.binding.bottomNav
                        behavior.showBottomNavigationView(bottomNavigationView)
                    }
                }
                KUtility.showKeyboard(fragment.parentActivity.binding.commentBottomLayout.composeMessageEditText)
            }
            2 -> {
                fragment.dialog?.dismiss()
            }
            else -> {
                fragment.dialog?.dismiss()
            }
        }

    }
}
