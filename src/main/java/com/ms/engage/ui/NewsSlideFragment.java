/*
 * Builds one slide of a company news carousel from the entry at this fragment's position in the
 * shared FeedsCache.companyNewsFeedsList. onCreateView reads the position back from the arguments
 * bundle and fills in the title. It loads the tile image with a placeholder picked by position,
 * lays out the reaction icons through updateReactionIcon, and shows or hides the announcement and
 * must-read badges. The marginApplied field carries state between the successive
 * updateReactionIcon calls, so those calls must run as one pass right after it is reset. Tapping
 * the content area opens the feed through FeedDetailsClickListener.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

/**
 * The lint suppression covers the constructor with arguments, because Android recreates fragments
 * only through the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class NewsSlideFragment extends Fragment {
    public TextView companyTitle;
    public View parentView;
    public int position;
    public int tileHeight = 300;
    public View mustReadView;
    public View announcementView;
    public SimpleDraweeView tileImage;
    public boolean marginApplied;
    /**
     * The placeholder is chosen by position modulo the array length, so slides cycle through the
     * five drawables; position 7 gives index 2, which is placeholder_3.
     */
    public static final int[] placeholderImages = {
        AppResources.drawable.placeholder_1,
        AppResources.drawable.placeholder_2,
        AppResources.drawable.placeholder_3,
        AppResources.drawable.placeholder_4,
        AppResources.drawable.placeholder_5
    };

    /**
     * The position is also written to the arguments bundle because that bundle, unlike the fields,
     * is restored when the system rebuilds the fragment through the empty constructor; parentView
     * is kept only in the field.
     */
    public NewsSlideFragment(int position, Context context, BaseActivity activity, View parentView) {
        super();
        this.position = position;
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        this.setArguments(bundle);

        this.parentView = parentView;
    }

    /**
     * The system uses this constructor when it recreates the fragment, and position then comes
     * only from the "pos" argument.
     */
    public NewsSlideFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = LayoutInflater.from(getContext()).inflate(AppResources.layout.company_news_slider_item, container, false);

        tileImage = v.findViewById(AppResources.ViewIds.tile_image);
        companyTitle =  v.findViewById(AppResources.ViewIds.company_title);
        announcementView = v.findViewById(AppResources.ViewIds.announcement_txt);
        mustReadView = v.findViewById(AppResources.ViewIds.mustread_txt);

        // The position is read again from the arguments so that a recreated instance gets its
        // slide index back.
        position = getArguments().getInt("pos");
        // This replaces the 300 default with 300dp converted to pixels; at density 2.0 the height
        // is 600.
        tileHeight = UiUtility.dpToPx(getContext(), 300.0F);

        // With no cached news the bare layout is returned, since get(position) below would fail on
        // an empty list; otherwise position must be below the list size.
        if (FeedsCache.companyNewsFeedsList.isEmpty())
            return v;

        Feed feed = FeedsCache.companyNewsFeedsList.get(position);

        companyTitle.setText(KUtility.INSTANCE.fromHtml(feed.companyNewsHeader));
        int position = this.position;

        final PipelineDraweeControllerBuilder controllerBuilder;

        // Without a tile URL the image view only gets the news background colour, and its
        // visibility and height are left as the layout sets them.
        if (feed.tileUrl != null && !feed.tileUrl.isEmpty()) {

            // Placeholder drawable is shown while the tile image loads
            controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setLowResImageRequest(ImageRequest.fromUri(UiUtility.resourceToUri(getContext(), placeholderImages[position % placeholderImages.length])))
                    .setImageRequest(ImageRequest.fromUri(feed.tileUrl)).setOldController(tileImage.getController())
                    .setAutoPlayAnimations(true);

            // setOldController above lets Fresco reuse the view's existing controller when the
            // slide is rebuilt.
            AbstractDraweeController controller = controllerBuilder.build();

            if (controller != null) {
                tileImage.setController(controller);
            }

            tileImage.setVisibility(View.VISIBLE);
            // Writing the height into the existing layout params takes effect on the next layout
            // pass.
            tileImage.getLayoutParams().height = tileHeight;
            tileImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            tileImage.setBackgroundResource(AppResources.color.white);

        } else {
            tileImage.setBackgroundResource(AppResources.color.news_background);
        }

        final LinearLayout reactionView = v.findViewById(AppResources.ViewIds.reaction_view);

        // The reaction strip is hidden only when all six reaction counts are zero.
        if (feed.likeCount == 0 && feed.superlikeCount == 0 && feed.hahaCount == 0 && feed.yayCount == 0 && feed.wowCount == 0 && feed.sadCount == 0) {
            reactionView.setVisibility(View.GONE);
        } else {
            reactionView.setVisibility(View.VISIBLE);
            // The flag is reset before the pass so the first icon with a non-zero count gets no
            // overlap. The call order (like, haha, yay, wow, superlike, sad) decides which icon
            // that is: with only haha 2 and wow 1, haha gets margin 0 and wow gets -20.
            marginApplied = false;
            updateReactionIcon(feed.likeCount, reactionView.findViewById(AppResources.ViewIds.reaction_like_img));
            updateReactionIcon(feed.hahaCount, reactionView.findViewById(AppResources.ViewIds.reaction_haha_img));
            updateReactionIcon(feed.yayCount, reactionView.findViewById(AppResources.ViewIds.reaction_yay_img));
            updateReactionIcon(feed.wowCount, reactionView.findViewById(AppResources.ViewIds.reaction_wow_img));
            updateReactionIcon(feed.superlikeCount, reactionView.findViewById(AppResources.ViewIds.reaction_superlike_img));
            updateReactionIcon(feed.sadCount, reactionView.findViewById(AppResources.ViewIds.reaction_sad_img));
            // This is the total of the six counts; for example, 3 likes and 2 wows show a
            // formatted 5.
            int count = feed.likeCount + feed.superlikeCount + feed.sadCount + feed.wowCount + feed.yayCount + feed.hahaCount;
            final TextView reactionCountText = reactionView.findViewById(AppResources.ViewIds.reaction_count_total);
            reactionCountText.setTag(feed);

            reactionCountText.setText(Utility.formatTotalCount(count));
        }

        if (feed.isCompanyAnnouncement || feed.isAnnouncement)
            announcementView.setVisibility(View.VISIBLE);
        else
            announcementView.setVisibility(View.GONE);

        if (feed.isCompanyMustRead || feed.isDepartmentMustRead)
            mustReadView.setVisibility(View.VISIBLE);
        else
            mustReadView.setVisibility(View.GONE);

        v.findViewById(AppResources.ViewIds.content_main).setOnClickListener(new FeedDetailsClickListener(this, feed));

        return v;
    }

    // First visible icon gets no margin, following ones overlap it
    public final void updateReactionIcon(int count, View reactionImageView) {
        // A negative left margin, in pixels, pulls each later icon over the one before it; a count
        // of zero or below hides the icon.
        if (count > 0) {
            final LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) reactionImageView.getLayoutParams();
            if (!marginApplied) {
                imgParams.setMargins(0,0,0,0);
                marginApplied = true;
            } else {
                imgParams.setMargins(-20,0,0,0);
            }
            reactionImageView.setVisibility(View.VISIBLE);
            reactionImageView.setLayoutParams(imgParams);
        } else
            reactionImageView.setVisibility(View.GONE);
    }
}
