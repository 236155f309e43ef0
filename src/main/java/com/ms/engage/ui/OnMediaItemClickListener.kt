package com.ms.engage.ui

/** Click on a media/post category row; [isCheckBoxClick] tells a tick of its checkbox from a tap on the row. */
interface OnMediaItemClickListener {
    fun mediaItemClick(position: Int, model: MediaCategoryModel, isCheckBoxClick: Boolean)
}
