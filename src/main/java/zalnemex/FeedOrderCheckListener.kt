package zalnemex

import android.widget.CompoundButton
import com.ms.engage.ui.feed.setting.FeedFilterOptionAdapter
import com.ms.engage.ui.feed.setting.FeedOrderItem

/**
 * Sets a feed order item active or inactive when its switch changes
 * and marks the feed settings as changed.
 */
class FeedOrderCheckListener(
    // Holds the target model for this callback.
    @JvmField val model: FeedOrderItem,
    // Holds the adapter that the callback communicates with.
    @JvmField val adapter: FeedFilterOptionAdapter
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The flag is updated for any change, including one made by setting isChecked from code.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Apply the new value to the state model.
        model.isActive = isChecked

        // Mark the settings as changed.
        adapter.onDirty.setDirty()
    }
}
