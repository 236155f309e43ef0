/*
 * Routes a click to one of three activity actions chosen by kind: 0 opens header-bar search, 1
 * opens the add-media dialog with the cache-upload constant, and any other value opens the
 * recording filter dialog.
 */
package com.ms.engage.ui.myrecordings

import android.view.View
import com.ms.engage.utils.Constants
import com.ms.engage.utils.UiUtility

class RecordingsActivityClickListener(
    private val activity: MyRecordingsActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.headerBar.activateSearch()
            1 -> UiUtility.showAddMediaDialog(
                activity,
                Constants.UPLOAD_UPDATE_CACHE_FILES
            )
            else -> activity.showRecordingFilterDialog()
        }
    }
}
