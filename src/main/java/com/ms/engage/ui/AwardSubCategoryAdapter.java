/*
 * Binds award sub-category models from an MModelVector into list rows for
 * SelectAwardCategoryFragment. It reads and writes that fragment's selectedPosition, so the
 * checked row stays checked across rebinding. Each bind fills the name, an optional description,
 * optional reward and gamification point lines and a Fresco image. It then shows the check mark on
 * the selected row and asks the fragment's host to enable its select button. Row clicks go to an
 * IndexedClickListener built with this adapter, the row position and code 7.
 */
package com.ms.engage.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R$string;
import com.ms.engage.model.AwardSubCategoryModel;
import com.ms.engage.utils.Constants;

import ms.imfusion.collection.MModelVector;

public final class AwardSubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Owning fragment. Its selectedPosition is shared state that binding reads and writes, and its
     * host supplies the preselected sub-category id and the select button.
     */
    public final SelectAwardCategoryFragment fragment;
    /**
     * Each access casts the row to AwardSubCategoryModel, so the vector must hold only that type.
     */
    public final MModelVector items;

    public AwardSubCategoryAdapter(SelectAwardCategoryFragment selectAwardCategoryFragment, MModelVector mModelVector) {
        this.fragment = selectAwardCategoryFragment;
        this.items = mModelVector;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SelectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder = (SelectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder) viewHolder;
        String attachment_url = ((AwardSubCategoryModel) this.items.get(i)).getAttachment_url();
        selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.nameView.setText(((AwardSubCategoryModel) this.items.get(i)).name);
        String str = ((AwardSubCategoryModel) this.items.get(i)).description;
        SelectAwardCategoryFragment selectAwardCategoryFragment = this.fragment;
        // The preselected sub-category is adopted lazily. While selectedPosition is -1, the first
        // bound row whose id equals host.selSubCat becomes selected. For example, with selSubCat
        // "12" and ids "10","12", binding position 1 sets selectedPosition to 1, and later binds
        // leave it alone. Because this happens on bind, a row that is never bound is never
        // adopted.
        if (selectAwardCategoryFragment.selectedPosition == -1 && ((AwardSubCategoryModel) this.items.get(i)).id.equals(selectAwardCategoryFragment.host.selSubCat)) {
            selectAwardCategoryFragment.selectedPosition = i;
        }
        TextView textView = selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.descriptionView;
        // A null or empty description hides the view with GONE, so it takes no space.
        if (str != null && !str.isEmpty()) {
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        // Reward points show only when all three hold: the hosting AwardCategoryListScreen is not
        // in greeting mode, the model has non-empty rewardPoints, and
        // ConfigurationCache.enableRewardPoints is set. In any other case the row is hidden.
        if (!((AwardCategoryListScreen) selectAwardCategoryFragment.requireActivity()).isGreeting && ((AwardSubCategoryModel) this.items.get(i)).rewardPoints != null && !((AwardSubCategoryModel) this.items.get(i)).rewardPoints.isEmpty() && ConfigurationCache.enableRewardPoints) {
            selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.rewardPointsLayout.setVisibility(View.VISIBLE);
            String format = String.format(selectAwardCategoryFragment.getString(R$string.str_reward_point_fromated), ((AwardSubCategoryModel) this.items.get(i)).rewardPoints);
            TextView textView2 = (TextView) selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.rewardPointsLayout.findViewById(AppResources.ViewIds.reward_points);
            textView2.setText(format);
        } else {
            selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.rewardPointsLayout.setVisibility(View.GONE);
        }
        // Gamification points depend only on greeting mode and Constants.showGamificationPoints,
        // not on what the model holds.
        if (!((AwardCategoryListScreen) selectAwardCategoryFragment.requireActivity()).isGreeting && Constants.showGamificationPoints) {
            selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.awardPointsViewLinearLayout.setVisibility(View.VISIBLE);
            String format2 = String.format(selectAwardCategoryFragment.getString(R$string.str_gamification_point_fromated), ((AwardSubCategoryModel) this.items.get(i)).getPoints());
            TextView textView3 = (TextView) selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.awardPointsViewLinearLayout.findViewById(AppResources.ViewIds.points);
            textView3.setText(format2);
        } else {
            selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.awardPointsViewLinearLayout.setVisibility(View.GONE);
        }
        SimpleDraweeView simpleDraweeView = selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.imageView;
        if (attachment_url != null) {
            // Spaces are percent-encoded as %20 before the request is built. Passing the old
            // controller lets Fresco reuse it for recycled rows, and animations autoplay.
            AbstractDraweeController build = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequest.fromUri(attachment_url.replaceAll(" ", "%20"))).setOldController(simpleDraweeView.getController()).setAutoPlayAnimations(true).build();
            if (build != null) {
                simpleDraweeView.setController(build);
            }
        } else {
            // A null URL clears the image, so a recycled row does not keep the previous row's
            // picture.
            simpleDraweeView.setImageURI(Uri.EMPTY);
        }
        View view = selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.check;
        // INVISIBLE rather than GONE keeps the check mark's space, so rows stay aligned. Binding
        // the selected row enables the host's select button.
        if (selectAwardCategoryFragment.selectedPosition == i) {
            view.setVisibility(View.VISIBLE);
            selectAwardCategoryFragment.host.enableSelectBtn(true);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        selectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder.itemView.setOnClickListener(new IndexedClickListener(this, i, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectAwardCategoryFragment$AwardSubCategoryAdapter$ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.layout.single_award_sub_category_item, viewGroup, false));
    }
}
