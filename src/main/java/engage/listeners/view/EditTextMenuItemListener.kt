package engage.listeners.view

import android.view.MenuItem
import android.widget.EditText
import android.widget.PopupMenu

/**
 * Puts the title of the chosen popup-menu item into an edit text.
 */
class EditTextMenuItemListener(private val editText: EditText, private val kind: Int) :
    PopupMenu.OnMenuItemClickListener {

    /**
     * Both branches do the same thing, so the kind value does not change the result.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                editText.setText(item.title)
            }
            // Tracker form prefix picker
            else -> {
                editText.setText(item.title)
            }
        }
        // Returning true marks the click as handled, so the menu does not pass it on.
        return true
    }
}
