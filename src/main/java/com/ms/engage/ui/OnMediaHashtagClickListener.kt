package com.ms.engage.ui

import com.ms.engage.model.HashtagModel

/** Click on a hashtag row of the media filter; [isChecked] is the row's new checked state. */
interface OnMediaHashtagClickListener {
    fun mediaHashtagItemClick(position: Int, model: HashtagModel, isChecked: Boolean)
}
