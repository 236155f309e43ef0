package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;

/**
 * Holds one category row; clicks go through a shared dispatcher tagged 2, which selects the
 * handling for this row type.
 */
public class SelectAwardCategoryFragment$AwardCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {

   /**
    * Kept so the dispatched click can reach the adapter that bound this row.
    */
   public final AwardCategoryAdapter adapter;
   public final TextView nameView;

   public SelectAwardCategoryFragment$AwardCategoryAdapter$ViewHolder(AwardCategoryAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.nameView = (TextView)view.findViewById(R.id.name);
      view.setOnClickListener(new DispatchingClickListener(this, 2));
   }
}
