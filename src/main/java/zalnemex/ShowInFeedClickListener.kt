/*
 * Handles the show-in-feed tab choice: variant 0 sets the fragment to a single tab and any other
 * value turns that off. Both paths mark the fragment and the cache dirty before redrawing.
 */
package zalnemex

import android.view.View

import com.ms.engage.Cache.Cache
import com.ms.engage.ui.feed.setting.ShowInFeedFragment

// variant 0 turns the single-tab option on, any other value turns it off
class ShowInFeedClickListener(val fragment: ShowInFeedFragment,
                              val variant: Int) : View.OnClickListener {
    override fun onClick(v: View?) =
        when (variant) {
            0 -> {
                fragment.singleTab = true
                fragment.dirty = true
                Cache.zalneMex.put("isDirty", true)
                Cache.zalneMex.put("isServerMadeDirty", false)
                // Runs last so the redraw reads the new singleTab value.
                fragment.updateTabViews()

            }

            else -> {
                fragment.singleTab = false
                fragment.dirty = true
                Cache.zalneMex.put("isDirty", true)
                Cache.zalneMex.put("isServerMadeDirty", false)
                fragment.updateTabViews()
            }
        }
}
