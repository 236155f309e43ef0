/*
 * One feed order row: key, label, on/off state, and whether it can be toggled.
 */
package com.ms.engage.ui.feed.setting

data class FeedOrderItem(
    var key: String,
    var name: String,
    var isActive: Boolean,
    var isEnable: Boolean=true
)
