package com.ms.engage.ui

import android.view.View
import android.widget.AdapterView
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility

/**
 * The more-options menu of a direct message row (the message is the fragment's feedObj): mute or
 * unmute, archive or unarchive, and delete (a draft is discarded instead). Each row's tag is the
 * option's label resource.
 */
class MoreOptionClickListener(private val fragment: BaseDmFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val feed = fragment.feedObj ?: return
        fragment.moreActionsDialog?.dismiss()
        when (view?.tag as? Int) {
            R.string.str_dm_mute, R.string.str_dm_unmute -> {
                RequestUtility.sendMuteUnMuteDirectMessageRequest(fragment, feed, fragment.context)
                fragment.adapter?.notifyDataSetChanged()
            }
            R.string.str_dm_archive_conversation, R.string.str_dm_unarchive_conversation -> {
                // as the row's context menu sets it: the flag chooses the archived or unarchived toast of the answer (467)
                fragment.archived = (feed as? com.ms.engage.Cache.DirectMessage)?.isArchived == true
                RequestUtility.sendArchiveUnarchiveDirectMessageRequest(fragment, feed, fragment.context)
            }
            R.string.str_delete -> {
                val dm = feed as? com.ms.engage.Cache.DirectMessage
                if (dm != null && dm.isDraft) fragment.showDiscardDraftDialog(feed) else fragment.handleDeleteFeed()
            }
        }
    }
}
