/*
 * Shows a bottom-sheet dialog whose content is a Compose AvatarSheetLayout given this fragment,
 * and listens for cache transactions carrying a server reply. Its options live in companion fields
 * that outlive any instance, and onDestroy puts them back to defaults so the next sheet starts
 * clean. cacheModified first dismisses the current activity's progress dialog. Then, for request
 * type 794 while the fragment is attached, it either shows an error toast or passes the returned
 * message to KUtility.updateAvatarDetails and closes the sheet.
 */
package com.ms.engage.ui.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.graphics.drawable.ColorDrawable
import app.ui.dialog.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.AppResources
import com.ms.engage.Cache.EngageUser
import com.ms.engage.R
import com.ms.engage.databinding.BottomSheetMenuDialogBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.MAToast
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AvatarBottomSheet : BottomSheetDialogFragment(), ICacheModifiedListener {

    companion object {
        const val TAG = "AvatarBottomSheet"

        /**
         * Static values shared by every instance; code that sets them before showing the sheet
         * must expect onDestroy to reset them to these same defaults.
         */
        var isFromBottomMenu = false
        var isSelfProfile = true
        var otherUser: EngageUser? = null
        var isSignView = false
        var signPreviewUrl: String = ""
        var signHeaderName: String = ""
    }

    lateinit var binding: BottomSheetMenuDialogBinding

    override fun cacheModified(transaction: MTransaction?): MResponse {
        val baseActivity = BaseActivity.getBaseInstance()
        if (baseActivity != null && baseActivity.get() != null)
            (ComposeModifierHelpers.getCurrentActivity() as BaseActivity).dismissProgressDialog()

        // The transaction must be non-null, and its response is returned to the caller whichever
        // branch runs.
        val response = transaction!!.mResponse
        // isAdded guards the requireContext and getString calls below, which throw once the
        // fragment is detached.
        if (transaction.requestType == 794 && this.isAdded) {
            // Responses already marked handled pass through untouched; an error takes priority
            // over the message and error keys.
            if (!response.isHandled) {
                if (response.isError) {
                    MAToast.makeText(requireContext(), response.errorString, Toast.LENGTH_LONG)
                } else if (response.response.containsKey("message")) {
                    var str = response.response["message"] as String
                    // An empty message is replaced by the reminder_str_error text before being
                    // passed on.
                    if (str.isEmpty()) {
                        str = getString(R.string.reminder_str_error)
                    }
                    KUtility.updateAvatarDetails(requireContext(), str)
                    dialog?.dismiss()
                } else if (response.response.containsKey("error")) {
                    val error = response.response["error"] as String
                    MAToast.makeText(requireContext(), error, Toast.LENGTH_LONG)
                }
            }
        }
        return response!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.style.CustomAlertRoundCornerDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetMenuDialogBinding.inflate(inflater, container, false)
        // The dialog already exists when the view is created, so its window background can be made
        // transparent here (colour 0) and outside taps set to cancel it.
        dialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setOnShowListener(BottomSheetShowListener(0))
        binding.composeView.setContent {
            AvatarSheetLayout(this)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        isFromBottomMenu = false
        isSelfProfile = true
        otherUser = null
        isSignView = false
        signPreviewUrl = ""
        signHeaderName = ""
    }
}
