/*
 * Opens the user profile on click. Each call reads the employee id state at that moment and passes
 * it, with false, to the color model's profile callback, which is cast to a two-argument function.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.runtime.MutableState
import com.ms.dorbero.ui.common.ColorModel

class ShowUserProfileClickHandler(
    private val colorModel: ColorModel,
    private val employeeIdState: MutableState<Any?>,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> (colorModel.showUserProfile as (Boolean, Any?) -> Unit)(false, employeeIdState.value)
            1 -> (colorModel.showUserProfile as (Boolean, Any?) -> Unit)(false, employeeIdState.value)
            else -> (colorModel.showUserProfile as (Boolean, Any?) -> Unit)(false, employeeIdState.value)
        }
    }
}
