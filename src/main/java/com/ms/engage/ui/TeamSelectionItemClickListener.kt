/*
 * Reacts to picking a team from an autocomplete dropdown by adding it to the host activity's
 * selection and chips. The main and wiki paths share one sequence: clear the text, add the chip,
 * record the Project id and object, mark the item selected in the TeamPeopleSelector adapter,
 * reset input and notify the activity, then send a recent-team request. The CC path only records
 * the id, adds a chip and resets input.
 */
package com.ms.engage.ui

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.chip.ChipGroup
import com.ms.engage.Cache.Project
import com.ms.engage.Engage
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide

class TeamSelectionItemClickListener(
    private val autoCompleteTextView: AutoCompleteTextView,
    private val fragment: Fragment,
    private val inputChipGroup: ChipGroup,
    private val mode: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // 0: blog team, 1: blog CC team, otherwise: wiki team
        when (mode) {
            0 -> {
                fragment as BlogSettingFragment
                autoCompleteTextView.setText("")
                val m = parent.getItemAtPosition(position) as MentionModel
                fragment.parentActivity.addTeamChip(m,inputChipGroup)
                fragment.parentActivity.selectedTeamIds.add((m.obj as Project).id)
                fragment.parentActivity.selectedTeams.add(m.obj as Project)
                fragment.parentActivity.updateTeamSelection()
                // projectObj is set only by the first pick, so it stays the first-selected team.
                // For example, picking A and then B leaves projectObj as A, and the recent-team
                // request below is sent for A both times.
                if(fragment.parentActivity.projectObj == null)
                    fragment.parentActivity.projectObj = m.obj as Project

                // This cast fails if the field's adapter is any type other than
                // TeamPeopleSelector.
                val teamPeopleSelector = autoCompleteTextView.adapter as TeamPeopleSelector
                teamPeopleSelector.addSelectedMentionModelId(m)
                fragment.parentActivity.resetTeamInput(autoCompleteTextView)
                fragment.parentActivity.onTeamsSelected(fragment.parentActivity.selectedTeams)

                // A non-secret team picked by a non-guest shows the CC button and sets up CC teams
                // for that team. Otherwise cardMusReadAck is hidden.
                if (!(m.obj as Project).isSecret && !Engage.isGuestUser) {
                    fragment.binding!!.ccBtn.visibility = View.VISIBLE

                    fragment.setupCcTeams(m.obj as Project)
                }else {
                    if ((m.obj as Project).isSecret || Engage.isGuestUser)
                        fragment.binding!!.cardMusReadAck.hide()
                }
                KUtility.sendRecentTeamSelectedReq(fragment.parentActivity,fragment.parentActivity.projectObj!!)
            }
            1 -> {
                fragment as BlogSettingFragment
                autoCompleteTextView.setText("")
                val mentionModel1 = parent.getItemAtPosition(position) as MentionModel
                // The value from component5() is cast to Project. Its id goes into ccTeamIds, not
                // selectedTeamIds, and the adapter's selection is left untouched on this path.
                val project = mentionModel1.component5() as Project
                fragment.parentActivity.ccTeamIds.add(project.id)
                fragment.addChipToCcTeam(inputChipGroup, project.id)
                fragment.parentActivity.resetTeamInput(autoCompleteTextView)
            }
            else -> {
                fragment as CreateWikiFragment
                autoCompleteTextView.setText("")
                val m = parent.getItemAtPosition(position) as MentionModel
                fragment.parentActivity.addTeamChip(m,inputChipGroup)
                fragment.parentActivity.selectedTeamIds.add((m.obj as Project).id)
                fragment.parentActivity.selectedTeams.add(m.obj as Project)
                fragment.parentActivity.updateTeamSelection()
                if(fragment.parentActivity.projectObj == null)
                    fragment.parentActivity.projectObj = m.obj as Project

                val teamPeopleSelector = autoCompleteTextView.adapter as TeamPeopleSelector
                teamPeopleSelector.addSelectedMentionModelId(m)
                fragment.parentActivity.resetTeamInput(autoCompleteTextView)
                fragment.parentActivity.onTeamsSelected(fragment.parentActivity.selectedTeams)
                // Only the wiki path calls enableNextBtn after a pick.
                fragment.enableNextBtn()
                KUtility.sendRecentTeamSelectedReq(fragment.parentActivity,fragment.parentActivity.projectObj!!)
            }
        }
    }


}
