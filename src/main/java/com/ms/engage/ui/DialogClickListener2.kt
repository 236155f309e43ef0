package com.ms.engage.ui

import android.view.View
import com.ms.engage.ui.uac.composeui.composeDialog

class DialogClickListener2(private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Modes 0 to 6 are click listeners that do nothing
            0, 1, 2, 3, 4, 5, 6 -> {}

            else -> composeDialog?.dismiss()
        }
    }
}
