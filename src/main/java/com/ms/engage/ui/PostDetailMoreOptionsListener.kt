/*
 * Dispatches taps in the more-options popup of a post detail screen. Each row carries its string
 * resource id as its view tag, and that id picks the action, such as copying a link, deleting,
 * renaming, editing, reviewing, publishing or changing social advocacy settings. Most branches
 * dismiss the popup first and then call back into NewReaderPostDetailActivity, which owns the
 * post, the launchers and the helpers. A few branches build an Intent to ShareScreen or
 * WikiListView instead.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.wikis.WikiListView
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import ms.imfusion.comm.ICacheModifiedListener

class PostDetailMoreOptionsListener(val activity: NewReaderPostDetailActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, rowId: Long) {
        // Clicks from any list other than the more-options list are ignored.
        if (parent.id != R.id.more_option_list) return

        // Rows must carry their string resource id as an Int tag, since the cast has no fallback.
        val id = (view.tag as Int)
        when (id) {
            R.string.str_get_link -> {
                activity.moreOptionsPopup!!.dismiss()
                // Detail type 4 shows a web link
                if (activity.detailType == 4) {
                    // Starts empty so that a missing post or a missing link leaves nothing to
                    // copy; the toast shows only when copytext reports success.
                    var link: String? = ""
                    if (activity.mPost != null && activity.mPost!!.mLink != null)
                        link = activity.mPost!!.mLink
                    if (link!!.isNotEmpty()) {
                        if (Utility.copytext(link, activity.getInstance().get()))
                            MAToast.makeText(activity.getInstance().get(), activity.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
                    }
                } else {
                    // Type 3 is a wiki
                    if (activity.mPost!!.type == 3)
                        activity.copyWikiLink(activity.mPost!!)
                    else {
                        if (activity.mPost!!.mLink != null && activity.mPost!!.mLink.isNotEmpty()) {
                            if (Utility.copytext(activity.mPost!!.mLink, activity.getInstance().get()))
                                MAToast.makeText(activity.getInstance().get(), activity.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
            R.string.str_delete -> {
                activity.moreOptionsPopup!!.dismiss()
                // Wikis (type 3) and other posts use separate delete paths on the activity.
                if (activity.mPost!!.type == 3)
                    activity.deleteWiki()
                else activity.deletePost()
            }
            R.string.str_rename, R.string.str_edit_properties -> {
                activity.moreOptionsPopup!!.dismiss()
                // When isServerVersion15_5 holds and a post is loaded, renaming goes through
                // ShareScreen in wiki rename mode; otherwise UiUtility.handleRenamePost is used,
                // with the activity as the cache-change listener.
                if (Utility.isServerVersion15_5(activity.getInstance().get()) && activity.mPost != null) {
                    // The post is put in Cache.masterPostList under its id only if it is absent,
                    // so an existing entry is not replaced.
                    if (Cache.masterPostList[activity.mPost!!.id] == null) {
                        Cache.masterPostList.put(activity.mPost!!.id, activity.mPost!!)
                    }
                    val intent = Intent(activity.getInstance().get(), ShareScreen::class.java)
                    intent.putExtra("wikiID", activity.postId)
                    intent.putExtra("isRenameWiki", true)
                    intent.putExtra("FILTER_STRING", activity.getString(R.string.create_a_wiki))
                    activity.isActivityPerformed = true
                    // isActivityPerformed is set before launching; the result comes back through
                    // renameWikiLauncher.
                    activity.renameWikiLauncher!!.launch(intent)
                } else {
                    UiUtility.handleRenamePost(activity.getInstance().get(), "3", activity.mPost!!, activity.getInstance().get() as ICacheModifiedListener?)
                }
            }
            R.string.str_move -> {
                activity.moreOptionsPopup!!.dismiss()
                activity.openCreateOrDuplicateWiki(activity.mPost!!)
            }

            R.string.str_view_sub_wiki -> {
                activity.moreOptionsPopup!!.dismiss()
                // Because && binds tighter than ||, this is true when the launch intent has
                // from_menu_drawer or when launchSource is non-empty. In that case a new sub-wiki
                // list is started and this screen finishes; otherwise the sub-wiki request goes
                // back to the caller as a RESULT_OK result carrying wikiID.
                if (activity.getIntent() != null && activity.getIntent().hasExtra("from_menu_drawer") || activity.launchSource.isNotEmpty()) {
                    val intent = Intent(activity.getInstance().get(), WikiListView::class.java)
                    intent.putExtra("id", activity.mPost!!.id)
                    intent.putExtra("action", "Wikis")
                    intent.putExtra("WikiName", activity.mPost!!.name)
                    var type: Int = activity.mPost!!.type
                    // A type extra on the launch intent overrides the post's own type and marks
                    // the list as opened from details; type 1 also passes the post's conversation
                    // id as team_id, so conversation 42 gives "42".
                    if (activity.intent.extras != null && activity.intent.extras!!.containsKey("type")) {
                        type = activity.intent.extras!!.getInt("type")
                        intent.putExtra("fromDetails", true)
                        if (type == 1) intent.putExtra("team_id", "" + activity.mPost!!.conversation_id)
                    }
                    intent.putExtra("type", type)
                    intent.putExtra("showHeader", true)
                    intent.putExtra("isSubWiki", true)
                    activity.isActivityPerformed = true
                    activity.startActivity(intent)

                    activity.finish()
                } else {
                    val resultIntent = Intent()
                    resultIntent.putExtra("wikiID", activity.postId)
                    resultIntent.putExtra("isSubWiki", true)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.isActivityPerformed = true
                    activity.finish()
                }
            }
            R.string.str_share -> {
                activity.moreOptionsPopup!!.dismiss()
                activity.sharePost()
            }
            R.string.str_edit, R.string.str_edit_wiki_content -> {
                activity.moreOptionsPopup!!.dismiss()
                // Wikis open as drafts; other posts can be edited here only when they were created
                // from mobile, and otherwise a cannot-edit dialog is shown.
                if (activity.mPost != null && activity.mPost!!.type == 3) {
                    activity.openDraftWiki(activity.mPost!!)
                    return
                }
                if (activity.mPost!!.createdFromMobile) {
                    activity.openEditMode(activity.mPost!!)
                } else {
                    activity.showCantEditDialog()
                }
            }
            R.string.str_dm_archive_conversation -> {
                activity.moreOptionsPopup!!.dismiss()
                activity.handleArchivePost()
            }
            R.string.str_dm_unarchive_conversation -> {
                activity.moreOptionsPopup!!.dismiss()
                activity.handleUnArchivePost()
            }
            R.string.delete_draft_close -> {
                activity.moreOptionsPopup!!.dismiss()
                activity.showDeleteDraftPost()
            }
            R.string.str_send_for_review -> {
                activity.moreOptionsPopup!!.dismiss()
                activity.sendPostForReview(R.string.str_send_for_review)
            }
            R.string.str_review_history -> {
                activity.moreOptionsPopup!!.dismiss()
                activity.attacheReviewPostHistoryFragment()
            }
            R.string.str_publish_post -> {
                activity.moreOptionsPopup!!.dismiss()
                // Publishing a draft reopens it in ShareScreen as a draft post, and the result
                // comes back through publishPostLauncher.
                val intent = Intent(activity.getInstance().get(), ShareScreen::class.java)
                intent.putExtra("postId", activity.postId)
                intent.putExtra("isDraftPost", true)
                intent.putExtra("fromPostDetail", true)
                intent.putExtra("FILTER_STRING", activity.getString(R.string.str_write_a_post))
                activity.isActivityPerformed = true
                activity.publishPostLauncher!!.launch(intent)
            }
            R.string.str_flag_this_post -> {
                activity.moreOptionsPopup!!.dismiss()
                // The conversation id is passed as text, or as an empty string when the post has
                // none.
                UiUtility.handleFlagThisFeed(activity.getInstance().get(), "3", activity.mPost!!.assocFeedID, activity.getInstance().get() as ICacheModifiedListener?, if (activity.mPost!!.conversation_id != null) activity.mPost!!.conversation_id.toString() else "")
            }
            R.string.str_export_as_pdf -> {
                activity.moreOptionsPopup!!.dismiss()
                activity.downloadPost()
            }
            R.string.str_social_advocacy_setting -> {
                // Settings come from the cached copy in Cache.masterPostList; if the post is not
                // cached no options are shown, but the popup is still dismissed.
                val postDetails = Cache.masterPostList[activity.postId]
                if (postDetails != null)
                    KUtility.showSocialAdvocacyOptions(
                        activity,
                        postDetails.isSocialAdvocacyEnabled,
                        true,
                        postDetails.socialAdvocacyCustomLink,
                        DialogLookupCallback(
                            activity,
                            1
                        )
                    )

                // Unlike the other branches, this one dismisses the popup after the options are
                // requested.
                activity.moreOptionsPopup!!.dismiss()
            }
        }
    }

}
