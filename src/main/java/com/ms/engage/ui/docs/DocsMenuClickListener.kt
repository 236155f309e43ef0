/*
 * Click listener for one docs bottom-sheet menu row that forwards the click to the sheet's own
 * listener and then dismisses the sheet.
 */
package com.ms.engage.ui.docs

import android.view.View

class DocsMenuClickListener(private val bottomSheetDialog: DocsBottomSheetMenu, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Positions 0, 1, 2 and every other value take the same two steps, and clickListener must
        // be set before a click.
        when (position) {
            0 -> {
                bottomSheetDialog.clickListener!!.onClick(v)
                bottomSheetDialog.dismiss()
            }
            1 -> {
                bottomSheetDialog.clickListener!!.onClick(v)
                bottomSheetDialog.dismiss()
            }
            2 -> {
                bottomSheetDialog.clickListener!!.onClick(v)
                bottomSheetDialog.dismiss()
            }
            else -> {
                bottomSheetDialog.clickListener!!.onClick(v)
                bottomSheetDialog.dismiss()
            }
        }
    }

}
