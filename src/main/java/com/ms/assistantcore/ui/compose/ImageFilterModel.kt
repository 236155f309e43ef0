/*
 * Pairs a filter's name with its value as two strings, compared by content.
 */
package com.ms.assistantcore.ui.compose

data class ImageFilterModel(val name: String, val value: String)
