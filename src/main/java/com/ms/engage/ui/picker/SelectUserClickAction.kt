/*
 * Wraps fixed picker settings in a function object of type (Boolean, EngageUser) -> Unit, so it
 * can be passed wherever a selection lambda is expected.
 */
package com.ms.engage.ui.picker

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.EngageUser
import com.ms.engage.ui.picker.viewmodel.SelectPeopleViewModel

// Forwards a user selection from the people picker to SelectPeopleActions.onSelectUser.
class SelectUserClickAction(
    private val multiSelect: Boolean,
    private val context: Context,
    private val requestCode: Int,
    private val closeDialog: () -> Unit,
    private val textField: MutableState<String>,
    private val viewModel: SelectPeopleViewModel,
    // Every variant performs the same selection.
    private val variant: Int
) : (Boolean, EngageUser) -> Unit {
    /**
     * Only selectedOnly and user change from call to call. variant is stored but not passed on.
     */
    override fun invoke(selectedOnly: Boolean, user: EngageUser) = SelectPeopleActions.onSelectUser(
        multiSelect, context, requestCode, closeDialog, textField, viewModel, selectedOnly, user
    )
}
