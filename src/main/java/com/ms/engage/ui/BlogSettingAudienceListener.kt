package com.ms.engage.ui

import android.content.DialogInterface

/**
 * The audience list of the post settings (0 everyone, 1 team): the choice is applied as
 * [BlogSettingDialogClickListener] in the same mode applies it.
 */
class BlogSettingAudienceListener(private val fragment: BlogSettingFragment, private val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        BlogSettingDialogClickListener(fragment, mode).onClick(dialog, which)
    }
}
