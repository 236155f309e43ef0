package app.focus

import android.widget.EditText

/**
 * A text field with a clear button: the click dispatcher empties [editText] and asks for
 * [refreshState]; the focus dispatcher applies [currentText] again on every focus change.
 */
interface ClearableEditor {
    /** The field the clear button empties, or null while none is attached. */
    val editText: EditText?

    /** Brings the clear button in line with the field's text and focus. */
    fun refreshState()

    /** The text the field holds now. */
    fun currentText(): CharSequence?

    /** Updates the clear button for [text]. */
    fun applyText(text: CharSequence?)
}
