package com.ms.assistantcore.ui.compose

import android.widget.EditText

/** The text of an input field. */
object EditTextUtils {
    @JvmStatic
    fun getTextString(editText: EditText): String = editText.text.toString()
}
