/*
 * Works as a no-argument click callback: depending on mode, it either resets the stage and status
 * selections or passes on only the selected entries. It calls onApply first and onDismiss second
 * in every mode.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.snapshots.SnapshotStateList

class ApplySelectionAction(
    private val stageList: SnapshotStateList<OnBoardingItemStage>,
    private val statusList: SnapshotStateList<OnBoardingItemStage>,
    private val onApply: (List<OnBoardingItemStage>, List<OnBoardingItemStage>) -> Unit,
    private val onDismiss: () -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Both lists must be non-empty, because index 0 is written without a check and an
            // empty list would throw. Each entry is replaced with a copy, and setting an element
            // in a SnapshotStateList is what notifies Compose readers.
            0 -> {
                // Reset to defaults: only the first entry of each list stays selected
                stageList[0] = stageList[0].copy(isSelected = true)
                for (i in 1 until stageList.size) stageList[i] = stageList[i].copy(isSelected = false)
                statusList[0] = statusList[0].copy(isSelected = true)
                for (i in 1 until statusList.size) statusList[i] =
                    statusList[i].copy(isSelected = false)
                // Unlike the other branch, the full lists go to onApply here, unselected entries
                // included.
                onApply(stageList.toList(), statusList.toList())
                onDismiss()
            }

            else -> {
                // Apply only the selected entries
                val selectedStageList = stageList.toList().filter { it.isSelected }
                val selectedStatusList = statusList.toList().filter { it.isSelected }
                // Either list can be empty if nothing in it is selected, and onApply is still
                // called.
                onApply(selectedStageList, selectedStatusList)
                onDismiss()
            }
        }
    }
}
