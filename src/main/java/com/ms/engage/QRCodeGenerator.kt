/*
 * Renders a string as a square QR bitmap of the given pixel size, returning null when encoding
 * throws WriterException.
 */
package com.ms.engage

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

fun generateQR(content: String, size: Int): Bitmap? {
    var bitMap: Bitmap? = null
    try {
          bitMap = BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, size, size)
    }catch (w: WriterException){
        w.message
    }
   return bitMap
}
