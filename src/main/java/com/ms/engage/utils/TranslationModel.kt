/*
 * Holds one translation request: source object, text, result, callback, and a position that is -1
 * when omitted.
 */
package com.ms.engage.utils

import android.content.Context
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

data class TranslationModel @JvmOverloads constructor(
    val translationObject: Any,
    val context: Context?,
    var messageToTranslate: String,
    var translatedMessage: String,
    val callBack: TranslationCallBack?,
    @JvmField val pos: Int = -1
)
