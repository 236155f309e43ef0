/*
 * Handles taps on the team and people selector: mode 0 hands styling to the screen's
 * styleTabButtons and shows page 0, while any other mode restyles both buttons here for the people
 * tab and shows page 1. Both button backgrounds must be layer lists containing layer1 and layer2,
 * since each background is cast to LayerDrawable and its layers are looked up and tinted by id.
 */
package com.ms.engage.ui.post

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import com.ms.engage.R
import com.ms.engage.utils.KUtility

class TeamPeopleTabClickListener(
    val screen: CreatePostConfigurationScreen,
    val mode: Int,
): View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (mode)
        {
            0-> {
                screen.styleTabButtons()
                screen.binding.viewpager.currentItem = 0
            }
            else-> {
                // The new background is assigned before its layers are tinted because tinting
                // reaches the drawable through the button's current background; tinting first
                // would color a drawable that is then replaced.
                screen.binding.teamPeopleSelectorLayout.selectTeamBtn.background = ContextCompat.getDrawable(
                    screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context,
                    R.drawable.team_selector_bg_unselected
                )
                // The team button keeps compose_tab_selected as its text color while its layer1 is
                // tinted compose_tab_selected and layer2 compose_tab_unselected; the resource
                // checks at the end may still override this text color.
                screen.binding.teamPeopleSelectorLayout.selectTeamBtn.setTextColor(
                    ContextCompat.getColor(
                        screen.binding.teamPeopleSelectorLayout.selectPeopleBtn.context,
                        R.color.compose_tab_selected
                    )
                )
                (screen.binding.teamPeopleSelectorLayout.selectTeamBtn.background as LayerDrawable).findDrawableByLayerId(
                    R.id.layer1
                ).colorFilter = KUtility.geColorFilter(
                    ContextCompat.getColor(
                        screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context,
                        R.color.compose_tab_selected
                    ), BlendModeCompat.SRC_IN
                )
                (screen.binding.teamPeopleSelectorLayout.selectTeamBtn.background as LayerDrawable).findDrawableByLayerId(
                    R.id.layer2
                ).colorFilter = KUtility.geColorFilter(
                    ContextCompat.getColor(
                        screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context,
                        R.color.compose_tab_unselected
                    ), BlendModeCompat.SRC_IN
                )
                // The people button gets white text and the selected background with both layers
                // tinted compose_tab_selected, so unlike the team button its two layers share one
                // color.
                screen.binding.teamPeopleSelectorLayout.selectPeopleBtn.setTextColor(Color.WHITE)
                screen.binding.teamPeopleSelectorLayout.selectPeopleBtn.background = ContextCompat.getDrawable(
                    screen.baseContext,
                    R.drawable.people_selector_bg_selected
                )
                (screen.binding.teamPeopleSelectorLayout.selectPeopleBtn.background as LayerDrawable).findDrawableByLayerId(
                    R.id.layer1
                ).colorFilter = KUtility.geColorFilter(
                    ContextCompat.getColor(
                        screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context,
                        R.color.compose_tab_selected
                    ), BlendModeCompat.SRC_IN
                )
                (screen.binding.teamPeopleSelectorLayout.selectPeopleBtn.background as LayerDrawable).findDrawableByLayerId(
                    R.id.layer2
                ).colorFilter = KUtility.geColorFilter(
                    ContextCompat.getColor(
                        screen.binding.teamPeopleSelectorLayout.selectTeamBtn.context,
                        R.color.compose_tab_selected
                    ), BlendModeCompat.SRC_IN
                )
                screen.binding.viewpager.currentItem = 1
                // These boolean resources override the team text color set above; isLeapApp is
                // checked first, so when both are true ack_done_color wins, and when neither is
                // true compose_tab_selected stays.
                if (screen.resources.getBoolean(R.bool.isLeapApp) == true) {
                    screen.binding.teamPeopleSelectorLayout.selectTeamBtn.setTextColor(ContextCompat.getColor(screen.baseContext, R.color.ack_done_color))
                } else if (screen.resources.getBoolean(R.bool.isAlteon) == true) {
                    screen.binding.teamPeopleSelectorLayout.selectTeamBtn.setTextColor(ContextCompat.getColor(screen.baseContext, R.color.home_text_color))
                }
            }
        }
    }
}
