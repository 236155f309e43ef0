/*
 * Renders one advanced task held by the host NewAdvancedTaskDetails activity and drives the
 * actions a user can take on it. Task data is read through parentActivity.adTask and
 * BorderModifiers.taskOf(this), and setTaskDetails pushes it into the layout. Requests go out
 * through RequestUtility with this fragment as the listener, and cacheModified handles the replies
 * by request type. Replies that change the task end in refreshTask, whose reply runs
 * setTaskDetails again. UI outcomes are posted to parentActivity.mHandler as Messages, and
 * handleUI reads those same what/arg codes. Actions start from the first button,
 * showMoreOptionsDialog or showPopupMenu, and pass through handleTaskAction, which may open a
 * comment or attachment dialog before performTaskAction sends the request.
 */
package com.ms.engage.ui.task

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.activity.result.ActivityResult
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import com.microsoft.intune.mam.client.widget.MAMPopupMenu
import com.ms.engage.AppResources
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.Cache.Reviewer
import com.ms.engage.Cache.TaskCache
import com.ms.engage.Engage
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.callback.IFileUploadListener
import com.ms.engage.databinding.TaskDetailsFragmentLayoutBinding
import com.ms.engage.ui.AdvancedTaskDetails
import com.ms.engage.ui.MentionPickerAdapter
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.oktaAuth.BorderModifiers
import com.ms.engage.ui.picker.SelectPeopleDialog
import com.ms.engage.ui.picker.viewmodel.SelectPeopleCallBack
import com.ms.engage.ui.picker.viewmodel.SelectProjectCallBack
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.utils.ExoPlayerUtil
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.toHtml
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MentionMultiAutoCompleteTextView
import java.util.Calendar
import java.util.Locale
import java.util.Vector
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * This class shows the task details. It can also support the comments view.
 *
 */
class TaskDetailsFragment : Fragment(), ICacheModifiedListener, SelectProjectCallBack, SelectPeopleCallBack, IFileUploadListener {

	/**
	 * Backing field for the view binding, set in onCreateView and never cleared here.
	 */
	private var _binding: TaskDetailsFragmentLayoutBinding? = null
	/**
	 * Non-null view of _binding; reading it before onCreateView has run throws a
	 * NullPointerException.
	 */
	val binding: TaskDetailsFragmentLayoutBinding
		get() = _binding!!
	/**
	 * Popup built by showMoreOptionsDialog; CustomItemClickListener dismisses it after handling a
	 * choice.
	 */
	var moreOptionsPopup: PopupWindow? = null
	/**
	 * Set to true by the reviewer loop in setTaskDetails when a reviewer's userId matches
	 * Engage.felixId, and never reset to false. showMoreOptionsDialog reads it when deciding
	 * whether to keep Delete, so its value depends on setTaskDetails having run first.
	 */
	private var isReviewer = false
	var discardDialog: Dialog? = null
	/**
	 * Assigned only in showAttachmentDialog, so every use elsewhere is guarded by
	 * ::fragment.isInitialized to avoid an UninitializedPropertyAccessException before the dialog
	 * has been shown once.
	 */
	lateinit var fragment: TaskAttachmentDialog
	/**
	 * Set by refreshTask and openEditView to mark that the task may have changed.
	 */
	var isDirty: Boolean = false
	/**
	 * isTaskStarted and isTaskFinish are set by the 106 reply in cacheModified when the action
	 * sent was Start or Finish.
	 */
	var isTaskStarted: Boolean = false
	var isTaskFinish: Boolean = false
	/**
	 * True when a team-members reply held 500 or more members, the same 500 that
	 * showProjectMembers passes to sendTeamMembersRequest.
	 */
	var isFooter: Boolean = false
	lateinit var mentionPickerAdapter: MentionPickerAdapter
	/**
	 * Comment dialog for Accept, Reject and Reopen, built in handleTaskAction and dismissed by
	 * performTaskAction.
	 */
	lateinit var actionCommentDialog: AppCompatDialog

	/**
	 * The host must be a NewAdvancedTaskDetails; any other activity makes this cast throw
	 * ClassCastException.
	 */
	val parentActivity: NewAdvancedTaskDetails
		get() = requireActivity() as NewAdvancedTaskDetails

	init {
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) refreshTask()
		}
	}

	/**
	 * TASK_RESPONSIBLE_USER is the index of the id that setSelectedList sends as the new assignee.
	 */
	companion object {
		const val TAG = "TaskDetailsFragment"
		const val TASK_RESPONSIBLE_USER = 0
		private var instance: TaskDetailsFragment? = null
		/**
		 * Builds a new fragment on each call and keeps the latest one in instance; it never hands
		 * back a previously stored one.
		 */
		fun getInstance(): TaskDetailsFragment {
			instance = TaskDetailsFragment()
			return instance as TaskDetailsFragment
		}
	}


	/**
	 * Upload callbacks are forwarded to the attachment dialog, which owns the upload UI; before
	 * that dialog exists they are ignored.
	 */
	override fun OnUploadCancel() {
		if(::fragment.isInitialized)
			fragment.onUploadCancel()
	}

	override fun OnUploadFailure(err: String?) {
		if(::fragment.isInitialized)
			fragment.onUploadFailure()
	}

	override fun OnUploadStarted(obj: Any?, uploadmessage: Any?) {
		if(::fragment.isInitialized)
			fragment.onUploadStarted()
	}

	override fun OnUploadSuccess(object1: Any?) {
		if(::fragment.isInitialized)
			fragment.onUploadSuccess()
	}

	/**
	 * Central reply handler for every request sent with this fragment as listener. transaction
	 * must be non-null. Nothing runs when the fragment is detached. Errors close the progress
	 * dialog, and only request 107 reports its error text. Successful replies branch on
	 * requestType. The response object is returned unchanged on every path.
	 */
	override fun cacheModified(transaction: MTransaction?): MResponse {
		val response = transaction!!.mResponse
		val requestType = transaction.requestType
		if ((activity == null) || !isAdded) return response
		// Sent to the host handler on every attached reply, before the handled and error checks.
		val msg = parentActivity.mHandler.obtainMessage(2, -149, -149)
		parentActivity.mHandler.sendMessage(msg)
		// A response already marked handled gets no further processing here.
		if (response.isHandled) return response
		if (response.isError) {
			parentActivity.hideProgressAndAlignTitle()
			ProgressDialogHandler.dismiss(activity, "3")
			// For 107 the swipe spinner is stopped, and the error text goes out as what 1, arg1 4,
			// arg2 107; handleUI shows that text as a toast when it is not blank.
			if (requestType == 107) {
				binding.swipeRefreshLayout.isRefreshing = false
				val errString = response.errorString
				val mHandUImsg = parentActivity.mHandler.obtainMessage(1, 4, requestType, errString)
				parentActivity.mHandler.sendMessage(mHandUImsg)
			}
		} else {
			when (requestType) {

				// Reply to getAdvancedTaskRequest. adTask is taken from TaskCache.master only when
				// the host has none yet, then setTaskDetails redraws the screen from it.
				107 -> {
					binding.swipeRefreshLayout.isRefreshing = false
					if(parentActivity.adTask == null) {
						parentActivity.adTask = TaskCache.master[parentActivity.taskId]
					}
					setTaskDetails()
				}

				// Request 105 is the delete. The result intent carries "refreshRequired", with
				// RESULT_CANCELED for a custom landing and RESULT_OK otherwise.
				105 -> {
					ProgressDialogHandler.dismiss(activity, "3")
					val mHandUImsg = parentActivity.mHandler.obtainMessage(-1, 0, 0, TaskCache.taskNameSingular + " " + getString(R.string.deleted) + " " + getString(R.string.successfully))
					parentActivity.mHandler.sendMessage(mHandUImsg)

					val i = Intent()
					i.putExtra("refreshRequired", true)
					parentActivity.setResult(if (parentActivity.fromCustomLanding) Activity.RESULT_CANCELED else Activity.RESULT_OK, i)
					parentActivity.isActivityPerformed = true
					parentActivity.finish()
				}

				// Reply to sendTaskActions. A "data" key means success; otherwise the error text
				// is posted with what -1.
				106 -> {
					ProgressDialogHandler.dismiss(activity, "3")
					if (response.response.containsKey("data")) {
						// An onBoardingWidgetId extra on the host's intent is copied into
						// Cache.onBoardingWidgetId; extras is assumed non-null here.
						if ((parentActivity.intent.extras!!.containsKey("onBoardingWidgetId"))) {
							Cache.onBoardingWidgetId = parentActivity.intent.extras!!.getString("onBoardingWidgetId", "")
						}
						// extraInfo is expected to be a map carrying the "action" that was sent.
						val extras = transaction.extraInfo as HashMap<*, *>
						val action = extras["action"] as String?

						if ((action != null && action.isNotEmpty()) && !parentActivity.adTask!!.ctaEnabled) {
							if (action.endsWith("e")) {
								parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(-1, 0, 0, TaskCache.taskNameSingular + " " + action + "d successfully ! "))
							} else {
								parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(-1, 0, 0, TaskCache.taskNameSingular + " " + action + "ed successfully ! "))
							}
						}
						// Start and Finish also mark UACRepoProvider data as dirty and set the
						// matching flag on this fragment.
						if (action.equals("start", ignoreCase = true)) {
							UACRepoProvider.uacActionIsDirty = true
							isTaskStarted = true
						} else if (action.equals("finish", ignoreCase = true)) {
							UACRepoProvider.uacActionIsDirty = true
							isTaskFinish = true

						}
						// Every successful action reloads the task so buttons and status reflect
						// the new state.
						refreshTask()
					} else {
						response.errorString = response.errorString
						val message = parentActivity.mHandler.obtainMessage(-1, 0, 0, response.errorString)
						parentActivity.mHandler.sendMessage(message)
					}
				}

				// Reply 732 only closes the progress dialog and reloads the task.
				732 -> {
					ProgressDialogHandler.dismiss(activity, "3")
					refreshTask()
				}

				// Reply to sendTeamMembersRequest. When it holds members, showProjectMembers runs
				// again. If Cache.getProjectMembers then returns members, it opens the picker;
				// otherwise it sends another request.
				112 -> {
					ProgressDialogHandler.dismiss(activity, "3")
					val dataMap = transaction.mResponse.response["data"] as HashMap<*, *>?

					if (dataMap != null) {
						val membersList = dataMap["members"] as ArrayList<*>?
						if (membersList != null && membersList.size > 0) {
							// For example, 500 members sets isFooter true and 499 sets it false.
							isFooter = membersList.size >= 500

							showProjectMembers()
						}
					}
				}
				// Search replies for the mention picker. A notification goes out only when the
				// reply's searchString equals the picker's current constraint ignoring case, so
				// replies for older keystrokes are dropped.
				290, 730 -> {
					val extras = transaction.extraInfo as HashMap<*, *>
					val searchString = extras["searchString"] as String?
					val composeMessageEditText = binding.commentBottomLayout.composeMessageEditText
					// The comment box on this layout is checked first; when it has focus and a
					// filter, the method returns here without looking at the attachment dialog's
					// box.
					if (composeMessageEditText.isFocused && composeMessageEditText.adapter != null
						&& (composeMessageEditText.adapter as MentionPickerAdapter).contactFilter != null) {
						val currentConstraint = (binding.commentBottomLayout.composeMessageEditText.adapter as MentionPickerAdapter).contactFilter.currentConstraint
						// Posts what 1, arg1 3, arg2 requestType; handleUI reacts to it only when
						// the attachment dialog's box has focus.
						if (currentConstraint != null && searchString.equals(currentConstraint.toString(), ignoreCase = true)) {
							val messaget = parentActivity.mHandler.obtainMessage(1, 3, requestType)
							parentActivity.mHandler.sendMessage(messaget)
						}
						return response
					}
					// Same check for the compose box inside the attachment dialog, which needs the
					// dialog to exist and its box to hold focus.
					if (::fragment.isInitialized && fragment.mentionPickerAdapter != null && fragment.binding.composeMessageEditText.isFocused) {
						val fragmentEditText = fragment.binding.composeMessageEditText
						if (fragmentEditText.adapter != null) {
							if ((fragmentEditText.adapter as MentionPickerAdapter).contactFilter != null) {
								val currentConstraint = (fragmentEditText.adapter as MentionPickerAdapter).contactFilter.currentConstraint
								if (currentConstraint != null && searchString.equals(currentConstraint.toString(), ignoreCase = true)) {
									val messaget = parentActivity.mHandler.obtainMessage(1, 3, requestType)
									parentActivity.mHandler.sendMessage(messaget)
								}
							}
						}
					}
				}

				else -> {}
			}
		}
		return response
	}

	/**
	 * Does nothing without a loaded task; otherwise shows the progress dialog and sends the
	 * delete, whose reply arrives as 105 in cacheModified.
	 */
	fun deleteTask() {
		if (parentActivity.adTask != null) {
			ProgressDialogHandler.show(activity, getString(R.string.processing_str), true, false, "3")
			// Marks AdvancedTaskDetails as changed as soon as the request is sent, before any
			// reply arrives.
			RequestUtility.deleteAdvanceTask(BorderModifiers.taskOf(this).id, this, parentActivity.adTask)
			AdvancedTaskDetails.isChanged = true
		}
	}

	/**
	 * Fills every part of the layout from the loaded task. With no task yet, it shows the progress
	 * bar, hides the details and requests the task, and the 107 reply calls this method again.
	 * Each section picks a fallback such as "-", not_specified or hidden views when its field is
	 * null or empty.
	 */
	fun setTaskDetails() {

		// First-load path: the details stay hidden until the reply has filled adTask.
		if (parentActivity.adTask == null) {
			binding.progressBar.show()
				binding.taskFullDetails.hide()
			RequestUtility.getAdvancedTaskRequest(parentActivity.taskId, this)
		} else {

			// The title comes from BorderModifiers.taskOf(this).taskTitle when
			// Utility.isServerVersion17_2 returns true, and otherwise from adTask.name with tags
			// decoded.
			val taskTitle: String
			if(Utility.isServerVersion17_2(requireContext())){
				val text = BorderModifiers.taskOf(this).taskTitle
				taskTitle = text.toHtml().toString().trim()
			}
			else{
				taskTitle = Utility.decodeTags(parentActivity.adTask!!.name.trim()).toHtml().toString()
			}

			// A cached translation is shown at once. Otherwise the original text is shown and a
			// translation is requested, and its result is cached and shown only if it differs.
			if (Utility.checkTranslatedStringIfAvailable(taskTitle)) {
				val translatedString = Utility.getTranslatedStringIfAvailable(taskTitle)
				binding.taskTitle.text= translatedString.toHtml()
			} else {
				binding.taskTitle.text = taskTitle.toHtml()
				TranslationUtility.getTranslationText(
					TranslationModel(taskTitle, parentActivity.applicationContext, taskTitle, "", object : TranslationCallBack {
						override fun onTranslationSuccess(translationModelObject: TranslationModel) {
						val result = translationModelObject.translatedMessage
						if (!TextUtils.equals(result, taskTitle)) {
							Utility.setTranslatedResultInMap(taskTitle, result)
							// The callback may arrive after the fragment has left its activity, so
							// the view is touched only while it is still attached.
							if (isAdded && activity != null) {
								  binding.taskTitle.text = result.toHtml()
							}
						}
					}}))
			}

				//If task desc is empty then hide the view.
				var isTypeEmpty = true
				// trim { it <= ' ' } treats control characters and spaces as blank, so notes
				// holding only whitespace count as empty.
				if (BorderModifiers.taskOf(this).notes != null) {
					val type =  BorderModifiers.taskOf(this).notes
				isTypeEmpty = type.trim { it <= ' ' }.isEmpty()
			}
			if (!isTypeEmpty) {
					binding.descriptionAttachmentCard.show()
					binding.taskDescView.setBackgroundColor(ContextCompat.getColor(requireContext(), AppResources.color.cardWhite))
					binding.taskDescView.show()
				var refElement =  Utility.decodeTags(BorderModifiers.taskOf(this).notes)

				// The description uses the same translation cache and lookup as the title, keyed
				// by the decoded notes text.
				if (Utility.checkTranslatedStringIfAvailable(refElement)) {
					refElement = Utility.getTranslatedStringIfAvailable(refElement)
					binding.taskDescView.setText("")
					binding.taskDescView.fromHtml(refElement)
				} else {
					binding.taskDescView.fromHtml( Utility.decodeTags(refElement))
						TranslationUtility.getTranslationText(
						TranslationModel(refElement, parentActivity.applicationContext,
							refElement, "", object : TranslationCallBack {
							override fun onTranslationSuccess(translationModelObject: TranslationModel) {
							val result = translationModelObject.translatedMessage
							if (!TextUtils.equals(result, refElement)) {
								Utility.setTranslatedResultInMap(refElement, result)
								if (isAdded && activity != null) {
									binding.taskDescView.fromHtml( result)
								}
							}
						}}))
					}
					// Moves the cursor to the end, sets 16sp text and linkifies the rich text;
					// focus is then turned off so the description cannot be edited.
					binding.taskDescView.setSelection(binding.taskDescView.length())
					binding.taskDescView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
					KUtility.linkifyRichTextView(binding.taskDescView,binding.taskDescView.text,requireContext(),
							checkForDuplicates = false,
							removeTagsForText = true,
							linkifyWithId = true,
						removeMangoTag = true)
					binding.taskDescView.isFocusable = false
					binding.taskDescView.isFocusableInTouchMode = false
				} else {
					// With no notes, the shared description/attachment card is hidden only when
					// the task also has no attachments.
					binding.taskDescView.hide()
				//Hide the attachment card if attachment is also empty
				val attachmentList =parentActivity.adTask!!.attachments
				if (attachmentList == null || attachmentList.isEmpty()) {
					binding.descriptionAttachmentCard.hide()
				}
			}

			// Any non-null attachment list is handed to Utility.filterReaderAttachments, which
			// fills attachmentsLayout.
			if (parentActivity.adTask != null && BorderModifiers.taskOf(this).attachments != null) {
					binding.attachmentsLayout.show()

					binding.fileReferencesSeperator.show()
					Utility.filterReaderAttachments(binding.attachmentsLayout,  BorderModifiers.taskOf(this).attachments, parentActivity, parentActivity.mHandler,  BorderModifiers.taskOf(this).id,binding.nestedScroll)

			}

			if (parentActivity.adTask != null) {
				val adTask = parentActivity.adTask!!
				// Action buttons appear only when the task has actions and the "CurrentViewTask"
				// preference is unset, empty or "user".
				val currentView = PulsePreferencesUtility.get(requireContext()).getString("CurrentViewTask", "")
				val actions = adTask.actions
				if (actions.isNotEmpty() && (currentView.isNullOrEmpty() || (currentView.isNotEmpty() && currentView == "user"))) {
						binding.btnLayout.show()
					// Only the first action gets a button; showMoreOptionsDialog and showPopupMenu
					// skip index 0 for this reason.
					val action = adTask.actions[0]

					if (adTask.actions.contains("Start")) {
						// A Start action on an "after_start_date" task that has not reached its
						// start time is dimmed to half opacity. The click still calls
						// handleTaskAction, which then checks the start time.
						if (BorderModifiers.taskOf(this).whenToStartTheTask ==  "after_start_date" && !hasStarted())
								binding.firstBtn.alpha = 0.5f
						else binding.firstBtn.alpha = 1.0f

					}
						binding.secondBtn.hide()
						val actionColor = ContextCompat.getColor(requireContext(), AppResources.color.theme_color)
						binding.firstBtn.setBackgroundColor(actionColor)
						binding.firstBtn.text = KUtility.getTaskOptionsString(action, requireContext())
						binding.firstBtn.setOnClickListener {
							handleTaskAction(action, adTask.id, adTask.bucket, false)
						}
					binding.moreMenu.hide()
				} else {
					binding.btnLayout.hide()
				}

				// The header's more icon always opens showMoreOptionsDialog once a task is loaded.
				parentActivity.headerBar.showCustomIconMoreMenu(R.string.far_fa_circle_ellipsis) { view ->
					showMoreOptionsDialog(view)
				}

				// An unassigned project task gets a second button for assigning, handled by
				// TaskActionClickListener2.
				if (adTask.status == "Not yet assigned" && adTask.isProject) {

						binding.btnLayout.show()
						binding.secondBtn.show()
						binding.secondBtn.setText(R.string.assign_task_action_txt)
						binding.secondBtn.setOnClickListener(TaskActionClickListener2(this, adTask))

				}
			}
			if (parentActivity.adTask != null) {
				val ctaEnabled = parentActivity.adTask!!.ctaEnabled
					// A CTA needs ctaEnabled plus a non-empty label and URL. The CTA button then
					// replaces the action and more buttons, and showMoreOptionsDialog likewise
					// clears its action list for such tasks.
					if (ctaEnabled && !TextUtils.isEmpty(parentActivity.adTask!!.ctaLabel) && !TextUtils.isEmpty(parentActivity.adTask!!.ctaActionUrl)) {
						binding.ctaActionButton.show()
						binding.firstBtn.hide()
						binding.secondBtn.hide()
						binding.moreMenu.hide()
						binding.ctaActionButton.text =parentActivity.adTask!!.ctaLabel
					val actionColor = ContextCompat.getColor(requireContext(), AppResources.color.theme_color)
					binding.ctaActionButton.setBackgroundColor(actionColor)
					binding.ctaActionButton.setOnClickListener(TaskActionClickListener2(parentActivity.adTask!!, this))
				} else {
					binding.ctaActionButton.hide()
				}
			}

				// Label colour for the HTML spans: white in dark mode, black otherwise.
				val darkOrLight = if (KUtility.isDarkModeOn(requireContext())) "white" else "black"
				val dueDate =  BorderModifiers.taskOf(this).date
				// date holds epoch milliseconds as a string, so a non-numeric value would throw in
				// toLong.
				if (dueDate != null && dueDate.isNotEmpty()) {
					val dueUserDate = TimeUtility.formatTimeOfByUserDate(BorderModifiers.taskOf(this).date.toLong())
						binding.dueDate.text = KUtility.fromHtml(getString(R.string.str_due) + ": <span style=\"color:" + darkOrLight + ";\">" + dueUserDate + "</span>")
					binding.dueDateText.text = dueUserDate
				}
				else {
						binding.dueDate.text = KUtility.fromHtml(getString(R.string.str_due) + ": <span style=\"color:" + darkOrLight + ";\">" + getString(R.string.not_specified) + "</span>")
					binding.dueDateText.text = getString(R.string.not_specified)
				}

			val startedDate =  BorderModifiers.taskOf(this).startedDate
			// An empty or "0" started date shows " -" instead of a formatted time.
			if (startedDate != null && startedDate.isNotEmpty() &&  BorderModifiers.taskOf(this).startedDate != "0"){
					val formattedStartedDate = TimeUtility.formatTimeOfByUserDate(BorderModifiers.taskOf(this).startedDate.toLong())
						binding.startDateText.text = formattedStartedDate
				}
				else binding.startDateText.text = " -"
			// The chat icon in the header bar shows the checklist count
				val chatView = parentActivity.headerBar.chatIconLayout.findViewById<TextView>(AppResources.ViewIds.updateChatCountIcon)
				// A non-empty checklist shows its size on the header chat icon and in the label,
				// and binds TaskCheckListAdapter. Checkboxes are shown only when the task has a
				// status and its assigneeId equals Engage.felixId.
				val checkListList = BorderModifiers.taskOf(this).checkList
				if (!checkListList.isEmpty() ) {
					chatView.text = ""+BorderModifiers.taskOf(this).checkList.size
					chatView.show()
						binding.checklistLabel.text = getString(R.string.str_checklist_count).format(parentActivity.adTask!!.checkList.size)
						binding.checklistLabel.show()
						binding.checklistCardView.show()

					val checkListManager = LinearLayoutManager(requireContext())
					checkListManager.orientation = LinearLayoutManager.VERTICAL
						binding.checkList.layoutManager = checkListManager
					val checkAdapter = TaskCheckListAdapter(requireContext(), parentActivity.adTask!!)
						binding.checkList.adapter = checkAdapter
					checkAdapter.setShowCheckBox(parentActivity.adTask!!.status != null &&  BorderModifiers.taskOf(this).assigneeId == Engage.felixId)
					parentActivity.headerBar.chatIconLayout.show()
				} else {
					chatView.hide()
						binding.checklistLabel.hide()
						binding.checklistCardView.hide()
					parentActivity.headerBar.chatIconLayout.hide()
				}

				val taskID = BorderModifiers.taskOf(this).id
				// A non-empty id shows taskIdentifier, not the id itself.
				if (taskID != null && taskID.isNotEmpty()) {
						binding.idText.text = BorderModifiers.taskOf(this).taskIdentifier
				}
				else binding.idText.text ="-"
				val projectTitle = BorderModifiers.taskOf(this).projectName
				if (projectTitle != null && projectTitle.isNotEmpty()) {
						binding.inTeamText.text = BorderModifiers.taskOf(this).projectName
				}
				else binding.inTeamText.text = "-"
				val type = BorderModifiers.taskOf(this).type
				// The type is normalised to first letter upper and rest lower before lookup. For
				// example, "bug" becomes "Bug", and the first entry of
				// TaskCache.taskTypeList["Bug"] is shown. Empty, "unspecified" and "null" types
				// show "Not Specified".
				var newType: String? = if (type != null && type.isNotEmpty() && !"unspecified".equals(type, ignoreCase = true) && !"null".equals(type, ignoreCase = true)) {
					var capital = type.substring(0, 1)
					val cap = type.substring(1)
					capital = capital.uppercase(Locale.getDefault())
					val small = cap.lowercase(Locale.getDefault())
					val finalType = capital + small
					val taskArr = TaskCache.taskTypeList[finalType]
						var newTypeLocal: String? = null
						// The stage is shown only when the type has a known entry and the stage
						// name is real; otherwise its views keep their layout visibility.
						if (taskArr != null && taskArr.isNotEmpty()) {
							newTypeLocal = taskArr[0]
							val stagePresent =  BorderModifiers.taskOf(this).stageName
							if (stagePresent != null && stagePresent.isNotEmpty() && !"unspecified".equals(stagePresent, ignoreCase = true) && !"null".equals(stagePresent, ignoreCase = true)) {
								binding.stageLabel.show()
								binding.stageText.show()
								binding.stageText.text = stagePresent
							}
						}
					newTypeLocal
				}
				else {
					"Not Specified"
				}
				// A type missing from taskTypeList yields null from the block above and also falls
				// back to "Not Specified".
				if (newType == null) newType = "Not Specified"
				binding.typeText.text = newType
				val responsiblePerson =  BorderModifiers.taskOf(this).assigneeName
				if (responsiblePerson != null && responsiblePerson.isNotEmpty()) {
						binding.responsiblePerson.text = KUtility.fromHtml(getString(R.string.str_responsible) + ": <span style=\"color:" + darkOrLight + ";\">" + BorderModifiers.taskOf(this).assigneeName + "</span>")
						binding.responsiblePersonText.text = BorderModifiers.taskOf(this).assigneeName
				}
				else {
					binding.responsiblePerson.text = KUtility.fromHtml(getString(R.string.str_responsible) + ": <span style=\"color:" + darkOrLight + ";\">" + getString(R.string.not_specified) + "</span>")
					binding.responsiblePersonText.text = getString(R.string.not_specified)
				}
				val createdby =  BorderModifiers.taskOf(this).assignerName
				if (createdby != null && createdby.isNotEmpty()) binding.createdByText.text = BorderModifiers.taskOf(this).assignerName
				else binding.createdByText.text ="-"

			// Reviewer names are joined with " , ", and the last two characters are cut. For
			// example, "Ann" and "Bo" give "Ann , Bo , ", which becomes "Ann , Bo ". The same loop
			// sets isReviewer, and a failed cast or null name is caught and printed.
			var approvedBy = ""
			try {
				if (parentActivity.adTask!!.reviewerList != null && !parentActivity.adTask!!.reviewerList.isEmpty()) {
					for (item in parentActivity.adTask!!.reviewerList) {
						val review = item as Reviewer
						if (review.userId ==  Engage.felixId) {
							isReviewer = true
						}
						approvedBy += review.userName.trim { it <= ' ' } + " , "
					}
					if (approvedBy.isNotEmpty()) {
						approvedBy = approvedBy.substring(0, approvedBy.length - 2)
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			if (approvedBy.isNotEmpty()) {
					binding.taskApproverText.text = approvedBy
			}
			else binding.taskApproverText.text = "-"

			// Visibility: private non-project tasks say "Private", project tasks pick between two
			// strings by isPrivate, and the rest say "EveryOne in Network".
			if (parentActivity.adTask != null) {
				if (BorderModifiers.taskOf(this).isPrivate && !BorderModifiers.taskOf(this).isProject) {
					binding.visibilityText.text = "Private"
				} else if (BorderModifiers.taskOf(this).isProject) {
					if (BorderModifiers.taskOf(this).isPrivate)
						binding.visibilityText.text =  getString(R.string.str_only_employees)
					else
						binding.visibilityText.text =  getString(R.string.str_project_task_visibility)
				} else {
					binding.visibilityText.text = "EveryOne in Network"
				}
			} else {
				binding.visibilityText.text = "Private"
			}

				// Estimates of zero or less hide both label and value; otherwise the value is the
				// number followed by its unit, such as "3 days".
				if (BorderModifiers.taskOf(this).bestCase > 0) {
					val bestCaseText = "" + BorderModifiers.taskOf(this).bestCase + " " + BorderModifiers.taskOf(this).bestCaseUnit
					binding.bestCaseText.text = bestCaseText
				} else {
					binding.bestCaseText.hide()
					binding.bestCaseLabel.hide()
				}
				if (BorderModifiers.taskOf(this).worstCase > 0) {
					val worstCaseText = "" + BorderModifiers.taskOf(this).worstCase + " " + BorderModifiers.taskOf(this).worstCaseUnit
					binding.worstCaseText.text = worstCaseText
				} else {
					binding.worstCaseText.hide()
					binding.worstCaseLabel.hide()
				}

				val mileStoneTitle = BorderModifiers.taskOf(this).mileStoneName
				if (mileStoneTitle != null && mileStoneTitle.isNotEmpty()) {
						binding.milestoneText.text = BorderModifiers.taskOf(this).mileStoneName
				}
				else {
					binding.milestoneLabel.hide()
					binding.milestoneText.hide()
				}
				val createdDate =  BorderModifiers.taskOf(this).createdAt
				if (createdDate != null && createdDate.isNotEmpty()) {
					val createdOn = TimeUtility.formatTimeOfFeedToString(BorderModifiers.taskOf(this).createdAt.toLong())
					binding.createdOnText.text = createdOn
				}
				else binding.createdOnText.text = getString(R.string.not_specified)
				val lastUpdatedAt =  BorderModifiers.taskOf(this).updatedAt
				if (lastUpdatedAt != null && lastUpdatedAt.isNotEmpty()) {
					val updatedOn = TimeUtility.formatTimeOfFeedToString(BorderModifiers.taskOf(this).updatedAt.toLong())
						binding.lastUpdatedOnText.text = updatedOn
				}
				else binding.lastUpdatedOnText.text =getString(R.string.not_specified)

				val priorityid = BorderModifiers.taskOf(this).priorityID
				var priority: String? = null
				var color: String? = null
				// Priority uses the same capitalisation as type. For example, "HIGH" becomes
				// "High", and TaskCache.taskPriorityList["High"] supplies the label at index 0 and
				// the colour string at index 1.
				if (priorityid != null && priorityid.isNotEmpty() && !"unspecified".equals(priorityid, ignoreCase = true) && !"null".equals(priorityid, ignoreCase = true)) {
					var cap = priorityid.substring(0, 1)
					val smallCap = priorityid.substring(1)
					cap = cap.uppercase(Locale.getDefault())
					val small = smallCap.lowercase(Locale.getDefault())
					val finaltext = cap + small
					val pri = TaskCache.taskPriorityList[finaltext]
						if (pri != null && pri.isNotEmpty()) {
							priority = pri[0]
							color = pri[1]
						}
				}
				// No usable priority falls back to the str_none label and the colour TaskCache
				// gives for it.
				if (priority == null) {
					priority = getString(R.string.str_none)
					color = TaskCache.getTaskPriorityColor(getString(R.string.str_none))
				}
					binding.otherDetailsPriorityChip.text = priority
					var background = binding.otherDetailsPriorityChip.background
					var shape = background as GradientDrawable
					// Both chips must have GradientDrawable backgrounds for these casts, and color
					// must be a string Color.parseColor accepts. Text colour is picked by
					// UiUtility.getContrastColor against the fill.
					shape.setColor(Color.parseColor(color!!))
					binding.priorityChip.text = priority
					background = binding.priorityChip.background
					shape = background as GradientDrawable
					shape.setColor(Color.parseColor(color))
					binding.priorityChip.setTextColor(UiUtility.getContrastColor(Color.parseColor(color)))
					binding.otherDetailsPriorityChip.setTextColor(UiUtility.getContrastColor(Color.parseColor(color)))

				val otherStatus = binding.otherStatusChip.background
				val otherStatusShape = otherStatus as GradientDrawable
				val menuStatus = binding.statusChip.background
				val menuShape = menuStatus as GradientDrawable

				binding.otherStatusChip.text =  BorderModifiers.taskOf(this).status
				binding.statusChip.text =  BorderModifiers.taskOf(this).status
				// The status colour is looked up with the status upper-cased in Locale.ROOT, and
				// status is assumed non-null.
				val statusColor = getTaskStateColor(parentActivity.adTask!!.status.uppercase(Locale.ROOT))
				menuShape.setColor(Color.parseColor(statusColor))
				otherStatusShape.setColor(Color.parseColor(statusColor))

				// The details are revealed only after every section is filled.
				binding.progressBar.hide()
				binding.taskFullDetails.show()
				parentActivity.hideProgressAndAlignTitle()
				// Site child tasks never keep the second button, even when the unassigned-project
				// branch above showed it.
				if(parentActivity.adTask == null || parentActivity.adTask!!.isSiteChild)
						binding.secondBtn.hide()
			}
	}

	/**
	 * Compares now with startedDate as epoch milliseconds. For example, a start of 1000 with the
	 * clock at 2000 gives true, and a start of 3000 gives false. An empty or non-numeric
	 * startedDate makes toLong throw NumberFormatException.
	 */
	fun hasStarted(): Boolean {
		val date_started=BorderModifiers.taskOf(this).startedDate
		val mills = date_started.toLong()
		return (Calendar.getInstance().timeInMillis - mills) >= 0
	}

	// Refreshes the whole task
	fun refreshTask() {
		// The reply to this request comes back as 107 in cacheModified, which calls
		// setTaskDetails.
		isDirty = true
		RequestUtility.getAdvancedTaskRequest(parentActivity.taskId, this)
	}

	/**
	 * Decodes Messages by what, arg1 and arg2. For what 1 and arg1 4, a non-search error shows a
	 * toast, while a search error only stops filtering in the attachment dialog's picker. For what
	 * 1 with another arg1, a search result reloads that picker from the search caches. For what 2
	 * with arg1 745, the task is refreshed.
	 */
	fun handleUI(message: Message?) {
		if (message!!.what == 1) {
			if (message.arg1 == 4) {
				// Search errors (290, 730) produce no toast; they only end the filtering state
				// when the dialog's box has focus.
				if (message.arg2 != 290 && message.arg2 != 730) {
					val errorMessage = message.obj as String?
					if (errorMessage != null) {
						if (errorMessage.trim { it <= ' ' }.isNotEmpty()) {
							MAToast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT)
						}
						return
					}
				} else if (::fragment.isInitialized && fragment.binding.composeMessageEditText.isFocused) {
					val fragmentAdapter = fragment.mentionPickerAdapter
					if (fragmentAdapter?.contactFilter != null) {
						fragmentAdapter.contactFilter.isFilteringON = false
					}
				}
			} else {
				if ((message.arg2 == 290 || message.arg2 == 730) && ::fragment.isInitialized && fragment.binding.composeMessageEditText.isFocused) {
					val fragmentAdapter = fragment.mentionPickerAdapter
					if (fragmentAdapter?.contactFilter != null) {
						fragmentAdapter.contactFilter.isFilteringON = false
					}
					// The picker list is rebuilt from MAColleaguesCache.searchColleaguesList and
					// MATeamsCache.searchProjectsList.
					fragmentAdapter?.setContactList(MentionMultiAutoCompleteTextView.getAllMentionModel(MAColleaguesCache.searchColleaguesList, Vector(MATeamsCache.searchProjectsList), requireContext()))
				}
			}
		} else if (message.what == 2) {
			if (message.arg1 == 745) refreshTask()

		}
	}

	/**
	 * Opens the single-choice people picker for the task's project when its members are cached.
	 * Otherwise it requests them, and the 112 reply calls this method again. Nothing happens when
	 * the project is not in MATeamsCache.
	 */
	fun showProjectMembers() {
		val project = MATeamsCache.getProject(BorderModifiers.taskOf(this).projectId)
		if (project != null) {
			val projectMembers = Cache.getProjectMembers(project)
			if (projectMembers != null && projectMembers.size != 0) {
				val dialog = SelectPeopleDialog()
				val bundle = Bundle()
				bundle.putBoolean("singleChoice", true)
				bundle.putBoolean("removeGuestUser", true)
				bundle.putString("projectID", BorderModifiers.taskOf(this).projectId)
				dialog.arguments = bundle
				dialog.show(parentActivity.supportFragmentManager, "SelectPeopleDialog")
			} else {
				ProgressDialogHandler.show(activity, getString(R.string.processing_str), true, false, "3")
				RequestUtility.sendTeamMembersRequest(this, "500", "0", project, 112, 0)
			}
		}
	}

	/**
	 * Inflates the layout with details hidden, then runs setTaskDetails at once; that either fills
	 * the view from a loaded task or starts the first request. A swipe refresh also reloads the
	 * task.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = TaskDetailsFragmentLayoutBinding.inflate(inflater, container, false)
			binding.taskFullDetails.hide()
		MAThemeUtil.setProgressBarColor(binding.progressBar)
		setTaskDetails()
		UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, requireContext())
		binding.swipeRefreshLayout.setOnRefreshListener { refreshTask() }
		return binding.root
	}

	/**
	 * Players inside commentList are released on destroy and paused on pause; this relies on
	 * binding still being set.
	 */
	override fun onDestroy() {
		super.onDestroy()
		ExoPlayerUtil.releaseAllPlayer(binding.commentList)
	}

	override fun onPause() {
		super.onPause()
		ExoPlayerUtil.pauseAll(binding.commentList)
	}

	override fun onUploadFileHandled(obj1: Any?, obj2: Any?) {
		if(::fragment.isInitialized)
			fragment.onUploadFileHandled()
	}

	/**
	 * Shows the swipe spinner on the next frame via post, then reloads; the 107 reply stops the
	 * spinner.
	 */
	fun refreshView() {
		binding.swipeRefreshLayout.post { binding.swipeRefreshLayout.isRefreshing = true }
		refreshTask()
	}

	/**
	 * Holds the users last picked in SelectPeopleDialog, returned through getSelectedList.
	 */
	private var selectedList: ArrayList<EngageUser> = ArrayList()
	var selectedUserIds: ArrayList<String> = ArrayList()
	override fun getSelectedList(): ArrayList<EngageUser> {
		return selectedList
	}

	/**
	 * Stores the picked users and their ids. When the list is non-empty, it sends the first id
	 * (TASK_RESPONSIBLE_USER) as the new assignee, with the task's visibility or "public" when no
	 * task is loaded.
	 */
	override fun setSelectedList(list: ArrayList<EngageUser>, requestType: Int) {
		selectedList = list
		selectedUserIds.clear()
		selectedUserIds.addAll(
			list.map { user ->
				user.id
			} as ArrayList<out String>
		)

		if (! selectedUserIds.isEmpty()) {
			ProgressDialogHandler.show(activity, getString(R.string.processing_str), true, false, "3")
			RequestUtility.updatedAssinger(
				parentActivity.taskId,
				selectedUserIds[TASK_RESPONSIBLE_USER],
				parentActivity.adTask?.taskVisibility ?: "public",
				this
			)
		}
	}

	/**
	 * Project selection is part of the callback interface but this screen returns an empty list
	 * and ignores updates.
	 */
	override fun getSelectedProjectList(): ArrayList<Project> {
		// Not required
		return arrayListOf()
	}

	override fun setSelectedProjectList(list: ArrayList<Project>, isCCEnabled: Boolean) {
		// Not Required
	}

	/**
	 * Builds the popup list as string resource ids. It starts with actions after the first, then
	 * Edit and Delete, and removes entries by permission. A CTA task loses everything before Get
	 * link is added. Site child tasks lose Edit and Delete. For example, actions ["Accept",
	 * "Reject"] start as Reject, Edit, Delete.
	 */
	fun showMoreOptionsDialog(view: View?) {

		val list = ArrayList<Int>()

		if (parentActivity.adTask != null && parentActivity.adTask!!.actions != null && parentActivity.adTask!!.actions.size > 0) {

			val list2 = ArrayList<Int>()
			if (parentActivity.adTask!!.actions != null && parentActivity.adTask!!.actions.size > 0) {
				val size = parentActivity.adTask!!.actions.size
				for (i in 0 until size) {
					// Index 0 is skipped because setTaskDetails already shows it on the first
					// button; action names not listed here are dropped.
					if (i != 0) {
						if ("Start".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.str_start)
						else if ("Accept".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.str_accept)
						else if ("Reject".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.reject_task_action_txt)
						else if ("Finish".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.finish_task_action_txt)
						else if ("Revert".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.revert_task_action_txt)
						else if ("Reopen".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.reopen_task_action_txt)
						else if ("Assign".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.assign_task_action_txt)
						else if ("Deliver".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.deliver_task_action_txt)
						else if ("Restart".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.restart_task_action_txt)
						else if ("Complete".equals(parentActivity.adTask!!.actions[i], ignoreCase = true))
							list2.add(R.string.complete_task_action_txt)
					}
				}
			}
			list.addAll(list2)
		}
		list.add(R.string.str_edit)
		list.add(R.string.str_delete)

		//Showing delete action to Domain admin if own any task or, task belongs to a project then for project admin
		if (parentActivity.adTask != null) {
			val task = BorderModifiers.taskOf(this)
			var deleteRemoved = false
			// Delete stays for the task's assigner. Anyone else keeps it only as a domain admin,
			// as team admin of the task's project, or as a reviewer. A projectId of null or "-1"
			// means there is no project to check.
			if (task.assignerId == null || task.assignerId != Engage.felixId) {
				val projectId = task.projectId
				val projectData: Project? = if (projectId != null && projectId != "-1") {
					MATeamsCache.getProject(task.projectId)
				} else {
					null
				}
				if (!Utility.isDomainAdmin(requireContext()) && ((projectData == null) || !projectData.isTeamAdmin) && !isReviewer) {
					list.remove(R.string.str_delete)
					deleteRemoved = true
				}
			}
			val appType = EngageApp.getAppType()
			// When app type is 1, project tasks also lose Delete, unless it was already removed
			// above.
			if (!deleteRemoved && appType == 1 && BorderModifiers.taskOf(this).isProject) {
				list.remove(R.string.str_delete)
			}

			// Restricted users and tasks with status "Accepted" always lose Edit.
			if (parentActivity.adTask != null && !parentActivity.isRestrictedUser) {
				val taskStatus = parentActivity.adTask!!.status

				if (taskStatus == null || !taskStatus.equals("Accepted", ignoreCase = true)) {
					// Edit is kept for the assigner, for a reviewer, or for the assignee when
					// ConfigurationCache.allowResponsiblePersonToEdit is on.
					var needToKeepEdit = (parentActivity.adTask!!.assignerId != null
							&& parentActivity.adTask!!.assignerId == Engage.felixId
							|| ConfigurationCache.allowResponsiblePersonToEdit && parentActivity.adTask!!.assigneeId != null
							&& parentActivity.adTask!!.assigneeId == Engage.felixId)
					if (!needToKeepEdit) {
						val reviewList = parentActivity.adTask!!.reviewerList
						if (reviewList != null) {
							val rLength = reviewList.size
							for (i in 0 until rLength) {
								val reviewer = reviewList.elementAt(i) as Reviewer
								if (reviewer.userId == Engage.felixId) {
									needToKeepEdit = true
									break
								}
							}
						}
					}

					if (!needToKeepEdit) {
						// A project task whose assignee is null, empty or "null" loses Edit here.
						// A successful removal sets needToKeepEdit, which only skips the admin
						// check below.
						if (parentActivity.adTask!!.isProject) {
							val assigneeId = parentActivity.adTask!!.assigneeId
							if (assigneeId == null) {

								if (list.remove(R.string.str_edit))
									needToKeepEdit = true
							} else {
								val resUser = parentActivity.adTask!!.assigneeId
								if (resUser.isEmpty() || parentActivity.adTask!!.assigneeId == "null") {
									if (list.remove(R.string.str_edit))
										needToKeepEdit = true
								}
							}
						}
						// Otherwise Edit survives only for a domain admin or a team admin of the
						// task's project.
						if (!needToKeepEdit) {
							val currentProject: Project? = if (parentActivity.adTask!!.projectId == null || parentActivity.adTask!!.projectId == "-1") {
								null
							} else {
								MATeamsCache.getProject(parentActivity.adTask!!.projectId)
							}
							if (!Utility.isDomainAdmin(requireContext())) {
								if (currentProject == null || !currentProject.isTeamAdmin) {

									list.remove(R.string.str_edit)
								}
							}
						}
					}

				} else {
					list.remove(R.string.str_edit)
				}
			} else {
				list.remove(R.string.str_edit)
			}
		}

		if (parentActivity.adTask != null) {
			if (parentActivity.adTask!!.ctaEnabled && !TextUtils.isEmpty(parentActivity.adTask!!.ctaActionUrl) && !TextUtils.isEmpty(parentActivity.adTask!!.ctaLabel)) {
				// A CTA task keeps no actions, Edit or Delete, only the Get link entry added next.
				list.clear()
			}
		}

		list.add(R.string.str_get_link)

		// Removing Edit and Delete option if the site is child
		if (parentActivity.adTask != null && parentActivity.adTask!!.isSiteChild) {
			list.remove(R.string.str_edit)
			list.remove(R.string.str_delete)
		}

		val items = IntArray(list.size)
		for (i in 0 until list.size) {
			items[i] = list[i]
		}
		// Anchored at the top end of the window, offset horizontally by arrow_padding and
		// vertically by half the header height plus arrow_padding.
		moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(items, requireContext(), CustomItemClickListener(), "Share an Update", false)
		moreOptionsPopup!!.showAtLocation(view, Gravity.TOP or Gravity.END,
			resources.getDimension(AppResources.dimen.arrow_padding).toInt(),
			(resources.getDimension(AppResources.dimen.headerbar_height) / 2).toInt() + resources.getDimension(AppResources.dimen.arrow_padding).toInt())

	}

	/**
	 * Alternative action menu for a given task. Menu item ids in group 1 are indices into
	 * task.actions, so index 0 is skipped as on the first button; group 2 holds Get link with id
	 * 120.
	 */
	fun showPopupMenu(view: View, task: AdvancedTask) {
		val popup = MAMPopupMenu(requireContext(), view, Gravity.START)
		var counter = 0
		for (i in task.actions) {
			val action= i
			if (counter != 0) popup.menu.add(1, counter, counter, KUtility.getTaskOptionsString(action, requireContext()))
			counter++
		}
		popup.menu.add(2, 120, 120, getString(R.string.str_get_link))
		popup.setOnMenuItemClickListener { menuItem ->
			if (menuItem.groupId == 1) {
				val action = task.actions[menuItem.itemId]
				// A Start pick is ignored silently until hasStarted is true; any other action goes
				// to handleTaskAction.
				if (!"Start".equals(action, ignoreCase = true) || hasStarted()) {
					handleTaskAction(action, BorderModifiers.taskOf(this).id, task.bucket, false)
				}
			} else if (menuItem.groupId == 2) {
				copyLink()
			}
			true
		}
		popup.show()
	}

	/**
	 * Intercepts view intents that carry the browser application id extra equal to this app's
	 * package, which Android's URLSpan adds when a link in a TextView is tapped.
	 * LinkifyWithMangoApps may handle such links in-app. The normal start runs only when it does
	 * not.
	 */
	override fun startActivity(intent: Intent) {
		var isIntercepted = false
		if (intent.action == Intent.ACTION_VIEW) {
			val mChromePackageName = intent.getStringExtra("com.android.browser.application_id")
			// Only links opened from this app are intercepted
			if (TextUtils.equals(parentActivity.applicationContext.packageName, mChromePackageName)) {
				isIntercepted = LinkifyWithMangoApps(requireContext(), intent).handleLinkifyText()
			}

		}
		if (!isIntercepted) super.startActivity(intent)
	}

	/**
	 * For request 745 only, posts what 2 with arg1 745, which handleUI turns into refreshTask.
	 */
	fun uiStale(requestType: Int) {
		if (requestType == 745) {
			val message = parentActivity.mHandler.obtainMessage(2, 745, 745)
			parentActivity.mHandler.sendMessage(message)
		}
	}

	/** Files picked for the open finish dialog come back here from the activity's picker launcher. */
	fun handleMediaResult(data: Intent?) {
		// The data is wrapped as a RESULT_OK ActivityResult for the dialog; without the dialog it
		// is dropped.
		if (::fragment.isInitialized) fragment.onSelectMediaResult(ActivityResult(Activity.RESULT_OK, data))
	}

	/**
	 * Creates and shows the finish dialog, storing it in fragment so upload and media callbacks
	 * can reach it. adTask must be loaded.
	 */
	fun showAttachmentDialog() {
		fragment = TaskAttachmentDialog()
		val bundle = Bundle()
		bundle.putString("taskId", parentActivity.taskId)
		// An empty bucket on adTask is sent as "Current". Otherwise the task's own bucket is
		// sent.
		bundle.putString("bucket", if (parentActivity.adTask!!.bucket.isEmpty()) "Current" else BorderModifiers.taskOf(this).bucket)
		// An empty projectId is sent as "", otherwise the task's projectId.
		bundle.putString("projectId", if (parentActivity.adTask!!.projectId.isEmpty()) "" else BorderModifiers.taskOf(this).projectId)
		bundle.putBoolean("isCompletionProofRequired", parentActivity.adTask!!.isCompletionProofReq)
		fragment.arguments = bundle
		fragment.show(parentActivity.supportFragmentManager, "TaskAttachmentDialog")
	}

	/**
	 * Routes a user action. Finish opens the attachment dialog when
	 * TaskCache.showCommentBoxOnFinish or completion proof applies, unless the user is restricted.
	 * Accept, Reject and Reopen open a comment dialog. Start is blocked with a toast before the
	 * start time unless the task is "any_time". Everything else is sent at once with an empty
	 * note.
	 */
	fun handleTaskAction(action: String, taskId: String, bucket: String, isRefreshUI: Boolean) {
		if ("Finish".equals(action, ignoreCase = true) && !parentActivity.isRestrictedUser && (TaskCache.showCommentBoxOnFinish || BorderModifiers.taskOf(this).isCompletionProofReq)) {
			showAttachmentDialog()
		} else if (("Accept".equals(action, ignoreCase = true) || "Reject".equals(action, ignoreCase = true) || "Reopen".equals(action, ignoreCase = true))) {
			// A new dialog is built on each call and replaces the field; the shared edit-title
			// layout shows its title box and hides the notes view and description.
			actionCommentDialog = AppCompatDialog(requireContext(), AppResources.style.AppCompatAlertDialogStyle)
			val title = action + " " + TaskCache.taskNameSingular
			actionCommentDialog.setContentView(AppResources.layout.edit_task_title_dialog)

			actionCommentDialog.findViewById<View>(AppResources.ViewIds.task_edit_notes_view_id)?.visibility = View.GONE
			actionCommentDialog.findViewById<View>(AppResources.ViewIds.task_edit_title_view_id)?.visibility = View.VISIBLE

			actionCommentDialog.setTitle(title)

			val edit_text = actionCommentDialog.findViewById<View>(AppResources.ViewIds.edit_task_title) as EditText

			Utility.setEmojiFilter(edit_text)
			edit_text.hint = getString(R.string.str_submit_vote_hint)
			(actionCommentDialog.findViewById<View>(AppResources.ViewIds.description) as MaterialTextView).visibility = View.GONE
			edit_text.isFocusable = true
			actionCommentDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
			val ok_btn = actionCommentDialog.findViewById<View>(AppResources.ViewIds.edit_title_btn_ok) as Button
			val discard_btn = actionCommentDialog.findViewById<View>(AppResources.ViewIds.edit_title_btn_cancel) as Button
			ok_btn.text = "$action ${TaskCache.taskNameSingular}"
			// CommentConfirmListener handles the OK button with the typed text; cancel goes to
			// TaskActionClickListener with code 2.
			ok_btn.setOnClickListener(CommentConfirmListener(edit_text, this, action, taskId, bucket))
			discard_btn.setOnClickListener(TaskActionClickListener(2, this, edit_text))
				MAThemeUtil.setDialogTitleColor(actionCommentDialog, title)
			ok_btn.setTextColor(MAThemeUtil.getThemeColor(requireContext()))
			discard_btn.setTextColor(MAThemeUtil.getThemeColor(requireContext()))
			actionCommentDialog.show()

		} else if ("Start".equals(action, ignoreCase = true)) {
			if (BorderModifiers.taskOf(this).whenToStartTheTask != "any_time" && !hasStarted()) MAToast.makeText(
				 requireContext(),
				resources.getString(R.string.str_can_not_start_the_task_before_the_start_date),
				Toast.LENGTH_SHORT
			)
			else performTaskAction(action, taskId, "", bucket, isRefreshUI)
		} else {
			performTaskAction(action, taskId, "", bucket, isRefreshUI)
		}
	}

	/**
	 * Sends the action and its note. The progress dialog is skipped when isRefreshUI is true. A
	 * cached task's bucket overrides the bucket argument. Any comment dialog built earlier is
	 * dismissed after sending. The reply arrives as 106 in cacheModified.
	 */
	fun performTaskAction(action: String, taskId: String, note: String, bucket: String, isRefreshUI: Boolean) {
		var localbucket = bucket
		if (!isRefreshUI) ProgressDialogHandler.show(requireActivity(), getString(R.string.processing_str), true, false, "3")
		if (TaskCache.master[taskId] != null) localbucket = TaskCache.master[taskId]!!.bucket
		RequestUtility.sendTaskActions(action, taskId, note, localbucket, "", this)
		if (::actionCommentDialog.isInitialized) actionCommentDialog.dismiss()
	}

	/**
	 * Copies the task's mLink and posts the copied message only when Utility.copytext reports
	 * success.
	 */
	private fun copyLink() {
		if (Utility.copytext(BorderModifiers.taskOf(this).mLink, requireContext())) {
			val message = parentActivity.mHandler.obtainMessage(-1, 0, 0, getString(R.string.copy_to_clipboard))
			parentActivity.mHandler.sendMessage(message)
		}
	}

	/**
	 * Opens the add/edit screen for this task. isActivityPerformed is set on the host and isDirty
	 * here, before the edit screen returns.
	 */
	private fun openEditView() {
		val editIntent = Intent(requireContext(), Utility.openAdvancedTaskAddEditActivity(requireContext()))
		editIntent.putExtra("task_id", "" + parentActivity.taskId)
		editIntent.putExtra("forEdit", true)
		editIntent.putExtra("FROM_LINK", true)
		parentActivity.isActivityPerformed = true
		startActivity(editIntent)
		isDirty = true
	}

	/**
	 * Maps the popup row tag, a string resource id from showMoreOptionsDialog, to its action. The
	 * action name passed to handleTaskAction is fixed per row.
	 */
	inner class CustomItemClickListener : AdapterView.OnItemClickListener {
		override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
			if (parent.id == AppResources.ViewIds.more_option_list) {
				// Each row's tag must be the Int resource id it was built from, or this cast
				// fails.
				val tag = view.tag as Int

				when (tag) {
					R.string.str_get_link -> {
						moreOptionsPopup?.dismiss()
						copyLink()
					}
					R.string.str_edit -> {
						moreOptionsPopup?.dismiss()
						openEditView()
					}

					R.string.str_delete -> {
						moreOptionsPopup?.dismiss()
						// Delete only opens the confirmation dialog; deleteTask is not called from
						// this listener.
						discardDialog = UiUtility.getDialogBox(activity, parentActivity, getString(R.string.str_delete), "${getString(R.string.str_delete)} ${TaskCache.taskNameSingular}?")
						discardDialog?.show()
					}
					R.string.str_start -> {
						// Start needs hasStarted; before that the popup stays open and nothing is
						// sent.
						if (hasStarted()) {
							handleTaskAction("Start", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
							moreOptionsPopup?.dismiss()
						}
					}
					R.string.str_accept -> {
						handleTaskAction("Accept", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
						moreOptionsPopup?.dismiss()
					}
					R.string.reject_task_action_txt -> {
						handleTaskAction("Reject", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
						moreOptionsPopup?.dismiss()
					}
					R.string.finish_task_action_txt -> {
						handleTaskAction("Finish", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
						moreOptionsPopup?.dismiss()
					}
					R.string.revert_task_action_txt -> {
						handleTaskAction("Revert", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
						moreOptionsPopup?.dismiss()
					}
					R.string.assign_task_action_txt -> {
						handleTaskAction("Assign", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
						moreOptionsPopup?.dismiss()
					}
					R.string.deliver_task_action_txt -> {
						handleTaskAction("Deliver", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
						moreOptionsPopup?.dismiss()
					}
					R.string.restart_task_action_txt -> {
						handleTaskAction("Restart", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
						moreOptionsPopup?.dismiss()
					}
					R.string.complete_task_action_txt -> {
						handleTaskAction("Complete", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
						moreOptionsPopup?.dismiss()
					}
					R.string.reopen_task_action_txt -> {
						handleTaskAction("Reopen", BorderModifiers.taskOf(this@TaskDetailsFragment).id, parentActivity.adTask!!.bucket, false)
						moreOptionsPopup?.dismiss()
					}
				}
			}
		}

	}
}
