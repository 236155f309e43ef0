package com.ms.assistantcore.ui.compose

/** Values of server maps as text. */
object MapTextUtils {
    /** The map's value for [key] appended to [builder], as text. */
    @JvmStatic
    fun appendMapValue(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String =
        builder.append(map?.get(key)).toString()
}
