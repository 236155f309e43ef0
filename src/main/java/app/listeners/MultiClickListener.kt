/*
 * Serves as one click listener for many screens: ids picks a branch, which casts fragment to the
 * object that branch expects. Depending on the branch, position is an index, a navigation id, a
 * corner radius or a direction. Some branches call back into their adapter or holder. Others
 * toggle state kept in Cache, such as the pinned and active chat section modes or the selected
 * core values, and then ask the adapter or callback to refresh. A cast to the wrong type throws
 * ClassCastException when the click happens.
 */
package app.listeners

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.facebook.drawee.drawable.RoundedColorDrawable
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.CoreValue
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.chat.MAChatSwipeExpandableAdapter
import com.ms.engage.ui.feed.holder.IdeaFeedHolder
import com.ms.engage.ui.feed.holder.PageFeedHolder
import com.ms.engage.ui.feed.holder.ZendDeskHolder
import com.ms.engage.ui.ideas.fragments.IdeaCategoryAdapter
import com.ms.engage.ui.learns.adapters.UpvoteDownvoteAdapter
import com.ms.engage.ui.search.MASearchListAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAPdfViewer
import com.ms.engage.widget.WidgetFilterAdapter

// ids selects which action onClick performs.
class MultiClickListener(val position: Int, val fragment: Any?, val ids: Int) : View.OnClickListener {

    /**
     * The parameter list takes fragment before position, but it builds the same listener as the
     * primary constructor.
     */
    constructor(fragment: Any?, position: Int, ids: Int) : this(position, fragment, ids)

    override fun onClick(v: View?) {
        when(ids) {
            0 -> {
                val fragment = fragment as IdeaCategoryAdapter
                fragment.function.invoke(position)
            }

            1 -> {
                val fragment = fragment as UpvoteDownvoteAdapter
                val myProfileIntent:Intent?
                if (fragment.userlist[position].id == Engage.felixId){
                    myProfileIntent = if (!Engage.isGuestUser){
                        Intent(fragment.context, SelfProfileView::class.java)
                    } else{
                        null
                    }
                }else{
                    myProfileIntent = if (!Engage.isGuestUser){
                        Intent(fragment.context, ColleagueProfileView::class.java)
                    } else{
                        null
                    }
                }

                if (myProfileIntent != null) {
                    myProfileIntent.putExtra("felixId", fragment.userlist[position].id)
                    myProfileIntent.putExtra("currentTabNumber", 1)
                    if(fragment.context is BaseActivity)(fragment.context as BaseActivity).isActivityPerformed = true
                    fragment.context.startActivity(myProfileIntent)
                }
            }

            // position is used as the destination or action id, and fragment, if non-null, as its
            // argument Bundle; v must be non-null.
            3 -> Navigation.findNavController(v!!).navigate(position,fragment as Bundle?)
            4 -> {
                val fragment= fragment as MAChatSwipeExpandableAdapter
                if ((fragment.groupList[position] as String).equals("PINNED")) {
                    // Toggling applies only to sections with more than five chats: modes 1 and 2
                    // swap, so pinnedMode 1 with seven pinned chats becomes 2 with isPinnedExpand
                    // true. Mode 0 with many chats stays unchanged, and five or fewer chats reset
                    // the mode to 0.
                    if (fragment.pinnedList.size > 5) {
                        if (Cache.pinnedMode == 1) {
                            Cache.pinnedMode = 2
                            Cache.isPinnedExpand = true
                        }else if (Cache.pinnedMode == 2) {
                            Cache.pinnedMode = 1
                            Cache.isPinnedExpand = false
                        }
                    } else {
                        Cache.pinnedMode = 0
                        Cache.isPinnedExpand = false
                    }
                }
                else{
                    // Any group other than PINNED is treated as the active section, and the same
                    // rules apply to activeMode.
                    if (fragment.activeList.size > 5) {
                        if(Cache.activeMode == 1){
                            Cache.activeMode = 2
                            Cache.isActiveExpand = true
                        }else if(Cache.activeMode == 2){
                            Cache.activeMode = 1
                            Cache.isActiveExpand = false
                        }
                    } else {
                        Cache.activeMode = 0
                        Cache.isActiveExpand = false
                    }
                }
                fragment.notifyDataSetChanged(true)
            }

            5 -> {
                val fragment = fragment as IdeaFeedHolder
                val listener: View.OnClickListener = fragment.listener
                // A throwaway View with the content-view id and the position in its tag lets the
                // holder's own listener take its usual content-click path.
                val contentView=View(fragment.context)
                contentView.id= R.id.smContentView
                contentView.tag = position
                listener.onClick(contentView)
            }
            6 -> {
                val fragment = fragment as PageFeedHolder
                val listener: View.OnClickListener = fragment.listener
                val contentView=View(fragment.context)
                contentView.id= R.id.smContentView
                contentView.tag = position
                listener.onClick(contentView)
            }

            7 -> {
                val fragment = fragment as ZendDeskHolder
                val listener: View.OnClickListener = fragment.listener
                val contentView=View(fragment.context)
                contentView.id= R.id.smContentView
                contentView.tag = position
                listener.onClick(contentView)
            }

            8 -> {
                val fragment = fragment as MASearchListAdapter
                // An empty list is skipped, so currentList[position] is not read.
                if (fragment.itemCount != 0) {
                    val type = fragment.currentList[position]
                    fragment.onClick.invoke(type)
                }
            }

            9 -> {
                val fragment = fragment as UiUtility.CoreValueCallBack
                val userValue = Color.TRANSPARENT
                // The tapped view's tag must hold a CoreValue. If its id is already in
                // Cache.selectedCoreValues, the tap deselects it with a transparent background.
                // Otherwise it selects it with a theme-colored rounded background whose corner
                // radius is position.
                val coreValue=v!!.tag as CoreValue
                if(Cache.selectedCoreValues.contains(coreValue.id)){
                    Cache.selectedCoreValues.remove(coreValue.id)
                    v.background= ColorDrawable(userValue)
                }else{
                    v.background=RoundedColorDrawable(position.toFloat(),ContextCompat.getColor(v.context, R.color.theme_color))
                    Cache.selectedCoreValues.add(coreValue.id)
                }
                fragment.updateCoreValues()
            }


            10 -> {

                val fragment = fragment as MAPdfViewer
                // A negative position turns to the previous page, and zero or positive to the
                // next; currentPage must be set.
                if(position<0)
                    fragment.showPage(fragment.currentPage!!.index - 1)
                else
                    fragment.showPage(fragment.currentPage!!.index + 1)
            }

            else->{
                // Every ids value not matched above, including 2, falls here, so fragment must be
                // a WidgetFilterAdapter.
                val fragment = fragment as WidgetFilterAdapter
                val holder = fragment.listener
                holder.handleListFilterActions(position)
                // The filter action is reported twice, first by index and then with the item
                // itself, before the host's popup is closed.
                holder.handleListFilterActions(fragment.items[position])
                fragment.host.popupWindow?.dismiss()
            }
        }
    }
}
