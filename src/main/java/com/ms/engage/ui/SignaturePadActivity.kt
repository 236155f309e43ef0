/*
 * The pad's listener callbacks keep signed in step with the drawing, and each change rebuilds the
 * toolbar and Clear button through updateActionButton. Save is present only while signed is true;
 * it flattens the pad's bitmap onto white, writes it to a timestamped file and hands back that
 * file's Uri with RESULT_OK before finishing.
 */
package com.ms.engage.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.content.Intent
import com.ms.engage.R
import com.ms.engage.databinding.SignaturePadActivityBinding
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.signaturepad.views.SignaturePad
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Draws a signature (the profile's signature field opens it for a result): Save writes the
 * drawing as a JPEG on white and returns its file as the result's data; Clear empties the pad
 * (DispatchingClickListener 7).
 */
class SignaturePadActivity : EngageBaseActivity(), SignaturePad.OnSignedListener {

    lateinit var binding: SignaturePadActivityBinding
    lateinit var headerBar: MAToolBar
    /**
     * Set true by onSigned and false by onClear; it starts false, so Save stays hidden until
     * onSigned first fires.
     */
    var signed = false

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = SignaturePadActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(this, binding.toolbar)
        headerBar.setActivityName(getString(R.string.str_edit_profile), this, true)
        binding.signaturePad.setOnSignedListener(this)
        binding.clearSignPad.setOnClickListener(DispatchingClickListener(this, 7))
        updateActionButton()
    }

    /** Save is offered, and Clear shown, only while the pad holds a signature. */
    fun updateActionButton() {
        // Cleared first so that repeated onSigned calls leave a single Save action rather than one
        // per call.
        headerBar.removeAllActionViews()
        if (signed) {
            headerBar.setTextButtonAction(R.string.str_save, getString(R.string.str_save)) { saveSignature() }
        }
        binding.clearSignPad.visibility = if (signed) View.VISIBLE else View.GONE
    }

    private fun saveSignature() {
        // Falls back to the cache directory when no external media directory is listed.
        val directory = externalMediaDirs.firstOrNull() ?: cacheDir
        val file = File(directory, Utility.getCurrentTimeStamp() + DataSetConstant.IMAGE_FORMAT)
        try {
            val drawing = binding.signaturePad.signatureBitmap
            // JPEG keeps no alpha, so the drawing is painted over a white bitmap of the same size
            // before compressing.
            val opaque = Bitmap.createBitmap(drawing.width, drawing.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(opaque)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(drawing, 0f, 0f, null)
            FileOutputStream(file).use { opaque.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, getString(R.string.str_modify_fail), Toast.LENGTH_SHORT).show()
            return
        }
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        isActivityPerformed = true
        finish()
    }

    override fun onStartSigning() {}

    override fun onSigned() {
        signed = true
        updateActionButton()
    }

    override fun onClear() {
        signed = false
        updateActionButton()
    }
}
