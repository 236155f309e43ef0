/*
 * Draws the stock ticker bottom sheet: a drag handle, a Done action that calls back into the
 * sheet, and a body chosen from the view model's current state. The view model comes from the
 * nearest ViewModelStoreOwner, so it is shared with anything else scoped to that owner. When the
 * view model is created, it either reuses cached data or starts a request. Success and
 * ShowCacheData both read the model from Cache rather than from the state, so the cache must be
 * filled before either state is emitted.
 */
package com.ms.engage.ui.stockticker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.R

@Composable
internal fun StockTickerSheetContent(
    sheet: StockTickerBottomSheet
) {

    // checkNotNull throws with this message when the composition provides no owner, because the
    // view model cannot be scoped without one.
    val storeOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    val viewModel: StockTickerViewModel = viewModel(
        viewModelStoreOwner = storeOwner,
        extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    )

    // Only the top corners are rounded, which suits a sheet that rises from the bottom edge.
    Column(
        modifier = Modifier
            .background(
                colorResource(id = R.color.recentPplBg), RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A small centred bar acts as the drag handle. It is half-transparent white in dark theme
        // and half-transparent black in light theme.
        Box(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .width(30.dp)
                .height(5.dp)
                .background(
                    color = if (isSystemInDarkTheme()) {
                        Color.White.copy(alpha = 0.5f)
                    } else {
                        Color.Black.copy(alpha = 0.5f)
                    }, shape = RoundedCornerShape(5.dp)
                )
                .align(Alignment.CenterHorizontally)
        )
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 2.dp)) {
            // Tapping Done hands off to the sheet's doneClick; this composable holds no dismissal
            // logic of its own.
            Text(
                text = stringResource(id = R.string.done),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = sheet::doneClick),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.theme_color))
        }
        // collectAsState recomposes this column each time the view model emits a new state.
        val state = viewModel.state.collectAsState().value
        when (state) {
            is StockTickerState.Failed -> {
                StockTickerError(state.msg)
            }

            is StockTickerState.Empty -> {
                // Empty carries no message, so the error view is shown with an empty string.
                StockTickerError("")
            }

            is StockTickerState.Progress -> {
                StockTickerProgress()
            }

            is StockTickerState.Success, StockTickerState.ShowCacheData -> {
                // If the cached model is null even though a data state was emitted, the error view
                // is shown instead of the details.
                val stockTickerModel = Cache.stockStickerModel
                if (stockTickerModel != null) {
                    StockTickerDetails()
                } else {
                    StockTickerError("")
                }
            }

        }
    }
}
