/*
 * Shows the fixed "Phone number" caption in black at half opacity, through one shared instance
 * exposed as a static field.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.ms.engage.R

class PhoneNumberLabel {
    @Composable
    fun Content() {
        Text(
            text = "Phone number",
            color = colorResource(R.color.black).copy(alpha = 0.5f)
        )
    }

    companion object {
        @JvmField
        val instance: PhoneNumberLabel = PhoneNumberLabel()
    }
}
