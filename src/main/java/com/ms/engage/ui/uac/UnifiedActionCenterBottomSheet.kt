/*
 * Shows a bottom sheet fragment whose body is the Compose BottomSheetContent, styled with rounded
 * corners. On Android 11 and later its window is drawn edge to edge. It also defines a fixed grid
 * of grey cards used as a placeholder for loading content.
 */
package com.ms.engage.ui.uac

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources
import com.ms.engage.databinding.BottomSheetMenuDialogBinding

class UnifiedActionCenterBottomSheet: BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, AppResources.style.CustomAlertRoundCornerDialogStyle)
    }

    /**
     * Assigned in onCreateView, so it is unusable before the view exists.
     */
    lateinit var binding: BottomSheetMenuDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetMenuDialogBinding.inflate(inflater, container, false)

        // Window.setDecorFitsSystemWindows exists only from API 30 (R). Passing false lets the
        // sheet draw under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.let {
                it.setDecorFitsSystemWindows(false)
            }
        }

        binding.composeView.setContent {
            BottomSheetContent(this@UnifiedActionCenterBottomSheet)()
        }
        return binding.root
    }

    companion object {
        const val TAG = "UnifiedActionCenterBottomSheet"
    }
}

/** The placeholder of the action center sheet while its actions load: a grid of grey cards. */
@Composable
fun UnifiedActionCenterShimmer() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Six fixed cards in two columns give three rows of 90dp cards, spaced 10dp apart.
        items(6) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.LightGray)
            )
        }
    }
}
