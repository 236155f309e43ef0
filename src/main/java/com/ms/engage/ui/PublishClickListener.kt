package com.ms.engage.ui

import android.view.View

/**
 * The publish button of a screen, handled by the shared click listener's action [type] (11: the
 * birthday or anniversary story is closed, its automation data dropped, and the feedback dialog
 * follows).
 */
class PublishClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        DispatchingClickListener(target, type).onClick(v)
    }
}
