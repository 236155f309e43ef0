/*
 * Routes clicks from many screens through one listener: the integer action picks a branch, which
 * casts owner, firstArg and secondArg to the types that branch expects and acts on them. Actions 4
 * and 5 both read the first configured default reaction, actions 6 to 8 share one card-removal
 * pattern, and the final else branch handles any value outside 0 to 17. The casts run at click
 * time, so whoever builds the listener must pair each action with objects of the matching types.
 */
package com.ms.engage.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.KeyValue
import com.ms.engage.model.ApprovalInfo
import com.ms.engage.model.FilterTeamCategory
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RadioButtonAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.TextAwesome

import java.util.Date

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.model.BaseGridModel

/**
 * Click listener shared by several screens: [action] selects the handler, [owner] is the screen or
 * adapter it belongs to and [firstArg]/[secondArg] carry the values captured for that handler.
 */
class ViewClickDispatcher(val owner: Any?, val action: Int, val firstArg: Any?, val secondArg: Any?) :
    View.OnClickListener {
    /**
     * Casting happens on each click, not at construction, so a mismatched argument surfaces only
     * when the user taps.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val adapterM = owner as CategoryListViewItemCheckboxBaseAdapter
                val viewHolder = firstArg as CategoryListViewItemViewHolder
                // A checkbox that is already checked means this tap clears the single selection;
                // otherwise this category becomes the selection.
                if(viewHolder.itemCheckbox.isChecked){
                    adapterM.selectedCategoryId = null
                    adapterM.selectedCategory = null
                }else{
                    // Both the id and the category object come from secondArg, so the two selected
                    // fields always describe the same category.
                    adapterM.selectedCategoryId = (secondArg as FilterTeamCategory).id
                    adapterM.selectedCategory = (secondArg as FilterTeamCategory?)
                }
                adapterM.notifyDataSetChanged()
                val manageCategoryView = (adapterM.context as CategoryChooserView)
                // Existing action views are cleared first so the Done button is not added next to
                // earlier ones.
                manageCategoryView.toolbar!!.removeAllActionViews()
                manageCategoryView.toolbar!!.setTextButtonAction(R.string.done, manageCategoryView.getString(R.string.done), manageCategoryView._instance.get())
            }
            1 -> {
                val maComposeScreen = owner as MAComposeScreen
                // The dialog closes first; if its checkbox was ticked, the current message setting
                // is marked never to show again, and then a non-blank message is sent.
                val dlg = firstArg as Dialog?
                dlg?.dismiss()

                val checkBox = secondArg as CheckBox
                if (checkBox.isChecked) {
                    // 1: important, 3: self destruct, 5: read receipt
                    when (Cache.messageSettings) {
                        1 -> Utility.updateNeverShowImportantDialog(maComposeScreen._instance.get())
                        3 -> Utility.updateNeverShowSelfDestructDialog(maComposeScreen._instance.get())
                        5 -> Utility.updateNeverShowReadReceiptDialog(maComposeScreen._instance.get())
                    }
                }
                // Trimming with it <= ' ' drops spaces and control characters, so input made only
                // of whitespace sends nothing, and the trimmed text is what gets sent.
                if (maComposeScreen.messageInput!!.text
                        .toString()
                        .trim { it <= ' ' }.isNotEmpty()
                ) maComposeScreen.sendMessage(maComposeScreen.messageInput!!.text.toString().trim { it <= ' ' }, false)
            }
            2 -> {
                val addPhoneDialog = secondArg as AddPhoneDialog
                // owner is the country field and firstArg the number field; an empty country, an
                // empty number, or country text lacking '+' or ')' all end in the empty-phone
                // error toast.
                if ((owner as EditText).text.length > 0) {
                    if ((firstArg as EditText).text.length > 0 && owner.text
                            .toString()
                            .contains("+") && owner.text.toString().contains(")")
                    ) {
                        val s: String
                        val countryCode =
                            owner.text.subSequence(owner.text.indexOf('+'), owner.text.lastIndexOf(')')).toString().toInt()
                        s = firstArg.text.toString()
                        // Only a number valid for that code reaches the API, with the full country
                        // text and the raw number; the dialog closes only on this path.
                        if (KUtility.isValidPhoneNumber(countryCode,s)) {
                            addPhoneDialog.callerFragment.callAddPhoneNumberAPI(owner.text.toString(), firstArg.text.toString())
                            addPhoneDialog.dialog!!.dismiss()
                        } else {
                            val SHOW_ERROR = addPhoneDialog.getString(R.string.str_enter_phone_empty_error)
                            MAToast.makeText(addPhoneDialog.callerFragment.parentActivity, SHOW_ERROR, Toast.LENGTH_LONG)
                        }
                    } else {
                        val SHOW_ERROR = addPhoneDialog.getString(R.string.str_empty_phone_error)
                        MAToast.makeText(addPhoneDialog.callerFragment.parentActivity, SHOW_ERROR, Toast.LENGTH_LONG)
                    }
                } else {
                    val SHOW_ERROR = addPhoneDialog.getString(R.string.str_empty_phone_error)
                    MAToast.makeText(addPhoneDialog.callerFragment.parentActivity, SHOW_ERROR, Toast.LENGTH_LONG)
                }
            }
            3 -> {
                val colleagueProfileView = owner as ColleagueProfileView
                val fromDate = Date(colleagueProfileView.firstDateTime)
                val toDate = Date(colleagueProfileView.secondDateTime)
                val dateView = firstArg as View
                // The filter is applied when both labels show the same text or the from date is
                // not after the to date, so equal dates pass, while a from date later than the to
                // date shows an error and leaves the dialog open.
                if (dateView.findViewById<TextView>(R.id.from_text_view).text == dateView.findViewById<TextView>(
                        R.id.to_text_view
                    ).text || !fromDate.after(toDate)
                ) {
                    (secondArg as DialogInterface).dismiss()
                    colleagueProfileView.wallFilterPosition = 3
                    colleagueProfileView.applyWallFilter()
                } else {
                    MAToast.makeText(
                        colleagueProfileView.activityRef!!.get() as Context?,
                        colleagueProfileView.getString(R.string.str_fromtodate_error),
                        Toast.LENGTH_SHORT
                    )
                }
            }
            4 -> {
                // Reacts to a parent comment with the first default reaction; with a null or empty
                // reaction list the tap does nothing.
                val adapter: CommentListExpandableRecyclerAdapter = owner as CommentListExpandableRecyclerAdapter
                if (ConfigurationCache.defaultReactionsArraylist!=null && !ConfigurationCache.defaultReactionsArraylist.isEmpty()) {
                    // Index 0 is read only after the null and empty checks pass.
                    val reaction_id = ConfigurationCache.defaultReactionsArraylist[0].id
                    val context = adapter.activityRef.get() as BaseActivity?
                    val view = secondArg as CommentListExpandableRecyclerAdapter.ParentCommentViewHolder
                    adapter.sendCommentReaction(firstArg as Comment?, reaction_id, context)
                }
            }
            5 -> {
                // Same reaction flow as action 4, for a child comment row.
                val adapter = owner as CommentListExpandableRecyclerAdapter
                // As in action 4, an empty or null reaction list means the tap does nothing.
                if (ConfigurationCache.defaultReactionsArraylist!=null && !ConfigurationCache.defaultReactionsArraylist.isEmpty()) {
                    val reaction_id = ConfigurationCache.defaultReactionsArraylist[0].id
                    val context = adapter.activityRef.get() as BaseActivity?
                    val holder = secondArg as CommentListExpandableRecyclerAdapter.ChildCommentViewHolder
                    adapter.sendCommentReaction(firstArg as Comment?, reaction_id, context)
                }
            }
            6 -> {
                val editAddressFragment = owner as EditAddressFragment
                // isDirty is set even when no list entry ends up removed, marking the form as
                // changed.
                editAddressFragment.isDirty = true
                val containerLayout = firstArg as LinearLayout?
                val card = secondArg as CardView
                // The card leaves the screen first; its tag, when set, is its index in
                // subFieldsList.
                containerLayout!!.removeView(card)
                if (card.tag != null) {
                    val index = card.tag as Int
                    // index > -1 skips negative tags and size > index keeps removeAt in bounds, so
                    // an out-of-range tag changes only the screen, not the data.
                    if (index > -1 && editAddressFragment.addressKeyValue!=null && editAddressFragment.addressKeyValue!!.subFieldsList.size > index) {
                        editAddressFragment.addressKeyValue!!.subFieldsList.removeAt(index)
                    }
                }
            }
            7 -> {
                // Same removal as action 6, applied to education entries.
                val editEucationFragment = owner as EditEucationFragment
                editEucationFragment.isDirty = true
                val container = firstArg as LinearLayout?
                val card = secondArg as CardView
                container!!.removeView(card)
                if (card.tag != null) {
                    val indexC = card.tag as Int
                    if (indexC > -1 && editEucationFragment.educationKeyValue!=null && editEucationFragment.educationKeyValue!!.subFieldsList.size > indexC) {
                        editEucationFragment.educationKeyValue!!.subFieldsList.removeAt(indexC)
                    }
                }
            }
            8 -> {
                // Same removal as action 6, applied to experience entries, with the range check
                // split into two steps.
                val editExperienceFragment = owner as EditExperienceFragment
                editExperienceFragment.isDirty = true
                val containerLayout = firstArg as LinearLayout?
                val card = secondArg as CardView
                containerLayout!!.removeView(card)
                if (card.tag != null) {
                    val removedIndex = card.tag as Int
                    if (removedIndex > -1 && editExperienceFragment.experienceKeyValue!=null) {
                        if (editExperienceFragment.experienceKeyValue!!.subFieldsList.size > removedIndex) {
                            editExperienceFragment.experienceKeyValue!!.subFieldsList.removeAt(removedIndex)
                        }
                    }
                }
            }
            9 -> {
                val editProfileFragment = owner as EditProfileFragment
                editProfileFragment.isDirty = true
                val childLayout = firstArg as LinearLayout
                // The key appends the current row count with no space, the label the count plus
                // one after a space; with two rows, the key ends in 2 and the label in " 3".
                val `object` = KeyValue(editProfileFragment.getString(R.string.child) + childLayout.childCount, "")
                `object`.label = editProfileFragment.getString(R.string.child) + " " + (childLayout.childCount + 1)
                val rowView = LayoutInflater.from(editProfileFragment.context).inflate(R.layout.edit_field, null, false) as RelativeLayout
                val editText = rowView.findViewById<TextInputLayout>(R.id.edit_field)
                val label = rowView.findViewById<TextView>(R.id.label)
                // A red asterisk follows the label only when the template KeyValue in secondArg is
                // mandatory.
                TextFormatter.setHtmlText(StringBuilder().append(`object`.label), if ((secondArg as KeyValue).mandatory) "<span style=\"color:red;\">*</span>" else "", KUtility, label)
                editText.setPadding(40, 10, 10, 10)
                // The length limit comes from the new KeyValue's charLimit, not from the secondArg
                // template.
                Utility.setInputLengthFilter(editText.editText, `object`.charLimit)
                editProfileFragment.setupChildField(editText, childLayout)
                editText.requestFocus()
                // The fragment's shared textWatcher is attached so edits in the new field reach
                // the fragment.
                editText.editText!!.addTextChangedListener(editProfileFragment.textWatcher)
                // Adding at index childCount places the new row last.
                childLayout.addView(rowView, childLayout.childCount)
                childLayout.invalidate()
                editProfileFragment.parent.invalidate()
            }
            10 -> {
                val editProfileFragment = owner as EditProfileFragment
                // Shows a single-choice picker for a KeyValue field, preselecting the option that
                // matches the edit text; a chosen item is written back through
                // ListChoiceClickListener.
                val dialog = AlertDialog.Builder(editProfileFragment.requireContext(), R.style.AppCompatAlertDialogStyle)
                val keyValueLocal = firstArg as KeyValue
                dialog.setTitle(keyValueLocal.label)
                dialog.setIcon(0)
                dialog.setCancelable(true)
                val itemArrayList: MutableList<String>
                // Option arrays list their values in key order, with null values turned into empty
                // strings; other fields list the optionsModel keys.
                if (keyValueLocal.isOptionArray) {
                    itemArrayList = ArrayList()
                    val keys: Set<String> = keyValueLocal.optionsList.keys
                    for (key in keys) {
                        itemArrayList.add(keyValueLocal.optionsList[key] ?: "")
                    }
                } else itemArrayList = ArrayList(keyValueLocal.optionsModel.keys)
                val editTextContainer = secondArg as EditText
                var selectedIndex = -1
                // Each raw option is compared case-insensitively before the same pass camel-cases
                // it; a later match overwrites an earlier one, and no match leaves -1 so no radio
                // is checked.
                for (i in itemArrayList.indices) {
                    if (editTextContainer.text.toString().equals(itemArrayList[i].toString(), ignoreCase = true)) selectedIndex = i
                    itemArrayList[i] = Utility.toCamelCase(itemArrayList[i])
                }
                // The positive button carries the clear string and hands the same edit text to
                // DialogClickListener5 with code 4.
                dialog.setPositiveButton(R.string.str_clear, DialogClickListener5(editTextContainer, 4))
                // items holds the camel-cased labels that the choice listener receives.
                val items = itemArrayList.toTypedArray()
                dialog.setSingleChoiceItems(
                    RadioButtonAdapter(editProfileFragment.requireActivity(), itemArrayList, R.layout.radio_button_adapter_list_item),
                    selectedIndex,
                    ListChoiceClickListener(items, editTextContainer)
                )
                UiUtility.showThemeAlertDialog(dialog.create(), editProfileFragment.requireContext(), keyValueLocal.label)
            }
            11 -> {
                val feedDetailsView = owner as FeedDetailsView
                // The progress dialog appears before the network check, and the keyboard is hidden
                // and the dialog dismissed whether or not a request was sent.
                ProgressDialogHandler.show(
                    feedDetailsView.activityRef!!.get() as FragmentActivity?,
                    feedDetailsView.getString(R.string.processing_str),
                    true,
                    false,
                    "1"
                )
                if (Utility.isNetworkAvailable(feedDetailsView.activityRef!!.get() as Context?)) {
                    // The request carries the feed id and the text typed in firstArg.
                    RequestUtility.sendAwardDeclinedRequest(feedDetailsView.activityRef!!.get() as ICacheModifiedListener?,feedDetailsView.feedId,(firstArg as EditText)
                        .text.toString())
                }
                Utility.hideKeyboard(feedDetailsView.activityRef!!.get() as Activity?)
                (secondArg as Dialog).dismiss()
            }
            12 -> {
                val feedDetailsView = owner as FeedDetailsView
                val editText = firstArg as EditText
                // Submits the typed text with the secondArg string and the current feed, then
                // hides the keyboard for that field's window and closes the input dialog.
                feedDetailsView.submitText(secondArg as String?, editText.text.toString(), feedDetailsView.feed)
                val imm = feedDetailsView.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(editText.windowToken, 0)
                feedDetailsView.inputDialog.dismiss()
            }
            13 -> {
                val feedDetailsView = owner as FeedDetailsView
                (firstArg as AppCompatDialog).dismiss()
                // Choice text equal to the close-poll string sends request code 333, sets the
                // closed flag and clears the close time; any other text sends 334 and clears the
                // flag. Both branches redraw the feed view by category right after sending.
                if ((secondArg as String) == feedDetailsView.getString(R.string.str_close_poll)) {
                    RequestUtility.sendReopenClosePollRequest(feedDetailsView.feed.id,333,feedDetailsView.activityRef!!.get() as ICacheModifiedListener?)
                    feedDetailsView.feed.isPollClosed = true
                    feedDetailsView.feed.pollCloseTime = null
                    feedDetailsView.updateFeedView(feedDetailsView.feed.category)
                } else {
                    RequestUtility.sendReopenClosePollRequest(feedDetailsView.feed.id,334,feedDetailsView.activityRef!!.get() as ICacheModifiedListener?)
                    feedDetailsView.feed.isPollClosed = false
                    feedDetailsView.updateFeedView(feedDetailsView.feed.category)
                }
            }
            14 -> {
                val feedDetailsView = owner as FeedDetailsView
                val approvalInfo = secondArg as ApprovalInfo
                val tipMessage = approvalInfo.cancelledTipMessage
                val processStatus = approvalInfo.processStatus
                // The clicked view v is passed along with the approval list, the cancelled tip
                // message and the process status; false and the empty string are fixed arguments.
                feedDetailsView.showApprovalDetails(v,false, firstArg as ArrayList<*>?, tipMessage, "", processStatus)
            }
            15 -> {
                val inviteGuestUserActivity = owner as InviteGuestUserActivity
                (firstArg as AlertDialog).dismiss()
                // Confirming shows a loader, sends the invite with the secondArg string plus the
                // activity's credentials, guest type and role, then flags the activity as
                // performed and finishes it.
                inviteGuestUserActivity.progressHandler.showProgressLoaderInUI()
                val userCredentialstring = inviteGuestUserActivity.credentialString
                val guestType = inviteGuestUserActivity.guestType
                RequestUtility.inviteGuestUsers(inviteGuestUserActivity,secondArg as String?,userCredentialstring,guestType,inviteGuestUserActivity.guestRole)
                inviteGuestUserActivity.isActivityPerformed = true
                inviteGuestUserActivity.finish()
            }
            16 -> {
                val mediaGalleryUploadScreen = owner as MediaGalleryUploadScreen
                // The view's tag is the mediaList element to remove; the adapter refresh is
                // skipped when there is no adapter, while onMediaListChanged and the dialog
                // dismissal always run.
                mediaGalleryUploadScreen.mediaList.remove((firstArg as View).tag)
                if (mediaGalleryUploadScreen.mediaAdapter != null) mediaGalleryUploadScreen.mediaAdapter!!.notifyDataSetChanged()
                mediaGalleryUploadScreen.onMediaListChanged()
                (secondArg as AppCompatDialog).dismiss()
            }
            17 -> {
                val menuHolder = owner as SlideMenuAdapter.MenuHolder
                val adapter = firstArg as SlideMenuAdapter
                val item = secondArg as BaseGridModel
                val modelID =
                    if (menuHolder.binding.subMenuIcon.text == adapter.activity.getString(R.string.far_fa_angle_down)) item.modelID!! else "-1"
                SlideMenuAdapter.setSelParentID(modelID)
                val size = adapter.items!!.size
                // Every row is redrawn so that both the previously and the newly selected parent
                // rows update.
                adapter.notifyItemRangeChanged(0, size)
            }
            else -> {
                // Same toggle as action 17 for SlideMenuAdapterOld, reading the icon from
                // firstArg's view and redrawing the whole list; any action value outside 0 to 17
                // lands here.
                val oldAdapter = owner as SlideMenuAdapterOld
                if ((firstArg as View).findViewById<TextAwesome>(R.id.subMenuIcon).text == oldAdapter.activity.getString(R.string.far_fa_angle_down)) SlideMenuAdapterOld.selParentID =
                    (secondArg as BaseGridModel).modelID else SlideMenuAdapterOld.selParentID = "-1"
                oldAdapter.notifyDataSetChanged()
            }
        }
    }
}
