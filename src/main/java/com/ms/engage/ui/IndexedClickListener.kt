/*
 * Routes a click to one of several adapters, fragments or activities, chosen by index, passing the
 * clicked position. target is cast to the type that index expects, so a mismatched pair throws a
 * ClassCastException when clicked. Most branches simply delegate; the profile and notification
 * branches do their own work here.
 */
package com.ms.engage.ui

import android.content.Intent
import android.view.View
import com.ms.engage.Cache.EngageNotification
import com.ms.engage.Engage
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.model.MConversation

/**
 * index picks the handler and the type target must have, and position is the row or option that
 * was clicked.
 */
class IndexedClickListener(val target: Any, val position: Int, val index : Int): View.OnClickListener {

    override fun onClick(v: View?) {
         when(index){
            0 -> {
                var context = (target as AlertAcknowledgedAdapter).context
                var intent: Intent? = null
                // The user's own id opens SelfProfileView and any other id opens
                // ColleagueProfileView; guest users get no intent, so nothing happens.
                if ((target.users[position]).id == Engage.felixId) {
                    if (!Engage.isGuestUser) {
                        intent = Intent(context, SelfProfileView::class.java)
                    }
                } else {
                    if (!Engage.isGuestUser) {
                        intent = Intent(context, ColleagueProfileView::class.java)
                    }
                }
                if (intent != null) {
                    intent.putExtra("felixId", (target.users[position]).id)
                    intent.putExtra("currentTabNumber", 1)
                    // isActivityPerformed is set only when the context is a BaseActivity, before
                    // the profile screen starts.
                    if (context is BaseActivity) context.isActivityPerformed = true
                    context.startActivity(intent)
                }
            }

             1 -> {
                 val adapter = target as AttachmentRecyclerAdapter
                 // Clicks are ignored in read-only mode or when position is past the end of the
                 // list.
                 if (!adapter.readOnlyView && adapter.getItemCount() > position) adapter.onItemClick(position)
             }

             2 -> {
                 val adapter = target as ChatNotificationsRecyclerAdapter
                 adapter.onConversationClicked(adapter.getItem(position) as MConversation)
             }

             3 -> {
                (target as CompanyPostAdapterNew).itemClickListener.onItemClick(v, position)
             }

             4 -> {
                 (target as FeedDetailsView).selectOption(position.toString())
             }

             5 -> {
                 (target as MoodOptionAdapter).selectedMood.invoke(position)
             }

             6 -> {
                 val adapter = target as NotificationsRecyclerAdapter
                 // The removed flag is set before the list changes, so the adapter can tell this
                 // update apart from a normal refresh.
                 adapter.isItemRemoved = true
                 val notification = adapter.notifications.removeAt(position) as EngageNotification
                 adapter.notifyItemRemoved(position)
                 // Rows after the removed one shift up, so their bound positions are refreshed.
                 adapter.notifyItemRangeChanged(position, adapter.getItemCount())
                 // The delete request receives the removed notification and its former position.
                 RequestUtility.sendDeleteNotification(adapter.listener as ICacheModifiedListener, notification, position)
             }

             7 -> {
                 // Refresh the previously selected row, then the newly selected one
                 val adapter = target as AwardSubCategoryAdapter
                 val fragment = adapter.fragment
                 // The old selectedPosition must be notified before it is overwritten, or its row
                 // would keep its selected look.
                 adapter.notifyItemChanged(fragment.selectedPosition)
                 fragment.selectedPosition = position
                 adapter.notifyItemChanged(position)
             }

             8 -> {
                 (target as SelectConversationRecyclerAdapter).listener.onItemClicked(position)
             }

             9 -> {
                 ((target as SelectProjectRecyclerAdapter).activityRef.get() as SelectProjects).onItemClick(position)
             }

             10 -> {
                 (target as TeamNotificationSettingsFragment.TeamNotifOptionAdapter).optionClicked(position)
             }

             else -> {
                 (target as ToDoRecyclerAdapterNew).showInfoPopup(position, v)
             }

        }
    }

}
