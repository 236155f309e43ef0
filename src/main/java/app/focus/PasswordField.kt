package app.focus

import android.widget.EditText

/**
 * A password field with a show/hide toggle: the click dispatcher swaps the transformation of
 * [textView] and then asks for [refreshState].
 */
interface PasswordField {
    /** The password field the toggle masks and unmasks. */
    val textView: EditText

    /** Brings the toggle icon in line with the field's masking. */
    fun refreshState()
}
