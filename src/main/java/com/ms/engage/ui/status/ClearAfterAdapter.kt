/*
 * Adapts an array of ClearAfter options for a list, showing each option's name as plain text.
 */
package com.ms.engage.ui.status

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ms.engage.AppResources
import com.ms.engage.model.ClearAfter

class ClearAfterAdapter(
    private val context: Activity,
    private val clearAfterList: Array<ClearAfter>
) : ArrayAdapter<ClearAfter>(
    context,
    AppResources.layout.single_choice_layout,
    clearAfterList
) {
    /**
     * A new row is inflated on every call and the recycled view is ignored. The root of
     * clear_after_item_layout must be a TextView or the cast throws. The single_choice_layout
     * passed to the superclass only affects views this class does not override.
     */
    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup
    ): View {
        val itemView: View =
            LayoutInflater.from(context).inflate(AppResources.layout.clear_after_item_layout, null, true)

        (itemView as TextView).text = clearAfterList[position].name

        return itemView
    }
}
