/*
 * Shows or hides a masked numeric field's value each time its end icon is clicked, using the
 * BooleanRef made by FieldConfigRunnable as the shared visibility state. Every mode runs the same
 * steps.
 */
package com.ms.engage.ui.trackers

import android.view.View
import com.ms.engage.databinding.TrackerEditableFieldLayoutBinding
import kotlin.jvm.internal.Ref

class PasswordToggleClickListener(
    val pressedFlag: Ref.BooleanRef,
    val binding: TrackerEditableFieldLayoutBinding,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The flag starts false, so odd clicks remove the transformation and show the
                // digits, and even clicks bring back the asterisks.
                pressedFlag.element = !pressedFlag.element
                if (pressedFlag.element)
                    binding.edtOption.transformationMethod = null
                else
                    binding.edtOption.transformationMethod =
                        TrackerFormUtility.AsteriskPasswordTransformationMethod()
                // Puts the cursor after the last character once the transformation is swapped; a
                // null text skips this.
                binding.edtOption.text?.let { binding.edtOption.setSelection(it.length) }
            }

            1 -> {
                pressedFlag.element = !pressedFlag.element
                if (pressedFlag.element)
                    binding.edtOption.transformationMethod = null
                else
                    binding.edtOption.transformationMethod =
                        TrackerFormUtility.AsteriskPasswordTransformationMethod()
                binding.edtOption.text?.let { binding.edtOption.setSelection(it.length) }
            }

            else -> {
                pressedFlag.element = !pressedFlag.element
                if (pressedFlag.element)
                    binding.edtOption.transformationMethod = null
                else
                    binding.edtOption.transformationMethod =
                        TrackerFormUtility.AsteriskPasswordTransformationMethod()
                binding.edtOption.text?.let { binding.edtOption.setSelection(it.length) }
            }
        }
    }
}
