package com.ms.engage.ui.feed.holder

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.compose.runtime.MutableState
import com.ms.engage.Engage
import com.ms.engage.databinding.FormAttachmentItemBinding
import com.ms.engage.model.LearnUserModel
import com.ms.engage.model.ReviewsModel
import com.ms.engage.model.VaultTabModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.learns.fragments.CourseInfoFragment
import com.ms.engage.ui.todos.ToDoListActivity
import com.ms.engage.ui.trackers.FormAttachmentAdapter
import com.ms.engage.ui.uac.UACEditRemoveActivity
import com.ms.engage.ui.vault.VaultActivity
import com.ms.engage.ui.vault.VaultFolderAdapter
import com.ms.engage.utils.RequestUtility

/**
 * One click listener for several screens; [kind] says what [first] and [second] are:
 * 0 a wiki row's content (holder, feed): the row is opened through the list's listener;
 * 1 a course review's avatar (fragment, review): the reviewer's profile opens;
 * 5 "clear completed" confirmed (to-do screen, dialog);
 * 7 retry of a failed form attachment (row binding, adapter): the form's listener gets the retry view;
 * 11 discard confirmed (dialog, approval edit screen): the screen closes;
 * 12 remove on the approval edit screen (operation state, dialog visibility): the confirm dialog opens;
 * 14 a vault folder row (adapter, folder): the folder opens.
 */
class DialogButtonListener(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = first as BaseFeedHolder
                // The list's listener reads the row position from the tag.
                view.tag = holder.itemPos
                holder.listener.onClick(view)
            }
            1 -> {
                val fragment = first as CourseInfoFragment
                val user: LearnUserModel = (second as ReviewsModel).users
                val activity = fragment.requireActivity()
                val intent = if (user.id == Engage.felixId) {
                    Intent(activity, SelfProfileView::class.java)
                } else {
                    Intent(activity, ColleagueProfileView::class.java)
                }
                intent.putExtra("felixId", user.id)
                intent.putExtra("currentTabNumber", 1)
                if (activity is BaseActivity) {
                    activity.isActivityPerformed = true
                }
                activity.startActivity(intent)
            }
            5 -> {
                val activity = first as ToDoListActivity
                (second as Dialog).dismiss()
                // Answered as request 171, which empties the completed list.
                RequestUtility.sendClearCompletedToDosRequest(activity, activity)
            }
            7 -> {
                val binding = first as FormAttachmentItemBinding
                val adapter = second as FormAttachmentAdapter
                // The retry view carries the attachment in its tag.
                adapter.clickListener.onClick(binding.retry)
            }
            11 -> {
                (first as Dialog).dismiss()
                (second as UACEditRemoveActivity).closeScreen()
            }
            12 -> {
                (first as MutableState<String>).value = "remove"
                (second as MutableState<Boolean>).value = true
            }
            14 -> {
                val adapter = first as VaultFolderAdapter
                val activity = adapter.requireContext
                if (activity is VaultActivity) {
                    activity.openFolderActivity(second as VaultTabModel)
                }
            }
            else -> {
                if (first is Dialog) first.dismiss()
            }
        }
    }
}
