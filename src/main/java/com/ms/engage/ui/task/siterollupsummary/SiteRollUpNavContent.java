/*
 * Serves as the body of one site roll-up destination in a navigation graph, with routeType
 * choosing which roll-up screen is drawn. Each invocation takes the animation scope, back-stack
 * entry, composer and changed flags from the navigation host and hands them to
 * TextFormatter.checkComposableArgs. It then resolves a filter and a site id from the entry's
 * arguments, falling back to the defaults captured at construction. Those values, the nav
 * controller and the toolbar go to the matching SiteRollUpSummaryUiItems screen, and all four
 * branches follow this same sequence.
 */
package com.ms.engage.ui.task.siterollupsummary;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.ms.engage.model.TextFormatter;
import com.ms.engage.widget.MAToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SiteRollUpNavContent implements Function4 {
    /**
     * Used whenever the back-stack entry has no "filter" argument or no arguments bundle at all.
     */
    public final String defaultFilter;
    /**
     * Used whenever the back-stack entry has no "siteId" argument or no arguments bundle at all.
     */
    public final String defaultSiteId;
    /**
     * Passed through unchanged to the roll-up screen.
     */
    public final NavHostController navController;
    public final MAToolBar toolBar;
    // 0 = area, 1 = summary, 2 = division, otherwise region
    public final int routeType;

    public SiteRollUpNavContent(String defaultFilter, String defaultSiteId, NavHostController navController, MAToolBar toolBar, int routeType) {
        this.defaultFilter = defaultFilter;
        this.defaultSiteId = defaultSiteId;
        this.navController = navController;
        this.toolBar = toolBar;
        this.routeType = routeType;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // routeType is fixed at construction, so a given instance always draws the same screen and
        // only the arguments differ between invocations. Any value other than 0, 1 or 2, including
        // negative values, falls to the default branch.
        switch (routeType) {
            case 0: {
                AnimatedContentScope receiver = (AnimatedContentScope) p1;
                NavBackStackEntry it = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                // The same casts and check run first in every branch, before the arguments are
                // read.
                TextFormatter.checkComposableArgs((Number) p4, receiver, "$this$composable", it, "it");
                BaseBundle arguments = it.getArguments();
                String filter;
                // Both a missing bundle and a missing key fall back to defaultFilter. For example,
                // an entry whose arguments hold filter "open" gives "open", while an entry with no
                // arguments gives defaultFilter.
                if (arguments == null || (filter = arguments.getString("filter")) == null) {
                    filter = defaultFilter;
                }
                // The site id is resolved separately from the filter, so an entry carrying only
                // "filter" still gets defaultSiteId here.
                BaseBundle siteArguments = it.getArguments();
                String siteId;
                if (siteArguments == null || (siteId = siteArguments.getString("siteId")) == null) {
                    siteId = defaultSiteId;
                }
                // Both values reach the screen after fallback, so they are null only when the
                // matching default is null.
                SiteRollUpSummaryUiItems.INSTANCE.SiteTaskRollUpArea(filter, siteId, navController, toolBar, composer, 29184, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope receiver = (AnimatedContentScope) p1;
                NavBackStackEntry it = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                TextFormatter.checkComposableArgs((Number) p4, receiver, "$this$composable", it, "it");
                BaseBundle arguments = it.getArguments();
                String filter;
                // Same fallback as the area branch: a missing bundle or key yields defaultFilter.
                if (arguments == null || (filter = arguments.getString("filter")) == null) {
                    filter = defaultFilter;
                }
                BaseBundle siteArguments = it.getArguments();
                String siteId;
                if (siteArguments == null || (siteId = siteArguments.getString("siteId")) == null) {
                    siteId = defaultSiteId;
                }
                // Identical inputs to the other branches; only the target screen differs.
                SiteRollUpSummaryUiItems.INSTANCE.SiteTaskRollUpSummary(filter, siteId, navController, toolBar, composer, 29184, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope receiver = (AnimatedContentScope) p1;
                NavBackStackEntry it = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                TextFormatter.checkComposableArgs((Number) p4, receiver, "$this$composable", it, "it");
                BaseBundle arguments = it.getArguments();
                String filter;
                // Same fallback for the division screen.
                if (arguments == null || (filter = arguments.getString("filter")) == null) {
                    filter = defaultFilter;
                }
                BaseBundle siteArguments = it.getArguments();
                String siteId;
                if (siteArguments == null || (siteId = siteArguments.getString("siteId")) == null) {
                    siteId = defaultSiteId;
                }
                // The division screen receives the resolved filter and siteId plus the shared nav
                // controller and toolbar.
                SiteRollUpSummaryUiItems.INSTANCE.SiteTaskRollUpDivision(filter, siteId, navController, toolBar, composer, 29184, 0);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope receiver = (AnimatedContentScope) p1;
                NavBackStackEntry it = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                TextFormatter.checkComposableArgs((Number) p4, receiver, "$this$composable", it, "it");
                BaseBundle arguments = it.getArguments();
                String filter;
                // Same fallback for the region screen, which is reached by any routeType other
                // than 0, 1 or 2.
                if (arguments == null || (filter = arguments.getString("filter")) == null) {
                    filter = defaultFilter;
                }
                BaseBundle siteArguments = it.getArguments();
                String siteId;
                if (siteArguments == null || (siteId = siteArguments.getString("siteId")) == null) {
                    siteId = defaultSiteId;
                }
                // The region screen is called with the same argument list as the other three
                // screens.
                SiteRollUpSummaryUiItems.INSTANCE.SiteTaskRollUpRegion(filter, siteId, navController, toolBar, composer, 29184, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
