package com.ms.engage.ui

import android.view.KeyEvent
import android.widget.TextView
import com.ms.engage.R
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * Posted UI update; [kind] selects the action: 0 sets a text resource on a
 * [TextView], 1 scrolls the post detail screen, anything else updates the
 * count badge in the notes header bar.
 */
class UiUpdateRunnable(private val target: KeyEvent.Callback, private val value: Int, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // value is read as a string resource id, not as a number to show.
            0 -> { (target as android.widget.TextView).setText(value) }
            1 -> {
                val h = target as NewReaderPostDetailActivity
                try {
                    // value is in dp and converted to pixels before scrolling down by it.
                    h.binding.scrollView.smoothScrollBy(0, getPx(value))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val h = target as NotesDetailsViewKt
                val viewByTag = h.headerBar.getViewByTag(R.string.far_fa_user)
                if (viewByTag != null) {
                    // The badge shows only for counts above one; a count of 0 or 1 hides it.
                    if (value > 1) {
                        show(viewByTag.findViewById<TextView>(R.id.updateCountIcon))
                        viewByTag.findViewById<TextView>(R.id.updateCountIcon).text = value.toString()
                    } else hide(viewByTag.findViewById<TextView>(R.id.updateCountIcon))
                }
            }
        }
    }
}
