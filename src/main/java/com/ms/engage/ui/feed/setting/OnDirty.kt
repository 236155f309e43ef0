package com.ms.engage.ui.feed.setting

/** A settings screen told that one of its rows changed, so it saves on leaving. */
interface OnDirty {
    fun setDirty()
}
