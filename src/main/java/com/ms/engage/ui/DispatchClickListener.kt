/*
 * Routes a click to one of several handlers chosen by the integer actionId: ids 0 to 15 each have
 * their own branch, and any other value falls to the wiki-viewer branch at the end. Each branch
 * casts owner and argument to the types it expects, so the id, owner and argument must match or
 * the cast throws ClassCastException. Branches do one of three things: start another screen with
 * an Intent carrying extras, send a request through RequestUtility (sometimes behind a progress
 * dialog), or update selection state on the owning screen and dismiss a dialog. The listener holds
 * no state beyond its three constructor values.
 */
package com.ms.engage.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.C
import androidx.media3.common.Player
import com.google.android.material.chip.ChipGroup
import com.ms.engage.R
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.Attachment
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Project
import com.ms.engage.Engage
import com.ms.engage.model.NoteModel
import com.ms.engage.model.WikiViewer
import com.ms.engage.ui.feed.team.ProjectWallScreen
import com.ms.engage.ui.task.NewAdvancedTaskDetails
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.exoplyer2.StreamingView
import kotlin.jvm.internal.Ref
import ms.imfusion.comm.ICacheModifiedListener

/**
 * Click listener shared by several screens and adapters: [actionId] selects the handler,
 * [owner] is the screen, adapter or holder it acts on and [argument] the clicked item or dialog.
 */
class DispatchClickListener(
    val actionId: Int,
    val owner: Any,
    val argument: Any?
) : View.OnClickListener {

    /**
     * v is read only by the chip branch (12), where it is the clicked chip itself; every other
     * branch works from owner and argument alone.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // Discard the draft post and close the dialog
            0 -> {
                val activity = owner as NewReaderPostDetailActivity
                // The progress dialog is shown under the tag "DIALOG" before the discard request
                // goes out.
                ProgressDialogHandler.show(activity.instance.get() as FragmentActivity?, activity.getString(R.string.processing_str), true, false, "DIALOG")
                RequestUtility.sendPostDiscardDraftRequest(activity.instance.get() as ICacheModifiedListener?, activity.lastCreatedWallPostId)
                (argument as AppCompatDialog).dismiss()
            }

            // Opens SelfProfileView for the current user, or ColleagueProfileView for anyone else
            1 -> {
                val activity = owner as NewReaderPostDetailActivity
                // The id arrives wrapped in a Ref.ObjectRef, so its element is read at click time
                // rather than when the listener was built.
                val userId = (argument as Ref.ObjectRef<*>).element as String?
                val intent: Intent?
                Cache.getInstance().buildColleaguesActionList(activity.instance.get() as Context?)
                // A guest user returns in both cases before any extras are set, so nothing starts.
                // The colleague list above has already been built by then.
                if (userId == Engage.felixId) {
                    if (!Engage.isGuestUser)
                        intent = Intent(activity.instance.get() as Context?, SelfProfileView::class.java)
                    else return
                } else if (!Engage.isGuestUser)
                    intent = Intent(activity.instance.get() as Context?, ColleagueProfileView::class.java)
                else return

                // The same three extras are set for both profile screens; "following" is always
                // the empty string here.
                intent.putExtra("felixId", userId)
                intent.putExtra("following", "")
                intent.putExtra("currentTabNumber", 1)
                (activity.instance.get() as NewReaderPostDetailActivity).isActivityPerformed = true
                activity.startActivity(intent)
            }

            // Delete the note if the network is available, then close the dialog
            2 -> {
                val activity = owner as NotesDetailsViewKt
                if (Utility.isNetworkAvailable(activity.instance.get() as Context?))
                    // The note to delete is identified by activity.noteId. The empty first
                    // argument and the code 544 are passed as given.
                    RequestUtility.sendNoteCURD("", activity.instance.get() as ICacheModifiedListener?, activity.noteId, 544)
                else MAToast.makeText(activity.instance.get() as Context?, activity.getString(R.string.network_error), Toast.LENGTH_SHORT)
                (argument as AppCompatDialog).dismiss()
            }

            // Open the note details screen
            3 -> {
                val adapter = owner as NotesRecyclerAdapter
                val note = argument as NoteModel
                val intent = Intent(adapter.context, NotesDetailsViewKt::class.java)
                intent.putExtra("noteId", note.id)
                val activity = adapter.context
                // Only a BaseActivity context carries the isActivityPerformed flag; any other
                // context still starts the screen.
                if (activity is BaseActivity)
                    activity.isActivityPerformed = true
                // Started for a result, so the outcome comes back to adapter.context under request
                // code 1000.
                adapter.context.startActivityForResult(intent, 1000)
            }

            // Delete the comment and close the comment dialog
            4 -> {
                val activity = owner as PageDetailActivity
                activity.sendDeleteFeedComment(argument as Comment)
                // commentDialog may be null, in which case only the delete request is sent.
                val dialog = activity.commentDialog
                dialog?.dismiss()
            }

            // Opens SelfProfileView for the current user, or ColleagueProfileView for anyone else
            5 -> {
                val adapter = owner as PollCommentRecyclerAdapter
                val comment = argument as Comment
                val fromUserId: String = comment.fromUserId
                val intent: Intent?
                Cache.getInstance().buildColleaguesActionList(adapter.activity)
                // Compared with ==, so the match is case-sensitive, unlike the ignore-case match
                // in the final branch.
                if (fromUserId == Engage.felixId) {
                    if (!Engage.isGuestUser)
                        intent = Intent(adapter.activity, SelfProfileView::class.java)
                    else return
                } else if (!Engage.isGuestUser)
                    intent = Intent(adapter.activity, ColleagueProfileView::class.java)
                else return

                intent.putExtra("felixId", fromUserId)
                intent.putExtra("following", "")
                intent.putExtra("currentTabNumber", 1)
                val activity = adapter.activity
                if (activity is BaseActivity)
                    activity.isActivityPerformed = true
                adapter.activity.startActivity(intent)
            }

            6 -> {
                val adapter = owner as RecentSearchAdapter
                // The clicked search text goes straight to the adapter's listener; nothing else
                // happens here.
                adapter.listener.onRecentItemClick(argument as String)
            }

            7 -> {
                val adapter = owner as SelectProjectRecyclerAdapter
                val share = adapter.activityReference.get() as MAColleagueTeamShare
                // The share screen handles the click first. The project's id and name are then
                // stored in Cache.selectedProjects, and every row is redrawn so the selection
                // shows.
                share.onItemClick(argument as Project)
                Cache.selectedProjects.put((argument as Project).id, (argument as Project).name)
                adapter.notifyDataSetChanged()
            }

            8 -> {
                val activity = owner as SetPasswordScreen
                (argument as AppCompatDialog?)?.dismiss()
                // A null argument skips the dismiss and goes straight to logout.
                activity.logout()
            }

            // Send the approval request to the manager
            9 -> {
                val activity = owner as ShareScreen
                (argument as Dialog).dismiss()

                // The dialog is already dismissed, so with no network this branch ends with no
                // toast and no request.
                if (Utility.isNetworkAvailable(activity.mInstance.get() as Context?)) {
                    // contentType and subject have three outcomes. A non-channel message with
                    // contentType "M" and dmHasSubject keeps the typed subject and stops with a
                    // toast if it is empty. Any other message clears the subject, and also the
                    // content type for channel posts. A non-message post clears both.
                    if (activity.isPostAsMessage) {
                        if (!activity.isChannelPost && activity.contentType == "M" && ConfigurationCache.dmHasSubject) {
                            val subject = UiUtility.getTextFromSpan(activity.findViewById<EditText>(R.id.subject).text)
                            // The subject is stored on the activity before the empty check, so
                            // even an empty value is written.
                            activity.subject = subject
                            if (subject.isEmpty()) {
                                MAToast.makeText(activity.mInstance.get() as Context?, activity.getString(R.string.str_subject_required), Toast.LENGTH_SHORT)
                                return
                            }
                        } else {
                            if (activity.isChannelPost)
                                activity.contentType = null
                            activity.subject = null
                        }
                    } else {
                        activity.contentType = null
                        activity.subject = null
                    }
                    val isChannelPost = activity.isChannelPost
                    // A channel post sends channelName only when a channel is selected with
                    // channelSelectionType 2, otherwise the empty string. Any other post sends cID
                    // as the channel name and an empty string as the id argument below.
                    var channelName: String? = ""
                    if (isChannelPost) {
                        if (activity.isChannelSelected && activity.channelSelectionType == 2)
                            channelName = activity.channelName
                    } else {
                        channelName = activity.cID
                    }
                    // This progress dialog uses the tag "2".
                    ProgressDialogHandler.show(activity.mInstance.get() as FragmentActivity?, activity.getString(R.string.processing_str), true, false, "2")
                    RequestUtility.sendApprovalRequestToManager(
                        activity.mInstance.get() as ICacheModifiedListener?,
                        isChannelPost,
                        activity.rewardItem.id,
                        if (isChannelPost) activity.cID else "",
                        channelName,
                        activity.contentEdittext.text.toString().trim(),
                        activity.sendToUserId,
                        activity.deviceName,
                        activity.locationTag.toString(),
                        activity.rewardItem.rewardPoints,
                        activity.contentType,
                        activity.subject
                    )
                }
            }

            // Apply the chosen stream selection and close the dialog
            10 -> {
                val activity = owner as ShareScreen
                val dialog = argument as AlertDialog
                val textView = activity.findViewById<TextView>(R.id.settings_icon)
                // The settings icon may be absent from the layout, in which case only the state
                // below changes.
                if (textView != null) {
                    // connateSelected 0 with no guest stream gives the light icon. connateSelected
                    // 1, or a selected guest stream, gives the regular icon. Any other combination
                    // leaves the typeface as it was; for example, connateSelected 2 with
                    // guestStreamSelected false changes nothing.
                    if (activity.connateSelected == 0 && !activity.guestStreamSelected)
                        textView.typeface = ResourcesCompat.getFont(activity.mInstance.get() as Context, R.font.fa_light_300)
                    else if (activity.connateSelected == 1)
                        textView.typeface = ResourcesCompat.getFont(activity.mInstance.get() as Context, R.font.fa_regular_400)
                    else if (activity.guestStreamSelected)
                        textView.typeface = ResourcesCompat.getFont(activity.mInstance.get() as Context, R.font.fa_regular_400)
                }
                // The choice just applied is recorded in earlierSelect and isEarlierCfg, and the
                // layout decision below reads from them.
                activity.earlierSelect = activity.connateSelected
                activity.isEarlierCfg = activity.guestStreamSelected
                if (activity.earlierSelect == 0) {
                    val project = activity.selectedProject
                    // The guest-stream row is shown only when all of these hold: earlierSelect is
                    // 0, a project is selected, that project has guest users, the user is not a
                    // guest, and the screen has guest access. Otherwise it is hidden.
                    if (project != null && project.hasGuestUsers && !Engage.isGuestUser && activity.hasGuestAccess) {
                        activity.linearLayoutGS.visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.guest_layout_divider).visibility = View.VISIBLE
                    } else
                        activity.linearLayoutGS.visibility = View.GONE
                } else {
                    activity.linearLayoutGS.visibility = View.GONE
                }
                dialog.dismiss()
            }

            // Tag 102 picks an image, anything else a video
            11 -> {
                val activity = owner as ShareScreen
                val textView = argument as TextView
                // The tag is cast to Int, so the clicked TextView must carry an Int tag.
                if (textView.tag as Int == 102)
                    activity.openGallery("image", true)
                else
                    activity.openGallery("video", true)
                // This closes the screen's own alertDialog, not a dialog passed in as argument.
                activity.alertDialog.dismiss()
            }

            // Remove the project chip and de-select its project
            12 -> {
                val activity = owner as ShareScreen
                val chipGroup = argument as ChipGroup
                // v is the clicked chip. Its tag must be the Project it represents, whose id and
                // name are removed from the two selection lists.
                chipGroup.removeView(v)
                activity.mailSelectedProjectList.remove((v?.tag as Project).id)
                activity.mailSelectedProjectsName.remove((v?.tag as Project).name)
                // Once no project id remains selected, the chooser falls back to its hint text.
                if (activity.mailSelectedProjectList.isEmpty())
                    activity.tvProjectChooser.setHint(R.string.mangoprojects_display_name)
            }

            // Open the task details screen
            13 -> {
                val holder = owner as TaskListViewHolder
                val task = argument as AdvancedTask
                val id: String = task.id
                // The task list screen is marked before launch, and the result is delivered
                // through taskDetailsLauncher.
                holder.taskListScreen.makeActivityPerfromed()
                val intent = Intent(holder.taskListScreen, NewAdvancedTaskDetails::class.java)
                // Prefixing the empty string turns the id into a String extra.
                intent.putExtra("task_id", "" + id)
                holder.taskDetailsLauncher.launch(intent)
            }

            14 -> {
                val adapter = owner as TextAwesomeIconsAdapter
                // The clicked icon's string is handed to the adapter's callback.
                adapter.onIconClick.invoke(argument as String)
            }

            // Open StreamingView for the video attachment, resuming at the current player position
            15 -> {
                val holder = owner as VideoAttachmentHolder
                val attachment = argument as Attachment
                val intent = Intent((holder.activityReference.get() as Activity).applicationContext, StreamingView::class.java)
                intent.putExtra("url", attachment.url)
                intent.putExtra("content_type", attachment.contentType)
                intent.putExtra("streamingUrl", attachment.mobileStreamingUrl)
                intent.putExtra("file_name", attachment.name)
                intent.putExtra("previewURL", attachment.previewURL)
                intent.putExtra("docID", attachment.docId)
                KUtility.attachmentToMFile(attachment)
                val player: Player? = holder.videoView
                // Without a player the extras seekTo, seekWindow and image are left out, so
                // StreamingView gets only the attachment extras.
                if (player != null) {
                    val currentWindowIndex = player.currentMediaItemIndex
                    // A seekable item sends its position clamped at zero: a position of -5 ms is
                    // sent as 0, and 12345 ms as 12345. An unseekable item sends C.TIME_UNSET
                    // instead.
                    val resumePosition = if (player.isCurrentMediaItemSeekable)
                        player.currentPosition.toInt().coerceAtLeast(0).toLong()
                    else
                        C.TIME_UNSET
                    intent.putExtra("seekTo", resumePosition)
                    intent.putExtra("seekWindow", currentWindowIndex)
                    intent.putExtra("image", attachment.previewURL)
                }
                // Only the first matching type is handled, in this order. ColleagueProfileView
                // also refreshes its wall tab details, any other BaseActivity just gets the flag,
                // and ProjectWallScreen is marked through its own method.
                if (holder.activityReference.get() is ColleagueProfileView) {
                    (holder.activityReference.get() as ColleagueProfileView).isActivityPerformed = true
                    (holder.activityReference.get() as ColleagueProfileView).updateWallTabDetails()
                } else if (holder.activityReference.get() is BaseActivity) {
                    (holder.activityReference.get() as BaseActivity).isActivityPerformed = true
                } else if (holder.activityReference.get() is ProjectWallScreen) {
                    (holder.activityReference.get() as ProjectWallScreen).makeActivityPerformed()
                }
                (holder.activityReference.get() as Activity).startActivityForResult(intent, 4000)
                // Pausing after the launch stops the inline player while StreamingView plays the
                // same attachment.
                holder.videoView?.pause()
            }

            // Opens SelfProfileView for the current user, or ColleagueProfileView for anyone else
            else -> {
                val adapter = owner as WikiViewerAdapter
                val fromUserId: String = (argument as WikiViewer).userID
                val intent: Intent?
                if (fromUserId.equals(Engage.felixId, ignoreCase = true))
                    intent = Intent(adapter.context, SelfProfileView::class.java)
                else if (!Engage.isGuestUser)
                    intent = Intent(adapter.context, ColleagueProfileView::class.java)
                else return

                intent.putExtra("felixId", fromUserId)
                intent.putExtra("currentTabNumber", 1)
                // The flag is set on the shared BaseActivity.baseIntsance rather than on
                // adapter.context, and !! throws if get() returns null.
                BaseActivity.baseIntsance.get()!!.isActivityPerformed = true
                adapter.context.startActivity(intent)
            }
        }
    }
}
