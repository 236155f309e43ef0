/*
 * Packs two unrelated deferred actions behind one () -> Any? type; the constructor that sets
 * caseIndex is private, so only the two public constructors choose the case. Case 0 sets a tab
 * index state and saves that tab's source in SharedPreferences, and case 1 runs Regex.find from a
 * start index and returns the match or null.
 */
package com.ms.engage.ui.schedule

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.ConfigurationCache
import kotlin.text.Regex

// caseIndex selects the action: 0 stores the selected tab, 1 finds a regex match.
class ScheduleTabAction private constructor(
    val caseIndex: Int,
    val value: Any?,
    val target: Any?,
    val source: Any?,
) : () -> Any? {
    constructor(target: MutableState<Int>, index: Int, mPrefs: SharedPreferences) : this(
        0,
        index,
        target,
        mPrefs
    )

    constructor(target: Regex, source: CharSequence, value: Int) : this(
        1,
        value,
        target,
        source
    )

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val tabIndex = target as MutableState<Int>
                val mPrefs = source as SharedPreferences
                tabIndex.value = value as Int
                // The size check turns an index past the cached tab list into null, e.g. index 3
                // with three tabs, so nothing is saved.
                val model =
                    if (tabIndex.value < ConfigurationCache.ScheduleTabsArraylist.size) ConfigurationCache.ScheduleTabsArraylist.get(
                        tabIndex.value
                    ) else null
                if (model != null)
                    // apply() queues the write without blocking the caller.
                    mPrefs.edit().putString("SELECTED_SCHEDULE_TAB", model.source).apply()
            }

            1 -> {
                val sourceText = source as CharSequence
                // The only branch whose result is not Unit: a MatchResult or null.
                return (target as Regex).find(sourceText, value as Int)
            }
        }
        return Unit
    }
}
