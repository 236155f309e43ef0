/*
 * Room entity for a course category and its courses, with transient fields holding translated
 * display state.
 */
package com.ms.engage.model

import androidx.room.Entity

import java.util.ArrayList

@Entity
data class CourseCategoryModel(
    var id: String,
    var name: String,
    var img: String,
    var iconProperty: String,

    var courses: ArrayList<LearnModel?>
) {
    /**
     * The no-argument constructor fills each field with an empty string or an empty list.
     */
    constructor() : this("", "", "", "", arrayListOf())


    var type: String = ""

    @Transient
    var isShowingTranslatedlText: Boolean = false

    @Transient
    var translatedName = ""

    @Transient
    var courseCatalogList: ArrayList<LearnModel> = arrayListOf()
}
