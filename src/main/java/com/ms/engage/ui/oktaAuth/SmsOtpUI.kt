/*
 * Declares a serializable singleton with no properties, so its serialized form carries no data.
 */
package com.ms.engage.ui.oktaAuth

import kotlinx.serialization.Serializable

@Serializable
object SmsOtpUI
