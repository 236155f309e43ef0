package com.ms.engage.ui

import com.ms.engage.model.CompanyInfoModel

/**
 * Where the company pages navigation stands: the action of the page row last tapped, whether it
 * was a sub page, the page trail opened from it and its depth, and whether a page's info is to be
 * shown. Page rows reset it on every tap.
 */
class CompanyFragment {
    companion object {
        @JvmField
        var clickedAction: String? = null

        @JvmField
        var isChildAction: Boolean = false

        @JvmField
        var showCompanyInfo: Boolean = false

        @JvmField
        var fromLevel: Int = 0

        @JvmField
        val companyInfos: ArrayList<CompanyInfoModel> = ArrayList()
    }
}
