/*
 * Handles plain view clicks and AdapterView item clicks for several lists, with kind choosing the
 * branch and owner and data cast, unchecked, to what that branch needs. onClick relies on the
 * position and extra stored by the secondary constructor, whereas onItemClick takes its position
 * from the AdapterView. In onItemClick, kinds 0 and 1 turn a flag label into a one-letter code,
 * and any other kind acts on a wiki picked from a hierarchy popup.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import com.ms.engage.R
import com.ms.engage.utils.Utility
import com.ms.engage.widget.RelativePopupWindow
import com.ms.engage.widget.menudrawer.MenuDrawer
import com.ms.engage.ui.wikis.WikiListView
import ms.imfusion.model.BaseGridModel

class ItemClickListener(
    val kind: Int,
    val owner:  Any?,
    val data:  Any?
) : AdapterView.OnItemClickListener, View.OnClickListener {

    /** The row the click form was made for, and the one more object its kind needs. */
    private var position = -1
    private var extra: Any? = null

    /**
     * The click form for a row: kind 0 is a bottom menu cell (owner the BottomMenuAdapter, data
     * its BaseGridModel, extra the cell's holder), kind 4 a media category row (owner the row's
     * holder, data the MediaCategoryAdapter, extra the MediaCategoryModel).
     */
    constructor(position: Int, kind: Int, owner: Any?, data: Any?, extra: Any?) : this(kind, owner, data) {
        this.position = position
        this.extra = extra
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as BottomMenuAdapter
                val model = data as BaseGridModel
                val holder = extra as BottomMenuViewHolder
                // A cell opens a popup only when it has children and the child list is not empty;
                // otherwise it goes straight to Utility.callActivity.
                if (model.hasChild && model.childGridModels.isNotEmpty()) {
                    // The items under the cell open in a list above it; a pick goes through
                    // MultiActionClickListener2 mode 1.
                    val list = LinearLayout(adapter.activity)
                    list.orientation = LinearLayout.VERTICAL
                    list.setBackgroundResource(android.R.drawable.dialog_holo_light_frame)
                    for (child in model.childGridModels) {
                        val row = TextView(adapter.activity)
                        row.text = child.getName()
                        row.setPadding(40, 24, 40, 24)
                        row.tag = child
                        // Each row carries its child model in its tag and passes the adapter, cell
                        // position and holder to its listener.
                        row.setOnClickListener(MultiActionClickListener2(adapter, position, holder, 1))
                        list.addView(row)
                    }
                    // A popup left open by any cell is dismissed and replaced, so the adapter
                    // holds at most one at a time.
                    adapter.popupWindow?.dismiss()
                    val popup = RelativePopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    adapter.popupWindow = popup
                    // The cell's arrow turns to angle-down while its popup shows above it, centred
                    // on the cell.
                    holder.binding.upIcon.setText(R.string.far_fa_angle_down)
                    popup.showOnAnchor(holder.itemView, RelativePopupWindow.VerticalPosition.ABOVE, RelativePopupWindow.HorizontalPosition.CENTER)
                } else {
                    Utility.callActivity(model, adapter.activity)
                    // The static selIndex records this cell, the drawer's selected index is set to
                    // -1, and the whole adapter rebinds so the cells redraw against the new
                    // selection.
                    BottomMenuAdapter.selIndex = position
                    MenuDrawer.setSelectedIndex(-1)
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                // The listener gets the state from before the toggle, like the other category list.
                val holder = owner as MediaCategoryAdapter.ItemViewHolder
                val adapter = data as MediaCategoryAdapter
                val isChecked = holder.binding.checkbox.isChecked
                holder.binding.checkbox.isChecked = !isChecked
                // For a checked box, it becomes unchecked and mediaItemClick receives true, along
                // with the position and MediaCategoryModel stored at construction.
                adapter.mediaItemClickListener?.mediaItemClick(position, extra as MediaCategoryModel, isChecked)
            }
        }
    }
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0-> {
                    val activity = owner as ColleagueWallFragment
                    val item = (data as Array<String>)[position]
                    // Labels match string resources ignoring case: important I, urgent U, follow
                    // up F, remember R, unwatch N. A label matching none leaves selectedFlag
                    // unchanged, yet onFlagSelected still runs and the popup closes.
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
                // The same label-to-letter mapping as kind 0, for a feed detail screen, closing
                // its bookmarkDialog instead of a popup.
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
                // A feed_id extra in the launching intent decides the flow. With it, the tapped
                // wiki opens as a sub-wiki list and this screen finishes; without it, the wiki id
                // goes back to the caller.
                if (activity.intent.extras != null && activity.intent.extras!!
                        .containsKey("feed_id")
                ) {
                    val intent = Intent(activity.instance.get(), WikiListView::class.java)
                    // getItem(position) must return an item, since the !! throws otherwise; its id
                    // and name become the new screen's extras.
                    intent.putExtra("id", wa.getItem(position)!!.id)
                    intent.putExtra("action", "Wikis")
                    intent.putExtra("type", 3)
                    intent.putExtra("showHeader", true)
                    intent.putExtra("isSubWiki", true)
                    intent.putExtra("WikiName", wa.getItem(position)!!.name)
                    activity.isActivityPerformed = true
                    activity.startActivity(intent)
                    activity.finish()
                    // wikiPopupWindow must be non-null here; it is dismissed after finish() is
                    // requested.
                    activity.wikiPopupWindow!!.dismiss()
                } else {
                    // The chosen id is kept on the activity and returned under wikiID with
                    // RESULT_OK.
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
