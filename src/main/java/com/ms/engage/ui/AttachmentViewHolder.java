package com.ms.engage.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/** The views of one attachment cell of AttachmentsGalleryAdapter: image, title and play icon. */
public final class AttachmentViewHolder {
    public SimpleDraweeView attachImage;
    public TextView titleView;
    public ImageView playImage;
}
