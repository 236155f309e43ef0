/*
 * Adapts a list of company info models to a RecyclerView, binding each row through a page view
 * holder inflated from the company page item layout. The adapter keeps its own copy of the list,
 * which setData replaces as a whole, and holds the context through a soft reference, handing it to
 * each holder on bind.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.databinding.CompanyPageItemBinding
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.ui.autoVideo.BaseViewHolder
import java.lang.ref.SoftReference

@StabilityInferred(parameters = 0)
class CompanyAdapterNew(
    context: Context,
    companyList: ArrayList<CompanyInfoModel>?,
    onclickListener: PageClickListener,
    private val itemType: Int
) : RecyclerView.Adapter<BaseViewHolder>() {

    @JvmField
    var isProjectPage = false

    companion object {
        var NEWS_TYPE = 1
        var PAGE_TYPE = 2
    }

    /**
     * If the context has been collected, binding passes null to the holder and creating a holder
     * throws at the !! below.
     */
    private val contextRef = SoftReference(context)
    private val companyList: ArrayList<CompanyInfoModel> = arrayListOf()
    var onclickListnr : PageClickListener
    private val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        this.companyList.clear()
        // The caller's list is copied, so later changes to it are not seen; a null list throws
        // here.
        this.companyList.addAll(companyList!!)
        onclickListnr = onclickListener
    }

    fun getItem(position: Int): Any {
        return companyList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // Only item type 1 shows rows; any other type reports zero items however long the list is.
        return if (itemType == 1) companyList.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every row is a page row, so onCreateViewHolder does not look at viewType.
        return PAGE_TYPE
    }

    fun isProjectPage(projectPage : Boolean) {
        isProjectPage = projectPage
    }


    /**
     * This Method Set The Data from Caller Method Paste Data into Existing Data List which issued for UI
     */
    fun setData(updatedList: ArrayList<CompanyInfoModel>?) {
        companyList.clear()
        companyList.addAll(updatedList!!)
        // All rows are rebound, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item: CompanyInfoModel = getItem(position) as CompanyInfoModel
        holder.setContext(contextRef.get())
        holder.onBind(holder, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemBinding = CompanyPageItemBinding.inflate(mInflater, parent, false)
        // The holder receives the list size at creation time; holders created before a setData
        // keep the earlier count.
        return PageViewHolder(itemBinding, contextRef.get()!!, this, companyList.size)
    }
}
