package com.ms.dorbero

import com.ms.dorbero.model.MsErrors
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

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
}
