/*
 * Holds the views of one row in the wiki chooser list, looked up once by id when the holder is
 * built so that binding code can reach them without searching again. The row has a check box, a
 * name, a container, an arrow and a logo.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class WikiChooserViewHolder extends RecyclerView.ViewHolder {
    /**
     * The Radio button.
     */
    public final CheckBox radioButton;
    /**
     * The Wiki name.
     */
    public final TextView wikiName;

    public final View container;

    public final View rightArrow;

    public final SimpleDraweeView logo;

    /**
     * Every lookup runs against this row's itemView by resource id. The logo is a Fresco
     * SimpleDraweeView, so an image is set through that library rather than a plain ImageView.
     */
    public WikiChooserViewHolder(WikiChooseAdapter wikiChooseAdapter, View itemView) {
        super(itemView);
        radioButton = (CheckBox) itemView.findViewById(AppResources.ViewIds.radio_btn);
        wikiName = (TextView) itemView.findViewById(AppResources.ViewIds.wiki_name);
        container = itemView.findViewById(AppResources.ViewIds.container);
        rightArrow = itemView.findViewById(AppResources.ViewIds.right_arrow);
        logo = (SimpleDraweeView) itemView.findViewById(AppResources.ViewIds.logo);
    }
}
