/*
 * Handles a dialog click for one of three screens, picked by the integer type given at
 * construction. Type 0 closes the transcript-adding screen, 1 starts deleting a transcript behind
 * a progress dialog, and any other value closes a learning web view. Each branch casts the held
 * activity to its own class, so the activity passed in must match the type. The button index is
 * ignored in every branch.
 */
package com.ms.engage.ui.learns

import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.RequestUtility

import ms.imfusion.comm.ICacheModifiedListener

class DialogClickListener(
    private val activity: EngageBaseActivity,
    private val type: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(
        di: DialogInterface,
        i: Int,
    ) {
        // type selects which activity owns the dialog
        when (type) {
            0 -> {
                val transcriptActivity = activity as AddTranscriptActivity
                di.dismiss()
                // Resets the cached template choice, which TranscriptActivityCallbacks fills when
                // a template is picked, before the screen finishes.
                Cache.selectedTranscriptTemplate = ""
                transcriptActivity.isActivityPerformed = true
                transcriptActivity.finish()
            }
            1 -> {
                val previewActivity = activity as CertificatePreviewActivity
                // The progress dialog is shown before the delete request goes out and is not
                // dismissed in this method.
                ProgressDialogHandler.show(
                    previewActivity.instance.get() as FragmentActivity,
                    previewActivity.getString(R.string.processing_str),
                    true,
                    false,
                    "3",
                )
                // The result comes back through the activity's instance, cast to
                // ICacheModifiedListener, so that object must implement it.
                RequestUtility.deleteTranscript(
                    previewActivity.instance.get() as ICacheModifiedListener,
                    previewActivity.transcriptId,
                )
                // The dialog is dismissed only after the delete request has been issued.
                di.dismiss()
            }
            else -> {
                val webView = activity as LearnDetailsWebView
                di.dismiss()
                webView.closeActivity()
            }
        }
    }
}
