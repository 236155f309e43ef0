/*
 * Runs one of many unrelated click actions from a single View.OnClickListener: actionId picks a
 * branch of one when, and host and payload are cast to the exact types that branch expects, so
 * pairing an id with the wrong objects throws ClassCastException only when the click happens.
 * Branches reset screen state, open confirmation or color picker dialogs, hand ACTION_VIEW intents
 * to LinkifyWithMangoApps, start profile activities, control video playback, or toggle entries in
 * DocsCache.tempSelection. Most branches end with return, but each branch is the last statement of
 * onClick, so returning or falling out of the when has the same effect. Any actionId other than 0
 * to 28 reaches the else branch, which treats host as AdvancedDocument and payload as
 * FeedViewHolder.
 */
package com.ms.engage.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ms.engage.AppResources
import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.EngageMMessage
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Project
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ChecklistItemBinding
import com.ms.engage.databinding.LoginDialogLayoutBinding
import com.ms.engage.model.ApprovalUser
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.FilterTeamCategory
import com.ms.engage.model.MangoReferences
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.TextAwesome
import com.ms.engage.widget.colorpicker.ColorShape
import com.ms.engage.widget.colorpicker.ColorUtils
import java.util.ArrayList
import java.util.HashMap
import dialogs.DialogCancelClickListener
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.model.MConversation

// Shared click listener: actionId selects which screen's handler runs, host and payload are its inputs.
class ColorButtonClickListener(
    @get:JvmName("getActionId")
    val actionId: Int,
    @get:JvmName("getHost")
    val host: Any?,
    @get:JvmName("getPayload")
    val payload: Any?
) : View.OnClickListener
{
    // Only branches 6 and 27 read the clicked view: 6 removes it from the chip group and reads its
    // Project tag, 27 reads its EngageMMessage tag. Every other branch ignores view, so a null
    // view only matters in those two.
    override fun onClick(view: View?)
    {
        // Each id fixes the types of host and payload; adding a case means choosing an unused id
        // and passing matching objects wherever the listener is created.
        when (actionId) {
            0 -> {
                // The adapter's context must itself be the CategoryChooserView activity, otherwise
                // the second cast fails.
                val adapter = host as CategoryListViewItemCheckboxBaseAdapter
                val activity = adapter.context as CategoryChooserView
                // The toolbar's action views are cleared only when the chooser was opened from a
                // post.
                if(activity.fromPost)
                {
                    activity.toolbar.removeAllActionViews()
                }
                val model = payload as FilterTeamCategory
                // Drilling into a category stores its id, disables pull to refresh, and replaces
                // the adapter data with the child list, so the list moves down one level.
                activity.tempCategoryID = model.itemID
                activity.mSwipeRefreshLayout.isEnabled = false
                adapter.setData(model.childrenList)
                return
            }

            1 -> {
                val activity = host as MAComposeScreen
                activity.onSpecialMenuItemRemoved()
                // Resets the special menu icon to the default chat color; the !! throws if
                // _instance yields null at click time.
                MAThemeUtil.setTextViewColor(activity.specialMenuIcon, ContextCompat.getColor(activity._instance.get()!!, AppResources.color.chat_icon_default_color))
                activity.specialMenuLayout.findViewById<View?>(AppResources.ViewIds.title_special_menu).setSelected(false)
                if (activity.specialMessageAdapter != null) {
                    activity.specialMessageAdapter!!.refreshList()
                }
                // Branches 1 and 2 do the same reset; 1 dismisses its AlertDialog afterwards, 2
                // dismisses its Dialog first, and both accept a null dialog.
                val dialog = payload as AlertDialog?
                dialog?.dismiss()
                return
            }

            2 -> {
                val activity = host as MAComposeScreen
                val dialog = payload as Dialog?
                dialog?.dismiss()
                activity.onSpecialMenuItemRemoved()
                MAThemeUtil.setTextViewColor(activity.specialMenuIcon, ContextCompat.getColor(activity._instance.get()!!, AppResources.color.chat_icon_default_color))
                activity.specialMenuLayout.findViewById<View?>(AppResources.ViewIds.title_special_menu).setSelected(false)
                if (activity.specialMessageAdapter != null) {
                    activity.specialMessageAdapter!!.refreshList()
                }
                return
            }

            3 -> {
                val fragment = host as AdvancedTaskAddEdit
                val binding = payload as ChecklistItemBinding
                val v = binding.root
                val msg = fragment.resources.getString(R.string.str_remove_from_checklist)
                val alertDialogStyle = AppResources.style.AppCompatAlertDialogStyle
                // Removal of a checklist row is deferred: the positive button passes the row's
                // root view to DialogClickListener3 with id 2, so nothing is removed unless the
                // user confirms, and cancel goes to DialogCancelClickListener(14).
                val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(fragment.instance.get()!!, alertDialogStyle)
                builder.setMessage(msg)
                builder.setPositiveButton(fragment.resources.getString(R.string.done), DialogClickListener3(2, fragment, v))
                builder.setNegativeButton(fragment.resources.getString(R.string.cancel_txt), DialogCancelClickListener(14))
                UiUtility.showThemeAlertDialog(builder.create(), fragment.instance.get(), null)
            }

            4 -> {
                val fragment = host as AnnotationBottomSheet
                // The palette comes from payload as an IntArray and fragment.selectedColor is
                // passed as the current color; branch 12 opens the same picker with the wiki
                // background color and a different title.
                ColorUtils.showDialog(fragment.requireContext(), fragment, "wikis", 5, ColorShape.SQUARE, payload as IntArray, fragment.selectedColor, true, fragment.getString(R.string.str_brush_color))
                return
            }

            5 -> {
                val model = host as ApprovalUser
                val adapter = payload as ApprovalUserAdapter
                // The approver's mlink becomes an ACTION_VIEW intent that LinkifyWithMangoApps
                // handles; the adapter's popup is dismissed after the link is handled. Branches 18
                // and 19 build the same intent from other hosts without a popup.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.mlink))
                LinkifyWithMangoApps(adapter.context, intent).handleLinkifyText()
                adapter.popupWindow.dismiss()
                return
            }

            6 -> {
                val chipGroup = host as ChipGroup
                val fragment = payload as BlogSettingFragment
                // The chip's tag must be a Project; its id and name are removed from the parent
                // activity's two parallel lists.
                chipGroup.removeView(view)
                fragment.getParentActivity().selectedProjectIds.remove((view?.tag as Project).id)
                fragment.getParentActivity().selectedProjectNames.remove((view?.tag as Project).name)
                // Example: with 5 projects selected, removing one leaves 4, which is below 5, so
                // the autocomplete field gets its hint back and is shown again.
                if (fragment.getParentActivity().selectedProjectIds.size < 5) {
                    fragment.binding!!.ccAutoCompleteTextView.setHint(R.string.mangoprojects_display_name)
                    fragment.binding!!.ccAutoCompleteTextView.show()
                }
            }

            7 -> {
                val alertDialog = host as AlertDialog
                val fragment = payload as BlogSettingFragment
                // The dialog is dismissed before the parent activity's confirmation handler runs.
                alertDialog.dismiss()
                fragment.getParentActivity().onAlertConfirmed()
                return
            }

            8 -> {
                val adapter = host as ChatNotificationsRecyclerAdapter
                // Without network the tap is ignored and no conversation opens.
                if (Utility.isNetworkAvailable(adapter.context)) {
                    adapter.openConversation(payload as MConversation)
                }
                return
            }

            9 -> {
                val adapter = host as ColleagueInfoRecyclerAdapterCard
                val cardHolder = payload as ColleagueInfoRecyclerAdapterCard.HeaderCardHolder
                // The more options popup is anchored on the more_action_icon inside the tapped
                // header card.
                adapter.parentActivity.showMoreOptionPopup(true, cardHolder.headerCardBinding.actionsIcon.findViewById<View?>(AppResources.ViewIds.more_action_icon))
                return
            }

            10 -> {
                val fragment = host as ColleagueWallFragment
                // The keyboard is hidden using the EditText's window token before the input dialog
                // closes; branch 24 does the same on LoginView, and branch 17 also tolerates a
                // null service and clears the radio group.
                val imm = fragment.getHostActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((payload as EditText).windowToken, 0)
                fragment.inputDialog.dismiss()
                return
            }

            11 -> {
                // Payload must be a list whose first element is the GIF string; an empty list
                // throws IndexOutOfBoundsException.
                Utility.openGIFView((host as CommentListExpandableRecyclerAdapter).contextReference.get(), (payload as ArrayList<*>)[0] as String?)
                return
            }

            12 -> {
                val fragment = host as CreateWikiFragment
                ColorUtils.showDialog(fragment.requireContext(), fragment, "wikis", 5, ColorShape.SQUARE, payload as IntArray, fragment.parentActivity.bgColor, true, fragment.getString(R.string.str_select_bg_color))
                return
            }

            13 -> {
                val activity = host as FeedDetailsView
                val model = payload as EngageUser
                // A case-insensitive match against Engage.felixId opens the user's own profile,
                // any other id opens a colleague profile; both get felixId, currentTabNumber 1 and
                // FROM_LINK true. Branch 14 does the same from a bare id string.
                val intent: Intent? = if(model.id.equals(Engage.felixId, ignoreCase = true))
                {
                    Intent(activity.instance.get(), SelfProfileView::class.java)
                }else
                {
                    Intent(activity.instance.get(), ColleagueProfileView::class.java)
                }
                intent!!.putExtra("felixId", model.id).putExtra("currentTabNumber", 1).putExtra("FROM_LINK", true)
                // isActivityPerformed is set before startActivity so the screen can tell this
                // launch came from inside it.
                activity.isActivityPerformed = true
                activity.startActivity(intent)
                return
            }

            14 -> {
                val activity = host as FeedDetailsView
                val memberId = payload as String
                val intent: Intent? = if(memberId.equals(Engage.felixId, ignoreCase = true))
                {
                    Intent(activity.instance.get(), SelfProfileView::class.java)
                }else
                {
                    Intent(activity.instance.get(), ColleagueProfileView::class.java)
                }
                intent!!.putExtra("felixId", memberId).putExtra("currentTabNumber", 1).putExtra("FROM_LINK", true)
                activity.isActivityPerformed = true
                activity.startActivity(intent)
                return
            }

            15 -> {
                val activity = host as FeedDetailsView
                // The award approval request for activity.feed is sent only with network, and
                // activity.instance must also implement ICacheModifiedListener; the payload dialog
                // is dismissed in either case.
                ProgressDialogHandler.show(activity.instance.get() as FragmentActivity, activity.getString(R.string.processing_str), true, false, "1")
                if (Utility.isNetworkAvailable(activity.instance.get())) {
                    RequestUtility.sendAwardApprovedRequest(activity.instance.get() as ICacheModifiedListener, activity.feed)
                }
                (payload as Dialog).dismiss()
                return
            }

            16 -> {
                val activity = host as FeedDetailsView
                // Opens the reference's originalUrl through the same linkify handling used for
                // approver links.
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse((payload as MangoReferences).originalUrl))
                LinkifyWithMangoApps(activity.instance.get(), intent).handleLinkifyText()
                activity.isActivityPerformed = true
                return
            }

            17 -> {
                val activity = host as FeedDetailsView
                val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow((payload as EditText).windowToken, 0)
                activity.optionsRadioGroup?.clearCheck()
                activity.inputDialog.dismiss()
                return
            }

            18 -> {
                val activity = host as FeedDetailsView
                val model = payload as ApprovalUser
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.mlink))
                LinkifyWithMangoApps(activity.instance.get(), intent).handleLinkifyText()
                return
            }

            19 -> {
                val model = host as ApprovalUser
                val adapter = payload as FeedsListRecyclerAdapter
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.mlink))
                LinkifyWithMangoApps(adapter.contextRef.get(), intent).handleLinkifyText()
                return
            }

            20 -> {
                val adapter = host as FeedsListRecyclerAdapter
                val commentHolder = payload as FeedsListRecyclerAdapter.CommentHolder
                // Forwards the click to the adapter's own listener with feedItemLayout as the
                // view, so tapping the comment area acts like tapping the feed item.
                adapter.clickListener.onClick(commentHolder.feedItemLayout)
                return
            }

            21 -> {
                val fragment = host as IntroductionVideoFragment
                val fullScreenButton = payload as TextView
                // showFullScreen receives the button's state before the toggle: an unselected
                // button calls showFullScreen(false) and then becomes selected.
                fragment.showFullScreen(fullScreenButton.isSelected)
                fullScreenButton.isSelected = !fullScreenButton.isSelected
                return
            }

            22 -> {
                val volumeButton = host as TextAwesome
                val fragment = payload as IntroductionVideoFragment
                // Selected means muted: a selected button sets volume 1 and the volume up icon and
                // becomes unselected; an unselected one sets volume 0 and the slash icon and
                // becomes selected.
                if (volumeButton.isSelected) {
                    fragment.simpleExoPlayer.volume = 1f
                    volumeButton.text = fragment.requireActivity().getString(R.string.fa_volume_up)
                } else {
                    fragment.simpleExoPlayer.volume = 0f
                    volumeButton.text = fragment.requireActivity().getString(R.string.far_fa_volume_slash)
                }
                volumeButton.isSelected = !volumeButton.isSelected
                return
            }

            23 -> {
                val binding = host as LoginDialogLayoutBinding
                val loginDialog = payload as LoginDialog
                // Old field errors are cleared before the typed username and password go to the
                // listener; the dialog is dismissed even when the listener is null.
                binding.usernameText.editText!!.error = null
                binding.pwdText.editText!!.error = null
                val loginDialogCallback = loginDialog.listener
                loginDialogCallback?.onLoginClick(binding.usernameText.editText!!.text.toString(), binding.pwdText.editText!!.text.toString())
                loginDialog.dismiss()
                return
            }

            24 -> {
                val activity = host as LoginView
                val imm = (activity.instance.get() as LoginView).getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((payload as EditText).windowToken, 0)
                activity.inputDialog.dismiss()
                return
            }

            25 -> {
                val adapter = host as MediaFilterAdapter
                val filterCategoryModel = payload as FilterCategoryModel
                adapter.mediaFilterListener.filterTitleItemClick(filterCategoryModel)
                return
            }

            26 -> {
                val activity = host as MediaGalleryUploadScreen
                val isSuccess = activity.isMediaUploaded
                val dialog = payload as AppCompatDialog
                // Attachments are deleted only if media or a recording was uploaded. An item
                // counts when its attachmentDetails is non-empty; its attachmentInfo map must be
                // present, and its id must be an Int.
                if (isSuccess || activity.isRecordingUploaded) {
                    // Remove all media attachments from server
                    for (customGalleryItem in activity.galleryItems!!) {
                        if (customGalleryItem.attachmemt != null && customGalleryItem.attachmemt.attachmentDetails != null && !customGalleryItem.attachmemt.attachmentDetails.isEmpty()) {
                            val attachInfoMap = customGalleryItem.attachmemt.attachmentDetails.get("attachmentInfo") as HashMap<String?, Any?>?
                            if (!attachInfoMap!!.isEmpty()) {
                                RequestUtility.sendDeleteFolderFileRequest(activity, (attachInfoMap.get("id") as Int).toString(), false)
                            }
                        }
                    }
                    // Both lists are emptied after the delete requests are sent, then the dialog
                    // closes and the screen finishes whether or not anything was uploaded.
                    activity.galleryItems.clear()
                    Cache.myRecordingsUploadedCache.clear()
                }
                dialog.dismiss()
                activity.isActivityPerformed = true
                activity.finish()
                return
            }

            27 -> {
                // Pauses the current player if any, then asks the message list to play the message
                // taken from the view's tag, passing the same player.
                val player = payload as ExoPlayer?
                player?.pause()
                (host as MessageListRecyclerView).playAudioMessage(view?.tag as EngageMMessage, player)
            }

            28               -> {
                val model = host as BaseTrackerFormModel
                val fragment = payload as MoodFeedBackDialogFragmentDialog
                // The label is the fallback message: with an empty description and label Mood, msg
                // becomes Mood; a null description throws at the !!.
                var msg = model.description!!.toString()
                if (msg.length == 0){
                    msg = model.label?.toString()?:""
                }
                TrackerFormUtility.showInfoDialog(msg,fragment.requireContext(), model.label)
            }

            else -> {
                // Toggles selection in DocsCache.tempSelection keyed by model.id, with the
                // checkbox mirroring membership: the first tap adds and checks, the second removes
                // and unchecks.
                val holder = payload as FeedViewHolder
                val model = host as AdvancedDocument
                if (!DocsCache.tempSelection!!.containsKey(model.id)) {
                    holder.checkBox!!.isChecked = true
                    DocsCache.tempSelection!![model.id] = model
                } else {
                    holder.checkBox!!.isChecked = false
                    DocsCache.tempSelection!!.remove(model.id)
                }
            }
        }
    }
}
