/*
 * Holds the views of one to-do priority row and recolors the row as the touch helper selects and
 * releases it. On selection the label and icon turn the theme color and the icon is shown. On
 * clear both return to black. Views are looked up once in the constructor, and colors come from
 * the adapter's context.
 */
package com.ms.engage.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.ItemTouchHelperViewHolder;

public final class ToDoPriorityViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
    public final View container ;
    public final ImageView icon ;
    public final TextView labelView ;
    public final TextView visibilityView ;
    public final View priorityImage ;
    public final View rightIconView ;

    public final ToDoPriorityRecyclerAdapter adapter ;

    public ToDoPriorityViewHolder(ToDoPriorityRecyclerAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        // priorityImage, container, rightIconView and visibilityView are only stored here;
        // selection and clearing touch just the label and icon.
        priorityImage = rootView.findViewById(AppResources.ViewIds.todo_priority_img);
        labelView = (TextView) rootView.findViewById(AppResources.ViewIds.todo_label_item);
        container = rootView.findViewById(AppResources.ViewIds.container);
        rightIconView = rootView.findViewById(AppResources.ViewIds.rightIcon);
        icon = (ImageView) rootView.findViewById(AppResources.ViewIds.icon);
        visibilityView = (TextView) rootView.findViewById(AppResources.ViewIds.todo_visibilty);
    }

    @Override
    public void onItemSelected() {
        ToDoPriorityRecyclerAdapter adapter = this.adapter;
        int color = adapter.context.getResources().getColor(AppResources.color.theme_color);
        labelView.setTextColor(color);
        icon.setVisibility(View.VISIBLE);
        icon.setColorFilter(adapter.context.getResources().getColor(AppResources.color.theme_color), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onItemClear() {
        ToDoPriorityRecyclerAdapter adapter = this.adapter;
        int color = adapter.context.getResources().getColor(AppResources.color.black);
        labelView.setTextColor(color);
        icon.setColorFilter(adapter.context.getResources().getColor(AppResources.color.black), PorterDuff.Mode.SRC_IN);
    }
}
