package com.ms.dorbero.ui.calendar

import kotlin.jvm.internal.Ref

/**
 * Sets the dropdown width to 90% of the given maximum width.
 */
suspend fun setDropdownWidth(
    dropdownWidth: Ref.FloatRef,
    maxWidth: Float
) {
    // Example: a maxWidth of 400f gives a dropdown width of 360f.
    dropdownWidth.element = maxWidth * 0.9f
}
