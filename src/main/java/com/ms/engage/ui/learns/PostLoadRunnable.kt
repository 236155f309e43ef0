package com.ms.engage.ui.learns

/**
 * Posted on the course web view once the screen is set up (and not restored from a saved state):
 * opens the course at its url, after the cookies and settings are in place.
 */
class PostLoadRunnable(private val activity: LearnDetailsWebView) : Runnable {
    override fun run() {
        activity.binding.mainContent.noteLayout.learnCourseWebView.loadUrl(activity.courseUrl)
    }
}
