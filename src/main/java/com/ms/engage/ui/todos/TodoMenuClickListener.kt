/*
 * Handles clicks on the to-do screen's header actions, and the integer type fixed at construction
 * picks the action. Type 1 builds a popup whose entries are further instances of this class with
 * types 2, 3 and 4, so one class serves both the menu button and each menu entry. Type 0 starts
 * search, 2 clears completed items, 3 hard-refreshes, and any other value opens settings.
 */
package com.ms.engage.ui.todos

import android.view.View
import android.widget.PopupWindow

import androidx.fragment.app.Fragment

import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.HeaderIconModel
import com.ms.engage.utils.HeaderIconUtility

class TodoMenuClickListener(val activity: ToDoListActivity, val type: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(type)
        {
            0 ->{
                activity.headerBar.activateSearch()
            }
            1 ->{
                val list = ArrayList<HeaderIconModel>()
                val currentFragment: Fragment? = activity.currentFragment
                // The clear-completed entry is offered only when the completed tab is current,
                // userID is blank and that tab's team data has items.
                if (currentFragment is CompletedTodoFragment && activity.userID
                        .isBlank() && !currentFragment.teamData.isEmpty()){
                    list.add(
                        HeaderIconModel(
                            activity.getString(R.string.str_clear_completed), 0, 3,
                            TodoMenuClickListener(activity, 2), ""
                        )
                    )
                }


                if (currentFragment is BaseTodoFragment) {

                    list.add(HeaderIconModel(activity.getString(R.string.refresh_feed_menu), 0, 3, TodoMenuClickListener(activity, 3), ""))

                }

                list.add(HeaderIconModel(activity.getString(R.string.str_manage_sections), 0, 3, TodoMenuClickListener(activity, 4), ""))
                // The universal menu items are added to the same list after the screen-specific
                // entries.
                HeaderIconUtility.addUniversalMenuItems(activity.iconList, list, "", "", activity.instance.get() as BaseActivity)


                val popup: PopupWindow? = HeaderIconUtility.showMoreOptionsAsPopup(list, activity.instance.get() as BaseActivity, activity.getString(R.string.str_search_in_full_nw))
                activity.moreOptionsPopup = popup
                // The x offset is arrow_padding, and the y offset lifts the popup by half the
                // header height less arrow_padding; for example, a height of 56 and padding of 8
                // give y = -28 + 8 = -20.
                popup!!.showAsDropDown(view,activity.resources.getDimension(R.dimen.arrow_padding).toInt(),-(activity.resources.getDimension(R.dimen.headerbar_height)/2).toInt()+activity.resources.getDimension(R.dimen.arrow_padding).toInt())

            }

            2 ->{
              activity.clearCompletedList()
            }

          3 ->{
              activity.hardRefresh()
          }

            else ->{
            activity.openSetting()
          }
        }
    }


}
