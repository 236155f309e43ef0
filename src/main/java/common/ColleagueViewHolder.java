package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.R;

/**
 * Holder for one colleague row of ColleaguesRecyclerAdapter (layout colleague_item_basic): the name
 * sits in msg_txt, the role in guest_text and the custom status in status_txt.
 */
public final class ColleagueViewHolder extends RecyclerView.ViewHolder {
    public final TextView additionalInfoText;
    public final TextView nameText;
    public final TextView roleText;
    public final TextView customStatusText;
    public final ImageView presenceIcon;
    public final ImageView statusIcon;
    public final SimpleDraweeView photoView;
    public final SimpleDraweeView gamificationView;
    public final View clickTarget;
    public final ImageView arrowView;
    public final MaterialCardView cardView;
    public final View dividerView;

    public ColleagueViewHolder(View itemView) {
        super(itemView);
        additionalInfoText = itemView.findViewById(R.id.additional_info_about_item);
        nameText = itemView.findViewById(R.id.msg_txt);
        roleText = itemView.findViewById(R.id.guest_text);
        customStatusText = itemView.findViewById(R.id.status_txt);
        presenceIcon = itemView.findViewById(R.id.presence_bottom_imageview);
        // May be absent from a row layout; the adapter checks it for null.
        statusIcon = itemView.findViewById(R.id.active_chat_bubble_img);
        photoView = itemView.findViewById(R.id.profile_img);
        gamificationView = itemView.findViewById(R.id.colleague_badge_img);
        clickTarget = itemView.findViewById(R.id.colleague_container);
        arrowView = itemView.findViewById(R.id.rightIcon);
        // The row's root is the card itself.
        cardView = itemView instanceof MaterialCardView ? (MaterialCardView) itemView : itemView.findViewById(R.id.cardView);
        dividerView = itemView.findViewById(R.id.bottomDivider);
    }
}
