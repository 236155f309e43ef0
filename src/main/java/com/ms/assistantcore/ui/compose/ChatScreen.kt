/*
 * Builds the chat screen from three parts: an input bar for files, voice and typed questions, a
 * view that switches between prompts, waiting dots and the message list, and a host for assistants
 * served as web pages. A picked file is not uploaded directly. It is stored in the view model's
 * currentUri, and an effect watching that value calls the upload callback. The view collects the
 * view model's state once, and that state drives both what is drawn and side effects such as
 * snackbars, the loading flag and logout. The web view shares its loading and file-chooser states
 * with its client objects through remembered states that the clients write.
 */
package com.ms.assistantcore.ui.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.anggrayudi.storage.media.MediaFile
import com.microsoft.intune.mam.client.widget.MAMWebView
import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Prompt
import com.ms.assistantcore.ui.theme.seed
import com.ms.assistantcore.util.isFileExceedLimit
import kotlinx.coroutines.launch

/**
 * Draws an icon as a glyph of the bundled solid icon font. [name] is the glyph text from a string
 * resource, and the caller's modifier carries the click and the padding.
 */
@Composable
private fun IconText(name: String, color: Color, modifier: Modifier) {
    Text(
        text = name,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = 20.sp,
            fontWeight = FontWeight(300),
            fontFamily = FontFamily(Font(R.font.fa_solid_900))
        )
    )
}

/**
 * The question bar: an attach button while the assistant takes files ([isFileVisible]), the
 * text field, voice input and send. A picked file larger than the limit is refused in the
 * snackbar, otherwise it goes to [fileUpload]. Send is blocked while [isProcessing], while a file
 * uploads, and until an upload that needs it is acknowledged; a sent question goes to [onSend].
 */
@Composable
fun ChatComposeEdit(
    modifier: Modifier,
    isFileVisible: MutableState<Boolean>,
    isProcessing: MutableState<Boolean>,
    snackBarHostState: SnackbarHostState,
    model: MaGPTViewModel,
    fileUpload: (Uri) -> Unit,
    onSend: (String) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // The typed text lives only here, not in the view model, so it is lost when this composable
    // leaves composition. The send action receives this state, and a voice result overwrites it.
    val inputState = remember { mutableStateOf("") }
    // While this is true, the acknowledgement dialog at the end of this function is drawn. The
    // send action receives this state, and the dialog's dismiss clears it.
    val isAckShownState = remember { mutableStateOf(false) }

    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            if (isFileExceedLimit(MediaFile(context, uri))) {
                // showSnackbar suspends and this result callback is not a coroutine, so the
                // warning runs in the composable's scope. The oversize file is dropped and
                // currentUri keeps its previous value.
                scope.launch { pickPictureLauncher(snackBarHostState, context) }
            } else {
                model.currentUri.value = uri
            }
        }
    }
    val voiceLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A recognizer may return several candidates; only the first is used. It replaces the
            // whole field rather than being appended, and a cancelled or empty result leaves the
            // text as it was.
            val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            if (spoken != null) inputState.value = spoken
        }
    }
    val pickedUri = model.currentUri.value
    // Keyed on the Uri, so it runs when a new Uri is stored. It also runs when this composable
    // enters composition while the model already holds one. Storing an equal Uri again leaves the
    // key unchanged, so that file is not uploaded a second time.
    LaunchedEffect(pickedUri) {
        if (pickedUri != null) fileUpload(pickedUri)
    }

    Column(modifier = modifier) {
        // Sits above the input row and is given only the model, so nothing of this composable's
        // local state reaches it.
        ShowFileUploadUI(model)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The attach button exists only while the caller's flag is true. The flag is read as
            // state, so flipping it recomposes the row.
            if (isFileVisible.value) {
                IconText(
                    stringResource(R.string.fas_fa_paperclip),
                    colorResource(R.color.textColorSecondary),
                    Modifier
                        .clickable { filePicker.launch("*/*") }
                        .padding(8.dp)
                )
            }
            // An edit that would make the text longer than 500 characters is dropped whole, not
            // cut. Pasting 30 characters into a 480-character text gives 510, so the field keeps
            // its 480. At most five lines show at once.
            OutlinedTextField(
                value = inputState.value,
                onValueChange = { if (it.length <= 500) inputState.value = it },
                modifier = Modifier.weight(1f),
                maxLines = 5
            )
            IconText(
                stringResource(R.string.fas_fa_microphone),
                colorResource(R.color.textColorSecondary),
                Modifier
                    .clickable {
                        // Asks for free-form speech; the result arrives in voiceLauncher above.
                        voiceLauncher.launch(
                            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                        )
                    }
                    .padding(8.dp)
            )
            // The colour is only a cue: seed when there is text and no reply is in progress. The
            // click stays enabled, and whether a send happens is decided inside SendClickAction.
            // That action receives these same states plus the haptic handle and onSend.
            IconText(
                stringResource(R.string.fas_fa_paper_plane),
                if (inputState.value.isNotEmpty() && !isProcessing.value) seed else colorResource(R.color.textColorSecondary),
                Modifier
                    .clickable(onClick = SendClickAction(isProcessing, model, context, isAckShownState, inputState, onSend, haptic))
                    .padding(8.dp)
            )
        }
    }
    // Drawn outside the Column so the dialog takes no part in the row layout. Dismissing it clears
    // the flag, so it stays hidden until the flag is set again.
    if (isAckShownState.value) {
        ShowAckDialog(model) { isAckShownState.value = false }
    }
}

/**
 * The conversation with [assistant]: its prompts (a tap puts one in [inputTextState]) and
 * greeting before the first question, then the messages; the dots while a reply is prepared.
 * An ended sign-in runs [onLogOut].
 */
@Composable
fun ChatComposeView(
    modifier: Modifier,
    viewModel: MaGPTViewModel,
    assistant: Assistant?,
    inputTextState: MutableState<String>,
    snackbarHostState: SnackbarHostState,
    loadingState: MutableState<Boolean>,
    isSingleAssistant: Boolean,
    onLogOut: () -> Unit
) {
    // Keyed on the id, not the object. A new Assistant instance with the same id keeps the
    // session, and a null assistant never resets it.
    LaunchedEffect(assistant?.id) {
        if (assistant != null) viewModel.resetSession(assistant)
    }
    // Every branch drawn below and every side effect reads this one collected state.
    val state by viewModel.stateExpose.collectAsState()
    // Restarts on every state change, and loadingState is true only for Process. showSnackbar
    // suspends until the snackbar goes away, and a newer state cancels this effect while it waits.
    // LogOut calls onLogOut once per entry into that state.
    LaunchedEffect(state) {
        loadingState.value = state is ComposeState.Process
        when (val current = state) {
            is ComposeState.Error -> snackbarHostState.showSnackbar(current.error)
            ComposeState.LogOut -> onLogOut()
            else -> {}
        }
    }
    Box(modifier = modifier) {
        // Process replaces the whole list with the dots. SuccessMessage reads the processing flag
        // from the view model, not from this state. An Error still shows the prompts it carries.
        // Any other state shows the greeting and filter rows with no prompts.
        when (val current = state) {
            ComposeState.Process -> ShowMessageProgress()
            is ComposeState.SuccessMessage ->
                ChatListUI(viewModel, Modifier.fillMaxSize(), current.list, assistant, viewModel.isProcessing.value)
            is ComposeState.SuccessPrompt -> PromptList(viewModel, current.prompts, inputTextState)
            is ComposeState.Error -> PromptList(viewModel, current.prompts, inputTextState)
            else -> PromptList(viewModel, emptyList(), inputTextState)
        }
    }
}

@Composable
private fun PromptList(viewModel: MaGPTViewModel, prompts: List<Prompt>, inputTextState: MutableState<String>) {
    // The greeting and the image filter are always the first two rows, even when there are no
    // prompts.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { ShowGreetingMessage(viewModel) }
        item { ShowImageFilter(viewModel) }
        prompts.forEach { prompt ->
            item(key = prompt.id) {
                // A tap replaces any text in the shared input state with the prompt's instruction;
                // nothing is sent.
                Box(modifier = Modifier.clickable { inputTextState.value = prompt.prompt_instruction }) {
                    // PromptCard returns a composable function, which is called here at once.
                    PromptCard(prompt)()
                }
            }
        }
    }
}

/**
 * An assistant served as a web page at [url]: a progress bar in [progressColor] while it loads,
 * Back steps back in the page before it leaves through [onBack]. [onLoading] hears each load start
 * and end; [onWebViewReady] can set the view up further before the first load.
 */
@Composable
fun WebViewCompose(
    modifier: Modifier,
    progressColor: Color,
    url: String,
    onLoading: (Boolean) -> Unit,
    onBack: () -> Unit,
    onWebViewReady: (WebView) -> Unit
) {
    // These three states are handed to ComposeWebViewClient and ComposeWebChromeClient, which
    // write them. They are typed Any?, so reads here compare with true or cast rather than assume
    // a type.
    val loading = remember { mutableStateOf<Any?>(false) }
    val canGoBack = remember { mutableStateOf<Any?>(0) }
    val fileCallback = remember { mutableStateOf<Any?>(null) }
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    // GetMultipleContents lets the page take several files. The pending ValueCallback gets the
    // picked Uris, or an empty array when the pick is cancelled. It is then cleared so it cannot
    // be answered twice, since WebView expects each file-chooser callback to be answered once.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        @Suppress("UNCHECKED_CAST")
        (fileCallback.value as ValueCallback<Array<Uri>>?)?.onReceiveValue(uris.toTypedArray())
        fileCallback.value = null
    }
    // Also runs once at the start with false, so onLoading hears false before any page load.
    LaunchedEffect(loading.value) { onLoading(loading.value == true) }
    // Before the factory has run there is no view, so Back goes straight to onBack. After that,
    // Back walks the page history first.
    BackHandler {
        val view = webViewState.value
        if (view != null && view.canGoBack()) view.goBack() else onBack()
    }
    Box(modifier = modifier) {
        // The factory runs once per view. Clients and the download listener are attached and
        // onWebViewReady runs before loadUrl, so its setup applies to the first load. The view is
        // stored for BackHandler last. Nothing here loads url again, so a url that changes later
        // does not reach the page.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                val view = MAMWebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val listener = MyDownloadListener(context) { link ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    // The handler opens the link with an ACTION_VIEW intent and then returns true.
                    // The same listener object is also set as the view's download listener.
                    true
                }
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.webViewClient = ComposeWebViewClient(loading, canGoBack, view, onBack, { _: String -> false }, listener)
                view.webChromeClient = ComposeWebChromeClient(picker, fileCallback)
                view.setDownloadListener(listener)
                onWebViewReady(view)
                view.loadUrl(url)
                webViewState.value = view
                view
            }
        )
        // Reads the same state the web client writes, so the bar comes and goes with each page
        // load, drawn over the page's top edge.
        if (loading.value == true) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter), color = progressColor)
        }
    }
}
