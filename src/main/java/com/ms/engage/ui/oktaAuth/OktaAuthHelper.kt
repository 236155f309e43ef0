package com.ms.engage.ui.oktaAuth

/**
 * Helpers of the sign-in flows.
 */
object OktaAuthHelper {

    /** A builder holding [text] followed by [separator], for a cookie that its domain follows. */
    @JvmStatic
    fun builderOf(text: String?, separator: String): StringBuilder = StringBuilder().append(text).append(separator)
}
