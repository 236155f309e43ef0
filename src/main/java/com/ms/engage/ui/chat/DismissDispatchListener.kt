/*
 * Reacts to a dialog closing by resetting state in the fragment that type selects. Types 1, 3 and
 * any other value set that adapter's selectedPosition to -1 and redraw it. Type 0 notifies the
 * chat list adapter, and type 2 dismisses the attendance dialog itself. The fragment cast must
 * match the type.
 */
package com.ms.engage.ui.chat

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.ms.engage.ui.docs.BaseDocsFragment
import com.ms.engage.ui.schedule.AttendanceDetailsDialog
import com.ms.engage.ui.vault.BaseVaultFragment
import com.ms.engage.ui.wikis.BaseWikiListFragment

class DismissDispatchListener(private val type: Int, private val fragment: Fragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        when (type) {
            0 -> (fragment as MANewChatListFragment).notifyAdapterChanged()
            1 -> (fragment as BaseDocsFragment).docAdapter?.let {
                it.selectedPosition = -1
                it.notifyDataSetChanged()
            }

            2 -> (fragment as AttendanceDetailsDialog).dismiss()
            3 -> (fragment as BaseVaultFragment).adapter?.let {
                it.selectedPosition = -1
                it.notifyDataSetChanged()
            }
            else -> (fragment as BaseWikiListFragment).postAdapter?.let {
                it.selectedPosition = -1
                it.notifyDataSetChanged()
            }
        }
    }
}
