package com.ms.engage.widget

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.MultiClickListener
import com.ms.engage.callback.OnHeaderItemClickListener
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility

/**
 * The choices of a header filter drop-down (the header bar's popup): one row per choice, the one
 * in force in bold theme colour. A pick goes to the listener (by position and by name) and closes
 * the host's popup.
 */
class WidgetFilterAdapter(
    val items: Array<String>,
    private val selected: String?,
    val listener: OnHeaderItemClickListener,
    val host: MAToolBar,
) : RecyclerView.Adapter<WidgetFilterAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text) {
        val defaultColors = text.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val padding = UiUtility.dpToPx(parent.context, 14f)
        text.setPadding(padding, padding / 2 + padding / 4, padding, padding / 2 + padding / 4)
        text.textSize = 15f
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.text.text = item
        val isSelected = item == selected
        holder.text.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        if (isSelected) holder.text.setTextColor(MAThemeUtil.getThemeColor(holder.text.context))
        else holder.text.setTextColor(holder.defaultColors)
        holder.text.setOnClickListener(MultiClickListener(this, position, 11))
    }

    override fun getItemCount(): Int = items.size
}
