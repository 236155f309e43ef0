/*
 * Click listener that opens a sign attachment preview. It passes the lookup model's folderID, the
 * form model's id and that model's signAttachmentPreviewUrl, and runs the same call whatever mode
 * holds.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.view.View

import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.TrackerLookupsTypeModel

class SignAttachmentPreviewListener(private val activity: Activity, private val lookupModel: TrackerLookupsTypeModel, private val model: BaseTrackerFormModel, private val mode:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode){
            0->{
                // The form model must be a TrackerLookupsTypeModel, or the cast throws
                // ClassCastException when the view is clicked.
                TrackerFormUtility.openSignAttachmentPreview(activity,  lookupModel.folderID,model.id,(model as TrackerLookupsTypeModel).signAttachmentPreviewUrl)
            }
            else->{
                TrackerFormUtility.openSignAttachmentPreview(activity,  lookupModel.folderID,model.id,(model as TrackerLookupsTypeModel).signAttachmentPreviewUrl)
            }
        }

    }

}
