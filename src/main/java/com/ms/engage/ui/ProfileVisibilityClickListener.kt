package com.ms.engage.ui

import android.view.View
import com.ms.engage.R
import com.ms.engage.utils.UiUtility

/**
 * The visibility icon of a colleague's social handle: a tap says why the handle is hidden (0: the
 * domain limits its visibility, 1: the person made it private).
 */
class ProfileVisibilityClickListener(
    private val adapter: ColleagueInfoRecyclerAdapterCard,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = adapter.parentActivity
        val message = activity.getString(
            if (mode == 0) R.string.str_limited_visibility else R.string.str_user_controlled_visibility
        )
        UiUtility.showAlertDialog(activity, message, "")
    }
}
