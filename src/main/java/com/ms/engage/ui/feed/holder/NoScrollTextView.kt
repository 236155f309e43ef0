/*
 * A text view whose scrollTo does nothing, so its content is never scrolled; each constructor
 * asserts a non-null context with !!, which throws on null.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NoScrollTextView: AppCompatTextView {
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    override fun scrollTo(x: Int, y: Int) {
        // ignore scroll here
    }
}
