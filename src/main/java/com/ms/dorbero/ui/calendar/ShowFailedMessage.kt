/*
 * Shows the calendar's load-failure message centred in a 500 dp tall column, with a retry button
 * under it. The generic error and the button label come from StringUtil in the locale from the
 * view model's colorUtil.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_retry
import dorbero.shared.generated.resources.str_something_went_wrong_error

/**
 * The calendar could not load: [message] (a generic error when empty) and a retry button calling
 * [onRetry]; texts in the user's language from [viewModel]'s settings.
 */
@Composable
fun ShowFailedMessage(message: String, viewModel: CalenderViewModel, onRetry: () -> Unit) {
    // Read once per composition and used for both strings; an empty locale is passed when
    // colorUtil is null.
    val locale = viewModel.colorUtil?.userLocale ?: ""
    Column(
        modifier = Modifier.fillMaxWidth().height(500.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The given message is shown as is; only an empty message is replaced by the generic error
        // text.
        Text(
            text = message.ifEmpty { StringUtil.getMAString(Res.string.str_something_went_wrong_error, locale) },
            modifier = Modifier.padding(horizontal = 15.dp),
            color = "#878787".toComposeColor(),
            textAlign = TextAlign.Center,
        )
        // The button uses fixed hex colours rather than the theme colour, so it looks the same
        // under every theme.
        OutlinedButton(
            onClick = onRetry,
            modifier = Modifier.padding(top = 5.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = "#efeff4".toComposeColor(),
                contentColor = "#000000".toComposeColor(),
            ),
        ) { Text(StringUtil.getMAString(Res.string.str_retry, locale)) }
    }
}
