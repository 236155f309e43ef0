/*
 * Builds the content of a lazy list as a function object that takes a LazyListScope receiver, with
 * one variant for each builderKind. Each variant adds one row per element of the ArrayList in
 * captured1. Each row is drawn by ListItemContent, which gets that list, the result launcher in
 * captured3 and the variant's number. After the rows, each variant adds a single footer item when
 * the UACModuleState.ShowData in captured2 has isFooter set. That footer gets the
 * ModuleRefreshAction in captured4, which asks the view model for older entries.
 */
package com.ms.engage.ui.uac.composeui


import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope

import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.ui.task.ListItemContent
import com.ms.engage.ui.uac.viewmodel.UACModuleState

import java.util.ArrayList

/**
 * The four captured values are typed Any, so the constructor accepts anything. Their types are
 * checked only when invoke runs, in the order list, ShowData, launcher, refresh action.
 */
class ListContentBuilder(
    val builderKind: Int,
    val captured1: Any,
    val captured2: Any,
    val captured3: Any,
    val captured4: Any
) : (Any?) -> Any {
    /**
     * builderKind picks the body; every kind takes a LazyListScope. The captured values are cast per kind, so a mismatch fails with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any = when (builderKind) {
        // Kinds 1 to 6 have the same shape and differ only in the number passed to ListItemContent
        // and in the footer composable. For example, kind 3 passes 3 and uses
        // FetchOlderFooterItem2.
        1 -> {
            // The row count is read once from the list's current size, and items composes indexes
            // 0 to size minus 1. An empty list adds no rows, but the footer can still appear.
            val listScope = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                listScope.items(count, SwitchableNavLambda(2) as (Int) -> Any, itemContent = { index -> ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 1)(this, index) })
            }
            // ShowData is cast only after the rows are registered, so the footer item always lands
            // after the last row.
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                // Kind 1 calls FetchingOlderFooter inside a with block. The other kinds pass the
                // item scope to their footer directly.
                listScope.item { with(FetchingOlderFooter(captured4 as ModuleRefreshAction)) { invoke() } }
            }
            // Returning Unit satisfies the function type's Any result.
            Unit
        }
        2 -> {
            val listScope = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                listScope.items(count, SwitchableNavLambda(2) as (Int) -> Any, itemContent = { index -> ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 2)(this, index) })
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                // Kind 2 is kind 1 with ListItemContent variant 2 and FetchOlderFooterItem1 as the
                // footer.
                listScope.item { FetchOlderFooterItem1(captured4 as ModuleRefreshAction)(this) }
            }
            Unit
        }
        3 -> {
            val listScope = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                listScope.items(count, SwitchableNavLambda(2) as (Int) -> Any, itemContent = { index -> ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 3)(this, index) })
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                listScope.item { FetchOlderFooterItem2(captured4 as ModuleRefreshAction)(this) }
            }
            Unit
        }
        4 -> {
            val listScope = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                listScope.items(count, SwitchableNavLambda(2) as (Int) -> Any, itemContent = { index -> ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 4)(this, index) })
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                listScope.item { FetchOlderFooterItem3(captured4 as ModuleRefreshAction)(this) }
            }
            Unit
        }
        5 -> {
            val listScope = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                listScope.items(count, SwitchableNavLambda(2) as (Int) -> Any, itemContent = { index -> ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 5)(this, index) })
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                listScope.item { FetchOlderFooterItem4(captured4 as ModuleRefreshAction)(this) }
            }
            Unit
        }
        6 -> {
            val listScope = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                listScope.items(count, SwitchableNavLambda(2) as (Int) -> Any, itemContent = { index -> ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 6)(this, index) })
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                listScope.item { FetchOlderFooterItem5(captured4 as ModuleRefreshAction)(this) }
            }
            Unit
        }
        // Kind 7 passes ComposeLambdaDispatcher(0) as the items key function instead of
        // SwitchableNavLambda(2), and uses FooterContentSeven for the footer.
        7 -> {
            val listScope = receiver as LazyListScope
            // Reads the shared tasks shape; the value itself is not used.
            roundedCornerShape;(captured1 as ArrayList<Any>).size.let { count ->
                listScope.items(count, ComposeLambdaDispatcher(0) as (Int) -> Any, itemContent = { index -> ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 7)(this, index) })
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                listScope.item { FooterContentSeven(captured4 as ModuleRefreshAction)(this) }
            }
            Unit
        }
        else -> {
            // Any builderKind outside 1 to 7, including 0 and negative values, lands here. It uses
            // ListItemContent variant 8 and FooterContentEight.
            val listScope = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                listScope.items(count, SwitchableNavLambda(2) as (Int) -> Any, itemContent = { index -> ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 8)(this, index) })
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                listScope.item { FooterContentEight(captured4 as ModuleRefreshAction)(this) }
            }
            Unit
        }
    }
}
