/*
 * Shows the enterprise apps list as a bottom sheet dialog fragment. onCreate applies the dialog
 * style, and onCreateView inflates the binding, makes the dialog close on an outside touch with a
 * transparent window, and hands its ComposeView to ComposeLambdaSwitch. ShowAppsForState reads the
 * state flow of an EnterpriseAppViewModel and chooses between the no-apps message, the shimmer
 * placeholders and the app list. The app list's click callback dismisses the sheet.
 * ShowNoAppsMessage is shared by the Empty state, the Failed state and a Success state with an
 * empty list.
 */
package com.ms.engage.ui.enterpriseapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.assistantcore.ui.compose.ComposeLambdaSwitch
import com.ms.engage.R
import com.ms.engage.databinding.BottomSheetMenuDialogBinding
import com.ms.engage.ui.reward.toast

class EnterpriseAppsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetMenuDialogBinding

    @Composable
    fun ShowNoAppsMessage() {
        // A fixed 300dp area with the message column centered in it, so the message takes the same
        // height in every state that shows it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            contentAlignment = Alignment.Center
        ) {
            // wrapContentSize together with verticalScroll lets the two texts scroll inside the
            // 300dp box if they grow taller than it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .wrapContentSize()
                    .verticalScroll(rememberScrollState()) // Enables scrolling
            ) {
                Text(
                    text = "rocket",
                    color = colorResource(id = R.color.hint_txt_color),
                    fontSize = 50.sp,
                    fontFamily = FontFamily(Font(R.font.fa_regular_400)),
                )
                // Fixed English text rather than a string resource, shown below the 50sp line in
                // black at 18sp.
                Text(
                    text = "You have not been assigned any apps.",
                    modifier = Modifier.padding(20.dp),
                    color = colorResource(id = R.color.black),
                    fontSize = 18.sp,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, and onCreate runs
        // before that happens.
        setStyle(STYLE_NORMAL, R.style.CustomAlertRoundCornerDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root view itself.
        binding = BottomSheetMenuDialogBinding.inflate(inflater, container, false)
        // dialog is read with ?. so these settings are skipped when no dialog exists.
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                // Color 0 is fully transparent in ARGB, so the window paints no background of its
                // own.
                this.setBackgroundDrawable(ColorDrawable(0))
            }
        }
        // The sheet's content (handle, title, divider and the list for the view model's state)
        binding.composeView.setContent { ComposeLambdaSwitch(this, 0, 4)() }
        return binding.root
    }

    /** The list part of the sheet for the view model's state (the sheet draws the fuller EnterpriseAppsSurfaceLambda). */
    @Composable
    fun ShowAppsForState() {
        // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so every
        // recomposition shares one view model and its state.
        val viewModel: EnterpriseAppViewModel = viewModel()
        // Each new value emitted by the state flow recomposes this function and runs the when
        // below again.
        val state by viewModel.state.collectAsState()
        // Any state other than Failed, Empty or Success, such as loading, falls through to the
        // shimmer placeholders.
        when (val appState = state) {
            is EnterpriseAppState.Empty -> ShowNoAppsMessage()
            is EnterpriseAppState.Failed -> {
                // Report the failure once for this state
                LaunchedEffect(appState) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the effect runs.
                    toast(requireContext(), appState.msg)
                }
                ShowNoAppsMessage()
            }
            is EnterpriseAppState.Success -> {
                // A successful load with no items shows the same message as the Empty state.
                if (appState.list.isEmpty()) {
                    ShowNoAppsMessage()
                } else {
                    // dismiss() is passed as handleClick, so this sheet closes whenever the list
                    // content invokes that callback.
                    ShowEnterpriseAppList(appState.list) { dismiss() }
                }
            }
            else -> ShowShimmerLoading()
        }
    }

    companion object {
        /**
         * A literal equal to the class's simple name.
         */
        const val TAG = "EnterpriseAppsBottomSheet"
    }
}
