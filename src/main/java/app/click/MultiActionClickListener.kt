/*
 * Runs one of many click actions, chosen by the integer t, on three untyped captured values part1,
 * part2 and part3, which each branch casts to the types it expects. A caller must pair t with
 * values in the exact order and types that branch casts to, or a ClassCastException is thrown at
 * click time rather than at construction. Branches cover curriculum navigation, filter and
 * attachment dialogs, chat unmute, feed profile and poll actions, task and to-do updates, tracker
 * choices, wiki sub-pages, the compose action sheet and toolbar search. Each t outside 0 to 22
 * falls to the final StreamingView delete branch. Many branches hand off to the captured adapter,
 * fragment or activity or to the RequestUtility and UiUtility helpers, and several dismiss a
 * captured dialog along the way.
 */
package app.click

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.intune.mam.client.widget.MAMPopupMenu
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.Post
import com.ms.engage.Cache.TaskCache
import com.ms.engage.Cache.ToDoItem
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.Engage
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.databinding.DialogShareScreenFooterBinding
import com.ms.engage.databinding.TrackerAttachmentLayoutBinding
import com.ms.engage.databinding.TrackerChoicesItemLayoutBinding
import com.ms.engage.model.LearnModel
import com.ms.engage.model.LibraryItemModel
import com.ms.engage.model.TaskChecklistItem
import com.ms.engage.model.TextFormatter
import com.ms.engage.model.TrackerAttachmentTypeModel
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.FilterCategoryModel
import com.ms.engage.ui.MAConversationScreen
import com.ms.engage.ui.MediaGalleryUploadScreen
import com.ms.engage.ui.MoodFormActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.ShareScreen
import com.ms.engage.ui.calendar.AddEditCalendarActivity
import com.ms.engage.ui.calendar.AddEditReminderActivity
import com.ms.engage.ui.chat.MANewChatListFragment
import com.ms.engage.ui.feed.BaseFeedListActivity
import com.ms.engage.ui.feed.holder.BaseFeedHolder
import com.ms.engage.ui.feed.holder.PollFeedHolder
import com.ms.engage.ui.feed.questions.BaseQuestionsFeedListFragment
import com.ms.engage.ui.feed.recognition.BaseRecognitionFeedListFragment
import com.ms.engage.ui.feed.team.ProjectWallScreen
import com.ms.engage.ui.learns.SelectLearnSkillActivity
import com.ms.engage.ui.learns.adapters.CurriculumAdapter
import com.ms.engage.ui.learns.adapters.ILTSessionFilterAdapter
import com.ms.engage.ui.library.fragment.adapter.LibraryItemAdapter
import com.ms.engage.ui.oktaAuth.NavigationLambdaFactory
import com.ms.engage.ui.post.CreatePostConfigurationScreen
import com.ms.engage.ui.task.TaskCheckListAdapter
import com.ms.engage.ui.task.TaskDetailsFragment
import com.ms.engage.ui.task.TaskListActivity
import com.ms.engage.ui.task.TaskNavList
import com.ms.engage.ui.trackers.TrackerAttachmentClickListener
import com.ms.engage.ui.trackers.TrackerFormActivity
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.ui.trackers.TrackerOptionClickListener
import com.ms.engage.ui.trackers.TrackerSingleMultipleChoiceAdapter
import com.ms.engage.ui.uac.composeui.submitEventResponse
import com.ms.engage.ui.wikis.WikiAdapter
import com.ms.engage.ui.wikis.WikiListView
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.OnComposeActionTouch
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.SearchUiRunnable
import com.ms.engage.widget.exoplyer2.StreamingView
import engage.listeners.view.TextViewMenuItemListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.model.MConversation

// t selects which click action this listener performs on its three captured parts
class MultiActionClickListener(val part1: Any?, val t: Int, val part2: Any?, val part3 : Any?) :
    View.OnClickListener{
    /**
     * Secondary constructor for a task checklist row. It fixes t to 10 and reorders the arguments
     * so that part2 holds the list and part3 holds the Ref wrapping the row's item, which is the
     * order branch 10 reads them in.
     */
    constructor(holder: RecyclerView.ViewHolder, model: Ref.ObjectRef<*>, list: ArrayList<*>):
            this(holder, 10, list, model)
    /**
     * Dispatches only on t. Branches 0, 2, 14, 16, 20, 21 and 22 read v's tag or id or post on it,
     * and they force-unwrap it, so they need a non-null view. The other branches ignore v.
     */
    override fun onClick(v: View?) {
        when (t) {
            // Curriculum course tap. part1 is the CurriculumAdapter, part2 is the tapped
            // LearnModel, and part3 is a Ref whose element is the model passed to
            // openCourseDetail.
            0 -> {
                val self = part1 as CurriculumAdapter
                val item = part2 as LearnModel
                val dc = part3 as Ref.ObjectRef<LearnModel?>
                // The step that holds this course decides whether gating applies. It is
                // force-unwrapped only on the path that reaches the isStepDisable check, so a null
                // step throws only there.
                val stepModel = self.findStepForCourse(item)
                // A view tagged with the view-detail string always opens the course detail,
                // whatever the gating. The tag is compared against the localized resource string,
                // so it must be set from that same resource.
                if (v!!.tag != null && v.tag?.equals(self.context.getString(R.string.str_view_detail))!!) {
                    KUtility.openCourseDetail(dc.element!!, self.context, true)
                }
                else {
                    // Instructor-led delivery also skips gating and opens the detail with a fourth
                    // true argument instead of calling the listener.
                    if (dc.element!!.deliveryMode == "lms_instructor_led_training") {
                        KUtility.openCourseDetail(dc.element!!, self.context, true, true)
                    }
                    else {
                        // In a disabled step, only a course whose stage is 1 reaches the listener.
                        // Any other stage shows the mandatory-step message, with the lowercased
                        // step label filled into both placeholders.
                        if (stepModel!!.isStepDisable) {
                            if (item.stage == 1) {
                                self.listener!!.onCurricullumCourseClicked(item)
                            } else {
                                self.showMessageDialog(
                                    String.format(
                                        self.context.getString(R.string.str_mandatory_step_started),
                                        TextFormatter.lowerCaseChecked(
                                            ConfigurationCache.lmsStepLabel,
                                            "lmsStepLabel",
                                            "toLowerCase(...)"
                                        ),
                                        TextFormatter.lowerCaseChecked(
                                            ConfigurationCache.lmsStepLabel,
                                            "lmsStepLabel",
                                            "toLowerCase(...)"
                                        )
                                    )
                                )
                            }
                        }
                        else {
                            // In an enabled step, a course that is not individually disabled goes
                            // straight to the listener. A disabled course still goes through if
                            // its stage is 1; otherwise the mandatory-course message is shown,
                            // with the singular course label lowercased in both placeholders.
                            if (!item.isStepCourseDisable) {
                                self.listener!!.onCurricullumCourseClicked(item)
                            } else {
                                if (item.stage == 1) {
                                    self.listener!!.onCurricullumCourseClicked(item)
                                } else {
                                    self.showMessageDialog(
                                        String.format(
                                            self.context.getString(R.string.str_mandatory_course_taken),
                                            TextFormatter.lowerCaseChecked(
                                                ConfigurationCache.lmsCourseLabelSingular,
                                                "lmsCourseLabelSingular",
                                                "toLowerCase(...)"
                                            ),
                                            TextFormatter.lowerCaseChecked(
                                                ConfigurationCache.lmsCourseLabelSingular,
                                                "lmsCourseLabelSingular",
                                                "toLowerCase(...)"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // ILT session filter. Builds a single-choice dialog from the category's option list
            // and pre-checks the option whose name equals the text the row currently shows.
            1 -> {
                val self = part1 as ILTSessionFilterAdapter
                val model1 = part2 as FilterCategoryModel
                val holder1 = part3 as ILTSessionFilterAdapter.ViewHolder
                val builder =
                    AlertDialog.Builder(self.context, R.style.AppCompatAlertDialogStyle)
                builder.setTitle(model1.filterName)
                builder.setIcon(0)
                builder.setCancelable(true)
                // Names and ids are written into two arrays at the same index i, so dialog
                // position i matches optionList[i]. A null optionList or a null entry throws here.
                val items = arrayOfNulls<String>(model1.optionList!!.size)
                val items1 = arrayOfNulls<String>(model1.optionList!!.size)
                for (i in model1.optionList!!.indices) {
                    items[i] = model1.optionList!![i]!!.categoryName
                    items1[i] = model1.optionList!![i]!!.categoryId
                }
                // indexOf returns -1 when the row text matches no option name, and the dialog then
                // starts with nothing checked. With duplicate names, the first match is the one
                // checked.
                val checkedItem =
                    mutableListOf<String?>(*items).indexOf(holder1.binding.selectedCategory.getText().toString())
                // The positive button shows the cancel text. Taps on the button and on the list go
                // to DialogActionListener and DialogClickDispatcher, which are each given the row
                // holder and mode 0.
                builder.setPositiveButton(
                    R.string.cancel_txt,
                    DialogActionListener(holder1, 0)
                )
                builder.setSingleChoiceItems(
                    items, checkedItem,
                    DialogClickDispatcher(0, items, holder1)
                )
                val alert = builder.create()
                // The dialog is shown through UiUtility.showThemeAlertDialog rather than a plain
                // show(), and the filter name is passed again alongside the title that was already
                // set.
                UiUtility.showThemeAlertDialog(
                    alert,
                    self.context, model1.filterName
                )
            }
            // Library item overflow. The tapped view anchors the menu. The row's itemContainer is
            // looked up and cast to RelativeLayout, so the row layout must use that type for that
            // id.
            2 -> {
                val self = part1 as LibraryItemAdapter
                val libModel = part2 as LibraryItemModel
                val holder = part3 as LibraryItemAdapter.LibraryItem
                self.showItemMenu(
                    v!!,
                    libModel,
                    holder.itemView.findViewById<View>(R.id.itemContainer) as RelativeLayout
                )
            }
            // Unmute from a conversation options dialog. part1 is the conversation, part2 is the
            // chat list fragment, and part3 is the dialog.
            3 -> {
                val model = part1 as MConversation
                val self = part2 as MANewChatListFragment
                val dialog = part3 as AppCompatDialog
                // Connectivity is checked against the fragment's static instance, not against
                // self. With no network nothing changes locally or remotely, yet the dialog is
                // still dismissed below.
                if (Utility.isNetworkAvailable(MANewChatListFragment.instance!!.get() as Context?)) {
                    // The local flag is cleared and the list refreshed before the request is sent,
                    // so the row shows as unmuted at once. The static instance is passed again as
                    // the listener for the response.
                    model.isMute = false
                    self.notifyAdapterChanged()
                    RequestUtility.sendUnmuteConversationRequest(
                        model.id,
                        MANewChatListFragment.instance!!.get() as ICacheModifiedListener?,
                        Cache.responseHandler
                    )
                }
                dialog.dismiss()
            }
            // Feed author avatar tap. The avatar's tag holds the chat id of the person whose
            // profile should open.
            4 -> {
                val feedProfileImg = part1 as SimpleDraweeView
                val self = part2 as BaseFeedHolder
                val feedModel1 = part3 as Feed
                // An empty tag does nothing. toString() is called on the tag directly, so every
                // avatar that uses this listener must carry a tag.
                if (feedProfileImg.tag.toString().isNotEmpty()) {
                    val chatId = feedProfileImg.tag.toString()
                    // Feeds whose intCategory is 18 never open a profile from the avatar.
                    if (feedModel1.intCategory != 18) {
                        // The colleague action list is rebuilt on every qualifying tap, before the
                        // intent is chosen.
                        Cache.getInstance().buildColleaguesActionList(self.context)
                        // The id matching Engage.felixId opens SelfProfileView, and any other id
                        // opens ColleagueProfileView. A guest user gets null in both cases, so
                        // nothing is started.
                        val intent: Intent? = if (chatId == Engage.felixId) {
                            if (!Engage.isGuestUser) {
                                Intent(self.context, SelfProfileView::class.java)
                            } else {
                                null
                            }
                        }
                        else if (!Engage.isGuestUser) {
                            Intent(
                                self.context,
                                ColleagueProfileView::class.java
                            )
                        }
                        else {
                            null
                        }
                        if (intent != null) {
                            // The profile screen receives the chat id as felixId, an empty
                            // following value and tab number 1.
                            intent.putExtra("felixId", chatId)
                            intent.putExtra("following", "")
                            intent.putExtra("currentTabNumber", 1)
                            // The current host is flagged before the new screen starts. A
                            // ColleagueProfileView also refreshes its wall tab. A holder with
                            // isFromProjectWall casts its context to ProjectWallScreen, so that
                            // flag must only be set on that host.
                            if (self.context is ColleagueProfileView) {
                                (self.context as ColleagueProfileView).isActivityPerformed = true
                                (self.context as ColleagueProfileView).updateWallTabDetails()
                            }
                            else if (self.isFromProjectWall) {
                                (self.context as ProjectWallScreen).makeActivityPerformed()
                            }
                            else if (self.context is BaseActivity) {
                                (self.context as BaseActivity).isActivityPerformed = true
                            }
                            // Starts the profile screen only after the host's flags are set.
                            self.context.startActivity(intent)
                        }
                    }
                }
            }
            // Close-poll confirmation. The dialog is dismissed, the request is sent, and the item
            // and views are updated locally without waiting for a reply.
            5 -> {
                val dialog = part1 as AppCompatDialog
                val item = part2 as Feed
                val self = part3 as PollFeedHolder
                dialog.dismiss()
                // The feed id is sent with 333 as the second argument. The holder's activity must
                // be a BaseActivity.
                RequestUtility.sendReopenClosePollRequest(
                    item.id,
                    333,
                    self.activity as BaseActivity
                )
                // The closed flag and the cleared close time are set before setPollLayout receives
                // the item, so it is given the item already in its closed state.
                item.isPollClosed = true
                item.pollCloseTime = null
                with(self.binding) {
                    smContentView.apply {
                        // The close-time label is reused to show the poll-closed text in lightRed
                        // and is forced visible. The footer's close control is then hidden.
                        with(voteCloseTimeView) {
                            setText(R.string.poll_closed_txt)
                            setTextColor(self.lightRed)
                            visibility = View.VISIBLE
                        }
                        feedFooterLayout.closeLayout.hide()
                        self.setPollLayout(
                            voteCloseTimeView,
                            pollLayout,
                            item,
                            self.layoutPosition
                        )
                    }
                }
            }
            // Question composer close. The keyboard is hidden with the edit text's window token
            // before the dialog is dismissed, while that window still exists.
            6 -> {
                val self = part1 as BaseQuestionsFeedListFragment
                val etEditText = part2 as EditText
                val dialog = part3 as AppCompatDialog
                val imm = self.parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etEditText.windowToken,0)
                dialog.dismiss()
            }
            // Same hide-keyboard-then-dismiss order as branch 6, for the recognition feed
            // fragment's composer.
            7 -> {
                val self = part1 as BaseRecognitionFeedListFragment
                val etEditText = part2 as EditText
                val dialog = part3 as AppCompatDialog
                val imm = self.parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etEditText.windowToken,0)
                dialog.dismiss()
            }
            // Skill chip toggle. Whether the skill is already in the shared
            // Cache.selectedSkillLearnList decides which way it toggles, so the chip's look
            // follows that list rather than the chip's own state.
            8 -> {
                val self = part1 as SelectLearnSkillActivity
                val skill = part2 as String?
                val selectedChip = part3 as Chip
                if (Cache.selectedSkillLearnList.contains(skill)) {
                    Cache.selectedSkillLearnList.remove(skill)
                    // On removal the chip returns to a white fill with a black stroke of width
                    // 1.0f and black text. On addition it gets the theme colour, no stroke and
                    // white text.
                    selectedChip.setChipBackgroundColorResource(R.color.white)
                    selectedChip.setChipStrokeColorResource(R.color.black)
                    selectedChip.chipStrokeWidth = 1.0f
                    selectedChip.setTextColor(Color.BLACK)
                } else {
                    Cache.selectedSkillLearnList.add(skill)
                    selectedChip.setChipBackgroundColorResource(R.color.theme_color)
                    selectedChip.chipStrokeWidth = 0.0f
                    selectedChip.setTextColor(Color.WHITE)
                }
                // isDirty is set on every tap, whether the skill was added or removed.
                self.isDirty = true
            }
            // Task list view switch. "user" flips to "admin", and any other value, including
            // "admin", becomes "user".
            9 -> {
                val self = part1 as TaskListActivity
                val currentView = part2 as MutableState<String>
                val navController = part3 as NavHostController
                val pref: SharedPreferences = PulsePreferencesUtility.get(self)
                currentView.value = if (currentView.value == "user") "admin" else "user"
                // The new value is stored under CurrentViewTask with apply(), which writes in the
                // background. The task list route is then navigated with
                // NavigationLambdaFactory(18) as its options builder.
                pref.edit().putString("CurrentViewTask", currentView.value).apply()
                navController.navigate(
                    TaskNavList.TaskListView.route,
                    NavigationLambdaFactory(18)
                )
            }
            // Checklist tick. It acts only while the checkbox is enabled, and reads the checkbox's
            // current isChecked.
            10 -> {
                val self = part1 as RecyclerView.ViewHolder
                val dc = part3 as Ref.ObjectRef<TaskChecklistItem?>
                val holder = self as TaskCheckListAdapter.ViewHolder
                if (holder.binding.taskCheckBox.isEnabled)  {
                    val isChecked = holder.binding.taskCheckBox.isChecked
                    // toggleMarkAsCompleteFlag gets only the item id, not isChecked, and it is
                    // called before the local list changes.
                    RequestUtility.toggleMarkAsCompleteFlag(dc.element!!.id)

                    val originalItem = dc.element

                    // Replace the original item with a copy that has updated "completed" field
                    val list = part2 as ArrayList<TaskChecklistItem?>
                    // indexOf relies on TaskChecklistItem equality. If the Ref's item is not found
                    // (-1), the request has still been sent, but neither the list nor the Ref
                    // changes.
                    val itemIndex = list.indexOf(originalItem)
                    if (itemIndex != -1) {
                        val item = list[itemIndex]!!
                        // Pointing the Ref at the new object means the next tap's indexOf looks
                        // for the entry that is now actually in the list.
                        val updatedItem = TaskChecklistItem(
                            item.id,
                            item.name,
                            isChecked
                        )
                        list[itemIndex] = updatedItem
                        dc.element = updatedItem
                    }
                }
            }
            // Task action button, where part1 is the action name. Finish opens the attachment
            // dialog only for an unrestricted user when TaskCache.showCommentBoxOnFinish or the
            // item's isCompletionProofReq is set.
            11 -> {
                val self = part2 as TaskDetailsFragment
                val item = part3 as AdvancedTask
                val action = part1 as String
                if (action == "Finish" && !self.parentActivity.isRestrictedUser && (TaskCache.showCommentBoxOnFinish || item.isCompletionProofReq)) {
                    self.showAttachmentDialog()
                } else {
                    // Every other case uses the parent activity's current adTask id and bucket,
                    // not the captured item's, with false as the last argument.
                    self.handleTaskAction(action, self.parentActivity.adTask!!.id, self.parentActivity.adTask!!.bucket, false)
                }
            }
            // Tracker attachment picker. part1 is the field's attachment binding, part2 is the
            // host activity, and part3 is the attachment type model.
            12 -> {
                val one = part1 as TrackerAttachmentLayoutBinding
                val context = part2 as Activity
                val model1 = part3 as TrackerAttachmentTypeModel
                val isGalleryAllowed = model1.imageOnly
                val contextForLocaliazation: Activity
                // The host must be a MoodFormActivity or a TrackerFormActivity, or this cast
                // throws. It is later cast to EngageBaseActivity for the option listeners.
                contextForLocaliazation = if(context is MoodFormActivity) context else context as TrackerFormActivity
                // The binding goes into the shared TrackerFormUtility.attachmentBinding before the
                // dialog opens, so any later reader of that field sees this field's binding until
                // another picker replaces it.
                TrackerFormUtility.attachmentBinding = one
                // This empty Ref is handed to all four button listeners now and filled after
                // create(), so those listeners can reach the dialog once it exists.
                val dialog = Ref.ObjectRef<AlertDialog?>()
                val alertDialogBuilder = AlertDialog.Builder(contextForLocaliazation)
                alertDialogBuilder.setTitle("")
                val footerV = DialogShareScreenFooterBinding.inflate(contextForLocaliazation.layoutInflater)
                // Camera and gallery use TrackerOptionClickListener with modes 0 and 1 and also
                // receive isGalleryAllowed. File and audio use TrackerAttachmentClickListener with
                // modes 0 and 1.
                footerV.cameraDialogBtn.setOnClickListener(
                    TrackerOptionClickListener(
                        dialog,
                        contextForLocaliazation as EngageBaseActivity,
                        isGalleryAllowed,
                        model1,
                        0
                    )
                )
                footerV.attachFileDialogBtn.setOnClickListener(
                    TrackerAttachmentClickListener(
                        dialog,
                        contextForLocaliazation as EngageBaseActivity,
                        model1,
                        0
                    )
                )
                footerV.recordAudioDialogBtn.setOnClickListener(
                    TrackerAttachmentClickListener(
                        dialog,
                        contextForLocaliazation as EngageBaseActivity,
                        model1,
                        1
                    )
                )
                footerV.galleryDialogBtn.setOnClickListener(
                    TrackerOptionClickListener(
                        dialog,
                        contextForLocaliazation as EngageBaseActivity,
                        isGalleryAllowed,
                        model1,
                        1
                    )
                )

                // When imageOnly is true, audio recording, file attachment and their dividers are
                // hidden, which leaves camera and gallery.
                if (isGalleryAllowed) {
                    footerV.recordAudioDialogBtn.hide()
                    footerV.audioDivider.hide()
                    footerV.attachFileDialogBtn.hide()
                    footerV.fileDivider.hide()
                }
                // The GIF button is hidden whatever the value of imageOnly.
                footerV.attachGifDialogBtn.hide( )

                alertDialogBuilder.setView(footerV.root)
                dialog.element = alertDialogBuilder.create();
                // The dialog is shown, and then its window background is made transparent.
                // window!! relies on the created dialog having a window.
                dialog.element!!.show()
                dialog.element!!.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            contextForLocaliazation,
                            R.color.transparentColor
                        )
                    )
                )
                // TrackerFormUtility is told about the dialog only after it is visible.
                TrackerFormUtility.onAttachmentDialogShown(context)

            }
            // Country code picker. A popup anchored on the text view lists every entry of part3 in
            // array order, and an empty array gives an empty popup.
            13 -> {
                val activity = part1 as Activity
                val countryCodeEditText = part2 as TextView
                val countryCodes = part3 as Array<String>
                val popupMenu: MAMPopupMenu = MAMPopupMenu(activity, countryCodeEditText)
                for (choice in countryCodes) {
                    popupMenu.menu.add(choice)
                }
                // TextViewMenuItemListener with mode 1 gets the selected item together with the
                // text view.
                popupMenu.setOnMenuItemClickListener(
                    TextViewMenuItemListener(
                        countryCodeEditText,
                        1
                    )
                )
                popupMenu.show()
            }
            // Tracker choice tap. The clicked view's tag must be an Int position, and the
            // adapter's listener must be non-null.
            14 -> {
                val self = part1 as TrackerSingleMultipleChoiceAdapter
                val initView = part2 as TrackerChoicesItemLayoutBinding
                val option = part3 as TrackerChoiceModel
                val position = v!!.tag as Int
                val listener = self.listener
                self.toggleSelection(initView, position, option, listener!!)
                // After toggleSelection, the whole adapter is refreshed, so every row is rebound,
                // not just the tapped one.
                self.notifyDataSetChanged()
            }
            // RSVP submit. opt1 sends response 0 and opt3 sends response 1.
            15 -> {
                val view = part1 as RadioGroup
                val context = part2 as Context
                val eventId = part3 as String

                when (view.checkedRadioButtonId) {
                    R.id.opt1 -> {
                        submitEventResponse(context, 0, eventId)
                    }
                    R.id.opt3 -> {
                        submitEventResponse(context , 1, eventId)
                    }
                    else -> {
                        // No selection (checkedRadioButtonId is -1) or any other button lands
                        // here, and MAToast.makeText is called with the select-RSVP text.
                        MAToast.makeText(context, context.getString(R.string.str_select_RSVP), Toast.LENGTH_SHORT)
                    }
                }
            }
            // Wiki sub-page toggle. The view tag must be a Boolean: true collapses, and false
            // expands or loads.
            16 -> {
                val model = part1 as Post
                val self = part2 as WikiAdapter
                val holder = part3 as WikiAdapter.PostHolder
                val getState: Boolean = v!!.tag as Boolean
                if (!getState) {
                    // The post is looked up first in Cache.masterPostList, then by id among
                    // pageModel's posts, where the loop keeps the last match if ids repeat. If
                    // neither finds it, the tap does nothing.
                    var postModel = Cache.masterPostList[model.id]
                    if (postModel == null && self.pageModel != null) {
                        for (model1 in self.pageModel!!.posts) {
                            if (model1.id == model.id) {
                                postModel = model1
                            }
                        }
                    }
                    if (postModel != null) {
                        self.selectedPostId = (postModel as Post).id
                        // Children that are already known expand in place after selectedPostId is
                        // set. With none known, the host is asked to load them and the row swaps
                        // its dropdown icon for a progress indicator. That path needs the
                        // adapter's context to be a WikiListView.
                        if ((postModel as Post).posts.size > 0) {
                            self.notifyDataSetChanged()
                            self.expandSubPages(holder)
                        } else {
                            (self.context as WikiListView).onLoadSubItem(model)
                            holder.binding.progressSubPage.show()
                            holder.binding.dropdownIcon.hide()
                        }
                    }
                } else {
                    // Collapsing goes through the static collapseSubPages and needs no post
                    // lookup.
                    WikiAdapter.collapseSubPages(holder)
                }
            }
            // Opens search with the activity passed twice, followed by the key and module strings.
            17 -> {
                val self = part1 as BaseActivity
                val key = part2 as String
                val module = part3 as String
                HeaderIconUtility.openSearch(
                    self, self, key, module
                )
            }
            // Passes the activity, the option string and the dialog to
            // UiUtility.onDialogOptionClick in that order.
            18 -> {
                UiUtility.onDialogOptionClick(part1 as Activity, part2 as String, part3 as AppCompatDialog)
            }
            // Add to-do dialog. The title is read from the dialog's editText view, so the dialog
            // must contain that id.
            19 -> {
                val dialog = part1 as AppCompatDialog
                val strTitle = (dialog.findViewById<View>(R.id.editText) as EditText).text.toString()
                val self = part2 as BaseActivity
                if (!strTitle.isEmpty()) {
                    // With no network, the dialog simply stays open and nothing is sent.
                    if (Utility.isNetworkAvailable(self)) {
                        // The id comes from buildId with an empty builder, and the timestamp is
                        // the current time. The fourth argument is Int.MIN_VALUE when
                        // newTodoAddPosition is 0 and Int.MAX_VALUE for any other value.
                        val todoItem = ToDoItem(
                            ComposeModifierHelpers.buildId(StringBuilder("")), strTitle,
                            0, if (ToDosCache.newTodoAddPosition == 0) Int.MIN_VALUE else Int.MAX_VALUE,
                            System.currentTimeMillis(),
                            false
                        )
                        // The item is flagged underProcessing before it is handed to addToDo, and
                        // the dialog is dismissed only after the call.
                        todoItem.underProcessing = true
                        RequestUtility.addToDo(todoItem, self as EngageBaseActivity)
                        dialog.dismiss()
                    }
                } else {
                    // On an empty title, part3 must be the TextInputLayout. Setting non-null error
                    // text on a TextInputLayout switches error display back on, even though
                    // isErrorEnabled was just cleared.
                    val textInputLayout = part3 as TextInputLayout
                    textInputLayout.isErrorEnabled = false
                    textInputLayout.error = self.getString(R.string.enter_text_here)
                }

            }
            // Media source choice. part1 is an optional dialog (null is allowed), part2 is the
            // host activity, and part3 is an optional project id.
            20 -> {
                val dialog = part1 as AppCompatDialog?
                dialog?.dismiss()
                val activity = part2 as BaseActivity
                val intent = Intent(activity, MediaGalleryUploadScreen::class.java)
                // isActivityPerformed is set on every path, before the view id is checked.
                activity.isActivityPerformed = true
                // Inside MediaGalleryUploadScreen, the matching handler runs directly and no
                // intent is started. Any view id other than the four known ones does nothing
                // there.
                if (activity is MediaGalleryUploadScreen) {
                    if (v!!.id == R.id.choose_from_gallery) activity.handlePickFromGallery() else if (v.id == R.id.capture_picture) activity.handleTakePhotoVideo(
                        true
                    ) else if (v.id == R.id.record_video) activity.handleTakePhotoVideo(
                        false
                    ) else if (v.id == R.id.record_audio) activity.handleRecordAudio()
                } else {
                    // On other hosts, the view id only adds one extra to the upload screen intent.
                    // An unknown id adds none, but the screen still opens.
                    if (v!!.id == R.id.choose_from_gallery) intent.putExtra(
                        "isGallery",
                        true
                    ) else if (v.id == R.id.capture_picture) intent.putExtra(
                        "isCamera",
                        false
                    ) else if (v.id == R.id.record_video) intent.putExtra(
                        "isVideo",
                        true
                    ) else if (v.id == R.id.record_audio) intent.putExtra(
                        "isRecordAudio",
                        true
                    )
                }
                // projectID is always put, even when it is null or the intent is not started.
                intent.putExtra("projectID", part3 as String?)
                if (activity !is MediaGalleryUploadScreen) activity.startActivity(intent)
            }
            // Compose action sheet. part1 is the host activity, part2 is an AtomicBoolean, and
            // part3 is the sheet dialog. The clicked view's id chooses between an action row and
            // the close targets.
            21 -> {
                if (v!!.id == R.id.compose_title || v.id == R.id.compose_image) {
                    // The row's tag is its label text. Labels are compared with localized
                    // resources by prefix or by case-insensitive equality, in the order below, and
                    // the first match wins. An empty tag runs no action, but the sheet is still
                    // dismissed.
                    val screenType = v.tag as String
                    // A label starting with the more text on an OnComposeActionTouch host opens
                    // more options, sets the AtomicBoolean to true and dismisses. On any other
                    // host, the label falls through to the checks below.
                    if (screenType.startsWith((part1 as Activity).getString(R.string.str_more)) && part1 is OnComposeActionTouch) {
                        (part1 as OnComposeActionTouch).onMoreClick()
                        (part2 as AtomicBoolean).set(true)
                        (part3 as Dialog).dismiss()
                    } else if (screenType.isNotEmpty()) {
                        (part1 as BaseActivity).isActivityPerformed = true
                        // The host is always flagged first. ColleagueProfileView also gets
                        // markActivityAsPerformed, and the label checks still run after it.
                        if (part1 is ColleagueProfileView) {
                            (part1 as ColleagueProfileView).markActivityAsPerformed()
                        }
                        // Project hosts handle every label through their own onClick(v), so none
                        // of the label checks below run for them.
                        if (part1 is ProjectDetailsView) {
                            (part1 as ProjectDetailsView).markActivityAsPerformed()
                            (part1 as ProjectDetailsView).onClick(v)
                        } else if (part1 is ProjectBaseActivity) {
                            (part1 as ProjectBaseActivity).markActivityAsPerformed()
                            (part1 as ProjectBaseActivity).onClick(v)
                        } else if (screenType.equals((part1 as Activity).getString(R.string.create_a_note),
                                ignoreCase = true)) {
                            // Note and to-do labels must match exactly, ignoring case. The note
                            // dialog is given null and 538 as its other arguments.
                            UiUtility.showNoteDialog(part1 as BaseActivity?, null, 538)
                        } else if (screenType.equals((part1 as Activity).getString(R.string.add_a_todo),
                                ignoreCase = true)) {
                            UiUtility.showAddTODOs(part1 as BaseActivity?)
                        } else if (screenType.startsWith((part1 as Activity).getString(R.string.str_create_a))
                            && !screenType.equals((part1 as Activity).resources.getString(
                                R.string.str_create_a_poll),
                                ignoreCase = true)
                            && !screenType.equals((part1 as Activity).resources.getString(
                                R.string.str_write_a_post),
                                ignoreCase = true)
                            && !screenType.equals((part1 as Activity).resources.getString(
                                R.string.create_a_wiki),
                                ignoreCase = true)) {
                            // Any other label starting with the create-a text, except the poll,
                            // write-a-post and wiki labels, opens the class returned by
                            // openAdvancedTaskAddEditActivity.
                            val intent = Intent(part1 as Activity?,
                                Utility.openAdvancedTaskAddEditActivity(v.context))
                            (part1 as? Activity)?.startActivity(intent)
                        } else if (screenType.startsWith((part1 as Activity).getString(R.string.start_chat))) {
                            // The start-chat label opens an empty MAConversationScreen with no
                            // extras.
                            val intent =
                                Intent(part1 as Activity?, MAConversationScreen::class.java)
                            (part1 as? Activity)?.startActivity(intent)
                        } else if (screenType.startsWith((part1 as Activity).getString(R.string.str_post_photo_video))) {
                            UiUtility.showTakePhotoVideoDialog(
                                (part1 as BaseActivity?)!!, null,
                                null
                            )
                        } else if (screenType.startsWith((part1 as Activity).getString(R.string.str_plan_an_event))) {
                            Intent(part1 as Activity?,
                                Utility.openAdvancedTaskAddEditActivity(v.context))
                            // For the plan-an-event label, if checkEventCategoryIsNull is true, a
                            // header toast is shown on the application context and no screen
                            // opens. Otherwise AddEditCalendarActivity starts with an empty
                            // eventID and screenType createevent.
                            if (Utility.checkEventCategoryIsNull()) {
                                Utility.showHeaderToast(
                                    EngageApp.baseAppIntsance.get()!!.applicationContext!!,
                                    (part1 as Activity).getString(R.string.str_not_allowed_to_create_event),
                                    1
                                )
                            } else {
                                val intent2 = Intent(
                                    part1 as Activity?,
                                    AddEditCalendarActivity::class.java
                                )
                                intent2.putExtra("eventID", "")
                                intent2.putExtra("screenType", "createevent")
                                (part1 as? Activity)?.startActivity(intent2)
                            }
                        } else if (screenType.startsWith((part1 as Activity).getString(R.string.str_set_reminder))) {
                            // Reminders open AddEditReminderActivity with screenType setreminder
                            // and the network state as the string "true" or "false", followed by a
                            // slide-left transition.
                            val calendarIntent =
                                Intent(part1 as Activity?, AddEditReminderActivity::class.java)
                            calendarIntent.putExtra("eventID", "")
                            calendarIntent.putExtra("screenType", "setreminder")
                            calendarIntent.putExtra("isNetworkAvailable",
                                "" + Utility.isNetworkAvailable(part1 as Activity))
                            (part1 as? Activity)?.startActivity(calendarIntent)
                            (part1 as Activity).showAnimation(R.anim.slide_left_in,
                                R.anim.slide_left_out)
                        } else if (screenType.startsWith((part1 as Activity).getString(R.string.add_to_media_lib))) {
                            UiUtility.showAddMediaDialog(part1 as BaseActivity?, null)
                        } else if (screenType.startsWith((part1 as Activity).getString(R.string.str_update_as_assistant))) {
                            UiUtility.showAssistantUpdateList(part1 as BaseActivity?, null)
                        } else if (screenType.equals(ConfigurationCache.AIHelperText,
                                ignoreCase = true)) {
                            // The AI helper label is compared with ConfigurationCache.AIHelperText
                            // rather than with a string resource.
                            UiUtility.openAIHelperView((part1 as Activity))
                        } else if ((screenType.equals((part1 as Activity).resources.getString(R.string.str_write_a_post),
                                ignoreCase = true) || screenType.equals((part1 as Activity).resources.getString(
                                R.string.str_post_as_assistant), ignoreCase = true)) && Utility.isServerVersion15_6(
                                part1 as Activity)
                        ) {
                            // The write-a-post and post-as-assistant labels open
                            // CreatePostConfigurationScreen only when isServerVersion15_6 holds;
                            // otherwise they fall to ShareScreen. Feed list hosts start it for a
                            // result with request code 13.
                            val intent = Intent(part1 as Activity?,
                                CreatePostConfigurationScreen::class.java)
                            intent.putExtra("FILTER_STRING", screenType)
                            if (screenType.equals((part1 as Activity).resources.getString(R.string.str_post_as_assistant), ignoreCase = true)) {
                                intent.putExtra("forAssistant", true)
                            }
                            if (part1 is BaseFeedListActivity) {
                                (part1 as BaseFeedListActivity).startActivityForResult(
                                    intent,
                                    13
                                )
                            } else {
                                (part1 as BaseActivity).startActivity(intent)
                            }
                        } else {
                            // Labels that match none of the checks above open ShareScreen with the
                            // label as FILTER_STRING, again using request code 13 on feed list
                            // hosts.
                            val intent = Intent(part1 as Activity, ShareScreen::class.java)
                            intent.putExtra("FILTER_STRING", screenType)
                            if (part1 is BaseFeedListActivity) {
                                (part1 as BaseFeedListActivity).startActivityForResult(
                                    intent,
                                    13
                                )
                            } else {
                                (part1 as BaseActivity).startActivity(intent)
                            }
                        }
                    }
                    (part3 as Dialog).dismiss()
                } else if (v.id == R.id.cancel_btn) {
                    // Cancel, the sheet background and the item container all dismiss the sheet
                    // and restore the compose button on OnComposeActionTouch hosts. Cancel
                    // restores before dismissing; the other two restore after. Any other view id
                    // does nothing.
                    if (part1 is OnComposeActionTouch) {
                        (part1 as OnComposeActionTouch).showComposeBtn()
                    }
                    (part3 as Dialog).dismiss()
                } else if (v.id == R.id.compose_screen_layout) {
                    (part3 as Dialog).dismiss()
                    if (part1 is OnComposeActionTouch) {
                        (part1 as OnComposeActionTouch).showComposeBtn()
                    }
                } else if (v.id == R.id.compose_item_container) {
                    (part3 as Dialog).dismiss()
                    if (part1 is OnComposeActionTouch) {
                        (part1 as OnComposeActionTouch).showComposeBtn()
                    }
                }
            }
            // Closing toolbar search. A 300 ms fade aimed at views whose transition name is
            // topSearch is armed before searchLayout is set to GONE, so that change animates.
            22 -> {
                val self = part1 as MAToolBar
                val fade: Fade = Fade()
                fade.setDuration(300)
                fade.addTarget("topSearch")
                TransitionManager.beginDelayedTransition(self.toolbar, fade)
                val searchView = self.toolbar.findViewById<View>(R.id.searchLayout)
                searchView?.visibility = View.GONE

                (part2 as EditText).setText("")
                // The query box is cleared and the keyboard hidden at once. The SearchBarListener
                // is reached through SearchUiRunnable mode 0 after 400 ms, which is 100 ms after
                // the 300 ms fade ends.
                Utility.hideKeyboard(self.activity)
                v!!.postDelayed(SearchUiRunnable(part3 as SearchBarListener, 0), 400)
            }
            else -> {
                (part1 as StreamingView).dialog.dismiss()
                // Every other t deletes from StreamingView. The view's dialog is dismissed, a
                // processing progress dialog is shown on the static instance, and the delete
                // request is sent with part2 as a string and part3 as a Boolean.
                ProgressDialogHandler.show(
                    StreamingView._instance.get(),
                    (part1 as StreamingView).getString(R.string.processing_str),
                    true, false, "1"
                )
                RequestUtility.sendDeleteFolderFileRequest(
                    StreamingView._instance.get(), part2 as String?,
                    part3 as Boolean
                )
            }
        }
    }
}
