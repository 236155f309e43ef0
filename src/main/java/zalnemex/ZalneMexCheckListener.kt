/*
 * Records a checkbox change on the ZalneMex screen into the cache and the screen's flags, with the
 * constructor's variant choosing which setting changes.
 */
package zalnemex

import android.widget.CompoundButton

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.feed.setting.ZalneMexScreen

// variant 0 toggles the team filter, any other value toggles mark-as-read on scroll
class ZalneMexCheckListener(val screen: ZalneMexScreen,
                               val variant: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) =
        when (variant) {
            0 -> {
                // isChecked is not read here, so both checking and unchecking store true.
                Cache.zalneMex.put("teamFilter", true)
                screen.isTeamFilterChange = true
            }

            else -> {
                Cache.zalneMex.put("isDirty", true)
                screen.isDirty =true
                // Only this branch stores the checked state itself.
                ConfigurationCache.isFeedMarkAsReadInScroll = isChecked
            }
        }
}
