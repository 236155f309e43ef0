/*
 * Supplies a value when invoked, with the result depending on kind. Kinds 0 and 1 fetch a
 * MultipleTeamViewModel from the team-list or user-list owner passed as target. Any other kind
 * hides the story-post prompt state and records its dismissal, returning Unit.
 */
package com.ms.engage.ui.feed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.ui.feed.viewmodel.MultipleTeamViewModel

class FeedViewModelSupplier(
    val target: Any,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> ViewModelProvider(target as MultipleTeamList).get(MultipleTeamViewModel::class.java)
            // The user list also gets a MultipleTeamViewModel, scoped to its own owner.
            1 -> ViewModelProvider(target as MultipleUserList).get(MultipleTeamViewModel::class.java)
            else -> {
                val isStoryPostUIVisible = target as MutableState<Boolean>
                isStoryPostUIVisible.value = false
                // The dismissal is stored both in the in-memory cache and in persisted preferences
                // under the same key name.
                ConfigurationCache.postPromotionDismissState = true
                ConfigurationPreferencesManager.getInstance()
                    .setValue("postPromotionDismissState", true)
                Unit
            }
        }
    }
}
