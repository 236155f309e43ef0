package com.ms.engage.ui.post

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.assistantcore.ui.recent.RecentDialogContent
import com.ms.engage.Cache.Cache
import com.ms.engage.R

/**
 * Bottom sheet that hosts the assistant's recent-items Compose content. listen runs when the user
 * cancels the sheet.
 */
class AssistantListDialog : BottomSheetDialogFragment() {

    var projectID = ""
    var listen: (() -> Unit)? = null
    var forUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        arguments?.apply {
            // Without arguments, forUpdate stays false and projectID stays empty.
            forUpdate = getBoolean("isForUpdate")
            projectID = getString("projectID", "")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The behalf-of selection is cleared each time the view is created, so an earlier choice
        // does not carry into this sheet.
        Cache.selectedBehalfOf = null
        isCancelable = true
        // Back still cancels the sheet, but a tap outside does not.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Open the sheet fully expanded once it is shown
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // The Compose content closes the sheet through dismiss. Going by the Android docs, dismiss
        // does not call onCancel, so listen does not run on this path.
        val closeDialog: () -> Unit = { dismiss() }
        val context: Context = requireContext()
        return ComposeView(context).apply {
            setContent {
                RecentDialogContent(
                    this@AssistantListDialog,
                    closeDialog
                )
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only on cancel, for example back or a swipe down, and not on a plain dismiss.
        listen?.invoke()
    }



}
