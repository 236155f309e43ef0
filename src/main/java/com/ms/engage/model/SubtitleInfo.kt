/*
 * Holds one subtitle track's locale, caption and transcript URLs, AI-generated flag, upload time,
 * label and file name, all as mutable strings that default to empty.
 */
package com.ms.engage.model

data class SubtitleInfo(
    var locale: String = "",
    var video_caption_url: String = "",
    var transcript_url: String = "",
    var is_ai_generated_vtt: String = "",
    var uploaded_at: String = "",
    var label: String = "",
    var fileName: String = "",
){
    /**
     * Copies all seven fields from the other instance, empty ones included, so everyone holding
     * this object sees the new values in place.
     */
    fun merge(subtitleInfo: SubtitleInfo){
        locale = subtitleInfo.locale
        fileName = subtitleInfo.fileName
        label = subtitleInfo.label
        is_ai_generated_vtt = subtitleInfo.is_ai_generated_vtt
        uploaded_at = subtitleInfo.uploaded_at
        video_caption_url = subtitleInfo.video_caption_url
        transcript_url = subtitleInfo.transcript_url
    }
}
