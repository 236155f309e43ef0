/*
 * Runs as a no-argument callback that picks an address source from which. A value of 0 copies the
 * primary address in ShareCache.allCards into Cache.shippingAddress and then closes the activity.
 * Any other value only closes the activity and leaves the stored address as it was.
 */
package com.ms.engage.ui.reward

import com.ms.engage.Cache.Cache
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.ShippingAddress

class ShippingAddressAction(
    private val activity: RewardAddressActivity,
    private val which: Int
) : () -> Unit {
    override fun invoke() {
        when (which) {
            0 -> {
                // If allCards or its primary address is null, every field falls back to an empty
                // string, so a blank address is still stored.
                Cache.shippingAddress = ShippingAddress(
                    ShareCache.allCards?.user_primary_address?.line1 ?: "",
                    ShareCache.allCards?.user_primary_address?.line_2 ?: "",
                    ShareCache.allCards?.user_primary_address?.city ?: "",
                    ShareCache.allCards?.user_primary_address?.state ?: "",
                    ShareCache.allCards?.user_primary_address?.zip ?: "",
                    ShareCache.allCards?.user_primary_address?.country ?: ""
                )
                activity.finish()
            }

            else -> {
                val responseHandler = Cache.responseHandler
                activity.finish()
            }
        }
    }
}
