package com.ms.assistantcore.ui.compose

import android.widget.EditText

/** Texts of input fields and server maps. */
object ComposeHelper {
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text.toString()

    /** The map's value for [key] appended to [builder], as text. */
    @JvmStatic
    fun appendValue(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String =
        builder.append(map?.get(key)).toString()
}
