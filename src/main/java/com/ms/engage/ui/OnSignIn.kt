package com.ms.engage.ui

/** Receives the user name and password entered in the sign-in dialog when its sign-in button is tapped. */
interface OnSignIn {
    fun onLoginClick(userName: String?, password: String?)
}
