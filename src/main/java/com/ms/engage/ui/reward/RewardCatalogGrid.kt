package com.ms.engage.ui.reward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ms.dorbero.model.AllCatalogModel
import com.ms.engage.R
import com.ms.engage.ui.reward.viewmodel.GiftCardViewModel
import kotlinx.coroutines.flow.StateFlow

/** The catalog's display name of a brand. */
fun fetchBrandName(model: AllCatalogModel, via: String): String = model.brand_name ?: ""

/** Gift card brands are keyed by brand key; the company's own catalog items by their id. */
fun fetchBrandKey(model: AllCatalogModel, via: String): String =
    if (via.isEmpty() || via == "tango") model.brand_key ?: "" else model.id ?: model.brand_key ?: ""

/** Logo urls: a gift card brand's logo sizes, largest first, or a catalog item's preview images. */
fun fetchBrandImageUrls(model: AllCatalogModel, via: String): List<String?> =
    if (via.isEmpty() || via == "tango") {
        listOfNotNull(model.image_urls?.i300w_326ppi, model.image_urls?.i200w_326ppi)
    } else {
        model.preview_url2 ?: emptyList()
    }

/** The redeem screens: the catalog list and a brand's details. */
fun NavGraphBuilder.redeemNavigation(navController: NavHostController, updateCloseFlag: (Boolean) -> Unit) {
    RewardNavLambda(0, navController, updateCloseFlag).invoke(this)
}

/** Shown while the catalog loads: one placeholder card per brand of the last list (six at first). */
@Composable
fun RewardCatlogList(
    list: State<Map<String, List<AllCatalogModel>>?>,
    gridState: LazyGridState,
    navController: NavHostController
) {
    val count = list.value?.size?.takeIf { it > 0 } ?: 6
    LazyVerticalGrid(columns = GridCells.Adaptive(150.dp), state = gridState) {
        items(count) { ShimmerItem() }
    }
}

/** Shown when the catalog has nothing to redeem. */
@Composable
fun RewardEmptyList() {
    ShowEmptyView(stringResource(R.string.str_no_data_available))
}

/**
 * The brands of the catalog, with how many items each offers. A brand with one item opens that
 * item's details (onItemClick with its key and source); a brand with several goes through
 * onBrandClick with its name and items.
 */
@Composable
fun RewardGiftCardGrid(
    brands: Map<String, List<AllCatalogModel>>,
    onBrandClick: (String, Map.Entry<String, List<AllCatalogModel>>) -> Unit,
    gridState: LazyGridState,
    viewModel: GiftCardViewModel,
    quantities: StateFlow<Map<String, Int>>,
    onItemClick: (String, String) -> Unit
) {
    val counts = quantities.collectAsState()
    val entries = brands.entries.toList()
    LazyVerticalGrid(columns = GridCells.Adaptive(170.dp), state = gridState) {
        items(entries.size) { index ->
            val entry = entries[index]
            val first = entry.value.firstOrNull()
            val via = first?.via ?: ""
            val name = if (first != null) fetchBrandName(first, via) else ""
            val imageUrls = if (first != null) fetchBrandImageUrls(first, via) else emptyList()
            val quantity = counts.value[entry.key] ?: entry.value.size
            Card(
                backgroundColor = colorResource(R.color.cardWhite),
                modifier = Modifier
                    .padding(6.dp)
                    .clickable {
                        if (quantity == 1 && first != null) {
                            onItemClick(fetchBrandKey(first, via), first.via ?: "tango")
                        } else {
                            onBrandClick(name, entry)
                        }
                    },
                shape = RoundedCornerShape(6.dp),
                elevation = 3.dp
            ) {
                Column(modifier = Modifier.padding(10.dp)) {
                    SimpleDraweeViewComposable(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp),
                        resourceID = R.drawable.placeholder_1,
                        imageURL = imageUrls.firstOrNull()
                    )
                    Text(
                        text = name,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(top = 6.dp)
                    )
                    if (quantity > 1) {
                        Text(
                            text = quantity.toString(),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                            color = colorResource(R.color.dark_gray)
                        )
                    }
                }
            }
        }
    }
}
