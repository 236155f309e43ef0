package com.ms.engage.ui.trackers

import com.ms.engage.model.TrackerEntryField

/**
 * States of one tracker entry's details (request 741): nothing yet, loading, the entry's fields with
 * its ids and edit right, or the server's error text.
 */
sealed class TrackerEntryState {
    object EMPTY : TrackerEntryState()
    object Progress : TrackerEntryState()

    class Success(
        val list: ArrayList<TrackerEntryField>,
        val trackerId: String,
        val viewId: String,
        val dataRowId: String,
        val canEdit: Boolean
    ) : TrackerEntryState() {
        /** The entry's fields, as the screen reads them. */
        val fieldList: ArrayList<TrackerEntryField> get() = list
        /** The tracker view the entry belongs to, as the screen reads it. */
        val trackerViewId: String get() = viewId
    }

    class Error(val feed: String) : TrackerEntryState()
}
