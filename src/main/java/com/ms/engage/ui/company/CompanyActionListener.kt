/*
 * Runs one CompanyInfoActivity header action on click, chosen by the action index given at
 * construction.
 */
package com.ms.engage.ui.company

import android.os.Bundle
import android.view.View
import app.ui.callbacks.CallbackHandler
import com.ms.engage.ui.company.list.PageListBottomSheet
import com.ms.engage.utils.HeaderIconUtility

// Click listener that runs one of the CompanyInfoActivity header actions, chosen by index
class CompanyActionListener(val activity: CompanyInfoActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Index 0 opens the action menu, and so does any index this when does not list.
        when (action) {
            0 -> HeaderIconUtility.openActionMenuBottomSheet(activity.supportFragmentManager)
            // Opens search scoped to the project, passing an empty name when the project is null,
            // and then marks the activity as having performed an action.
            1 -> HeaderIconUtility.openSearch(activity, activity, activity.projectId, activity.project?.name?:"",true).also { activity.markActivityAsPerformed() }
            2 -> activity.headerBar?.activateSearch()
            3 -> {
                val dialog = PageListBottomSheet()
                val b = Bundle()
                b.putString("projectID", activity.project?.id)
                b.putString("headerName", activity.headerName)
                dialog.arguments = b
                // A page picked in the sheet is handed to CallbackHandler together with the
                // activity and this same dialog.
                dialog.onPageClick = { page -> CallbackHandler(1, activity, dialog).invoke(page) }
                dialog.show(activity.supportFragmentManager, "PageListBottomSheet")
            }
            else -> HeaderIconUtility.openActionMenuBottomSheet(activity.supportFragmentManager)
        }
    }
}
