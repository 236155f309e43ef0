/*
 * Renders the reward catalogue screen and hosts the redeem navigation flow. GiftCardList reads the
 * gift card list and its loading state from GiftCardViewModel and shows one of three things: a
 * loading list, a brand grid, or an empty state. Selecting a brand reloads the cards and navigates
 * to a detail route built from the brand key and name. Pull-to-refresh reloads only when the
 * server version check passes, and the spinner clears 500 ms after the grid is composed.
 * RedeemFlowUI creates a NavHost that starts at the gift card list route. CatalogItem and
 * ShimmerItem are single cards used inside the grid and the loading placeholder.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ms.engage.R
import com.ms.engage.ui.reward.viewmodel.GiftCardViewModel
import com.ms.engage.utils.Utility
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Composable UI components of the reward catalogue and the redeem flow.
 */

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GiftCardList(navController: NavHostController) {

    // The view model is scoped to the current ViewModelStoreOwner; remember keeps the first
    // instance across recompositions, so viewModel and giftCardViewModel refer to the same object
    // here.
    val viewModel: GiftCardViewModel = viewModel()
    val giftCardViewModel = remember { viewModel }

    // The header title is pushed only when the host context is a RewardActivity, and it is pushed
    // again on every recomposition.
    if (LocalContext.current is RewardActivity) {
        (LocalContext.current as RewardActivity).updatedHeaderTitle(stringResource(R.string.str_choose_a_reward))
    }

    // Coroutines launched from this scope are cancelled when the composable leaves composition,
    // which ends any pending refresh-hiding delay.
    val scope = rememberCoroutineScope()
    val refreshing = remember { mutableStateOf(false) }

    // Hides the refresh indicator after a short delay
    val updatedRefreshUI: () -> Unit = {
        scope.launch {
            delay(500)
            refreshing.value = false
        }
    }

    val context = LocalContext.current

    // onRefresh sets refreshing and reloads only when Utility.isServerVersion17_4 returns true;
    // otherwise the pull gesture does nothing and the indicator never appears.
    val pullState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = {
            scope.launch {
                if (Utility.isServerVersion17_4(context)) {
                    refreshing.value = true
                    viewModel.getAllGiftCard(false, true)
                }
            }
        }
    )

    // Both arguments are ignored, so every brand click triggers the same reload with (false,
    // false).
    val onBrandClick: (String, String?) -> Unit = { _, _ ->
        viewModel.getAllGiftCard(false, false)
    }

    Scaffold(
        backgroundColor = colorResource(R.color.feed_list_bg)
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            Column(modifier = Modifier.fillMaxSize()) {

                // GridState controls scrolling behaviour
                val gridState = rememberLazyGridState()

                // ViewModel states
                val loading = giftCardViewModel.getAllGiftCardLoading.collectAsState()
                // quantities is read directly rather than collected, and it is handed unchanged to
                // the grid.
                val quantityMap = giftCardViewModel.quantities
                val list = giftCardViewModel.getAllGiftCard.collectAsState()

                // Pull-to-refresh wrapper
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .pullRefresh(pullState)
                ) {
                    // The order of branches matters. Result.Loading wins even when stale items
                    // exist. A non-empty list comes next. Everything else falls through to the
                    // empty state.
                    when {

                        // Loading shimmer
                        loading.value == Result.Loading -> {
                            // The current list is passed even while loading, so the loading view
                            // receives whatever items are already held.
                            RewardCatlogList(list, gridState, navController = navController)
                        }

                        // Brand grid with quantity info
                        (list.value?.isNotEmpty() == true) -> {
                            // Each composition of this branch launches a job that resets
                            // refreshing after 500 ms. This ends the spinner for both
                            // pull-to-refresh and the brand click, which sets refreshing to true.
                            updatedRefreshUI()
                            Column(
                                modifier = Modifier
                                    .padding(start = 20.dp, end = 20.dp)
                                    .wrapContentSize()
                                    .background(color = colorResource(R.color.feed_card_bg))
                                    .padding(top = 20.dp)
                            ) {

                                // Header title
                                Text(
                                    text = stringResource(R.string.str_select_your_brand),

                                    style = CustomTypography.normalMediumTextView.copy(
                                        textAlign = TextAlign.Start,
                                        fontWeight = FontWeight.Normal
                                    ),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 18.dp)
                                )
                                Column(
                                    Modifier
                                        .wrapContentSize()
                                        .fillMaxSize()
                                ) {
                                    // The branch condition guarantees list.value is non-null here.
                                    // The first callback appends the key directly to the
                                    // GiftCardDetails route and then adds the name. For key "abc"
                                    // and name "Gift", that gives route + "abc/Gift", and
                                    // launchSingleTop stops a second copy from being stacked. The
                                    // second callback instead uses GiftCardDetailNav.CardDetail
                                    // with key and name as separate path segments.
                                    RewardGiftCardGrid(
                                        list.value!!,
                                        { name, items ->
                                            refreshing.value = true
                                            onBrandClick(items.key, name)
                                            navController.navigate("${RedeemNavList.GiftCardDetails.route}${items.key}/${name}") {
                                                launchSingleTop = true
                                            }
                                        },
                                        gridState,
                                        giftCardViewModel,
                                        quantityMap,
                                        { key, name ->
                                            navController.navigate("${GiftCardDetailNav.CardDetail}/${key}/${name}")
                                        }
                                    )
                                }
                            }
                        }

                        // Empty state
                        else -> {
                            // Reached for a null list, an empty list, or any loading value other
                            // than Result.Loading when no items are held.
                            RewardEmptyList()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shimmer Loader Card (Visible while list loads)
 */

@Composable
fun ShimmerItem() {

    // The fixed 150 dp width matches the grid cell, and the shimmer modifier animates over all
    // gray blocks inside this box.
    Box(
        modifier = Modifier
            .width(150.dp)
            .shimmer(),
        contentAlignment = Alignment.Center
    ) {
        Column(

            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .background(Color.Gray.copy(alpha = 0.5f))
                .padding(10.dp)
        ) {
            // A 130 dp block stands in for the brand image.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(130.dp)
                    .background(color = Color.Gray),

                )
            // A 15 dp bar stands in for the brand name line.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
                    .height(15.dp)
                    .background(color = Color.Gray)

            )

        }

    }

}

/**
 * Preview for shimmer list
 */
@Preview
@Composable
fun ItemsPre() {
    // Renders one placeholder card in the IDE preview only.
    ShimmerItem()
}

/**
 * Brand card item inside the catalog grid
 * Shows brand logo + name
 */
@Composable
fun CatalogItem(
    brandKey: String, brandName: String, imageUrl: String, navController: NavHostController?,
    purchaseURL: String? = ""
) {

    // The context is captured so BrandHeaderItem can use it when drawing the logo and name.
    val context = LocalContext.current
    Card(
        backgroundColor = colorResource(R.color.cardWhite),
        modifier = Modifier
            .padding(6.dp)
            .width(170.dp)
            .wrapContentHeight()
            .clickable {
                // Navigation happens only when navController is non-null. With the default empty
                // purchaseURL, the route ends in "/". A null purchaseURL is rendered as the text
                // "null" by the string template.
                navController?.navigate("${RedeemNavList.GiftCardDetails.route}${brandKey}/${purchaseURL}")

            },
        shape = RoundedCornerShape(6.dp),
        border = null,
        elevation = 3.dp

    ) {
        BrandHeaderItem(context, imageUrl, brandName)


    }


}

/**
 * Redeem Navigation Handler
 * -----------------------------
 * - Hosts the redeem screens, starting at the gift card list
 * - updateCloseFlag tells the parent UI whether to close the dialog
 */
@Composable
fun RedeemFlowUI(
    updateCloseFlag: (Boolean) -> Unit
) {
    // The controller is remembered, so the redeem back stack survives recomposition of this dialog
    // content.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = RedeemNavList.GiftCardList.route
    ) {
        // The destinations receive the controller and the close callback, so any redeem screen can
        // navigate or ask the parent to close.
        redeemNavigation(navController, updateCloseFlag)
    }
}
