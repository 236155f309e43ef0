/*
 * Room entity whose properties map to columns of the MegaMenuDaoItem table.
 */
package com.ms.engage.widget

import androidx.room.Entity
import androidx.room.Ignore

@Entity(tableName = "MegaMenuDaoItem")
class MegaMenuDaoItem @Ignore constructor(
    var modelID: String = "-1",
    var key: String = "-1",
    var displayName: String = "",
    var sequence: Int,
    var shortcutUrl: String = "",
    var menuIcon: String = "",
    var hasChild: String = "",
    var modelParentID: String = "-1",
    var type: Int = 0,
    var newTag: Boolean = false,
    var isBrandFont: Boolean = false,
) {
    constructor() : this(
        modelID = "-1",
        key = "-1",
        displayName = "",
        sequence = 0,
        shortcutUrl = "",
        menuIcon = "",
        hasChild = "",
        modelParentID = "",
        type = 3620,
        newTag = false,
        isBrandFont = false,
    )
}
