package com.ms.assistantcore.util

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ms.assistantcore.R
import com.ms.assistantcore.ui.theme.seed
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Shows [text] as if typed: a few characters at a time with a short random pause between chunks.
 * When [text] grows (a streamed reply), typing carries on from what is already shown; when the
 * whole text is shown, [onEffectCompleted] runs.
 */
@Composable
fun TypewriterTextEffect(
    text: String,
    minDelayInMillis: Long = 10,
    maxDelayInMillis: Long = 50,
    minCharacterChunk: Int = 1,
    maxCharacterChunk: Int = 5,
    onEffectCompleted: (() -> Unit)? = null,
    displayTextComposable: @Composable (displayedText: String) -> Unit
) {
    var displayedText by remember { mutableStateOf("") }
    displayTextComposable(displayedText)
    LaunchedEffect(text) {
        var shown = if (text.startsWith(displayedText)) displayedText.length else 0
        displayedText = text.substring(0, shown)
        while (shown < text.length) {
            val chunk = Random.nextInt(minCharacterChunk, maxOf(minCharacterChunk, maxCharacterChunk) + 1)
            shown = minOf(shown + chunk, text.length)
            displayedText = text.substring(0, shown)
            delay(Random.nextLong(minDelayInMillis, maxOf(minDelayInMillis, maxDelayInMillis) + 1))
        }
        onEffectCompleted?.invoke()
    }
}

/** A spinner over the screen that can't be dismissed; shown while a request runs. */
@Composable
fun ShowProgressDialog() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Surface(shape = RoundedCornerShape(12.dp), color = colorResource(R.color.whiteCard)) {
            Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = seed)
            }
        }
    }
}

/**
 * The assistant screens' top bar: [title], then [actions] at the end; with [showBack] a back arrow
 * closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolBarMA(
    showBack: Boolean,
    title: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    colors: TopAppBarColors,
    scrollBehavior: TopAppBarScrollBehavior?
) {
    val context = LocalContext.current
    TopAppBar(
        title = title,
        navigationIcon = {
            if (showBack) {
                IconButton(onClick = { (context as? Activity)?.onBackPressed() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = { actions() },
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * A message dialog with [title] and [message], an optional [icon] (a drawable, 0 for none) and one
 * OK button; [dismissable] lets a tap outside or Back close it too. Closing runs [onDismiss].
 */
@Composable
fun ShowAlertDialog(
    title: String,
    message: String?,
    icon: Int,
    dismissable: Boolean,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = { if (dismissable) onDismiss() },
        icon = if (icon != 0) ({ Icon(painterResource(icon), contentDescription = null) }) else null,
        title = { Text(title) },
        text = message?.let { { Text(it) } },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
        },
        properties = DialogProperties(dismissOnBackPress = dismissable, dismissOnClickOutside = dismissable)
    )
}
