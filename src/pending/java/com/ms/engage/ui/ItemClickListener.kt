package com.ms.engage.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView

import com.ms.engage.R
import com.ms.engage.ui.wikis.WikiListView

class ItemClickListener(
    val kind: Int,
    val owner:  Any?,
    val data:  Any?
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // data is an Array of String for kinds 0 and 1 and a WikiHierarchyAdapter otherwise.
        when (kind) {
            0-> {
                    val activity = owner as ColleagueWallFragment
                    val item = (data as Array<String>)[position]
                    // Flags are matched against localized labels ignoring case; an unmatched label
                    // keeps the earlier flag, yet onFlagSelected still runs.
                    if (item.equals(activity.getString(R.string.str_important), ignoreCase = true)) {
                        activity.selectedFlag = "I"
                    } else if (item.equals(activity.getString(R.string.str_urgent), ignoreCase = true)) {
                        activity.selectedFlag = "U"
                    } else if (item.equals(activity.getString(R.string.str_follow_up), ignoreCase = true)) {
                        activity.selectedFlag = "F"
                    } else if (item.equals(activity.getString(R.string.str_remember), ignoreCase = true)) {
                        activity.selectedFlag = "R"
                    } else if (item.equals(activity.getString(R.string.str_unwatch), ignoreCase = true)) {
                        activity.selectedFlag = "N"
                    }
                    activity.onFlagSelected()
                    activity.flagPopup.dismiss()
            }
            1->  {
                val activity = owner as FeedDetailsView
                val item = (data as Array<String>)[position]
                if (item.equals(activity.getString(R.string.str_important), ignoreCase = true)) {
                    activity.selectedFlag = "I"
                } else if (item.equals(activity.getString(R.string.str_urgent), ignoreCase = true)) {
                    activity.selectedFlag = "U"
                } else if (item.equals(activity.getString(R.string.str_follow_up), ignoreCase = true)) {
                    activity.selectedFlag = "F"
                } else if (item.equals(activity.getString(R.string.str_remember), ignoreCase = true)) {
                    activity.selectedFlag = "R"
                } else if (item.equals(activity.getString(R.string.str_unwatch), ignoreCase = true)) {
                    activity.selectedFlag = "N"
                }
                activity.onFlagSelected()
                activity.bookmarkDialog.dismiss()
            }
            else -> {
                val activity = owner as NewReaderPostDetailActivity
                val wa = data as WikiHierarchyAdapter
                // Opened from a feed, the chosen wiki opens as a sub-wiki list and this screen
                // closes; otherwise the wiki id goes back as the activity result.
                if (activity.intent.extras != null && activity.intent.extras!!
                        .containsKey("feed_id")
                ) {
                    val intent = Intent(activity.instance.get(), WikiListView::class.java)
                    intent.putExtra("id", wa.getItem(position)!!.id)
                    intent.putExtra("action", "Wikis")
                    intent.putExtra("type", 3)
                    intent.putExtra("showHeader", true)
                    intent.putExtra("isSubWiki", true)
                    intent.putExtra("WikiName", wa.getItem(position)!!.name)
                    activity.isActivityPerformed = true
                    activity.startActivity(intent)
                    activity.finish()
                    // The popup is dismissed after finish(), so wikiPopupWindow must not be null
                    // at this point.
                    activity.wikiPopupWindow!!.dismiss()
                } else {
                    activity.selectedWikiId = wa.getItem(position)!!.id
                    val intent = Intent()
                    intent.putExtra("wikiID", activity.selectedWikiId)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.isActivityPerformed = true
                    activity.finish()
                    activity.wikiPopupWindow!!.dismiss()
                }

            }
        }
    }
}
