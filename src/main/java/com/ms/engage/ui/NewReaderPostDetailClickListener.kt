/*
 * Routes each click on the reader post detail screen to one action, chosen by the actionId fixed
 * when the listener is built, so one class serves many views. Each branch reads state from the
 * owning NewReaderPostDetailActivity, such as mPost, its dialogs, its audio fields and its
 * binding. It then either calls back into that activity or sends a request through RequestUtility,
 * passing the activity as the ICacheModifiedListener for the reply. Branches that delete or
 * duplicate a post show a processing dialog first. Posting a comment shows the header loader
 * first.
 */
package com.ms.engage.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.communication.FeedCommentCreator
import com.ms.engage.model.ActivityContextHelper
import com.ms.engage.model.ReactionsModel
import com.ms.engage.service.AudioExoService
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hideKeyboard
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.BottomNavigationBehavior
import java.util.Locale
import ms.imfusion.comm.ICacheModifiedListener

/**
 * actionId picks the branch in onClick. The clicked view is read only by the options branch, which
 * uses its Int tag; the other branches ignore it.
 */
class NewReaderPostDetailClickListener(
    val activity: NewReaderPostDetailActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // updateReaction takes a view, so this throwaway View carries the post and the
                // do/undo type in its tag instead of arguments.
                val likeView = View(activity.getInstance().get() as Context?)
                val map = HashMap<String, Any>()
                map["post"] = activity.mPost

                val feedReaction = ConfigurationCache.defaultReactionsArraylist
                // With reactions on, the first default reaction decides the toggle. If the post
                // holds that reaction's model, the type is undo when already reacted and do
                // otherwise; for example, reacted=true gives undo. If the post has reactions but
                // not that one, the type is do. If either list is empty, the post's isLiked flag
                // decides, as in the non-reaction path.
                val model: ReactionsModel? = if (activity.isReactionEnabled) {
                    if (feedReaction!!.isNotEmpty() && activity.mPost.reactionModelHashmap.isNotEmpty()) {
                        val modelData = activity.mPost.reactionModelHashmap[feedReaction[0].id]
                        if (modelData != null) {
                            map["type"] = if (!modelData.reacted) "do" else "undo"
                            modelData
                        } else {
                            map["type"] = "do"
                            null
                        }
                    } else {
                        map["type"] = if (!activity.mPost.isLiked) "do" else "undo"
                        null
                    }
                } else {
                    map["type"] = if (!activity.mPost.isLiked) "do" else "undo"
                    null
                }

                likeView.tag = map

                // The model was looked up by feedReaction[0].id, so both reaction cases send that
                // same id. With reactions on and an empty default list, nothing is sent. With
                // reactions off, the fixed id Like is used.
                if (activity.isReactionEnabled) {
                    if (model != null) {
                        activity.updateReaction(likeView, model.id)
                    } else if (feedReaction!!.isNotEmpty()) {
                        activity.updateReaction(likeView, feedReaction[0].id)
                    }
                } else {
                    activity.updateReaction(likeView, "Like")
                }
            }
            1 -> {
                activity.optionsBottomSheet?.dismiss()
                // mPost is lateinit; options only apply once the post has been loaded
                val postLoaded = try {
                    activity.mPost
                    true
                } catch (e: UninitializedPropertyAccessException) {
                    false
                }
                if (postLoaded) {
                    // The picked option is identified by the clicked row's Int tag. A tag not
                    // listed here does nothing.
                    when (view.tag as Int) {
                        // Type 3 posts copy through copyWikiLink. Other posts copy mLink only when
                        // it is non-null and non-empty.
                        101 -> if (activity.mPost.type == 3) activity.copyWikiLink(activity.mPost) else {
                            val mLink = activity.mPost.mLink
                            if (mLink != null && mLink.length > 0) {
                                Utility.copytext(activity.mPost.mLink, activity.getInstance().get() as Context?)
                            }
                        }
                        102 -> RequestUtility.sendPinWikiRequest(
                            activity.getInstance().get() as ICacheModifiedListener?,
                            activity.mPost,
                            activity.getInstance().get() as Context?
                        )
                        105 -> UiUtility.handleRenamePost(
                            activity.getInstance().get() as Context?, "3",
                            activity.mPost, activity.getInstance().get() as ICacheModifiedListener?
                        )
                        106 -> {
                            // The processing dialog goes up before the duplicate request, so the
                            // user waits for the reply.
                            ProgressDialogHandler.show(
                                activity.getInstance().get() as FragmentActivity?,
                                activity.getString(R.string.processing_str),
                                true, false, "DIALOG"
                            )
                            RequestUtility.sendDuplicateWiki(
                                activity.getInstance().get() as ICacheModifiedListener?,
                                activity.mPost.id, activity.getInstance().get() as Context?
                            )
                        }
                        107 -> {
                            activity.isActivityPerformed = true
                            val intent = Intent(activity, MoveWiki::class.java)
                            intent.putExtra("wikiID", activity.mPost.id)
                            activity.startActivity(intent)
                        }
                        // Type 3 posts share through shareWiki, and every other type through
                        // shareLink.
                        108 -> if (activity.mPost.type == 3) activity.shareWiki() else activity.shareLink()
                    }
                }
            }
            2  -> activity.onOptionsClick()
            3  -> {
                // Confirming a delete requires deleteDialog to exist, since it is dismissed with
                // !!. The request flags type 3 posts and carries the activity's feedId and
                // sourceId.
                activity.deleteDialog!!.dismiss()
                ProgressDialogHandler.show(
                    activity.getInstance().get() as FragmentActivity?,
                    activity.getString(R.string.processing_str), true,
                    false, "DIALOG"
                )
                RequestUtility.sendDeletePost(
                    activity.getInstance().get() as ICacheModifiedListener?,
                    activity.mPost.id, activity.getInstance().get() as Context?,
                    activity.mPost.type == 3, activity.feedId, activity.sourceId
                )
            }
            // Cancelling the delete only closes the dialog.
            4  -> activity.deleteDialog!!.dismiss()
            5  -> {
                // Starts AudioExoService in the foreground with the activity's audioUrl and
                // audioTitle. The bottom player is shown only when the service has no player yet
                // and a BaseActivity instance is still held.
                val intent = Intent(activity.getInstance().get() as Context?, AudioExoService::class.java)
                intent.putExtra("url", activity.audioUrl)
                intent.putExtra("name", activity.audioTitle)
                ContextCompat.startForegroundService(
                    (activity.getInstance().get()!! as NewReaderPostDetailActivity).baseContext, intent
                )
                if (AudioExoService.player == null) {
                    if (BaseActivity.baseIntsance.get() != null) activity.showPlayerBottom()
                }
            }
            6  -> activity.shareDialog?.dismiss()
            7  -> activity.onHeaderClick()
            8  -> UiUtility.openCustomTab(activity, activity.mPost.twitter_share_link)
            9  -> UiUtility.openCustomTab(activity, activity.mPost.linkedin_share_link)
            10 -> {
                // Type 2 posts use the configured post singular name and every other type uses the
                // wiki name. The name is lowercased with Locale.ROOT so the text does not change
                // with the device locale.
                val postName = if (activity.mPost.type == 2) ConfigurationCache.PostSingularName else ConfigurationCache.WikiSingularName
                val context = ActivityContextHelper.getContext(activity) as Context
                KUtility.showGovernanceDialog(
                    context, activity.mPost.governanceModel,
                    postName!!.lowercase(Locale.ROOT), activity.mPost.govEnabled
                )
            }
            11 -> {
                // The bottom navigation is forced visible through its BottomNavigationBehavior
                // before the comment input takes focus. Branch 12 does the same before opening
                // comment options.
                val params = activity.binding.bottomNav.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as BottomNavigationBehavior
                behavior.showBottomNavigationView(activity.binding.bottomNav)
                activity.binding.commentBottomLayout.composeMessageEditText.requestFocus()
            }
            12 -> {
                val params = activity.binding.bottomNav.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as BottomNavigationBehavior
                behavior.showBottomNavigationView(activity.binding.bottomNav)
                activity.openCommentOptions()
            }
            13 -> {
                val comment = UiUtility.getTextFromSpan(activity.binding.commentBottomLayout.composeMessageEditText.text)

                val myUser = Engage.myUser
                // Builds a local comment with Constants.tempId, the current time in milliseconds
                // as a string, and the user's name, id and image. The image is an empty string
                // when there is no user. This lets the comment be listed before the server
                // answers.
                val comment1 = FeedCommentCreator().createComment(Constants.tempId.toString(),
                    comment, Engage.myFullName, "Android", java.lang.Long.toString(System.currentTimeMillis()),
                    Engage.felixId, if (myUser != null) myUser.imageUrl else "", false, 0, false)
                comment1.msgContentType = "PLAIN"
                // Newest-to-oldest ordering puts the new comment first
                if (Engage.commentsOrder.equals("NTO", ignoreCase = true)) {
                    activity.commentList.insertElementAt(comment1, 0)
                    // Cache.tempCommentList gets the same comment at the same end as commentList,
                    // so both lists keep one order.
                    Cache.tempCommentList.add(0, comment1)
                } else {
                    activity.commentList.add(comment1)
                    Cache.tempCommentList.add(comment1)
                }
                // The loader and list refresh run before the request, so the pending comment shows
                // at once.
                activity.headerBar?.showProgressLoaderInUI()
                activity.updateCommentsUI()
                // The content type is sent only when the server version check passes; otherwise an
                // empty string is sent.
                RequestUtility.sendFeedCommentRequest("[]", comment, activity.feedId, comment1,
                    activity.getInstance().get() as ICacheModifiedListener?,
                    if (Utility.isServerVersion13_00(activity.getInstance().get() as Context?)) comment1.msgContentType else "",
                    -1)
                // The text was already read above, so clearing the input, moving focus to the web
                // view and hiding the keyboard lose nothing.
                activity.binding.commentBottomLayout.composeMessageEditText.setText("")
                activity.binding.postWebView.requestFocus()
                activity.binding.commentBottomLayout.sendBtnLyt.hideKeyboard()
            }
            else -> activity.shareDialog?.dismiss()
        }
    }
}
