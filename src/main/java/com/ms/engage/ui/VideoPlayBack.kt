/*
 * Declares the start, pause and release controls that a video player implements.
 */
package com.ms.engage.ui

interface VideoPlayBack {
    public fun play()
    public fun pause()
    public fun releasePlayer()
}
