/*
 * Handles clicks on the post summary screen. Action 0 forwards the click to the team-based notify
 * switch. Any other action checks the notify description and then submits the post.
 */
package com.ms.engage.ui

import android.text.TextUtils
import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

class PostSummaryClickListener(private val fragment: PostSummaryFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.binding.notifyTeamBasedSwitch.performClick()
            else -> {
                // A blank description blocks submission only when notifying is on and the share is
                // not org based, e.g. checked switch, text of spaces, isOrgBasedShare false shows
                // the toast.
                if (fragment.binding.notifyTeamBasedSwitch.isChecked && TextUtils.isEmpty(fragment.binding.notifyDesc.text.toString().trim()) && !fragment.parentActivity.isOrgBasedShare) {
                    Utility.showMandatoryFieldToast(fragment.parentActivity, fragment.getString(R.string.str_notify_desc_empty))
                } else {
                    fragment.parentActivity.comment = UiUtility.getTextFromSpan(fragment.binding.notifyDesc.text)
                    // Without social advocacy but with image ratios, the cached post for this
                    // type, looked up in the drafts first and then the main list, has its Twitter
                    // and LinkedIn share links cleared.
                    if (!fragment.parentActivity.isSocialAdvocacyEnabled && fragment.parentActivity.imageRatios != null) {
                        val post = Cache.masterPostDraftList.get(fragment.parentActivity.postType) ?: Cache.masterPostList.get(fragment.parentActivity.postType)
                        if (post != null) {
                            post.twitter_share_link = ""
                            post.linkedin_share_link = ""
                        }
                    }
                    fragment.parentActivity.prepareFormatPostAndCheckAIAccess(fragment.parentActivity.buildPostRequest(), fragment.postSummaryData)
                }
            }
        }
    }
}
