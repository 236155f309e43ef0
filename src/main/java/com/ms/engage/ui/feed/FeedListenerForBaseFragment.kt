package com.ms.engage.ui.feed

import android.os.Handler
import android.os.Message
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.ICacheModifiedListener

/**
 * A screen hosting a feed list fragment: the fragment sends its requests with the screen as
 * listener, posts to the screen's handler, uses its header bar, and hands back the messages it
 * does not take.
 */
interface FeedListenerForBaseFragment {
    fun getHandler(): Handler

    fun getICacheListener(): ICacheModifiedListener

    fun getMAToolBar(): MAToolBar

    /** The screen's base handling for a message the fragment does not take. */
    fun callSuperHandleUI(message: Message?)
}
