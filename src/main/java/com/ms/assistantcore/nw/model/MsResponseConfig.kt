/*
 * Flat settings object whose snake_case property names double as serialized keys, covering share
 * toggles, module state and stream details.
 */
package com.ms.assistantcore.nw.model

data class MsResponseConfig(
    val enabled_share_in_message: Boolean,
    val enabled_share_in_update: Boolean,
    val module_enabled: Boolean,
    val module_label: String,
    val stream_url: String,
    val folder_id:String,
)
