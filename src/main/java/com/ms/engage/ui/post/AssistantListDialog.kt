/*
 * Presents a bottom sheet listing people the user can post for, and also provides Compose pieces
 * for that list. AssistantListDialog reads its arguments in onCreate. On each view creation it
 * clears any earlier behalf-of choice and hosts RecentDialogContent inside a ComposeView. The
 * sheet closes in two ways: a selection callback dismisses it without firing listen, while a
 * cancel such as the back key fires listen. AssistantListDialogContent takes the cached people
 * when present, or asks AssistantUserListViewModelView to load them. It then shows the list, a
 * spinner, an error text or a no-data message.
 */
package com.ms.engage.ui.post

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.assistantcore.ui.recent.RecentDialogContent
import com.ms.engage.Cache.Cache
import com.ms.engage.R

class AssistantListDialog : BottomSheetDialogFragment() {

    /**
     * Taken from the "projectID" argument, and left empty when the argument is absent.
     */
    var projectID = ""
    /**
     * Invoked only when the sheet is cancelled, not when it is dismissed after a selection.
     */
    var listen: (() -> Unit)? = null
    /**
     * Taken from the "isForUpdate" argument, and false when no arguments are given.
     */
    var forUpdate = false

    /** The people the user may post on behalf of, as far as they are cached. */
    val assistants: List<ExecutiveUser>
        get() = Cache.executliveUserList ?: emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        arguments?.apply {
            forUpdate = getBoolean("isForUpdate")
            projectID = getString("projectID", "")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the previous behalf-of choice, so reopening the sheet starts with nobody chosen.
        Cache.selectedBehalfOf = null
        // Back can cancel the sheet, but a tap outside it does not.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(false)
        // The transparent window lets only the sheet's own themed background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Open the sheet fully expanded once it is shown
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // dismiss() does not trigger onCancel, so closing after a selection leaves listen
        // uncalled.
        val closeDialog: () -> Unit = { dismiss() }
        val context: Context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // The RecentDialogContent object is built and then invoked as a composable. The
                // callback is made from a lambda, which works because AssistantListCallback is a
                // fun interface.
                RecentDialogContent(
                    8,
                    this@AssistantListDialog,
                    AssistantListCallback { closeDialog() }
                )()
            }
        }
    }

    /**
     * Runs on a back press or another cancel, and then notifies the caller through listen.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listen?.invoke()
    }



}

/** What the "post on behalf of" list calls once a person is chosen: [close] shuts the sheet. */
fun interface AssistantListCallback {
    /**
     * Called once a person has been picked. The sheet uses it to dismiss itself.
     */
    fun close()
}

/**
 * The "post on behalf of" list: [assistants] when already cached, else the executive list fetched
 * by [AssistantUserListViewModelView]. A tap makes the person the post's author ([ChatItemContent])
 * and closes the sheet through [callback].
 */
@Composable
fun AssistantListDialogContent(assistants: List<ExecutiveUser>, callback: AssistantListCallback) {
    // The view model comes from the nearest ViewModelStoreOwner, so it survives recomposition.
    val viewModel: AssistantUserListViewModelView = viewModel()
    val state by viewModel.stateExpose.collectAsState()
    // Keyed on Unit, the effect runs once when the content enters composition. It fetches only
    // when the cache gave nobody.
    LaunchedEffect(Unit) {
        if (assistants.isEmpty()) viewModel.getUserList()
    }
    // A non-empty cached list always wins. Otherwise the list exists only once the state is
    // SuccessList.
    val list = if (assistants.isNotEmpty()) assistants else (state as? AssistantListStatus.SuccessList)?.list
    // Branch order matters: a loaded list is shown before any loading or error state is checked.
    // For example, a SuccessList with zero people reaches the final branch and shows the no-data
    // text. A Failed state with an empty message also reaches that branch.
    when {
        list != null && list.isNotEmpty() -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
            itemsIndexed(list) { index, user ->
                ChatItemContent(list, index, 0, user) { callback.close() }
            }
        }
        state is AssistantListStatus.Progress -> AssistantListContent(true)
        // state is a delegated property, so Kotlin cannot smart-cast it. Each use therefore needs
        // an explicit cast.
        state is AssistantListStatus.Failed && (state as AssistantListStatus.Failed).msg.isNotEmpty() ->
            Text(
                text = (state as AssistantListStatus.Failed).msg,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                color = colorResource(R.color.black_dark),
                fontSize = 15.sp,
            )
        else -> AssistantListContent(false)
    }
}

/** The list's placeholder: a spinner while [loading], else the "no data" text. */
@Composable
fun AssistantListContent(loading: Boolean) {
    // One shared padded, centered slot serves both placeholders, so the layout stays the same when
    // loading ends with no data.
    if (loading) {
        Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colorResource(R.color.black_dark))
        }
    } else {
        NoDataFoundUI()
    }
}

/** The text shown when nobody can be posted for. */
@Composable
fun NoDataFoundUI() {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.str_no_data_found),
            color = colorResource(R.color.black_dark),
            fontSize = 15.sp,
        )
    }
}
