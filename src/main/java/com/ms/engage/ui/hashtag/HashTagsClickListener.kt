/*
 * Handles two actions on the hashtag screen. Type 0 hides the tapped view, shows the header loader
 * and sends a follow request for activity.fromTagId, passing the activity instance as the cache
 * listener. Other types open a more-options popup below the tapped view. That popup holds only an
 * unfollow entry, which the activity's CustomItemClickListener handles.
 */
package com.ms.engage.ui.hashtag

import android.content.Context
import android.view.View
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import ms.imfusion.comm.ICacheModifiedListener

class HashTagsClickListener(private val activity: HashTagsActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                view.hide()
                activity.headerBar.showProgressLoaderInUI()
                RequestUtility.sendFollowHashTag(activity.instance.get() as ICacheModifiedListener?, activity.fromTagId)
            }
            else -> {
                activity.popupWindow = UiUtility.showMoreOptionsAsPopup(
                    KUtility.toIntArray(
                        arrayListOf(R.string.un_follow_txt)
                    ), activity.instance.get() as Context?, activity.CustomItemClickListener(), activity.getString(R.string.empty_doc_list_msg)
                )
                activity.popupWindow!!.showAsDropDown(view)
            }
        }
    }

}
