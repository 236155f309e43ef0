/*
 * Tags the clicked view with the adapter's tagText and this item's position, then passes the click
 * to the adapter's shared clickListener. Both modes run the same steps, so the receiving listener
 * tells items apart only by the tags.
 */
package com.ms.engage.ui

import android.view.View

import com.ms.engage.R

class TaskMediaClickListener(private val adapter: TaskMediaUploadAdapter, private val position: Int, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val adapter = adapter
                // When tagText is non-empty, the text and the position are stored under the
                // R.id.text and R.id.position keys. Otherwise the position alone becomes the plain
                // tag, so the receiver must check which form was used.
                if (adapter.tagText.isNotEmpty()) {
                    view.setTag(R.id.text, adapter.tagText)
                    view.setTag(R.id.position, position)
                } else {
                    view.setTag(position)
                }
                adapter.clickListener.onClick(view)
            }
            else -> {
                val adapter = adapter
                if (adapter.tagText.isNotEmpty()) {
                    view.setTag(R.id.text, adapter.tagText)
                    view.setTag(R.id.position, position)
                } else {
                    view.setTag(position)
                }
                adapter.clickListener.onClick(view)
            }
        }
    }
}
