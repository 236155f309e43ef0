/*
 * A list adapter for feed configuration labels, where tapping a row either opens the push settings
 * screen or shows a one-item menu to move the label to the other tab. The row remembers its label
 * in selectedTxt. The menu listener then moves that label between Cache.primaryConfigItems and
 * Cache.secondaryConfigItems, removes it from this list and tells the UpdateCount host to update
 * its header count and mark changes dirty. Because the adapter edits both the shared cache lists
 * and the list it was given, the fragments that refill from the cache see the move.
 */
package com.ms.engage.ui.feed.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.FeedConfigItemBinding
import com.ms.engage.widget.FontDrawable

class FeedConfigurationAdapter(
    var context: Context,
    val configList: ArrayList<String>,
    var listener: UpdateCount?
) : RecyclerView.Adapter<FeedConfigurationAdapter.FeedConfigItem>() {


    /**
     * The label the open menu acts on; an empty value means a menu click is ignored.
     */
    var selectedTxt = ""
    var isPrimary : Boolean = false
    private var moreOptionsPopup: PopupWindow? = null
    /**
     * Built once and shared as the background of every row's icon.
     */
    private val icon : FontDrawable = FontDrawable.Builder(context, '\uf111', ResourcesCompat.getFont(context, AppResources.font.fa_regular_400)).setColor(ContextCompat.getColor(
        context,AppResources.color.gray_holo_light)).setSizeDp(25).build()

    inner class FeedConfigItem(var binding: FeedConfigItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: FeedConfigItem, position: Int) {
        holder.binding.name.text=configList[position]
        holder.binding.icon.background=icon
        // The listener captures the position from bind time, so it reads the label at that index
        // when the row is clicked.
        holder.itemView.setOnClickListener {


            val intent = Intent()
            intent.putExtra("item",configList[position])

            // The push entry, matched without regard to case, opens FeedDisplayPushSetting with
            // the label passed under "item", and it never shows the move menu.
            if (configList[position].equals(context.getString(R.string.str_push),ignoreCase = true)){
                intent.setClass(context,FeedDisplayPushSetting::class.java)
                context.startActivity(intent)
                return@setOnClickListener
            }

            PopupMenu(context, holder.binding.icon).apply {
                //registering popup with OnMenuItemClickListener
                setOnMenuItemClickListener(MyMenuItemClickListener())
                menuInflater.inflate(R.menu.menu_move_options, menu)
                // The delete_todo item is reused as the move action and relabelled for the
                // direction of this tab.
                val optionItem = menu.findItem(AppResources.ViewIds.delete_todo)
                if (isPrimary) optionItem.title =
                    context.getString(R.string.str_move_secondary_tab) else optionItem.title =
                    context.getString(R.string.str_move_primary_tab)
                // Greyed out when the host forbids moving or already has unsaved changes; with no
                // listener it stays enabled.
                if (listener?.canMoveTab() == false || listener?.isDirty == true) optionItem.setEnabled(
                    false
                )
                show()
                // Set after show(), but before the user can pick, so the listener sees this row's
                // label.
                selectedTxt = configList[position]
            }
        }

    }

    override fun getItemCount(): Int {
        return configList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedConfigItem {
        val binding = FeedConfigItemBinding.inflate(LayoutInflater.from(context),parent,false)
        return FeedConfigItem(binding)
    }

    @SuppressLint("NonConstantResourceId")
    inner class MyMenuItemClickListener : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == AppResources.ViewIds.delete_todo)
                if (selectedTxt.isNotEmpty())
                    // The direction comes from the item's title, so the two move labels must stay
                    // distinct strings. For example, on the primary tab with ["A","B"], moving "B"
                    // gives secondary ["B", ...] and leaves primary and this list as ["A"].
                    if (menuItem.title.toString() == context.getString(R.string.str_move_secondary_tab)) {
                        // Each move puts the label first in the target list; remove() drops only
                        // the first equal entry from the source and from this list.
                        Cache.secondaryConfigItems.add(0, selectedTxt)
                        Cache.primaryConfigItems.remove(selectedTxt)
                        configList.remove(selectedTxt)
                        notifyDataSetChanged()
                        selectedTxt = ""
                        moreOptionsPopup?.dismiss()
                        listener?.updatedHeaderCount()
                        listener?.isDirty = true
                    }
                    else {
                        Cache.primaryConfigItems.add(0, selectedTxt)
                        Cache.secondaryConfigItems.remove(selectedTxt)
                        configList.remove(selectedTxt)
                        notifyDataSetChanged()
                        selectedTxt = ""
                        moreOptionsPopup?.dismiss()
                        listener?.updatedHeaderCount()
                        listener?.isDirty = true
                    }
            // Returns false even when a move happened.
            return false
        }
    }
}
