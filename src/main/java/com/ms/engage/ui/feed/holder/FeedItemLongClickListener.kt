/*
 * Routes a long press on a feed row to the hosting screen's onLongRecyclerItem, passing the
 * pressed view and the row position captured when the listener was built. The host is picked by
 * checking holder.activity in a fixed order. Nothing happens if no branch matches.
 */
package com.ms.engage.ui.feed.holder

import android.view.View
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.feed.BaseFeedListActivity
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.ui.feed.recognition.RecognitionListView
import com.ms.engage.ui.feed.team.ProjectWallScreen

class FeedItemLongClickListener(@JvmField val holder: BaseFeedHolder, @JvmField val position: Int) :
    View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // BaseFeedListActivity is tested first, so it wins over any later match. The project-wall
        // branch is chosen by the holder's isProjectWall flag rather than by a type check.
        if (holder.activity is BaseFeedListActivity) {
            (holder.activity as BaseFeedListActivity).onLongRecyclerItem(view, position)
        } else if (holder.isProjectWall) {
            (holder.activity as ProjectWallScreen).onLongRecyclerItem(
                view,
                position
            )
        } else if (holder.activity is ColleagueProfileView) {
            (holder.activity as ColleagueProfileView).onLongRecyclerItem(
                view,
                position
            )
        } else if (holder.activity is QuestionsActivity) {
            (holder.activity as QuestionsActivity).onLongRecyclerItem(view, position)
        }else if (holder.activity is RecognitionListView) {
            (holder.activity as RecognitionListView).onLongRecyclerItem(view, position)
        }
        // Returns false on every path, so this listener reports the long press as not consumed.
        return false
    }

}
