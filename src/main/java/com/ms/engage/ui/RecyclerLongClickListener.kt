/*
 * Forwards a long press on a list row to the screen that owns the adapter, with the row position
 * fixed at construction. Mode 0 expects a FeedsListRecyclerAdapter and any other mode a
 * NewAdvancedDocsRecyclerAdapter, and the cast throws if the adapter is the other kind. The owning
 * screen is read from the adapter's activityRef on each press, and the first matching check
 * handles it.
 */
package com.ms.engage.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.ui.docs.DocsListView
import com.ms.engage.ui.feed.BaseFeedListActivity
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.ui.feed.recognition.RecognitionListView
import com.ms.engage.ui.feed.team.ProjectWallScreen

class RecyclerLongClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val mode: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        when(mode){
        
                0 -> {
                    val feedsAdapter : FeedsListRecyclerAdapter = adapter as FeedsListRecyclerAdapter;
                    // BaseFeedListActivity is checked before isProjectWall, so an owner of that
                    // type always takes the first branch; if no check matches, the press is
                    // ignored.
                    if(feedsAdapter.activityRef.get() is BaseFeedListActivity){
                        (feedsAdapter.activityRef.get() as BaseFeedListActivity).onLongRecyclerItem(view, position)
                    }else if(feedsAdapter.isProjectWall){
                        (feedsAdapter.activityRef.get() as ProjectWallScreen).onLongRecyclerItem(view!!, position)
                    }else if(feedsAdapter.activityRef.get() is ColleagueProfileView){
                        (feedsAdapter.activityRef.get() as ColleagueProfileView).onLongRecyclerItem(view, position)
                    }else if(feedsAdapter.activityRef.get() is QuestionsActivity){
                        (feedsAdapter.activityRef.get() as QuestionsActivity).onLongRecyclerItem(view, position)
                    }else if(feedsAdapter.activityRef.get() is RecognitionListView){
                        (feedsAdapter.activityRef.get() as RecognitionListView).onLongRecyclerItem(view, position)
                    }
                }
        
                else -> {
                    val docsAdapter : NewAdvancedDocsRecyclerAdapter = adapter as NewAdvancedDocsRecyclerAdapter
                    if(docsAdapter.activityRef.get() is DocsBaseActivity){
                        (docsAdapter.activityRef.get() as DocsBaseActivity).recyclerViewLongListener(position)
                    }else if(docsAdapter.activityRef.get() is DocsListView){
                        // For DocsListView, the press goes to its current fragment and is dropped
                        // when there is none.
                        if((docsAdapter.activityRef.get() as DocsListView).currentFragment != null){
                            (docsAdapter.activityRef.get() as DocsListView).currentFragment.recyclerViewLongListener(position)
                        }
                    }
                }
        }
        // Returning false reports the long press as not consumed, so the framework treats it as
        // unhandled.
        return false
    }
}
