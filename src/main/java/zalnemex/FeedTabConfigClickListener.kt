/*
 * Switches the feed tab configuration screen between its team and people pages when a selector is
 * clicked, with the constructor's variant picking the path. The team path delegates to the
 * screen's own methods, then shows pager page 0. The people path restyles both selector buttons
 * through the screen's binding, shows page 1, then applies text colours chosen by resource flags.
 */
package zalnemex

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat

import com.ms.engage.AppResources
import com.ms.engage.ui.feed.setting.FeedTabConfigurationScreen
import com.ms.engage.utils.KUtility

// variant 0 selects the team page, any other value selects the people page
class FeedTabConfigClickListener(val screen: FeedTabConfigurationScreen,
                                 val variant: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored and only variant decides the branch, so one instance always
     * selects the same page.
     */
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                screen.updatedHeaderCount()
                screen.selectTeamTab()
                screen.binding.viewpager.currentItem = 0
            }

            else -> {
                screen.binding.teamPeopleSelectorLayout.selectTeamBtn.background = ContextCompat.getDrawable(screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context, AppResources.drawable.team_selector_bg_unselected)
                screen.binding.teamPeopleSelectorLayout.selectTeamBtn.setTextColor(ContextCompat.getColor(screen.binding.teamPeopleSelectorLayout.selectPeopleBtn.context,AppResources.color.compose_tab_selected))
                // The cast requires the selector backgrounds to be layer-list drawables, or it
                // throws ClassCastException, and each layer id looked up below must exist in them.
                val drawable =
                    screen.binding.teamPeopleSelectorLayout.selectTeamBtn.background as LayerDrawable
                // Layer 1 of the team button gets the selected colour and layer 2 the unselected
                // one, both tinted with SRC_IN so the colour replaces the layer's own pixels.
                drawable.findDrawableByLayerId(AppResources.ViewIds.layer1).colorFilter = KUtility.geColorFilter(ContextCompat.getColor(screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context,AppResources.color.compose_tab_selected), BlendModeCompat.SRC_IN)
                drawable.findDrawableByLayerId(AppResources.ViewIds.layer2).colorFilter = KUtility.geColorFilter(ContextCompat.getColor(screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context,AppResources.color.compose_tab_unselected), BlendModeCompat.SRC_IN)
                screen.binding.teamPeopleSelectorLayout.selectPeopleBtn.setTextColor(Color.WHITE)
                screen.binding.teamPeopleSelectorLayout.selectPeopleBtn.background =ContextCompat.getDrawable(screen.baseContext, AppResources.drawable.people_selector_bg_selected)
                val drawable1 = screen.binding.teamPeopleSelectorLayout.selectPeopleBtn.background as LayerDrawable
                drawable1.findDrawableByLayerId(AppResources.ViewIds.layer1).colorFilter = KUtility.geColorFilter(ContextCompat.getColor(screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context,AppResources.color.compose_tab_selected), BlendModeCompat.SRC_IN)
                drawable1.findDrawableByLayerId(AppResources.ViewIds.layer2).colorFilter = KUtility.geColorFilter(ContextCompat.getColor(screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context,AppResources.color.compose_tab_selected), BlendModeCompat.SRC_IN)
                screen.binding.viewpager.currentItem = 1

                // These colours come after the text colour set above and override it. The first
                // branch wins when either of its flags is true, and isAlteon is checked only when
                // neither is. With no flag set, the team text keeps the selected colour.
                if (screen.resources.getBoolean(AppResources.bool.isLeapApp) || screen.resources.getBoolean(AppResources.bool.showComposeTabSelectionWhite)) {
                    screen.binding.teamPeopleSelectorLayout.selectTeamBtn.setTextColor(ContextCompat.getColor(screen.baseContext,AppResources.color.ack_done_color))
                } else if (screen.resources.getBoolean(AppResources.bool.isAlteon)) {
                    screen.binding.teamPeopleSelectorLayout.selectTeamBtn.setTextColor(ContextCompat.getColor(screen.baseContext,AppResources.color.home_text_color))
                }
            }
        }
    }
}
