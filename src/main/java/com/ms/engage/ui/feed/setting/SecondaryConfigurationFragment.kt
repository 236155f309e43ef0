/*
 * The secondary tab fragment, filled from Cache.secondaryConfigItems, which also hides its header
 * text whenever the list is empty.
 */
package com.ms.engage.ui.feed.setting

import com.ms.engage.Cache.Cache
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class SecondaryConfigurationFragment : BaseFeedConfigFragment() {
    override fun setHeaderLabel() {

    }

    override fun setListData() {
        configurationItems.clear()
        configurationItems.addAll(Cache.secondaryConfigItems)
        // The list is refilled before this check, so configurationItems matches the cache even
        // when no view exists.
        if (view == null) return
        if (configurationItems.isEmpty()) {
            // The spinner shows only while the host's header bar shows its loader; otherwise the
            // empty view is left.
            if (isRequestProcessing()) show(binding.progressBar) else hide(binding.progressBar)
            hide(binding.configList)
            hide(binding.headerTxt)
        } else {
            hide(binding.progressBar)
            show(binding.configList)
            show(binding.headerTxt)
            buildAdapter()
        }
    }


}
