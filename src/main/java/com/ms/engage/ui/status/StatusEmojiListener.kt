/*
 * Passes emoji picker events to SetCustomStatusFragment. A picked emoji's unicode goes to
 * showEmoji, and backspace replaces the emoji field with a fixed default and turns Done on.
 */
package com.ms.engage.ui.status

import android.view.View
import com.vanniktech.emoji.EmojiImageView
import com.vanniktech.emoji.emoji.Emoji
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener
import com.vanniktech.emoji.listeners.OnEmojiClickListener

class StatusEmojiListener(private val fragment: SetCustomStatusFragment) : OnEmojiClickListener, OnEmojiBackspaceClickListener {
    override fun onEmojiBackspaceClick(v: View) {
        // Backspace does not remove one character; it writes a fixed default emoji into the field,
        // so Done can stay enabled.
        fragment.binding.emojiEditTextView.setText("\ud83d\ude42")
        fragment.statusScreen.isEnableDone(true)
    }

    override fun onEmojiClick(imageView: EmojiImageView, emoji: Emoji) {

        fragment.showEmoji(emoji.unicode)
    }
}
