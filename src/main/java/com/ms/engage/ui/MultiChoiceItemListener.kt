package com.ms.engage.ui

import android.content.DialogInterface
import com.ms.engage.databinding.MetadataDescLayoutBinding

/**
 * Multi-choice dialog of a document metadata subfield (mode 0): each tick is recorded in the
 * boolean array kept as the value field's tag, which the OK button then reads.
 */
class MultiChoiceItemListener(private val binding: MetadataDescLayoutBinding, private val mode: Int) :
    DialogInterface.OnMultiChoiceClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
        val selections = binding.value.tag as? BooleanArray ?: return
        if (which in selections.indices) {
            selections[which] = isChecked
        }
        binding.value.tag = selections
    }
}
