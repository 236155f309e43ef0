/*
 * Holds the four child views of one company row, found by id once when the holder is created, so
 * binding can reuse them for every item the row later shows.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

@SuppressWarnings("ConstantConditions")
public final class CompanyViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final SimpleDraweeView imageView;
    public final View topLayout;
    public final View categoryIcon;

    public CompanyViewHolder(CompanyAdapter adapter, View view) {
        super(view);
        titleView = view.findViewById(AppResources.ViewIds.company_title);
        imageView = view.findViewById(AppResources.ViewIds.page_bg);
        topLayout = view.findViewById(AppResources.ViewIds.top_layout);
        categoryIcon = view.findViewById(AppResources.ViewIds.company_news_categoryicon);
    }
}
