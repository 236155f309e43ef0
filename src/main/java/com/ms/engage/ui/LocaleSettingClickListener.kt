/*
 * Handles taps on locale setting rows: an action code fixed at construction picks whether the tap
 * shows an explanatory info dialog or opens a single-choice picker for date format, time format,
 * time zone or language. Each picker reads its option list and preselected index from the fragment
 * at tap time, so changes the fragment makes to those fields show up on the next tap. Choices go
 * to a ChoiceSelectionListener built with a per-dialog code, and every picker gets the same
 * DismissListener(7). Only the language branch edits shared fragment state before showing its
 * dialog: it prunes fragment.languages by server version checks and rewrites
 * fragment.selectedLanguagePosition.
 */
package com.ms.engage.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RadioButtonAdapter
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

/**
 * Every branch calls requireActivity or requireContext on the fragment, so a tap handled while the
 * fragment is detached throws IllegalStateException instead of showing a dialog.
 */
class LocaleSettingClickListener(private val fragment: LocaleSettingFragment, private val action: Int) : View.OnClickListener {

    /**
     * The action code decides the branch. The code handed to ChoiceSelectionListener does not
     * match it: action 0 passes 2, action 1 passes 1, action 2 passes 3, and action 3 passes 0.
     */
    override fun onClick(v: View) {
        when (action) {
            // Actions 4, 5 and 6 only explain a setting. Each loads a title string and a body
            // string and passes them to fragment.showInfoDialog, and no stored value changes.
            4 -> {
                val title: String = fragment.getString(R.string.str_set_your_date_format)
                val info: String = fragment.getString(R.string.str_set_your_date_format_info)
                fragment.showInfoDialog(title, info)
            }

            5 -> {
                val title: String = fragment.getString(R.string.str_set_your_time_format)
                val info: String = fragment.getString(R.string.str_set_your_time_format_info)
                fragment.showInfoDialog(title, info)
            }

            6 -> {
                val title: String = fragment.getString(R.string.str_set_your_time_zone)
                val info: String = fragment.getString(R.string.str_set_your_time_zone_info)
                fragment.showInfoDialog(title, info)
            }

            // Opens the time zone picker over fragment.timeZoneList, with the row at
            // fragment.selectedTimeZonePosition checked. It uses the full_width_dialog style, as
            // the date format picker does.
            2 -> {
                val builderTimeZoneAdapter: RadioButtonAdapter = RadioButtonAdapter(
                    fragment.requireActivity(),
                    fragment.timeZoneList
                )
                val builderTimeZone = AlertDialog.Builder(
                    fragment.requireActivity(),
                    R.style.full_width_dialog
                )
                // Resource id 0 names no drawable, so the dialog title has no icon. Each picker
                // below does the same.
                builderTimeZone.setIcon(0)
                builderTimeZone.setTitle(fragment.getString(R.string.str_set_your_time_zone))

                builderTimeZone.setSingleChoiceItems(
                    builderTimeZoneAdapter,
                    fragment.selectedTimeZonePosition, ChoiceSelectionListener(fragment, 3)
                )

                val alertDialogTimeZone = builderTimeZone.create()
                UiUtility.showThemeAlertDialog(
                    alertDialogTimeZone,
                    fragment.requireContext(),
                    fragment.getString(R.string.str_set_your_time_zone)
                )
                // These two calls run only after the dialog has been passed to
                // UiUtility.showThemeAlertDialog. They let a tap outside the dialog close it, and
                // they attach the shared dismiss listener.
                alertDialogTimeZone.setCanceledOnTouchOutside(true)
                alertDialogTimeZone.setOnDismissListener(DialogUtils.DismissListener(7))
            }

            // Action 1 opens the time format picker. Its adapter is built inline over
            // fragment.timeFormatList, the dialog uses CustomAlertDialogStyle, and
            // fragment.selectedTimeFormatPosition is checked.
            1 -> {
                val builderTimeFormat = AlertDialog.Builder(
                    fragment.requireActivity(),
                    R.style.CustomAlertDialogStyle
                )
                builderTimeFormat.setIcon(0)
                builderTimeFormat.setTitle(fragment.getString(R.string.str_set_your_time_format))
                builderTimeFormat.setSingleChoiceItems(
                    RadioButtonAdapter(fragment.requireActivity(), fragment.timeFormatList),
                    fragment.selectedTimeFormatPosition, ChoiceSelectionListener(fragment, 1)
                )

                val alertDialogTimeFormat = builderTimeFormat.create()
                UiUtility.showThemeAlertDialog(
                    alertDialogTimeFormat,
                    fragment.requireContext(),
                    fragment.getString(R.string.str_set_your_time_format)
                )
                alertDialogTimeFormat.setCanceledOnTouchOutside(true)
                alertDialogTimeFormat.setOnDismissListener(DialogUtils.DismissListener(7))
            }

            3 -> {
                // No value is given here. The if/else at the end of the version checks assigns
                // this in both branches, so the adapter shown is always built over the list after
                // every removal, and any adapter made in an earlier block is replaced.
                var langListAdapter: RadioButtonAdapter
                val localesHashMap = KUtility.getLocalesHashMap()
                val prefs = SettingPreferencesUtility.get(fragment.requireContext())
                // Reads the saved locale code, falling back to the default_lang string when no
                // code is stored. A null result from getString becomes an empty string.
                var lang: String = prefs.getString("user_locale", fragment.getString(R.string.default_lang)) ?: ""

                // Maps the saved code to an entry comparable with fragment.languages. A code
                // missing from the map gives null, and the indexOf call below then returns -1.
                val language = localesHashMap[lang] as String?
                // Drop the languages the connected server version does not support
                if(!Utility.isServerVersion15_5(fragment.requireActivity())){
                    // The version checks run from oldest to newest, and every failing
                    // check applies. Below 15.5, Simplified Chinese and ten other languages are
                    // removed. Below 16.1 and below 16.2, the same ten are removed.
                    // Below 17.2, five other languages are removed. Below 18.0, Korean
                    // is removed. These removals change fragment.languages itself, so the entries
                    // stay gone on later taps. Removing an entry that is already absent does
                    // nothing, so opening the dialog again is harmless.
                    fragment.languages.remove(fragment.getString(R.string.str_chinese_simplified))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_sesotho))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_hmong))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_somali))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_nepalese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_burmese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_thai))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_tagalog))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_hindi))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_vietnamese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_amharic))
                    langListAdapter = RadioButtonAdapter(fragment.requireActivity(), fragment.languages)
                }
                // This check runs whatever the result of the previous one. A server that passes
                // the 15.5 check but fails this one still loses the same ten entries here.
                if(!Utility.isServerVersion16_1(fragment.requireActivity())){
                    fragment.languages.remove(fragment.getString(R.string.str_lang_sesotho))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_hmong))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_somali))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_nepalese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_burmese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_thai))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_tagalog))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_hindi))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_vietnamese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_amharic))
                    langListAdapter = RadioButtonAdapter(fragment.requireActivity(), fragment.languages)
                }
                // Removes the same ten entries again. If an earlier block already took them out,
                // these calls find nothing and the list does not change.
                if(!Utility.isServerVersion16_2(fragment.requireActivity())){
                    fragment.languages.remove(fragment.getString(R.string.str_lang_sesotho))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_hmong))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_somali))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_nepalese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_burmese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_thai))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_tagalog))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_hindi))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_vietnamese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_amharic))
                    langListAdapter = RadioButtonAdapter(fragment.requireActivity(), fragment.languages)
                }
                // This set of five languages does not overlap the ten above, so it is removed on
                // its own whenever this check fails.
                if(!Utility.isServerVersion17_2(fragment.requireActivity())){
                    fragment.languages.remove(fragment.getString(R.string.str_lang_portuguese_brazil))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_portuguese_portugal))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_japanese))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_polish))
                    fragment.languages.remove(fragment.getString(R.string.str_lang_turkish))
                    langListAdapter = RadioButtonAdapter(fragment.requireActivity(), fragment.languages)
                }
                // When this check passes, the else branch still builds the adapter over whatever
                // the earlier blocks left in the list.
                if(!Utility.isServerVersion18_0(fragment.requireActivity())){
                    fragment.languages.remove(fragment.getString(R.string.str_lang_korean))
                    langListAdapter = RadioButtonAdapter(fragment.requireActivity(), fragment.languages)
                }else {
                    langListAdapter =
                        RadioButtonAdapter(fragment.requireActivity(), fragment.languages)
                }
                // The position is worked out only after all removals, so it indexes the filtered
                // list the adapter shows. For example, if Korean is saved but the 18.0 check
                // fails, Korean was just removed, indexOf returns -1, and the first row is checked
                // instead. This also overwrites the fragment's stored position.
                fragment.selectedLanguagePosition = fragment.languages.indexOf(language)
                if (fragment.selectedLanguagePosition == -1) {
                    fragment.selectedLanguagePosition = 0
                }


                val builderInner = AlertDialog.Builder(
                    fragment.requireActivity(),
                    R.style.CustomAlertDialogStyle
                )
                builderInner.setIcon(0)
                builderInner.setTitle(fragment.getString(R.string.change_language))
                // Listener code 0 is used for language, and the checked row is the position
                // computed above.
                builderInner.setSingleChoiceItems(
                    langListAdapter, fragment.selectedLanguagePosition, ChoiceSelectionListener(fragment, 0)
                )

                val alertDialog = builderInner.create()
                UiUtility.showThemeAlertDialog(
                    alertDialog,
                    fragment.requireContext(),
                    fragment.getString(R.string.change_language)
                )
                alertDialog.setCanceledOnTouchOutside(true)
                alertDialog.setOnDismissListener(DialogUtils.DismissListener(7))
            }

            // Action 0 opens the date format picker over fragment.dates, with
            // fragment.selectedDateFormatPosition checked and listener code 2.
            0 -> {
                val builderDateFormatAdapter: RadioButtonAdapter = RadioButtonAdapter(
                    fragment.requireActivity(),
                    fragment.dates
                )
                val builderDateFormat = AlertDialog.Builder(
                    fragment.requireActivity(),
                    R.style.full_width_dialog
                )
                builderDateFormat.setIcon(0)
                builderDateFormat.setTitle(fragment.getString(R.string.str_set_your_date_format))
                builderDateFormat.setSingleChoiceItems(
                    builderDateFormatAdapter,
                    fragment.selectedDateFormatPosition,ChoiceSelectionListener(fragment, 2)
                )

                val alertDialogDateFormat = builderDateFormat.create()
                UiUtility.showThemeAlertDialog(
                    alertDialogDateFormat,
                    fragment.requireContext(),
                    fragment.getString(R.string.str_set_your_date_format)
                )
                alertDialogDateFormat.setCanceledOnTouchOutside(true)
                alertDialogDateFormat.setOnDismissListener(DialogUtils.DismissListener(7))
            }

            else -> {
                // Any action outside 0 to 6 falls through to here and shows the language info
                // dialog, so an unexpected code still gives a visible result.
                val title: String = fragment.getString(R.string.str_set_your_language)
                val info: String = fragment.getString(R.string.str_set_your_language_info)
                fragment.showInfoDialog(title, info)
            }
        }
    }

}
