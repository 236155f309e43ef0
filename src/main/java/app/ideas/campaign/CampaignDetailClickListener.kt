/*
 * Handles clicks from several controls on the idea campaign detail screen, with clickType (fixed
 * at construction) choosing the action. Type 0 opens the campaign's team project details. Types 1
 * and 2 move the view pager to page 0 or page 1 and show or hide the bottom navigation; type 2
 * also restyles the team and people tab buttons by tinting the layers of their LayerDrawable
 * backgrounds. Type 3 opens the share screen through the activity's result launcher and passes
 * along any draft comment. Every other value sends a comment. All state is read from and written
 * to the activity's public binding and fields.
 */
package app.ideas.campaign

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.ShareScreen
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * Any clickType outside 0 to 3 reaches the same sendComment call as 4, so 5 or -1 behave exactly
 * like 4.
 */
class CampaignDetailClickListener(val activity: IdeaCampaignDetailActivity, val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (clickType) {
            0 -> {
                // The non-null assertion throws if _instance.get() returns null.
                val intents = Intent(activity._instance.get()!!, ProjectDetailsView::class.java).apply {
                    // If ideaCampaign or its teamId is null, the extra is stored as null.
                    putExtra("projectId", activity.ideaCampaign?.teamId)
                }
                // Records on the activity that this click opened another screen; it is set before
                // the launch.
                activity.isActivityPerformed = true
                activity.startActivity(intents)
            }
            1 -> {
                // On page 0, restricted users never see the bottom navigation.
                if (activity.restrictedUser){
                    activity.binding.bottomNav.hide()
                }else{
                    activity.binding.bottomNav.show()
                }

                // Tab colours are refreshed before the pager switches, so both change on the same
                // click.
                activity.updateTabColors()
                activity.binding.viewpager.currentItem = 0
            }
            2 -> {

                // When the bottom bar is enabled for inner views, the comment bar is hidden in its
                // place. Otherwise only the bottom bar is hidden, and the comment bar keeps
                // whatever visibility it had.
                if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
                    activity.binding.bottomNav.show()
                    activity.binding.commentBottomLayout.root.hide()
                } else {
                    activity.binding.bottomNav.hide()
                }
                activity.binding.tabs.selectTeamBtn.background = ContextCompat.getDrawable(
                    activity.binding.tabs.selectTeamBtn.context,
                    R.drawable.team_selector_bg_unselected
                )

                activity.binding.tabs.selectTeamBtn.setTextColor(
                    ContextCompat.getColor(
                        activity.binding.tabs.selectPeopleBtn.context,
                        R.color.compose_tab_selected
                    )
                )

                // The cast throws ClassCastException if the team selector drawable is not a
                // LayerDrawable.
                val drawable = activity.binding.tabs.selectTeamBtn.background as LayerDrawable

                // SRC_IN replaces each layer's colour but keeps its alpha shape, so layer1 takes
                // the selected colour and layer2 takes the unselected colour.
                var item = drawable.findDrawableByLayerId(R.id.layer1)
                item.colorFilter = KUtility.geColorFilter(ContextCompat.getColor(activity.binding.tabs.selectTeamBtn.context, R.color.compose_tab_selected),
                    BlendModeCompat.SRC_IN)
                item = drawable.findDrawableByLayerId(R.id.layer2)
                item.colorFilter =
                    KUtility.geColorFilter(ContextCompat.getColor(activity.binding.tabs.selectTeamBtn.context, R.color.compose_tab_unselected), BlendModeCompat.SRC_IN)

                activity.binding.tabs.selectPeopleBtn.setTextColor(Color.WHITE)
                // This drawable is loaded with baseContext, while the team button's drawable uses
                // the button's own context.
                activity.binding.tabs.selectPeopleBtn.background =
                    ContextCompat.getDrawable(activity.baseContext, R.drawable.people_selector_bg_selected)

                val drawablePeople = activity.binding.tabs.selectPeopleBtn.background as LayerDrawable

                // Both people layers get the selected colour, which makes this button look fully
                // selected.
                item = drawablePeople.findDrawableByLayerId(R.id.layer1)
                item.colorFilter =
                    KUtility.geColorFilter(ContextCompat.getColor(activity.binding.tabs.selectTeamBtn.context, R.color.compose_tab_selected), BlendModeCompat.SRC_IN)
                item = drawablePeople.findDrawableByLayerId(R.id.layer2)
                item.colorFilter =
                    KUtility.geColorFilter(ContextCompat.getColor(activity.binding.tabs.selectTeamBtn.context, R.color.compose_tab_selected), BlendModeCompat.SRC_IN)
                activity.binding.viewpager.currentItem = 1
                // Apps using a white/light tab selection get their own selected text color.

                if (activity.resources.getBoolean(R.bool.isLeapApp) || activity.resources.getBoolean(R.bool.showComposeTabSelectionWhite)) {
                    // This replaces the team text colour set earlier. If a build has isLeapApp or
                    // showComposeTabSelectionWhite set, that branch wins even when isAlteon is
                    // also true. If none of the three flags is set, the compose_tab_selected
                    // colour stays.
                    activity.binding.tabs.selectTeamBtn.setTextColor(
                        ContextCompat.getColor(
                            activity.baseContext, R.color.ack_done_color))
                } else if (activity.resources.getBoolean(R.bool.isAlteon)) {
                    activity.binding.tabs.selectTeamBtn.setTextColor(ContextCompat.getColor(activity.baseContext, R.color.home_text_color))
                }
            }
            3 -> {
                // If ideaCampaign is null, the click does nothing.
                val model = activity.ideaCampaign
                if (model != null) {
                    val mIntent = Intent(activity._instance.get(), ShareScreen::class.java).apply {
                        putExtra("shareValue", 207)
                        putExtra("feedId", model.assocFeedID)
                        putExtra("fromReader", true)
                        // text!! throws if the editable is null. The draft goes out as "data" only
                        // when it is non-empty. It is trimmed afterwards, so a draft of "  " is
                        // sent as an empty string.
                        if (activity.binding.commentBottomLayout.composeMessageEditText.text!!.isNotEmpty()) {
                            putExtra("data", activity.binding.commentBottomLayout.composeMessageEditText.text.toString().trim())
                        }
                    }
                    activity.isActivityPerformed = true
                    // The share screen's result comes back through the activity's launcher
                    // callback, not through this listener.
                    activity.launcher.launch(mIntent)
                }
            }
            // Type 4 and the fallback branch both send the comment typed in the activity.
            4 -> {
                activity.sendComment()
            }
            else -> {
                activity.sendComment()
            }
        }
    }


}
