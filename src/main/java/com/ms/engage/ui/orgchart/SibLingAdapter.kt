/*
 * Shows a horizontal row of organisation users as cards, with an optional loading footer after the
 * last user that asks for more data when it comes on screen. The list is fed through ListAdapter
 * and diffed with DiFF, and each card is sized and given margins by its position. Tapping a card
 * passes the user and its current position to click. The card whose id matches the fragment's
 * currentSibling gets the theme stroke colour; if there is none, the first card gets it.
 */
package com.ms.engage.ui.orgchart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.OrgUser
import com.ms.engage.R
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.OrgChartItemBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * singleWidth sets each card's width, and 0 means the width is computed in init; fetchMore runs
 * whenever the footer row is attached to the window.
 */
class SibLingAdapter(
    val context: Context,
    val fragment: OrgChartFragment,
    singleWidth: Int,
    val leftMargin: Int,
    val fetchMore: () -> Unit,
    val click: (orgUsers: OrgUser, pos: Int) -> Unit
) : ListAdapter<OrgUser, ViewHolder>(DiFF) {
    private val verticalMargin by lazy { getPx(21) }
    private val innerMargin by lazy { getPx(20) }
    private val outerMargin by lazy { getPx(22) }
    private val placeholderTextSize by lazy { getPx(23) }
    /**
     * Controls both the extra row in getItemCount and whether a footer can exist at position
     * super.getItemCount().
     */
    var isFooter = true
    /**
     * Stroke colour for the highlighted card; every other card uses defaultStrokeColor.
     */
    var bgColor: Int = MAThemeUtil.getThemeColor(context)
    private val defaultStrokeColor: Int = ContextCompat.getColor(context, R.color.divider_availability)
    private var itemWidth = singleWidth
    /**
     * Both strings are replaced with resource strings in init; the reporteesCount string is put
     * into %s.
     */
    var reportee: String = "%s Reportee"
    var reportees: String = "%s Reportees"
    var photoShape: Int = 2

    init {
        // No width supplied: derive it from the screen width
        if (singleWidth == 0) {
            // The display pixel width minus getPx(80) becomes the width of every card.
            itemWidth = UiUtility.getDisplayPixelWidth(context) - getPx(80)
        }
        reportee = context.getString(R.string.reportee)
        reportees = context.getString(R.string.reportees)
        photoShape = Utility.getPhotoShape(context)
    }

    // One extra row for the loading footer while more items can be fetched
    override fun getItemCount(): Int {
        return if (isFooter) super.getItemCount() + 1 else super.getItemCount()
    }

    // View type 1 is the footer placed after the last list item
    override fun getItemViewType(position: Int): Int {
        return if (position == super.getItemCount()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 1) {
            val binding = OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context),parent, false)
            FooterHolder(binding)
        } else {
            val binding = OrgChartItemBinding.inflate(LayoutInflater.from(context),parent, false)
            SibLingHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Footer rows need nothing bound per position, because FooterHolder's init sets their text
        // and colours once.
        if (holder.itemViewType == 1)
        else {
            holder as SibLingHolder
            val item = getItem(position)
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // itemCount is the overridden count, so it includes the footer when isFooter is true.
            // Example: with 3 users and the footer, itemCount is 4, lastPosition is 3, and the
            // user at position 2 gets inner margins on both sides.
            if (itemCount == 1) {
                params.width = itemWidth
                params.setMargins(0, verticalMargin, 0, verticalMargin)
            } else {
                params.width = itemWidth
                val lastPosition = itemCount - 1
                val outerMargin = outerMargin
                val innerMargin = innerMargin
                if (position == lastPosition) {
                    params.width = itemWidth
                    params.setMargins(innerMargin, verticalMargin, outerMargin, verticalMargin)
                } else if (position == 0) {
                    params.setMargins(outerMargin, verticalMargin, innerMargin, verticalMargin)
                } else {
                    params.setMargins(innerMargin, verticalMargin, innerMargin, verticalMargin)
                }
            }
            KUtility.updateImageScaleType(false, holder.binding.profilePic)

            // When roundingParams is null, the drawee hierarchy is left as it is.
            if (photoShape == 2){
                holder.binding.profilePic.hierarchy.roundingParams?.let {
                    it.setRoundAsCircle(true)
                    holder.binding.profilePic.hierarchy.roundingParams = it
                }
            }

            val builder = holder.binding.profilePic.hierarchy
            // The placeholder is built from the user's name and bgColor, so it shows whenever no
            // photo is loaded.
            builder.setPlaceholderImage(
                Cache.getDefaultDrawableFromUserName(
                    context,
                    item.name,
                    placeholderTextSize,
                    item.bgColor
                )
            )

            if (!item.hasDefaultPic && item.photo.isNotBlank()) {
                // Spaces in the photo address are percent-encoded first, so "a b.jpg" becomes
                // "a%20b.jpg".
                holder.binding.profilePic.setImageURI(item.photo.replace(" ".toRegex(), "%20"))
            } else {
                holder.binding.profilePic.setImageURI("")
            }

            // reporteesCount is compared as a string: "0" hides the label, "1" uses the singular
            // format, and any other value such as "3" uses the plural one.
            if (item.reporteesCount == "0") {
                holder.binding.reportee.hide()
            } else {
                holder.binding.reportee.show()
                holder.binding.reportee.text = if (item.reporteesCount == "1") String.format(
                        reportee,
                        item.reporteesCount
                    ) else String.format(
                        reportees,
                        item.reporteesCount
                    )
            }
            // The listener holds the item captured at bind time, and a later rebind replaces it.
            holder.itemView
                .setOnClickListener {
                    // The row's current adapter position is read at click time and passed to click.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION)
                        click(item, currentPosition)
                }
            holder.binding.name.text = item.name
            if (item.title != null && item.title!!.isNotEmpty()) {
                holder.binding.designation.show()
                holder.binding.designation.text = item.title
            } else
                holder.binding.designation.hide()

            when {
                // A match is by id, so a card stays highlighted after its contents change, as long
                // as the user's id is the same.
                fragment.currentSibling != null && item.id == fragment.currentSibling!!.id ->
                    holder.binding.cardView.strokeColor = bgColor
                // With no current sibling, only position 0 is highlighted.
                fragment.currentSibling == null && position==0 ->
                    holder.binding.cardView.strokeColor = bgColor
                else ->  holder.binding.cardView.strokeColor = defaultStrokeColor
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Footer becoming visible means the end was reached: load the next page
        if (holder is FooterHolder) {
            // This runs each time a footer holder is attached, so scrolling it out of view and
            // back in asks for more again.
            fetchMore()
        }
    }

    inner class SibLingHolder(val binding: OrgChartItemBinding) :
        ViewHolder(binding.root)

    /**
     * Inner, so init can reach the adapter's context for the loading string.
     */
    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) :
        ViewHolder(binding.root) {
        init {
            binding.oldFeedsId.text = context.getString(R.string.loading_str)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    object DiFF : DiffUtil.ItemCallback<OrgUser>() {
        /**
         * Identity is the id alone, so a user whose other fields change is kept as the same row
         * and its contents are compared.
         */
        override fun areItemsTheSame(oldItem: OrgUser, newItem: OrgUser): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OrgUser, newItem: OrgUser): Boolean {
            // Only these fields cause a rebind; a change in any other OrgUser field leaves the
            // card as it was shown.
            return oldItem.id == newItem.id && oldItem.name == newItem.name &&
                    oldItem.photo == newItem.photo && oldItem.title == newItem.title &&
                    oldItem.reporteesCount == newItem.reporteesCount &&
                    oldItem.hasDefaultPic == newItem.hasDefaultPic && oldItem.bgColor == newItem.bgColor
        }
    }
}
