/*
 * Forwards a click on an attachment row to the adapter's shared clickListener after tagging the
 * view with the row position. Which constructor was used decides whether the adapter's question id
 * is also attached.
 */
package com.ms.engage.ui.trackers

import android.view.View
import com.ms.engage.R

class FormAttachmentClickListener private constructor(
    private val kind: Int,
    private val position: Int,
    private val adapter: FormAttachmentAdapter
) : View.OnClickListener {

    /**
     * The two constructors differ only in argument order: position first gives kind 0 (plain
     * position tag), adapter first gives kind 1 (question-aware tags).
     */
    constructor(position: Int, adapter: FormAttachmentAdapter) : this(0, position, adapter)
    constructor(adapter: FormAttachmentAdapter, position: Int) : this(1, position, adapter)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                view.tag = position
                adapter.clickListener.onClick(view)
            }
            else -> {
                // With a question id both the id and the position travel as keyed tags
                if (adapter.questionId.isNotEmpty()) {
                    view.setTag(R.id.text, adapter.questionId)
                    view.setTag(R.id.position, position)
                } else {
                    view.tag = position
                }
                adapter.clickListener.onClick(view)
            }
        }
    }
}
