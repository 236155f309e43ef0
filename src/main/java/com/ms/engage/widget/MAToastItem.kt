/*
 * Holds one toast's text, tap intent, sender details and importance flag.
 */
package com.ms.engage.widget

import android.content.Intent

data class MAToastItem(
    val text: String?,
    val intent: Intent,
    val fromUserImageUrl: String?,
    val fromUserName: String?,
    val isImp: Boolean
) {
    /**
     * It is declared in the body, so equals, hashCode and copy ignore it.
     */
    var startTime: Long = 0
}
