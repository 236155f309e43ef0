/*
 * Holds a transcript template's id, name, description and featured image URL, with equality,
 * hashing and a string form over all four.
 */
package com.ms.engage.model

/**
 * Model for transcript templates.
 */
data class TranscriptTemplateModel(
    var id: String,
    var name: String,
    var description: String,
    var featuredImgUrl: String
) {

    /**
     * Every field takes part, so a template whose description changes is no longer equal to its
     * earlier copy, even with the same id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranscriptTemplateModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (featuredImgUrl != other.featuredImgUrl) return false

        return true
    }

    /**
     * Starts from the id hash and folds in each remaining field with multiplier 31, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + featuredImgUrl.hashCode()
        return result
    }

    /**
     * Prints all four fields in declaration order.
     */
    override fun toString(): String {
        return "TranscriptTemplateModel(id=$id, name=$name, description=$description, featuredImgUrl=$featuredImgUrl)"
    }
}
