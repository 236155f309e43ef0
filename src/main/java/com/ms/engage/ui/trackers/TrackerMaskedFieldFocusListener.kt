/*
 * Clears a masked placeholder from an editable tracker field when the field gains focus, so the
 * user types a new value instead of editing the mask. The model is read from a shared reference at
 * focus time, so it may be filled in after the listener is attached. Every mode branch runs the
 * same check and the same steps.
 */
package com.ms.engage.ui.trackers

import android.view.View
import com.ms.engage.databinding.TrackerEditableFieldLayoutBinding
import com.ms.engage.model.TrackerFormModel
import kotlin.jvm.internal.Ref

class TrackerMaskedFieldFocusListener(
    private val trackerModelRef: Ref.ObjectRef<TrackerFormModel?>,
    private val binding: TrackerEditableFieldLayoutBinding,
    private val mode: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(mode){
            0 -> {
                // Acts only when the field gains focus, a model is present and the trimmed text
                // equals maskedValueIdentifier. A null identifier never equals the text string, so
                // nothing changes in that case.
                if (hasFocus && trackerModelRef.element != null && binding.edtOption.text.toString().trim() ==
                    trackerModelRef.element?.maskedValueIdentifier) {
                    binding.edtOption.setText("")
                    binding.edtTextInputlayout.isEnabled = true
                    binding.edtTextInputlayout.isFocusable = true
                }
            }
            1 -> {
                if (hasFocus && trackerModelRef.element != null && binding.edtOption.text.toString().trim() ==
                    trackerModelRef.element?.maskedValueIdentifier) {
                    binding.edtOption.setText("")
                    binding.edtTextInputlayout.isEnabled = true
                    binding.edtTextInputlayout.isFocusable = true
                }
            }
            else -> {
                if (hasFocus && trackerModelRef.element != null && binding.edtOption.text.toString().trim() ==
                    trackerModelRef.element?.maskedValueIdentifier) {
                    binding.edtOption.setText("")
                    binding.edtTextInputlayout.isEnabled = true
                    binding.edtTextInputlayout.isFocusable = true
                }
            }
        }
    }
}
