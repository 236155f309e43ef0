package com.ms.engage.ui.feed.holder

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view for rich text inside lists and Compose: links stay tappable (LinkMovementMethod) but a
 * tap never scrolls the text inside its own bounds, so the view always shows its content from the
 * top and the surrounding list does the scrolling.
 */
class NonScrollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun scrollTo(x: Int, y: Int) {
        // The content never moves inside the view.
    }
}
