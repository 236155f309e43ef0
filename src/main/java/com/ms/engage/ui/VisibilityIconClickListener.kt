package com.ms.engage.ui

import android.view.View
import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.widget.MAToast

/**
 * The visibility icon of a profile card entry: even modes (0, 2, 4) mark a field of limited
 * visibility (the lock icon), odd modes (1, 3, 5) a field the user keeps private (the crossed eye).
 * A tap says which.
 */
class VisibilityIconClickListener(
    private val adapter: ColleagueInfoRecyclerAdapterCard,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val message = if (mode % 2 == 0) R.string.str_limited_visibility else R.string.str_visible_to_you_only
        MAToast.makeText(adapter.parentActivity, adapter.parentActivity.getString(message), Toast.LENGTH_SHORT)
    }
}
