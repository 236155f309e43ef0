/*
 * Builds the lazy-list item shown when the actual-hours or entitlement tab fails to load. Each
 * factory returns a composable lambda that draws the shared failure message with a Retry button
 * and binds the button to its own view model's reload call with the given repository. The lambda
 * captures the view model and repository, so a tap reloads through the instances passed when the
 * lambda was built.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementViewModel
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_retry
import dorbero.shared.generated.resources.str_unable_to_load_schedule
import java.util.Locale

/** The retry item of the failed actual-hours tab: Retry loads the chosen week again from [repo]. */
fun ActualHoursContent(viewModel: CustomActualHoursViewModel, repo: CustomScheduleRepo): @Composable LazyItemScope.() -> Unit = {
    ScheduleTabRetryItem { viewModel.furtherAction(CustomActualHoursViewModel.Action.Retry, repo) }
}

/** The retry item of the failed entitlement tab: Retry loads the entitlement again from [repo]. */
fun EntitlementContent(viewModel: CustomEntitlementViewModel, repo: CustomScheduleRepo): @Composable LazyItemScope.() -> Unit = {
    ScheduleTabRetryItem { viewModel.getCustomEntitlementList(repo, true) }
}

/** The failure message and a retry button, as [shareRetryScreen] draws them. */
@Composable
private fun ScheduleTabRetryItem(onRetry: () -> Unit) {
    // The strings follow the device's default locale as a language tag such as "en-US", read again
    // on each composition.
    val locale = Locale.getDefault().toLanguageTag()
    // A fixed 500 dp block, whatever the screen size, with the message and button centred in it.
    Box(modifier = Modifier.fillMaxWidth().height(500.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(5.dp)) {
            // Centred and padded 15 dp on each side, so a long message wraps within the width.
            Text(
                StringUtil.getMAString(Res.string.str_unable_to_load_schedule, locale),
                modifier = Modifier.padding(horizontal = 15.dp),
                color = "#878787".toComposeColor(),
                textAlign = TextAlign.Center,
            )
            // Colours from buttonColors give the outlined button a light filled background with
            // black text instead of a transparent one.
            OutlinedButton(
                onClick = onRetry,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = "#efeff4".toComposeColor(),
                    contentColor = "#000000".toComposeColor(),
                ),
            ) { Text(StringUtil.getMAString(Res.string.str_retry, locale)) }
        }
    }
}
