/*
 * Shows or hides a show-more control depending on whether a TextView lays out to more than three
 * lines, and checks again on every global layout pass while it is registered.
 */
package app.click

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.ms.engage.databinding.CurriculumHeaderBinding
import com.ms.engage.widget.exoplyer2.StreamingView

class LayoutChangeListener(private val variant: Int, private val first: Any?, private val second: Any?) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Takes the view first and the text second, then passes them on swapped as first and second,
     * with variant 2.
     */
    constructor(second: StreamingView, first: TextView) : this(2, first, second)

    override fun onGlobalLayout() {

        when (variant) {
            0 -> {
                // show the "show more" toggle only when the text exceeds three lines
                val tv = first as TextView
                val binding = second as CurriculumHeaderBinding
                val count = tv.lineCount
                // Example: 4 lines shows showMore, while 3 or fewer hides it with GONE, so it
                // takes no space.
                if (count > 3) {
                    binding.showMore.visibility = View.VISIBLE
                } else {
                    binding.showMore.visibility = View.GONE
                }
            }
            else -> {
                // Any non-zero variant, including the 2 from the secondary constructor, expects a
                // TextView and a StreamingView.
                val view = second as StreamingView
                val tv = first as TextView
                if (tv.lineCount > 3) {
                    view.showMoreText.visibility = View.VISIBLE
                } else {
                    view.showMoreText.visibility = View.GONE
                }
            }
        }
    }
}
