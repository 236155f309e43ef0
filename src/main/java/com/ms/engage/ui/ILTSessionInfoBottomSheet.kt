/*
 * Shows a bottom sheet with details of the ILT session belonging to the hosting
 * CourseDetailsActivity's learnModel. setupDialog does all the work: it inflates the binding,
 * attaches a callback that dismisses the fragment once the sheet is hidden, and fills the date
 * range, location, address, URL, presenter and description rows. Each row's label, divider and
 * value are shown together or hidden together when the field is empty. A row's divider appears
 * only when a later row will follow it.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.dialog.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.CourseSessionInfoDialogLayoutBinding
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class ILTSessionInfoBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: CourseSessionInfoDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called in onCreate rather than
        // in setupDialog.
        setStyle(STYLE_NORMAL, AppResources.style.CustomAlertRoundCornerDialogStyle)
    }

    /**
     * Without this, dragging the sheet fully down would hide the view but leave the fragment
     * attached, with an invisible dialog.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        isCancelable = true
        binding = CourseSessionInfoDialogLayoutBinding.inflate(layoutInflater)

        dialog.setContentView(binding.root)
        // After setContentView, the content's parent is the bottom sheet container inside a
        // CoordinatorLayout, so its layout params carry the behavior. Calling this before
        // setContentView would find no parent.
        val layoutParams = (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is BottomSheetBehavior<*>) {
            val bottomSheetBehavior = behavior
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback)
        }

        // Outside taps are ignored, but back and swipe-down still close the sheet, because
        // isCancelable is true.
        dialog.setCanceledOnTouchOutside(false)
        // A color value of 0 is fully transparent, so the rounded corners from the dialog style
        // show through.
        dialog.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
        dialog.setOnShowListener(BottomSheetShowListener(2))

        // This requires the host to be a CourseDetailsActivity with a loaded learnModel; otherwise
        // the cast or the !! throws.
        val learnsDetailsActivity = (context as CourseDetailsActivity)
        val learnModel = learnsDetailsActivity.learnModel!!
        val iltSessionModel = learnModel.iltSessionModel
        // The dates are numeric strings parsed with toLong, so a non-numeric value throws
        // NumberFormatException. The two formatted times are joined as "start - end".
        val startTime = TimeUtility.formatTimeOfByUserDateWithoutTimezone(iltSessionModel.iltStartDate.toLong())
        val endTime = TimeUtility.formatTimeOfByUserDateWithoutTimezone(iltSessionModel.iltEndDate.toLong())
        val formattedStartTime = "${startTime} - $endTime"

        binding.sessionDate.text = formattedStartTime

        if (iltSessionModel.iltSessionLocation.isNotEmpty()) {
            binding.sessionLocation.text = iltSessionModel.iltSessionLocation
            binding.sessionLocationLabel.show()
            binding.sessionLocationDivider.show()
            binding.sessionLocation.show()
        } else {
            binding.sessionLocationLabel.hide()
            binding.sessionLocationDivider.hide()
            binding.sessionLocation.hide()
        }

        if (iltSessionModel.iltSessionAddress.isNotEmpty()) {
            binding.sessionWhere.text = iltSessionModel.iltSessionAddress
            binding.sessionWhereLabel.text =
                getString(R.string.str_session_where).format("")
            binding.sessionWhereLabel.show()
            binding.sessionWhereDivider.show()
            binding.sessionWhere.show()
        } else {
            binding.sessionWhereLabel.hide()
            binding.sessionWhereDivider.hide()
            binding.sessionWhere.hide()
        }

        if (iltSessionModel.iltSessionUrl.isNotEmpty()) {
            binding.sessionURL.text =
                Utility.linkifyHtml(iltSessionModel.iltSessionUrl, KUtility.allLinkFlag)
            binding.sessionURL.movementMethod = LinkMovementMethod.getInstance()
            binding.sessionURLLabel.show()
            // The URL divider is shown only when the presenter row will follow it.
            if (iltSessionModel.iltSessionByUserModel.isNotEmpty()) {
                binding.sessionURLDivider.show()
            } else {
                binding.sessionURLDivider.hide()
            }
            binding.sessionURL.show()
        } else {
            binding.sessionURLLabel.hide()
            binding.sessionURLDivider.hide()
            binding.sessionURL.hide()
        }
        if (iltSessionModel.iltSessionByUserModel.isNotEmpty()) {
            // Only the first presenter's name is displayed, even when the list holds several.
            binding.sessionBy.text = iltSessionModel.iltSessionByUserModel[0].name
            binding.sessionByLabel.show()
            // The presenter divider is needed when a description follows, or when the retake
            // option applies to a completed session.
            if (iltSessionModel.iltSessionDesc.isNotEmpty() || (learnModel.allowSelfRetake && learnModel.iltSessionModel.isSessionCompleted)) {
                binding.sessionByDivider.show()
            }
            binding.sessionBy.show()
        } else {
            binding.sessionByLabel.hide()
            binding.sessionByDivider.hide()
            binding.sessionBy.hide()
        }
        if (iltSessionModel.iltSessionDesc.isNotEmpty()) {
            binding.sessionDetailLabel.show()
            binding.sessionDetails.show()
            // The description is treated as HTML and its links are converted with the same flags
            // as the session URL.
            binding.sessionDetails.text =
                Utility.linkifyHtml(iltSessionModel.iltSessionDesc, KUtility.allLinkFlag)
        } else {
            binding.sessionDetailLabel.hide()
            binding.sessionDetails.hide()
        }
    }
}
