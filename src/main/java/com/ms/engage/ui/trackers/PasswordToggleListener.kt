package com.ms.engage.ui.trackers

import android.text.Editable
import android.view.View

import com.ms.engage.databinding.TrackerEditorLayoutBinding

import kotlin.jvm.internal.Ref

/**
 * The visibility state lives in a Ref.BooleanRef, a mutable box, so the flipped value persists
 * across clicks and is seen by any code holding the same ref.
 */
class PasswordToggleListener(
    val passwordVisible: Ref.BooleanRef, val binding: TrackerEditorLayoutBinding, val type:Int
) : View.OnClickListener{
    override fun onClick(v: View?) {

        when (type){
            0 -> {
                // True means visible, and a null transformation method shows the raw characters.
                passwordVisible.element =
                    !passwordVisible.element
                if (passwordVisible.element) {
                    binding.plainEdtOption.transformationMethod =
                        null
                } else {
                    // Masked state replaces each character with the asterisk transformation from
                    // TrackerFormUtility.
                    binding.plainEdtOption.transformationMethod =
                        TrackerFormUtility.AsteriskPasswordTransformationMethod()
                }
                val pos: Editable? =
                    binding.plainEdtOption.text
                // After the transformation is swapped, the caret is placed at the end of the text;
                // this is skipped when the field has no text.
                if (pos != null) {
                    binding.plainEdtOption
                        .setSelection(pos.length)
                }
            }
            else -> {
                // This branch repeats the type 0 steps exactly, so every type value toggles the
                // same way.
                passwordVisible.element =
                    !passwordVisible.element
                if (passwordVisible.element) {
                    binding.plainEdtOption.transformationMethod =
                        null
                } else {
                    binding.plainEdtOption.transformationMethod =
                        TrackerFormUtility.AsteriskPasswordTransformationMethod()
                }
                val pos: Editable? =
                    binding.plainEdtOption.text
                if (pos != null) {
                    binding.plainEdtOption.setSelection(pos.length)
                }
            }
        }

    }
}
