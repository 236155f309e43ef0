package com.ms.assistantcore.util

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ImagePageViewerActivity
import com.ms.engage.ui.task.siterollupsummary.LevelSummary
import com.ms.engage.ui.task.siterollupsummary.SiteRollupCountryListState
import com.ms.engage.ui.task.siterollupsummary.SiteRollupDivisionListState
import com.ms.engage.ui.task.siterollupsummary.SiteRollupRegionListState

/**
 * A click without arguments, [kind] picks what it does:
 * - 3, 4, 5: a child row of the division, region or country rollup list opens the rollup of
 *   that child site (its regions, areas or divisions; a site without children opens its summary).
 * - 6: a reward image opens full screen in the image viewer.
 */
class ChildSiteAction private constructor(
    private val index: Int,
    private val kind: Int,
    private val navController: NavHostController?,
    private val state: Any?,
    private val uiState: MutableState<*>?,
    private val title: String?,
    private val context: Context?,
    private val imageUrls: ArrayList<String>?,
) : () -> Unit {

    constructor(index: Int, kind: Int, navController: NavHostController, state: Any, uiState: MutableState<*>) :
        this(index, kind, navController, state, uiState, null, null, null)

    constructor(title: String, context: Context, imageUrls: ArrayList<String>, page: Int) :
        this(page, 6, null, null, null, title, context, imageUrls)

    override fun invoke() {
        when (kind) {
            3, 4, 5 -> openChildSite()
            else -> openImage()
        }
    }

    private fun childOf(state: Any?): LevelSummary? {
        val children = when (state) {
            is SiteRollupDivisionListState.Success -> state.children
            is SiteRollupRegionListState.Success -> state.children
            is SiteRollupCountryListState.Success -> state.children
            else -> null
        }
        return children?.getOrNull(index)
    }

    private fun openChildSite() {
        val child = childOf(state) ?: return
        val controller = navController ?: return
        // The list leaves its transient state before the next level opens: a division row marks
        // that a child was opened, a country row closes its expanded header.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            3 -> (uiState as? MutableState<Boolean>)?.value = true
            5 -> (uiState as? MutableState<Boolean>)?.value = false
        }
        val route = if (!child.hasChild) {
            ROUTE_SUMMARY
        } else {
            when (kind) {
                3 -> ROUTE_REGION
                4 -> ROUTE_AREA
                else -> ROUTE_DIVISION
            }
        }
        controller.navigate("$route?siteId=${child.id}")
    }

    private fun openImage() {
        val appContext = context ?: return
        val urls = imageUrls ?: return
        val url = urls.getOrNull(index) ?: return
        val intent = Intent(appContext, ImagePageViewerActivity::class.java)
        intent.putExtra("image_url", url)
        intent.putExtra("title", title)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        (appContext as? BaseActivity)?.isActivityPerformed = true
        appContext.startActivity(intent)
    }

    companion object {
        /** Destinations of the site rollup graph; each takes the optional "filter" and "siteId". */
        const val ROUTE_SUMMARY = "site_task_rollup_summary"
        const val ROUTE_DIVISION = "site_task_rollup_division"
        const val ROUTE_REGION = "site_task_rollup_region"
        const val ROUTE_AREA = "site_task_rollup_area"
    }
}
