/*
 * Chooses which task list to compose from the launching Bundle. When "isManagerFlow" is true, it
 * saves the widget id on the activity, gets an OnBoardingJourneyViewModel from the current
 * ViewModelStoreOwner, stores it on the activity and passes both to LoadOnBoardingModule.
 * Otherwise it writes stage and status onto the activity and composes MyStaffTaskListUI. The
 * activity fields set here are read back as arguments later in the same call.
 */
package com.ms.engage.ui.task

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.R
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel
import kotlin.jvm.internal.Ref

class OnBoardingTaskListContent(
    private val args: Bundle,
    private val activity: OnBoardingTaskListActivity,
    private val elementRef: Ref.ObjectRef<*>
) {
    @Composable
    operator fun invoke() {
        if (args.getBoolean("isManagerFlow", false)) {
            // A missing key gives false.
            val isFromPageDetails = if (args.containsKey("isFromPageDetails")) args.getBoolean("isFromPageDetails") else false
            activity.onBoardingWidgetId = args.getString("widgetId", "")
            val previousState = LocalViewModelStoreOwner.current
            // Composition needs a ViewModelStoreOwner to scope the view model, so it fails fast
            // without one.
            if (previousState == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Uses the owner's default creation extras if it has a default factory, and otherwise
            // empty extras.
            val creationExtras = if (previousState is HasDefaultViewModelProviderFactory) previousState.defaultViewModelCreationExtras else CreationExtras.Empty
            activity.vModel = viewModel(OnBoardingJourneyViewModel::class, previousState, null, null, creationExtras)
            LoadOnBoardingModule(
                activity.maToolBar,
                elementRef.element as String,
                true,
                activity.onBoardingWidgetId,
                args.getString("stageId", ""),
                activity.vModel,
                isFromPageDetails
            )
            // Returning here stops the manager flow from also composing the staff list below.
            return
        }
        // A missing "stage" key gives "all".
        activity.stage = if (args.containsKey("stage")) args.getString("stage", "all") else "all"
        // Without a "status" key, the status is the fixed key "all", as for the stage.
        activity.status = if (args.containsKey("status")) args.getString("status", "all") else "all"
        MyStaffTaskListUI(
            activity.maToolBar,
            OnBoardingItemStage("all", activity.getString(R.string.all), true),
            OnBoardingItemStage(activity.status, activity.getString(R.string.all), true)
        )
    }
}
