package com.ms.engage.ui.uac.composeui

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.ui.task.ListItemContent
import com.ms.engage.ui.uac.viewmodel.UACModuleState
import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel

import java.util.ArrayList

class ListContentBuilder(
    val builderKind: Int,
    val captured1: Any,
    val captured2: Any,
    val captured3: Any,
    val captured4: Any
) : (Any?) -> Any {
    /**
     * builderKind picks the body. Kind 0 takes a DisposableEffectScope as receiver and every other
     * kind takes a LazyListScope. The captured values are cast per kind, so a mismatch fails with
     * ClassCastException.
     */
    override fun invoke(receiver: Any?): Any = when (builderKind) {
        0 -> {
            val effectScope = receiver as DisposableEffectScope
            val context = captured1 as Context
            val refreshing = captured2 as MutableState<Boolean>
            val viewModelRem = captured3 as UACModuleViewModel
            val actionType = captured4 as String
            // The observer holds the refreshing state, the view model and actionType, so lifecycle
            // events can reach them.
            val observer = androidx.core.view.o_2(refreshing, 1, viewModelRem, actionType)
            // The context must be a BaseActivity. The observer is added to its lifecycle and
            // removed again on dispose, so a left composition keeps no observer.
            val lifecycle = (context as BaseActivity).lifecycle
            lifecycle.addObserver(observer)
            effectScope.onDispose { lifecycle.removeObserver(observer) }
        }
        // Kinds 1 to 6 and the else branch differ only in the composable key, the row variant
        // number passed to ListItemContent and the footer class. The else branch passes row
        // variant 8.
        1 -> {
            // An empty list emits no rows, but the footer can still appear when the state asks for
            // it.
            val LazyColumn = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                LazyColumn.items(count, SwitchableNavLambda(2), itemContent = composableLambdaInstance(1912918133, true, ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 1)))
            }
            // captured2 must be a ShowData state. Its footer flag alone decides whether the
            // older-items footer row is added.
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                // The footer is emitted after all list rows, so it always sits last, and it
                // receives the ModuleRefreshAction that loads older items.
                LazyColumn.item(content = composableLambdaInstance(1386827555, true, FetchingOlderFooter(captured4 as ModuleRefreshAction)))
            }
            Unit
        }
        2 -> {
            val LazyColumn = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                LazyColumn.items(count, SwitchableNavLambda(2), itemContent = composableLambdaInstance(454304669, true, ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 2)))
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                LazyColumn.item(content = composableLambdaInstance(377779659, true, FetchOlderFooterItem1(captured4 as ModuleRefreshAction)))
            }
            Unit
        }
        3 -> {
            val LazyColumn = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                LazyColumn.items(count, SwitchableNavLambda(2), itemContent = composableLambdaInstance(-704511819, true, ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 3)))
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                LazyColumn.item(content = composableLambdaInstance(-333642141, true, FetchOlderFooterItem2(captured4 as ModuleRefreshAction)))
            }
            Unit
        }
        4 -> {
            val LazyColumn = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                LazyColumn.items(count, SwitchableNavLambda(2), itemContent = composableLambdaInstance(-2058197227, true, ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 4)))
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                LazyColumn.item(content = composableLambdaInstance(-1687327549, true, FetchOlderFooterItem3(captured4 as ModuleRefreshAction)))
            }
            Unit
        }
        5 -> {
            val LazyColumn = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                LazyColumn.items(count, SwitchableNavLambda(2), itemContent = composableLambdaInstance(1939428117, true, ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 5)))
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                LazyColumn.item(content = composableLambdaInstance(1413337539, true, FetchOlderFooterItem4(captured4 as ModuleRefreshAction)))
            }
            Unit
        }
        6 -> {
            val LazyColumn = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                LazyColumn.items(count, SwitchableNavLambda(2), itemContent = composableLambdaInstance(1567101525, true, ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 6)))
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                LazyColumn.item(content = composableLambdaInstance(1041010947, true, FetchOlderFooterItem5(captured4 as ModuleRefreshAction)))
            }
            Unit
        }
        // Kind 7 alone keys its rows with ComposeLambdaDispatcher(0) instead of
        // SwitchableNavLambda(2).
        7 -> {
            val LazyColumn = receiver as LazyListScope
            // Reads the shared tasks shape; the value itself is not used.
            roundedCornerShape;(captured1 as ArrayList<Any>).size.let { count ->
                LazyColumn.items(count, ComposeLambdaDispatcher(0), itemContent = composableLambdaInstance(392901408, true, ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 7)))
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                LazyColumn.item(content = composableLambdaInstance(404864946, true, FooterContentSeven(captured4 as ModuleRefreshAction)))
            }
            Unit
        }
        else -> {
            val LazyColumn = receiver as LazyListScope
            (captured1 as ArrayList<Any>).size.let { count ->
                LazyColumn.items(count, SwitchableNavLambda(2), itemContent = composableLambdaInstance(-2018283179, true, ListItemContent((captured1 as ArrayList<Any>), captured3 as ManagedActivityResultLauncher<Any, Any>, 8)))
            }
            val showData = captured2 as UACModuleState.ShowData
            if (showData.isFooter) {
                LazyColumn.item(content = composableLambdaInstance(-1647413501, true, FooterContentEight(captured4 as ModuleRefreshAction)))
            }
            Unit
        }
    }
}
