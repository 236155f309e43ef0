/*
 * Click listener for a tracker form lookup field that chooses which selection screen to open based
 * on mode. Modes 0 and 1 open project selection for the form model. Higher modes open a lookup
 * selection using the form model's lookupUrl and isMultiChoice, with a trailing argument of 0, 1
 * or 2. Every branch then passes the binding's lookupOption, hintTextView and lookupModel to
 * postProjectSelection, and ends with afterLookupSelection.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.ms.engage.databinding.TrackerEditableFieldLayoutBinding
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.TrackerLookupsTypeModel
import com.ms.engage.ui.FlowLayout

class LookupOptionClickListener( private val model: BaseTrackerFormModel, private val activity: Activity, private val postProjectSelection: (FlowLayout, TextView, TrackerLookupsTypeModel) -> Unit, private val viewBinding: TrackerEditableFieldLayoutBinding, private val lookupModel: TrackerLookupsTypeModel,private val mode:Int) : View.OnClickListener {

    /**
     * Secondary constructor that takes lookupModel first and model third, then reorders them into
     * the primary constructor, so callers can pass either order without mixing up the two models.
     */
    constructor(lookupModel: TrackerLookupsTypeModel, activity: Activity, model: BaseTrackerFormModel, postProjectSelection: (FlowLayout, TextView, TrackerLookupsTypeModel) -> Unit, viewBinding: TrackerEditableFieldLayoutBinding, mode: Int) : this(model, activity, postProjectSelection, viewBinding, lookupModel, mode)

    override fun onClick(view: View) {
        // Mode values map to a trailing argument as follows: 0–1 use project selection, 2–3 pass
        // 0, 4–5 pass 1, and 6 or any other value passes 2.
        when(mode){
            0->{
                // Project selection receives the form model itself, while the callback afterwards
                // receives lookupModel.
                TrackerFormUtility.openProjectSelection(model,activity)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,lookupModel)
                TrackerFormUtility.afterLookupSelection(activity)
            }
            1->{
                TrackerFormUtility.openProjectSelection(model,activity)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,lookupModel)
                TrackerFormUtility.afterLookupSelection(activity)
            }
            2->{
           // The cast requires model to be a TrackerLookupsTypeModel; otherwise it throws
           // ClassCastException before anything opens. After the cast, isMultiChoice is read
           // through the smart cast. Modes 2 and 3 pass 0 as the last argument.
           TrackerFormUtility.openLookupSelection(lookupModel,activity,(model as TrackerLookupsTypeModel).lookupUrl,model.isMultiChoice, 0)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,lookupModel)
                TrackerFormUtility.afterLookupSelection(activity)
            }
            3->{
                TrackerFormUtility.openLookupSelection(lookupModel,activity,(model as TrackerLookupsTypeModel).lookupUrl,model.isMultiChoice, 0)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,lookupModel)
                TrackerFormUtility.afterLookupSelection(activity)
            }
            4->{
                // Modes 4 and 5 differ from 2 and 3 only in passing 1 as the last argument.
                TrackerFormUtility.openLookupSelection(lookupModel,activity,(model as TrackerLookupsTypeModel).lookupUrl,model.isMultiChoice, 1)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,lookupModel)
                TrackerFormUtility.afterLookupSelection(activity)
            }
            5->{
                TrackerFormUtility.openLookupSelection(lookupModel,activity,(model as TrackerLookupsTypeModel).lookupUrl,model.isMultiChoice, 1)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,lookupModel)
                TrackerFormUtility.afterLookupSelection(activity)
            }
            6->{
                // Mode 6 and any unlisted mode value pass 2 as the last argument.
                TrackerFormUtility.openLookupSelection(lookupModel,activity,(model as TrackerLookupsTypeModel).lookupUrl,model.isMultiChoice, 2)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,lookupModel)
                TrackerFormUtility.afterLookupSelection(activity)
            }
            else->{
                TrackerFormUtility.openLookupSelection(lookupModel,activity,(model as TrackerLookupsTypeModel).lookupUrl,model.isMultiChoice, 2)
                postProjectSelection(viewBinding.lookupOption, viewBinding.hintTextView,lookupModel)
                TrackerFormUtility.afterLookupSelection(activity)
            }
        }

    }

}
