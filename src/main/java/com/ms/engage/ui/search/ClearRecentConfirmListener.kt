/*
 * Handles the positive button of the clear-recent confirmation: it closes the dialog, shows the
 * clear progress indicator, then asks the view model to clear recent searches.
 */
package com.ms.engage.ui.search

import android.content.DialogInterface
import com.ms.engage.utils.show

/**
 * Consolidates simple anonymous DialogInterface.OnClickListener implementations.
 */
class ClearRecentConfirmListener(private val fragment: SearchRecentListFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) { dialog.dismiss(); fragment.binding.clearProgress.show(); fragment.viewModel.clearRecentSearch() }
}
