package com.ms.engage.ui

/**
 * The sign-in screen's error reporting: an error text posted with it (SendMessageRunnable 8)
 * resets the screen's sign-in status and is shown as a toast.
 */
class LoginErrorHandler(@JvmField val loginView: LoginView)
