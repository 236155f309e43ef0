package com.ms.engage.ui.myrecordings

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.MediaGalleryUploadScreen

/**
 * Adds recordings to My Recordings: the upload screen opens in its recordings mode on the device's
 * videos and photos; its result (RESULT_OK once something was uploaded) is handed back to the
 * recordings screen, which then reloads its list.
 */
class UploadRecordingActivity : BaseActivity() {

    private val uploadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        setResult(result.resultCode, result.data)
        isActivityPerformed = true
        finish()
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val intent = Intent(this, MediaGalleryUploadScreen::class.java)
            intent.putExtra("isFromMyRecordings", true)
            intent.putExtra("isGallery", true)
            isActivityPerformed = true
            uploadLauncher.launch(intent)
        }
    }
}
