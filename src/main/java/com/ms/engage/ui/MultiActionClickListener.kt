/*
 * Dispatches a click to one of several fixed actions chosen by actionId. Each action casts the
 * untyped holder, owner, data and extra to the types it expects. Actions 0 to 2 open the profile
 * editor from three kinds of profile rows, 3 saves an edited feed message, 4 starts an inline file
 * download and 5 confirms removing a project member. Any other id removes a selection chip on the
 * share screen. The constructor arguments must match the chosen actionId, because each branch
 * casts them without checking and a mismatch throws ClassCastException.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.KeyValue
import com.ms.engage.Cache.MFile
import com.ms.engage.Cache.ProfileData
import com.ms.engage.Cache.Project
import com.ms.engage.callback.InlineDownloadFile
import com.ms.engage.databinding.ColleagueInfoExpandableChildLayoutBinding
import com.ms.engage.databinding.ExperienceEducationCardBinding
import com.ms.engage.databinding.HeaderProfileBinding

class MultiActionClickListener(
    val actionId: Int,
    val holder: Any,
    val owner: Any,
    val data: Any?,
    val extra: Any,
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {

            // Edit button on the profile header card
            0 -> (holder as HeaderProfileBinding).let { binding ->
                val rec = owner as ColleagueInfoRecyclerAdapterCard
                val headerData = data as ProfileData
                val keyValue = extra as KeyValue
                // The row position is read from the edit button's tag, so the adapter must store
                // an Int there before the click; it reaches the editor as "pos".
                val pos = binding.edit.tag as Int
                val intent = Intent(rec.parentActivity, EditProfileScreen::class.java)
                // isFromSection is set when the section holds exactly one entry whose key matches
                // the section key ignoring case, e.g. key "Skills" with other[0].key "skills"; an
                // empty list skips the index because size is tested first.
                if (headerData.other.size == 1 &&
                    headerData.key.equals(headerData.other[0].key, true)
                ) {
                    intent.putExtra("isFromSection", true)
                }
                intent.putExtra("key", headerData.key)
                intent.putExtra("pos", pos)
                // Education, address and experience entries also pass their own key as subField
                // and always set isFromSection, whatever the check above decided.
                if (keyValue.isEducation || keyValue.isAddress || keyValue.isExperiance) {
                    intent.putExtra("subField", keyValue.key)
                    intent.putExtra("isFromSection", true)
                }
                // The flag is set on the parent activity before launching; the editor's result
                // returns to that activity's onActivityResult under request code 1515.
                rec.parentActivity.isActivityPerformed = true
                rec.parentActivity.startActivityForResult(intent, 1515)
            }

            // Edit button on an experience or education card
            1 -> (holder as ExperienceEducationCardBinding).let { binding ->
                val rec = owner as ColleagueInfoRecyclerAdapterCard
                // Same flow as action 0; only the binding type differs.
                val otherData = data as ProfileData
                val keyValue = extra as KeyValue
                val pos = binding.edit.tag as Int
                val intent = Intent(rec.parentActivity, EditProfileScreen::class.java)
                if (otherData.other.size == 1 &&
                    otherData.key.equals(otherData.other[0].key, true)
                ) {
                    intent.putExtra("isFromSection", true)
                }
                intent.putExtra("key", otherData.key)
                intent.putExtra("pos", pos)
                if (keyValue.isEducation || keyValue.isAddress || keyValue.isExperiance) {
                    intent.putExtra("subField", keyValue.key)
                    intent.putExtra("isFromSection", true)
                }
                rec.parentActivity.isActivityPerformed = true
                rec.parentActivity.startActivityForResult(intent, 1515)
            }

            // Edit button on an expandable child row
            2 -> (holder as ColleagueInfoExpandableChildLayoutBinding).let { binding ->
                val rec = owner as ColleagueInfoRecyclerAdapterCard
                // Same flow as action 0, using the expandable child row binding.
                val otherData = data as ProfileData
                val keyValue = extra as KeyValue
                val pos = binding.edit.tag as Int
                val intent = Intent(rec.parentActivity, EditProfileScreen::class.java)
                if (otherData.other.size == 1 &&
                    otherData.key.equals(otherData.other[0].key, true)
                ) {
                    intent.putExtra("isFromSection", true)
                }
                intent.putExtra("key", otherData.key)
                intent.putExtra("pos", pos)
                if (keyValue.isEducation || keyValue.isAddress || keyValue.isExperiance) {
                    intent.putExtra("subField", keyValue.key)
                    intent.putExtra("isFromSection", true)
                }
                rec.parentActivity.isActivityPerformed = true
                rec.parentActivity.startActivityForResult(intent, 1515)
            }

            // Saves the edited feed text and closes the edit dialog
            3 -> (holder as ColleagueWallFragment).let { frag ->
                val editText = owner as EditText
                val newMessage = editText.text.toString()
                // data is the first argument and extra is the Feed being edited; the new text is
                // taken exactly as typed.
                frag.editFeedMessage(data as String, newMessage, extra as Feed)
                val inputManager =
                    frag.getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the EditText's window token before the dialog
                // closes.
                inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
                frag.editDialog.dismiss()
            }

            // Starts an inline download of the file
            4 -> (holder as NewAdvancedDocsRecyclerAdapter).let { rec ->
                (owner as TextView).visibility = View.GONE
                // data is the row layout; its progress view is shown while owner, the download
                // label, has just been hidden.
                val progressView = (data as LinearLayout)
                    .findViewById<View>(AppResources.id.file_update_progress_view)
                progressView.visibility = View.VISIBLE

                val file = extra as MFile
                val task = InlineDownloadFile(
                    rec.activityReference.get() as Activity,
                    rec.fileDownloadListener,
                    file,
                    data)
                // The task is held in the shared taskList so it stays reachable after this click
                // returns; the file is flagged downloaded at once, before the download ends.
                NewAdvancedDocsRecyclerAdapter.taskList.add(task)
                file.isDownloaded = true
            }

            // Confirms removing a project member
            5 -> (holder as ProjectMembersScreen).let { activity ->
                (owner as AlertDialog).dismiss()
                val checkBox = extra as SwitchCompat
                // The dialog closes first; the switch state becomes the second argument of the
                // remove request for the EngageUser in data.
                activity.sendRemoveMemberRequest(data as EngageUser, checkBox.isChecked)
            }

            // Removes the tapped chip and its user or project from the selection
            else -> (holder as ShareScreen).let { activity ->
                val mentionModel = v?.tag as MentionModel

                // The tapped view's tag must be a MentionModel; an obj that is not an EngageUser
                // is treated as a Project.
                val selectedModel = mentionModel.obj
                var delete = true

                val autoCompleteTextView = owner as AutoCompleteTextView
                if (selectedModel is EngageUser) {
                    activity.selectedUsers.remove(selectedModel)
                    (autoCompleteTextView.adapter as TeamPeopleSelector)
                        .removeSelectedMentionModel(mentionModel)
                    // Users also leave the shared compose selection by email id; in user mode,
                    // removing the last user clears selectedTarget.
                    Cache.selectedComposeUsers.remove(
                        selectedModel.emailId)
                    if (activity.isUserMode && activity.selectedUsers.isEmpty())
                        activity.selectedTarget = null
                } else {
                    // A preset project cannot be removed
                    if (activity.presetTeams.isEmpty() || !(activity.isPresetFromTeam || activity.isPresetFromProject) || activity.presetTarget == null) {
                        // A project is removed when there are no preset teams, when the screen was
                        // not preset from a team or project, or when there is no preset target;
                        // otherwise delete becomes false and the chip stays.
                        activity.selectedProjects.remove(selectedModel)
                        activity.selectedProjectIds.remove((selectedModel as Project).id)
                        (autoCompleteTextView.adapter as TeamPeopleSelector)
                            .removeSelectedMentionModel(mentionModel)
                        activity.refreshProjectSelection()
                        // data is an optional BlogSettingFragment; when present, its CC option is
                        // hidden after a project is removed.
                        val blogSettingFragment = data as BlogSettingFragment?
                        if (blogSettingFragment != null)
                            blogSettingFragment.hideCC()
                    } else
                        delete = false
                }
                // The chip leaves extra's ChipGroup only after the selection state is updated, and
                // then the group is refreshed.
                if (delete) {
                    val chip = v as Chip
                    val chipGroup = extra as ChipGroup
                    chipGroup.removeView(chip)
                    activity.updateChipGroup(chipGroup)
                }
            }
        }
    }
}
