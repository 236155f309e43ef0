/*
 * Draws a core value's name as padded text whose colour contrasts with the value's own colour:
 * white when isColorDark reports it dark, black otherwise.
 */
package com.ms.engage.ui.recognition

import android.graphics.Color

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.engage.R
import com.ms.engage.model.CoreValue
import com.ms.engage.utils.isColorDark

internal class CoreValueLabel2(private val coreValue: CoreValue) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = coreValue.name,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = when (isColorDark(Color.parseColor("#" + coreValue.color))) {
                true -> colorResource(id = R.color.white)
                else -> colorResource(id = R.color.simple_black)
            })
    }

}
