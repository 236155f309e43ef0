/*
 * Handles clicks on the consent dialog and the delete confirmation dialogs, with the action code
 * choosing the branch and fixing what target must be cast to. Action 0 sends the location consent
 * answer through the shared MALocationService view model, records when consent was asked in its
 * preferences, and drops the shared dialog. Action 1, and any code other than 0, closes a delete
 * dialog on a docs fragment or a PDF viewer, shows a progress dialog and sends a delete request
 * for the selected docs entry.
 */
package com.ms.engage.ui.consent

import android.view.View
import com.ms.engage.R
import com.ms.engage.Cache.DocsCache
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.consent.MALocationService.alertDialogBuilder
import com.ms.engage.ui.consent.MALocationService.baseActivity
import com.ms.engage.ui.consent.MALocationService.location
import com.ms.engage.ui.consent.MALocationService.preferences as pref
import com.ms.engage.ui.consent.MALocationService.viewModel
import com.ms.engage.ui.docs.BaseDocsFragment
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAPdfViewer

class ConsentDialogListener(
    private val action: Int,
    private val target: Any,
    private val shiftFlag: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val view = v
        when (action) {
            0 -> {
                val s = target as String
                // Only the yes button acts here; other buttons leave the dialog open.
                if (view.id == R.id.signout_yes_btn_id) {
                    // An empty target string shows the wait dialog, and a non-empty one skips it.
                    if(s.isEmpty()) {
                        ProgressDialogHandler.show(baseActivity,
                            baseActivity.getString(R.string.please_wait), true, false, "1")
                    }
                    // Consent is false only when target is "SHIFT" and shiftFlag is set; "SHIFT"
                    // with shiftFlag false still sends true.
                    val consent = if (s.isNotEmpty() && shiftFlag && s == "SHIFT") false else true
                    viewModel.sendConsent(location, consent, shiftFlag)
                    val editor = pref.edit()
                    editor.putLong("last_consent_ask", System.currentTimeMillis())
                    // commit writes synchronously, so the timestamp is stored before the dialog
                    // closes.
                    editor.commit()
                    alertDialogBuilder?.dismiss()
                    alertDialogBuilder = null
                }
            }
            1 -> {
                val fragment = target as BaseDocsFragment
                fragment.deleteDialog!!.dismiss()
                ProgressDialogHandler.show(
                    fragment.parentActivity,
                    fragment.getString(R.string.processing_str),
                    true, false, "1"
                )
                // Only the first key of DocsCache.tempSelection, in iteration order, is deleted;
                // an empty selection throws here, after the progress dialog is already showing.
                RequestUtility.sendDeleteFolderFileRequest(
                    fragment.parentActivity,
                    DocsCache.tempSelection.keys.toTypedArray()[0],
                    shiftFlag
                )
            }
            else -> {
                val viewer = target as MAPdfViewer
                viewer.deleteDialog!!.dismiss()
                ProgressDialogHandler.show(
                    viewer.activity as BaseActivity,
                    viewer.getString(R.string.processing_str),
                    true, false, "1"
                )
                RequestUtility.sendDeleteFolderFileRequest(
                    viewer.activity as BaseActivity,
                    DocsCache.tempSelection.keys.toTypedArray()[0],
                    shiftFlag
                )
            }
        }
    }
}
