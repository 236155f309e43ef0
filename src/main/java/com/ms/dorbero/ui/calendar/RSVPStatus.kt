package com.ms.dorbero.ui.calendar

/** An RSVP answer and the letter the server takes for it. */
enum class RSVPStatus(val code: String) {
    ATTENDING("Y"),
    NOT_ATTENDING("N"),
    MAYBE("M");

    companion object {
        /** The answer for a server letter, or null for none or an unknown one. */
        fun fromCode(code: String?): RSVPStatus? = entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
