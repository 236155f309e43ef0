/*
 * Receives the result of saving an annotated image. On success it points the gallery item at the
 * new file and shows a non-cancellable progress dialog for half a second. It then closes that
 * dialog, calls the sheet's callBack and dismisses the sheet. On failure it logs the exception and
 * shows a toast, leaving the sheet open.
 */
package com.ms.engage.ui

import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.ms.engage.R

import ja.burhanrashid52.photoeditor.PhotoEditor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnnotationSaveListener(
    private val sheet: AnnotationBottomSheet
) : PhotoEditor.OnSaveListener {

    override fun onSuccess(imagePath: String) {
        sheet.imageItem?.sdcardPath = imagePath
        // The same id is passed to show and dismiss so that exactly this progress dialog is
        // closed.
        val dId = "1"
        ProgressDialogHandler.show(
            sheet.requireActivity(),
            sheet.requireContext().getString(R.string.processing_str),
            isCancellable = false,
            isDraggable = false,
            instanceId = dId
        )

        // Runs in the sheet's lifecycleScope, so it is cancelled if the sheet is destroyed. The
        // wait happens off the main thread, and the UI work switches back to Main.
        sheet.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)

            withContext(Dispatchers.Main) {
                ProgressDialogHandler.dismiss(sheet.requireActivity(), dId)
                sheet.callBack?.onRefresh()
                sheet.dialog?.dismiss()
                // The item's uri is cleared only after onRefresh has run, so the callback still
                // sees the old uri alongside the new sdcardPath.
                sheet.imageItem?.uri = null
            }
        }
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        Toast.makeText(
            sheet.requireContext(),
            "Failed to save Image",
            Toast.LENGTH_SHORT
        ).show()
    }
}
