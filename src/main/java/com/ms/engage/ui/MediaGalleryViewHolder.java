package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

/**
 * A media tile of MediaGalleryAdapter (media_gallery_item): the square and fixed-size thumbnails,
 * the type and view-count labels, the pinned mark, the menu button and the tile itself, which
 * opens the item.
 */
public class MediaGalleryViewHolder extends RecyclerView.ViewHolder {
    public final MediaGalleryAdapter adapter;
    public final SimpleDraweeView squareView;
    public final SimpleDraweeView fixedView;
    public final View videoIcon;
    public final TextView typeLabel;
    public final TextView viewCountView;
    public final View pinnedIcon;
    public final View menuView;
    public final View shareView;

    public MediaGalleryViewHolder(MediaGalleryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        squareView = itemView.findViewById(R.id.media_image_variable);
        fixedView = itemView.findViewById(R.id.media_image_fixed);
        videoIcon = itemView.findViewById(R.id.play_image);
        typeLabel = itemView.findViewById(R.id.fileType);
        viewCountView = itemView.findViewById(R.id.views_count_view);
        pinnedIcon = itemView.findViewById(R.id.pinned_view);
        menuView = itemView.findViewById(R.id.more_action_menu);
        View container = itemView.findViewById(R.id.media_item_container);
        shareView = container != null ? container : itemView;
    }
}
