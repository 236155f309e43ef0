package com.ms.assistantcore.ui.compose

/** List helpers. */
object CollectionUtil {
    /** The element [offset] places from the end (1 is the last one). */
    @JvmStatic
    fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]
}
