/*
 * Opens one of two single-choice dialogs for an IntroductionVideoFragment. Kind 0 picks a subtitle
 * language from optionsLanguage; any other kind picks a playback speed from speedArrayList. The
 * choice is handled by IntroductionVideoDialogListener, with kind 1 for subtitles and kind 0 for
 * speed.
 */
package com.ms.engage.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.RadioButtonAdapter
import com.ms.engage.utils.UiUtility

class IntroductionVideoClickListener(
    private val fragment: IntroductionVideoFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val builder = AlertDialog.Builder(fragment.requireActivity(), AppResources.style.CustomAlertDialogStyle)
                builder.setIcon(0)
                builder.setTitle(fragment.requireActivity().getString(R.string.str_manage_sub))
                // selectedSubtitle is the row checked when the dialog opens; it must be a valid
                // position in optionsLanguage, or -1 for no row checked.
                builder.setSingleChoiceItems(
                    RadioButtonAdapter(fragment.requireActivity(), fragment.optionsLanguage),
                    fragment.selectedSubtitle,
                    IntroductionVideoDialogListener(fragment, 1),
                )
                val alertDialog: AlertDialog = builder.create()
                UiUtility.showThemeAlertDialog(alertDialog, fragment.requireContext(), fragment.requireActivity().getString(R.string.str_manage_sub))
                alertDialog.setCanceledOnTouchOutside(true)
                // DismissListener kind 6 runs whenever the subtitle dialog closes, whether by a
                // choice or by a touch outside it.
                alertDialog.setOnDismissListener(DialogUtils.DismissListener(6))
            }
            else -> {
                val adapter = RadioButtonAdapter(fragment.requireActivity(), fragment.speedArrayList)
                val builder1 = AlertDialog.Builder(fragment.requireActivity(), AppResources.style.AppCompatAlertDialogStyle)
                builder1.setTitle(fragment.requireActivity().getString(R.string.str_playback_speed))
                // The dialog opens with normalSpeedIndex checked as its starting row.
                builder1.setSingleChoiceItems(
                    adapter,
                    fragment.normalSpeedIndex,
                    IntroductionVideoDialogListener(fragment, 0),
                )
                val speedDialog: AlertDialog = builder1.create()
                // The speed dialog is stored on the fragment, unlike the subtitle dialog, and the
                // next lines reach it through that field.
                fragment.dialog = speedDialog
                UiUtility.showThemeAlertDialog(speedDialog, fragment.requireContext(), fragment.requireActivity().getString(R.string.str_playback_speed))
                fragment.dialog!!.setCanceledOnTouchOutside(true)
            }
        }
    }
}
