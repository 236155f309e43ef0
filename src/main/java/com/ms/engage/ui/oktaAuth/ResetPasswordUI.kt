package com.ms.engage.ui.oktaAuth

import kotlinx.serialization.Serializable

/**
 * Serializable so it can serve as a type-safe navigation destination with no arguments: the
 * new-password step of the forgot-password flow.
 */
@Serializable
object ResetPasswordUI
