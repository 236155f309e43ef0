/*
 * Builds a reward's detail screen from either of two catalog model types and runs redemption
 * through a shared view model. findRedeemModel picks the entry once for each id and flow. The
 * composable maps that entry to a brand name, image URLs, units and terms, and keeps the chosen
 * unit, colour and size in remembered state for RedeemAction. The view model's state drives the
 * screen: Progress swaps the button for a spinner, while Success and Failed are handled in an
 * effect keyed on the state.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.AllCatalogModel
import com.ms.dorbero.model.RedeemCatalogModel
import com.ms.dorbero.model.UtiItem
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.reward.viewmodel.GiftCardRedeemState
import com.ms.engage.ui.reward.viewmodel.GiftCardRedeemViewModel
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility

/**
 * A reward's details in the redeem flow: its image, name, the chosen amount (a picker when there
 * are several), its terms and the redeem button (RedeemAction). id is the brand key (or a
 * custom item's id) and flow its source ("tango", the old cards, or the company's own catalog).
 * A successful redemption shows the server's message and goes back to the catalog; a failure
 * shows its message.
 */
@Composable
fun GiftCardDetails(navController: NavHostController, id: String, flow: String) {
    val context = LocalContext.current
    val redeemViewModel: GiftCardRedeemViewModel = viewModel()
    // Holds an AllCatalogModel or a RedeemCatalogModel; the branch below treats anything that is
    // not an AllCatalogModel as a RedeemCatalogModel.
    val model: Any? = remember(id, flow) { findRedeemModel(id, flow) }
    if (model == null) {
        ShowEmptyView(stringResource(R.string.str_no_data_available))
        return
    }
    val brandName: String
    val imageUrls: ArrayList<String>
    val units: List<UtiItem>
    val terms: String?
    if (model is AllCatalogModel) {
        brandName = fetchBrandName(model, flow)
        imageUrls = ArrayList(fetchBrandImageUrls(model, flow).filterNotNull())
        units = model.items ?: emptyList()
        terms = model.terms
    } else {
        val card = model as RedeemCatalogModel
        brandName = card.brand_name ?: ""
        // Takes the 300w image first, then the 200w one, dropping nulls; the header uses the first
        // URL left.
        imageUrls = ArrayList(listOfNotNull(card.image_urls?.i300w_326ppi, card.image_urls?.i200w_326ppi))
        units = card.items ?: emptyList()
        terms = ShareCache.tangoCards?.terms
    }
    // The selection starts at the first unit, colour and size. With no units it is null, and the
    // Redeem button stays disabled. These remember calls have no keys, so they keep their values
    // across recompositions of this route.
    val selectedUnit = remember { mutableStateOf(units.firstOrNull()) }
    val selectedColor = remember { mutableStateOf((model as? AllCatalogModel)?.color?.firstOrNull()) }
    val selectedSize = remember { mutableStateOf((model as? AllCatalogModel)?.size?.firstOrNull()) }
    val showAmounts = remember { mutableStateOf(false) }
    val state = redeemViewModel.stateExpose.collectAsState().value
    val title = stringResource(R.string.str_message)

    // Keyed on state, so each new state shows its dialog once, and Success also pops back to the
    // catalog. context must be a BaseActivity for these casts.
    LaunchedEffect(state) {
        when (state) {
            is GiftCardRedeemState.Success -> {
                UiUtility.showAlertDialog(context as BaseActivity, title, state.msg)
                navController.popBackStack()
            }
            is GiftCardRedeemState.Failed -> UiUtility.showAlertDialog(context as BaseActivity, title, state.msg)
            else -> {}
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        SimpleDraweeViewComposable(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            resourceID = R.drawable.placeholder_1,
            imageURL = imageUrls.firstOrNull()
        )
        Text(
            text = brandName,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 12.dp)
        )
        // The amount text is tappable; its action is given the unit list and the showAmounts flag
        // that controls the dialog below.
        selectedUnit.value?.let { unit ->
            Text(
                text = listOfNotNull(unit.currency, unit.amount).joinToString(" "),
                fontSize = 16.sp,
                color = colorResource(R.color.theme_color),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(onClick = { RewardActionLambda(4, units, showAmounts).invoke() })
            )
        }
        if (!terms.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.str_disclaimer) + ":\n" + KUtility.fromHtml(terms).toString(),
                fontSize = 13.sp,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
        // While a request is in progress the spinner replaces the button, so it cannot be pressed
        // again.
        if (state == GiftCardRedeemState.Progress) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
        } else {
            // RedeemAction is rebuilt on each recomposition from the current selections, and the
            // button is enabled only while a unit is selected.
            Button(
                onClick = RedeemAction(
                    true, flow, model, redeemViewModel, selectedUnit, id, brandName, imageUrls,
                    selectedColor, selectedSize
                ),
                enabled = selectedUnit.value != null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                Text(stringResource(R.string.str_redeem))
            }
        }
    }

    // Dismissing the dialog and picking an amount both clear showAmounts, which closes it.
    if (showAmounts.value) {
        Dialog(onDismissRequest = { showAmounts.value = false }) {
            Card(shape = RoundedCornerShape(8.dp)) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.str_select_amount), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    units.forEach { unit ->
                        Text(
                            text = listOfNotNull(unit.currency, unit.amount).joinToString(" "),
                            fontWeight = if (unit == selectedUnit.value) FontWeight.Bold else FontWeight.Normal,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Sets the selection first, then closes the dialog; the bold
                                    // row marks the current choice when the dialog opens again.
                                    selectedUnit.value = unit
                                    showAmounts.value = false
                                }
                                .padding(vertical = 10.dp)
                        )
                    }
                }
            }
        }
    }
}

/** The catalog entry a details route names: a gift card brand of the tango list or an item of the full catalog. */
private fun findRedeemModel(id: String, flow: String): Any? {
    // For the tango and old flows, the brand key is looked up in the tango list first; a miss, or
    // any other flow, falls through to the full catalog.
    if (flow == "tango" || flow == RewardActivity.OLD) {
        ShareCache.tangoCards?.brand_info?.firstOrNull { it.brand_key == id }?.let { return it }
    }
    // Matches by computed brand key (using the card's via, or an empty string when it has none),
    // then by id, then by brand_key; a null cache gives null.
    return ShareCache.allCards?.cards?.firstOrNull { fetchBrandKey(it, it.via ?: "") == id || it.id == id || it.brand_key == id }
}
