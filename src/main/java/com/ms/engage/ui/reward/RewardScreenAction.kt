/*
 * Packs a reward screen action into a no-argument function built through one of two public
 * constructors. The coroutine form launches its task in the given scope. The navigation form opens
 * the gift card details route for brandKey, with a suffix chosen by server version.
 */
package com.ms.engage.ui.reward

import android.content.Context

import androidx.navigation.NavHostController

import com.ms.engage.utils.Utility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RewardScreenAction private constructor(
    private val scope: CoroutineScope?,
    private val task: (suspend CoroutineScope.() -> Unit)?,
    private val context: Context?,
    private val navController: NavHostController?,
    private val brandKey: String?,
    private val routeSuffix: String?
) : () -> Unit {

    /** Opens the gift card details screen for [brandKey]. */
    constructor(context: Context, navController: NavHostController?, brandKey: String, routeSuffix: String?) :
        this(null, null, context, navController, brandKey, routeSuffix)

    /** Launches [task] in [scope]. */
    constructor(scope: CoroutineScope, task: suspend CoroutineScope.() -> Unit) :
        this(scope, task, null, null, null, null)

    override fun invoke() {
        // Scope is set only by the coroutine constructor, so returning here keeps the navigation
        // fields, which are null in that form, from being used.
        if (scope != null) {
            scope.launch(block = task!!)
            return
        }
        // The route is the details route, then brandKey, a slash and the suffix; servers passing
        // this check get routeSuffix, and others get RewardActivity.OLD.
        if (Utility.isServerVersion17_4(context!!))
            navController?.navigate(
                "${RedeemNavList.GiftCardDetails.route}${brandKey}" + "/" + "${routeSuffix}"
            )
        else {
            navController?.navigate(
                "${RedeemNavList.GiftCardDetails.route}${brandKey}" + "/" +
                        "${RewardActivity.OLD}"
            )
        }
    }
}
