package com.ms.assistantcore.ui.compose

import android.widget.EditText

/** Texts out of server maps and input fields, for the sign-in screens. */
object TextHelpers {
    /** The map's value for [key] appended to [builder], as text. */
    @JvmStatic
    fun getNestedString(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String =
        builder.append(map?.get(key)).toString()

    @JvmStatic
    fun getTrimmedText(editText: EditText): String = editText.text.toString().trim()
}
