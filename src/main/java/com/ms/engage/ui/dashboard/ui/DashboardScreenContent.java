/*
 * Composable content for the dashboard screen that carries six pieces of state: pull-refresh
 * state, the RefreshActionLambda, an image disk cache supplier, list scroll state, a refresh
 * callback and a mutable refreshing flag. When composition is not skipped, it resolves the screen
 * background color. It passes that color to DashboardScaffold together with a remembered lambda
 * that renders GovernanceListContent from the same six values, in constructor order. Apart from
 * the lambda's key, it matches ReceivedRecognitionItem.
 */
package com.ms.engage.ui.dashboard.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DashboardScreenContent implements Function2 {
   public final PullRefreshState pullRefreshState;
   public final RefreshActionLambda dashboardState;
   public final Function0 imageDiskCache;
   public final LazyListState listState;
   public final Function0 onRefresh;
   public final MutableState refreshingState;

   public DashboardScreenContent(PullRefreshState pullRefreshState, RefreshActionLambda dashboardState, Function0 imageDiskCache, LazyListState listState, Function0 onRefresh, MutableState refreshingState) {
      this.pullRefreshState = pullRefreshState;
      this.dashboardState = dashboardState;
      this.imageDiskCache = imageDiskCache;
      this.listState = listState;
      this.onRefresh = onRefresh;
      this.refreshingState = refreshingState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // skips when nothing changed since the last composition
      if((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The color is resolved from resources on every composition that is not skipped.
         long background = ColorResources_androidKt.colorResource(AppResources.color.screen_bg, composer, 0);
         Function0 diskCache = this.imageDiskCache;
         RefreshActionLambda state = this.dashboardState;
         MutableState refreshing = this.refreshingState;
         PullRefreshState pullRefresh = this.pullRefreshState;
         LazyListState list = this.listState;
         Function0 refresh = this.onRefresh;
         // rememberComposableLambda keeps one lambda instance under this fixed key across
         // recompositions and updates its captured values, so the list content is not rebuilt as a
         // new lambda each time.
         DashboardScaffoldKt.DashboardScaffold(background, (Function3)ComposableLambdaKt.rememberComposableLambda(-255830966, true, new GovernanceListContent(pullRefresh, state, diskCache, list, refresh, refreshing), composer, 54), composer, 0);
      }

      return Unit.INSTANCE;
   }
}
