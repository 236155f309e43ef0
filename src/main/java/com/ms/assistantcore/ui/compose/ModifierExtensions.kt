package com.ms.assistantcore.ui.compose

import android.app.Activity
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** [modifier] with a [color] background in a shape rounded by [radius] dp. */
fun roundedBackground(radius: Number, modifier: Modifier, color: Color): Modifier =
    ComposeModifierHelpers.roundedBackground(radius, modifier, color)

/** The activity the app shows now, or null. */
fun currentActivity(): Activity? = ComposeModifierHelpers.currentActivity()

/** The number as a Double (a time in milliseconds kept as a double by the caches). */
fun Long.toMyDouble(): Double = this.toDouble()
