/*
 * Forwards a click on a slide menu row to the adapter's item click listener, passing the item, its
 * position and the adapter.
 */
package com.ms.engage.ui

import android.view.View
import ms.imfusion.model.BaseGridModel

class MenuItemClickListener2(
    val adapter: SlideMenuAdapter,
    val item : BaseGridModel,
    val position: Int,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Both branches make the same call, so mode has no effect on the result.
        when (mode) {
            0 -> { adapter.onItemClickListener.onItemClick(item, position, adapter) }
            else -> { adapter.onItemClickListener.onItemClick(item, position, adapter) }
        }
    }
}
