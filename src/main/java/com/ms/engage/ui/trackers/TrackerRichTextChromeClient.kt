/*
 * Shows a web view's full-screen custom view over the whole activity window, then restores the
 * screen when it is dismissed, for TrackerFormActivity and MoodFormActivity hosts only. The
 * current custom view and the orientation to return to live in refs passed in, so the host shares
 * this state with the client. Showing removes any earlier view from the decor view, saves the
 * requested orientation and forces landscape. Hiding removes the view, restores the saved
 * orientation and hides the layout's fullscreen container. For the mood host the feedback dialog
 * is hidden while full screen and shown again afterwards, with isFullScreen tracking the state.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.ms.engage.ui.MoodFeedBackDialogFragmentDialog
import com.ms.engage.ui.MoodFormActivity
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import kotlin.jvm.internal.Ref

class TrackerRichTextChromeClient(private val activity: Activity, private val customViewRef: Ref.ObjectRef<View?>, private val savedOrientationRef: Ref.IntRef) : WebChromeClient() {

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (activity is TrackerFormActivity) {
            with(activity.binding) {
                // The binding's fullscreen view is put in the ref only so that it is removed from
                // the decor view before the new view takes its place.
                customViewRef.element = fullscreen
                if (customViewRef.element != null) {
                    val decorView = activity.window.decorView
                    (decorView as FrameLayout).removeView(customViewRef.element)
                }
                // The !! requires the framework to pass a non-null view.
                customViewRef.element = view!!
                // Saving the current orientation before forcing landscape lets onHideCustomView
                // put it back.
                savedOrientationRef.element = activity.requestedOrientation
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val decorView = activity.window.decorView
                (decorView as FrameLayout).addView(
                    customViewRef.element,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                customViewRef.element!!.show()
            }
        } else if (activity is MoodFormActivity) {
            val moodFragment = activity.getMoodFragment() as MoodFeedBackDialogFragmentDialog
            customViewRef.element = moodFragment.binding.fullscreen
            if (customViewRef.element != null) {
                val decorView = activity.window.decorView
                (decorView as FrameLayout).removeView(customViewRef.element)
            }
            customViewRef.element = view!!
            savedOrientationRef.element = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val decorView = activity.window.decorView
            (decorView as FrameLayout).addView(
                customViewRef.element,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // The fragment's isFullScreen flag is set before its dialog is hidden;
            // onHideCustomView clears it again.
            moodFragment.isFullScreen = true
            customViewRef.element!!.show()
            moodFragment.dialog!!.hide()
        }
    }

    override fun onHideCustomView() {
        if (activity is TrackerFormActivity) {
            if (customViewRef.element != null) {
                val decorView = activity.window.decorView
                (decorView as FrameLayout).removeView(customViewRef.element)
                // Clearing the ref makes a repeated hide call skip the removal.
                customViewRef.element = null
            }
            // This restores the orientation saved on show; without a prior show, the ref keeps
            // whatever value the host gave it.
            activity.requestedOrientation = savedOrientationRef.element
            activity.binding.fullscreen.hide()
        } else if (activity is MoodFormActivity) {
            val moodFragment = activity.getMoodFragment()
            // When the mood fragment is gone, nothing is restored, including the orientation and
            // the dialog.
            if (moodFragment != null) {
                val dialog = moodFragment as MoodFeedBackDialogFragmentDialog
                if (customViewRef.element != null) {
                    val decorView = activity.window.decorView
                    (decorView as FrameLayout).removeView(customViewRef.element)
                    customViewRef.element = null
                }
                activity.requestedOrientation = savedOrientationRef.element
                dialog.binding.fullscreen.hide()
                dialog.isFullScreen = false
                dialog.dialog!!.show()
            }
        }
    }
}
