/*
 * Click listener for a tracker form field, where the constructor's argument order sets kind. Kind
 * 0 shows the field's description in an info dialog titled by its label. Kind 1 opens lookup
 * selection for the field's folder.
 */
package com.ms.engage.ui.trackers

import android.content.Context
import android.view.View
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.TrackerLookupsTypeModel

class TrackerFormClickListener2 private constructor(
    private val kind: Int,
    private val model: BaseTrackerFormModel,
    private val activity: TrackerFormActivity) : View.OnClickListener {

    constructor(model: BaseTrackerFormModel, activity: TrackerFormActivity) : this(
        0,
        model,
        activity
    )

    constructor(activity: TrackerFormActivity, model: BaseTrackerFormModel) : this(
        1,
        model,
        activity
    )

    override fun onClick(view: View) {
        when (kind) {
            0 -> TrackerFormUtility.showInfoDialog(model.description, activity.getInstance()
                .get() as Context, model.label)

            else -> TrackerFormUtility.openLookupSelection(
                activity,
                (model as TrackerLookupsTypeModel).folderID,
                model.id,
                ""
            )
        }
    }
}
