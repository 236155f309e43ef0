package com.ms.engage.ui

/** Receives the text of a search field once typing has paused (EditTextDebounce, debounce). */
interface CallBack {
    fun search(searchKey: String)
}
