/*
 * Routes each click on the blog settings screen to one action, chosen by the index given at
 * construction, so one listener class serves many views. Most branches open a picker, dialog or
 * activity and hand the choice back through a listener or launcher tied to the
 * BlogSettingFragment, while a few call the fragment directly. Shared state lives on the
 * fragment's parentActivity: the archive date, selected project, delivery mode list, background
 * colour and the isActivityPerformed flag raised before another activity is launched. The delivery
 * mode branch swaps out the settings fragment itself, removing it by the tag "BlogSettingFragment"
 * and then placing the delivery mode fragment in the same container.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ms.engage.R
import com.ms.engage.datetimepicker.SlideDateTimePicker
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.ui.picker.SelectProjectDialog
import com.ms.engage.ui.post.AlertPostDeliveryModeFragment
import com.ms.engage.ui.post.CustomLabelPreviewDialog
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.colorpicker.ColorDialog
import com.ms.engage.widget.colorpicker.ColorShape
import com.ms.engage.widget.colorpicker.ColorUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * actionIndex is fixed for each instance; values 0 to 11 each pick their own branch, and any other
 * value opens the background colour dialog.
 */
class BlogSettingClickListener(private val fragment: BlogSettingFragment, private val actionIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionIndex) {
            0 -> {
                val cal = Calendar.getInstance(TimeZone.getDefault())
                // The earliest archive date is one day (86,400,000 ms) after now, so today can't
                // be chosen; a click at 10:00 on a Monday gives Tuesday 10:00 as the minimum.
                val const24Hours: Long = 86400000L
                val newArchiveLongDate = Date(cal.time.time).time + const24Hours
                // The picked date goes to BlogSettingArchiveDateListener, and the picker opens on
                // the saved archiveDateObj if there is one, otherwise on the minimum date.
                SlideDateTimePicker.Builder(fragment.parentActivity.supportFragmentManager)
                    .setListener(BlogSettingArchiveDateListener(fragment))
                    .setShowDateOnly(true)
                    .setMinDate(newArchiveLongDate)
                    .setInitialDate(if (fragment.parentActivity.archiveDateObj != null) fragment.parentActivity.archiveDateObj else Date(newArchiveLongDate))
                    .setShowClear(false)
                    .setShowToast(false)
                    .build()
                    .show()
            }
            1 -> {
                val listDialog = CustomLabelPreviewDialog()
                val args = Bundle()
                // The preview gets the current custom label text, or an empty string when the
                // input has no edit text or no text.
                args.putString("label", fragment.binding!!.customLabelInput.editText?.text?.toString() ?: "")
                listDialog.arguments = args
                listDialog.show(fragment.parentFragmentManager, "SelectDropDownDialog")
            }
            2 -> {
                val options = arrayOf(fragment.getString(R.string.everyone), fragment.getString(R.string.team_txt))
                // Options are ordered everyone then team, so the checked index is 1 when the
                // header team is selected and 0 otherwise.
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(fragment.resources.getString(R.string.str_audience))
                    .setSingleChoiceItems(options, if (fragment.parentActivity.isHeaderTeamSelected) 1 else 0, BlogSettingAudienceListener(fragment, 1))
                    .show()
            }
            3 -> {
                fragment.handleSettingSelection()
            }
            4 -> {
                val selectPeopleDialog = SelectProjectDialog()
                val bundle2 = Bundle()
                bundle2.putInt("action", 100)
                bundle2.putString("whichTeam", "TEAM")
                bundle2.putBoolean("CC_TEAM", true)
                bundle2.putBoolean("isFromPost", true)
                // The currently selected project's id is passed under excludeProjectID; with no
                // project, or a project with a null id, an empty string is sent.
                bundle2.putString("excludeProjectID", if (fragment.parentActivity.selectedProject != null) fragment.parentActivity.selectedProject.id ?: "" else "")
                selectPeopleDialog.arguments = bundle2
                selectPeopleDialog.show(fragment.parentFragmentManager, "SelectPeopleDialog")
            }
            5 -> {
                fragment.onChoiceSelected(true)
            }
            6 -> {
                fragment.onChoiceSelected(false)
            }
            7 -> {
                val intent = Intent(fragment.parentActivity, ChooseHashTagsActivity::class.java)
                // The flag on parentActivity is raised before launch, and the chosen hashtags come
                // back through hashTagLauncher.
                fragment.parentActivity.isActivityPerformed = true
                fragment.hashTagLauncher.launch(intent)
            }
            8 -> {
                KUtility.showSocialAdvocacyOptions(
                    fragment.requireContext(), false, false, fragment.parentActivity.customLink, BlogSettingSocialAdvocacyOptionListener(fragment, 1))
            }
            9 -> {
                // Simulates a tap, so the switch toggles and its own click handling runs exactly
                // as for a direct tap.
                fragment.binding!!.socialAdvocacySwitch.performClick()
            }
            10 -> {
                val parentActivity = fragment.parentActivity
                val deliveryModeList = fragment.parentActivity.deliveryModeList
                parentActivity.headerBar.removeAllActionViews()
                parentActivity.headerBar.setBackIcon(R.drawable.logo_with_arrow)
                parentActivity.headerBar.setActivityName(parentActivity.getString(R.string.str_delivery_modes), parentActivity.activityRef.get() as AppCompatActivity, true)
                // This local fragment shadows the constructor property, so from here on in this
                // branch fragment means the delivery mode fragment.
                val fragment = AlertPostDeliveryModeFragment.getInstanceObj()
                // Two separate transactions: the settings fragment is removed first, and then the
                // delivery mode fragment replaces whatever is left in blog_setting_container.
                parentActivity.supportFragmentManager.beginTransaction()
                    .remove(parentActivity.supportFragmentManager.findFragmentByTag("BlogSettingFragment") as Fragment).commit()
                parentActivity.supportFragmentManager.beginTransaction().replace(R.id.blog_setting_container, fragment).commit()
                parentActivity.isDeliveryModeShown = true
            }
            11 -> {
                val intent = Intent(fragment.parentActivity, MediaFilterActivity::class.java)
                intent.putExtra("projectId", "")
                intent.putExtra("filterId", "post_categories")
                intent.putExtra("isFromCreatePost", true)
                // Opens the filter screen for post categories with an empty project id; the
                // selected categories return through categoryLauncher.
                intent.putExtra("fromPostDetail", fragment.fromPostDetail)
                intent.putExtra("filterName", fragment.requireContext().getString(R.string.str_categories))
                fragment.parentActivity.isActivityPerformed = true
                fragment.categoryLauncher.launch(intent)
            }
            else -> {
                // The chosen colour is delivered to the listener held in colorListenerRef, and
                // selectedBgColor marks the current choice among the default colour values.
                ColorUtils.showDialog(
                    fragment.requireContext(), fragment.colorListenerRef!!.get() as ColorDialog.OnColorSelectedListener?, "posts", 7, ColorShape.SQUARE,
                    ColorUtils.extractColorArray(R.array.default_color_choice_values, fragment.requireContext()),
                    fragment.parentActivity.selectedBgColor, true, fragment.getString(R.string.str_select_bg_color)
                )
            }
        }
    }
}
