/*
 * Wraps the network calls for one assistant: creating a chat session, loading prompts, loading a
 * past session's messages and sending message or session feedback, with most results exposed as
 * cold Flows of state objects. currentSession is the shared state: createSession fills it only
 * while it is empty, reset clears it, and getSessionID and both feedback calls read its
 * session_id. recentSession is set from outside and picks the past session whose messages are
 * loaded and which createSession reuses. An assistant id of -100 gets a placeholder session with
 * id -200 at construction, so createSession returns early and getSessionID yields "no_session".
 */
package com.ms.assistantcore.nw.repository

import androidx.compose.runtime.mutableStateListOf
import com.google.gson.Gson
import com.ms.assistantcore.nw.ApiClient
import com.ms.assistantcore.nw.ResultWrapper
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Attachment
import com.ms.assistantcore.nw.model.CreateSession
import com.ms.assistantcore.nw.model.CreateSessionReq
import com.ms.assistantcore.nw.model.CreateSessionResponse
import com.ms.assistantcore.nw.model.FeedBackData
import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.nw.model.MsgFeedBackReq
import com.ms.assistantcore.nw.model.Prompt
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.nw.model.SessionFeedBackData
import com.ms.assistantcore.nw.model.SessionFeedBackReq
import com.ms.assistantcore.nw.safeApiCall
import com.ms.assistantcore.util.ImageExtractor
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AssistantDetailsRepo(val assistant: Assistant) {
  internal var recentSession : Session? = null
  //set  session
  fun setRecentSession(it: Session) {
    recentSession = it
  }
  val gson = Gson()
  private var currentSession: CreateSessionResponse? = null

  init {
    if(assistant.id == -100) {
      currentSession = CreateSessionResponse("login session", false, -200)
    }
  }

  @Throws(IOException::class)
  suspend fun createSession(session: Session?) {
    // Repeated calls reuse the existing session; only reset or a failed first call lets a new
    // request go out.
    if(currentSession!= null) return
    val apiService=ApiClient.apiService
    val assistantId = assistant.id
    // A null session or a null id falls back to an empty id string.
    val sessionId = session?.id?.toString() ?: ""
    val req = CreateSessionReq(CreateSession("mobile", sessionId))
    val response=apiService.createSession(
        assistantId,
        req
    )
    // On a missing body or an unsuccessful response currentSession stays null, so the next call
    // retries; the shared stale flag is cleared only on success.
    response.body()?.let { r ->
      if (response.isSuccessful) {
        currentSession = r.msResponse
        SessionRepository.isDataStale = false
      }
    }
  }

  /**
   * Holds the last loaded history, oldest first; reset empties it.
   */
  var list = ArrayList<Message>()

  fun getAssistantID() =
    if (assistant.id == -100) "login_assistant"
    else assistant.id.toString()

  /**
   * Precondition: currentSession must already be set by init or createSession, otherwise the !!
   * throws. Example: session_id 57 gives "57".
   */
  fun getSessionID() =
    if (currentSession!!.session_id == -200) "no_session"
    else currentSession!!.session_id.toString()

  fun askQuestion(
    query: String,
    attachment: Attachment?,
    artStyle: String,
    aspectRation: String
  ): Flow<AssistantDetailsState> =
    flow(askQuestionBody(this@AssistantDetailsRepo, attachment, query, artStyle, aspectRation))
      .flowOn(Dispatchers.IO)

  fun getPrompt(): Flow<AssistantDetailsState> = flow {
    // Cached prompts in assistant.details are returned without any network call.
    if (assistant.details?.prompts.isNullOrEmpty().not()) {
      emit(
          AssistantDetailsState.SuccessPrompts(
              assistant.details?.prompts!!.let {
                ArrayList(it)
              }
          )
      )
      return@flow
    }

    if (assistant.details?.prompts?.isNotEmpty() == true) {
      emit(
          AssistantDetailsState.SuccessPrompts(
              assistant?.details?.prompts?.let {
                ArrayList(it)
              } ?: ArrayList()
          )
      )
      return@flow
    }
    // Network-aware prompt list call
    when (val result = safeApiCall(Dispatchers.IO) { ApiClient.apiService.getPromptList(assistant.id) }) {
      is ResultWrapper.GenericError -> {
        val err = result.error ?: "Network connection error"
        emit(AssistantDetailsState.Error(err, ArrayList<Prompt>()))
      }
      ResultWrapper.NetworkError -> {
        emit(AssistantDetailsState.Error("Network connection error", ArrayList<Prompt>()))
      }
      is ResultWrapper.Success -> {
        // When a past session is selected, a successful fetch emits nothing and the flow ends
        // without a value.
        if (recentSession == null) {
          val response = result.value
          val r = response.body()
          if (response.isSuccessful && r != null && r.data != null) {
            assistant.apply {
              details = r.data
            }
            emit(
                AssistantDetailsState.SuccessPrompts(
                    (r.data.prompts ?: emptyList()).let {
                      ArrayList(it)
                    }
                )
            )
          } else if (response.code() == 401) {
            emit(AssistantDetailsState.Logout)
          } else {
            emit(AssistantDetailsState.Empty)
          }
        }
      }
    }
  }

  fun getSessionMessage(): Flow<SessionState> = flow {
    emit(SessionState.Progress)
    try {
      // Details are refreshed first and UpdatedFlags is emitted; any exception becomes an ERROR
      // emission, but the flow still goes on to load messages, so a collector may see ERROR
      // followed by SuccessMessage.
      val response = ApiClient.apiService.getPromptList(assistant.id)
      if (response.isSuccessful) {
        response.body()?.let {
          assistant.apply {
            details = it.data
          }
          emit(SessionState.UpdatedFlags(assistant))
        }
      }
    } catch (e: Exception) {
      emit(SessionState.ERROR(e.message ?: "Network connection error"))
    }
    // Network-aware session messages
    when (val result = safeApiCall(Dispatchers.IO) {
      // With no selected session, -1 is sent as the session id.
      val id = recentSession?.id ?: -1
      ApiClient.apiService
        .getSessionMessageList(
          assistant.id ,
          id
        )
    }) {
      is ResultWrapper.GenericError -> {
        emit(SessionState.ERROR(result.error ?: "Network connection error"))
      }
      ResultWrapper.NetworkError -> {
        emit(SessionState.ERROR("Network connection error"))
      }
      is ResultWrapper.Success -> {
        val response = result.value
        if (response.isSuccessful) {
          response.body()?.let { r ->
            list = ArrayList(r.data.messages.reversed())
            for (item in list) {
              // Loaded history is shown as finished text, so animation is turned off and the
              // status is forced to completed.
              item.bot_msg?.animationShow = false
              item.status = "completed"
              var ansText = item.bot_msg?.dataGetAnswer?.text ?: ""
              // For image answers the image list is split out and the text is replaced by the tag
              // form from ImageExtractor.
              if (ImageExtractor.isImageContent(ansText)) {
                item.imageList = ImageExtractor.getImageList(ansText)
                item.bot_msg?.dataGetAnswer?.text = ImageExtractor.getImageTag(ansText)
              }
            }

            // Copying into a Compose snapshot list gives the UI an observable list that is
            // separate from the repo's own list.
            val snapshot = mutableStateListOf<Message>()
            snapshot.addAll(list)
            emit(SessionState.SuccessMessage(snapshot))
          }
        } else if (response.code() == 401) {
          emit(SessionState.LogOut)
        } else {
          emit(SessionState.ERROR("Network connection error"))
        }
      }
    }
  }

  fun reset() {
    list.clear()
    currentSession = null
  }

  /**
   * Falls back to session id -1 when no session has been created.
   */
  fun sendFeedBack(messageID: Int, feedback: String): Flow<Result<String>> = flow {
    when (val result = safeApiCall(Dispatchers.IO) {
      ApiClient.apiService
        .sendMsgFeedBack(
          assistant.id ,
          currentSession?.session_id ?: -1,
          messageID,
          MsgFeedBackReq(FeedBackData(feedback))
        )
    }) {
      is ResultWrapper.GenericError -> {
        emit(Result.failure(Exception(result.error)))
      }
      ResultWrapper.NetworkError -> {
        emit(Result.failure(Exception("Network connection error")))
      }
      is ResultWrapper.Success -> {
        val response = result.value
        response.body()?.let { body ->
          body.get("ms_response")?.asJsonObject?.get("message")?.let {
            emit(Result.success(it.asString))
          }
        }
      }
    }
  }

  fun sendSessionFeedbackRequest(feedback: String): Flow<Result<String>> = flow {
    // A failed session creation is emitted as a failure, yet the feedback request is still sent
    // with id -1, so a collector can receive two results.
    try {
      if (currentSession == null)
        createSession(recentSession)
    } catch (e: Exception) {
      emit(Result.failure(e))
    }
    when (val result = safeApiCall(Dispatchers.IO) {
      ApiClient.apiService
        .sendSessionFeedBack(
          assistant.id ,
          currentSession?.session_id ?: -1,
          SessionFeedBackReq(SessionFeedBackData(feedback))
        )
    }) {
      is ResultWrapper.GenericError -> {
        emit(Result.failure(Exception(result.error)))
      }
      ResultWrapper.NetworkError -> {
        emit(Result.failure(Exception("Network connection error")))
      }
      is ResultWrapper.Success -> {
        val response = result.value
        response.body()?.let { body ->
          if (body.get("ms_errors") != null) {
            val error = body.get("ms_errors").asJsonObject
            error?.let {
              error.get("error")?.asJsonObject?.let {
                val e_msg = it.get("message").asString
                emit(Result.failure(Exception(e_msg)))
              }
            }
          } else {
            body.get("ms_response")?.asJsonObject?.get("message")?.let { msg_res ->
              emit(Result.success(msg_res.asString))
            }
          }
        }
      }
    }
  }
}
