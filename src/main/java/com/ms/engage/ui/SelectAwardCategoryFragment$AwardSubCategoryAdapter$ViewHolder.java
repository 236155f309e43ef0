/*
 * Holds the views of one sub-award row, found once when the holder is built so that binding code
 * can reuse the fields instead of searching the row again.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

public class SelectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {

   public final TextView nameView;
   public final SimpleDraweeView imageView;
   public final LinearLayout awardPointsViewLinearLayout;
   public final TextView descriptionView;
   public final View check;
   public final LinearLayout rewardPointsLayout;

   /**
    * Each lookup searches only the given row view. An id that is missing from the row layout
    * leaves its field null, and a view of another type makes the cast throw.
    */
   public SelectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder(View view) {
      super(view);
      this.nameView = (TextView)view.findViewById(R.id.name);
      this.imageView = (SimpleDraweeView)view.findViewById(R.id.image);
      this.awardPointsViewLinearLayout = (LinearLayout)view.findViewById(R.id.points_layout);
      this.descriptionView = (TextView)view.findViewById(R.id.description);
      this.check = view.findViewById(R.id.check);
      this.rewardPointsLayout = (LinearLayout)view.findViewById(R.id.reward_points_layout);
   }
}
