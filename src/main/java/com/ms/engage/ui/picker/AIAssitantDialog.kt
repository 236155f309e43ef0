/*
 * A bottom sheet fragment that hosts a Compose layout telling the user the assistant app is
 * missing and offering to download it. The fragment sets the sheet style and a transparent window
 * background, then gives the Compose content a close action built from CallbackDispatcher. Both
 * buttons end by calling that action. The download button opens the store app's page for
 * ASSISTANT_PACKAGE and falls back to the store's web page when no activity can handle the market
 * link.
 */
package com.ms.engage.ui.picker

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.composeui.CallbackDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * Shown when the assistant is neither built in nor installed as its own app: says so and offers
 * the app's store page. Closing hides the keyboard first (CallbackDispatcher branch 20).
 */
class AIAssitantDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NORMAL, AppResources.style.BottomSheetDialogThemeNoFloating)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A tap outside or the back key dismisses the sheet.
        isCancelable = true
        // A transparent window background lets the Column's rounded top corners show, instead of a
        // square sheet behind them.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val close = CallbackDispatcher(this, 20)
        return ComposeView(requireContext()).apply {
            setContent { AIAssitantDialogUI { close() } }
        }
    }
}

/** The package of the separately installed assistant app. */
const val ASSISTANT_PACKAGE = "com.ms.assistant"

/** The message that the assistant app is missing, a download button (its store page) and cancel. */
@Composable
fun AIAssitantDialogUI(onClose: () -> Unit) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.str_no_assistant),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.black),
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.str_cancel)) }
            // Download tries the store page and then closes the sheet, whichever branch opened it.
            TextButton(onClick = {
                val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$ASSISTANT_PACKAGE"))
                try {
                    // A market: link needs a store app; when none is present,
                    // ActivityNotFoundException is caught and the https page opens in whatever
                    // handles web links.
                    context.startActivity(market)
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$ASSISTANT_PACKAGE"))
                    )
                }
                onClose()
            }) { Text(stringResource(R.string.str_download)) }
        }
    }
}
