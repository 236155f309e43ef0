/*
 * Holds one mood feedback option's name, id, icon, colors and selection flag, all mutable; since
 * every parameter has a default, Kotlin also generates a no-argument constructor.
 */
package com.ms.engage.model

import androidx.annotation.Keep

@Keep
data class MoodFeedbackOption(
    var name: String = "",
    var id:String = "",
    var icon: String = "",
    var bgColor : String = "",
    var fontColor: String = "",
    var isSelected:Boolean = false,
)
