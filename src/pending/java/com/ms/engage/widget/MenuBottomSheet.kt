package com.ms.engage.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.R
import com.ms.engage.communication.PopupPositionRunnable
import com.ms.engage.databinding.BottomSheetMenuDialogBinding
import com.ms.engage.utils.KUtility
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import ms.imfusion.model.BaseGridModel

/**
 * Bottom sheet that renders the menu / sub-menu.
 *
 * UI is built using Jetpack Compose ([MenuSurfaceContent]).
 */
class MenuBottomSheet : BottomSheetDialogFragment(), ICacheModifiedListener {
    /**
     * Acts only on responses not yet marked handled. The same response object is returned either
     * way.
     */
    override fun cacheModified(transactionObj: MTransaction?): MResponse {
        // transactionObj must be non-null. The `!!` throws otherwise.
        val recd = transactionObj!!.mResponse
        if (!recd.isHandled) {
            if (recd.isError) {
                MAToast.makeText(requireContext(), recd.errorString, Toast.LENGTH_LONG)
            } else {
                // A "message" key wins over "error". If neither key is present, nothing is shown.
                if (recd.response.containsKey("message")) {
                    // The value under "message" must be a String, or the cast throws.
                    var message = recd.response["message"] as String
                    // An empty message falls back to the reminder error string before being passed
                    // on.
                    if (message.isEmpty()) {
                        message = requireContext().getString(R.string.reminder_str_error)
                    }
                    KUtility.updateAvatarDetails(requireContext(), message)

                } else if (recd.response.containsKey("error")) {
                    val error = recd.response["error"] as String
                    MAToast.makeText(requireContext(), error, Toast.LENGTH_LONG)
                }
            }
        }
        return recd
    }

    private val expandedHeightDp = 520
    private val collapsedHeightDp = 500
    lateinit var binding: BottomSheetMenuDialogBinding

    lateinit var  subMenuModel: BaseGridModel
    var isMegaMenuFlow: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the rounded-corner style to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomAlertRoundCornerDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMenuDialogBinding.inflate(inflater, container, false)

        dialog?.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }

        binding.composeView.setContent { MenuSurfaceContent() }

        return binding.root
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        // Posting delays the positioning runnable until after this callback returns and the view
        // is attached.
        contentView.post(PopupPositionRunnable(
            4,
            contentView,
            this@MenuBottomSheet
        ))
    }

    /**
     * These fields are shared by every instance. behaviour must be assigned before the drag
     * handlers or setGridPeekHeight touch it, or an UninitializedPropertyAccessException is
     * thrown.
     */
    companion object {
        const val TAG = "ModalBottomSheet"
        var isSubMenuFlow: Boolean = false
        var megaMenuFlow: Boolean = false
        var megaMenuId: String = ""
        var megaMenuTitle: String = ""
        lateinit var behaviour: BottomSheetBehavior<*>

    }
}
