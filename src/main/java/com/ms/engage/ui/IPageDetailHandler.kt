/*
 * A page detail screen implements this so callers can toggle and refresh its bottom reaction bar
 * and header menu.
 */
package com.ms.engage.ui

import com.ms.engage.databinding.ReactionLayoutBinding

interface IPageDetailHandler {
    fun hideBottomBarAndHeaderBar(isShown: Boolean)
    fun updateBottomBar()
    fun updateActionsForHeaderMenu()
    val bottomBinding: ReactionLayoutBinding
}
