/*
 * Hosts the attendance web page in an Android WebView inside Compose, with the disclaimer and a
 * back button below it. WebViewProgressClient receives isLoading, and that state drives the
 * spinner over the page. The disclaimer link switches between the original text and a translation.
 * A translation request hands the shown text and the link label to TranslationResultCallback, and
 * another tap restores the original.
 */
package com.ms.engage.ui.schedule

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility

/**
 * The attendance page at [url] in a web view (a wheel until the page is nearly loaded), with the
 * disclaimer under it ("See translation" when the view model found its language is not the
 * user's) and a button labelled [strButtonLable] that goes back.
 */
@Composable
fun ShowWebView(
    desclaimerText: MutableState<String>,
    viewModelRem: AddAttendanceViewModel,
    strButtonLable: MutableState<String>,
    navController: NavHostController,
    url: String,
) {
    val context = LocalContext.current
    val isLoading = remember { mutableStateOf(true) }
    // Keyed by the disclaimer text, so a new text resets both the shown text and the link label
    // back to the original.
    val shown = remember(desclaimerText.value) { mutableStateOf<CharSequence>(desclaimerText.value) }
    val link = remember(desclaimerText.value) { mutableStateOf<String?>(context.getString(R.string.str_see_translation)) }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth().weight(1f)) {
            // factory runs once for this view, and url is loaded only there, so a later change of
            // url does not reload the page.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = {
                    WebView(it).apply {
                        settings.javaScriptEnabled = true
                        // A plain WebViewClient keeps links opening inside this view instead of
                        // handing them to an outside browser.
                        webViewClient = WebViewClient()
                        // isLoading is handed to WebViewProgressClient, and the spinner below
                        // shows while it is true.
                        webChromeClient = WebViewProgressClient(isLoading)
                        loadUrl(url)
                    }
                },
            )
            if (isLoading.value) {
                CircularProgressIndicator(Modifier.align(Alignment.Center), color = colorResource(R.color.theme_color))
            }
        }
        // Nothing about the disclaimer is drawn when its text is empty.
        if (desclaimerText.value.isNotEmpty()) {
            Text(shown.value.toString(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 14.sp, color = colorResource(R.color.black_dark))
            // The link appears only when the view model's showTranslatedText is true.
            if (viewModelRem.showTranslatedText.value) {
                Text(
                    text = link.value ?: "",
                    modifier = Modifier.padding(horizontal = 16.dp).clickable {
                        // Comparing the shown text with the original decides the direction. If it
                        // is still the original, a translation is requested; otherwise the
                        // original comes back and the link label resets.
                        if (shown.value.toString() == desclaimerText.value) {
                            TranslationUtility.getTranslationText(
                                TranslationModel(desclaimerText.value, context, desclaimerText.value, "", TranslationResultCallback(shown, link, context))
                            )
                        } else {
                            shown.value = desclaimerText.value
                            link.value = context.getString(R.string.str_see_translation)
                        }
                    },
                    color = colorResource(R.color.theme_color),
                    fontSize = 13.sp,
                )
            }
        }
        // Goes back one destination in navController, with the label taken from strButtonLable.
        Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(strButtonLable.value)
        }
    }
}
