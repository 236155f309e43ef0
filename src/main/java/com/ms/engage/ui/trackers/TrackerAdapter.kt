/*
 * Shows tracker entries as cards in a RecyclerView, with an optional footer row that asks for more
 * data when it comes into view. The adapter keeps two lists: trackerList is what is on screen, and
 * listMain is the full copy that the filter searches. setData replaces both lists, while a filter
 * result replaces only trackerList. When an item is bound, the adapter may ask for a translation
 * of its name, and onTranslationSuccess marks the model as translated and rebinds that row.
 */
package com.ms.engage.ui.trackers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.TrackerItemLayoutBinding
import com.ms.engage.model.TrackerModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.TextAwesome
import com.ms.engage.widget.recycler.EmptyRecyclerView
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.Locale

/**
 * Acts as its own translation callback and filter source, so one instance serves the list, the
 * search box and translated names.
 */
@SuppressLint("NotifyDataSetChanged")
class TrackerAdapter(
    var trackerList: ArrayList<TrackerModel>,
    var context: Context,
    var listener: View.OnClickListener,
    var onLoadMoreListener: OnLoadMoreListener,
    trackerRecycler: EmptyRecyclerView,
    private val contextMenuListener: View.OnCreateContextMenuListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable, TranslationCallBack {
    /**
     * Unfiltered copy of the data. setData writes it and performFiltering reads it, both while
     * holding a lock on this list.
     */
    var listMain: ArrayList<TrackerModel> = ArrayList()
    /**
     * The setter is renamed because the default setter would clash on the JVM with the
     * setFooter(Boolean) method below.
     */
    @set:JvmName("assignFooter")
    var isFooter = true
    /**
     * Read once, at construction; when getPhotoShape returns 2, TrackerHolder gives the icon a
     * circular background instead of rounded corners.
     */
    var isCircleShape : Boolean = Utility.getPhotoShape(context) == 2

    /**
     * This 10dp value is both the card margin and the corner radius, so the rounded corners line
     * up with the gaps.
     */
    var padding : Int = UiUtility.dpToPx(context, 10f)

    /**
     * Used for the last card of several, so the stack closes with rounded bottom corners.
     */
    private val bottomRoundedShape: ShapeAppearanceModel = ShapeAppearanceModel()
        .toBuilder()
        .setBottomLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setBottomRightCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setTopRightCornerSize(0f)
        .setTopLeftCornerSize(0f)
        .build()

    /**
     * Used for the first card of several.
     */
    private val topRoundedShape: ShapeAppearanceModel = ShapeAppearanceModel()
        .toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setTopRightCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setBottomRightCornerSize(0f)
        .setBottomLeftCornerSize(0f)
        .build()

    /**
     * Used for middle cards, so they join flush with their neighbours.
     */
    private val squareShape: ShapeAppearanceModel = ShapeAppearanceModel()
        .toBuilder()
        .setTopLeftCornerSize(0f)
        .setTopRightCornerSize(0f)
        .setBottomRightCornerSize(0f)
        .setBottomLeftCornerSize(0f)
        .build()

    /**
     * Used when the list has only one card.
     */
    private val roundedShape : ShapeAppearanceModel = ShapeAppearanceModel().toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setTopRightCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setBottomRightCorner(CornerFamily.ROUNDED, padding.toFloat())
        .setBottomLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
        .build()

    /**
     * Fills the master copy so that an empty filter can bring back the starting list.
     */
    init {
        listMain.addAll(trackerList)
    }

    /**
     * Creates the filter on first use and then returns that same instance each time.
     */
    override fun getFilter(): Filter {
        if (trackerFilter == null) trackerFilter = TrackerFilter()
        return trackerFilter!!
    }

    private var trackerFilter: TrackerFilter? = null

    /**
     * With the footer on, one extra position follows the last tracker.
     */
    override fun getItemCount() = if (isFooter) trackerList.size + 1 else trackerList.size

    /**
     * The footer sits at index trackerList.size; when isFooter is false that index is never
     * requested.
     */
    override fun getItemViewType(position: Int) =
        if (position == trackerList.size) Footer else Item

    /**
     * Footer rows need no binding here, because FooterHolder sets them up when it is created.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder.itemViewType == Item) {
            val model = trackerList[position]

            val holder: TrackerHolder = viewHolder as TrackerHolder
            // New params are built on every bind, so a recycled card does not keep the margins
            // from its old position.
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val cardView = holder.binding.cardView

            // For example, with 3 trackers: position 0 gets a top margin and top corners, position
            // 1 is square with no vertical margins, and position 2 gets a bottom margin and bottom
            // corners with its divider hidden. The cards then look like one block.
            val shapeModel = if (trackerList.size == 1) {
                holder.binding.divider.hide()
                params.setMargins(padding, padding, padding, padding)
                holder.binding.cardView.layoutParams = params
                roundedShape
            } else {
                when (position) {
                    0 -> {
                        params.setMargins(padding, padding, padding, 0)
                        holder.binding.cardView.layoutParams = params
                        holder.binding.divider.show()
                        topRoundedShape
                    }
                    trackerList.size - 1 -> {
                        params.setMargins(padding, 0, padding, padding)
                        holder.binding.cardView.layoutParams = params
                        holder.binding.divider.hide()
                        bottomRoundedShape
                    }
                    else -> {
                        params.setMargins(padding, 0, padding, 0)
                        holder.binding.cardView.layoutParams = params
                        holder.binding.divider.show()
                        squareShape
                    }
                }
            }

            cardView.shapeAppearanceModel = shapeModel

            // The root carries the model and the name view carries its position, for listeners
            // that read the tags.
            holder.binding.root.tag = model
            holder.binding.trackerName.tag = position
            // Once a translation has arrived, the stored translation is shown. Otherwise the
            // original name is shown and, if translation is on, a request is made with this
            // adapter and the position, so the reply can refresh just this row.
            if (model.isShowingTranslatedlText) holder.binding.trackerName.text =
                model.translatedName
            else {
                holder.binding.trackerName.text = model.name
                if (ConfigurationCache.googleTranslationEnabled) {
                    TranslationUtility.getTranslationText(
                        TranslationModel(
                            model,
                            context,
                            model.name,
                            "",
                            this,
                            position
                        )
                    )
                }
            }

            val trackerIcon: TextAwesome = holder.binding.trackerIcon
            // Tints the icon background with the model's colour string; the background is cast to
            // GradientDrawable.
            if (model.colorCode.isNotEmpty()) trackerIcon.background.let {
                (it as GradientDrawable).setColor(
                    Color.parseColor(model.colorCode)

                )
            }

            // iconUrl is used as the name of a string resource; a "fab" prefix switches the icon
            // font.
            if (model.iconUrl.isNotEmpty()) {
                trackerIcon.text = Utility.getStringResourceByName(context, model.iconUrl)

                if (model.iconUrl.startsWith("fab")) trackerIcon.setFont("fab")
                else trackerIcon.init()
            }

            var lastUpdate = ""

            // The date is a numeric string parsed with toLong; any parse or format error leaves
            // lastUpdate empty.
            if (model.lastSubmissionDate != "0")
                try {
                    lastUpdate =
                        "${context.getString(R.string.str_modified_on)} ${
                            TimeUtility.formatActiveAtTime(
                                model.lastSubmissionDate.toLong(),
                                false
                            )
                        }"
                    holder.binding.updateAt.text = lastUpdate
                } catch (_: Exception) {
                }
            holder.binding.updateAt.text = lastUpdate

            if (model.isPinned) {
                holder.binding.pinIcon.show()
                MAThemeUtil.setTextViewThemeColor(holder.binding.pinIcon)
            } else holder.binding.pinIcon.hide()

            // This replaces the listener set in the holder's init. It tags the clicked view with
            // the model bound now, then hands the click to the shared listener.
            holder.itemView.setOnClickListener { view ->
                view.tag = model
                listener.onClick(view)
            }
        }
    }

    /**
     * Inflates the tracker card for Item and the footer layout for every other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder
        if (viewType == Item) {
            val binding =
                TrackerItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = TrackerHolder(binding)
        } else {
            val binding =
                OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = FooterHolder(binding)
        }
        return viewHolder
    }

    /**
     * Called when a translation arrives. A position of -1 falls back to refreshing the whole list;
     * any exception is printed and then ignored.
     */
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {

        try {
            if (translationModelObject.translationObject is TrackerModel) {
                val model = (translationModelObject.translationObject as TrackerModel)
                model.isShowingTranslatedlText = true
                val pos = translationModelObject.pos
                if (pos != -1) notifyItemChanged(pos)
                else notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fires onLoadMore each time the footer is attached, which includes every time it scrolls back
     * into view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FooterHolder) onLoadMoreListener.onLoadMore()
    }

    /**
     * Replaces both the displayed list and the master copy, so any filter currently applied is
     * dropped.
     */
    fun setData(trackerList: ArrayList<TrackerModel>) {
        this.trackerList = trackerList
        synchronized(listMain) {
            listMain.clear()
            listMain.addAll(trackerList)
        }
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter; the item count changes only after the next refresh.
     */
    fun setFooter(footer: Boolean) {
        isFooter = footer
    }

    /**
     * Sets the default click and context menu listeners, and the icon background shape chosen by
     * isCircleShape.
     */
    inner class TrackerHolder internal constructor(val binding: TrackerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener(listener)
            itemView.setOnCreateContextMenuListener(contextMenuListener)
            if (isCircleShape) {
                binding.trackerIcon.setBackgroundResource(R.drawable.gray_circle1)
            } else {
                binding.trackerIcon.setBackgroundResource(R.drawable.gray_round_couner)
            }
        }
    }

    /**
     * Searches listMain and swaps the result into trackerList.
     */
    inner class TrackerFilter : Filter() {
        /**
         * Number of items in the last published result.
         */
        internal var count = 0
        /**
         * Constraint of the last published result.
         */
        internal var oldConstraint: CharSequence? = ""

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            // A null constraint is treated as empty; both sides are lowercased with the default
            // locale, so matching ignores case.
            val filter: String = (constraint ?: "").toString().lowercase(Locale.getDefault())

            val results = FilterResults()
            val filterList: ArrayList<TrackerModel> = ArrayList()

            // A blank or whitespace-only query returns a copy of the full master list.
            if (filter.trim { it <= ' ' }.isEmpty()) {
                synchronized(listMain) { filterList.addAll(listMain) }
                results.values = filterList
                results.count = filterList.size

            } else {
                synchronized(listMain) {
                // Because the query is escaped between "(.*)" groups, this works as a substring
                // test: "a.b" matches "xa.by" but not "axxb".
                if (listMain.isNotEmpty()) for (i in listMain.indices) {
                    val data = listMain[i].name.lowercase(Locale.getDefault())

                    // The typed text is matched literally anywhere in the name
                    val regEx = "(.*)" + Regex.escape(filter) + "(.*)"

                    if (data.matches(regEx.toRegex())) filterList.add(listMain[i])

                }
                }
                results.values = filterList
                results.count = filterList.size
            }
            return results
        }

        /**
         * Points trackerList at the filtered list and leaves listMain unchanged, so a later blank
         * query can restore everything.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                @Suppress("UNCHECKED_CAST")
                trackerList = results.values as ArrayList<TrackerModel>
                count = results.count
            }

            notifyDataSetChanged()
            oldConstraint = constraint
        }
    }

    /**
     * The footer text and colours are set once, when the holder is created.
     */
    inner class FooterHolder internal constructor(val binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.oldFeedsId.text =
                context.getString(R.string.fetch_older_tracker)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    /**
     * View type codes; getItemViewType and onCreateViewHolder both rely on these values.
     */
    companion object {
        const val Item = 1
        const val Footer = 2
    }
}
