/*
 * Looks up the views of one access-history document row (profile image, file name, author name and
 * title layout) and forces its divider and title layout to be visible.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView	profileImage;
    public final TextView fileNameView;
    public final TextView byNameView;
    public final View docTitleLayout;

    public DocumentViewHolder(AccessHistoryAdapter accessHistoryAdapter, View view) {
        super(view);
        profileImage	 = (SimpleDraweeView)view.findViewById(R.id.profile_img);
        fileNameView	 = (TextView)view.findViewById(R.id.file_name_view);
        byNameView	 	 = (TextView)view.findViewById(R.id.by_name);
        docTitleLayout 	 = view.findViewById(R.id.doc_title_layout);

        // Long file names wrap to at most four lines instead of the layout's default.
        fileNameView.setMaxLines(4);
        view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        docTitleLayout.setVisibility(View.VISIBLE);
    }
}
