package com.ms.engage.ui

/**
 * The kind-dispatched runnable under the name some screens post it by: kinds 0 (move a saved
 * attachment to the camera folder), 7 (reset the feed details scroll), 10/11 (password expired /
 * changed on MFA sign-in) and 15 (account message on the passcode screen) are the same work
 * [SendMessageRunnable] does for those kinds, so it runs that.
 */
class MultiTaskRunnable(kind: Int, target: Any, argument: Any) :
    Runnable by SendMessageRunnable(kind, target, argument)
