/*
 * Room entity for one library; only the four constructor values count in equals, hashCode and
 * copy, while body fields start empty or false and are set afterward.
 */
package com.ms.engage.model

import androidx.room.Entity

import java.util.ArrayList

@Entity
data class LibraryModel(
    val id: String,
    val name: String,
    val iconProperty: String,
    var isIconPropertyEnable: Boolean,
) {
    var categoryList: ArrayList<LibraryCategoryModel> = arrayListOf()
    var isIconPropertyEnableForCategory = false
    var libraryType = ""
    var viewMode = ""
    var description = ""
    var editAccess: String = ""
    var governanceModel: GovernanceModel? = null
    var govEnabled: Boolean = false
    var canAddLibraryItems = false

    var isShowingTranslatedlText = false
    var translatedName = ""
}
