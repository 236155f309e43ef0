/*
 * Holds the views of one post attachment row, found once by id so that binding code can reuse
 * them. The icon background is chosen at construction from the photo shape setting of the
 * adapter's context: the value 2 gives a circular gray background and any other value gives a
 * rounded one.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextAwesome;

public final class AttachmentViewHolder2 extends RecyclerView.ViewHolder {
    public final SimpleDraweeView attachmentImage;
    public final TextAwesome attachmentIcon;
    public final TextView attachmentName;
    public final View playIcon;

    public AttachmentViewHolder2(PostAttachmentAdapter postAttachmentAdapter, View view) {
        super(view);
        this.attachmentImage = (SimpleDraweeView) view.findViewById(AppResources.ViewIds.attachment_img);
        this.attachmentIcon = (TextAwesome) view.findViewById(AppResources.ViewIds.attachmentIconTxt);
        this.attachmentName = (TextView) view.findViewById(AppResources.ViewIds.attachment_name);
        this.playIcon = view.findViewById(AppResources.ViewIds.playIcon);
        // The shape is read once per holder, so a change to the setting affects only holders
        // created afterwards.
        if (Utility.getPhotoShape(postAttachmentAdapter.context) == 2) {
            this.attachmentIcon.setBackgroundResource(AppResources.drawable.gray_circle1);
        } else {
            this.attachmentIcon.setBackgroundResource(AppResources.drawable.gray_round_couner);
        }
    }
}
