/*
 * Hosts the menu's navigation graph and fills the screen with the branding background color. The
 * start destination depends on whether the bottom sheet carries a sub menu model, and
 * MenuNavCallback builds the graph from the grid items.
 */
package com.ms.engage.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.ui.lambdas.MenuNavCallback
import ms.imfusion.model.BaseGridModel
import java.util.ArrayList

internal class NavHostContent(
    private val menuBottomSheet: MenuBottomSheet,
    private val navController: NavHostController,
    private val items: ArrayList<BaseGridModel?>
) {

    @Composable
    operator fun invoke() {
        // Takes the background from the nearest LocalNavigationBranding value in the composition.
        val bgColor = LocalNavigationBranding.current.bgColor
        val modifier = Modifier.fillMaxSize().background(bgColor)
        // Start menu
        // Set start menu
        val start: Any
        // A non-null subMenuModel starts the graph at SubModelMenuNav and sets the shared
        // isSubMenuFlow flag. Otherwise the graph starts at MainMenu with the flag cleared, so the
        // flag matches the most recently composed host.
        if (menuBottomSheet.subMenuModel != null) {
            MenuBottomSheet.isSubMenuFlow = true
            start = SubModelMenuNav
        } else {
            MenuBottomSheet.isSubMenuFlow = false
            start = MainMenu
        }
        NavHost(
            navController,
            modifier = modifier,
            startDestination = start,
            builder = MenuNavCallback(items,15, menuBottomSheet, navController),
        )
    }
}
