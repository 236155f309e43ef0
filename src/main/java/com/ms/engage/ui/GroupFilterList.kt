/*
 * Group list screen that clears the cached selected group category ID when it is destroyed.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.Cache

class GroupFilterList : GroupListViewKt() {
    override fun onMAMDestroy() {
        super.onMAMDestroy()
        Cache.selectedGroupCategoryID = ""
    }
}
