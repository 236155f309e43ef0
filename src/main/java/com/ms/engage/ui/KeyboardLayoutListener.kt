/*
 * Runs on each global layout pass of the post detail screen and asks KUtility.keyboardShown, given
 * the root view of the comment editor, whether the soft keyboard is up. The acknowledge mode
 * publishes that answer through the shared BottomNavigationBehavior.scrollDisable flag and then
 * derives the submit layout's visibility from that flag. The other mode drives the bottom
 * navigation bar directly from the same check.
 */
package com.ms.engage.ui

import android.view.View
import android.view.ViewTreeObserver
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.isShowing
import com.ms.engage.utils.show
import com.ms.engage.widget.BottomNavigationBehavior

/**
 * Keyboard-visibility listener for [NewReaderPostDetailActivity]. [MODE_ACK_SUBMIT]
 * toggles the acknowledge submit layout; any other mode hides or shows the
 * bottom navigation.
 */
class KeyboardLayoutListener(
    @JvmField val activity: NewReaderPostDetailActivity,
    private val mode: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            MODE_ACK_SUBMIT -> {
                val rootView = activity.binding.commentBottomLayout.composeMessageEditText.rootView
                // The flag is written on every pass, before the post is checked, so it tracks the
                // keyboard even while the post has not loaded.
                BottomNavigationBehavior.scrollDisable = KUtility.keyboardShown(rootView)
                // The post may not be loaded yet.
                val post = try {
                    activity.mPost
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (post != null && Utility.isServerVersion15_6(activity.instance.get())) {
                    // The layout changes only for a post not yet acknowledged, while the editor
                    // has focus, before an acknowledgement is submitted, and for types other than
                    // 1 and 3. Otherwise it keeps its current visibility.
                    if (!post.isAcknowledge &&
                        activity.binding.commentBottomLayout.composeMessageEditText.isFocused &&
                        !activity.isAckSubmitted &&
                        post.type != 3 &&
                        post.type != 1
                    ) {
                        activity.binding.ackSubmitLayout.visibility =
                            if (BottomNavigationBehavior.scrollDisable) View.GONE else View.VISIBLE
                    }
                }
            }
            else -> {
                val bottomNavigation = activity.binding.bottomNavigation
                val rootView = activity.binding.commentBottomLayout.composeMessageEditText.rootView
                if (KUtility.keyboardShown(rootView)) {
                    bottomNavigation.hide()
                } else {
                    // Layout passes are frequent, so the isShowing check keeps show() from being
                    // called again while the bar is already visible.
                    if (!bottomNavigation.isShowing()) {
                        bottomNavigation.show()
                    }
                }
            }
        }
    }

    companion object {
        const val MODE_ACK_SUBMIT: Int = 0
        const val MODE_BOTTOM_NAVIGATION: Int = 1
    }
}
