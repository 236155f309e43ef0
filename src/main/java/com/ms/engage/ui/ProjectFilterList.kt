/*
 * Project list that clears the cached selected project category ID on destroy.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.Cache

class ProjectFilterList : ProjectListViewKt() {

    override fun onMAMDestroy() {
        super.onMAMDestroy()
        Cache.selectedProjectCategoryID = ""
    }
}
