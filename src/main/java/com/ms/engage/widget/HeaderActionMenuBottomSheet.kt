package com.ms.engage.widget

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.click.MultiActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.HeaderActionClickListener
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.Utility
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The header's action menu: the compose button's create actions ("Write a post" ...), then one
 * row per top-bar navigation entry of the domain (chat, direct messages, assistant, action
 * center, stock ticker, enterprise apps); a tap opens it. The chat row shows the unread chat count.
 */
class HeaderActionMenuBottomSheet : BottomSheetDialogFragment() {

    private val countViews = HashMap<String, TextView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val density = resources.displayMetrics.density
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        val padding = (16 * density).toInt()
        list.setPadding(0, padding / 2, 0, padding / 2)
        // The create actions first ("Write a post" ...), tapped as in the compose dialog.
        val moreClicked = AtomicBoolean(false)
        for (action in Utility.getAppsRelatedShareActions(context)) {
            val row = inflater.inflate(R.layout.compose_item, list, false)
            val title = row.findViewById<TextView>(R.id.compose_title)
            title.text = action
            title.tag = action
            title.setPadding(padding, padding, padding, padding)
            title.setOnClickListener(MultiActionClickListener(activity, 21, moreClicked, dialog))
            list.addView(row)
        }
        for (entry in ConfigurationCache.getTopBarNavigationList()) {
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(padding, padding, padding, padding)
            val icon = TextAwesome(context)
            val iconName = entry.moduleIcon.trim().replace('-', '_').replace(' ', '_')
            val glyph = resources.getIdentifier(iconName, "string", context.packageName)
            if (glyph != 0) {
                icon.setText(glyph)
                icon.typeface = TextDrawable.getFont(context, iconName)
            }
            icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            icon.minWidth = (32 * density).toInt()
            row.addView(icon)
            val label = TextView(context)
            label.text = labelOf(entry.key)
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            row.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val count = TextView(context)
            row.addView(count)
            countViews[entry.key] = count
            row.setOnClickListener { handleClick(entry.key) }
            list.addView(row)
        }
        updateCounts()
        // the rows scroll in the sheet, which opens expanded: the header's actions come after the create actions
        val scroll = androidx.core.widget.NestedScrollView(context)
        scroll.addView(list)
        return scroll
    }

    override fun onStart() {
        super.onStart()
        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.state =
            com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
    }

    /** Shows the current unread counts on the rows. */
    fun updateCounts() {
        for ((key, view) in countViews) {
            val count = if (key == HeaderIconUtility.CHAT) MAConversationCache.convUnreadCount else 0
            view.text = if (count > 0) count.toString() else ""
            view.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The words a top-bar navigation entry shows: the name the app gives the screen it opens (the action center's
     * sheet, direct messages); the other keys are already the actions' names.
     */
    private fun labelOf(key: String): String = when (key) {
        "UAC" -> getString(R.string.str_unified_action_center)
        "Messages" -> Utility.getDirectMessageName(requireContext())
        else -> key
    }

    /** Opens the entry named menu (a top-bar navigation key) and closes the sheet. */
    fun handleClick(menu: String) {
        val activity = activity as? BaseActivity ?: return
        val actionType = when (menu) {
            HeaderIconUtility.CHAT -> 1
            "Messages" -> 2
            "AI Assistant" -> 3
            "UAC" -> 4
            "Stock Ticker" -> 5
            else -> 6
        }
        val anchor = view ?: return
        dismiss()
        HeaderActionClickListener(activity, actionType).onClick(anchor)
    }
}
