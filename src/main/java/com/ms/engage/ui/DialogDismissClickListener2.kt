/*
 * Serves as a shared click listener for alert dialog buttons, with mode telling the callers apart.
 * Every mode dismisses the dialog, and mode 2 then also calls KUtility.openDndSetting with the
 * activity held by BaseActivity's base instance. Each branch asserts that dialog is non-null, so a
 * null dialog throws a NullPointerException instead of being ignored.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import com.ms.engage.utils.KUtility

class DialogDismissClickListener2(
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        when(mode){
    
                0 -> {
                    dialog!!.dismiss()
                }
    
                1 -> {
                    dialog!!.dismiss()
                }
    
                2 -> {
                    // The dialog is dismissed before the settings call, so it is already closed
                    // when that call runs.
                    dialog!!.dismiss()
                    // The result of get() is cast to BaseActivity; if it is null or of another
                    // type, the cast throws.
                    KUtility.openDndSetting(BaseActivity.getBaseInstance().get() as BaseActivity)
                }
    
                3 -> {
                    dialog!!.dismiss()
                }
    
                4 -> {
                    dialog!!.dismiss()
                }
    
                5 -> {
                    dialog!!.dismiss()
                }
    
                6 -> {
                    dialog!!.dismiss()
                }
    
                7 -> {
                    dialog!!.dismiss()
                }
    
                8 -> { dialog!!.dismiss()
                }
    
                9 -> { dialog!!.dismiss()
                }
    
                10 -> { dialog!!.dismiss()
                }
    
                11 -> { dialog!!.dismiss()
                }
    
                12 -> { dialog!!.dismiss()
                }
    
                13 -> { dialog!!.dismiss()
                }
    
                14 -> { dialog!!.dismiss()
                }
    
                15 -> {
                    dialog!!.dismiss()
                }
    
                16 -> {
                    dialog!!.dismiss()
                }
    
                17 -> {
                    dialog!!.dismiss()
                }
    
                18 -> {
                    dialog!!.dismiss()
                }
    
                19 -> {
                    dialog!!.dismiss()
                }
    
                20 -> {
                    dialog!!.dismiss()
                }
    
                21 -> {
                    dialog!!.dismiss()
                }
    
                22 -> {
                    dialog!!.dismiss()
                }
    
                23 -> {
                    dialog!!.dismiss()
                }
    
                24 -> {
                    dialog!!.dismiss()
                }
    
                25 -> {
                    dialog!!.dismiss()
                }
    
                26 -> {
                    dialog!!.dismiss()
                }
    
                27 -> {
                    dialog!!.dismiss()
                }
    
                28 -> {
                    dialog!!.dismiss()
                }
            else -> {
                // Modes outside 0 to 28 behave the same as the listed ones and only dismiss.
                dialog!!.dismiss()
            }
        }
    }

}
