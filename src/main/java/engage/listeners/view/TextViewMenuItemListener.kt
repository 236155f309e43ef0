package engage.listeners.view

import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.TextView

/**
 * Puts the title of the chosen popup-menu item into a text view.
 */
class TextViewMenuItemListener(private val textView: TextView, private val kind: Int) :
    PopupMenu.OnMenuItemClickListener {

    /**
     * Both branches set the same title, so kind does not change the result; true consumes the
     * click.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                textView.setText(item.title)
            }
            // Tracker form country-code picker
            else -> {
                textView.setText(item.title)
            }
        }
        return true
    }
}
