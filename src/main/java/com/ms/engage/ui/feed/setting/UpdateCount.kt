package com.ms.engage.ui.feed.setting

/**
 * A configuration screen whose tab headers show how many items each tab holds, told when an item
 * moves between the primary and secondary tabs.
 */
interface UpdateCount {
    /** Unsaved changes are pending; moving is then disabled until they are saved. */
    var isDirty: Boolean

    /** The tab headers show the new item counts. */
    fun updatedHeaderCount()

    /** Whether items may be moved between the tabs on this screen; screens that forbid it say so. */
    fun canMoveTab(): Boolean = true
}
