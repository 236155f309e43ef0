/*
 * Finds Markdown image tags like ![alt](url "title") with one shared regex, to list their URLs,
 * strip them from text, or test whether any is present.
 */
package com.ms.assistantcore.util

import kotlin.text.Regex

object ImageExtractor {
    /**
     * Group 1 lazily captures the URL before optional whitespace and an optional quoted title.
     */
    private val imageRegex = Regex("!\\[[^\\]]*\\]\\((.*?)\\s*(\"(?:.*[^\"])\")?\\s*\\)")

    fun getImageList(text: String): List<String> =
        imageRegex.findAll(text)
            .map {
                it.groupValues[1]
            }.toList()

    fun getImageTag(text: String): String {
        val listMarkdownImages = imageRegex.findAll(text)
            .map {
                it.groupValues[0]
            }.toList()
        var textWithoutImageTag = text
        listMarkdownImages.forEach {
            textWithoutImageTag = textWithoutImageTag.replace(it, "")
        }
        // This removes every blank-line pair in the text, not only those left by removed tags.
        textWithoutImageTag = textWithoutImageTag.replace("\n\n", "")
        myLog(textWithoutImageTag)
        return textWithoutImageTag
    }

    fun isImageContent(email:String):Boolean{
        return imageRegex.containsMatchIn(email)
    }
}
