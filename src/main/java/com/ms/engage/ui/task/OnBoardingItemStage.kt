/*
 * One selectable stage entry, with id and title empty and selection off by default.
 */
package com.ms.engage.ui.task

data class OnBoardingItemStage(
    var id: String = "",
    var title: String = "",
    var isSelected: Boolean = false
)
