/*
 * Handles clicks for three different dialogs, chosen by mode, and casts host, payload and extra to
 * different types for each. Mode 0 copies share settings into the post of a
 * NewReaderPostDetailActivity. Mode 1 records a poll notification choice on a PollSettingFragment
 * and shows it in a TextView. Any other mode sends a ShareScreen share either to all members of a
 * project or to selected members. If an argument has the wrong type for its mode, the cast throws.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ms.engage.Cache.Project
import com.ms.engage.R

class DialogClickListener4(private val host: KeyEvent.Callback, private val `payload`: Any, private val `extra`: Any, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val extra = `extra`
        val payload = `payload`
        val host = host
        when (mode) {
            0 -> {
                val activity = payload as NewReaderPostDetailActivity
                // The unchecked cast assumes a string-keyed map; only twitter_share_link and
                // linkedin_share_link are read from it.
                val map = extra as HashMap<String, Any?>

                (host as AlertDialog).dismiss()
                // The dialog is dismissed first, so it closes even when mPost is null and nothing
                // else changes.
                activity.mPost?.let {
                  // With social advocacy on, each link is copied from the map or set to empty when
                  // its key is missing. With it off, both links are set to empty, so no earlier
                  // link stays on the post.
                  if (activity.socialAdvocacyEnabled) {
                      if (map["twitter_share_link"] != null) {
                          activity.mPost!!.twitter_share_link = map["twitter_share_link"] as String
                      } else {
                          activity.mPost!!.twitter_share_link = ""
                      }
                      if (map["linkedin_share_link"] != null) {
                          activity.mPost!!.linkedin_share_link = map["linkedin_share_link"] as String
                      } else {
                          activity.mPost!!.linkedin_share_link = ""
                      }
                  } else {
                      activity.mPost!!.twitter_share_link = ""
                      activity.mPost!!.linkedin_share_link = ""
                  }

                    activity.mPost!!.isSocialAdvocacyEnabled = activity.socialAdvocacyEnabled
                    activity.mPost!!.socialAdvocacyCustomLink = activity.socialAdvocacyCustomLink

                    // updateShareSettings runs only after all four post fields are set.
                    activity.updateShareSettings()
                }

            }
            1 -> {
                val view = host as TextView
                val ss = payload as Array<String>
                val fragment = extra as PollSettingFragment

                // i is the index of the clicked item. Indexes other than 0 and 1 leave the text
                // and pollNotifyChoice unchanged, but the dialog still closes below.
                when (i) {
                    0 -> {
                        view.text = ss[0]
                        fragment.pollNotifyChoice = 0
                        di.dismiss()
                    }

                    1 -> {
                        view.text = ss[1]
                        fragment.pollNotifyChoice = 1
                        di.dismiss()
                    }
                }
                // The dialog is dismissed for every index, including ones the branches above did
                // not handle.
                di.dismiss()
            }
            else -> {
                val screen = host as ShareScreen
                // The clicked label is looked up by index i in the payload array.
                val s = (payload as Array<String>)[i]
                // The label is compared, ignoring case, with the all_team_member_of string
                // formatted with the project name.
                if (s.equals(
                        screen.getString(R.string.all_team_member_of).format((extra as Project).name), ignoreCase = true)) {
                    di.dismiss()
                    val bundle = Bundle()
                    // The bundle tells shareToAllMembers to target every member of the project
                    // given by projectId.
                    bundle.putBoolean("allMember", true)
                    bundle.putString("projectId", (extra as Project).id)
                    screen.selectedProject = extra as Project
                    screen.shareToAllMembers(bundle)
                    // The settings_icon tag records which option was taken: 1 for all members, 2
                    // below for selected members.
                    screen.findViewById<View>(R.id.settings_icon)
                        .setTag(1)
                } else {
                    di.dismiss()
                    screen.selectedProject = extra as Project
                    screen.selectTeamMembers(true)
                    screen.findViewById<View>(R.id.settings_icon).setTag(2)
                }
            }
        }
    }
}
