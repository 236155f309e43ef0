/*
 * Replays a message's effect animation at a list position when clicked. It first flags the
 * MAComposeScreen behind the list's context as playing an effect, then hands the message's anim to
 * the list's effect player. Every mode runs these same two steps.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.EngageMMessage;

public final class MessageEffectClickListener implements View.OnClickListener {

    public final int mode;
    public final MessageListRecyclerView messageListView;
    public final EngageMMessage message;
    public final int position;

    public MessageEffectClickListener(MessageListRecyclerView messageListView, EngageMMessage message, int position, int mode) {
        this.mode = mode;
        this.messageListView = messageListView;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ((MAComposeScreen) messageListView.context).isEffectAnimationPlaying = true;
                messageListView.effectPlayer.playEffectAnimation(message.anim, position);
                break;
            case 1:
                ((MAComposeScreen) messageListView.context).isEffectAnimationPlaying = true;
                messageListView.effectPlayer.playEffectAnimation(message.anim, position);
                break;
            default:
                ((MAComposeScreen) messageListView.context).isEffectAnimationPlaying = true;
                messageListView.effectPlayer.playEffectAnimation(message.anim, position);
                break;
        }
    }
}
