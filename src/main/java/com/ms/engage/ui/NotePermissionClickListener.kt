package com.ms.engage.ui

import android.content.DialogInterface
import android.widget.TextView
import com.ms.engage.AppResources

/**
 * A pick in the note sharing dialogs: kind 1 a user's permission (note_permission), kind 0 the
 * public share type (note_share_type). The picked label is written back to [textView].
 */
class NotePermissionClickListener(
    private val textView: TextView,
    private val permission: NoteSharePermission,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val labels = permission.resources.getStringArray(
            if (kind == 1) AppResources.array.note_permission else AppResources.array.note_share_type
        )
        if (which in labels.indices) {
            textView.text = labels[which]
        }
        dialog.dismiss()
    }
}
