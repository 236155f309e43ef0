package com.ms.engage.ui.learns.fragments

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ms.engage.Cache.Cache

/**
 * The course page's results and scrolling: a screen that returns RESULT_OK may have changed the
 * course, so the page is drawn again from the cache; scrolling the course video out of sight
 * pauses it, and it resumes when it comes back into view.
 */
class ActivityResultHandler(private val fragment: CourseInfoFragment) :
    ActivityResultCallback<ActivityResult>, View.OnScrollChangeListener {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && fragment.view != null) {
            fragment.updateUI(Cache.learnMasterMap[fragment.arguments?.getString("courseId")])
        }
    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (fragment.view == null) return
        val player = fragment.binding.playerView
        if (player.visibility != View.VISIBLE) return
        // getLocalVisibleRect is false once no part of the player is on screen.
        if (player.getLocalVisibleRect(fragment.rect)) player.onResume() else player.onPause()
    }
}
