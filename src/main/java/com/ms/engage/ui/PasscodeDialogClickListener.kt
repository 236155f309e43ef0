/*
 * Handles button clicks from dialogs shown by the passcode setup screen, with the branch chosen by
 * `kind`. Most branches dismiss the dialog, record whether touch ID was shown, set a result that
 * depends on the screen's `launchType`, and finish the screen. Kind 2 records touch ID as shown
 * and checks its permission before deciding. The dialog-first constructor always creates a kind 2
 * listener.
 */
package com.ms.engage.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

class PasscodeDialogClickListener(@JvmField val screen: SetPasscodeScreen, @JvmField val dialog: Dialog, @JvmField val kind: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    when (kind) {
      // With launchType 0, the screen stays open and system settings open through its launcher.
      // Any other launchType finishes the screen with result 400.
      0 -> if (screen.launchType == 0) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_SETTINGS)
        screen.settingsLauncher.launch(intent)
      } else {
        dialog.dismiss()
        screen.setResult(400)
        screen.finish()
      }
      // Records touch ID as not shown. launchType 0 gets RESULT_OK and a toast, and any other
      // launchType gets result 100.
      1 -> {
        if (screen.launchType == 0) {
          screen.setResult(Activity.RESULT_OK)
          MAToast.makeText(screen.contextRef!!.get(), screen.getString(R.string.str_pin_set), Toast.LENGTH_LONG)
        } else {
          screen.setResult(100)
        }
        dialog.dismiss()
        Utility.setTouchIDShown(false, screen.applicationContext)
        screen.finish()
      }
      2 -> {
        dialog.dismiss()
        // The shown flag is set to true before the permission check, so it stays true even when
        // the check fails.
        Utility.setTouchIDShown(true, screen.applicationContext)
        if (screen.launchType == 0) {
          // On failure, the screen's onTouchIdUnavailable decides what happens next; this branch
          // does not finish the screen.
          if (!Utility.checkForTouchIDPermission(screen.contextRef!!.get())) {
            screen.onTouchIdUnavailable()
          } else {
            screen.setResult(Activity.RESULT_OK)
            MAToast.makeText(screen.contextRef!!.get(), screen.getString(R.string.str_touch_id_pin_set), Toast.LENGTH_LONG)
            screen.finish()
          }
        } else {
          if (!Utility.checkForTouchIDPermission(screen.contextRef!!.get())) {
            screen.onTouchIdUnavailable()
          } else {
            screen.setResult(100)
            screen.finish()
          }
        }
      }
      else -> {
        Utility.setTouchIDShown(false, screen.applicationContext)
        if (screen.launchType == 0) {
          screen.setResult(Activity.RESULT_OK)
          MAToast.makeText(screen.contextRef!!.get(), screen.getString(R.string.str_pin_set), Toast.LENGTH_LONG)
        } else {
          screen.setResult(100)
        }
        dialog.dismiss()
        screen.finish()
      }
    }
  }

  constructor(dialog: Dialog, screen: SetPasscodeScreen) : this(screen, dialog, 2)
}
