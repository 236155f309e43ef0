/*
 * Acts as the composable body of a navigation destination. It shows either the gift card list or
 * the gift card details, and which one depends only on the constructor that built it. It also
 * reports through onScreenVisible whether the list is the screen being shown.
 */
package com.ms.engage.ui.reward

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class RewardNavContent {

    // 0 shows the gift card list, 1 the gift card details
    val screen: Int
    val navController: NavHostController
    val onScreenVisible: (Boolean) -> Unit

    /**
     * The argument order chooses the screen: navController first selects the list.
     */
    constructor(navController: NavHostController, onScreenVisible: (Boolean) -> Unit) {
        screen = 0
        this.navController = navController
        this.onScreenVisible = onScreenVisible
    }

    /**
     * onScreenVisible first selects the details screen.
     */
    constructor(onScreenVisible: (Boolean) -> Unit, navController: NavHostController) {
        screen = 1
        this.onScreenVisible = onScreenVisible
        this.navController = navController
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (screen) {
            0 -> {
                GiftCardList(navController)
                // The callback runs on every composition of the destination, after the list in one
                // branch and before the details in the other.
                onScreenVisible(true)
            }
            else -> {
                onScreenVisible(false)
                // The back stack entry must carry "id" and "flow" string arguments; if either is
                // missing, !! throws.
                GiftCardDetails(
                    navController,
                    entry.arguments?.getString("id")!!,
                    entry.arguments?.getString("flow")!!
                )
            }
        }
    }
}
