/*
 * Handles a click on one row of a header popup menu. For every actionType value it first dismisses
 * the adapter's pw popup and then passes the same view to the row model's listener, if one is set.
 */
package com.ms.engage.utils

import android.view.View

class HeaderMenuItemClickListener(
    private val adapter: HeaderMenuListAdapter,
    private val model: HeaderIconModel,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                adapter.pw.dismiss()
                val listener = model.listener
                if (listener != null) listener.onClick(view)
            }

            1 -> {
                adapter.pw.dismiss()
                val listener = model.listener
                if (listener != null) listener.onClick(view)
            }

            else -> {
                adapter.pw.dismiss()
                val listener = model.listener
                if (listener != null) listener.onClick(view)
            }
        }
    }
}
