/*
 * Shows the social layout while the switch is on. Turning it off checks the post option in the
 * radio group before hiding the layout, so no custom-link choice stays selected out of view.
 */
package com.ms.engage.utils

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.ms.engage.AppResources

class SocialVisibilityListener(
    private val socialLayout: View,
    private val optionGroup: RadioGroup,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            socialLayout.show()
        } else {
            optionGroup.check(AppResources.ViewIds.radioPost)
            socialLayout.hide()
        }
    }
}
