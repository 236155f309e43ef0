package com.ms.engage.ui

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

/**
 * The actions of a conversation's settings screen: 0 copies the conversation's email address,
 * 1 leaves the conversation (after its confirmation), 2 unmutes it and 5 closes the mute options
 * (their Unmute and Cancel), 3 opens the notification sound list, 4 (and any other) deletes the
 * conversation (after its confirmation).
 */
class ActionClickListener2(private val screen: MAGroupSettingsScreen, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val project = screen.project
        when (action) {
            0 -> {
                val email = project?.emailID
                if (!email.isNullOrEmpty() && Utility.copytext(email, screen)) {
                    MAToast.makeText(screen, screen.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
                }
            }
            1 -> {
                screen.confirmDialog?.cancel()
                if (project == null) return
                screen.showProgressDialog()
                RequestUtility.sendLeaveConversationRequest(project.id, screen, Cache.responseHandler)
            }
            2 -> {
                // the mute options' Unmute: the group shows unmuted at once, then is unmuted on the server
                if (project != null && Utility.isNetworkAvailable(screen)) {
                    project.isMute = false
                    screen.updateMuteState()
                    RequestUtility.sendUnmuteConversationRequest(project.id, screen, Cache.responseHandler)
                }
                screen.muteOptionsDialog?.dismiss()
            }
            3 -> {
                val intent = Intent(screen, ChooseHashTagsActivity::class.java)
                intent.putExtra("class", "NotificationSoundListFragment")
                intent.putExtra("convId", screen.conversationId)
                intent.putExtra("isAdhocGroup", project != null && project.isGroup)
                screen.isActivityPerformed = true
                screen.startActivityForResult(intent, screen.OPEN_NOTIF_SOUND_LIST_FRAGMENT)
            }
            5 -> screen.muteOptionsDialog?.dismiss()
            else -> screen.handleDeleteConvConfirmAction()
        }
    }
}
