/*
 * Builds the Compose content of the enterprise apps bottom sheet and switches its body on the
 * state that EnterpriseAppViewModel exposes. The state flow is collected as Compose state, so each
 * emitted value recomposes the body below the fixed header. Empty and failed states show the
 * sheet's no-apps message, progress shows a shimmer, and success shows the list. A failed state
 * also dismisses the sheet once. The one sheet instance passed in is used for the message, for
 * dismissal and as the target of item-click dispatches.
 */
package com.ms.engage.ui.enterpriseapp

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.composeui.CallbackDispatcher
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.R

/**
 * Content of the enterprise apps bottom sheet: a handle, a title, a divider and
 * the list (or empty / progress view) depending on the view model state.
 */
class EnterpriseAppsSurfaceLambda(
    private val bottomSheet: EnterpriseAppsBottomSheet,
) {

    @Composable
    operator fun invoke() {
        // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
        // recompositions under the same owner share one state instead of starting a new load.
        val viewModel: EnterpriseAppViewModel = viewModel()
        // The nested scroll interop connection lets scrolling inside this Compose content
        // cooperate with a View-based scrolling parent. The clip rounds only the top corners,
        // matching the shape of the Column background below.
        Surface(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                    ),
                ),
        ) {
            Column(
                modifier = Modifier.background(
                    color = colorResource(R.color.recentPplBg),
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                    ),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The handle bar is 30 dp wide and 5 dp tall, and 10 dp of vertical padding on
                // each side makes it take 25 dp of height. It is centred horizontally in the
                // column.
                Box(
                    modifier = Modifier
                        .padding(
                            vertical = 10.dp,
                        )
                        .width(30.dp)
                        .let {
                            // The helper receives the chain with the 5 dp height already appended,
                            // and alignment is applied to whatever it returns. The fill is
                            // half-transparent white in dark theme and half-transparent black in
                            // light theme, so the handle stays visible on either background.
                            ComposeModifierHelpers.roundedBackground(
                                5f,
                                it.height(5.dp),
                                if (isSystemInDarkTheme()) {
                                    Color.White.copy(alpha = 0.5f)
                                } else {
                                    Color.Black.copy(alpha = 0.5f)
                                },
                            )
                        }
                        .align(Alignment.CenterHorizontally),
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            vertical = 10.dp,
                        ),
                    text = "My Enterprise Apps",
                    fontSize = 20.sp,
                    color = colorResource(R.color.black),
                )

                Divider(
                    modifier = Modifier
                        .height(0.6.dp),
                    color = colorResource(R.color.chat_divider),
                )
                // collectAsState subscribes to the view model's state and recomposes on each new
                // value. The smart-cast state gives the Success branch access to its list.
                when (val state = viewModel.state.collectAsState().value) {

                    EnterpriseAppState.Empty -> {
                        bottomSheet.ShowNoAppsMessage()
                    }

                    is EnterpriseAppState.Failed -> {
                        bottomSheet.ShowNoAppsMessage()
                        // One-shot reaction to the failed load
                        LaunchedEffect(true) {
                            // Because the key is constant, recompositions do not restart the
                            // effect while the state stays Failed. If the state leaves Failed and
                            // later returns, the effect launches again. The qualified this is
                            // needed because this inside the coroutine is the CoroutineScope.
                            this@EnterpriseAppsSurfaceLambda.bottomSheet.dismiss()
                        }
                    }

                    EnterpriseAppState.Progress -> {
                        ShowShimmerLoading()
                    }

                    is EnterpriseAppState.Success -> {
                        // Each tap builds a new CallbackDispatcher from the sheet and 15 and
                        // invokes it immediately, so no dispatcher is kept between clicks. The
                        // list itself comes straight from the Success state, so a new emission
                        // replaces it on recomposition.
                        ShowEnterpriseAppList(
                            state.list,
                            {
                                CallbackDispatcher(
                                    bottomSheet,
                                    15,
                                )()
                            },
                        )
                    }
                }
            }
        }
    }
}
