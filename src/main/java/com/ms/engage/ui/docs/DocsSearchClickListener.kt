/*
 * Click listener for docs search: action 0 opens the project search screen, and any other action
 * turns on search in a header bar.
 */
package com.ms.engage.ui.docs

import android.view.View

import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.utils.HeaderIconUtility

class DocsSearchClickListener(private val listView: DocsListView,private val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0-> {
                // The list view is itself a ProjectBaseActivity, so it fills both activity
                // arguments plus the project id and name; project must be non-null here.
                val activity: ProjectBaseActivity = listView
                HeaderIconUtility.openSearch(activity, activity,
                        activity.projectId,
                        activity.project!!.name, true)
                activity.markActivityAsPerformed()
            }
            else -> {
                // Inside a ProjectDetailsView the parent's header bar is used, otherwise the list
                // view's own.
                if(listView.parent!=null){
                    (listView.parent as ProjectDetailsView).headerBar.activateSearch()
                }else {
                    listView.headerBar.activateSearch()
                }
            }
        }
    }

}
