package com.ms.engage.ui

/** Told which filter row of the media filter list was tapped, to open that filter's choices. */
interface MediaFilterListener {
    fun filterTitleItemClick(model: FilterCategoryModel)
}
