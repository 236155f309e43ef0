/*
 * Draws one row of the onboarding stage list for a lazy list, and also records which row is
 * selected. The row at index 0 can show a banner image above its stage. Every row shows its stage
 * through StageProgressItemUI with a selected flag. The flag comes from comparing selectedIdState
 * with the stage id as a string, and the matching index is written into the shared selectedIndex
 * reference during composition.
 */
package com.ms.engage.ui.task

import android.text.TextUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ms.engage.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.fresco.FrescoImage
import kotlin.jvm.internal.Ref

internal class StageListItemContent(
    private val onBoarding: OnBoarding,
    private val selectedIdState: MutableState<String>,
    private val selectedIndex: Ref.IntRef,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // TextUtils.isEmpty is true for both null and empty text, so the banner is drawn only when
        // a URL is present, and only above the first stage.
        if (index == 0 && !TextUtils.isEmpty(onBoarding.banner_url)) {
            FrescoImage(
                imageUrl = onBoarding.banner_url, modifier = Modifier.fillMaxWidth().height(100.dp), imageOptions =
                    ImageOptions(contentScale = ContentScale.FillWidth),
                previewPlaceholder = R.drawable.placeholder_1,
            )
        }

        // index must lie within stages, since the banner is drawn inside row 0 and does not shift
        // the stage indexes.
        val stage = onBoarding.stages[index]
        val isSelected =
            if (selectedIdState.value.isNotEmpty()) {
                if (selectedIdState.value == stage.id.toString()) {
                    // This write happens while composing, and when no stage matches, selectedIndex
                    // keeps whatever value it held before.
                    selectedIndex.element = index
                }
                selectedIdState.value == stage.id.toString()
                } else {
                false
            }
        StageProgressItemUI(stage, isSelected)
    }
}
