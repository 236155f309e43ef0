package com.ms.engage.ui.task

/**
 * The extra header icons ("SORT" ...) the task screens queue for the toolbar's more menu; each
 * screen clears it before it sets up its toolbar.
 */
val iconList = ArrayList<String>()
