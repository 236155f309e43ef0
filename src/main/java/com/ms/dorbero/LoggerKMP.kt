/*
 * Passes each message unchanged to the supplied sink's writeKMPLog.
 */
package com.ms.dorbero

class LoggerKMP(private val logger: LoggerHandling) {
    fun log(message: String) {
        logger.writeKMPLog(message)
    }
}
