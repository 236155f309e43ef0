/*
 * Click listener that maps a kind code to an action on PageDetailsFragment. Kinds 0, 1, 6 and 7
 * open the comment list, and 3 and 4 open the attachment list. Kind 5 shows the governance dialog,
 * kind 2 toggles a reaction on the current page, and any other kind shares the link.
 */
package com.ms.engage.ui

import android.view.View
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.model.ReactionsModel
import com.ms.engage.utils.KUtility
import java.util.ArrayList
import java.util.HashMap

class PageDetailsClickListener(
    val fragment: PageDetailsFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {

            0 -> fragment.openCommentList()

            1 -> fragment.openCommentList()

            2 -> {
                // The reaction request travels in a throwaway View whose tag holds a map with the
                // page and the do/undo type, which handleReactionForUI receives along with a
                // reaction id.
                val likesView = View(fragment.requireContext())
                var modelRecvedFromServer: ReactionsModel? = null
                var type = ""
                val finalMap = HashMap<String, Any>()
                finalMap["page"] = fragment.model.currentParent
                val list: ArrayList<ReactionsModel> = ConfigurationCache.defaultReactionsArraylist
                // On 16.2+ servers with default reactions, the direction comes from the page's
                // entry for the first default reaction: reacted true gives undo, while a missing
                // or false entry gives do. Otherwise the page's isLiked flag decides.
                if (fragment.isServer16_2Plus && list.size > 0) {
                    modelRecvedFromServer = fragment.model.currentParent.reactionModelHashmap[list[0].id]
                    type = if (modelRecvedFromServer != null)
                        if (modelRecvedFromServer.reacted) "undo" else "do"
                    else "do"
                } else if (fragment.model.currentParent.isLiked) type = "undo" else type = "do"
                finalMap["type"] = type
                likesView.tag = finalMap
                // On 16.2+ with an empty default reaction list, no reaction call is made; older
                // servers always send the fixed id Like.
                if (fragment.isServer16_2Plus) {
                    if (modelRecvedFromServer != null) {
                        fragment.handleReactionForUI(likesView, modelRecvedFromServer.id)
                    } else if (list.size > 0) {
                        fragment.handleReactionForUI(likesView, list[0].id)
                    }
                } else {
                    fragment.handleReactionForUI(likesView, "Like")
                }
            }

            3 -> fragment.openAttachmentList()

            4 -> fragment.openAttachmentList()

            5 -> KUtility.showGovernanceDialog(
                fragment.requireContext(),
                fragment.model.currentParent.governanceModel,
                fragment.getString(R.string.str_page),
                fragment.model.currentParent.govEnabled
            )

            6 -> fragment.openCommentList()

            7 -> fragment.openCommentList()

            else -> fragment.shareLink()
        }
    }
}
