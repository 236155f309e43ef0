/*
 * Closed set of authorization states: idle Empty, in-flight Progress, and Success or Failed, each
 * carrying a message string.
 */
package com.ms.engage.ui.search

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class AuthorizeState {
    @StabilityInferred(parameters = 1)
    object Empty: AuthorizeState()
    @StabilityInferred(parameters = 1)
    object Progress: AuthorizeState()

    @StabilityInferred(parameters = 1)
    class Success(val msg: String): AuthorizeState()
    @StabilityInferred(parameters = 1)
    class Failed(val msg: String): AuthorizeState()
}
