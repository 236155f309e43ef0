package com.ms.engage.ui

import android.content.DialogInterface
import android.view.View
import com.ms.engage.R

/**
 * The "attach" choices for a document shared into the app: share it in a chat, share it in the
 * feed, or save it to the documents (the same as the upload button).
 */
class AttachOptionListener(private val screen: ImportDocument) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        screen.selectedIndex = which
        val actions = com.ms.engage.utils.Utility.getSendDocActions(screen)
        val label = if (which in actions.indices) actions[which] else return
        when (label) {
            screen.getString(R.string.str_share_in_chat) -> screen.sendDirectMessage()
            screen.getString(R.string.str_share_in_feed) -> screen.openShareScreen(false)
            else -> screen.findViewById<View>(R.id.open_upload_screen)?.let { screen.onClick(it) }
        }
    }
}
