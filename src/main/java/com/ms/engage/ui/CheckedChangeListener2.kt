/*
 * Routes a checkbox or switch toggle to one of several screens, so one listener class serves many
 * views. The constructor pairs an untyped target with an id, and onCheckedChanged casts target to
 * the type that id expects, so a mismatched pair fails with a ClassCastException only at the first
 * toggle. Ids 0 to 7 each name a screen, and any other id takes the password-fragment branch.
 * Branches 5, 6 and 7 also touch shared caches, preferences or requests.
 */
package com.ms.engage.ui

import android.view.View
import android.widget.CompoundButton
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility

class CheckedChangeListener2(
    val target: Any,
    val actionId: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Nothing checks that target matches actionId; the cast in each branch is the only guard.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (actionId) {
            0 -> {
                val activity = target as AttachmentPreviewActivity
                // The caption's enabled state mirrors the checkbox: checked enables it, unchecked
                // disables it.
                if (isChecked) activity.findViewById<View>(R.id.caption).isEnabled =
                    true else activity.findViewById<View>(
                    R.id.caption
                ).isEnabled =
                    false
            }

            1 -> {
                val activity1 = target as ChangePasswordScreen
                // A checked button gets the tick icon and an unchecked one the cross icon, both
                // resolved with the activity as context; the final else branch does the same for
                // the set-password fragment.
                if (isChecked) buttonView.setButtonDrawable(
                    KUtility.getTickIcon(activity1)
                ) else
                    buttonView.setButtonDrawable(
                        KUtility.getCrossIcon(activity1)
                    )
            }

            2 -> {
                (target as EditAddressFragment).isCheckboxChecked = isChecked
            }

            3 -> {
                (target as EditEucationFragment).isCheckboxChecked = isChecked
            }

            4 -> {
                val editExperienceFragment = target as EditExperienceFragment
                editExperienceFragment.isCheckboxChecked = isChecked
            }

            5 -> {
                val readerPostDetailActivity = target as NewReaderPostDetailActivity
                readerPostDetailActivity.binding.ackSubmit.isEnabled = isChecked
                // The signature layout only follows the checkbox when a user signature is cached
                // and the activity is not set to skip it; otherwise only the submit button reacts.
                if (ConfigurationCache.userSignature != null && !readerPostDetailActivity.skipSignature) {
                    readerPostDetailActivity.binding.signatureLayout.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    readerPostDetailActivity.refreshSignatureView()
                }
            }

            6 -> {
                val noteSharePermission = target as NoteSharePermission
                if (isChecked) {
                    noteSharePermission.setLinkSectionVisible(true)
                } else {
                    noteSharePermission.setLinkSectionVisible(false)
                }
                // These non-null assertions throw if the share screen has no parent activity or
                // the note model is null.
                val detailNoteActivity = noteSharePermission.parentActivity!!
                // The new link-sharing state is sent before the local note model is updated and
                // the share icon is redrawn.
                RequestUtility.sendNoteLinkSharing(
                    detailNoteActivity,
                    isChecked,
                    detailNoteActivity.noteModel!!.id,
                    detailNoteActivity.noteModel!!.isckeditorcollab
                )
                detailNoteActivity.noteModel.setLinkSharingOn(isChecked)
                noteSharePermission.updateShareIcon()
            }

            7 -> {
                val preferencesFragment = target as PreferencesFragment
                preferencesFragment.isSmsSubscribed = isChecked
                // The SMS choice is written to the fragment, the in-memory cache and the persisted
                // "sms_subscription" preference, all before the request is sent.
                ConfigurationCache.isSMSSubscription = isChecked
                ConfigurationPreferencesManager.getInstance().setValue(
                    "sms_subscription", ConfigurationCache.isSMSSubscription
                )
                preferencesFragment.smsSwitch.setChecked(isChecked)
                // The progress loader is shown only when the parent activity has a progress
                // handler; the request is sent either way.
                if (preferencesFragment.parentActivity.progressHandler != null) preferencesFragment.parentActivity.progressHandler.showProgressLoaderInUI()
                RequestUtility.setSMSSubscriptionForSMSNotification(
                    preferencesFragment.parentActivity,
                    preferencesFragment.isSmsSubscribed
                )
            }

            else -> {
                val fragment = target as SetPasswordFragment
                if (isChecked) {
                    val activity = fragment.requireActivity()
                    buttonView.setButtonDrawable(KUtility.getTickIcon(activity))
                } else {
                    val activity = fragment.requireActivity()
                    buttonView.setButtonDrawable(KUtility.getCrossIcon(activity))
                }
            }

        }
    }

}
