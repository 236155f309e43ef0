/*
 * Draws one catalog grid cell for a given index, and `mode` decides how the list element is read.
 * Mode 0 casts it to RedeemCatalogModel and reads its fields directly. Any other mode casts it to
 * AllCatalogModel and gets name, key and images through fetch helpers that are keyed on its `via`
 * value. Missing values become empty strings before CatalogItem is called.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.ms.dorbero.model.AllCatalogModel
import com.ms.dorbero.model.RedeemCatalogModel

class CatalogGridItemLambda(
    @JvmField val list: List<*>,
    @JvmField val navController: NavHostController,
    @JvmField val mode: Int
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        when (mode) {
            0 -> {
                val dataj = list
                val brandKey = (dataj[index] as RedeemCatalogModel).brand_key ?: ""
                val brandName = (dataj[index] as RedeemCatalogModel).brand_name ?: ""
                val logo = (dataj[index] as RedeemCatalogModel).image_urls?.i300w_326ppi ?: ""

                CatalogItem(brandKey, brandName, logo, navController)
            }
            else -> {
                val model = list[index] as AllCatalogModel
                val via = model.via ?: ""
                val brandName = fetchBrandName(model, via)
                val brandKey = fetchBrandKey(model, via)
                val imageUrls = fetchBrandImageUrls(model, via)
                // An empty URL list, or a null first entry, gives an empty logo; otherwise only
                // the first URL is used.
                val logo = if (imageUrls.isEmpty()) "" else imageUrls[0] ?: ""

                // The helpers above get an empty `via` when it is null, but CatalogItem gets
                // "tango" instead.
                CatalogItem(brandKey, brandName, logo, navController, model.via ?: "tango")
            }
        }
    }
}
