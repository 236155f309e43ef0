/*
 * Handles two click actions for LMSActivity, chosen by kind: 0 opens search for the current
 * project, and any other value activates the header bar search.
 */
package com.ms.engage.ui.learns

import android.view.View
import com.ms.engage.utils.HeaderIconUtility
import ms.imfusion.model.MConversation

class LMSActivityClickListener(private val activity: LMSActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            // Throws if project is null, and the project's name is passed on as the category id.
            val _project: MConversation = activity.project!!
            var categoryId: String = _project.name
            HeaderIconUtility.openSearch(activity, activity,
                activity.projectId, categoryId, true)
            activity.markActivityAsPerformed()
        } else {
            activity.headerBar.activateSearch()
        }
    }
}
