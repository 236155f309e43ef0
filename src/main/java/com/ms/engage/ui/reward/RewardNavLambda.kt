/*
 * One single-argument function object that does four reward navigation and list-building jobs,
 * chosen by the case index. The argument and both captured values are cast to that case's types.
 * Case 0 registers the gift card list and details destinations on a navigation graph. Case 1 fills
 * a lazy grid with catalog brands and an optional disclaimer. Case 2 returns a disposal handle for
 * the details bottom sheet, and any other index updates a search field and reports the trimmed
 * query.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.ms.engage.ui.oktaAuth.NavigationLambdaFactory
import com.ms.engage.ui.reward.viewmodel.GiftCardViewModel
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.RedeemCatalogModel
import kotlinx.coroutines.CoroutineScope

class RewardNavLambda(
    private val caseIndex: Int, private val captured1: Any, private val captured2: Any
) : Function1<Any?, Any> {

    // Takes the captured values in swapped order
    constructor(captured2: Any, caseIndex: Int, captured1: Any, swapped: Boolean) : this(caseIndex, captured1, captured2)

    override fun invoke(arg: Any?): Any {
        when (caseIndex) {
            0 -> {
                val rewardNavGraphBuilder = arg as NavGraphBuilder
                val navController = this.captured1 as NavHostController
                val updateCloseFlag = this.captured2 as (Boolean) -> Unit
                rewardNavGraphBuilder.composable(
                    route = RedeemNavList.GiftCardList.route,
                    content = { entry -> RewardNavContent(navController, updateCloseFlag)(this, entry) }
                )
                // The details route ends in {id}/{flow} placeholders, so navigating there needs
                // both path segments appended to the GiftCardDetails route. RewardNavContent gets
                // the same two captures as the list destination, but in reverse order.
                rewardNavGraphBuilder.composable(
                    route = RedeemNavList.GiftCardDetails.route + "{id}/{flow}",
                    enterTransition = NavigationLambdaFactory(5),
                    exitTransition = NavigationLambdaFactory(6),
                    content = { entry -> RewardNavContent(updateCloseFlag, navController)(this, entry) }
                )
                return Unit
            }

            1 -> {
                val lazyGridScope = arg as LazyGridScope
                val viewModelRem = this.captured2 as GiftCardViewModel
                val navController = this.captured1 as NavHostController

                // With no cached cards or no brand info, an empty list is used. The grid then gets
                // zero catalog items, but the disclaimer can still be added.
                val catalogModels: List<RedeemCatalogModel> = ShareCache.tangoCards?.brand_info ?: ArrayList()

                lazyGridScope.items(
                    count = catalogModels.size,
                    itemContent = { index -> CatalogGridItemLambda(catalogModels, navController, 0)(this, index) }
                )

                // The disclaimer is added only when the view model's terms are non-empty. It comes
                // after all catalog items, so it is the last grid entry.
                if (viewModelRem.terms.length > 0) {
                    lazyGridScope.item(
                        span = NavigationLambdaFactory(9),
                        content = { DisclaimerItemLambda(viewModelRem)(this) }
                    )
                }
                return Unit
            }

            2 -> {
                val disposableEffectScope = arg as DisposableEffectScope
                val scope = this.captured1 as CoroutineScope
                val bottomSheet = this.captured2 as SheetState
                // The effect scope argument is not used; the returned object carries the coroutine
                // scope and sheet state and is the effect's disposal result.
                return GiftCardDetailsOnDispose(scope, bottomSheet)
            }

            else -> {
                val it = arg as TextFieldValue
                val text = captured1 as MutableState<TextFieldValue>
                // The whole field value, selection included, is stored untrimmed. Only the
                // callback gets trimmed text, so "  gift " stays as typed in the field but is
                // reported as "gift".
                text.value = it
                val newQuery = it.text.trim().toString()
                (this.captured2 as (String) -> Unit).invoke(newQuery)
                return Unit
            }
        }
    }
}
