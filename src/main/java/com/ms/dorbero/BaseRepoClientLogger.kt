package com.ms.dorbero

import io.ktor.client.plugins.logging.Logger

/**
 * Sends the Ktor client's log lines to the repository's logger.
 */
class BaseRepoClientLogger(private val repo: BaseRepo) : Logger {
    override fun log(message: String) {
        repo.logger.log(message)
    }
}
