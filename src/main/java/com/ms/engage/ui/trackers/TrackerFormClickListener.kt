/*
 * Opens the lookup list for a lookup-type form field by passing its folderID, id and extra to
 * TrackerFormUtility.openLookupsList. Both type branches make the same call.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.view.View

import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.TrackerLookupsTypeModel

class TrackerFormClickListener(
    val activity: Activity,
    val model: BaseTrackerFormModel,
    val extra: String?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The model must be a TrackerLookupsTypeModel and extra must be non-null, or the
                // cast or the non-null assertion throws when clicked.
                TrackerFormUtility.openLookupsList(
                    activity,
                    (model as TrackerLookupsTypeModel).folderID,
                    model.id,
                    extra!!
                )
            }
            else -> TrackerFormUtility.openLookupsList(
                activity,
                (model as TrackerLookupsTypeModel).folderID,
                model.id,
                extra!!
            )
        }
    }
}
