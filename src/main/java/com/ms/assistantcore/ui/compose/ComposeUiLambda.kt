/*
 * Packs several unrelated Compose callbacks into one single-argument function object. The primary
 * constructor stores a case number, two MutableStates and five captured values, and invoke casts
 * those values back to the types the chosen case needs. Case 0 builds and configures a MAMWebView
 * from a Context, and cases 1 to 3 apply a task sort choice for district, region or store lists.
 * Cases 4 to 7 record a site picked from a rollup list, and any other number fills a LazyListScope
 * with day chips. Each secondary constructor fixes which slots hold which types, so a case only
 * works when built through its matching constructor, and a mismatch surfaces as a
 * ClassCastException inside invoke.
 */
package com.ms.assistantcore.ui.compose

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel

import com.microsoft.intune.mam.client.widget.MAMWebView
import com.ms.engage.R
import com.ms.engage.model.TaskCacheHelper
import com.ms.engage.ui.task.TaskListActivity
import com.ms.engage.ui.task.regionUiItems
import com.ms.engage.ui.task.updateFilterIcon
import com.ms.engage.ui.task.siterollupsummary.SiteRollupAreaListState
import com.ms.engage.ui.task.siterollupsummary.SiteRollupCountryListState
import com.ms.engage.ui.task.siterollupsummary.SiteRollupDivisionListState
import com.ms.engage.ui.task.siterollupsummary.SiteRollupRegionListState
import com.ms.engage.ui.task.viewmodel.DistrictTaskViewModel
import com.ms.engage.ui.task.viewmodel.RegionTaskViewModel
import com.ms.engage.ui.task.viewmodel.StoreTaskViewModel
import com.ms.engage.widget.MAToolBar
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.DayChipItems
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel
import app.ui.actions.FunctionAdapter

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Ref

// Shared single-argument callback; caseIndex selects which captured behaviour runs.
class ComposeUiLambda private constructor(
    val caseIndex: Int,
    val firstState: MutableState<Any?>, val secondState: MutableState<Any?>,
    val firstCaptured: Any,
    val secondCaptured: Any,
    val thirdCaptured: Any,
    val fourthCaptured: Any,
    val fifthCaptured: Any
) : (Any?) -> Any? {
        /**
         * Builds the day-chip case with caseIndex 8, which falls to the else branch; firstCaptured
         * is the list whose size sets the item count, and the other values are handed to
         * DayChipItems in the order invoke casts them.
         */
        constructor(
            firstCaptured: ArrayList<*>,
            firstState: MutableState<Any?>,
            thirdCaptured: ColorModel,
            secondState: MutableState<Any?>,
            secondCaptured: HashMap<*, *>,
            fourthCaptured: CustomScheduleViewModel,
            fifthCaptured: ArrayList<*>
        ) : this(
            8,
            firstState,
            secondState,
            firstCaptured,
            secondCaptured,
            thirdCaptured,
            fourthCaptured,
            fifthCaptured
        )

        /**
         * Used for the sort cases: p7 becomes caseIndex and should be 1, 2 or 3, choosing the
         * district, region or store flow; secondCaptured must be that case's view model and
         * fifthCaptured must be a TaskListActivity, because invoke casts them to those types.
         */
        constructor(
            firstState: MutableState<Any?>,
            secondState: MutableState<Any?>,
            firstCaptured: Ref.IntRef,
            thirdCaptured: SharedPreferences,
            secondCaptured: ViewModel,
            fourthCaptured: MAToolBar,
            fifthCaptured: Context,
            p7: Int
        ) : this(
            p7,
            firstState,
            secondState,
            firstCaptured,
            secondCaptured,
            thirdCaptured,
            fourthCaptured,
            fifthCaptured
        )

        /**
         * Used for the site-selection cases: p7 becomes caseIndex, 4 to 7 for area, division,
         * region and country, and firstCaptured must be the matching list state's Success, since
         * invoke casts it to exactly that type.
         */
        constructor(
            firstState: MutableState<Any?>,
            secondState: MutableState<Any?>,
            firstCaptured: Any,
            secondCaptured: MutableState<Any?>,
            thirdCaptured: MutableState<Any?>,
            fourthCaptured: MutableState<Any?>,
            fifthCaptured: Context,
            p7: Int
        ) : this(
            p7,
            firstState,
            secondState,
            firstCaptured,
            secondCaptured,
            thirdCaptured,
            fourthCaptured,
            fifthCaptured
        )

        /**
         * Builds the web view case with caseIndex 0: firstCaptured is the cookie sync callback,
         * thirdCaptured the link handler, fourthCaptured the back handler, fifthCaptured the image
         * picker launcher and secondCaptured the fpCallback state, matching the casts in case 0.
         */
        constructor(
            firstCaptured: Function1<*, *>,
            thirdCaptured: Function1<*, *>,
            firstState: MutableState<Any?>,
            secondState: MutableState<Any?>,
            fourthCaptured: Function0<*>,
            fifthCaptured: ManagedActivityResultLauncher<*, *>,
            secondCaptured: MutableState<Any?>
        ) : this(
            0,
            firstState,
            secondState,
            firstCaptured,
            secondCaptured,
            thirdCaptured,
            fourthCaptured,
            fifthCaptured
        )

        /**
         * Returns the configured MAMWebView for case 0 and Unit for every other case; p1 must be a
         * Context, a Boolean, a String or a LazyListScope depending on the case, otherwise the
         * cast throws.
         */
        override fun invoke(p1: Any?): Any {
            return when (caseIndex) {
                0 -> {
                    val context = p1 as Context
                    val syncCookies = firstCaptured as (Any?) -> Any?
                    val handleLink = thirdCaptured as Function1<*, *>
                    val backHanding = fourthCaptured as Function0<*>
                    val imagePickerLauncher = fifthCaptured as ManagedActivityResultLauncher<*, *>
                    val fpCallback = secondCaptured as MutableState<Any?>
                    // A new view is created on every call, so each call gets its own client,
                    // listener and settings.
                    val view = MAMWebView(context)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    val viewContext = view.context
                    // One listener object fills three roles here: it is passed to the web view
                    // client, exposed to page scripts as Android, and set as the download
                    // listener, so a change to it affects all three.
                    val listener = MyDownloadListener(viewContext, FunctionAdapter(handleLink, 2))
                    // Both MutableStates are shared with the client rather than read in this case,
                    // so whatever the client writes to them is what the surrounding Compose code
                    // sees.
                    view.webViewClient = ComposeWebViewClient(
                        firstState,
                        secondState,
                        view,
                        backHanding,
                        handleLink,
                        listener
                    )
                    // The cache is cleared before any settings are applied, so each new view
                    // starts without cached content.
                    view.clearCache(true)
                    view.settings.setJavaScriptEnabled(true)
                    view.settings.setDatabaseEnabled(true)
                    view.settings.setDomStorageEnabled(true)
                    view.settings.setBuiltInZoomControls(true)
                    view.settings.setDisplayZoomControls(false)
                    view.settings.setJavaScriptCanOpenWindowsAutomatically(true)
                    view.settings.setAllowFileAccess(true)
                    // File access stays on for the view, while these two settings keep pages
                    // loaded from file URLs from reading other files or other origins.
                    view.settings.setAllowUniversalAccessFromFileURLs(false)
                    view.settings.setAllowFileAccessFromFileURLs(false)
                    view.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
                    view.settings.setMediaPlaybackRequiresUserGesture(false)
                    view.settings.setSupportZoom(true)
                    view.settings.setJavaScriptCanOpenWindowsAutomatically(true)
                    view.settings.setCacheMode(1)
                    // Cookies are synced only after the settings are in place and before the
                    // script interface and chrome client are attached; the callback receives the
                    // view itself.
                    syncCookies(view)
                    // Page scripts reach the listener's exposed methods through a global object
                    // named Android.
                    view.addJavascriptInterface(listener, "Android")
                    view.setDownloadListener(listener)
                    view.settings.setPluginState(WebSettings.PluginState.ON)
                    // The image picker launcher and the fpCallback state are used only by this
                    // chrome client within this case.
                    view.webChromeClient = ComposeWebChromeClient(imagePickerLauncher, fpCallback)
                    view
                }

                // District sort case. firstState is set to false on every call, and the sort runs
                // only when p1 is false; secondState holds the chosen option, where 1 sorts by
                // execution, 2 by name, and any other value leaves the list and the saved setting
                // alone.
                1 -> {
                    val booleanValue = p1 as Boolean
                    firstState.value = false
                    if (!booleanValue) {
                        // For example, secondState 2 sets the IntRef to 2, writes task_filter 2
                        // through apply, which saves asynchronously, and sorts the district
                        // summaries by name.
                        if ((secondState.value as Number).toInt() == 1) {
                            (firstCaptured as Ref.IntRef).element = 1
                            (thirdCaptured as SharedPreferences).edit()
                                .putInt("task_filter", 1).apply()
                            (secondCaptured as DistrictTaskViewModel).sortListByExecution(
                                TaskCacheHelper.districtTaskSummaries
                            )
                        } else if ((secondState.value as Number).toInt() == 2) {
                            (firstCaptured as Ref.IntRef).element = 2
                            (thirdCaptured as SharedPreferences).edit()
                                .putInt("task_filter", 2).apply()
                            (secondCaptured as DistrictTaskViewModel).sortListByName(
                                TaskCacheHelper.districtTaskSummaries
                            )
                        }
                        // The icon is drawn from the IntRef shared with the caller, so after a 1
                        // or 2 it shows the new choice and otherwise the previous one.
                        updateFilterIcon(
                            fourthCaptured as MAToolBar,
                            fifthCaptured as TaskListActivity,
                            (firstCaptured as Ref.IntRef).element
                        )
                    }
                    Unit
                }

                // Region variant of the same flow, with RegionTaskViewModel and the region
                // summaries; the sort rules match case 1.
                2 -> {
                    val booleanValue = p1 as Boolean
                    // Reads the region list property; the value is not used.
                    regionUiItems
                    firstState.value = false
                    if (!booleanValue) {
                        if ((secondState.value as Number).toInt() == 1) {
                            (firstCaptured as Ref.IntRef).element = 1
                            (thirdCaptured as SharedPreferences).edit()
                                .putInt("task_filter", 1).apply()
                            (secondCaptured as RegionTaskViewModel).sortListByExecution(
                                TaskCacheHelper.regionTaskSummaries
                            )
                        } else if ((secondState.value as Number).toInt() == 2) {
                            (firstCaptured as Ref.IntRef).element = 2
                            (thirdCaptured as SharedPreferences).edit()
                                .putInt("task_filter", 2).apply()
                            (secondCaptured as RegionTaskViewModel).sortListByName(
                                TaskCacheHelper.regionTaskSummaries
                            )
                        }
                        updateFilterIcon(
                            fourthCaptured as MAToolBar,
                            fifthCaptured as TaskListActivity,
                            (firstCaptured as Ref.IntRef).element
                        )
                    }
                    Unit
                }

                // Store variant of the same flow, with StoreTaskViewModel and the store summaries;
                // the sort rules match case 1.
                3 -> {
                    val booleanValue = p1 as Boolean
                    firstState.value = false
                    if (!booleanValue) {
                        if ((secondState.value as Number).toInt() == 1) {
                            (firstCaptured as Ref.IntRef).element = 1
                            (thirdCaptured as SharedPreferences).edit()
                                .putInt("task_filter", 1).apply()
                            (secondCaptured as StoreTaskViewModel).sortListByExecution(
                                TaskCacheHelper.storeTaskSummaries
                            )
                        } else if ((secondState.value as Number).toInt() == 2) {
                            (firstCaptured as Ref.IntRef).element = 2
                            (thirdCaptured as SharedPreferences).edit()
                                .putInt("task_filter", 2).apply()
                            (secondCaptured as StoreTaskViewModel).sortListByName(
                                TaskCacheHelper.storeTaskSummaries
                            )
                        }
                        updateFilterIcon(
                            fourthCaptured as MAToolBar,
                            fifthCaptured as TaskListActivity,
                            (firstCaptured as Ref.IntRef).element
                        )
                    }
                    Unit
                }

                // Area rollup selection: p1 is the selected site id, stored in firstState, while
                // the Success's parent supplies the name for secondState, the site type for
                // thirdCaptured and a status label for fourthCaptured, and secondCaptured is set
                // to true.
                4 -> {
                    val selectedSiteId = p1 as String
                    val success = firstCaptured as SiteRollupAreaListState.Success
                    firstState.value = selectedSiteId
                    secondState.value = success.parent.name
                    (secondCaptured as MutableState<Any?>).value = true
                    (thirdCaptured as MutableState<Any?>).value = success.parent.siteType
                    (fourthCaptured as MutableState<Any?>).value = (fifthCaptured as Context).getString(
                        if (Integer.parseInt(success.parent.delayedCount) >= 1) {
                            // delayedCount is parsed as an integer, so "3" gives the delayed label
                            // and "0" the on-track label; a non-numeric count throws
                            // NumberFormatException after the earlier states have already been
                            // written.
                            R.string.str_delayed
                        } else {
                            R.string.str_on_track
                        }
                    )
                    Unit
                }

                // Division rollup selection, with the same steps and label rule as case 4 but
                // reading the division list state.
                5 -> {
                    val selectedSiteId = p1 as String
                    val success = firstCaptured as SiteRollupDivisionListState.Success
                    firstState.value = selectedSiteId
                    secondState.value = success.parent.name
                    (secondCaptured as MutableState<Any?>).value = true
                    (thirdCaptured as MutableState<Any?>).value = success.parent.siteType
                    (fourthCaptured as MutableState<Any?>).value = (fifthCaptured as Context).getString(
                        if (Integer.parseInt(success.parent.delayedCount) >= 1) {
                            R.string.str_delayed
                        } else {
                            R.string.str_on_track
                        }
                    )
                    Unit
                }

                // Region rollup selection, with the same steps and label rule as case 4 but
                // reading the region list state.
                6 -> {
                    val selectedSiteId = p1 as String
                    val success = firstCaptured as SiteRollupRegionListState.Success
                    firstState.value = selectedSiteId
                    secondState.value = success.parent.name
                    (secondCaptured as MutableState<Any?>).value = true
                    (thirdCaptured as MutableState<Any?>).value = success.parent.siteType
                    (fourthCaptured as MutableState<Any?>).value = (fifthCaptured as Context).getString(
                        if (Integer.parseInt(success.parent.delayedCount) >= 1) {
                            R.string.str_delayed
                        } else {
                            R.string.str_on_track
                        }
                    )
                    Unit
                }

                // Country rollup selection, with the same steps and label rule as case 4 but
                // reading the country list state.
                7 -> {
                    val selectedSiteId = p1 as String
                    val success = firstCaptured as SiteRollupCountryListState.Success
                    firstState.value = selectedSiteId
                    secondState.value = success.parent.name
                    (secondCaptured as MutableState<Any?>).value = true
                    (thirdCaptured as MutableState<Any?>).value = success.parent.siteType
                    (fourthCaptured as MutableState<Any?>).value = (fifthCaptured as Context).getString(
                        if (Integer.parseInt(success.parent.delayedCount) >= 1) {
                            R.string.str_delayed
                        } else {
                            R.string.str_on_track
                        }
                    )
                    Unit
                }

                else -> {
                    // Day-chip case: one DayChipItems is built from the captured values and shared
                    // by every list item, and the list gets one item per entry in firstCaptured,
                    // so seven entries give indices 0 to 6, each rendered by that object with its
                    // index.
                    val dayChips = DayChipItems(
                        firstCaptured as ArrayList<String>,
                        firstState as MutableState<String>,
                        thirdCaptured as ColorModel,
                        secondState as MutableState<Boolean>,
                        secondCaptured as HashMap<String, Any>,
                        fourthCaptured as CustomScheduleViewModel,
                        fifthCaptured as ArrayList<String>
                    )
                    (p1 as LazyListScope).items(
                        count = firstCaptured.size,
                        itemContent = { index -> with(dayChips) { invoke(index) } }
                    )
                    Unit
                }
            }
        }
    }
