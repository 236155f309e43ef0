/*
 * Builds the bottom-sheet body for the unified action center: a drag handle, a title row with a
 * refresh control, then content chosen from the view model's state flow. An instance is itself a
 * composable function value that holds the sheet. It passes the sheet into BottomSheetItemClick,
 * so tapping an item can act on that sheet. Every state except Progress calls hideProgressBar
 * before drawing. Whether items show as a list or as single items follows the state's isList flag.
 */
package com.ms.engage.ui.uac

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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.schedule.LoadMoreAction
import com.ms.engage.ui.uac.viewmodel.UnifiedActionCenterViewModel
import com.ms.engage.ui.uac.viewmodel.UnifiedActionState
import com.ms.engage.widget.FontAwesomeText

/**
 * Implementing the composable function type lets an instance be passed wherever a composable
 * lambda is expected, carrying the sheet reference with it.
 */
class BottomSheetContent(private val sheet: UnifiedActionCenterBottomSheet) :
  @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model and its state.
    val unifiedActionCenterViewModel: UnifiedActionCenterViewModel = viewModel()
    // Only the top corners are rounded, which suits a sheet anchored to the bottom edge.
    Column(
        modifier = Modifier.background(
            colorResource(R.color.recentPplBg),
            RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
        ),
        verticalArrangement= Arrangement.Top,
        horizontalAlignment= Alignment.Start
    ) {
      // Drag handle
      Box(
          modifier = ComposeModifierHelpers.roundedBackground(
              radius = 5f,
              modifier = Modifier
                  .padding(vertical = 10.dp)
                  .width(30.dp)
                  .height(height = 5.dp),
              color = if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.50f) else Color.Black.copy(
                  alpha = 0.50f
              ),
          )
              .align(Alignment.CenterHorizontally)
      )
      // The title is centred and the refresh control is pinned to the end, both overlaid in one
      // full-width box.
      Box(
          modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 20.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart
      ) {
        Text(
            text =  stringResource(R.string.str_unified_action_center),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(R.color.black),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // While isHardRefresh holds true, the spinner takes the refresh icon's place, so the icon
        // cannot be tapped again during that refresh.
        if (unifiedActionCenterViewModel.isHardRefresh.value) {
          CircularProgressIndicator(
              modifier = Modifier
                  .align(Alignment.CenterEnd)
                  .height(20.dp)
                  .width(20.dp),
              color = colorResource(R.color.theme_color),
              strokeWidth = 3.dp
          )
        } else {
          // Tapping runs a LoadMoreAction built over the same view model with the value 12.
          FontAwesomeText(
              modifier = Modifier
                  .align(Alignment.CenterEnd)
                  .clickable (
                      onClick = LoadMoreAction(unifiedActionCenterViewModel, 12)
                  ),
              textResId = R.string.far_fa_arrows_rotate,
              fontSize = 20.sp,
              color = colorResource(R.color.black),
              iconStyle = ConfigurationCache.fontAwesomeIconStyle,
          )
        }
      }
      // collectAsState subscribes to the state flow, so each new emission recomposes the when
      // below.
      val uiState by unifiedActionCenterViewModel.state.collectAsState()
      // The when covers five state kinds, and Progress is the only branch that leaves the progress
      // bar as it is.
      when (val state = uiState) {
        is UnifiedActionState.Empty -> {
          unifiedActionCenterViewModel.hideProgressBar()
          // An empty result reuses the error layout with an empty message.
          ErrorContent("")
        }
        is UnifiedActionState.Failed -> {
          unifiedActionCenterViewModel.hideProgressBar()
          ErrorContent(state.msg)
        }
        is UnifiedActionState.Progress -> {
          LoadingContent()
        }
        is UnifiedActionState.ShowCacheData -> {
          unifiedActionCenterViewModel.hideProgressBar()
          // isList picks ActionItemList; otherwise the same items are handed to SingleActionItems.
          if (state.isList)
            // Cached data uses click mode 1 and fresh data uses mode 0, while BottomSheetItemClick
            // runs the same steps for both modes.
            ActionItemList(state.list,BottomSheetItemClick (sheet,1 ))
          else
            SingleActionItems(state.list,BottomSheetItemClick (sheet,1 ))
        }
        is UnifiedActionState.Success -> {
          unifiedActionCenterViewModel.hideProgressBar()
          if (state.isList)
            ActionItemList(state.list,BottomSheetItemClick (sheet,0 ))
          else
            SingleActionItems(state.list,BottomSheetItemClick (sheet,0 ))
        }
      }
    }
  }
}
