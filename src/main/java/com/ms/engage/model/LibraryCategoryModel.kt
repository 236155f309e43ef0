/*
 * Library category with item count, translation flag and translated name; itemList is outside
 * equality and copy.
 */
package com.ms.engage.model

data class LibraryCategoryModel(
    val id: String,
    val name: String,
    val imageUrl: String,
    val description: String,
    var libraryItemsCount: Int = 0,
    var isShowingTranslatedlText: Boolean = false,
    var translatedName: String = ""
) {
    var itemList = ArrayList<LibraryItemModel>()
}
