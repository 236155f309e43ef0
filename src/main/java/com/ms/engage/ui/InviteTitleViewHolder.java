/*
 * Row holder for the invite title that finds its layout once at construction, so binding code
 * reads the field instead of searching again.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

public final class InviteTitleViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout titleLayout;


    public InviteTitleViewHolder(MAMesaagerRecyclerAdapter m, View v) {
        super(v);
        titleLayout = v.findViewById(AppResources.ViewIds.invite_title_layout);
    }
}
