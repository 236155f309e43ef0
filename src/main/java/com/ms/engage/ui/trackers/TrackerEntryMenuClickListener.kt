/*
 * Handles the two header actions of a tracker entry screen, chosen by kind. Kind 0 starts the
 * entry form for editing, and any other kind opens an overflow popup. Both read their ids and URL
 * from the screen and write state back to it, in isActivityPerformed or popupWindow.
 */
package com.ms.engage.ui.trackers

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import app.dialogs.ItemClickDispatcher
import com.ms.engage.R
import com.ms.engage.utils.UiUtility

class TrackerEntryMenuClickListener(val screen: TrackerEntryScreen, val kind: Int):View.OnClickListener {
    override fun onClick(view: View) {
        when(kind){
            // Opens the entry form in edit mode
            0 -> {
                // Without an entry id there is nothing to edit, so the click does nothing.
                if (screen.trackerEntryId.isNotEmpty()) {
                    val intent = Intent(screen, TrackerFormActivity::class.java)
                    intent.putExtra("originalUrl", screen.originalUrl)
                    intent.putExtra("trackerId", screen.trackerId)
                    intent.putExtra("trackerEntryId", screen.trackerEntryId)
                    intent.putExtra("encodedIds", screen.encodedIds)
                    intent.putExtra("fromEditTrackerEntry", true)
                    screen.isActivityPerformed = true
                    screen.formLauncher.launch(intent)
                }
            }
            // Shows the overflow menu popup
            else -> {
                val menuList = ArrayList<Int>()
                // The jump item is left out when the isParagonApp resource flag is true or no
                // tracker id is known. The copy-URL item needs a non-empty URL, so the menu can
                // end up empty.
                if (!screen.resources.getBoolean(R.bool.isParagonApp) && screen.trackerId.isNotEmpty()) {
                    menuList.add(R.string.str_jump_to_tracker)
                }
                if (screen.originalUrl.isNotEmpty()) {
                    menuList.add(R.string.str_compy_entry_url)
                }
                val menu = IntArray(menuList.size)
                for (i in menu.indices) {
                    menu[i] = menuList[i]
                }
                screen.popupWindow = UiUtility.showMoreOptionsAsPopup(
                    menu,
                    screen.instance.get() as Context,
                    ItemClickDispatcher(screen, 3),
                    screen.getString(R.string.copy_link_conv)
                )
                // The popup is placed at the top right of the clicked view's window. The y offset
                // is half the header bar height plus arrow_padding: a 56 header with 8 padding
                // gives 28 + 8 = 36.
                screen.popupWindow!!.showAtLocation(
                    view,
                    Gravity.TOP or Gravity.RIGHT,
                    screen.resources.getDimension(R.dimen.arrow_padding).toInt(),
                    (screen.resources.getDimension(R.dimen.headerbar_height)/2).toInt() + screen.resources.getDimension(
                        R.dimen.arrow_padding
                    ).toInt()
                )
            }
        }
    }
}
