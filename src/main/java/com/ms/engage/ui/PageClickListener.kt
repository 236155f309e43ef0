/*
 * Reports taps on company pages and requests for their sub-pages.
 */
package com.ms.engage.ui

import com.ms.engage.model.CompanyInfoModel

interface PageClickListener {
    fun onItemClick(companyInfo: CompanyInfoModel)
    fun getSubPages(companyInfo: CompanyInfoModel)
}
