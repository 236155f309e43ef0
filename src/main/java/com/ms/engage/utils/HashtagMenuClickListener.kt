/*
 * Click listener whose behaviour is chosen by actionType. With 0, data is treated as a list of
 * HeaderIconModel and shown as a more-options popup under the clicked view. With any other value,
 * data is treated as a HashtagModel and SelectedHashTagActivity is opened for that tag. The casts
 * of context and data fail at click time if the caller passed the wrong types for the chosen
 * action.
 */
package com.ms.engage.utils

import android.content.Context
import android.content.Intent
import android.view.View

import com.ms.engage.R
import com.ms.engage.model.HashtagModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.hashtag.SelectedHashTagActivity

import java.util.ArrayList

class HashtagMenuClickListener(
    private val context: Context,
    private val data: Any,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val baseActivity = context as BaseActivity
                @Suppress("UNCHECKED_CAST")
                val moreList = data as ArrayList<HeaderIconModel>
                // The vertical offset is minus half the header bar height plus arrow_padding. With
                // a 56px bar and 8px padding, -28 + 8 gives -20, which lifts the popup 20px.
                val height = -(baseActivity.resources.getDimension(R.dimen.headerbar_height) / 2)
                val yHeight = height + baseActivity.resources.getDimension(R.dimen.arrow_padding)
                val popupWindow = HeaderIconUtility.showMoreOptionsAsPopup(
                    moreList,
                    baseActivity,
                    baseActivity.getString(R.string.str_search_in_full_nw)
                )
                popupWindow.showAsDropDown(
                    view,
                    baseActivity.resources.getDimension(R.dimen.arrow_padding).toInt(),
                    yHeight.toInt()
                )
            }

            else -> {
                val hash_id = (data as HashtagModel).id
                val name = data.name
                // The tag screen is only opened while a BaseActivity instance reference exists;
                // after starting it, that referenced activity is flagged as having performed a
                // launch.
                if (BaseActivity.baseIntsance != null) {
                    val intent = Intent(context, SelectedHashTagActivity::class.java)
                    intent.putExtra("tagId", hash_id)
                    intent.putExtra("name", name)
                    context.startActivity(intent)
                    BaseActivity.baseIntsance.get()!!.isActivityPerformed = true
                }
            }
        }
    }
}
