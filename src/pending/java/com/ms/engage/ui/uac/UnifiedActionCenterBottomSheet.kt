package com.ms.engage.ui.uac

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources
import com.ms.engage.databinding.BottomSheetMenuDialogBinding

/**
 * Bottom sheet whose menu is drawn entirely by Compose.
 */
class UnifiedActionCenterBottomSheet: BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the rounded corners
        // to apply.
        setStyle(STYLE_NORMAL, AppResources.style.CustomAlertRoundCornerDialogStyle)
    }

    lateinit var binding: BottomSheetMenuDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetMenuDialogBinding.inflate(inflater, container, false)

        // Lets the sheet draw edge to edge behind the system bars. This call needs API 30 or
        // higher.
        dialog?.window?.let {
            it.setDecorFitsSystemWindows(false)
        }

        binding.composeView.setContent {
            BottomSheetContent()
        }
        return binding.root
    }

    companion object {
        const val TAG = "UnifiedActionCenterBottomSheet"
    }
}
