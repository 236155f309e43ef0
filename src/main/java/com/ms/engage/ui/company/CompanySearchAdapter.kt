/*
 * Shows company pages in a RecyclerView, giving each row a title and one of several kinds of icon,
 * plus an optional footer row that asks for more data when it is attached. Two lists are kept:
 * mainDataList is a private copy of all loaded pages, and dataList is what is shown. The inner
 * filter searches mainDataList by name and swaps its result into dataList. When a typed search
 * leaves three or fewer local matches, the filter asks the activity to search the server. setData
 * replaces both lists together.
 */
package com.ms.engage.ui.company

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sheet.listeners.ClickDispatcher
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.R
import com.ms.engage.databinding.CompanySearchItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.recycler.OnLoadMoreListener

class CompanySearchAdapter(
    var context: Context,
    var activity: CompanyInfoActivity, var dataList: ArrayList<CompanyInfoModel>,
    var loadMoreListener: OnLoadMoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Fallback icon for image tiles, used as both the placeholder and the failure image; it is
     * built once in init.
     */
    var placeHolder: TextDrawable?
    private var filter: CompanyPageFilter? = null

    /**
     * Unfiltered copy of the loaded pages. The filter always searches this list, not dataList, so
     * narrowing a search never drops items from later searches.
     */
    var mainDataList: ArrayList<CompanyInfoModel> = ArrayList()
    /**
     * When true, getItemCount adds one footer row after the items; every published filter result
     * turns it off again.
     */
    var isFooter = false

    init {

        // Copies the given list rather than aliasing it, so later replacing dataList with filter
        // results leaves the full set intact.
        mainDataList.clear()
        mainDataList.addAll(
            dataList as ArrayList<CompanyInfoModel>
        )

        // The icon side is 40dp and the glyph is half of it; if dpToPx yields 80 pixels, the font
        // size is 40.
        val chatWidth = UiUtility.dpToPx(activity, 40f)
        val fontSize = chatWidth / 2
        placeHolder = TextDrawable.createDrawableWithoutBold(
            activity, "far_fa_scroll", fontSize, ContextCompat.getColor(activity, UiUtility.getNextColor()), chatWidth, ContextCompat.getColor(
                activity, com.ms.engage.AppResources.color.white
            ), Utility.getPhotoShape(activity), true
        )
    }

    override fun getFilter(): Filter {
        // Created lazily and then reused, so oldConstraint and count carry over between searches.
        if (filter == null) filter = CompanyPageFilter()
        return filter!!
    }

    override fun getItemCount(): Int {
        return if (isFooter) dataList.size + 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the extra slot past the last item is the footer, and that slot exists only while
        // isFooter is true; with 5 items, position 5 is the footer.
        if (position == dataList.size)
            return Footer
        return Item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == Item) {
            val newsHolder = holder as CompanySearchHolder
            val item: CompanyInfoModel = dataList[position]
            // The title falls back from tileName to name; a non-empty convName then replaces it
            // with the formatted pair of name and convName.
            newsHolder.binding.name.text = if (item.tileName != null) item.tileName else item.name
            if (item.convName != null && item.convName.length != 0) {
                newsHolder.binding.name.text = String.format(
                    context.getString(R.string.str_format_in),
                    item.name, item.convName
                )
            }
            newsHolder.binding.iconText.hide()
            val simpleDraweeView = newsHolder.binding.iconTile
            val textAwesome = newsHolder.binding.iconText
            if (activity.resources.getBoolean(com.ms.engage.AppResources.bool.isAndrewsApp) && item.isNewsPage) {
                // Rows are recycled, so clearing the controller drops any image request left from
                // an earlier row before the fixed news drawable is shown.
                simpleDraweeView.controller = null
                simpleDraweeView.show()
                simpleDraweeView.setBackgroundResource(com.ms.engage.AppResources.color.theme_color)
                simpleDraweeView.hierarchy.setPlaceholderImage(ContextCompat.getDrawable(
                    context,
                    com.ms.engage.AppResources.drawable.company_news_new
                ))
                textAwesome.hide()
            } else {
                if (item.iconClass != null && item.iconClass.isNotEmpty()) {
                    Utility.getStringResourceByName(context, item.iconClass, textAwesome)
                    // The prefix of the icon class picks the glyph font; "fab" cannot match the
                    // first test because its third character is not a space.
                    if (item.iconClass.startsWith("fa ")) {
                        textAwesome.setFont("")
                    } else if (item.iconClass.startsWith("fab")) {
                        textAwesome.setFont("fab")
                    } else {
                        textAwesome.init()
                    }
                    // mutate() gives this view its own drawable state, so recolouring it does not
                    // change other views that share the same background.
                    val bgShape = (textAwesome.background.mutate()) as GradientDrawable
                    // A colour of 0 means none has been picked yet. The picked colour is stored on
                    // the item, so the row keeps the same colour when it is rebound.
                    if (item.iconColor == 0) {
                        item.iconColor = ContextCompat.getColor(activity, UiUtility.getNextColor())
                    }
                    bgShape.setColor(item.iconColor)
                    textAwesome.show()
                    simpleDraweeView.hide()
                } else if (item.tileImgUrl != null && item.tileImgUrl.length != 0) {
                    // The bundled placeholder_5 image is requested as the low-resolution image
                    // shown while the tile URL loads; passing the old controller lets Fresco reuse
                    // it.
                    val uri: Uri = UiUtility.resourceToUri(context, com.ms.engage.AppResources.drawable.placeholder_5)
                    val newController: AbstractDraweeController<*, *>? = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(ImageRequest.fromUri(uri)!!).setImageRequest(
                            ImageRequest.fromUri(Uri.parse(item.tileImgUrl)))
                        .setOldController(simpleDraweeView.controller).setAutoPlayAnimations(true).build()
                    if (newController != null) {
                        simpleDraweeView.controller = newController
                    } else {
                        simpleDraweeView.setImageURI(Uri.parse(item.tileImgUrl))
                    }
                    // Rounds the image into a circle only when getPhotoShape returns 2, the same
                    // value that gives holders the circle icon background.
                    if (Utility.getPhotoShape(context) == 2) {
                        val roundingParams = simpleDraweeView.hierarchy.roundingParams
                        if (roundingParams != null) {
                            roundingParams.setRoundAsCircle(true)
                            simpleDraweeView.hierarchy.setRoundingParams(roundingParams)
                        }
                    }
                    // Clears the theme colour background that a recycled view may keep from the
                    // news-page branch.
                    simpleDraweeView.setBackgroundResource(0)
                    simpleDraweeView.hierarchy.setPlaceholderImage(placeHolder)
                    simpleDraweeView.hierarchy.setFailureImage(placeHolder)
                    simpleDraweeView.show()
                    simpleDraweeView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER

                    textAwesome.hide()
                } else {
                    // With neither an icon class nor an image URL, the row shows the scroll glyph
                    // on a background coloured the same way as above.
                    textAwesome.init()
                    val bgShape = (textAwesome.getBackground().mutate()) as GradientDrawable
                    if (item.iconColor == 0) {
                        item.iconColor = ContextCompat.getColor(activity, UiUtility.getNextColor())
                    }
                    bgShape.setColor(item.iconColor)
                    textAwesome.setText(R.string.far_fa_scroll)
                    textAwesome.visibility = View.VISIBLE
                    simpleDraweeView.visibility = View.GONE
                }
            }
            newsHolder.itemView.setOnClickListener(ClickDispatcher(25, item, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Item) {
            CompanySearchHolder(CompanySearchItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ))
        } else {
            FooterHolder(OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Attaching the footer asks loadMoreListener for more data, and this happens again every
        // time the footer view is reattached.
        super.onViewAttachedToWindow(holder)
        if (holder is FooterHolder) {
            loadMoreListener.onLoadMore()
        }
    }

    /**
     * Replaces the shown list and rebuilds mainDataList as a fresh copy, so later filtering works
     * on the new data; no notify call is made here.
     */
    fun setData(dataList: ArrayList<CompanyInfoModel>) {
        this.dataList = dataList
        val newMainDataList: ArrayList<CompanyInfoModel> = ArrayList()
        newMainDataList.addAll(
            dataList as ArrayList<CompanyInfoModel>
        )
        mainDataList = newMainDataList
    }

    inner class CompanySearchHolder(val binding: CompanySearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The icon background shape is chosen once per holder: a getPhotoShape result of 2
            // gives the circle drawable, and any other value gives the rounded one.
            if (Utility.getPhotoShape(context) == 2) {
                binding.iconText.setBackgroundResource(com.ms.engage.AppResources.drawable.gray_circle1)
            } else {
                binding.iconText.setBackgroundResource(com.ms.engage.AppResources.drawable.gray_round_couner)
            }
        }
    }

    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init{
            binding.oldFeedsId.text = context.getString(R.string.fetching_older)
        }
    }
    /**
     * Keeps the last published constraint and match count across runs; publishResults uses them to
     * decide whether to search the server.
     */
    inner class CompanyPageFilter : Filter() {

        var oldConstraint: CharSequence? = ""
        var count = 0
        @SuppressLint("DefaultLocale")
        override fun performFiltering(param: CharSequence): FilterResults {
            val constraint = param.toString().lowercase()
            val results = FilterResults()
            val filteredItems: MutableList<Any> = ArrayList()
            val sourceList = mainDataList
            // Locate the bounds of the constraint without surrounding whitespace
            var start = 0
            var end = constraint.length - 1
            var startFound = false
            while (start <= end) {
                // Characters with code 32 or less count as whitespace. The loop moves start
                // forward first, then moves end back; for "  ab " start ends at 2 and end at 3.
                val startMatch = constraint[if (!startFound) start else end].code <= 32
                if (!startFound) {
                    if (!startMatch) startFound = true else start++
                } else {
                    if (!startMatch) break
                    end--
                }
            }

            // The trimmed span only decides whether to filter. The match below uses the whole
            // lowercased text, outer spaces included.
            if (constraint.subSequence(start, end + 1).isNotEmpty()) {
                if (sourceList.isNotEmpty()) {
                    val count = sourceList.size
                    for (i in 0 until count) {
                        val item = sourceList[i]
                        val compare = (item as CompanyInfoModel).name.lowercase()
                        if (compare.contains(constraint.lowercase())) {
                            filteredItems.add(item)
                        }
                    }
                }
                results.values = filteredItems
                results.count = filteredItems.size
            } else {
                val finalFilteredItems: MutableList<Any> = ArrayList()
                finalFilteredItems.addAll(sourceList)
                results.values = finalFilteredItems
                results.count = sourceList.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                // count is updated only when values are present; otherwise the previous count is
                // used below.
                dataList = (results.values as ArrayList<CompanyInfoModel>)
                count = results.count
            }
            isFooter = false
            notifyDataSetChanged()
            // A server search runs when there are three or fewer matches and the text is non-empty
            // and differs from the previous text, ignoring case and outer spaces. For example,
            // typing "sales" after "sale" with 2 matches calls searchOnServer("sales").
            if (count <= 3) {
                if (oldConstraint != null && constraint.isNotEmpty()) {
                    if (!oldConstraint.toString().trim().equals(
                            constraint.toString().trim(),
                            ignoreCase = true
                        )
                    ) {
                        activity.searchOnServer(constraint.toString().trim())
                    }
                }
            }
            // Stored on every publish, so publishing the same text again does not repeat the
            // server search.
            oldConstraint = constraint
        }
    }

    /**
     * View type values for item rows and the footer row, as returned by getItemViewType.
     */
    companion object {
        const val Item = 1
        const val Footer = 2
    }
}
