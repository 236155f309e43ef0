package com.ms.engage.ui.uac.composeui

import android.content.Context
import com.ms.engage.Cache.Post
import com.ms.engage.databinding.PostTitleBinding
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/** The announcement, must-read and alert chips of a post's title header, by the post's flags. */
fun PostTitleBinding.setMustReaderAnnouncement(post: Post, context: Context) {
    if (post.isAnnouncement || post.isCompanyAnnouncement) announcementTxt.show() else announcementTxt.hide()
    if (post.isCompanyMustRead || post.isDepartmentMustRead) mustReadLayout.show() else mustReadLayout.hide()
    if (post.isAlertPost) postAlertTxt.show() else postAlertTxt.hide()
    if (post.isArchived) archivedChip.show() else archivedChip.hide()
}

/**
 * The post's title (its translation while one is shown); a post without a title shows the
 * fallback label instead.
 */
fun updateTitle(binding: PostTitleBinding, post: Post, fallbackLabel: String, context: Context) {
    val translated = post.postTitleTranslatedText
    val title = if (post.isShowingTranslatedlText && !translated.isNullOrEmpty()) translated else post.name
    binding.postTitle.text = if (title.isNullOrEmpty()) fallbackLabel else title
    binding.postTitle.show()
}
