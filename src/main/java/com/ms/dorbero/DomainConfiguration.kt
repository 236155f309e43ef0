package com.ms.dorbero

/**
 * What every repository of the module shares: the server's API base URL, the session cookie, who
 * handles an ended session, a disabled device or a wipe, and where the network log goes.
 */
class DomainConfiguration(
    url: String,
    sessionKey: String?,
    errorHandler: ErrorHanding?,
    logger: LoggerHandling
) {
    val baseURl: String = url
    val sessionKey: String = sessionKey ?: ""
    val errorHanding: ErrorHanding? = errorHandler
    val loggerHandling: LoggerHandling = logger
}
