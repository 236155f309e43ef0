/*
 * Fills a leaderboard grid with one row per LeaderboardItem: name, award count, rank and a
 * picture. For "user" and "team" items, getView looks up the cached colleague or team to set a
 * name-based placeholder and its profile photo. When no cache entry is found, bindHolderImage
 * falls back to the image URL carried by the item itself. Rows reuse recycled views through a
 * ViewHolder kept in the view's tag.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.AppResources.layout;
import com.ms.engage.model.LeaderboardItem;
import com.ms.engage.ui.oktaAuth.BorderModifiers;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.List;

import ms.imfusion.model.MConversation;

public class LeaderBoardGridAdapter extends BaseAdapter {

    public final Context 				context;
    /**
     * May be null; getCount then reports no rows, so getView and getItem are not called for it.
     */
    public final List<LeaderboardItem> items;

    public LeaderBoardGridAdapter(Context context, List<LeaderboardItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        if(items!= null)
            return items.size();
        return 0;
    }

    @Override
    public LeaderboardItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; rows are not told apart by id.
        return 0;
    }
    /**
     * Caches a row's child views and the item it currently shows, so recycled views skip repeated
     * findViewById calls.
     */
    public static class ViewHolder {
        public TextView nameText;
        public TextView awardText;
        public TextView rankText;
        public SimpleDraweeView imageView;
        public LeaderboardItem item;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a fresh view is inflated and gets its holder; otherwise the
        // holder is taken back from the tag.
        View view = convertView;
        ViewHolder holder = null;
        if (view == null)
        {

            LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflate.inflate(layout.leaderboard_list_item,parent, false);

            holder = new ViewHolder();
            holder.nameText = view.findViewById(ViewIds.lblListItem);
            holder.awardText = view.findViewById(ViewIds.textViewAward);
            holder.rankText = view.findViewById(ViewIds.gridItemTextView);
            holder.imageView = view.findViewById(ViewIds.imageView);
            // The item is stored when the holder is created and again when a recycled view is
            // bound to another row, so a tap opens this row's item.
            holder.item = items.get(position);

            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
            holder.item = items.get(position);
        }

        holder.nameText.setText(items.get(position).name);
        String awardCount = items.get(position).getAwardCount();
        // The singular string is chosen only when the count string equals "1", so "1" gets
        // str_award while "0" or "12" get str_awards.
        ComposeModifierHelpers.appendAndSetText(BorderModifiers.startText(awardCount, " "),
                context.getString(awardCount.equals("1") ? R$string.str_award : R$string.str_awards), holder.awardText);
        holder.rankText.setText(items.get(position).rank);
        String type = items.get(position).getType();

        // When getPhotoShape returns 2, the image's existing rounding params are switched to a
        // full circle; with no rounding params set, nothing changes.
        int photoStyle = Utility.getPhotoShape(context);
        if (photoStyle == 2) {
            RoundingParams roundingParams = holder.imageView.getHierarchy().getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setRoundAsCircle(true);
                holder.imageView.getHierarchy().setRoundingParams(roundingParams);
            }
        }

        // Type matching here ignores case. A type other than user or team leaves the image as the
        // recycled view last had it.
        if(type.equalsIgnoreCase("user")) {

            // The colleague cache is keyed by the item's id. A miss falls back to the item's own
            // image data.
            EngageUser user = MAColleaguesCache.getInstance().getColleague(items.get(position).id);

            if(user!=null) {

                SimpleDraweeView simpleDraweeView = holder.imageView;
                simpleDraweeView.setVisibility(View.VISIBLE);

                photoStyle = Utility.getPhotoShape(context);
                if (photoStyle == 2) {
                    RoundingParams roundingParams = simpleDraweeView.getHierarchy().getRoundingParams();

                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true);
                        simpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
                    }
                }

                GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
                // The placeholder is built from the user's name and shows while the photo loads,
                // or stays when no photo is loaded.
                Drawable drawable = Cache.getDefaultDrawableFromUserName(context, user);
                hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.CENTER_CROP);

                if (!user.hasDefaultPhoto) {
                    if (user.imageUrl != null) {
                        // Spaces in the stored URL are replaced with %20 before loading, so a URL
                        // with spaces still resolves.
                        ComposeModifierHelpers.setImageUriReplacing(user.imageUrl, " ", "%20", simpleDraweeView);
                    } else
                        simpleDraweeView.setImageURI(Uri.EMPTY);
                } else {
                    // Users flagged with a default photo load an empty URI, so only the name
                    // placeholder shows.
                    simpleDraweeView.setImageURI(Uri.EMPTY);
                }

            } else {
                bindHolderImage(holder, position);
            }

        }
        else if(type.equalsIgnoreCase("team")) {

            MConversation project = MATeamsCache.getInstance().getProject(items.get(position).id);

            if(project != null) {

                SimpleDraweeView simpleDraweeView = holder.imageView;
                simpleDraweeView.setVisibility(View.VISIBLE);

                photoStyle = Utility.getPhotoShape(context);
                if (photoStyle == 2) {
                    RoundingParams roundingParams = simpleDraweeView.getHierarchy().getRoundingParams();
                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true);
                        simpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
                    }
                }
                // A team with no colour gets the next one from UiUtility. It is written onto the
                // cached project, so the same team keeps that colour on later binds.
                if (project.bgColor == 0) {
                    project.bgColor = UiUtility.getNextColor();
                }

                GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
                Drawable drawable = Cache.getDefaultDrawableFromConvName(context, project);
                hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.CENTER_CROP);

                if (!project.hasDefaultPhoto) {
                    if (project.profileImageUrl != null) {
                        ComposeModifierHelpers.setImageUriReplacing(project.profileImageUrl, " ", "%20", simpleDraweeView);
                    } else
                        simpleDraweeView.setImageURI(Uri.EMPTY);
                } else {
                    simpleDraweeView.setImageURI(Uri.EMPTY);
                }

            } else {
                bindHolderImage(holder, position);
            }
        }
        return view;
    }


    /**
     * Fallback picture for a row whose user or team is not in the cache: a 90 dp placeholder drawn
     * from the item's name, plus the item's own image URL where it is not a default picture.
     */
    public final void bindHolderImage(ViewHolder holder, int position) {

        GenericDraweeHierarchy hierarchy = holder.imageView.getHierarchy();
        Drawable drawable = Cache.getDefaultDrawableFromMessageSenderName(context,
                items.get(position).name, UiUtility.dpToPx(context, 90));
        hierarchy.setPlaceholderImage(drawable);

        boolean shouldLoadImage = true;

        // This type check is case-sensitive, unlike getView's, so a type such as "User" goes to
        // neither branch and its image is always loaded.
        if (items.get(position).getType().equals("user")) {
            // A user URL containing "images/profile" is treated as a default picture and not
            // loaded. For teams the marker is "images/default".
            shouldLoadImage = !items.get(position).getImage().contains("images/profile");
        } else if (items.get(position).getType().equals("team")) {
            shouldLoadImage = !items.get(position).getImage().contains("images/default");
        }

        if (shouldLoadImage) {
            Uri imageUri = Uri.parse(items.get(position).getImage());
            holder.imageView.setImageURI(imageUri);
        } else {
            // An empty URI leaves only the name placeholder visible.
            holder.imageView.setImageURI(Uri.EMPTY);
        }

    }

}
