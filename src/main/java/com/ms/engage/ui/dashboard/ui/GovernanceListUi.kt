/*
 * Builds the two governance tabs in Compose on top of two view models held by this object for the
 * whole process. Each tab composable primes its view model with a status and the team id, fetches
 * the first page when it enters composition or the team changes, and hands refresh, next-page and
 * refresh-flag callbacks to shared list content. AllGovernanceList lays out a list of items with a
 * footer that keeps asking for further pages, and runs a two-step flow. A card tap selects the
 * item and opens the options dialog, whose rows pass the tapped index, the item and the confirm
 * flag to GovernanceClickHandler. Once that flag is set, a confirmation dialog's OK verifies the
 * item through the view model and calls the caller's refresh. The rest are small display pieces,
 * and viewPost opens an item link in the app's web view.
 */
package com.ms.engage.ui.dashboard.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.BaseWebView
import com.ms.engage.ui.dashboard.viewmodels.GovernanceItem
import com.ms.engage.ui.dashboard.viewmodels.MyGovernanceItemsViewModel

/**
 * The governance screens of the "my governance items" activity: the all-items and unverified tabs,
 * their item cards, the options and mark-as-verified dialogs. Each tab has one shared view model.
 */
object GovernanceListUi {
    /**
     * Being members of an object, both view models outlive any one composition or activity, so a
     * reopened screen starts from the state left by the last fetch; the activity also reads this
     * one's state to count items in its title.
     */
    val allItemsViewModel = MyGovernanceItemsViewModel()
    val unVerifiedItemsViewModel = MyGovernanceItemsViewModel()

    /** The all-items tab of the team (conversation) [conversationId]; [onLoaded] runs on each state. */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AllGovernanceUI(conversationId: String, onLoaded: () -> Unit) {
        // Set true by a pull or by the list content's own flag callback, and set false again by
        // RefreshActionLambda when the next list state arrives, so the indicator spins from the
        // request until its answer.
        val isRefreshing = remember { mutableStateOf(false) }
        val listState = rememberLazyListState()
        val onRefresh: () -> Unit = {
            isRefreshing.value = true
            allItemsViewModel.fetchMyGovernanceList(false, true, "all", conversationId)
        }
        // The pull indicator follows isRefreshing as it was at this composition; reading the state
        // here makes each change recompose the tab.
        val pullRefreshState = rememberPullRefreshState(isRefreshing.value, onRefresh)
        // Keyed on the team, so it runs once on entry and again only when conversationId changes,
        // not on every recomposition; status and conversionId are written before the fetch inside
        // the same coroutine.
        LaunchedEffect(conversationId) {
            allItemsViewModel.status = "all"
            allItemsViewModel.conversionId = conversationId
            allItemsViewModel.fetchMyGovernanceList(false, false, "all", conversationId)
        }
        // Differs from the pull refresh only in its first two arguments (true, false instead of
        // false, true); the list footer calls it.
        val loadMore: () -> Unit = {
            allItemsViewModel.fetchMyGovernanceList(true, false, "all", conversationId)
        }
        // This tab uses the pull-to-refresh content and passes the Scaffold's padding in directly.
        Scaffold(containerColor = colorResource(R.color.screen_bg)) { values ->
            GovernanceListPullRefreshContent(
                pullRefreshState, RefreshActionLambda(isRefreshing, onLoaded), loadMore, listState,
                { isRefreshing.value = true }, isRefreshing, values
            )
        }
    }

    /** The unverified tab of the team (conversation) [conversationId]. */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun UnverifiedGovernanceUI(conversationId: String, onLoaded: () -> Unit) {
        val isRefreshing = remember { mutableStateOf(false) }
        val listState = rememberLazyListState()
        val onRefresh: () -> Unit = {
            isRefreshing.value = true
            unVerifiedItemsViewModel.fetchMyGovernanceList(false, true, "unverified", conversationId)
        }
        val pullRefreshState = rememberPullRefreshState(isRefreshing.value, onRefresh)
        LaunchedEffect(conversationId) {
            unVerifiedItemsViewModel.status = "unverified"
            unVerifiedItemsViewModel.conversionId = conversationId
            unVerifiedItemsViewModel.fetchMyGovernanceList(false, false, "unverified", conversationId)
        }
        val loadMore: () -> Unit = {
            unVerifiedItemsViewModel.fetchMyGovernanceList(true, false, "unverified", conversationId)
        }
        // Here GovernanceListContent returns a composable function, which is then applied to the
        // Scaffold's padding (it).
        Scaffold(
            containerColor = colorResource(R.color.screen_bg),
            content = {
                GovernanceListContent(
                    pullRefreshState, RefreshActionLambda(isRefreshing, onLoaded), loadMore, listState,
                    { isRefreshing.value = true }, isRefreshing
                )(it)
            }
        )
    }

    /**
     * The item list: [listener] fetches the next page when the footer shows, [onRefresh] runs after
     * an item is marked as verified (the view model then fetches the list again).
     */
    @NonSkippableComposable
    @Composable
    fun AllGovernanceList(
        viewModel: MyGovernanceItemsViewModel,
        it: ArrayList<GovernanceItem>,
        footer: Boolean,
        listener: () -> Unit,
        lazyListState: LazyListState,
        onRefresh: () -> Unit
    ) {
        // Three pieces of state drive the dialogs: the tapped item, the options dialog and the
        // confirmation dialog; all live as long as this list stays in composition.
        val selectedItem = remember { mutableStateOf<GovernanceItem?>(null) }
        val showDialog = remember { mutableStateOf(false) }
        val markAsVerifiedDialog = remember { mutableStateOf(false) }
        // The view model refills and hands back the same list: a copy lets the rows follow what it now holds.
        val rows = ArrayList(it)
        LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
            // Compose requires each key to be unique among the rows; the keys come from
            // GovernanceItemLinkLookup over the copied rows.
            items(rows.size, key = GovernanceItemLinkLookup(rows, 0)) { index ->
                GovernanceItem(rows[index], selectedItem, showDialog)
            }
            // The footer is an item, so it is composed only when the list reaches the end (or
            // prefetches it).
            if (footer) {
                item {
                    FetchingOlderFooter(listener)
                    // Keyed on the row count: it fires when the footer first appears and again
                    // each time a page grows the list while the footer is still shown, e.g. 20
                    // rows fetch once, then 40 rows fetch again.
                    LaunchedEffect(rows.size) { listener() }
                }
            }
        }
        if (showDialog.value) {
            // The order is the contract with GovernanceClickHandler, which is given only the
            // index: 0 is view, 1 is verify; the second string of each pair is not read here.
            val options = arrayListOf(
                Pair(stringResource(R.string.str_view), "view"),
                Pair(stringResource(R.string.str_verify), "verify")
            )
            // Dismissing hides only the options dialog; selectedItem keeps its value so the
            // confirmation dialog can still read it.
            AlertOptionsDialog(options, selectedItem, showDialog, markAsVerifiedDialog) {
                showDialog.value = false
            }
        }
        if (markAsVerifiedDialog.value) {
            // The item is read when the confirmation dialog composes, so OK acts on the card
            // tapped before the options dialog, even if it changes later.
            val item = selectedItem.value
            AlertDialog(
                stringResource(R.string.str_verify),
                item?.header ?: "",
                stringResource(R.string.ok),
                stringResource(R.string.cancel),
                {
                    // The dialog is closed first in every case; with no selected item OK only
                    // closes it.
                    markAsVerifiedDialog.value = false
                    if (item != null) {
                        viewModel.verifyGovernanceItem(item)
                        // The refresh is the caller's, so which list is fetched again depends on
                        // who built this list.
                        onRefresh()
                    }
                },
                { markAsVerifiedDialog.value = false }
            )
        }
    }

    /** One item's card; a tap selects it and opens the options dialog. */
    @Composable
    fun GovernanceItem(
        item: GovernanceItem,
        selectedItem: MutableState<GovernanceItem?>,
        showDialog: MutableState<Boolean>
    ) {
        // Taken during composition and passed down, because GovernanceItemContent receives the
        // context as a plain argument.
        val context = LocalContext.current
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .clickable {
                    // The item is stored before the dialog flag is raised, so the options dialog
                    // never opens without a selection.
                    selectedItem.value = item
                    showDialog.value = true
                },
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardWhite))
        ) {
            Box(Modifier.padding(horizontal = 15.dp)) {
                GovernanceItemContent(item, context)
            }
        }
    }

    /** The options of the selected item: index 0 opens it, index 1 asks to mark it as verified. */
    @Composable
    fun AlertOptionsDialog(
        list: ArrayList<Pair<String, String>>,
        selectedItem: MutableState<GovernanceItem?>,
        showDialog: MutableState<Boolean>,
        markAsVerifiedDialog: MutableState<Boolean>,
        onDismiss: () -> Unit
    ) {
        // LocalContext can only be read during composition, not inside a click callback, so it is
        // captured here for the handlers.
        val context = LocalContext.current
        // No confirm button: each option row acts on its own tap, and Cancel or a tap outside
        // calls onDismiss.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            },
            text = {
                Column {
                    // One handler per row, each carrying its index and the shared dialog states.
                    list.forEachIndexed { index, option ->
                        Text(
                            text = option.first,
                            fontSize = 16.sp,
                            color = colorResource(R.color.black),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = GovernanceClickHandler(index, selectedItem, context, showDialog, markAsVerifiedDialog))
                                .padding(vertical = 12.dp)
                        )
                    }
                }
            }
        )
    }

    /**
     * A plain two-button dialog; neither button closes it by itself, so callers must clear their
     * own visibility flag in onConfirm and onDismiss.
     */
    @Composable
    fun AlertDialog(
        title: String,
        message: String,
        confirmText: String,
        dismissText: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Fully qualified because, inside this object, a bare AlertDialog call would resolve to
        // the member function above.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title, fontWeight = FontWeight.Bold) },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } }
        )
    }

    /** The item's title with its icon (an image address; none when blank). */
    @Composable
    fun QuestionHeader(title: String, icon: String) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(bottom = 6.dp)) {
            // With a blank icon neither the image nor its spacer is added, so the title starts at
            // the row's edge.
            if (icon.isNotBlank()) {
                AsyncImage(model = icon, contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.black)
            )
        }
    }

    /**
     * A label and its value on one line: grey label, black value, 6dp apart, at the same 14sp
     * size.
     */
    @Composable
    fun OtherLabelValueRow(label: String, value: String) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(text = label, fontSize = 14.sp, color = colorResource(R.color.grey_about))
            Spacer(Modifier.width(6.dp))
            Text(text = value, fontSize = 14.sp, color = colorResource(R.color.black))
        }
    }

    @Composable
    fun EmptyView(msg: String) {
        // Placed in a LazyColumn so the message area scrolls, letting a drag over it reach an
        // enclosing nested-scroll handler such as pull-to-refresh.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Text(
                    text = msg,
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    color = colorResource(R.color.grey_about),
                    modifier = Modifier.fillMaxWidth().padding(top = 60.dp, start = 20.dp, end = 20.dp)
                )
            }
        }
    }

    /** A grey placeholder card shown while items load. */
    @Composable
    fun ShimmerGovernanceItem() {
        // Three grey bars of 70%, 50% and 40% width around a divider stand in for a card's title,
        // subtitle and footer, on the same card colour and padding as a real item.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp)
                .background(colorResource(R.color.cardWhite)).padding(15.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val grey = colorResource(R.color.gray_holo_light)
            Box(Modifier.fillMaxWidth(0.7f).height(16.dp).background(grey))
            Box(Modifier.fillMaxWidth(0.5f).height(12.dp).background(grey))
            HorizontalDivider(color = grey)
            Box(Modifier.fillMaxWidth(0.4f).height(12.dp).background(grey))
        }
    }

    /** Opens an item's page in the app's web view; a relative link is taken on the user's domain. */
    fun viewPost(context: Context, link: String) {
        // Blank links open nothing.
        if (link.isBlank()) return
        val url = if (link.startsWith("http")) link
        else "https://" + Engage.domain + "." + Engage.url + (if (link.startsWith("/")) link else "/$link")
        // BaseWebView gets the address, an empty header title and showHeaderBar set to true.
        val intent = Intent(context, BaseWebView::class.java)
        intent.putExtra("url", url)
        intent.putExtra("headertitle", "")
        intent.putExtra("showHeaderBar", true)
        context.startActivity(intent)
    }
}
