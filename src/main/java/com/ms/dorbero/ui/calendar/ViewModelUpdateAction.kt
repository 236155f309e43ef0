/*
 * Acts as a no-argument callback that hands the calendar view model to the native handler along
 * with a newly created ViewModelStore; with a null handler it does nothing.
 */
package com.ms.dorbero.ui.calendar

import androidx.lifecycle.ViewModelStore

import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.NativeMethodHandler

// Pushes the view model to the native handler, if one is present
class ViewModelUpdateAction(val nativeMethodHandler: NativeMethodHandler?, val viewModel: CalenderViewModel, val classId: Int) : Function0<Unit> {
    override operator fun invoke() {
        // Every branch makes the same call, so classId does not change the outcome.
        when (classId) {
            0 -> nativeMethodHandler?.updateViewModelData(
                viewModel, ViewModelStore()
            )

            1 -> nativeMethodHandler?.updateViewModelData(
                viewModel, ViewModelStore()
            )

            else -> nativeMethodHandler?.updateViewModelData(
                viewModel, ViewModelStore()
            )
        }
    }
}
