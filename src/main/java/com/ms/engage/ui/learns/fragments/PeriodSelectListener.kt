package com.ms.engage.ui.learns.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A period row's click: the row carries its period in its tag; onSelect gets the row's position
 * in the list, the period and the row.
 */
class PeriodSelectListener(
    private val onSelect: (Int, TranscriptPeriodFragment.PeriodModel, View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = view.tag as? TranscriptPeriodFragment.PeriodModel ?: return
        val position = (view.parent as? RecyclerView)?.getChildAdapterPosition(view) ?: RecyclerView.NO_POSITION
        onSelect(position, item, view)
    }
}
