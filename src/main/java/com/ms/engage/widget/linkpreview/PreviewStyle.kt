package com.ms.engage.widget.linkpreview

/** How much of a link a preview shows: SIMPLE (title, text, address), STRIP (no address), DETAILS (no site row). */
enum class PreviewStyle {
    SIMPLE,
    STRIP,
    DETAILS
}
