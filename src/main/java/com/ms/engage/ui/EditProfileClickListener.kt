/*
 * Opens the profile editor when a profile entry is tapped, passing the section key and, for
 * education, address or experience entries, the entry's own key as a sub-field. All four branches
 * of the type switch build the same intent, so the type value does not change what happens. The
 * editor is started for a result with request code 1515, so the result comes back to the card's
 * parent activity.
 */
package com.ms.engage.ui

import android.content.Intent
import android.view.View
import com.ms.engage.Cache.KeyValue
import com.ms.engage.Cache.ProfileData

/**
 * The type picks a branch, keyValue is the tapped entry, profileData is the section holding it,
 * and card supplies the parent activity that launches the editor.
 */
class EditProfileClickListener(private val type: Int, private val keyValue: KeyValue, private val profileData: ProfileData, private val card: ColleagueInfoRecyclerAdapterCard) : View.OnClickListener{

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val intent = Intent(card.parentActivity, EditProfileScreen::class.java)
                // The size check runs first and stops the test early, so other[0] is only read
                // when the list has exactly one item. For example, key "Skills" with one entry
                // keyed "skills" sets isFromSection, while two entries do not.
                if (profileData.other.size == 1 && profileData.key.equals(profileData.other[0].key, ignoreCase = true))
                    intent.putExtra("isFromSection", true)

                intent.putExtra("isNewFlow", true)
                intent.putExtra("key", profileData.key)
                // Sub-field entries always set isFromSection as well, even if the single-entry
                // test above already set it to the same value.
                if (keyValue.isEducation || keyValue.isAddress || keyValue.isExperiance) {
                    intent.putExtra("subField", keyValue.key)
                    intent.putExtra("isFromSection", true)
                }
                // The flag is set before the launch, so it is already true in the parent activity
                // when startActivityForResult returns.
                card.parentActivity.isActivityPerformed = true
                card.parentActivity.startActivityForResult(intent, 1515)
            }

            1 -> {
                val intent = Intent(card.parentActivity, EditProfileScreen::class.java)
                if (profileData.other.size == 1 && profileData.key.equals(profileData.other[0].key, ignoreCase = true))
                    intent.putExtra("isFromSection", true)

                intent.putExtra("isNewFlow", true)
                intent.putExtra("key", profileData.key)
                if (keyValue.isEducation || keyValue.isAddress || keyValue.isExperiance) {
                    intent.putExtra("subField", keyValue.key)
                    intent.putExtra("isFromSection", true)
                }
                card.parentActivity.isActivityPerformed = true
                card.parentActivity.startActivityForResult(intent, 1515)

            }
            2 -> {
                val intent = Intent(card.parentActivity, EditProfileScreen::class.java)
                if (profileData.other.size == 1 && profileData.key.equals(profileData.other[0].key, ignoreCase = true))
                    intent.putExtra("isFromSection", true)

                intent.putExtra("isNewFlow", true)
                intent.putExtra("key", profileData.key)
                if (keyValue.isEducation || keyValue.isAddress || keyValue.isExperiance) {
                    intent.putExtra("subField", keyValue.key)
                    intent.putExtra("isFromSection", true)
                }
                card.parentActivity.isActivityPerformed = true
                card.parentActivity.startActivityForResult(intent, 1515)
            }
            else -> {
                val intent = Intent(card.parentActivity, EditProfileScreen::class.java)
                if (profileData.other.size == 1 && profileData.key.equals(profileData.other[0].key, ignoreCase = true))
                    intent.putExtra("isFromSection", true)

                intent.putExtra("isNewFlow", true)
                intent.putExtra("key", profileData.key)
                if (keyValue.isEducation || keyValue.isAddress || keyValue.isExperiance) {
                    intent.putExtra("subField", keyValue.key)
                    intent.putExtra("isFromSection", true)
                }
                card.parentActivity.isActivityPerformed = true
                card.parentActivity.startActivityForResult(intent, 1515)
            }
        }
    }
}
