/*
 * Option tree node; level and count stay outside data-class equality.
 */
package com.ms.engage.ui

data class MediaCategoryModel(
    var categoryId: String,
    var categoryName: String,
    var optionList: ArrayList<MediaCategoryModel>?
) {
    var level =-1
    var count = 0
}
