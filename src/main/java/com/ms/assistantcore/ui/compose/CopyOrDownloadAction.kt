/*
 * Click handler, usable as a plain () -> Unit, that downloads or copies one answer and then flips
 * the shared expanded flag.
 */
package com.ms.assistantcore.ui.compose

import android.content.Context

import androidx.compose.runtime.MutableState

import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.util.copyToClipboard

class CopyOrDownloadAction(
    private val model: MaGPTViewModel,
    private val answer: Message,
    private val context: Context,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only the first image is downloaded; with a null or empty image list, the text is copied
        // instead, even in image-generator mode.
        if (model.isImageGenerator.value && !answer.imageList.isNullOrEmpty()) {
            downloadImage(url = answer.imageList?.get(0).orEmpty(), context)
        } else {
            copyToClipboard(text = answer.bot_msg?.dataGetAnswer?.text.orEmpty(), context)
        }

        expanded.value = !expanded.value
    }
}
