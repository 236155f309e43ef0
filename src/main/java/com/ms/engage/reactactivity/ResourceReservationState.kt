/*
 * The screen's possible states are EMPTY at start, Progress while loading, Success with resources,
 * Error with text, and CacheModifier, which passes other transactions through.
 */
package com.ms.engage.reactactivity

import ms.imfusion.comm.MTransaction

sealed class ResourceReservationState{

    object EMPTY : ResourceReservationState()

    object Progress : ResourceReservationState()

    data class Success(val list: ArrayList<ResourceModel>) : ResourceReservationState()

    data class CacheModifier(val transaction: MTransaction) : ResourceReservationState()

    data class Error(val e: String) : ResourceReservationState()
}
