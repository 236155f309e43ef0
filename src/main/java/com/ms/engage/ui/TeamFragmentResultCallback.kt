/*
 * Handles a team screen's activity result according to the mode it was built with.
 */
package com.ms.engage.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class TeamFragmentResultCallback(private val fragment: BaseTeamFragment, private val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(mode) {
            // Mode 0 reacts only to result code 102, passing it on to the parent activity and
            // finishing it; other codes are ignored.
            0 ->{
                if (result.resultCode == 102) {
                    fragment.parentActivity!!.setResult(102)
                    fragment.parentActivity!!.isActivityPerformed = true
                    fragment.parentActivity!!.finish()
                }
            }
            else -> {
                // Any other mode reloads the list whatever the result.
                fragment.setListData()
            }
        }

    }
}
