/*
 * Handles a click on a tracker form's lookup field. It opens the inner lookup selection for the
 * model, then passes the field's lookupOption FlowLayout, its hint TextView and the model to the
 * postProjectSelection callback, and finally calls afterLookupSelection.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.ms.engage.databinding.TrackerEditableFieldLayoutBinding
import com.ms.engage.model.TrackerLookupsTypeModel
import com.ms.engage.ui.FlowLayout

class LookupModelClickListener( private val model: TrackerLookupsTypeModel, private val activity: Activity, private val postProjectSelection: (FlowLayout, TextView, TrackerLookupsTypeModel) -> Unit, private val viewBinding: TrackerEditableFieldLayoutBinding,private val mode:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 and every other mode value run the same three calls in the same order, so the
        // callback always runs after the selection is opened and before afterLookupSelection.
        when(mode){
            0->{
                TrackerFormUtility.openInnerLookupSelection(model,activity)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,model)
                TrackerFormUtility.afterLookupSelection(activity)
            }
            else->{
                TrackerFormUtility.openInnerLookupSelection(model,activity)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,model)
                TrackerFormUtility.afterLookupSelection(activity)
            }
        }

    }

}
