/*
 * Shows one of two alert dialogs on a login screen, picked by mode; target is cast to
 * MFALoginAuthentication in both cases, and value and extra are cast to a different type in each
 * mode. Mode 0 warns that the password will expire, with a change-password button and a
 * remind-later button. Mode 1 shows an error dialog whose text and title come from Ref holders.
 * The dialog is built only when run is called, not when the object is constructed.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.UiUtility
import java.io.Serializable
import java.util.HashMap
import kotlin.jvm.internal.Ref
import okhttp3.Callback

class AuthDialogRunnable(
    private val target: Callback,
    private val value: Any? ,
    private val extra: Serializable,
    private val mode: Int
) : Runnable {

    override fun run() {
        when(mode){
    
            0 -> {
                val authentication = target as MFALoginAuthentication
                val daysLeft = value
                // extra must be a HashMap in this mode; it is passed on to the change-password
                // button's listener.
                val map = extra as HashMap<*, *>;
                val builder = MaterialAlertDialogBuilder(authentication, AppResources.style.MAMaterialAlertDialogTheme)
                builder.setTitle("Password Expiration")
                val msg: String
                // daysLeft is compared as a boxed value: 0 gives the later-today text, 1 the
                // singular text, and anything else, such as 5, the plural text with 5 filled into
                // its placeholder.
                if (daysLeft == 0) {
                    val rsrc = authentication.getString(R.string.your_password_will_expire_later_today)
                    msg = rsrc
                } else if (daysLeft == 1) {
                    var rsrc = authentication.getString(R.string.your_password_will_expire_in_x_day)
                    rsrc = String.format(rsrc, daysLeft)
                    msg = rsrc
                } else {
                    var rsrc = authentication.getString(R.string.your_password_will_expire_in_x_days)
                    rsrc = String.format(rsrc, daysLeft)
                    msg = rsrc
                }
                builder.setMessage(msg)
                // With cancel turned off here and outside taps turned off below, the user has to
                // pick one of the two buttons to close the dialog.
                builder.setCancelable(false)
                builder.setPositiveButton(authentication.resources.getString(R.string.change_password), DialogClickListener3(8, authentication, map))
                builder.setNegativeButton(authentication.resources.getString(R.string.reminder_me_later), DialogClickListener5(authentication, 6))
                val dialog = builder.create()
                dialog.setCanceledOnTouchOutside(false)
                UiUtility.showThemeAlertDialog(dialog, authentication, "Password Expiration")
                // Turning off all-caps keeps both button labels in the casing of their string
                // resources.
                val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                positiveButton.isAllCaps = false
                val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                negativeButton.isAllCaps = false
            }
    
            1 -> {
                val authentication = target as MFALoginAuthentication
                // Both holders are read through element when run executes, so the dialog shows the
                // strings they hold at that moment.
                val errorString : Ref.ObjectRef<String> = value as Ref.ObjectRef<String>
                val errorTitle : Ref.ObjectRef<String> = extra as Ref.ObjectRef<String>
                val alertDialog = UiUtility.showAlertDialog(authentication, errorString.element, errorTitle.element)
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, authentication.getString(R.string.ok), DialogDismissClickListener2(8))
                alertDialog.setCanceledOnTouchOutside(false)
            }

        }
    }
}
