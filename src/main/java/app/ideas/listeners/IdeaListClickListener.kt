/*
 * Handles the idea list screen's header actions, with clickType choosing the action. Type 0 opens
 * the hashtag chooser as a category filter with a slide-up animation. Type 1 turns on search in
 * the header bar. Any other value opens search for the current project.
 */
package app.ideas.listeners

import android.content.Intent
import android.view.View
import com.ms.engage.R
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.ui.ideas.IdeaListView
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.showAnimation

class IdeaListClickListener(val listView: IdeaListView, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val mIntent = Intent(listView.activityReference().get(), ChooseHashTagsActivity::class.java)
                mIntent.putExtra("class", "IdeaCategoryFilterFragment")
                // The chosen filters come back through listView.launcher. The flags are set after
                // the launch, followed by the enter animation.
                listView.launcher.launch(mIntent)
                listView.isActivityPerformed = true
                listView.isOverridePendingTransition = true
                showAnimation(listView, R.anim.slide_in_up, R.anim.stay)
            }

            1 -> {
                listView.headerBar.activateSearch()
            }

            else -> {
                // project!! throws if the list view has no project loaded.
                HeaderIconUtility.openSearch(listView, listView, listView.projectId, listView.project!!.name, true)
                listView.markActivityAsPerformed()
            }
        }
    }
}
