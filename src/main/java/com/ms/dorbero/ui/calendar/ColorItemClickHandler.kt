package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.ms.dorbero.model.ColorItem
import com.ms.dorbero.model.LocationGroupModel

/**
 * The click of a picker entry: a color of the color picker (the picked color is handed on, the
 * focus cleared and the picker closed) or a location group of the group menu (the group and its
 * name are taken and the menu closed).
 */
class ColorItemClickHandler private constructor(
    private val kind: Int,
    private val focusManager: FocusManager?,
    private val onColorSelected: ((ColorItem) -> Unit)?,
    private val colorItem: ColorItem?,
    private val onDismiss: (() -> Unit)?,
    private val group: LocationGroupModel?,
    private val selectedGroupState: MutableState<LocationGroupModel?>?,
    private val groupNameState: MutableState<String>?,
    private val expandedState: MutableState<Boolean>?
) : () -> Unit {

    constructor(
        kind: Int,
        focusManager: FocusManager,
        onColorSelected: (ColorItem) -> Unit,
        colorItem: ColorItem,
        onDismiss: () -> Unit
    ) : this(kind, focusManager, onColorSelected, colorItem, onDismiss, null, null, null, null)

    constructor(
        group: LocationGroupModel,
        selectedGroupState: MutableState<LocationGroupModel?>,
        groupNameState: MutableState<String>,
        expandedState: MutableState<Boolean>
    ) : this(0, null, null, null, null, group, selectedGroupState, groupNameState, expandedState)

    override fun invoke() {
        if (group != null) {
            selectedGroupState?.value = group
            groupNameState?.value = group.name.orEmpty()
            expandedState?.value = false
        } else {
            focusManager?.clearFocus()
            colorItem?.let { onColorSelected?.invoke(it) }
            onDismiss?.invoke()
        }
    }
}
