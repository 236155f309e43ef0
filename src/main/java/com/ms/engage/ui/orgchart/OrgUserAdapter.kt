/*
 * Shows a list of organization users in a RecyclerView, with an optional trailing footer row that
 * asks for more data. Each user row gets a profile picture with a name-based placeholder, a name,
 * an optional title and a reportee count. Taps and long presses pass that row's user to the click
 * and longClick callbacks. The footer is an extra position after the last user, exists only while
 * isFooter is true, and calls onLoadMoreListener each time it is bound.
 */
package com.ms.engage.ui.orgchart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.OrgUser
import com.ms.engage.R
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.OrgChartItemBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

@StabilityInferred(parameters = 0)
class OrgUserAdapter
    (
    val requireContext: Context,
    var dataList: ArrayList<OrgUser>,
    var isFooter: Boolean = false,
    val click: (OrgUser) -> Unit,
    val longClick : (OrgUser) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Called from onBindViewHolder whenever the footer row is bound; while null, the footer
    // triggers nothing.
    var onLoadMoreListener : OnLoadMoreListener ?= null
    private val defaultColor by lazy {
        MAThemeUtil.getColor(requireContext, R.attr.colorWhite_ffffff)
    }
    // Both templates are replaced in init by string resources and are filled with the reportee
    // count through String.format.
    var reportee = "%s Reportee"
    var reportees = "%s Reportees"
    // The value 2 makes onBindViewHolder round profile pictures as circles; init replaces it with
    // the value from Utility.getPhotoShape.
    var photoShape = 2

    init {
        reportee = requireContext.getString(R.string.reportee)
        reportees =requireContext.getString(R.string.reportees)
        photoShape = Utility.getPhotoShape(requireContext)
    }
    // The footer takes one extra position, so 5 users with isFooter true gives 6 items.
    override fun getItemCount(): Int {
        return if(isFooter)
            dataList.size + 1
        else
            dataList.size
    }

    // Only the position just past the last user is footer type 1; every other position gets the
    // default type from super, which onCreateViewHolder inflates as a user row.
    override fun getItemViewType(position: Int): Int {
        if(isFooter && position == dataList.size)
            return 1
        return super.getItemViewType(position)
    }
    fun setLoadMore(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == 1){
            onLoadMoreListener?.onLoadMore()
        }else {
            val org = dataList[position]
            holder as OrgUserHolder
            val simpleDraweeView = holder.binding.profilePic
            KUtility.updateImageScaleType(false,simpleDraweeView)
            if(photoShape == 2) {
                val roundingParams = simpleDraweeView.hierarchy.roundingParams
                if (roundingParams != null) {
                    roundingParams.setRoundAsCircle(true)
                    simpleDraweeView.hierarchy.setRoundingParams(roundingParams)
                }
            }

            // The placeholder is built from the user's name and colors and stays visible when no
            // photo URI is set.
            simpleDraweeView.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromUserName(requireContext, org.name, defaultColor, org.bgColor))
            if(!org.hasDefaultPic && org.photo.isNotBlank()) {
                // Spaces are encoded, so "my pic.png" becomes "my%20pic.png" before it is used as
                // a URI.
                val photo =org.photo.replace(Regex(" "), "%20")
                simpleDraweeView.setImageURI(photo)
            }else {
                // An empty URI clears any photo left on a reused holder, so the placeholder shows.
                simpleDraweeView.setImageURI("")
            }

            // The count is a string: "0" hides the label, "1" uses the singular template, and any
            // other value such as "3" uses the plural one.
            if (org.reporteesCount == "0") {
                holder.binding.reportee.hide()
            } else {
                holder.binding.reportee.show()
                holder.binding.reportee.text = if(org.reporteesCount == "1")
                    java.lang.String.format(reportee, org.reporteesCount)
                else java.lang.String.format(reportees, org.reporteesCount)
            }

            // Listeners are set again on every bind, so each one captures the user currently bound
            // to this recycled holder.
            holder.itemView.setOnClickListener { 
                click.invoke(org)
            }

            holder.binding.name.text = org.name
            if(org.title.isNullOrEmpty()){
                holder.binding.designation.hide()
            }else {
                holder.binding.designation.show()
                holder.binding.designation.text = org.title
            }
            holder.itemView.setOnLongClickListener {
                longClick.invoke(org)
                // Returning true consumes the long press, so the plain click does not also fire.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 1){
            val footerLayoutBinding =OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(requireContext), parent, false)
            FooterHolder(footerLayoutBinding)
        }else {
            val viewBinding = OrgChartItemBinding.inflate(LayoutInflater.from(requireContext), parent, false)
            OrgUserHolder(viewBinding)
        }
    }

    inner class OrgUserHolder(val binding: OrgChartItemBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            // Setting the stroke to zero removes the card's border line.
            binding.cardView.setStrokeWidth(0)
        }
    }

    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The footer's text and theme colors are applied once, when the holder is created.
            binding.oldFeedsId.text = requireContext.getString(R.string.fetch_more)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }
}
