/*
 * Handles three kinds of click on a NoteSharePermission screen. Kind 0 opens a role picker for one
 * shared user's row. Kind 1 opens a picker for the public share type. Any other kind copies the
 * parent activity's link and posts a confirmation message. Each picker checks the row that matches
 * the clicked view's current text and passes the chosen row to NotePermissionClickListener
 * together with that view.
 */
package com.ms.engage.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.model.ShareUser
import com.ms.engage.utils.Constants
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

class NoteSharePermissionClickListener(
    private val permission: NoteSharePermission,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val key: String
                val mRadioButton = view as TextView
                // The row's tag holds its ShareUser. An owner's role cannot be changed, so the
                // click is ignored; rows without a tag skip this check.
                if (mRadioButton.tag != null) {
                    val user = mRadioButton.tag
                    if ((user as ShareUser).roleName.equals(Constants.OWNER, ignoreCase = true)) {
                        return
                    }
                }
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                    permission.requireContext(),
                    AppResources.style.AppCompatAlertDialogStyle,
                )
                alertDialog.setTitle(permission.getString(R.string.select_permission))
                alertDialog.setIcon(0)

                // Example: text equal to the editor string, in any case, checks row 0; viewer
                // checks row 1 and viewer-no-download row 2. Unrecognised text falls back to 1,
                // the same as viewer.
                key = mRadioButton.text.toString()
                val index = if (key.equals(permission.getString(R.string.str_editor), ignoreCase = true)) {
                    0
                } else if (key.equals(permission.getString(R.string.str_viewer), ignoreCase = true)) {
                    1
                } else if (key.equals(permission.getString(R.string.str_viewer_no_download), ignoreCase = true)) {
                    2
                } else {
                    1
                }

                // Listener kind 1 serves user roles; kind 0 is used below for the share type.
                alertDialog.setSingleChoiceItems(AppResources.array.note_permission, index, NotePermissionClickListener(mRadioButton, permission, 1))
                UiUtility.showThemeAlertDialog(alertDialog.create(), permission.requireContext(), permission.getString(R.string.select_permission))
            }
            1 -> {
                val shareableType = permission.binding.publicPermission
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(permission.requireContext(), AppResources.style.AppCompatAlertDialogStyle)
                alertDialog.setTitle(permission.getString(R.string.sharable_type))
                alertDialog.setIcon(0)

                val key = shareableType.text.toString()
                // The edit string maps to row 0; the view string and any other text map to row 1.
                val index = if (key.equals(permission.getString(R.string.str_edit), ignoreCase = true)) {
                    0
                } else if (key.equals(permission.getString(R.string.str_view), ignoreCase = true)) {
                    1
                } else {
                    1
                }

                alertDialog.setSingleChoiceItems(AppResources.array.note_share_type, index, NotePermissionClickListener(shareableType, permission, 0))
                UiUtility.showThemeAlertDialog(alertDialog.create(), permission.requireContext(), permission.getString(R.string.sharable_type))
            }
            else -> {
                // The confirmation (what -1, with the message text in obj) is sent only when
                // copytext returns true. parentActivity must be non-null here, or the !! throws.
                if (Utility.copytext(permission.parentActivity!!.q1.mLink, permission.context)) {
                    permission.parentActivity!!.mHandler.sendMessage(permission.parentActivity!!.mHandler.obtainMessage(-1, 0, 0, permission.getString(R.string.copy_to_clipboard)))
                }
            }
        }
    }
}
