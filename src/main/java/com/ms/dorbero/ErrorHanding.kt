/*
 * Callbacks for an invalid session, a disabled device and a wipe-out; repositories call
 * handleInvalidSession on a 401.
 */
package com.ms.dorbero

interface ErrorHanding {
    fun handleInvalidSession()
    fun handleDeviceDisable()
    fun handleWipeOut()
}
