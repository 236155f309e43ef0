package com.ms.dorbero

import com.ms.dorbero.model.Error
import com.ms.dorbero.model.MsErrors
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException

/**
 * The base of the module's repositories: one Ktor client that sends the session cookie and logs to
 * the configuration's logger, and the check of an error answer for a wiped or disabled device.
 */
open class BaseRepo(val configuration: DomainConfiguration) {

    /**
     * Gives the session cookie to every request.
     */
    class CookieProvider(private val configuration: DomainConfiguration) {
        val cookie: String
            get() = configuration.sessionKey
    }

    val cookieProvider = CookieProvider(configuration)

    val logger = LoggerKMP(configuration.loggerHandling)

    val client: HttpClient by lazy { HttpClient(OkHttp, ClientSetupFunction(this)) }

    /**
     * True when the answer says the device was wiped ("WP") or disabled ("CD"); the configuration's
     * handler is told, and the caller then drops the answer.
     */
    fun checkWPandCD(msErrors: MsErrors?, statusCode: Int): Boolean {
        val error = msErrors?.error ?: return false
        val code = error.details ?: error.message
        return when {
            code == "WP" -> {
                configuration.errorHanding?.handleWipeOut()
                true
            }
            code == "CD" -> {
                configuration.errorHanding?.handleDeviceDisable()
                true
            }
            else -> false
        }
    }

    @PublishedApi
    internal fun failure(url: String, message: String?): MsErrors =
        MsErrors(Error("Internal Server Error", null, "$url $message  $url"), false)

    @PublishedApi
    internal fun sessionEnded(): MsErrors =
        MsErrors(Error("Invalid session", 401, null), false)

    /**
     * Runs one request against [path] under the base URL and decodes its body; [onError] builds
     * the response that carries an error instead.
     */
    suspend inline fun <reified T> call(
        path: String,
        crossinline onError: (MsErrors) -> T,
        crossinline request: suspend (String) -> HttpResponse
    ): T {
        val url = configuration.baseURl + path
        return try {
            logger.log(url)
            val response = request(url)
            logger.log("Response Code: ${response.status.value}")
            if (response.status.value == 401) {
                configuration.errorHanding?.handleInvalidSession()
                onError(sessionEnded())
            } else {
                response.body<T>()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            logger.log("${e.message}")
            onError(failure(url, e.message))
        }
    }

    suspend inline fun <reified T> getJson(path: String, crossinline onError: (MsErrors) -> T): T =
        call(path, onError) { url -> client.get { url(url) } }

    suspend inline fun <reified T, reified B : Any> postJson(
        path: String,
        body: B,
        crossinline onError: (MsErrors) -> T
    ): T = call(path, onError) { url ->
        client.post {
            url(url)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }

    suspend inline fun <reified T, reified B : Any> putJson(
        path: String,
        body: B,
        crossinline onError: (MsErrors) -> T
    ): T = call(path, onError) { url ->
        client.put {
            url(url)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }
}
