/*
 * Shows a list of ResourceModel entries in a RecyclerView, each row with a round image or a letter
 * placeholder, the name, and a checkbox that reflects Cache.selectedResources. The list can be
 * narrowed by a text query. Two lists are kept: sourceList, the list handed to the constructor,
 * which the filter always searches, and resourceList, which rows read and which publishResults
 * replaces with each result. A query runs through Filter: performFiltering builds the matches,
 * then publishResults swaps them in, may fire Cache.onFilterTextChange, and redraws through
 * notifyData. Row taps go straight to resourceClickListener.
 */
package com.ms.engage.reactactivity

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.SelectProjectListItemBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable
import java.util.Locale

class ResourceReservationAdapter(context: Context?, fragment: ResourceReservationFragment, resourceList: ArrayList<ResourceModel>, resourceClickListener: ResourceItemClick) : RecyclerView.Adapter<ResourceReservationAdapter.ViewHolder>(), Filterable {

    var context: Context?
    var fragment:ResourceReservationFragment
    var resourceList:ArrayList<ResourceModel>
    var resourceClickListener: ResourceItemClick
    /**
     * Starts as 50 and is replaced in init by getPx(50); it sets the placeholder's size and
     * radius.
     */
    private var imageSize = 50
    private var filter: ResourceFilter? = null

    /**
     * Assigned in init to the same list object as resourceList. setData and publishResults later
     * give resourceList new lists but leave this one alone, so a blank query restores the
     * constructor's list.
     */
    private var sourceList:ArrayList<ResourceModel> = ArrayList()
    init {
        this.context = context
        this.fragment=fragment
        this.resourceList=resourceList
        this.resourceClickListener = resourceClickListener
        this.imageSize=getPx(imageSize)
        this.sourceList = this.resourceList
    }
    /**
     * Returns null instead of throwing for positions past the current, possibly filtered, list.
     */
    fun getItem(position: Int): ResourceModel? {
        return if (position < resourceList.size) resourceList[position] else null
    }

    /**
     * Uses the position as the id, so ids follow row order and change after filtering;
     * out-of-range positions give 0.
     */
    override fun getItemId(i: Int): Long {
        return if (i < resourceList.size) {
            i.toLong()
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        return resourceList.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun notifyData() {
        notifyDataSetChanged()
    }

    /**
     * Copies the list into resourceList only, with no redraw. Callers need notifyData to show it,
     * and the next filter run rebuilds from sourceList.
     */
    fun setData(list: ArrayList<ResourceModel>) {
        this.resourceList = ArrayList(list)
    }
    /**
     * Creates the filter once and returns the same instance afterwards, so its oldConstraint and
     * count persist between queries.
     */
    override fun getFilter(): ResourceFilter {
        if (this.filter == null) {
            filter = ResourceFilter()
        }
        return filter as ResourceFilter
    }

    inner class ResourceFilter : Filter() {
        var oldConstraint: CharSequence = ""
        var count = 0

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val constraintText = charSequence?.toString()?.lowercase(Locale.getDefault()) ?: ""
            val filterResults = FilterResults()
            // start and end bound the query without leading and trailing whitespace; the loop
            // first moves start forward, then moves end back.
            var end = constraintText.length - 1
            var start = 0
            var startFound = false
            // trim whitespace from both ends
            while (start <= end) {
                // Every character at or below a space counts as whitespace, as with String.trim,
                // so "  ab " leaves "ab" between start and end.
                val isSpace = if (!startFound) constraintText[start] <= ' ' else constraintText[end] <= ' '
                if (!startFound) {
                    if (isSpace) {
                        start++
                    } else {
                        startFound = true
                    }
                } else if (!isSpace) {
                    break
                } else {
                    end--
                }
            }
            // The trimmed range only decides whether the query is blank; matching below uses the
            // whole lowercased text. A blank query returns sourceList itself.
            if (constraintText.subSequence(start, end + 1).toString().isEmpty()) {
                filterResults.values = sourceList
                filterResults.count = sourceList.size
            } else {
                val newData = ArrayList<ResourceModel>()
                if (sourceList.isNotEmpty()) {
                    val iterator = sourceList.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // An item is kept when any space-separated word of its lowercased name
                        // starts with the query. For example, "Board Room 2" with "roo" splits
                        // into board, room and 2, and matches on room; the break adds each item at
                        // most once.
                        val split = next.name.lowercase(Locale.getDefault()).split(" ").toTypedArray()
                        val wordCount = split.size
                        var wordIndex = 0
                        while (true) {
                            if (wordIndex >= wordCount) {
                                break
                            } else if (split[wordIndex].startsWith(constraintText) || split[wordIndex].equals(
                                    constraintText,
                                    ignoreCase = true
                                )
                            ) {
                                newData.add(next)
                                break
                            } else {
                                wordIndex++
                            }
                        }
                    }
                }
                filterResults.values = newData
                filterResults.count = newData.size
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // Throws if the results are null.
            filterResults!!
            val newData: ArrayList<ResourceModel> = ArrayList()
            if (filterResults.values != null) {
                var i = 0
                // Copies only ResourceModel entries into a fresh list, so resourceList never
                // shares the list object returned by performFiltering, even when that object is
                // sourceList.
                while (i < (filterResults.values as ArrayList<*>).size) {
                    val obj = (filterResults.values as ArrayList<*>)[i]
                    if (obj is ResourceModel) {
                        newData.add(obj)
                    }
                    i++
                }
                resourceList = newData
                count = filterResults.count
            }
            if (Cache.onFilterTextChange != null) {
                // Kotlin's toString on a null sequence gives the text "null", which is not blank.
                val constraintText = charSequence.toString()
                var start = 0
                var end = constraintText.length - 1
                var startFound = false
                // trim whitespace from both ends
                while (start <= end) {
                    val isSpace = if (!startFound) constraintText[start] <= ' ' else constraintText[end] <= ' '
                    if (!startFound) {
                        if (isSpace) {
                            start++
                        } else {
                            startFound = true
                        }
                    } else if (!isSpace) {
                        break
                    } else {
                        end--
                    }
                }
                // Only a blank query, such as after the search box is cleared, notifies the
                // listener.
                if (constraintText.subSequence(start, end + 1).toString().length == 0) {
                    oldConstraint = constraintText
                    Cache.onFilterTextChange.onFilterTextChange()
                }
            }
            notifyData()
            // Runs after the redraw and throws when the query is null.
            oldConstraint = charSequence!!
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectProjectListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: SelectProjectListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        MAThemeUtil.setCheckBoxColor(holder.binding.checkBox)
        val resource = resourceList[position]

        /**
         * Half the pixel size, used as the placeholder's radius.
         */
        val radius = (imageSize / 2.0)
        /**
         * Reads index 0, so each name must be non-empty.
         */
        val firstLetter = resource.name.uppercase()[0].toString()

        //round project image
        val resource_parentImgRoundParam: RoundingParams? =
            holder.binding.projectImg.hierarchy.roundingParams
        /**
         * Circular rounding is applied only when the image view's hierarchy already has rounding
         * params.
         */
        if (resource_parentImgRoundParam != null) {
            resource_parentImgRoundParam.setRoundAsCircle(true)
            holder.binding.projectImg.hierarchy.roundingParams = resource_parentImgRoundParam
        }
        holder.binding.projectImg.hierarchy.setPlaceholderImage(
            TextDrawable.createDrawableChat(context, firstLetter, radius, UiUtility.nextColor,imageSize
            ))

        /**
         * Clearing the URI when there is no usable image keeps a recycled row from showing the
         * previous resource's picture and leaves the letter placeholder visible.
         */
        if(resource.image.isNotEmpty() && !Utility.isDefaultPhoto(resource.image)) {
            holder.binding.projectImg.setImageURI(resource.image)
        } else {
            holder.binding.projectImg.setImageURI(null as String?)
        }

        /**
         * The checked state comes from the shared selection map by id, not from the row, so it
         * survives scrolling and filtering.
         */
        holder.binding.checkBox.isChecked =
            Cache.selectedResources.containsKey(resourceList[position].id)
        holder.binding.checkBox.show()
        holder.binding.projectName.text = resource.name

        /**
         * The listener gets the resource captured at bind time.
         */
        holder.itemView.setOnClickListener {
            resourceClickListener.onItemClick(resource)
        }
    }
}
