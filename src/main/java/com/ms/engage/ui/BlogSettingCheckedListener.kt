/*
 * Reacts to the blog-settings switches by updating the owning activity's post options and showing
 * or hiding the related option views in the fragment's binding. The constructor's index picks
 * which switch this instance serves, so one class covers every toggle. Several switches read one
 * another's checked state: must-read and announcement share announcementOpt and resetContainer, so
 * each hides them only when the other is also off. Every path expects fragment.binding to be set
 * while the listener fires.
 */
package com.ms.engage.ui

import android.widget.CompoundButton
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.hideKeyboard
import com.ms.engage.utils.isShowing
import com.ms.engage.utils.show
import com.ms.engage.utils.showKeyboard

// Handles the blog setting switch selected by index.
class BlogSettingCheckedListener(val fragment: BlogSettingFragment, val index: Int) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Indexes 0 to 7 each map to one setting, and any higher index is treated as the social
     * advocacy switch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (index) {
            0 -> {
                if (isChecked) {
                    // "ACK" and "STD" are the two values the must-read case below compares against
                    // when it restores the acknowledgement checkbox.
                    fragment.parentActivity.mustReadAckOption = "ACK"
                    if (fragment.parentActivity.isPreviewSupported)
                        fragment.binding!!.seePreviewPost.show()
                } else {
                    fragment.parentActivity.mustReadAckOption = "STD"
                    if (fragment.parentActivity.isPreviewSupported) {
                        fragment.binding!!.seePreviewPost.hide()
                        fragment.binding!!.mustReadOpt.hide()
                    }
                }
            }
            1 -> {
                // Turning comments on hides resetContainer only if neither must-read nor
                // announcement is checked, since either of those keeps it visible.
                if (isChecked && !fragment.binding!!.blogMustRead.isChecked && !fragment.binding!!.blogAnnouncement.isChecked)
                    fragment.binding!!.resetContainer.hide()
                fragment.parentActivity.commentsEnabled = isChecked
            }
            2 -> {
                if (isChecked) {
                    // On a 17.1 server the announcement option is tied to must-read, so it is
                    // shown here if it is not already visible.
                    if (Utility.isServerVersion17_1(fragment.requireContext()) && !fragment.binding!!.announcementOpt.isShowing()) {
                        fragment.binding!!.announcementOpt.show()
                    }
                    if (!fragment.isMobile) fragment.binding!!.mustReadOpt.show()
                    // A previously chosen "ACK" re-checks the acknowledgement box on non-mobile
                    // devices; any other value is reset to "STD" and the box is cleared.
                    if (fragment.parentActivity.mustReadAckOption.equals("ACK", ignoreCase = true)) {
                        if (!fragment.isMobile) fragment.binding!!.askRequiredPostCheck.isChecked = true
                    } else {
                        fragment.parentActivity.mustReadAckOption = "STD"
                        fragment.binding!!.askRequiredPostCheck.isChecked = false
                    }
                } else {
                    // announcementOpt stays visible while the announcement switch is still
                    // checked.
                    if (Utility.isServerVersion17_1(fragment.requireContext()) && !fragment.binding!!.blogAnnouncement.isChecked)
                        fragment.binding!!.announcementOpt.hide()
                    // Unlike show on line 40, which is non-mobile only, the hide here applies
                    // on every device.
                    fragment.binding!!.mustReadOpt.hide()
                    fragment.binding!!.askRequiredPostCheck.isChecked = false
                    if (!fragment.binding!!.blogAnnouncement.isChecked)
                        fragment.binding!!.resetContainer.hide()
                }
                fragment.parentActivity.mustRead = isChecked
            }
            3 -> {
                if (isChecked) {
                    fragment.binding!!.announcementOpt.show()
                } else {
                    // On a 17.1 server announcementOpt stays while must-read is checked; on other
                    // servers turning announcement off always hides it.
                    if (Utility.isServerVersion17_1(fragment.requireContext())) {
                        if (!fragment.binding!!.blogMustRead.isChecked) fragment.binding!!.announcementOpt.hide()
                    } else fragment.binding!!.announcementOpt.hide()
                    if (!fragment.binding!!.blogMustRead.isChecked) fragment.binding!!.resetContainer.hide()
                }
                fragment.parentActivity.announcement = isChecked
            }
            4 -> {
                fragment.parentActivity.isVoiceEnable = isChecked
            }
            5 -> {
                if (isChecked) {
                    // The archive date picker is only visible while archiving is on.
                    fragment.binding!!.archiveDateSelect.show()
                } else {
                    fragment.binding!!.archiveDateSelect.hide()
                }
                fragment.parentActivity.isArchivePost = isChecked
            }
            6 -> {
                if (isChecked) {
                    fragment.binding!!.customLabelEditLayout.show()
                    // editText is nullable, so the focus and keyboard calls are skipped if the
                    // input has no EditText.
                    fragment.binding!!.customLabelInput.editText?.requestFocus()
                    fragment.binding!!.customLabelInput.editText?.showKeyboard()
                } else {
                    fragment.binding!!.customLabelEditLayout.hide()
                    fragment.binding!!.customLabelInput.editText?.hideKeyboard()
                }
            }
            7 -> {
                // This switch is handled entirely by the fragment.
                fragment.onToggleChanged(isChecked)
            }
            else -> {
                fragment.parentActivity.isSocialAdvocacyEnabled = isChecked
                // The refresh is queued on the scroll view's UI thread and runs after this
                // callback returns, not inside it.
                fragment.binding!!.scrollView.post(RefreshRunnable(fragment, 7))

                if (isChecked) {
                    fragment.binding!!.socialAdvocacyLinkLayout.show()
                } else {
                    fragment.binding!!.socialAdvocacyLinkLayout.hide()
                }
            }
        }
    }
}
