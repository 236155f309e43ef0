/*
 * The primary tab fragment, filled from Cache.primaryConfigItems. With no items, it shows a
 * spinner only while the host reports a request in progress, and it hides the list.
 */
package com.ms.engage.ui.feed.setting

import com.ms.engage.Cache.Cache
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class PrimaryConfigurationFragment : BaseFeedConfigFragment() {

    override fun setHeaderLabel() {

    }

    override fun setListData() {
        configurationItems.clear()
        configurationItems.addAll(Cache.primaryConfigItems)
        // The adapter is built only once the list has items.
        if (configurationItems.isEmpty()) {
            if (isRequestProcessing()) show(binding.progressBar) else hide(binding.progressBar)
            hide(binding.configList)
        } else {
            hide(binding.progressBar)
            show(binding.configList)
            buildAdapter()
        }
    }

}
