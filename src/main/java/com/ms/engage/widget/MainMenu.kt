/*
 * Serializable singleton with no fields, usable as a single fixed value.
 */
package com.ms.engage.widget

import kotlinx.serialization.Serializable

@Serializable
object MainMenu
