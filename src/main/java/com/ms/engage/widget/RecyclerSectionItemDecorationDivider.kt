/*
 * Draws a divider view above RecyclerView rows that start a section. The divider layout is
 * inflated, measured and laid out once, on the first draw pass, and is then reused. On each pass
 * the decoration walks the visible children and asks the SectionCallback which adapter positions
 * need a divider, skipping items of view type 2.
 */
package com.ms.engage.widget

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R

class RecyclerSectionItemDecorationDivider(private val sectionCallback: SectionCallback) :
    RecyclerView.ItemDecoration() {
    /**
     * Cached divider view, created lazily because inflating it needs the parent's context and
     * size.
     */
    private var headerView: View? = null


    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)

        // The divider is measured against the parent's width at the first draw, so later width
        // changes don't remeasure it.
        if (headerView == null) {
            headerView =  LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_noti_divider, parent, false)
            // The width spec is exact to the parent and the height spec is unbounded; both are
            // then narrowed by the parent's padding and the divider's own layout params.
            val width =
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val height =
                View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            val childWidth = ViewGroup.getChildMeasureSpec(
                width, parent.paddingLeft + parent.paddingRight,
                headerView!!.layoutParams.width
            )
            val childHeight = ViewGroup.getChildMeasureSpec(
                height,
                parent.paddingTop + parent.paddingBottom,
                headerView!!.layoutParams.height
            )
            headerView!!.measure(childWidth, childHeight)
            headerView!!.layout(0, 0, headerView!!.measuredWidth, headerView!!.measuredHeight)
        }
        val childCount = parent.childCount
        for (layoutPos in 0 until childCount) {
            val child = parent.getChildAt(layoutPos)
            val adapterPosition = parent.getChildAdapterPosition(child)
            // draw the header for this element
            if (adapterPosition != RecyclerView.NO_POSITION && parent.adapter!!.getItemViewType(adapterPosition) != 2 && sectionCallback.isSection(adapterPosition)) {
                val header = headerView!!
                c.save()
                // Shifts the canvas so the divider's bottom edge meets the child's top: a child at
                // top 300 with a 40 px divider draws the divider at y 260.
                c.translate(0f, (child.top - header.height).toFloat())
                header.draw(c)
                c.restore()
            }
        }
    }

    /**
     * Lets the owner decide, for each adapter position, whether a divider belongs above that row.
     */
    interface SectionCallback {
        fun isSection(position: Int): Boolean
    }
}
