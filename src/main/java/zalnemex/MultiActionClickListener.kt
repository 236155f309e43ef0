package zalnemex

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.OrgUser
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.CustomStatusModel
import com.ms.engage.model.MediaGalleryItem
import com.ms.engage.model.VaultModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.CourseReminderSettingFragment
import com.ms.engage.ui.MediaGalleryUploadScreen
import com.ms.engage.ui.PollCommentsList
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.feed.BaseFeedListActivity
import com.ms.engage.ui.feed.holder.PollFeedHolder
import com.ms.engage.ui.feed.setting.FeedConfigurationAdapter
import com.ms.engage.ui.feed.team.ProjectWallScreen
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.ui.hashtag.adapters.HashTagCategoryAdapter
import com.ms.engage.ui.mediagallery.search.MediaSearchAdapter
import com.ms.engage.ui.orgchart.SibLingAdapter
import com.ms.engage.ui.status.StatusAdapter
import com.ms.engage.ui.vault.VaultAdapter

/**
 * Click listener shared by several adapters, holders and screens.
 * [kind] selects the action, [owner] is the adapter, holder, screen or dialog,
 * [payload] the clicked item and [index] its position or request code.
 */
class MultiActionClickListener : View.OnClickListener {
    // Selects which action the click performs.
    @JvmField
    val kind: Int

    // Adapter, holder, screen or dialog the action works on.
    @JvmField
    val owner: Any?

    // Position, option index or request code, depending on the kind.
    @JvmField
    val index: Int

    // Clicked item or context object; its type depends on the kind.
    @JvmField
    val payload: Any?

    constructor(adapter: RecyclerView.Adapter<*>, index: Int, payload: Any?, kind: Int) {
        // The adapter constructor takes index before payload; the other takes payload before
        // index, so call sites must match the overload they use.
        this.kind = kind
        this.owner = adapter
        this.index = index
        this.payload = payload
    }

    constructor(owner: Any?, payload: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
        this.index = index
    }

    override fun onClick(v: View) {
        when (kind) {
            // FeedConfigurationAdapter: popup to move a tab between primary and secondary
            0 -> {
                // Each branch casts owner and payload to the types its kind expects; a mismatched
                // pairing throws ClassCastException on click.
                owner as FeedConfigurationAdapter
                payload as FeedConfigurationAdapter.FeedConfigItem
                val view = payload.binding.root

                // Remember which entry the menu was opened for
                owner.selectedTxt = owner.configList[index]

                val popup = PopupMenu(view.context, view, Gravity.END)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.todo_details_menu, popup.menu)

                // Show the move item and set its text based on tab state
                val moveItem = popup.menu.findItem(R.id.delete_todo)
                moveItem.isVisible = true
                if (owner.isPrimary) {
                    moveItem.setTitle(R.string.str_move_secondary_tab)
                } else {
                    moveItem.setTitle(R.string.str_move_primary_tab)
                }

                popup.setOnMenuItemClickListener(owner.MyMenuItemClickListener())
                popup.show()
            }
            // HashTagCategoryAdapter: checkbox toggle
            1 -> {
                val adapter = owner as HashTagCategoryAdapter
                val holder = payload as HashTagCategoryAdapter.ItemViewHolder
                val category = adapter.categoryList[index]

                // Toggle checkbox and update global hashtag category selection set
                if (holder.binding.listViewItemCheckbox.isChecked) {
                    if (Cache.selectedHashTagCategories.contains(category)) {
                        Cache.selectedHashTagCategories.remove(category)
                        holder.binding.listViewItemCheckbox.isChecked = false
                    }
                } else {
                    Cache.selectedHashTagCategories.add(category)
                    holder.binding.listViewItemCheckbox.isChecked = true
                }
            }
            // SibLingAdapter: user click
            2 -> {
                owner as SibLingAdapter
                owner.click.invoke(payload as OrgUser, index)
                // The whole list is redrawn after the callback so any selection change it made
                // shows on every sibling row.
                owner.notifyDataSetChanged()
            }
            // PollFeedHolder: open the comments of a poll option
            3 -> {
                owner as PollFeedHolder
                val feedId = (payload as Feed).feedId
                // For this kind, index carries the poll option id rather than a list position.
                val optionId = index.toString()
                val intent = Intent(owner.context, PollCommentsList::class.java)
                intent.putExtra("feedId", feedId)
                intent.putExtra("optionId", optionId)
                // The flag is set on the hosting screen before starting the activity; with neither
                // host type nothing is started.
                if (owner.activity is BaseFeedListActivity) {
                    (owner.activity as BaseFeedListActivity).isActivityPerformed = true
                    (owner.activity as BaseFeedListActivity).startActivity(intent)
                } else if (owner.isProjectWall) {
                    (owner.activity as ProjectWallScreen).isActivityPerformed = true
                    (owner.activity as ProjectWallScreen).startActivity(intent)
                }
            }
            // ChooseHashTagsActivity: send a course reminder
            4 -> {
                owner as ChooseHashTagsActivity
                val reminderFragment = owner.supportFragmentManager.findFragmentByTag(CourseReminderSettingFragment.TAG)
                // Only when the reminder fragment is attached is the progress dialog shown, so a
                // missing fragment never leaves it open.
                if (reminderFragment != null && reminderFragment is CourseReminderSettingFragment) {
                    ProgressDialogHandler.show(
                        owner, "",
                        true,
                        false,
                        owner.DIALOG_CHOICE_PROCESSING
                    )
                    // A null payload is sent as an empty string; index is passed through
                    // unchanged.
                    reminderFragment.sendReminder((payload as String?) ?: "", index)
                }
            }
            // MediaSearchAdapter: media item menu
            5 -> {
                owner as MediaSearchAdapter
                val item = payload as MediaGalleryItem
                val popup = PopupMenu(v.context, v)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.media_list_menu, popup.menu)

                // Update pin menu item based on state
                if (item.isPinned) {
                    popup.menu.findItem(R.id.pin_it).setTitle(R.string.str_unwatch)
                }

                // Remove delete item if created by someone else
                val creatorId = item.creatorID
                // Delete stays when creatorId is null; it is removed only for a known creator
                // other than the current user.
                if (creatorId != null && creatorId != Engage.felixId) {
                    popup.menu.removeItem(R.id.delete)
                }

                // Remove comments item if no feedId or empty
                val feedId = item.feedID
                // Comments need a feed id, so both null and empty remove the entry.
                if (feedId == null || feedId.isEmpty()) {
                    popup.menu.removeItem(R.id.comments)
                }

                // Remove info item if no card attributes
                val attrs = item.cardAttributes
                if (attrs == null || attrs.isEmpty()) {
                    popup.menu.removeItem(R.id.info)
                }

                // index and item are bound into the menu listener so the chosen action knows which
                // row it applies to.
                popup.setOnMenuItemClickListener(owner.MyMenuItemClickListener(index, item))
                popup.show()
            }
            // StatusAdapter: delete a custom status
            6 -> {
                owner as StatusAdapter
                val item = payload as CustomStatusModel
                // The item is removed locally and the list redrawn before the listener is told, so
                // the row disappears at once.
                owner.dataList.remove(item)
                owner.notifyDataSetChanged()
                owner.listner.deleteStatus(item, index)
            }
            // VaultAdapter: vault item action
            7 -> {
                owner as VaultAdapter
                owner.selectedVaultModel = payload as VaultModel
                // The selected model is put on the view tag because the adapter's own click
                // listener receives only the view.
                v.tag = owner.selectedVaultModel
                owner.selectedPosition = index
                owner.clickListener.onClick(v)
                // Only the clicked row is redrawn, using the position stored above.
                owner.notifyItemChanged(index)
            }
            // Photo/camera picker dialog
            else -> {
                // Any kind above 7 is treated as the picker; here owner is the dialog, payload the
                // activity and index the request code.
                handlePhotoCameraPicker(owner, payload as BaseActivity, index, v)
            }
        }
    }

    /**
     * Handles the gallery/camera picker choice: the upload screen handles it itself,
     * any other activity starts the upload screen for a result.
     */
    private fun handlePhotoCameraPicker(dialog: Any?, activity: BaseActivity, requestCode: Int, v: View) {
        val alertDialog = dialog as AppCompatDialog?
        alertDialog?.dismiss()

        // Determine if activity is MediaGalleryUploadScreen
        val isMediaGalleryScreen = activity is MediaGalleryUploadScreen
        // Kept as a separate nullable reference so the later calls can use it without recasting.
        val mediaGalleryScreen = if (isMediaGalleryScreen) activity as MediaGalleryUploadScreen else null

        val intent = Intent(activity, MediaGalleryUploadScreen::class.java)
        intent.putExtra("isFromMyRecordings", true)
        // The flag is set on every path, including when the upload screen handles the choice
        // itself.
        activity.isActivityPerformed = true

        // Handle gallery or camera action
        if (v.id == R.id.choose_from_gallery) {
            if (isMediaGalleryScreen) {
                mediaGalleryScreen!!.handlePickFromGallery()
            } else {
                intent.putExtra("isGallery", true)
            }
        } else if (v.id == R.id.capture_picture) {
            if (isMediaGalleryScreen) {
                mediaGalleryScreen!!.handleTakePhotoVideo(true)
            } else {
                // The camera choice puts isCamera as false, unlike the gallery choice, which puts
                // isGallery as true.
                intent.putExtra("isCamera", false)
            }
        }

        // Start activity if we don't have a gallery screen handler
        if (!isMediaGalleryScreen) {
            // Only other activities start the upload screen; the upload screen already handled the
            // choice above.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
