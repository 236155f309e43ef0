/*
 * Draws section header labels over a RecyclerView and reserves room for them. getItemOffsets adds
 * headerOffset of top space above every item the SectionCallback marks as a section start.
 * onDrawOver paints one shared header view into that space for each visible section item, setting
 * its text from the callback before each draw. The header view is inflated and measured once, on
 * the first draw, at the parent's width at that moment.
 */
package com.ms.engage.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Engage
import com.ms.engage.R
import kotlin.math.max

class RecyclerSectionItemDecoration(private val headerOffset: Int,
                                    private val sticky: Boolean,
                                    private val sectionCallback: SectionCallback) : RecyclerView.ItemDecoration() {

    private lateinit var headerView: View
    private lateinit var header: TextView

    interface SectionCallback {
        fun isSection(position: Int): Boolean

        fun getSectionHeader(position: Int): CharSequence
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)
        if (sectionCallback.isSection(pos)) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // The placeholder text only gives the view content for its first measurement, and each
        // draw replaces it with the section title.
        if (!::headerView.isInitialized) {
            headerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_section_header, parent, false)
            header = headerView.findViewById(R.id.list_item_section_text)
            header.text = Engage.dateFormat + "   ,"
            fixLayoutSize(headerView, parent)
        }

        val childCount = parent.childCount
        for (layoutPos in 0..<childCount) {
            val child = parent.getChildAt(layoutPos)
            val adapterPos = parent.getChildAdapterPosition(child)

            if (adapterPos != RecyclerView.NO_POSITION && sectionCallback.isSection(adapterPos)) {
                val title = sectionCallback.getSectionHeader(adapterPos)
                header.text = title

                c.save()

                // With a 50 px header, a section item whose top is at 30 draws its header at y = 0
                // when sticky, so it stays on screen. When not sticky it draws at y = -20, partly
                // off the top.
                if (sticky) {
                    c.translate(0f,
                        max(0, child.top - headerView.height).toFloat())
                } else {
                    c.translate(0f, (child.top - headerView.height).toFloat())
                }

                headerView.draw(c)
                c.restore()
            }
        }
    }

    /**
     * Measures at the parent's exact width and an unspecified height, less the parent's padding,
     * then lays the view out at the origin so draw() works without attaching it.
     */
    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
