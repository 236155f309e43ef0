/*
 * Names five bottom sheet kinds: user task, team task, approver, responsible and milestone.
 */
package com.ms.engage.ui

enum class BottomSheetType {
    USER_TASK,
    TEAM_TASK,
    APPROVER,
    RESPONSIBLE,
    MILESTONE
}
