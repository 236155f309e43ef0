/*
 * Handles clicks for learning screens, with the type code deciding what target holds. For type 0,
 * target must be a CertificatePreviewActivity, and the click opens the PDF externally or falls
 * back to image sharing. Other types cast target to a dialog and dismiss it.
 */
package com.ms.engage.ui.learns

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import com.ms.engage.widget.MAPdfViewer

class LearnDialogClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val cert = target as CertificatePreviewActivity
                val fragment = cert.getSupportFragmentManager().findFragmentByTag("MA_PDF")
                // A present MA_PDF viewer with a null file or path does nothing; the image
                // fallback runs only when no such viewer fragment exists.
                if (fragment != null && fragment is MAPdfViewer) {
                    if (fragment.mFile != null && fragment.mFile!!.localStorageDownloadedPath != null) fragment.handlePDFExternal(fragment.mFile!!.localStorageDownloadedPath)
                } else {
                    cert.shareImage(false)
                }
            }

            1 -> {
                val alertDialog = target as AlertDialog
                alertDialog.dismiss()
            }

            else -> {
                // Any type besides 0 and 1 needs target to be an AppCompatDialog, or the cast
                // throws.
                val alertDialog = target as AppCompatDialog
                alertDialog.dismiss()
            }
        }
    }

}
