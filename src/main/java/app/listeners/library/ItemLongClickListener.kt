/*
 * Opens a library item's menu when its row is long-pressed, anchoring the menu on the row's icon
 * and container.
 */
package app.listeners.library

import android.view.View
import android.widget.RelativeLayout
import com.ms.engage.R
import com.ms.engage.model.LibraryItemModel
import com.ms.engage.ui.library.fragment.adapter.LibraryItemAdapter

// Shows the item menu on a long click and consumes the event.
class ItemLongClickListener(
    @JvmField val adapter: LibraryItemAdapter,
    @JvmField val item: LibraryItemAdapter.LibraryItem,
    @JvmField val model: LibraryItemModel,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Both views are looked up in the item's row view, and the container must be a
        // RelativeLayout for the cast to succeed.
        adapter.showItemMenu(
            item.itemView.findViewById<View>(R.id.libraryIcon),
            model,
            item.itemView.findViewById<View>(R.id.itemContainer) as RelativeLayout,
        )
        return true
    }
}
