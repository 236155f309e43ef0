/*
 * The holder finds the name and photo views once, when the row is created, and keeps its adapter
 * for the bind code. The views are found by AppResources ids rather than by ids from R.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

/** A row of the quiz players list: the player's photo and name. */
public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final QuizPlayerAdapter adapter;
    public final TextView nameText;
    public final SimpleDraweeView profileImage;

    public PlayerViewHolder(final QuizPlayerAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
        // The row layout has to carry both ids; if either is missing, its field stays null.
        this.nameText = view.findViewById(AppResources.ViewIds.name);
        this.profileImage = view.findViewById(AppResources.ViewIds.profile_img);
    }
}
