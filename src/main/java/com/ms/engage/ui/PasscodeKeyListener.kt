/*
 * Handles keypad taps on the passcode screen by editing screen.enteredPin and mirroring it into
 * screen.pinFields, one field per character. A digit tap fills the field at the new length minus
 * one and focuses the next field. Once four characters are in, validation is posted as a
 * RetryRunnable. A delete tap shortens the string and clears and focuses the freed field.
 */
package com.ms.engage.ui

import android.view.View
import com.ms.engage.R

/**
 * Keypad listener for [SetPasscodeScreen]: [MODE_DIGIT] appends the tapped digit,
 * any other mode removes the last entered digit.
 */
class PasscodeKeyListener(
    @JvmField val screen: SetPasscodeScreen,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            MODE_DIGIT -> {
                // Map the view id to its digit; -1 for any other view.
                val value = when {
                    view.id == R.id.button0 -> 0
                    view.id == R.id.button1 -> 1
                    view.id == R.id.button2 -> 2
                    view.id == R.id.button3 -> 3
                    view.id == R.id.button4 -> 4
                    view.id == R.id.button5 -> 5
                    view.id == R.id.button6 -> 6
                    view.id == R.id.button7 -> 7
                    view.id == R.id.button8 -> 8
                    view.id == R.id.button9 -> 9
                    else -> -1
                }
                // enteredPin grows by the digit's text, so after taps 1, 2 and 3 it is "123" and
                // field 2 holds 3.
                screen.enteredPin += value.toString()
                val pinFields = screen.pinFields
                // Only the first four characters are written to a field; later ones change only
                // the string.
                if (screen.enteredPin!!.length <= 4) {
                    pinFields[screen.enteredPin!!.length - 1]!!.setText(value.toString())
                }
                if (screen.enteredPin!!.length >= 4) {
                    // Posting to the view's queue runs the check after this click handler returns
                    // rather than inside it.
                    screen.findViewById<View>(R.id.button9).post(RetryRunnable(screen, RetryRunnable.MODE_SCREEN_PASSCODE))
                } else {
                    pinFields[screen.enteredPin!!.length]!!.requestFocus()
                }
            }
            else -> {
                if (screen.enteredPin!!.isNotEmpty()) {
                    // Dropping the last character makes the new length the index of the field that
                    // held it: "123" becomes "12", and field 2 is cleared and focused.
                    screen.enteredPin = screen.enteredPin!!.substring(0, screen.enteredPin!!.length - 1)
                    val pinFields = screen.pinFields
                    pinFields[screen.enteredPin!!.length]!!.setText("")
                    pinFields[screen.enteredPin!!.length]!!.requestFocus()
                }
            }
        }
    }

    companion object {
        const val MODE_DIGIT: Int = 0
        const val MODE_DELETE: Int = 1
    }
}
