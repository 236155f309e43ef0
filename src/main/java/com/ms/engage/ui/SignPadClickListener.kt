/*
 * Handles the two buttons of SignPadBottomSheet. Action 0 clears the pad and marks the sheet
 * unsigned. Any other action writes the signature to a timestamped JPEG under the app's external
 * pictures directory, caches the bitmap under the sheet's columnID, and uploads the file.
 */
package com.ms.engage.ui

import android.os.Environment
import android.view.View
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import java.io.File
import java.io.IOException

class SignPadClickListener(private val sheet: SignPadBottomSheet, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                sheet.binding.signaturePad.clear()
                sheet.signed = false
                sheet.updateClearButton()
            }

            else -> // Clicked Save
                try {
                    val signatureBitmap = sheet.binding.signaturePad.signatureBitmap
                    val dir = File(sheet.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            sheet.getString(R.string.sdcard_path))
                    dir.mkdirs()
                    // The name uses the current epoch milliseconds, for example
                    // Signature_12345.jpg.
                    val file = File(dir, String.format("Signature_%d.jpg", System.currentTimeMillis()))
                    KUtility.makeNoMediaFileInAllPath(sheet.getString(R.string.sdcard_path))
                    sheet.saveBitmapToJPG(signatureBitmap, file)
                    // The cache is filled only after the JPEG is written, so a failed write leaves
                    // it unchanged.
                    Cache.signBitmapHashMap[SignPadBottomSheet.columnID] = signatureBitmap
                    sheet.signBitmap=signatureBitmap
                    sheet.uploadSignature(file)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(sheet.requireContext(), sheet.getString(R.string.str_modify_fail), Toast.LENGTH_SHORT).show()
                }


        }
    }
}
