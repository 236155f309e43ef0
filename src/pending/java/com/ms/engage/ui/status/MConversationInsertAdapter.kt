package com.ms.engage.ui.status

import android.view.View
import com.ms.engage.R
import com.vanniktech.emoji.EmojiImageView
import com.vanniktech.emoji.emoji.Emoji
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener
import com.vanniktech.emoji.listeners.OnEmojiClickListener

/**
 * The emoji keyboard of the custom status: the status shows one emoji, so a picked emoji replaces
 * the one shown and closes the keyboard; backspace takes the emoji away (the placeholder glyph
 * comes back and Done waits for a new choice).
 */
class MConversationInsertAdapter(private val fragment: SetCustomStatusFragment) :
    OnEmojiClickListener, OnEmojiBackspaceClickListener {

    override fun onEmojiClick(emojiImageView: EmojiImageView, emoji: Emoji) {
        fragment.showEmoji(emoji.unicode)
        fragment.emojiPopup.dismiss()
    }

    override fun onEmojiBackspaceClick(view: View) {
        fragment.binding.emojiEditTextView.setText(R.string.fal_fa_smile)
        fragment.isEmojiSet = false
        fragment.statusScreen.isEnableDone(false)
    }
}
