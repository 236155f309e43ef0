/*
 * Configures a Ktor HTTP client. The class is itself the client's configuration block: it adds a
 * cookie header to every request, installs the timeout, content negotiation and logging plugins,
 * and sends log output through a logger built from the repository.
 */
package com.ms.dorbero

import com.ms.engage.ui.uac.composeui.ComposeLambdaDispatcher
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

/**
 * Implements the function type (HttpClientConfig<*>) -> Unit, so an instance can be passed
 * wherever a client configuration lambda is expected.
 */
class ClientSetupFunction(private val repo: BaseRepo) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        // Session cookie sent with every request
        config.defaultRequest {
            // The defaultRequest block runs for each request, so the cookie is read from
            // repo.cookieProvider every time and later changes to it take effect.
            header(
                HttpHeaders.Cookie,
                repo.cookieProvider.cookie
            )
        }
        // The timeout settings come from a lambda returned by ComposeLambdaDispatcher, which is
        // invoked on the plugin's config receiver.
        config.install(HttpTimeout) { ComposeLambdaDispatcher(8)(this) }
        // Content Negotiation
        config.install(ContentNegotiation) { ComposeLambdaDispatcher(9)(this) }
        // Ktor Logging
        config.install(Logging) {
            logger = Logger.SIMPLE
            level = LogLevel.INFO
            // This is the later assignment, so BaseRepoClientLogger is the logger in effect.
            logger = BaseRepoClientLogger(repo)
        }
    }
}
