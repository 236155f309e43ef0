/*
 * Closes the popup held by whichever screen created this listener and clears its reference, so no
 * dismissed popup stays stored. Mode 0 casts the target to BaseDocsFragment; any other mode casts
 * it to QuestionsActivity.
 */
package com.ms.engage.ui.docs

import android.widget.PopupWindow
import com.ms.engage.ui.feed.questions.QuestionsActivity

// mode 0: target is a BaseDocsFragment, anything else: a QuestionsActivity
class DocDismissListener(@JvmField val target: Any, @JvmField val mode: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (mode) {
            0 -> {
                val activity = target as BaseDocsFragment
                activity.popupWindow?.dismiss()
                    .also { activity.popupWindow = null }
            }
            else -> {
                val activity = target as QuestionsActivity
                activity.pw?.dismiss()
                    .also { activity.pw = null }
            }
        }
    }

}
