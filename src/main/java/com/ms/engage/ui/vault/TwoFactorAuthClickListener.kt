/*
 * Handles taps on the two-factor screen, with the action number given at construction choosing the
 * work: 0 submits the typed code for the selected method, 1 asks for a new code while a stored
 * count allows it, and any other value switches the method between the app and email and then
 * refreshes the message.
 */
package com.ms.engage.ui.vault

import android.view.View
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class TwoFactorAuthClickListener(
    private val fragment: TwoFactorAuthFragment,
    private val action: Int) : View.OnClickListener{

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                Utility.hideKeyboard(fragment.activity)
                fragment.binding.progressBar.show()

                RequestUtility.sendAuthVerifyReq(fragment.activity as BaseActivity,
                    fragment.binding.codeEdit.text.toString(),
                    fragment.parentActivity.selectedType)
            }
            1 -> {
                if (Utility.isNetworkAvailable(fragment.context)) {
                    TwoFactorAuthFragment.isReqSent = false
                    val sp = SettingPreferencesUtility.get(fragment.requireContext())
                    val resetCount = sp.getInt("VAULT_RESET_COUNT", 0)
                    // Nothing happens offline. The stored count goes from 0 to 1, 1 to 2 and 2 to
                    // 3, with a request each time, so three resends are sent; once it reads 3, the
                    // retry button and error text are hidden instead.
                    if (resetCount == 3) {
                        fragment.binding.retryButton.hide()
                        fragment.binding.errorString.hide()
                    } else {
                        SettingPreferencesUtility.get(fragment.requireContext()).edit().putInt("VAULT_RESET_COUNT", resetCount + 1).apply()
                        (fragment::requestAuthCode)()
                    }
                }
            }
            else -> {
                // Leaving the app method clears isReqSent and requests a code before the type
                // becomes EMAIL; switching back to AUTHAPP sends nothing.
                if (fragment.parentActivity.selectedType == "AUTHAPP") {
                    TwoFactorAuthFragment.isReqSent = false
                    (fragment::requestAuthCode)()
                    fragment.parentActivity.selectedType = "EMAIL"
                } else {
                    fragment.parentActivity.selectedType = "AUTHAPP"
                }
                fragment.updateMessage()
            }
        }
    }
}
