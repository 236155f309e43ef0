/*
 * An ArrayAdapter of strings whose rows are CheckedTextViews tinted through MAThemeUtil; the row
 * layout defaults to radio_button_adapter_list_item.
 */
package com.ms.engage.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.R

@StabilityInferred(parameters = 1)
class RadioButtonAdapter @JvmOverloads constructor(
    context: Context,
    list: ArrayList<String>,
    item: Int = R.layout.radio_button_adapter_list_item,
) : ArrayAdapter<String?>(
    context,
    item,
    list
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout's root view must be a CheckedTextView or this cast throws. Recycled views are
        // tinted again on every bind.
        val label = super.getView(position, convertView, parent) as CheckedTextView
        MAThemeUtil.setCheckedTextViewColor(label)
        return label
    }
}
