/*
 * Handles clicks for an AdvancedTaskAddEdit screen, with the branch fixed by the mode given at
 * construction. Mode 0 builds and shows an attachment-option dialog and badges it with the count
 * of Cache.selectedHashTagsForCompose. Each option button gets a ShareFooterOptionClickListener
 * with an index from 0 to 4 and a shared dialog reference, which is filled only after the dialog
 * exists. Every other mode passes the clicked view to the owner's handleViewClick.
 */
package com.ms.engage.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.DialogShareScreenFooterBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

import kotlin.jvm.internal.Ref

class AdvancedTaskClickListener(
    val owner: AdvancedTaskAddEdit,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The non-null assertion throws if owner.instance.get() returns null.
                val activity: Activity = owner.instance.get()!!
                // Holds the dialog once it is created so the option listeners can reach it
                val dialogRef = Ref.ObjectRef<Dialog>()
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("")
                val binding = DialogShareScreenFooterBinding.inflate(activity.layoutInflater)
                // With three selected tags the badge shows "3"; with none it is hidden.
                if (Cache.selectedHashTagsForCompose.size > 0) {
                    binding.hashCount.show()
                    binding.hashCount.text = Cache.selectedHashTagsForCompose.size.toString()
                    binding.hashCount.setTextColor(
                        UiUtility.getContrastColor(MAThemeUtil.getThemeColor(owner.instance.get()!!))
                    )
                } else {
                    binding.hashCount.hide()
                }
                // The indices 0 to 4 tell the shared listener class which option was tapped;
                // dialogRef.element is still unset here and is assigned only after the dialog has
                // been shown.
                binding.cameraDialogBtn.setOnClickListener(ShareFooterOptionClickListener(dialogRef, owner, 0))
                binding.attachFileDialogBtn.setOnClickListener(ShareFooterOptionClickListener(dialogRef, owner, 1))
                binding.recordAudioDialogBtn.setOnClickListener(ShareFooterOptionClickListener(dialogRef, owner, 2))
                binding.galleryDialogBtn.setOnClickListener(ShareFooterOptionClickListener(dialogRef, owner, 3))
                // Only the GIF option is hidden, while the hashtag option is explicitly shown.
                binding.attachGifDialogBtn.hide()
                binding.hashtagDialogBtn.show()
                binding.hashtagDialogBtn.setOnClickListener(ShareFooterOptionClickListener(dialogRef, owner, 4))
                builder.setView(binding.root)
                val dialog: Dialog = builder.create()
                dialog.show()
                // A ColorDrawable of 0 gives the dialog window a fully transparent background.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                dialogRef.element = dialog
            }
            // Mode 1 and any other value are handled identically.
            1 -> owner.handleViewClick(v)
            else -> owner.handleViewClick(v)
        }
    }
}
