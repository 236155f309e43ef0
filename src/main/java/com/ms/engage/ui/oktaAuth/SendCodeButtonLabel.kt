/*
 * Draws the white, 18 sp "Send Verification Code" button label; the row scope is accepted but not
 * read.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp

import com.ms.engage.R

class SendCodeButtonLabel {
    // Label content of a TextButton, hence the row scope.
    @Composable
    fun Content(scope: RowScope) {
        Text(
            text = "Send Verification Code",
            color = colorResource(R.color.white),
            fontSize = 18.sp
        )
    }

    companion object {
        /**
         * JvmField exposes the shared instance as a plain static field, with no getter.
         */
        @JvmField
        val instance: SendCodeButtonLabel = SendCodeButtonLabel()
    }
}
