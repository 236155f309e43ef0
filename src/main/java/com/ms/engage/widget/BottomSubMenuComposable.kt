/*
 * Renders the bottom-sheet sub-menu for a navigation destination by choosing a BaseGridModel and
 * handing it to BottomSubMenuUI with the sheet's dismiss handler, context and the nav controller.
 * The mode given at construction picks where the model comes from. Mode 0 decodes the route's id
 * and searches a list for it, and any other value takes the model the sheet already holds. When no
 * model is found, nothing is drawn.
 */
package com.ms.engage.widget

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.GridData
import com.ms.engage.EngageApp
import ms.imfusion.model.BaseGridModel

/**
 * Implements the composable (AnimatedContentScope, NavBackStackEntry) lambda type, so an instance
 * can serve as a navigation destination's content.
 */
class BottomSubMenuComposable(
    private val bottomSheet: MenuBottomSheet,
    private val navController: NavHostController,
    private val mode: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        when (mode) {
        0 -> {
            val arguments = entry.arguments ?: Bundle()
            // Pairs each declared argument name with its NavType so decodeArguments can read the
            // bundle, which is empty when the entry carries none.
            val expectedArgsMap = entry.destination.arguments.mapValues { (_, v) -> v.type }
            val navArgs = SubMenuNav.serializer().decodeArguments(arguments, expectedArgsMap)
            val items = (if (bottomSheet.isMegaMenuFlow) Cache.megaMenuGridModels else GridData.getApps(EngageApp.getAppType(), 0)) as List<BaseGridModel>
            val subMenuModel = items.firstOrNull { it.id == navArgs.id }

            subMenuModel?.let {
                BottomSubMenuUI(
                    subMenuModel = it,
                    onDismiss = bottomSheet.dialog,
                    context = bottomSheet.requireContext(),
                    navController = navController,
                    isMegaMenuFlow = bottomSheet.isMegaMenuFlow,
                )
            }
        }

        else -> {
            bottomSheet.subMenuModel?.let { menuModel ->
                BottomSubMenuUI(
                    subMenuModel = menuModel,
                    onDismiss = bottomSheet.dialog,
                    context = bottomSheet.requireContext(),
                    navController = navController,
                    isMegaMenuFlow = false,
                )
            }
        }
        }
    }
}
