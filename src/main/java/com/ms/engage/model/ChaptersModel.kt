/*
 * Mutable data holder for one chapter, with every field stored as a string.
 */
package com.ms.engage.model

data class ChaptersModel(
    var id: String,
    var title: String,
    var progress: String,
    var chapterType: String,
    var iconProperty: String

)
