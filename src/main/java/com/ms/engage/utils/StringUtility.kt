package com.ms.engage.utils

import java.net.URLEncoder

/** Text as the sign-in form sends it. */
object StringUtility {

    /** The text percent-encoded as UTF-8 (sign-in names and passwords may hold any character). */
    fun getUTF8EncodedStrings(text: String?): String = URLEncoder.encode(text ?: "", "UTF-8")
}
