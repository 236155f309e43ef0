/*
 * Acts as a no-argument confirm action for the project picker. When the selection is within the
 * limit it hands the selected projects to the hosting context and closes the dialog. Otherwise it
 * shows a limit alert and leaves the dialog open. Nothing happens when the context is not a
 * SelectProjectCallBack.
 */
package com.ms.engage.ui.picker

import android.content.Context
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.picker.viewmodel.SelectProjectCallBack
import com.ms.engage.ui.picker.viewmodel.SelectProjectViewModel
import com.ms.engage.utils.UiUtility

internal class ProjectLimitCheck(val context: Context, val viewModel: SelectProjectViewModel, val maxSelection: Int, val multiSelect: Boolean, val closeDialog: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (context is SelectProjectCallBack) {
            // The limit is inclusive: with maxSelection 5, five selected projects pass and six
            // show the alert.
            if (viewModel.selectedProject.size <= maxSelection) {
                context.setSelectedProjectList(viewModel.selectedProject, multiSelect)
                closeDialog()
            } else {
                val message =
                    context.getString(R.string.str_max_project_limit_reached_message)
                val title =
                    context.getString(R.string.str_max_project_limit_reached_title)
                // Requires the callback context to also be a BaseActivity for the alert to be
                // shown.
                UiUtility.showAlertDialog(context as BaseActivity, message, title)
            }
        }

    }
}
