/*
 * Holds the views of one award card and fills them from an AwardListViewModel. The constructor
 * looks up the child views once, attaches the adapter's click listener to the card container and
 * builds a placeholder icon. bindData runs each time the holder is reused and sets the title,
 * giver, formatted time, image, core values and gamification points line.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;
import com.ms.engage.model.AwardListViewModel;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.FontDrawable;

public class AwardListViewHolder extends RecyclerView.ViewHolder {

    public final TextView awardedByView;
    public final TextView titleView;
    public final SimpleDraweeView profileImage;
    public final TextView pointsView;
    public final TextView createdAtView;
    public final LinearLayout rewardPointsLayout;
    public final Context context;
    public final View awardContainer;
    public final LinearLayout coreValuesLayout;
    public final FlowLayout coreValuesFlowLayout;
    /**
     * Built once per holder and reused on every bind as the image placeholder until the award
     * image loads.
     */
    public final FontDrawable placeholderIcon;

    public AwardListViewHolder(View itemView, View.OnClickListener itemClickListener) {
        super(itemView);
        context = itemView.getContext();
        titleView = itemView.findViewById(R.id.award_title);
        awardedByView = itemView.findViewById(R.id.awarded_by);
        profileImage = itemView.findViewById(R.id.profile_img);
        pointsView = itemView.findViewById(R.id.points);
        TextView rewardPoints = itemView.findViewById(R.id.reward_points);
        rewardPointsLayout = itemView.findViewById(R.id.reward_points_layout);
        createdAtView = itemView.findViewById(R.id.created_at);
        awardContainer = itemView.findViewById(R.id.award_container);
        awardContainer.setOnClickListener(itemClickListener);
        coreValuesLayout = itemView.findViewById(R.id.core_values_layout);
        coreValuesFlowLayout = itemView.findViewById(R.id.core_values_flow_layout);
        placeholderIcon = new FontDrawable.Builder(context, (char) 0xf091, "fontawesome-webfont.ttf")
                .setColor(context.getResources().getColor(R.color.grey_about))
                .setSizeDp(25)
                .build();
    }


    public void bindData(AwardListViewModel model) {


        String awardDesc = model.getAwardTitle();
        titleView.setText(awardDesc);
        awardedByView.setText(model.getAwardBy());

        // The created-at value is a string that must parse as a long; a non-numeric value throws
        // NumberFormatException here.
        String time = TimeUtility.formatTime(Long.parseLong(model.getAwardCreatedAt()));

        createdAtView.setText(time);
        // The link is stored in the tag so that the single click listener shared by all cards can
        // tell which award was clicked.
        awardContainer.setTag(model.getAwardMlink());
        profileImage.getHierarchy().setPlaceholderImage(placeholderIcon);
        profileImage.setImageURI(Uri.parse(model.getAwardImageURL()));
        // Visibility is set in both branches because holders are recycled; without the else
        // branch, a card with no core values would keep the previous award's core values on
        // screen.
        if(model.getCoreValues()!=null && !model.getCoreValues().isEmpty()) {
            coreValuesLayout.setVisibility(View.VISIBLE);
            UiUtility.showCoreValues(model.getCoreValues(), coreValuesFlowLayout, true, false, null);
        }else{
                coreValuesLayout.setVisibility(View.GONE);
        }
        // Hidden on every bind, so only the gamification points line is shown.
        rewardPointsLayout.setVisibility(View.GONE);


        // The points are wrapped in a font tag using Constants.COLOR_BLACK, placed into the format
        // string and then converted to styled text; for 40 points, the format argument is that
        // font tag around 40.
        String pleft = "<font color='" + Constants.COLOR_BLACK + "'>" + model.getGamificationPoints() + "</font>";
        Spanned points = KUtility.INSTANCE.fromHtml(String.format(context.getString(R.string.str_gamification_point_fromated), pleft));
        pointsView.setText(points);
    }
}
