/*
 * Opens EditProfileScreen for a profile section, always with request code 1515, so the result
 * returns to the parent activity. Every branch puts the section key, sets isActivityPerformed on
 * the parent, and adds isFromSection when the section holds exactly one entry whose key matches
 * its own.
 */
package com.ms.engage.ui

import android.content.Intent
import android.view.View
import com.ms.engage.Cache.ProfileData

/**
 * Opens [EditProfileScreen] for the clicked profile section.
 *
 * Action types `0` and `1` open the editor for the section's key; any other
 * type opens it for a new entry (`pos = -1`).
 */
class ProfileActionClickListener(
    val card: ColleagueInfoRecyclerAdapterCard,
    val profileData: ProfileData,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(card.parentActivity, EditProfileScreen::class.java)
        val inner = profileData
        when (actionType) {
            0, 1 -> {
                intent.putExtra("key", inner.key)
                // Case is ignored, so a section keyed Skills with one entry keyed skills counts as
                // matching.
                if (inner.other.size == 1 && inner.key.equals(inner.other[0].key, ignoreCase = true)) {
                    intent.putExtra("isFromSection", true)
                }
                // card.parentActivity must be non-null when the click arrives; the !! throws
                // otherwise.
                card.parentActivity!!.isActivityPerformed = true
                card.parentActivity!!.startActivityForResult(intent, 1515)
            }

            // Type 2 builds the same intent as the else branch.
            2 -> {
                card.parentActivity!!.isActivityPerformed = true
                intent.putExtra("key", inner.key)
                intent.putExtra("pos", -1)
                // Only these three sections get isNewFlow; any other key opens the editor without
                // it.
                if (inner.key == "addresses" || inner.key == "education" || inner.key == "experience") {
                    intent.putExtra("isNewFlow", true)
                }
                if (inner.other.size == 1 && inner.key.equals(inner.other[0].key, ignoreCase = true)) {
                    intent.putExtra("isFromSection", true)
                }
                card.parentActivity!!.startActivityForResult(intent, 1515)
            }

            else -> {
                card.parentActivity!!.isActivityPerformed = true
                intent.putExtra("key", inner.key)
                intent.putExtra("pos", -1)
                if (inner.key == "addresses" || inner.key == "education" || inner.key == "experience") {
                    intent.putExtra("isNewFlow", true)
                }
                if (inner.other.size == 1 && inner.key.equals(inner.other[0].key, ignoreCase = true)) {
                    intent.putExtra("isFromSection", true)
                }
                card.parentActivity!!.startActivityForResult(intent, 1515)
            }
        }
        return
    }
}
