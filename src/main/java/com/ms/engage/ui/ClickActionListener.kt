/*
 * Routes click events for many unrelated screens through one View.OnClickListener. Each instance
 * pairs a target object with an actionId taken from the companion constants. onClick switches on
 * that id, casts target to the type the branch expects, and reads or calls members of that object.
 * Several branches also use process-wide state in Cache, Engage and the BaseActivity instance
 * reference. A target whose type does not match its actionId fails with ClassCastException only
 * when the click arrives, not when the listener is built.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Feed
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.IconDialogBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.post.MustReadCustomMsgFragment
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MenuBottomSheet
import com.ms.engage.widget.TextAwesome
import com.ms.engage.widget.menudrawer.MenuDrawer
import dialogs.DialogCancelClickListener
import ms.imfusion.model.BaseGridModel

/**
 * target is held as Any and cast inside onClick, so its real type is fixed by actionId; both
 * values are set once at construction and never change.
 */
class ClickActionListener(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * Dispatch keys for onClick, numbered 0 to 29 with no duplicates. QUIZRESULTFRAGMENTSUBMIT has
     * no branch of its own: it falls into the else branch, and so does any id outside this range,
     * which then casts target to QuizResultFragment.
     */
    companion object {
        const val MEDIA_GALLERY_FILTER_CLEAR_ALL: Int = 0
        const val LISTMEMBERS: Int = 1
        const val ABOUTDIALOG_OK: Int = 2
        const val ADDPHONEDIALOG_CANCEL: Int = 3
        const val ASSOCIATELOCATION_SEARCH: Int = 4
        const val ATTACHMENTPREVIEW_CHECK: Int = 5
        const val AWARDCATEGORYLIST: Int = 6
        const val BOTTOMMENUADAPTER: Int = 7
        const val CREATEWIKI: Int = 8
        const val DIRECTMESSAGES: Int = 9
        const val EDITEDUCATION: Int = 10
        const val EDITEXPERIENCE: Int = 11
        const val FEED: Int = 12
        const val HOW_ITS_WORKS: Int = 13
        const val IMPORTANT_MESSAGE: Int = 14
        const val LIKERTSTATEMENT: Int = 15
        const val LISTMEMBERREACTIONFRAGMENT: Int = 16
        const val LISTMEMBERREACTIONLISTVIEW: Int = 17
        const val LOGIN_TIMEOUT_DIALOG_OK: Int = 18
        const val MFABUTTONCLICK: Int = 19
        const val MEDIAFILTERACTIVITY_OK: Int = 20
        const val MESSAGES: Int = 21
        const val NOTES: Int = 22
        const val PAGES: Int = 23
        const val PERMISSION_SETTINGS: Int = 24
        const val POSTALERTVIEW_OK: Int = 25
        const val POSTPREVIEW: Int = 26
        const val PROJECTJOIN: Int = 27
        const val PROJECTMEMBERS: Int = 28
        const val QUIZRESULTFRAGMENTSUBMIT: Int = 29
    }

    /**
     * Each branch handles one actionId. The clicked view v is read only by LIKERTSTATEMENT, which
     * takes the option index from its tag, and by PROJECTJOIN, which forwards v to the host
     * activity.
     */
    override fun onClick(v: View) {
        when (actionId) {
            MEDIA_GALLERY_FILTER_CLEAR_ALL -> {
                val activity = (target as MediaGalleryListFragment).mediaGalleryActivity
                // The saved filter becomes the empty map, written with commit(), so it is on disk
                // before the cached filter maps are cleared and the list refreshes.
                activity.prefs.edit().putString("MediaFilter", activity.emptyFiltersJson).commit()
                // A non-null projectId marks a team-scoped gallery, so only the team filter map is
                // cleared and the global selectedFilterHashMap keeps its entries, and vice versa.
                if (activity.projectId != null) {
                    Cache.teamSelectedFilterHashMap.clear()
                } else {
                    Cache.selectedFilterHashMap.clear()
                }
                // Reset order matters: defaultValues is emptied, then the list reloads, and the
                // filter button colour is updated last, after the filters have been reset.
                activity.defaultValues = ""
                activity.forceRefresh()
                activity.updateFilterButtonColor()
            }

            LISTMEMBERS -> {
                (target as CheckBox).isChecked = !(target).isChecked
            }

            // The Context comes from About.activityRef through TextFormatter.dereference, and
            // filterDialog must be non-null or the !! throws.
            ABOUTDIALOG_OK -> {
                val activityRef = TextFormatter.dereference(About.activityRef) as Context
                val mPulsePrefs = PulsePreferencesUtility.get(activityRef)
                mPulsePrefs.edit().commit()
                (target as About).filterDialog!!.dismiss()
            }

            ADDPHONEDIALOG_CANCEL -> {
                (target as AddPhoneDialog).dialog!!.dismiss()
            }

            ASSOCIATELOCATION_SEARCH -> {
                // The toolbar can still be null; in that case the click does nothing.
                val shouldActivate = (target as AssociateLocationView).toolBar != null
                if (shouldActivate) {
                    target.toolBar!!.activateSearch()
                }
            }

            ATTACHMENTPREVIEW_CHECK -> {
                // binding is the activity itself; views are looked up on it each click instead of
                // being cached.
                val binding = target as AttachmentPreviewActivity
                val mNotifyCheckBox = binding.findViewById<CheckBox>(R.id.notify_checkbox)
                // The notify checkbox and the caption field flip together, so the caption is
                // enabled exactly while notify is checked. Example: checked goes to unchecked with
                // the caption disabled, and a second tap restores both.
                if (mNotifyCheckBox.isChecked) {
                    mNotifyCheckBox.isChecked = false
                    binding.findViewById<View>(R.id.caption).isEnabled = false
                } else {
                    mNotifyCheckBox.isChecked = true
                    binding.findViewById<View>(R.id.caption).isEnabled = true
                }
            }

            AWARDCATEGORYLIST -> {
                (target as AwardCategoryListScreen).apply {
                    // Acts as a back step: inside a subcategory, any pending subcategory request
                    // is flagged as canceled and the top-level categories reload; at the top level
                    // the screen closes, with isActivityPerformed set before finish().
                    if (selectedCategoryId != null) {
                        isSubCategoryRequestCanceled = true
                        loadCategories()
                    } else {
                        isActivityPerformed = true
                        finish()
                    }
                }
            }

            BOTTOMMENUADAPTER -> {
                val activity = ((target as BottomMenuAdapter).activity)
                // Nothing happens when the adapter has no activity; a non-BaseActivity activity
                // would fail this cast.
                val fm = (activity as BaseActivity?)?.supportFragmentManager
                if (fm != null) {
                    // New navigation shows a fresh MenuBottomSheet, but only while the activity is
                    // alive, so a sheet is not shown on a finishing activity.
                    if (!Cache.isOldNavigationOn) {
                        val modalBottomSheet =
                            MenuBottomSheet()
                        if (UiUtility.isActivityAlive(activity)) {
                            modalBottomSheet.show(fm, "ModalBottomSheet")
                        }
                    } else {
                        // Syncs the slide menu's parent selection with the drawer's selected
                        // index. Example: index 3, 5 items, item parentID "12" gives
                        // setSelParentID("12"); a null item or parent "-1" gives "-1". An index of
                        // -1 or past the list leaves the parent id unchanged.
                        if (MenuDrawer.getSelectedIndex() > -1) {
                            val menuModelArrayList: ArrayList<BaseGridModel>? =
                                (activity as BaseActivity).menuAdapter.items
                            if (menuModelArrayList != null && menuModelArrayList.size > MenuDrawer.getSelectedIndex()) {
                                val baseGridModel: BaseGridModel? =
                                    menuModelArrayList[MenuDrawer.getSelectedIndex()]
                                if (baseGridModel != null && !baseGridModel.modelParentID.equals("-1")) {
                                    SlideMenuAdapter.setSelParentID(baseGridModel.modelParentID)
                                } else {
                                    SlideMenuAdapter.setSelParentID("-1")
                                }
                            }
                        }
                        if (activity is BaseActivity) {
                            if (activity.mMenuDrawer != null) {
                                activity.mMenuDrawer!!.toggleMenu()
                            }
                            val mMainListView: RecyclerView? =
                                activity.findViewById<RecyclerView>(R.id.menu_list_view)
                            // Scrolls the drawer list to the selected index so the highlighted
                            // entry is on screen; skipped when the list or its layout manager is
                            // absent.
                            if (mMainListView != null && mMainListView.layoutManager != null) {
                                mMainListView.layoutManager!!
                                    .scrollToPosition(MenuDrawer.getSelectedIndex())
                            }
                        }
                    }
                }
            }

            CREATEWIKI -> {
                // Builds an icon picker: a 5-column grid of icons inside a themed Material dialog
                // with a search box.
                val dialogView = IconDialogBinding.inflate(
                    (target as CreateWikiFragment).layoutInflater
                )
                dialogView.iconList.layoutManager = GridLayoutManager(
                    target.context,
                    5
                )
                dialogView.title.setBackgroundColor(MAThemeUtil.getThemeColor(target.requireContext()))
                val alertDialog = MaterialAlertDialogBuilder(
                    target.requireContext(),
                    R.style.MAMaterialAlertDialogTheme
                )
                    .setView(dialogView.root)
                    .show()
                // The window background is set transparent, so only the inflated layout's own
                // background shows.
                alertDialog.window!!.setBackgroundDrawableResource(R.color.transparentColor)
                // The dialog is shown before the adapter is built because the SelectionCallback is
                // constructed with that dialog instance. The adapter starts from
                // parentActivity.selectedIcon.
                val adapter = TextAwesomeIconsAdapter(
                    target.requireContext(),
                    target.parentActivity.selectedIcon,
                    SelectionCallback(
                        2,
                        target as CreateWikiFragment?,
                        alertDialog
                    )
                )
                dialogView.iconList.adapter = adapter
                // Opens the grid at the icon already chosen rather than at the top.
                dialogView.iconList.scrollToPosition(adapter.selectedIndex)
                // The watcher receives the same binding, so typing acts on this dialog's list.
                dialogView.searchEdit.addTextChangedListener(IconSearchTextWatcher(dialogView))
            }

            DIRECTMESSAGES -> {
                (target as DirectMessagesListView).headerBar.activateSearch()
            }

            EDITEDUCATION -> {
                // context!! throws if the fragment is detached. The OK button closes an
                // informational dialog showing the model's infoText.
                val dia = AlertDialog.Builder(
                    (target as EditEucationFragment).context!!,
                    R.style.customMaterialDialogNoTiitle
                )
                dia.setMessage((target as EditEucationFragment).model.infoText)
                dia.setPositiveButton(
                    (target as EditEucationFragment).getString(R.string.ok),
                    DialogCancelClickListener(28)
                )
                UiUtility.showThemeAlertDialog(dia.create(), (target as EditEucationFragment).requireContext(), null)
            }

            EDITEXPERIENCE -> {
                // Same OK-only info dialog as EDITEDUCATION, built for EditExperienceFragment with
                // listener id 29 instead of 28.
                val dialog = AlertDialog.Builder(
                    (target as EditExperienceFragment).context!!,
                    R.style.customMaterialDialogNoTiitle
                )
                dialog.setMessage((target as EditExperienceFragment).model.infoText)
                dialog.setPositiveButton(
                    (target as EditExperienceFragment).getString(R.string.ok), DialogCancelClickListener(
                        29
                    )
                )
                UiUtility.showThemeAlertDialog(dialog.create(), (target as EditExperienceFragment).requireContext(), null)
            }

            FEED -> {
                // Runs only while a base activity instance is available. A null or empty
                // feedAdditionalInfoUrl is normalised to "" before openTrackerView is called.
                if (BaseActivity.getBaseInstance().get() != null) {
                    val trackerURL = if (((target as Feed).feedAdditionalInfoUrl == null) || ((target).feedAdditionalInfoUrl.isEmpty())
                        ) ""
                        else (target).feedAdditionalInfoUrl
                    UiUtility.openTrackerView(trackerURL, BaseActivity.getBaseInstance().get() as BaseActivity)
                }
            }

            HOW_ITS_WORKS -> {
                val fragment = target as HowItWorksQuizFragment
                // RESULT_OK is set only when a UAC action changed data, so the caller
                // refreshes just in that case.
                if (UACRepoProvider.uacActionIsDirty) {
                    fragment.getHostActivity().setResult(Activity.RESULT_OK)
                }
                // finish() runs whether or not a result was set.
                fragment.getHostActivity().finish()
            }

            IMPORTANT_MESSAGE -> {
                (target as ImportantMessageListScreen).finishScreen()
            }

            LIKERTSTATEMENT -> {
                val adapter = target as LikertStatementOptionsAdapter
                // The option's index in optionList is carried in the clicked view's tag.
                val position = v.tag as Int
                val statement = adapter.statementList[adapter.statementPosition] as LinkedHashMap<*, *>
                // One-entry map from the statement's content_key to the tapped option's
                // content_key, handed to the activity whether the tap adds or removes the option.
                val selectedOption = LinkedHashMap<String, Any>()
                val statementKey = statement["content_key"].toString()
                val optionKey = (adapter.optionList[position] as LinkedHashMap<*, *>)["content_key"]!!
                selectedOption[statementKey] = optionKey
                // Single choice per statement: tapping the selected option clears it
                val selectedOptions = adapter.selectedOptions
                // selectedOptions stores positions as strings. Example: tapping option 2 with
                // {"2"} leaves {}; with {"0"} it becomes {"2"}.
                if (selectedOptions.contains(position.toString())) {
                    selectedOptions.remove(position.toString())
                } else {
                    selectedOptions.clear()
                    selectedOptions.add(position.toString())
                }
                val activity = adapter.context as SurveyActivity
                val questionID = adapter.question.questionID
                activity.addRemoveStatementOption(selectedOption, adapter.statementList, questionID)
                activity.clearViewFocus()
                // Picks which mandatory-answer check runs from the page position. Example: with 1
                // page the Finish check runs; with 3 pages and currentPage 2 the Submit check
                // runs; on page 0 or 1 the Next check runs.
                if (adapter.quizSurveyModel!!.questionPagesList.size == 1) {
                    activity.checkMandatoryQuestionsFinishButton()
                } else if (adapter.quizSurveyModel!!.questionPagesList.size - 1 == activity.currentPage) {
                    activity.checkMandatoryQuestionsSubmitButton()
                } else {
                    activity.checkMandatoryQuestionsNextButton()
                }
                // A full rebind is needed because a tap can also clear the previously selected
                // option in another row.
                adapter.notifyDataSetChanged()
            }

            LISTMEMBERREACTIONFRAGMENT -> {
                val holder = target as ListMemberReactionFragmentNew.ReactionAdapter.ViewHolder
                val adapter = holder.parentAdapter
                // adapterPosition can be -1 (NO_POSITION) while the list is changing, in which
                // case the click is ignored.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                val id = (adapter.users[holder.adapterPosition] as EngageUser).id
                val users = adapter.users
                val fragment: Fragment = adapter.fragment
                var intent: Intent? = null
                // The user's own entry (id equals Engage.felixId) opens SelfProfileView and any
                // other user opens ColleagueProfileView. Guest users get no intent, so the click
                // does nothing.
                if (id != null && (users[holder.adapterPosition] as EngageUser).id == Engage.felixId) {
                    if (!Engage.isGuestUser) {
                        intent = Intent(fragment.context, SelfProfileView::class.java)
                    }
                } else if (!Engage.isGuestUser) {
                    intent = Intent(fragment.context, ColleagueProfileView::class.java)
                }
                if (intent != null) {
                    // The profile screen receives the user id and opens on tab 1. The base
                    // activity is flagged with isActivityPerformed just before launch.
                    intent.putExtra("felixId", (users[holder.adapterPosition] as EngageUser).id)
                    intent.putExtra("currentTabNumber", 1)
                    if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
                        (BaseActivity.getBaseInstance().get() as BaseActivity).isActivityPerformed = true
                    }
                    fragment.startActivity(intent)
                }
            }

            LISTMEMBERREACTIONLISTVIEW -> {
                val listView = target as ListMemberReactionListView
                listView.isActivityPerformed = true
                listView.finish()
            }

            LOGIN_TIMEOUT_DIALOG_OK -> {
                val dialog = target as LoginDialog
                dialog.dismiss()
            }

            MFABUTTONCLICK -> {
                val authentication = target as MFALoginAuthentication
                // With exactly two factors the verification path is picked from their types; any
                // other count shows MFAListFragment in mfaContainer so the user can choose.
                if (authentication.mfaFactors!!.size == 2) {
                    val factorTypes = ArrayList<String>()
                    val providers = ArrayList<String>()
                    for (factor in authentication.mfaFactors!!) {
                        if (!factorTypes.contains(factor["vendorName"])) {
                            factorTypes.add(factor["factorType"].toString())
                            providers.add(factor["provider"].toString())
                        }
                    }
                    // Example: factor types [token:software:totp, push] start OKTA verification
                    // directly.
                    if (factorTypes.contains("token:software:totp") && factorTypes.contains("push")) {
                        authentication.attachedOKTAVerification(0, "OKTA")
                    } else if (factorTypes.contains("push") && !factorTypes.contains("token:software:totp")) {
                        // These checks are not exclusive. Example: types [push, sms] with
                        // providers [GOOGLE, OKTA] start both Google and SMS verification, and the
                        // OKTA push path is skipped because sms is present.
                        if (providers.contains("GOOGLE")) {
                            authentication.attachedGoogleVerification("GOOGLE")
                        }
                        if (providers.contains("OKTA") && !factorTypes.contains("sms")) {
                            authentication.attachedOKTAVerification(0, "OKTA")
                        }
                        if (factorTypes.contains("sms")) {
                            authentication.attachedSMSVerification(0, "OKTA")
                        }
                    } else {
                        MFAListFragment(authentication.binding.mfaContainer)
                            .show(authentication.supportFragmentManager, "Dialog")
                    }
                } else {
                    MFAListFragment(authentication.binding.mfaContainer)
                        .show(authentication.supportFragmentManager, "Dialog")
                }
            }

            MEDIAFILTERACTIVITY_OK -> {
                (target as MediaFilterFragment).parentActivity.onApplyButton()
            }

            MESSAGES -> {
                val holder = target as MessageListRecyclerView.RightVideoChatItemHolder
                // The player view's tag holds whether sound is currently on. A tag of false
                // unmutes to volume 1 and sets the tag to true; a true or null tag mutes, so an
                // untagged player mutes on the first tap. The mute icon is updated to match.
                // Nothing happens when no player is attached.
                if (holder.videoPlayerView.player != null) {
                    if (holder.videoPlayerView.tag != null && !(holder.videoPlayerView.tag as Boolean)) {
                        holder.videoPlayerView.player!!.setVolume(1.0f)
                        holder.videoPlayerView.tag = true
                        holder.videoPlayerView.findViewById<TextAwesome>(R.id.mute).setText(R.string.fa_volume_up)
                    } else {
                        holder.videoPlayerView.player!!.setVolume(0.0f)
                        holder.videoPlayerView.tag = false
                        holder.videoPlayerView.findViewById<TextAwesome>(R.id.mute).setText(R.string.far_fa_volume_slash)
                    }
                }
            }

            NOTES -> {
                (target as NotesListViewKt).headerBar.activateSearch()
            }

            PAGES -> {
                // detailDialog may be null when no detail dialog is open; the click is then
                // ignored.
                val dialog = (target as PageDetailActivity).detailDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            PERMISSION_SETTINGS -> {
                val permissionDialog = target as PermissionAlertDialog
                // The dialog is dismissed even when no activity is available to open settings.
                permissionDialog.dialog?.dismiss()
                val activity = permissionDialog.activity
                if (activity != null) {
                    // Opens the system app-details screen for this package so permissions can be
                    // granted there. NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
                    // screen out of the app's back stack and recents.
                    val settingsIntent = Intent()
                    settingsIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    settingsIntent.addCategory("android.intent.category.DEFAULT")
                    settingsIntent.data = Uri.parse("package:" + activity.packageName)
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    activity.startActivity(settingsIntent)
                }
            }

            POSTALERTVIEW_OK -> {
                val dialog = target as PostAlertDialog
                dialog.dismiss()
                // The cached alert details are replaced with an empty map before the
                // acknowledgement for alertPostId is sent with true. dialog.activity must be a
                // BaseActivity.
                Cache.currentAlertPostDetails = HashMap()
                RequestUtility.sendAckForAlertPost(dialog.activity as BaseActivity, dialog.alertPostId, true)
            }

            POSTPREVIEW -> {
                // Forwards to the MustReadCustomMsgFragment found by tag; does nothing when that
                // fragment is not attached.
                val fragment = (target as PostPreview).supportFragmentManager
                    .findFragmentByTag("MustReadCustomMsgFragment")
                if (fragment != null) {
                    (fragment as MustReadCustomMsgFragment).setResult()
                }
            }

            PROJECTJOIN -> {
                val fragment = target as ProjectJoinFragment
                // The join button is disabled and relabelled before the click is forwarded, so a
                // second tap cannot send another request. The same view v then goes to the host's
                // onClick: ProjectBaseActivity when it is one, and otherwise the host is cast to
                // ProjectDetailsView.
                fragment.binding.joinBtn.isEnabled = false
                fragment.binding.joinBtn.text = fragment.getString(R.string.str_join_request_sent)
                if (fragment.activity is ProjectBaseActivity) {
                    (fragment.activity as ProjectBaseActivity).onClick(v)
                } else {
                    (fragment.activity as ProjectDetailsView).onClick(v)
                }
            }

            // Activates search in the members screen's toolbar; toolBar is accessed without a null
            // check, unlike ASSOCIATELOCATION_SEARCH.
            PROJECTMEMBERS -> {
                (target as ProjectMembersScreen).toolBar.activateSearch()
            }

            else -> {
                ((target as QuizResultFragment).activity as QuizActivity).handleBackKey()
            }
        }
    }
}
