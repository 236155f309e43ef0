/*
 * Wraps ShiftDateAndDurationContent in a full-width, wrap-height ConstraintLayout with 5dp bottom
 * padding. The class is called like a composable function. The constructor keeps the shift
 * details, context, date string and duration reference, and passes them through unchanged on every
 * invoke.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ms.dorbero.model.ShiftDetailsModel
import kotlin.jvm.internal.Ref

class ShiftDateAndDurationLayout(
    private val shiftDetails: ShiftDetailsModel,
    private val context: Context,
    private val shiftDate: String,
    private val durationRef: Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 5.dp)
        ) {
           // The same ObjectRef instance is passed on, so the content and this holder share one
           // element.
           ShiftDateAndDurationContent(shiftDetails, context, shiftDate, durationRef)
        }
    }
}
