/*
 * Carries only the email address for a forgotten-password request.
 */
package com.ms.assistantcore.nw.model

data class UserForgetPassword(
    val email: String,
)
