/*
 * Opens the general field editor for a tracker question when its view is clicked, then reports the
 * click through onFieldClickHandled. Mode 0 and every other mode make the same two calls with the
 * same arguments; the else branch only copies them into locals first.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.view.View
import com.ms.engage.databinding.TrackerEditableFieldLayoutBinding
import com.ms.engage.model.TrackerEditableTypeModel

class TrackerFieldClickListener(
    val editableType: TrackerEditableTypeModel,
    val binding: TrackerEditableFieldLayoutBinding,
    val activity: Activity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                TrackerFormUtility.editField(editableType, binding.root, binding.edtOption, activity)
                TrackerFormUtility.onFieldClickHandled(activity)
            }

            else -> {
                val editableType = editableType
                val root = binding.root
                val edtOption = binding.edtOption
                val activity = activity
                TrackerFormUtility.editField(editableType, root, edtOption, activity)
                TrackerFormUtility.onFieldClickHandled(activity)
            }
        }
    }
}
