/*
 * Passes an activity result to the team view's current fragment, refreshing it for action 0 or
 * forwarding the result with request code 8.
 */
package com.ms.engage.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class TeamActivityResultCallback(private val view: TeamBaseView,private val action: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        val activityResult = result as ActivityResult
        when (action) {
            // Any exception from the refresh is swallowed.
            0 -> try {
                view.getCurrentFragment().onRefresh()
            } catch (ignored: Exception) {
            }
            else -> view.getCurrentFragment().onActivityResult(8, activityResult.resultCode, activityResult.data)
        }
    }
}
