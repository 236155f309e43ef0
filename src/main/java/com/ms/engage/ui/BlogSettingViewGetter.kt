/*
 * Function object that returns one of two auto-complete views from the fragment's settingBinding,
 * chosen by kind; it throws if settingBinding is null when invoked.
 */
package com.ms.engage.ui

import android.view.View

class BlogSettingViewGetter(
    val fragment: BlogSettingFragment,
    val kind: Int,
) : () -> View {

    override fun invoke(): View = when (kind) {
        0 -> fragment.settingBinding!!.autoCompleteTextView
        else -> fragment.settingBinding!!.ccAutoCompleteTextView
    }
}
