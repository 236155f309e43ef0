/*
 * Shows one catalog item's detail page and reacts to the result of a redemption. The view model
 * from viewModel() is scoped to the nearest ViewModelStoreOwner. Its state flow is collected into
 * a plain value, and an effect keyed on that value acts on Success. The item is looked up once for
 * each id and via pair in the shared catalog cache. A miss renders an empty view; otherwise a
 * scrolling column shows the item's fields and the Redeem button.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.ms.dorbero.cache.ShareCache
import com.ms.engage.R
import com.ms.engage.ui.reward.viewmodel.GiftCardRedeemState
import com.ms.engage.ui.reward.viewmodel.GiftCardRedeemViewModel
import com.ms.engage.utils.KUtility
import kotlinx.coroutines.CoroutineScope

/**
 * A catalog item's details inside [innerPadding]: the item of the catalog with [id] (its key for
 * the source [via]), its image, name, amounts and terms, the user's [points] and Redeem, which
 * opens the redeem bottom sheet ([showBottomSheet], run on [scope]). A redemption that succeeds
 * writes the points the server says are left into [points] and goes back to the catalog.
 */
@Composable
fun DetailsUI(
    innerPadding: PaddingValues,
    id: String,
    via: String,
    navController: NavHostController,
    points: MutableState<String>,
    scope: CoroutineScope,
    showBottomSheet: () -> Unit,
) {
    val redeemViewModel: GiftCardRedeemViewModel = viewModel()
    val state = redeemViewModel.stateExpose.collectAsState().value
    // Keyed on state, so the effect starts again only when a new state value arrives. A Success
    // that stays current does not pop the back stack a second time when the screen recomposes.
    LaunchedEffect(state) {
        if (state is GiftCardRedeemState.Success) {
            points.value = state.pointAvailable
            navController.popBackStack()
        }
    }
    // Each card is tried against three keys in turn: the brand key computed with the card's own
    // via (or the screen's via when the card has none), then its id, then brand_key. The first
    // card that matches any of them wins. A null cache or card list gives null.
    val model = remember(id, via) {
        ShareCache.allCards?.cards?.firstOrNull { fetchBrandKey(it, it.via ?: via) == id || it.id == id || it.brand_key == id }
    }
    // Returning here means nothing below is composed; the view model and the effect above have
    // still been set up.
    if (model == null) {
        ShowEmptyView(stringResource(R.string.str_no_data_available))
        return
    }
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        SimpleDraweeViewComposable(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            resourceID = R.drawable.placeholder_1,
            imageURL = fetchBrandImageUrls(model, via).firstOrNull()
        )
        Text(
            text = fetchBrandName(model, via),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 12.dp)
        )
        // Shows one line per unit, with currency and amount joined by a space and null parts
        // dropped. For example, currency "USD" and amount "25" give "USD 25", and an amount alone
        // gives "25".
        model.items?.forEach { unit ->
            Text(
                text = listOfNotNull(unit.currency, unit.amount).joinToString(" "),
                fontSize = 16.sp,
                color = colorResource(R.color.theme_color),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        // Reads points.value, so this text recomposes when a successful redemption writes the new
        // points.
        Text(
            text = stringResource(R.string.str_points, points.value),
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp)
        )
        // The terms are HTML; fromHtml turns them into plain text, which is shown after the
        // disclaimer heading.
        if (!model.terms.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.str_disclaimer) + ":\n" + KUtility.fromHtml(model.terms).toString(),
                fontSize = 13.sp,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
        Button(
            onClick = { RewardActionLambda(1, scope, showBottomSheet).invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Text(stringResource(R.string.str_redeem))
        }
    }
}
