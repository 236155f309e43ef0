package com.ms.engage.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ms.engage.R
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.utils.Utility
import android.widget.Toast

/**
 * Results of the setup wizard's profile photo steps: kind 1 the camera, kind 2 the gallery (both
 * hand the picked picture to the crop screen), kind 0 the crop screen, whose picture goes to the
 * screen's handler as -185 (shown, then uploaded).
 */
class ActivityResultListener(
    private val activity: GettingStartedActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        when (kind) {
            1 -> activity.cameraImageFile?.let { crop(it.path) }

            2 -> {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val selected = data?.getSerializableExtra("updated_list") as? ArrayList<CustomGalleryItem>
                // Only the last picked item is kept.
                val imagePath = selected?.lastOrNull()?.sdcardPath
                if (imagePath != null) {
                    crop(imagePath)
                } else {
                    Utility.showHeaderToast(activity, activity.getString(R.string.file_not_accessible), Toast.LENGTH_SHORT)
                }
            }

            else -> {
                val imagePath = data?.getStringExtra("imagePath") ?: return
                val msg = activity.mHandler.obtainMessage(-185, 0, 0)
                msg.obj = imagePath
                activity.mHandler.sendMessage(msg)
            }
        }
    }

    private fun crop(imagePath: String) {
        activity.isActivityPerformed = true
        val intent = activity.getImageCropActivity()
        intent.putExtra("imagePath", imagePath)
        intent.putExtra("reqCode", 9)
        activity.activityLauncher.launch(intent)
    }
}
