/*
 * Handles taps in a note's more-options popup list by mapping each row's string-resource tag to an
 * action on NotesDetailsViewKt, then closing the popup.
 */
package com.ms.engage.ui

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.SwitchCompat
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import ms.imfusion.comm.ICacheModifiedListener

class NotesMoreOptionClickListener (private val notesDetailsView: NotesDetailsViewKt) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, i: Int, l: Long) {
        if (parent.id == R.id.more_option_list) {
            // Each row's tag must be an Int string resource id; the cast fails otherwise.
            val tag = view.tag as Int
            if (tag == R.string.str_dm_unwatch_it) {
                notesDetailsView.setWatchState(false)
            } else if (tag == R.string.str_watch) {
                notesDetailsView.setWatchState(true)
            } else if (tag == R.string.str_get_link) {
                notesDetailsView.copyMLink()
            } else if (tag == R.string.str_export_as_pdf) {
                notesDetailsView.downloadNote()
            } else if (tag == R.string.str_delete) {
                notesDetailsView.showDeleteDialogParent()
            } else if (tag == R.string.str_duplicate) {
                // Duplicate and rename open the same note dialog and are told apart by the code
                // passed: 543 here, 542 for rename.
                UiUtility.showNoteDialog(notesDetailsView.instance!!.get() as BaseActivity, notesDetailsView.noteModel, 543)
            } else if (tag == R.string.str_rename) {
                UiUtility.showNoteDialog(notesDetailsView.instance!!.get() as BaseActivity, notesDetailsView.noteModel, 542)
            } else if (tag == R.string.str_link_sharing) {
                // The new sharing state is the opposite of the switch's current checked state, and
                // that value is sent along with the note id and collaboration flag.
                notesDetailsView.noteModel!!.setLinkSharingOn(!(view.findViewById<View>(
                    R.id.switch_btn) as SwitchCompat).isChecked)
                RequestUtility.sendNoteLinkSharing(notesDetailsView.instance!!.get() as ICacheModifiedListener, notesDetailsView.noteModel!!.isLinkSharingOn, notesDetailsView.noteId, notesDetailsView.noteModel!!.getIsckeditorcollab())
            }
            // Runs for every row in this list, including tags that match no branch.
            notesDetailsView.popupWindow!!.dismiss()
        }
    }
}
