/*
 * Click handler for MASearchView whose action is chosen by type: 0 leaves the search, and any
 * other value swaps the toolbar and container for the inline search layout.
 */
package com.ms.engage.ui.search

import android.app.Activity
import android.view.View
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * Consolidates simple anonymous OnClickListener implementations.
 */
class MASearchViewClickListener(private val view: MASearchView, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) { when (type) {
        // Opened from side navigation, the activity stays and only returns to toolbar view with an
        // emptied query; otherwise it hides the keyboard, sets RESULT_OK and finishes.
        0 -> { if (view.intent.hasExtra("from_side_navigation")) {
                view.binding.searchLayout.root.hide(); view.binding.toolbar.show(); view.binding.searchContainer.show()
                view.binding.searchLayout.editQuery.setText("")
            } else { Utility.hideKeyboard(view.instance.get() as Activity?); view.isActivityPerformed = true; view.setResult(Activity.RESULT_OK); view.finish() }
        }
        else -> { view.binding.searchContainer.hide(); view.binding.toolbar.hide(); view.binding.searchLayout.root.show() }
    } }
}
