package com.ms.engage.ui

import android.view.KeyEvent
import android.window.OnBackInvokedCallback

/** A back gesture (API 33+) on the passcode screen goes the way of its back key (onKeyDown). */
class BackPressCallback(private val screen: PasscodeScreen) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    }
}
