package com.ms.assistantcore.ui.compose

import java.lang.ref.Reference

/** Reads what a weak or soft reference still holds. */
object ReferenceWeakRefUtils {
    @JvmStatic
    fun referentOf(reference: Reference<*>?): Any? = reference?.get()
}
