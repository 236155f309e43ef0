package engage.listeners.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.internal.ViewUtils

/**
 * Deferred click, focus and keyboard actions on an edit text; [kind] picks the action.
 */
class FocusRunnable(private val view: EditText, private val kind: Int) : Runnable {
    /**
     * Posted so the action runs after the view is laid out; kinds 0, 1, 3 and 4 all simulate a
     * click.
     */
    override fun run() {
        when (kind) {
            0 -> view.performClick()
            1 -> view.performClick()
            // The false flag is passed to the Material helper together with the focus request.
            2 -> ViewUtils.requestFocusAndShowKeyboard(view, false)
            3 -> view.performClick()
            4 -> view.performClick()
            // Focus the field and bring up the soft keyboard
            else -> {
                view.requestFocus()
                val imm = view
                    .context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT shows the keyboard as if requested by the user; HIDE_IMPLICIT_ONLY
                // hides it only when it was shown implicitly.
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
        }
    }
}
