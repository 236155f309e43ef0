package com.ms.engage.ui

import android.content.DialogInterface
import com.ms.engage.databinding.MetadataDescLayoutBinding
import com.ms.engage.model.FileSubfieldModel

/**
 * Choices of a document metadata subfield. Built with the labels first it is the single-choice list:
 * the tapped option becomes the value and the dialog closes. Built with the binding first it is the
 * OK button of the multi-choice list: the options checked (the BooleanArray kept in the value view's
 * tag) become the value, joined with ", ". The option keys are stored with the value.
 */
class SubfieldChoiceListener private constructor(
    private val labels: Array<String>,
    private val binding: MetadataDescLayoutBinding,
    private val subfield: FileSubfieldModel,
    private val multiChoice: Boolean
) : DialogInterface.OnClickListener {

    constructor(labels: Array<String>, binding: MetadataDescLayoutBinding, subfield: FileSubfieldModel) :
        this(labels, binding, subfield, false)

    constructor(binding: MetadataDescLayoutBinding, subfield: FileSubfieldModel, labels: Array<String>) :
        this(labels, binding, subfield, true)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val chosen = ArrayList<Int>()
        if (multiChoice) {
            val checked = binding.value.tag as? BooleanArray ?: BooleanArray(0)
            for (i in checked.indices) if (checked[i] && i < labels.size) chosen.add(i)
        } else if (which in labels.indices) {
            chosen.add(which)
        }
        val text = chosen.joinToString(", ") { labels[it] }
        binding.value.setText(text)
        subfield.userSelectedValue = text
        subfield.userSelectedOptions.clear()
        val options = subfield.options
        for (i in chosen) {
            if (options != null && i < options.size) subfield.userSelectedOptions.add(options[i].key)
        }
        dialog?.dismiss()
    }
}
