/*
 * Adapts an (isSelected, project) selection event into a call to
 * ProjectSelectionActions.onProjectSelected, pairing each event's values with the dialog settings
 * captured at construction.
 */
package com.ms.engage.ui.picker

import android.content.Context
import com.ms.engage.Cache.Project
import com.ms.engage.ui.picker.viewmodel.SelectProjectViewModel
import kotlin.Function2

internal class ProjectSelectionListener(val isEnabled: Boolean, val context: Context, val allowMulti: Boolean, val closeDialog: () -> Unit, val viewModel: SelectProjectViewModel, val maxSelection: Int, val mode: Int) : Function2<Boolean, Project, Unit> {
    override fun invoke(isSelected: Boolean, project: Project) {
        // Mode 0 and every other mode pass the same arguments to the same handler, so the value of
        // mode does not change the outcome.
        when (mode) {
            0 -> {
                ProjectSelectionActions.onProjectSelected(isEnabled, context, allowMulti, closeDialog, viewModel, maxSelection, isSelected, project) }

            else -> {
                ProjectSelectionActions.onProjectSelected(isEnabled, context, allowMulti, closeDialog, viewModel, maxSelection, isSelected, project) } }
    }
}
