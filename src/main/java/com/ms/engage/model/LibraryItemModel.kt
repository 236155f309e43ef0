/*
 * Holds one library entry; only the like state and translation display fields are var, so they can
 * change after construction.
 */
package com.ms.engage.model

data class LibraryItemModel(
    val id: String,
    val name: String,
    val description: String,
    val mLink: String,
    val iconProperty: String,
    val type: String,
    val imageUrl: String,
    val linkID: String,
    val previewUrl: String,
    val fileType: String,
    var isLike: Boolean,
    var likeCount: Int,
    val canLike: Boolean,
    val attachmentID: String,
    var isShowingTranslatedlText: Boolean,
    var translatedName:String
)
