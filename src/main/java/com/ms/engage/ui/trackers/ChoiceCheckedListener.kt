/*
 * Passes every check-state change of a choice button on to the adapter's toggleSelection.
 */
package com.ms.engage.ui.trackers

import android.widget.CompoundButton
import com.ms.engage.databinding.TrackerChoicesItemLayoutBinding
import com.ms.engage.model.TrackerChoiceModel

class ChoiceCheckedListener(
    val adapter: TrackerSingleMultipleChoiceAdapter,
    val choicesBinding: TrackerChoicesItemLayoutBinding,
    val choiceModel: TrackerChoiceModel
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // This runs whether isChecked is true or false. The button's tag must be an Int and
        // adapter.listener must be non-null, or the cast or the !! throws.
        adapter.toggleSelection(
            choicesBinding,
            buttonView.tag as Int,
            choiceModel,
            adapter.listener!!
        )
    }
}
