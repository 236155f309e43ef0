/*
 * Holds a tracker entry as a Room entity keyed by id, with its name, last submission date, pin
 * state, colour, icon, link and conversation. At construction the icon value has every hyphen and
 * space turned into an underscore. merge copies the other constructor properties from a second
 * instance into this one and returns it, so a stored entity can be updated in place. equals,
 * hashCode and toString use only the nine constructor properties, so fontType, canShare and the
 * translation fields do not affect them.
 */
package com.ms.engage.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlin.jvm.JvmField

/**
 * Tracker entry stored with Room.
 */
@Entity
data class TrackerModel(
    @PrimaryKey
    var id: String,
    var name: String,
    var lastSubmissionDate: String,
    var isPinned: Boolean,
    var colorCode: String,
    var iconUrl: String,
    var mLink: String,
    var conversationId: String,
    var conversationName: String
) {
    /** Font type of the tracker icon, "far" by default. */
    var fontType = "far"

    /**
     * Runs once per construction. For example, "fa-check circle" becomes "fa_check_circle"; values
     * assigned later through merge or the setter are not normalized here.
     */
    init {
        iconUrl = iconUrl.replace("-", "_").replace(" ", "_")
    }

    @Ignore
    @JvmField
    var canShare = true

    /**
     * These are left out of merge, equals and hashCode, so translation state survives a merge and
     * two entries that differ only here compare equal.
     */
    var isShowingTranslatedlText = false
    var translatedName = ""

    /** Updates this entity with data from another [model] instance. */
    fun merge(model: TrackerModel): TrackerModel {
        // Copies everything except id, fontType, canShare and the translation fields. It returns
        // the receiver rather than a copy, so callers can chain it.
        name = model.name
        lastSubmissionDate = model.lastSubmissionDate
        isPinned = model.isPinned
        colorCode = model.colorCode
        iconUrl = model.iconUrl
        mLink = model.mLink
        conversationId = model.conversationId
        conversationName = model.conversationName
        return this
    }

    /**
     * Lists only the constructor properties, in declaration order.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TrackerModel(")
        sb.append("id=").append(id)
        sb.append(", name=").append(name)
        sb.append(", lastSubmissionDate=").append(lastSubmissionDate)
        sb.append(", isPinned=").append(isPinned)
        sb.append(", colorCode=").append(colorCode)
        sb.append(", iconUrl=").append(iconUrl)
        sb.append(", mLink=").append(mLink)
        sb.append(", conversationId=").append(conversationId)
        sb.append(", conversationName=").append(conversationName)
        sb.append(")")
        return sb.toString()
    }

    /** Compares all constructor properties. */
    override fun equals(other: Any?): Boolean {
        // An entry that differs only in fontType, canShare or translation state still counts as
        // equal.
        if (this === other) return true
        if (other !is TrackerModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (lastSubmissionDate != other.lastSubmissionDate) return false
        if (isPinned != other.isPinned) return false
        if (colorCode != other.colorCode) return false
        if (iconUrl != other.iconUrl) return false
        if (mLink != other.mLink) return false
        if (conversationId != other.conversationId) return false
        if (conversationName != other.conversationName) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same nine properties as equals, combined with the multiplier 31, so equal
        // entries always hash alike.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + lastSubmissionDate.hashCode()
        result = 31 * result + isPinned.hashCode()
        result = 31 * result + colorCode.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + mLink.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + conversationName.hashCode()
        return result
    }
}
