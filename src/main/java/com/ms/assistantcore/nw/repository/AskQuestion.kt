/*
 * Builds the flow body that sends one question and follows its answer. It first asks the
 * repository to create the session. It then appends a placeholder message to repo.list, emits it,
 * and posts the question through ApiClient. Finally it reads the answer stream from GptApiClient
 * at the returned stream_url. Each emission carries a fresh copy of repo.list, so the UI does not
 * hold the live list that this code keeps changing.
 */
package com.ms.assistantcore.nw.repository

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ms.assistantcore.nw.ApiClient
import com.ms.assistantcore.nw.GptApiClient
import com.ms.assistantcore.nw.ResultWrapper
import com.ms.assistantcore.nw.model.AnswerResponse
import com.ms.assistantcore.nw.model.Attachment
import com.ms.assistantcore.nw.model.DataGetAnswer
import com.ms.assistantcore.nw.model.DataQuestion
import com.ms.assistantcore.nw.model.DataQuestionImage
import com.ms.assistantcore.nw.model.GetAnswerReqModel
import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.nw.model.MessageModel
import com.ms.assistantcore.nw.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

private const val NETWORK_ERROR = "Network connection error"

/**
 * Copies the messages into a new Compose state list on each call, so states emitted earlier keep
 * their contents.
 */
private fun snapshotOf(list: List<Message>): SnapshotStateList<Message> =
    mutableStateListOf<Message>().apply { addAll(list) }

/** One line of the reply stream as an answer update, or null for a line that is not one. */
private fun parseAnswer(gson: Gson, line: String): AnswerResponse? {
    // Accepts both server-sent-event lines ("data: {...}") and bare JSON lines; the prefix is
    // removed once and surrounding spaces are trimmed.
    val json = line.trim().removePrefix("data:").trim()
    // Blank lines and any payload that is not a JSON object are skipped instead of being treated
    // as errors.
    if (json.isEmpty() || !json.startsWith("{")) return null
    return try {
        gson.fromJson(json, AnswerResponse::class.java)
    } catch (e: JsonSyntaxException) {
        // A malformed line is skipped like a non-JSON one, so one bad chunk does not end the
        // stream.
        null
    }
}

/**
 * The work of AssistantDetailsRepo.askQuestion: makes sure a session exists, adds the question to
 * the message list, sends it, then reads the reply stream line by line and emits the list again
 * after each update until the reply is completed. A failure marks the message failed.
 */
fun askQuestionBody(
    repo: AssistantDetailsRepo,
    attachment: Attachment?,
    query: String,
    artStyle: String,
    aspectRation: String
): suspend FlowCollector<AssistantDetailsState>.() -> Unit = {
    var sessionReady = true
    try {
        repo.createSession(repo.recentSession)
    } catch (e: Exception) {
        sessionReady = false
        // A failed session emits an error with an empty list and stops there; nothing is added to
        // the list or sent.
        emit(AssistantDetailsState.Error(e.message ?: NETWORK_ERROR, ArrayList()))
    }
    if (sessionReady) {
        // The temporary id is negative and one past the list size, for example -4 when three
        // messages are already listed; a numeric message_id from the server replaces it later.
        val message = Message(-(repo.list.size + 1), 0)
        message.user_msg = MessageModel(DataGetAnswer(attachment, null, null, query), "text")
        message.status = "processing"
        repo.list.add(message)
        emit(AssistantDetailsState.SuccessMessageList(snapshotOf(repo.list), false))

        // Only an assistant whose details mark it as an image generator sends art style and aspect
        // ratio; null details count as a text assistant.
        val question = if (repo.assistant.details?.isImageGenerator == true)
            DataQuestionImage(attachment?.id?.toString(), query, artStyle, aspectRation)
        else DataQuestion(attachment?.id?.toString(), query)
        val result = safeApiCall(Dispatchers.IO) {
            ApiClient.apiService.askQuestion(repo.getAssistantID(), repo.getSessionID(), GetAnswerReqModel(question))
        }
        // Any result other than ResultWrapper.Success leaves answer null and falls into the failed
        // branch.
        val answer = (result as? ResultWrapper.Success)?.value
        val body = answer?.body()
        when {
            // 401 is tested first, so an expired login emits Logout without marking the message
            // failed.
            answer?.code() == 401 -> emit(AssistantDetailsState.Logout)
            answer == null || !answer.isSuccessful || body == null -> {
                message.status = "failed"
                emit(AssistantDetailsState.MsgFailed(snapshotOf(repo.list), true))
            }
            else -> {
                // A message_id that is not numeric keeps the negative temporary id.
                body.msResponse.message_id.toIntOrNull()?.let { message.id = it }
                var completed = false
                try {
                    val stream = GptApiClient.apiService.getStreams(body.msResponse.stream_url).execute()
                    stream.body()?.use { responseBody ->
                        val reader = responseBody.charStream().buffered()
                        // The loop ends on the first "completed" update or when the stream runs
                        // out; a stream that ends first leaves completed false.
                        while (!completed) {
                            val line = reader.readLine() ?: break
                            val update = parseAnswer(repo.gson, line) ?: continue
                            message.updatedMsg(update)
                            // Only the emission of the final update is flagged as completed.
                            completed = update.status == "completed"
                            emit(AssistantDetailsState.SuccessMessageList(snapshotOf(repo.list), completed))
                        }
                    }
                } catch (e: java.io.IOException) {
                    // An I/O failure while reading counts as incomplete, so the message is marked
                    // failed below.
                    completed = false
                }
                // Covers a missing body, a stream that ended early and an I/O error in the same
                // way.
                if (!completed) {
                    message.status = "failed"
                    emit(AssistantDetailsState.MsgFailed(snapshotOf(repo.list), true))
                }
            }
        }
    }
}
