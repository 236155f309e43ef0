/*
 * Switches the custom-link input with the comment-type radio group. The post option hides the
 * label and layout and drops the keyboard from the link field. The custom-link option shows them
 * and focuses the field, and any other checked id does nothing.
 */
package com.ms.engage.utils

import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.AppResources

class CommentTypeChangeListener(
    private val customLinkLabel: TextView?,
    private val commentLayout: TextInputLayout,
    private val customLinkInput: TextInputEditText?,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (group.checkedRadioButtonId) {
            AppResources.ViewIds.radioPost -> {
                customLinkLabel?.hide()
                commentLayout.hide()
                customLinkInput?.let { hideKeyboard(it) }
            }

            AppResources.ViewIds.radioCustomLink -> {
                customLinkLabel?.show()
                commentLayout.show()
                customLinkInput?.requestFocus()
            }
        }
    }
}
