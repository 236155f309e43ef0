/*
 * Holds one type-ahead suggestion row: its display data, link, module and quick links.
 * JvmOverloads lets Java callers leave out the defaulted parameters.
 */
package com.ms.engage.ui.search

import com.ms.engage.Cache.KeyValue
import java.util.ArrayList

data class TypeAhead @JvmOverloads constructor(
        val id: String,
        val name: String,
        val mLink: String,
        val imgUrl: String,
        var icon: String,
        var color: String,
        val backgroundColor: String,
        val isHeader: Boolean = false,
        val moduleName: String,
        val lookaheadPeopleConfigValue: String,
        val quickLinks: ArrayList<KeyValue> = ArrayList(),
        val defaultImageIconProps: Boolean = false,
        val moduleSubType: String = "",
        val isFolder: Boolean = false
) {
    /**
     * These two flags are declared outside the constructor, so equals, hashCode, copy and toString
     * ignore them.
     */
    @JvmField
    var isSubItems:Boolean = false
    var isAuthReq: Boolean = false
}
