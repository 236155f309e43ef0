/*
 * Applies each emitted ResourceReservationState to the fragment's views. Progress shows the
 * loading indicator. Success and Error both hide it, rebuild the resource list and toggle the
 * action button on the host, which is cast to ChooseHashTagsActivity. CacheModifier hands its
 * transaction to the host's cacheModified only when the host is an EngageBaseActivity. EMPTY
 * changes nothing.
 */
package com.ms.engage.reactactivity

import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import kotlinx.coroutines.flow.FlowCollector

class ResourceStateCollector(private val fragment: ResourceReservationFragment): FlowCollector<ResourceReservationState> {
    override suspend fun emit(value: ResourceReservationState) {

        when (value) {
            is ResourceReservationState.Progress -> {
                fragment.binding!!.loadingIndicator.root.show()
            }

            is ResourceReservationState.Success -> {
                fragment.binding!!.loadingIndicator.root.hide()
                fragment.setChipUI()
                fragment.buildResourceList(value.list)
                (fragment.activity as ChooseHashTagsActivity).toggleActionButton()
            }

            is ResourceReservationState.CacheModifier -> {
                if(fragment.activity is EngageBaseActivity)(fragment.activity as EngageBaseActivity).cacheModified(
                    value.transaction
                )
            }

            is ResourceReservationState.Error -> {
                fragment.binding!!.loadingIndicator.root.hide()
                // On error the list is rebuilt empty rather than keeping earlier items. The text
                // in value.e is not shown here.
                fragment.buildResourceList(ArrayList())
                (fragment.activity as ChooseHashTagsActivity).toggleActionButton()
            }

            ResourceReservationState.EMPTY -> {}
        }
    }
}
