/*
 * Sink that receives each message logged through LoggerKMP.
 */
package com.ms.dorbero

interface LoggerHandling {
    fun writeKMPLog(message: String)
}
