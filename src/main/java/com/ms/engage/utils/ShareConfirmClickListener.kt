/*
 * Confirms the share dialog and reports the choice through resultCallback as a link, a type number
 * and a share flag. With the custom-link option checked, the trimmed text must match a web URL;
 * otherwise the layout shows an error and the dialog stays open. Any other state sends an empty
 * link with type 0.
 */
package com.ms.engage.utils

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.AppResources
import com.ms.engage.R

class ShareConfirmClickListener(
    private val optionGroup: RadioGroup?,
    private val linkInput: TextInputEditText?,
    private val commentLayout: TextInputLayout,
    private val context: Context,
    private val resultCallback: (String, Int, Boolean) -> Unit,
    private val shareEnabled: Boolean,
    private val shareSwitch: SwitchCompat,
    private val dialog: AppCompatDialog,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (optionGroup?.checkedRadioButtonId == AppResources.ViewIds.radioCustomLink) {
            val customLink = linkInput?.text.toString().trim()
            if (customLink.isEmpty() || !Patterns.WEB_URL.matcher(customLink).matches()) {
                commentLayout.setErrorEnabled(true)
                commentLayout.setError(context.getString(R.string.str_custom_link_validation))
                return
            }

            // Type 1 marks a custom link; the share flag is the switch state only when sharing is
            // enabled, else false.
            resultCallback.invoke(customLink, 1, if (shareEnabled) shareSwitch.isChecked else false)
            linkInput?.let { hideKeyboard(it) }
            dialog.dismiss()
        } else {
            // Reached for the post option and also when nothing is checked or the group is null.
            resultCallback.invoke("", 0, if (shareEnabled) shareSwitch.isChecked else false)
            linkInput?.let { hideKeyboard(it) }
            dialog.dismiss()
        }
    }
}
