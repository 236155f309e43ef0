package com.ms.engage.ui

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * An option of the task screen's attachment footer dialog: closes the dialog, then does what the
 * same option of the attachment list does (0 camera, 1 file, 2 audio recording, 3 gallery,
 * anything else hashtags).
 */
class ShareFooterOptionClickListener(
    private val dialog: Ref.ObjectRef<Dialog>,
    private val owner: AdvancedTaskAddEdit,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.element?.dismiss()
        AttachmentOptionClickListener(Ref.ObjectRef<AlertDialog?>(), owner, option).onClick(v)
    }
}
