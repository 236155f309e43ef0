/*
 * Declares the assistant's HTTP calls as Retrofit suspend functions, each returning a retrofit2
 * Response, so an error status comes back as a response to check with isSuccessful and read with
 * body() or errorBody(), while a network failure still throws from the call. Paths are relative
 * and resolve against the base URL of the Retrofit that ApiClient creates the service from; upload
 * alone takes a full address through @Url. Uploading a file takes three calls in order: preUpload,
 * then upload to the returned address, then postUpload with the returned token.
 */
package com.ms.assistantcore.nw

import com.google.gson.JsonObject
import com.ms.assistantcore.nw.model.AssistantModel
import com.ms.assistantcore.nw.model.ConfigurationResponse
import com.ms.assistantcore.nw.model.CreateSessionReq
import com.ms.assistantcore.nw.model.CreateSessionResponseModel
import com.ms.assistantcore.nw.model.EditSessionReq
import com.ms.assistantcore.nw.model.FileUploadPreResponse
import com.ms.assistantcore.nw.model.FileUploadResponse
import com.ms.assistantcore.nw.model.GetAnswerReqModel
import com.ms.assistantcore.nw.model.GetAnswerResponse
import com.ms.assistantcore.nw.model.MsgFeedBackReq
import com.ms.assistantcore.nw.model.PromptResponse
import com.ms.assistantcore.nw.model.SessionFeedBackReq
import com.ms.assistantcore.nw.model.SessionListResponse
import com.ms.assistantcore.nw.model.SessionMessageListResponse
import com.ms.assistantcore.nw.model.UserDetailsResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The assistant calls of the app's server, relative to RetrofitClient.BASE_URL_MA; bodies are
 * parsed with Gson.
 */
interface ApiService {

    /**
     * Sends no parameters, so which assistants come back depends only on the request itself as the
     * client sends it.
     */
    @GET("api/v2/ai/assistants.json")
    suspend fun getAssistantList(): Response<AssistantModel>

    @GET("api/v2/ai/configuration.json")
    suspend fun getConfiguration(): Response<ConfigurationResponse>

    @GET("api/v2/ai/user_details.json")
    suspend fun getUserDetails(): Response<UserDetailsResponse>

    /**
     * assistantId is an Int here but a String in askQuestion; Retrofit writes either into the path
     * with toString, so the same id works in both once converted.
     */
    @GET("api/v2/ai/assistants/{assistant_id}/prompts.json")
    suspend fun getPromptList(@Path("assistant_id") assistantId: Int): Response<PromptResponse>

    /** An empty session id in the request asks the server for a new session. */
    @POST("api/v2/ai/assistants/{assistant_id}/sessions.json")
    suspend fun createSession(
        @Path("assistant_id") assistantId: Int,
        @Body request: CreateSessionReq
    ): Response<CreateSessionResponseModel>

    /**
     * Sends a question in a session; the answer names the stream the reply is read from and the
     * id the reply message gets.
     */
    @POST("api/v2/ai/assistants/{assistant_id}/sessions/{session_id}/questions.json")
    suspend fun askQuestion(
        @Path("assistant_id") assistantId: String,
        @Path("session_id") sessionId: String,
        @Body request: GetAnswerReqModel
    ): Response<GetAnswerResponse>

    /**
     * The path carries no assistant id, so any narrowing of this list to one assistant is left to
     * the caller.
     */
    @GET("api/v2/ai/sessions.json")
    suspend fun getSessionList(): Response<SessionListResponse>

    /**
     * sessionId is an Int here, so a session id held as the String that askQuestion takes must be
     * parsed before this call.
     */
    @GET("api/v2/ai/assistants/{assistant_id}/sessions/{session_id}/messages.json")
    suspend fun getSessionMessageList(
        @Path("assistant_id") assistantId: Int,
        @Path("session_id") sessionId: Int
    ): Response<SessionMessageListResponse>

    /**
     * editSession, deleteSession and both feedback calls answer with a raw Gson JsonObject rather
     * than a model, so a caller reads any field of the answer by name.
     */
    @PUT("api/v2/ai/assistants/{assistant_id}/sessions/{session_id}.json")
    suspend fun editSession(
        @Path("assistant_id") assistantId: Int,
        @Path("session_id") sessionId: Int,
        @Body request: EditSessionReq
    ): Response<JsonObject>

    @DELETE("api/v2/ai/assistants/{assistant_id}/sessions/{session_id}.json")
    suspend fun deleteSession(
        @Path("assistant_id") assistantId: Int,
        @Path("session_id") sessionId: Int
    ): Response<JsonObject>

    /**
     * Feedback on a single reply is addressed by three ids in the path; messageId is the id that
     * reply was given in askQuestion's answer.
     */
    @POST("api/v2/ai/assistants/{assistant_id}/sessions/{session_id}/messages/{message_id}/feedback.json")
    suspend fun sendMsgFeedBack(
        @Path("assistant_id") assistantId: Int,
        @Path("session_id") sessionId: Int,
        @Path("message_id") messageId: Int,
        @Body request: MsgFeedBackReq
    ): Response<JsonObject>

    /**
     * Feedback on the session as a whole, with no message id in the path.
     */
    @POST("api/v2/ai/assistants/{assistant_id}/sessions/{session_id}/feedback.json")
    suspend fun sendSessionFeedBack(
        @Path("assistant_id") assistantId: Int,
        @Path("session_id") sessionId: Int,
        @Body request: SessionFeedBackReq
    ): Response<JsonObject>

    /** Asks for an upload address and token for a file of the given type and size. */
    @FormUrlEncoded
    @POST("api/v2/ai/files/pre_upload.json")
    suspend fun preUpload(
        @Field("synchroID") synchroID: Int,
        @Field("filetype") filetype: String,
        @Field("file_size") file_size: String,
        @Field("original_filename") original_filename: String
    ): Response<FileUploadPreResponse>

    /** Sends the raw file to the address preUpload returned. */
    @PUT
    suspend fun upload(
        @Url url: String,
        @Body body: RequestBody,
        @Header("Content-Type") contentType: String
    ): Response<ResponseBody>

    /** Confirms an upload by its token; the answer describes the stored file. */
    @FormUrlEncoded
    @POST("api/v2/ai/files/post_upload.json")
    suspend fun postUpload(
        @Field("token") token: String,
        @Field("synchroID") synchroID: Int,
        @Field("mime_type") mime_type: String,
        @Field("originalFileSize") originalFileSize: String
    ): Response<FileUploadResponse>
}
