/*
 * Runnable posted by several screens and cast to its target type according to the mode. The
 * passcode mode steps through screen.newPin, screen.isChangePin and the title text. With no new
 * PIN pending, it either checks the old PIN or records the entry as the new PIN and asks for
 * confirmation. With one pending, it either saves the entry and finishes the screen with a result
 * that depends on screenMode and fingerprint support, or discards it. The other modes show an
 * alert, attach a share-dialog dismiss listener, or retry a video stream request after a wait.
 */
package com.ms.engage.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

/**
 * Runnable shared by several screens; [mode] selects the action: validating the
 * passcode entered on [SetPasscodeScreen], showing an alert for a [Message],
 * attaching the dismiss listener of the [ShareScreen] dialog, or reloading the
 * last attachment of a [VideoAttachmentHolder] after a delay.
 */
class RetryRunnable(
    @JvmField val target: Any?,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            MODE_SCREEN_PASSCODE -> {
                val screen = target as SetPasscodeScreen
                // The entry is trimmed before its length is checked, and only a four-character
                // entry reaches the PIN logic; any other length gets the length toast and a
                // cleared entry.
                val pin = screen.enteredPin!!.trim()
                val preferences = SettingPreferencesUtility.get(screen)
                // savedPin is read once and used both by the old-PIN check and by the step that
                // rejects reusing the saved PIN.
                val savedPin = preferences.getString("passcode_lock_string", "")
                if (pin.length == 4) {
                    // When changing the PIN, the old one is verified first.
                    if (screen.newPin == null && screen.isChangePin) {
                        // The stage is told apart by the title text. While it contains "old PIN",
                        // a match switches the title to the new-passcode prompt, and a mismatch
                        // shows a toast and leaves the title, so the next entry is checked against
                        // the saved PIN again.
                        if (screen.titleText!!.text.toString().contains("old PIN")) {
                            if (savedPin == pin) {
                                screen.newPin = null
                                screen.titleText!!.setText(R.string.str_enter_new_passcode)
                                screen.clearPin()
                                return
                            }
                            MAToast.makeText(screen, screen.getString(R.string.str_not_matching_passcode), Toast.LENGTH_LONG)
                            screen.clearPin()
                            return
                        }
                    }
                    val newPin = screen.newPin
                    // A pending newPin means this entry is the confirmation. A match saves it with
                    // commit(), so it is written before the screen finishes. A mismatch clears
                    // newPin, which sends the next entry back to choosing a new PIN.
                    if (!newPin.isNullOrEmpty()) {
                        if (pin == screen.newPin) {
                            val editor = preferences.edit()
                            editor.putString("passcode_lock_string", screen.newPin)
                            editor.putBoolean("passcode_lock", true)
                            editor.commit()
                            Utility.setIsPasscodeScreenShown(true, screen.applicationContext)
                            // The fingerprint branch runs only when not changing the PIN and
                            // EngageApp.hasFingerPrintHardwareSupport is 1.
                            if (!screen.isChangePin && EngageApp.hasFingerPrintHardwareSupport == 1) {
                                // Any screenMode other than 2 offers touch ID in a dialog and
                                // leaves the screen open; the dialog's button listeners take over
                                // from there.
                                if (screen.screenMode != 2) {
                                    // Offer to enable touch ID.
                                    val dialog = Dialog(screen.instanceRef!!.get(), R.style.nobackgroudDialog)
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setContentView(R.layout.touch_id_dialog)
                                    // The transparent background drops the default window frame;
                                    // the width spans the screen and the height wraps the content.
                                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.window!!.setLayout(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                    )
                                    val yesButton = dialog.findViewById<View>(R.id.txt_yes) as TextView
                                    val noButton = dialog.findViewById<View>(R.id.txt_no) as TextView
                                    val titleView = dialog.findViewById<View>(R.id.txt1) as TextView
                                    val messageView = dialog.findViewById<View>(R.id.txt2) as TextView
                                    val titleFormat = screen.getString(R.string.touch_id_alert_title)
                                    val owner = screen.instanceRef?.get()
                                    // The title resource is a format string, filled with the app
                                    // name read through the screen's instance reference.
                                    titleView.text = String.format(titleFormat, KUtility.getAppName(owner!!))
                                    messageView.text = screen.getString(R.string.touch_id_alert_msg)
                                    yesButton.text = screen.getString(R.string.yes_txt)
                                    noButton.text = screen.getString(R.string.no_txt)
                                    // The touch_id_dialog layout holds both a confirmation and an
                                    // error section, and only the confirmation one is shown here.
                                    dialog.findViewById<View>(R.id.lyt_confirmation).visibility = View.VISIBLE
                                    dialog.findViewById<View>(R.id.lyt_error).visibility = View.GONE
                                    dialog.setOnDismissListener(DialogDismissListener(dialog, 1))
                                    yesButton.setOnClickListener(TouchIdDialogClickListener(dialog, screen))
                                    noButton.setOnClickListener(TouchIdDialogClickListener(screen, dialog, 3))
                                    dialog.show()
                                    return
                                }
                                // Without touch ID permission the screen stays open and
                                // onTouchIdPermissionMissing takes over. With it, the shown flag
                                // is stored and the screen finishes with result 100.
                                val ref = screen.instanceRef!!
                                if (!Utility.checkForTouchIDPermission(ref.get())) {
                                    screen.onTouchIdPermissionMissing()
                                    return
                                }
                                Utility.setTouchIDShown(true, screen.applicationContext)
                                screen.setResult(100)
                                screen.finish()
                                return
                            }
                            // Outside the fingerprint branch, screenMode 0 shows a toast, stores
                            // ENTER_PIN_SHOWN in the pulse preferences and returns RESULT_OK;
                            // every other screenMode returns 200.
                            if (screen.screenMode == 0) {
                                MAToast.makeText(screen.instanceRef!!.get(), screen.getString(R.string.str_pin_set), Toast.LENGTH_LONG)
                                val pinEditor = PulsePreferencesUtility.get(screen.instanceRef!!.get()!!).edit()
                                pinEditor.putBoolean("ENTER_PIN_SHOWN", true)
                                pinEditor.commit()
                                screen.setResult(Activity.RESULT_OK)
                                screen.finish()
                                return
                            }
                            screen.setResult(200)
                            screen.finish()
                            return
                        }
                        screen.newPin = null
                        screen.titleText!!.setText(R.string.str_not_matching_new_passcode)
                        screen.clearPin()
                        return
                    }
                    // With no pending new PIN, an entry equal to the saved PIN is turned away with
                    // the new-passcode prompt. Any other entry becomes newPin and the title asks
                    // for confirmation. For example, with "1234" saved, entering "5678" sets
                    // newPin, and a second "5678" then saves it.
                    if (savedPin == pin) {
                        MAToast.makeText(screen, screen.getString(R.string.str_enter_new_passcode), Toast.LENGTH_SHORT)
                        screen.clearPin()
                    } else {
                        screen.newPin = pin
                        screen.titleText!!.text = screen.getString(R.string.confirm_pin_str)
                        screen.clearPin()
                    }
                } else {
                    MAToast.makeText(screen, screen.getString(R.string.str_passcode_length_validation), Toast.LENGTH_LONG)
                    screen.clearPin()
                }
            }
            MODE_SCREEN_SHARE_ALERT -> {
                // The alert is shown only while the base activity reference is set and its
                // activity is alive, so a message arriving after that activity is gone is dropped;
                // target must be a Message whose obj is the alert text.
                val baseInstance = BaseActivity.baseIntsance
                if (baseInstance != null && UiUtility.isActivityAlive(baseInstance.get())) {
                    UiUtility.showAlertDialog(
                        BaseActivity.baseIntsance!!.get(),
                        (target as Message).obj as String,
                        "",
                    )
                }
            }
            MODE_SCREEN_SHARE_APP_DIALOG -> {
                val screen = target as ShareScreen
                val shareDialog = screen.regularShareDialog
                // The share dialog and its inner dialog are both checked, and the listener is
                // attached only when both exist.
                if (shareDialog != null && shareDialog.dialog != null) {
                    screen.regularShareDialog!!.dialog!!.setOnDismissListener(ShareDialogDismissListener(screen, 0))
                }
            }
            else -> {
                val holder = target as VideoAttachmentHolder
                try {
                    // The four-second sleep blocks whichever thread runs this mode before the
                    // stream URL for lastAttachment is requested again.
                    Thread.sleep(4000)
                    holder.requestStreamingUrl(holder.lastAttachment)
                } catch (e: Exception) {
                    // Ignored: an interrupted wait or a missing attachment skips the reload.
                }
            }
        }
    }

    companion object {
        const val MODE_SCREEN_PASSCODE: Int = 0
        const val MODE_SCREEN_SHARE_ALERT: Int = 1
        const val MODE_SCREEN_SHARE_APP_DIALOG: Int = 2
        /**
         * MODE_VIEW_HOLDER is not matched by name; any mode outside 0 to 2 takes the video holder
         * branch.
         */
        const val MODE_VIEW_HOLDER: Int = 3
    }
}
