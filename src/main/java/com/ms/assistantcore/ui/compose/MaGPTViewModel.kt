/*
 * Holds the Compose state for one assistant chat screen: asking questions, loading the assistant's
 * prompts or a past session, sending feedback and uploading a file. Each action gets a flow from a
 * repository and collects it in a viewModelScope coroutine, with a collector object that is given
 * this ViewModel. Most calls go through detailsRepo, which stays null until getAssistantDetails
 * has run its coroutine. Until then, askQuestion, the feedback calls and setSession quietly do
 * nothing.
 */
package com.ms.assistantcore.ui.compose

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.FileUploadResponse
import com.ms.assistantcore.nw.model.MinimalProfile
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.nw.repository.AssistantDetailsRepo
import com.ms.assistantcore.nw.repository.AssistantRepository
import com.ms.assistantcore.nw.repository.FileUploadRepository
import com.ms.assistantcore.store.SettingPreference

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The ViewModel keeps the Context it was built with, for reading preferences and for file uploads.
 */
@SuppressLint("StaticFieldLeak")
class MaGPTViewModel(val context: Context) : ViewModel() {
    /**
     * The screen state starts as Process and is set here by resetSession. It is exposed read-only
     * through stateExpose.
     */
    internal val composeStateFlow: MutableStateFlow<ComposeState> = MutableStateFlow(ComposeState.Process)
    /**
     * Replaced on every getAssistantDetails call. The assignment happens inside a coroutine, so a
     * call made straight after may still see the previous repository or null.
     */
    private var detailsRepo: AssistantDetailsRepo? = null
    val stateExpose: StateFlow<ComposeState> = composeStateFlow.asStateFlow()
    val isProcessing = mutableStateOf(false)
    val isFileUpload = mutableStateOf(false)
    val isFileUploadAckReq = mutableStateOf(false)
    /**
     * Points to the job of the latest uploadFile call. resetFile cancels it only while
     * isFileUploading is true.
     */
    private var uploadJob: Job? = null
    val isUserAck = mutableStateOf(false)
    val uploadFileAckMsg = mutableStateOf("")
    val isFileUploading = mutableStateOf(false)
    val isImageGenerator = mutableStateOf(false)
    val uploadFileName = mutableStateOf("")
    val greetingMessage = mutableStateOf("")
    /**
     * These defaults are restored by resetSession, and the selected value is sent with each
     * question.
     */
    val selectedArtStyle = mutableStateOf(ImageFilterModel("Art Style", "natural"))
    val selectedAspectRatio = mutableStateOf(ImageFilterModel("Aspect Ratio", "1:1"))
    val fileUploadPercentage = mutableFloatStateOf(0f)
    val uploadedFileResponse = mutableStateOf<FileUploadResponse?>(null)
    val currentUri = mutableStateOf<Uri?>(null)
    /**
     * An empty stored string gives null rather than being handed to Gson.
     */
    var cacheUser = SettingPreference.getInstances(context).cacheUser.takeIf { it.isNotEmpty() }?.let {
        Gson().fromJson(it, MinimalProfile::class.java)
    }
    val alertMessage = mutableStateOf("")
    val isListVisible = mutableStateOf(false)
    /**
     * isProcessing is set before the coroutine starts, so the UI shows progress at once. The
     * attachment comes from the last completed upload, if there is one.
     */
    fun askQuestion(query: String) {
        isProcessing.value = true
        viewModelScope.launch {
            detailsRepo?.askQuestion(
                query, uploadedFileResponse.value?.toAttachment(), selectedArtStyle.value.value,
                selectedAspectRatio.value.value
            )?.collect(MessageStateCollector(this@MaGPTViewModel))
        }
    }

    /**
     * A new list is built on each call, so a caller can change it without affecting other callers.
     */
    fun getArtStyle(): ArrayList<ImageFilterModel> {
        val list = arrayListOf<ImageFilterModel>()
        list.add(ImageFilterModel("Drawing", "drawing"))
        list.add(ImageFilterModel("Wide angle", "wide-angle"))
        list.add(ImageFilterModel("Fish-eye", "fish-eye lens"))
        list.add(ImageFilterModel("Surrealism", "surrealism"))
        list.add(ImageFilterModel("Expressionism", "expressionism"))
        list.add(ImageFilterModel("Cartoon", "cartoon"))
        list.add(ImageFilterModel("Pixel art", "pixel art"))
        list.add(ImageFilterModel("Watercolor", "watercolor"))
        list.add(ImageFilterModel("Minimalist", "minimalist"))
        list.add(ImageFilterModel("Digital Art", "digital art"))
        list.add(ImageFilterModel("Chalk Art", "chalk art"))
        list.add(ImageFilterModel("Candy", "candy"))
        list.add(ImageFilterModel("Night", "night"))
        list.add(ImageFilterModel("Origami", "made of origami"))
        list.add(ImageFilterModel("Victorian", "victorian"))
        list.add(ImageFilterModel("Dystopian", "dyastopian"))
        list.add(ImageFilterModel("Black and White", "black and white"))
        list.add(ImageFilterModel("Lithograph 19th-century", "lightograph style"))
        list.add(ImageFilterModel("Abstract", "abstract"))
        list.add(ImageFilterModel("Cyberpunk", "cyberpunk"))
        list.add(ImageFilterModel("Hand-drawn", "hand-drawn"))
        list.add(ImageFilterModel("Pinhole Camera", "pinhole camera style"))
        list.add(ImageFilterModel("3d Wireframe", "3d Wireframe"))
        list.add(ImageFilterModel("Logo", "logo"))
        return list
    }

    fun getAspectRatio(): ArrayList<ImageFilterModel> {
        val list = arrayListOf<ImageFilterModel>()
        list.add(ImageFilterModel("Square", "1:1"))
        list.add(ImageFilterModel("Landscape", "16:9"))
        list.add(ImageFilterModel("Portrait", "9:16"))
        return list
    }

    /**
     * Prefers the cached entry in AssistantRepository.master under the same id and falls back to
     * the assistant passed in.
     */
    fun getAssistantDetails(it: Assistant) {
        val assistant = it
        viewModelScope.launch {
            detailsRepo = AssistantDetailsRepo(
                AssistantRepository.master[assistant.id] ?: assistant
            )
            // id -100 skips loading the prompts
            if (assistant.id != -100)
                detailsRepo?.let {
                    // The prompt flow is collected by DetailsStateCollector, which gets both this
                    // ViewModel and the new repository.
                    it.getPrompt().collect(DetailsStateCollector(this@MaGPTViewModel,it))
                }
        }
    }

    /**
     * Clears everything about the pending attachment, so the next askQuestion sends no attachment.
     * The upload percentage is reset in resetSession, not here.
     */
    fun resetFile() {
        if (isFileUploading.value) {
            uploadJob?.cancel()
        }
        isFileUploading.value = false
        uploadFileName.value = ""
        uploadedFileResponse.value = null
        currentUri.value = null
        isUserAck.value=false
    }

    /**
     * Before the assistant's settings are edited: a pending file is dropped and the keyboard of
     * the screen in front is hidden.
     */
    fun resetAndHideKeyboard() {
        resetFile()
        val activity = ComposeModifierHelpers.getCurrentActivity() ?: return
        val focus = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        imm?.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    /**
     * Does nothing while prompts are on screen. Otherwise it clears the chat state and shows the
     * prompts. For example, an assistant that already carries 3 prompts goes straight to
     * SuccessPrompt with those 3. An assistant with none is sent to getAssistantDetails, which
     * builds a new repository.
     */
    fun resetSession(value: Assistant) {

        if (composeStateFlow.value is ComposeState.SuccessPrompt) {
            return
        }
        isListVisible.value = false
        isProcessing.value = false
        selectedArtStyle.value = ImageFilterModel("Art Style", "natural")
        selectedAspectRatio.value = ImageFilterModel("Aspect Ratio", "1:1")
        detailsRepo?.reset()
        isProcessing.value = false
        fileUploadPercentage.floatValue = 0f
        // Empty is set first, so observers see the cleared state before prompts arrive. If the
        // prompts are loaded asynchronously, Empty stays in place until they do.
        composeStateFlow.value = ComposeState.Empty
        if (!value.details?.prompts.isNullOrEmpty())
            composeStateFlow.value = ComposeState.SuccessPrompt(
                value.details?.prompts!!
            )
        else
            getAssistantDetails(value)
    }

    /**
     * Returns the launched Job. The result is reported through ResultToastCollector.
     */
    fun sendFeedBack(messageID: Int, feedback: String) = viewModelScope.launch {
        detailsRepo?.sendFeedBack(messageID, feedback)?.collect(ResultToastCollector(this@MaGPTViewModel,0))
    }

    fun sendSessionFeedbackRequest(feedback: String) = viewModelScope.launch {
        detailsRepo?.sendSessionFeedbackRequest(feedback)?.collect(ResultToastCollector(this@MaGPTViewModel,1))
    }

    /**
     * A null session is ignored. Otherwise recentSession is assigned before getSessionMessage is
     * called.
     */
    fun setSession(session: Session?) = viewModelScope.launch {
        if (session != null) {
            detailsRepo?.recentSession = session
            detailsRepo?.getSessionMessage()?.collect(
                SessionStateCollector(this@MaGPTViewModel)
            )
        }
    }

    /**
     * The percentage state is passed to the repository so it can be updated as the upload runs. A
     * new call replaces uploadJob without cancelling the earlier job.
     */
    fun uploadFile(folderId: Int, uri: Uri) {
        uploadJob = viewModelScope.launch {
            FileUploadRepository.uploadFile(uri,
                folderId,
                context, fileUploadPercentage)
                .collect(
                    FileUploadStateCollector(this@MaGPTViewModel)
                )
        }
    }
}
