/*
 * Reacts to switch changes in a PostSummaryFragment, with the branch chosen by mode. Each branch
 * writes the checked state into the fragment's parentActivity and shows or hides the related
 * views. Mode 0 drives the AI-based summary field and mode 1 the notify-members card, while any
 * other mode only stores isAlertPostNotify. Unchecking mode 0 or mode 1 also clears the text the
 * activity holds for that option.
 */
package com.ms.engage.ui

import android.view.View
import android.widget.CompoundButton

import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class PostSummaryToggleListener(
    val fragment: PostSummaryFragment,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Lazy creation keeps one watcher instance per listener, so a later removal call matches the
     * watcher that was added.
     */
    private val summaryWatcher by lazy { PostSummaryTextWatcher(fragment) }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                fragment.parentActivity.isAiBasedPost = isChecked
                if (isChecked) {
                    fragment.binding.aiBasedDesc.show()
                    // The scroll to the bottom runs 100 ms after the field is shown.
                    fragment.binding.scrollView.postDelayed({ fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN) }, 100)
                    // The same watcher is reattached on every check, so repeated toggling keeps a
                    // single watcher on the field.
                    fragment.binding.aiBasedDesc.removeTextChangedListener(summaryWatcher)
                    fragment.binding.aiBasedDesc.addTextChangedListener(summaryWatcher)
                    // The stored summary is written back only after the watcher is attached, so
                    // this text change also reaches the watcher.
                    fragment.binding.aiBasedDesc.setText(fragment.parentActivity.isAiBasedPostSummary)
                } else {
                    // Unchecking discards the summary, so checking again shows an empty field.
                    fragment.parentActivity.isAiBasedPostSummary = ""
                    fragment.binding.aiBasedDesc.hide()
                }
            }

            1 -> {
                fragment.parentActivity.isNotifyMembersEnabled = isChecked
                if (isChecked) {
                    fragment.binding.scrollView.postDelayed({ fragment.binding.scrollView.fullScroll(View.FOCUS_UP) }, 100)
                    fragment.binding.notifyCard.show()
                    fragment.binding.notifyDesc.show()
                } else {
                    // Unchecking discards the notify comment text.
                    fragment.parentActivity.comment = ""
                    fragment.binding.notifyCard.hide()
                    fragment.binding.notifyDesc.hide()
                }
            }

            else -> {
                // This branch only records the state and changes no views.
                fragment.parentActivity.isAlertPostNotify = isChecked
            }
        }
    }
}
