/*
 * Every mode forwards the click to the adapter's clickListener, so the mode value does not change
 * the outcome.
 */
package com.ms.engage.ui

import android.view.View

class UploadMediaClickListener(val adapter: UploadMediaAdapter, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            1 -> adapter.clickListener.onClick(v)
            2 -> adapter.clickListener.onClick(v)
            else -> adapter.clickListener.onClick(v)
        }
    }
}
