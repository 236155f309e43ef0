/*
 * Serves as one callable for two screens, with behaviour picked by the mode that each secondary
 * constructor fixes. In mode 0 it takes a Boolean. True shows progress and publishes the reviewed
 * feed through RequestUtility. False serializes the module model and the view model's feed details
 * to JSON and launches the edit/remove screen for a result. In mode 1 it takes a LazyListScope,
 * sets the header title with the request count and emits one item per entry, each drawn by
 * ApprovalItemRenderer.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.ms.engage.R
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.UACEditRemoveActivity
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetailsState
import com.ms.engage.ui.uac.viewmodel.UACApprovalModuleState
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel
import com.ms.engage.utils.RequestUtility

/**
 * Fields are typed Any because their meaning depends on mode, and only the two secondary
 * constructors set mode, so each cast in invoke matches the types that constructor accepted.
 */
internal class ApprovalActionHandler private constructor(
    private val mode: Int,
    private val activity: UACApprovalActionActivity,
    private val viewModel: UacApprovalsViewModel,
    private val data: Any,
    private val state: Any,
    private val launcher: Any,
) : (Any?) -> Unit {

    /**
     * Mode 0: state holds the module model and launcher holds the result launcher.
     */
    constructor(
        activity: UACApprovalActionActivity,
        viewModel: UacApprovalsViewModel,
        data: UACApprovalFeedDetailsState.ShowData,
        model: UACModuleModel,
        launcher: ActivityResultLauncher<Intent>,
    ) : this(
        mode = 0,
        activity = activity,
        viewModel = viewModel,
        data = data,
        state = model,
        launcher = launcher,
    )

    /**
     * Mode 1: state holds the approve-dialog text state and launcher holds the dialog-visibility
     * state, despite the field name.
     */
    constructor(
        activity: UACApprovalActionActivity,
        data: UACApprovalModuleState.ShowData,
        viewModel: UacApprovalsViewModel,
        isApproveDialogShow: MutableState<*>,
        isDialogShow: MutableState<*>,
    ) : this(
        mode = 1,
        activity = activity,
        viewModel = viewModel,
        data = data,
        state = isApproveDialogShow,
        launcher = isDialogShow,
    )

    override fun invoke(p1: Any?): Unit = when (mode) {
        0 -> {
            val approve = p1 as Boolean
            if (approve) {
                activity.showProgress()
                RequestUtility.publishUACApprovalFeed(
                    viewModel,
                    (data as UACApprovalFeedDetailsState.ShowData).feed.reviewId,
                    (state as UACModuleModel).objectType
                )
            } else {
                val editRemoveIntent = Intent(activity, UACEditRemoveActivity::class.java)
                editRemoveIntent.putExtra("model", Gson().toJson(this.state as UACModuleModel))
                editRemoveIntent.putExtra(
                    "feedDetails",
                    Gson().toJson(viewModel.feedDetails),
                )
                // The result comes back to the callback registered with the launcher, so the
                // requestCode extra travels only as data for the started screen.
                editRemoveIntent.putExtra("requestCode", 1010)
                (launcher as ActivityResultLauncher<Intent>).launch(editRemoveIntent)
            }
            // Both modes return Unit, so the LazyColumn content slot (LazyListScope) -> Unit takes mode 1.
            Unit
        }
        else -> {
            (p1 as LazyListScope).apply {
                val data = data as UACApprovalModuleState.ShowData
                val isApproveDialogShow = state as MutableState<String>
                val isDialogShow = launcher as MutableState<Boolean>
                // The count is appended in parentheses, so three entries give the request title
                // followed by " (3)".
                activity.setHeaderTitle(
                    activity.getString(R.string.str_team_joining_request) + " (${data.dataList.size})"
                )
                // Keys come from each entry's hashCode, so two equal entries in dataList would
                // give duplicate keys, which a lazy list rejects at runtime.
                items(
                    count = data.dataList.size,
                    key = { index -> data.dataList[index].hashCode() },
                    itemContent = { index: Int -> ApprovalItemRenderer(data, viewModel, isApproveDialogShow, isDialogShow)(this, index) }
                )
            }
            Unit
        }
    }
}
