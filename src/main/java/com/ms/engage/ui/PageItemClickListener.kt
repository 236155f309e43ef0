/*
 * Passes a click on a page row to the adapter's item click listener, along with the row's company
 * info. Both modes do the same thing. A null company info throws through the !! operator.
 */
package com.ms.engage.ui

import android.view.View

import com.ms.engage.model.CompanyInfoModel

/**
 * Click listener for the page viewholder
 */
class PageItemClickListener(
    private val holder: PageViewHolder,
    private val companyInfo: CompanyInfoModel?,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                holder.adapter.onclickListnr.onItemClick(companyInfo!!)
            }

            else -> {
                val listnr = holder.adapter.onclickListnr
                listnr.onItemClick(companyInfo!!)
            }
        }
    }
}
