/*
 * Refreshes the menu header's user details each time the owning lifecycle resumes. It writes the
 * Compose states it holds directly, so composables that read them recompose with the new status
 * text, display name and presence value. Other lifecycle events are ignored.
 */
package com.ms.engage.widget

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility

/*
* User Status/Presence related handling observer
* Call onResume functions to update user status/presence
* */
internal class StatusLifecycleObserver(private val context: Context, private val presenceState: MutableIntState,
                                       private val statusState: MutableState<String?>, private val nameState: MutableState<String>,
                                       private val menuBottomSheet: MenuBottomSheet
) : LifecycleEventObserver
{
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
    {
        when (event)
        {
            Lifecycle.Event.ON_RESUME -> { // Define what do with a state
                // Uses the custom status's display text when a custom status is set, and otherwise
                // the default status string resource.
                val status = if (Engage.customStatusModel != null)
                    Engage.customStatusModel?.displayStatus
                else
                    context.getString(R.string.str_status_txt)
                statusState.value = status

                nameState.value = fetchUserName()

                presenceState.value = fetchUserPresence()

                // The flag is cleared before the avatar request, so later resumes don't repeat the
                // request until the flag is set again.
                if (Cache.isAvatarUpdated)
                {
                    Cache.isAvatarUpdated = false
                    RequestUtility.applyAvatarRequest(menuBottomSheet, ConfigurationCache.avatarUrl)
                }
            }
            else -> {}
        }
    }
}
