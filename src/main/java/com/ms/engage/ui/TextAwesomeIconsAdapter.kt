/*
 * Gathers icon names by reflection from the string resource fields with one of three font prefixes
 * and shows each as a 48dp TextAwesome glyph. The filter only swaps the shown list, so
 * selectedIndex always counts positions in the full list. Binding picks the font from the name's
 * prefix and colours the selected icon with the theme colour.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.widget.TextAwesome

/**
 * The icon chooser of a wiki: every icon of the icon fonts (the string resources named fas_fa_*,
 * far_fa_*, fab_fa_*), the chosen one highlighted, filtered by the searched text. A tap hands
 * the icon's name to [onIconClick] (DispatchClickListener 14).
 */
class TextAwesomeIconsAdapter(
    val context: Context,
    selectedIcon: String?,
    val onIconClick: (String) -> Any?
) : RecyclerView.Adapter<TextAwesomeIconsAdapter.IconHolder>(), Filterable {

    /**
     * The sort groups names by prefix, so every fab_ icon comes before the far_ ones, and those
     * before fas_.
     */
    private val allIcons: List<String> = R.string::class.java.fields.map { it.name }
        .filter { it.startsWith("fas_fa_") || it.startsWith("far_fa_") || it.startsWith("fab_fa_") }
        .sorted()
    /**
     * The list on screen; publishResults replaces it, while allIcons stays fixed.
     */
    private var icons: List<String> = allIcons
    private val selected: String = selectedIcon ?: ""

    /** The position of the chosen icon in the full list (0 when none is chosen). */
    val selectedIndex: Int
        get() = allIcons.indexOfFirst { it == selected || Utility.getFontAwsomeStringForServer(it) == selected }.coerceAtLeast(0)

    override fun getItemCount(): Int = icons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder {
        val icon = TextAwesome(parent.context)
        // Converts 48dp to pixels; at density 2.0 a cell is 96 px square.
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        icon.layoutParams = ViewGroup.LayoutParams(size, size)
        icon.gravity = Gravity.CENTER
        icon.textSize = 20f
        return IconHolder(icon)
    }

    override fun onBindViewHolder(holder: IconHolder, position: Int) {
        val name = icons[position]
        val icon = holder.icon
        // The font comes from the text before the first underscore; "fas_fa_home" uses "fas".
        icon.setFont(name.substringBefore('_'))
        icon.text = Utility.getStringResourceByName(context, name)
        // The selection may arrive as a resource name or in its server form, and either one
        // matches.
        val chosen = name == selected || Utility.getFontAwsomeStringForServer(name) == selected
        icon.setTextColor(if (chosen) MAThemeUtil.getThemeColor(context) else context.getColor(R.color.black))
        icon.setOnClickListener(DispatchClickListener(14, this, name))
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A query of " Arrow Up " becomes "arrow_up" and is matched after "_fa_", so
            // "fas_fa_arrow_up" passes.
            val query = constraint?.toString()?.trim()?.lowercase()?.replace(' ', '_') ?: ""
            val matches = if (query.isEmpty()) allIcons else allIcons.filter { it.substringAfter("_fa_").contains(query) }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // If the results hold no list, the full list is shown again.
            icons = (results?.values as? List<String>) ?: allIcons
            notifyDataSetChanged()
        }
    }

    class IconHolder(val icon: TextAwesome) : RecyclerView.ViewHolder(icon)
}
