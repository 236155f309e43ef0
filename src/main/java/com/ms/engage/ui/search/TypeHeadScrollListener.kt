/*
 * Hides the soft keyboard whenever the typeahead list scrolls in any state other than idle, so a
 * drag or fling closes it. The view must be an EmptyRecyclerView or the cast throws.
 */
package com.ms.engage.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.utils.Utility
import com.ms.engage.widget.recycler.EmptyRecyclerView

/**
 * Consolidates simple anonymous OnScrollChangeListener implementations.
 */
class TypeHeadScrollListener(private val fragment: SearchTypeHeadListFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if ((v as EmptyRecyclerView).scrollState != RecyclerView.SCROLL_STATE_IDLE) { Utility.hideKeyboard(fragment.requireActivity()) }
    }
}
