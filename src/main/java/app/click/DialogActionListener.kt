/*
 * Handles a dialog button click for one of several screens, choosing the action by variant. Each
 * variant casts the untyped target to the type it expects, so a target of another type throws
 * ClassCastException. Several branches dismiss the dialog and then finish, reset or refresh the
 * target. Variant 5 also uses which to choose between two filter actions.
 */
package app.click

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.microsoft.intune.mam.client.app.offline.OfflineInstallCompanyPortalDialogActivity
import com.microsoft.intune.mam.client.app.offline.OfflineStartupBlockedActivity
import com.ms.engage.R
import com.ms.engage.reactactivity.EventChooserViewItemCheckboxBaseAdapter
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.LocationSelection
import com.ms.engage.ui.chat.MANewChatListFragment
import com.ms.engage.ui.learns.adapters.ILTSessionFilterAdapter
import com.ms.engage.utils.Constants

class DialogActionListener(private val target: Any?, private val variant: Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {

        when (variant) {
            0 -> {
                (target as ILTSessionFilterAdapter.ViewHolder).itemView.setTag(-1)
            }

            1 -> {
                // open this app's system settings page
                (target as Context).let {
                    // FLAG_ACTIVITY_NEW_TASK lets the settings page start from a Context that is
                    // not an Activity.
                    it.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + it.packageName)).addCategory(Intent.CATEGORY_DEFAULT)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }

            // Variant 2 has no branch of its own and falls through to the else case.
            3 -> {
                (target as OfflineInstallCompanyPortalDialogActivity).let {
                    OfflineInstallCompanyPortalDialogActivity.f.info("User clicked negative button to go back.", *arrayOfNulls<Any>(0))
                    di?.dismiss()
                    it.finish()
                }
            }
            4 -> {
                (target as OfflineStartupBlockedActivity).let {
                    di?.dismiss()
                    it.finish()
                }
            }
            5 -> {

                (target as EventChooserViewItemCheckboxBaseAdapter).let {

                    // Button 0 opens resource reservation. Any other index launches
                    // LocationSelection for a result under Constants.FILTER_LOCATION and passes
                    // the currently selected resource ids.
                    if (which == 0) {
                        it.openResourceReservation()
                    } else {
                        val mIntent = Intent(it.chooserView, LocationSelection::class.java)
                        mIntent.putExtra("action", 1)
                        mIntent.putExtra("isFromCalendarFilter", true)
                        mIntent.putExtra(Constants.SELECTED_LOCATION, it.chooserView.selectedResourceIds)
                        it.chooserView.isActivityPerformed = true
                        it.chooserView.startActivityForResult(mIntent, Constants.FILTER_LOCATION)
                    }
                    // The chosen index is stored on both paths, before any location result can
                    // come back.
                    it.chooserView.resourceFilterBy = which
                    di?.dismiss()
                }

            }
            6 -> {
                (target as MANewChatListFragment).let {
                    di?.dismiss()
                    // Cancels the notification with id R.layout.chat_main_layout even when the
                    // fragment has no adapter; parentActivity must be non-null.
                    val manager = it.parentActivity!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.cancel(R.layout.chat_main_layout)
                    if (it.adapter != null) {
                        // The list is rebuilt from the pinned active map, and the empty state is
                        // shown when that map is empty.
                        val activeChatMainList = MANewChatListFragment.buildPinnedActiveMap()
                        it.adapter!!.setData(activeChatMainList)
                        if (activeChatMainList.isEmpty()) {
                            it.showEmptyState()
                        }
                        it.adapter!!.notifyDataSetChanged(true)
                    }
                }
            }
            // Dismisses the AlertDialog passed as target, not the dialog that was clicked.
            7 -> {
                (target as AlertDialog).dismiss()
            }
            else -> {
                // The target may be null, and then only the clicked dialog is dismissed; otherwise
                // isActivityPerformed is set before the activity finishes.
                val activity = target as BaseActivity?
                if (activity != null) {
                    activity.isActivityPerformed = true
                    activity.finish()
                }
                di?.dismiss()
            }
        }
    }
}
