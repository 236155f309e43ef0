/*
 * Responds to two choice dialogs on the blog settings screen, picked by mode. Mode 0 removes the
 * featured media: it clears the fragment's image fields and the parent activity's video path and
 * YouTube link, then redraws the placeholder. Every other mode treats the tapped item as the
 * audience choice and updates the audience label, the team section and the fragment's callbacks.
 * Both paths dismiss the dialog through a non-null assertion, so dialog must not be null.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import android.net.Uri
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class BlogSettingDialogClickListener(
    private val fragment: BlogSettingFragment,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        when(mode) {

                0 -> {
                    dialog!!.dismiss()

                    fragment.featuredImageThumb = null
                    fragment.featuredImagePath = null
                    fragment.postKey = null
                    fragment.parentActivity.videoPath = null
                    fragment.parentActivity.youtubeUrl = null
                    // This runs after the fields above are nulled, so it reads empty
                    // featured-media values.
                    fragment.updateFeaturedImageState()
                    fragment.binding!!.featuredImage.hierarchy.setPlaceholderImage(fragment.defaultDrawableResId)
                    // Setting Uri.EMPTY replaces the earlier image source, leaving the placeholder
                    // set above.
                    fragment.binding!!.featuredImage.setImageURI(Uri.EMPTY, fragment.parentActivity)
                    fragment.binding!!.uploadImageBtn.text = (TextFormatter.resolve(fragment.action) as BlogSettingFragment).getString(R.string.str_upload_feature_image)

                    fragment.binding!!.featuredImage.show()
                    fragment.binding!!.featuredIcon.hide()
                }
        
                else -> {

                    // Item 0 means everyone and any other index means team: which 0 sets false,
                    // and which 1 sets true.
                    fragment.parentActivity.isHeaderTeamSelected = which != 0;
                    dialog!!.dismiss()
                    if (fragment.parentActivity.isHeaderTeamSelected) {
                        fragment.binding!!.audienceTxt.text = fragment.getString(R.string.team_txt)
                        fragment.binding!!.teamLayout.show()
                        // The team search field is hidden only when teams are already chosen and a
                        // current team is set; otherwise it stays visible for picking one.
                        if (fragment.parentActivity.selectedTeams.isNotEmpty() && fragment.parentActivity.selectedTeam != null) {
                            fragment.binding!!.autoCompleteTextView.hide()
                        } else {
                            fragment.binding!!.autoCompleteTextView.show()
                        }
                    } else {
                        fragment.binding!!.audienceTxt.text = fragment.getString(R.string.everyone)
                        fragment.binding!!.teamLayout.hide()
                    }
                    if(fragment.parentActivity.isHeaderTeamSelected) {
                        fragment.onTeamAudienceSelected()
                    } else {
                        fragment.onEveryoneAudienceSelected()
                    }
                }
        }
    }
}
