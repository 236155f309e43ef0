package com.ms.dorbero.ui.common

private val emailPattern = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

/**
 * Whether [text] is an e-mail address (name@domain.tld).
 */
fun isValidEmail(text: String): Boolean = emailPattern.matches(text.trim())
