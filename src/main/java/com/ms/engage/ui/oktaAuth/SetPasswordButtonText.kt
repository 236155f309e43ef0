package com.ms.engage.ui.oktaAuth

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * Declared on RowScope, so it can only be called where a Row scope is the receiver, such as a
 * Material Button's content.
 */
@Composable
fun RowScope.SetPasswordButtonText(context: Context, setPassword: Boolean) {
    // setPassword true picks set_password, false picks str_reset_pwd; either label is white at
    // 18sp.
    Text(
        text = context.getString(if (setPassword) R.string.set_password else R.string.str_reset_pwd),
        color = colorResource(AppResources.color.white),
        fontSize = 18.sp,
    )
}
