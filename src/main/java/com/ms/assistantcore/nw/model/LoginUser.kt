/*
 * Holds the signed-in user's profile and session details as plain values.
 */
package com.ms.assistantcore.nw.model

data class LoginUser(
    val email:String,
    val id:Int,
    val intranetAdmin:String,
    val name:String,
    val photo:String,
    val sessionId:String,
    val domain_url:String,
)
