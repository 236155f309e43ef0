/*
 * Caches the views of an outgoing ("right") chat message row and applies theme styling that does
 * not depend on the message, so binding code only fills in content. The constructor looks up every
 * field by its right_-prefixed or reaction id and styles several views that are not kept as
 * fields. It uses listView.context only to load the icon font. The reaction fields cover six
 * reaction images, a holder layout and a total-count text.
 */
package com.ms.engage.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.widget.TextAwesome;

public final class ChatRightMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Hides the inherited ViewHolder.itemView field; both refer to the same view v passed to
     * super.
     */
    public final View itemView;
    public final TextView msgText;
    public final TextView bottomText;
    public final TextView timeText;
    public final LinearLayout ackNoteLayout;
    public final LinearLayout ackLayout;
    public final LinearLayout failVisibilityLayout;
    public final CheckBox checkBox;
    public final LinearLayout bubbleLayout;
    public final LinearLayout importantNotesLayout;
    public final TextView replayButton;
    public final TextAwesome acknowledgeIcon;
    public final TextView videoCallJoinText;
    public final ImageView likeImage;
    public final ImageView superLikeImage;
    public final ImageView haHaImage;
    public final ImageView wowImage;
    public final ImageView yayImage;
    public final ImageView sadImage;
    public final TextView reactionCountTotal;
    public final LinearLayout reactionHolder;


    /**
     * All lookups run on v, so the inflated layout must contain each id; a missing one leaves that
     * field null.
     */
    public ChatRightMessageViewHolder(MessageListRecyclerView listView, View v) {
        super(v);
        itemView = v;
        msgText = v.findViewById(AppResources.ViewIds.right_msg_txt);
        timeText = v.findViewById(AppResources.ViewIds.right_time_txt);
        bottomText = v.findViewById(AppResources.ViewIds.right_txt_bottom);
        TextView ackCountText = v.findViewById(AppResources.ViewIds.right_ack_count_text);
        LinearLayout ackVisibilityLayout = v.findViewById(AppResources.ViewIds.right_ack_visibility_layout);
        ImageView imgFailMsg = v.findViewById(AppResources.ViewIds.right_fail_msg);
        ackNoteLayout = v.findViewById(AppResources.ViewIds.right_lyt_ack_note);
        ackLayout = v.findViewById(AppResources.ViewIds.right_ack_layout);
        failVisibilityLayout = v.findViewById(AppResources.ViewIds.right_fail_visibility_layout);
        acknowledgeIcon = v.findViewById(AppResources.ViewIds.right_acknowledge);
        checkBox = v.findViewById(AppResources.ViewIds.right_chat_check);
        bubbleLayout = v.findViewById(AppResources.ViewIds.right_bubble_main_layout);
        importantNotesLayout = v.findViewById(AppResources.ViewIds.right_chat_important_notes);
        // The important-notes icon gets the fa_solid_900 font from the list's context; it is
        // styled here and not kept as a field.
        TextAwesome importantNotesIcon = v.findViewById(AppResources.ViewIds.right_avc_important_icon);
        android.graphics.Typeface mTypeFace = ResourcesCompat.getFont(listView.context, AppResources.font.fa_solid_900);
        importantNotesIcon.setTypeface(mTypeFace);
        TextView timeText1 = v.findViewById(AppResources.ViewIds.right_ack_time);
        replayButton = v.findViewById(AppResources.ViewIds.replay_right_btn);
        // The replay drawable is tinted with theme_color using SRC_ATOP, which keeps the icon's
        // shape and replaces its colors. It is then placed on the left of the button at its
        // intrinsic size.
        Drawable replayIcon = AppCompatResources.getDrawable(v.getContext(), AppResources.drawable.ic_replay_black_18dp);
        replayIcon.setColorFilter(new PorterDuffColorFilter(v.getContext().getResources().getColor(AppResources.color.theme_color), PorterDuff.Mode.SRC_ATOP));
        replayButton.setCompoundDrawablesWithIntrinsicBounds(replayIcon, null, null, null);
        videoCallJoinText = v.findViewById(AppResources.ViewIds.video_call_join);
        MAThemeUtil theme = MAThemeUtil.INSTANCE;
        // The acknowledgement time and count texts take the runtime theme color, while the check
        // box and the replay button are themed through MAThemeUtil helpers.
        timeText1.setTextColor(theme.getThemeColor(timeText1.getContext()));
        ackCountText.setTextColor(theme.getThemeColor(ackCountText.getContext()));
        theme.setCheckBoxColor(checkBox);
        theme.setTextViewThemeColor(replayButton);
        reactionHolder = v.findViewById(AppResources.ViewIds.reaction_view_holder);
        likeImage = v.findViewById(AppResources.ViewIds.reaction_like_img);
        superLikeImage = v.findViewById(AppResources.ViewIds.reaction_superlike_img);
        haHaImage = v.findViewById(AppResources.ViewIds.reaction_haha_img);
        wowImage = v.findViewById(AppResources.ViewIds.reaction_wow_img);
        yayImage = v.findViewById(AppResources.ViewIds.reaction_yay_img);
        sadImage = v.findViewById(AppResources.ViewIds.reaction_sad_img);
        reactionCountTotal = v.findViewById(AppResources.ViewIds.reaction_count_total);
    }
}
