/*
 * RecyclerView adapter for the viewer list. It shows one row per WikiViewer, with avatar, name,
 * view count, last-viewed time and platforms, plus one trailing footer row while more pages may
 * exist. Binding the footer either asks the listener for the next page or, when every item is
 * already on screen, removes the footer after a short delay. The owning activity updates the list
 * through setFooter and then setData after each reply.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.ms.engage.Cache.Cache;
import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.model.WikiViewer;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;

public class WikiViewerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public ArrayList viewers;
	/**
	 * When true, a footer row is added at index viewers.size().
	 */
	public boolean hasMore;
	public final OnLoadMoreListener loadMoreListener;
	public final EmptyRecyclerView recyclerView;
	public final Context context;
	public int avatarSize = 50;

	public WikiViewerAdapter(ArrayList<WikiViewer> viewers, Context context, OnLoadMoreListener loadMoreListener, EmptyRecyclerView recyclerView) {
		this.viewers = viewers;
		this.context = context;
		this.loadMoreListener = loadMoreListener;
		this.recyclerView = recyclerView;

		// The initial guess comes from the first page: fewer than 20 items means no footer, and
		// exactly 20 shows one.
		if (viewers.size() < 20) {
			hasMore = false;
		} else {
			hasMore = true;
		}

		avatarSize = UiUtility.dpToPx(context, 50);
	}

	@Override
	public int getItemCount()
	{
		if (hasMore)
			return viewers.size() + 1;
		else
			return viewers.size();
	}

	@Override
	public int getItemViewType(int paramInt)
	{
		// The slot just past the data is the footer (type 2), and every other position is a viewer
		// row (type 1).
		if (paramInt == viewers.size())
			return 2;

		return 1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (holder.getItemViewType() != 1)
		{
			LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
			layoutManager.findLastVisibleItemPosition();
			// With no viewers, binding the footer does nothing at all.
			if(viewers.size() == 0){
				return;
			}

			// If the last fully visible position reaches the end of the data (for example position
			// 9 with 10 viewers), every item is on screen. The footer flag is then cleared and the
			// footer slot is removed 200 ms later, after this bind has finished.
			if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 >= viewers.size()) {
				hasMore = false;
				final Handler handler = new Handler();
				handler.postDelayed(() -> notifyItemRemoved(viewers.size()), 200);
			} else if (layoutManager.findLastVisibleItemPosition() + 1 == position) {
				if (loadMoreListener != null) {
					loadMoreListener.onLoadMore();
				}
			}
			return;
		}

		WikiViewerViewHolder viewHolder = (WikiViewerViewHolder) holder;

		WikiViewer model = (WikiViewer) viewers.get(position);

		int photoShape = Utility.getPhotoShape(context);
		// Shape 2 rounds the avatar as a circle, and only when the hierarchy already has rounding
		// params.
		if (photoShape == 2) {
			RoundingParams roundingParams = viewHolder.profileImage.getHierarchy().getRoundingParams();
			if (roundingParams != null) {
				roundingParams.setRoundAsCircle(true);
				viewHolder.profileImage.getHierarchy().setRoundingParams(roundingParams);
			}
		}

		// The placeholder is built from the viewer's name, and it stays visible when no real photo
		// is set.
		viewHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromSenderName(context, model.name, avatarSize));

		if (model.userImageUrl == null || model.userImageUrl.trim().length() == 0 ||
				Utility.isDefaultPhoto(model.userImageUrl)) {
			viewHolder.profileImage.setImageURI(Uri.EMPTY);
		} else {
			// Spaces are encoded as %20 before parsing, and the model's own URL field is
			// overwritten with the encoded value.
			model.userImageUrl = model.userImageUrl.replaceAll(" ", "%20");
			viewHolder.profileImage.setImageURI(Uri.parse(model.userImageUrl));
		}

		viewHolder.nameText.setText(model.name);
		String totalViews = model.userViewCount + " " + context.getString(R$string.str_total_views);
		viewHolder.totalViewText.setText(totalViews);


		StringBuilder str = new StringBuilder();
		str.append(context.getString(R$string.str_viewed)).append(" ");
		// updatedAt is parsed as a numeric timestamp for the relative "viewed" time.
		String viewedAt = str.append(TimeUtility.formatActiveAtTime(Long.parseLong(model.updatedAt), true)).toString();
		viewHolder.viewAtText.setText(viewedAt);


		// Each platform found adds " Name,", and desktop and messenger share one label. The final
		// comma is then cut, so Android plus Web gives "Android, Web".
		StringBuffer sb = new StringBuffer();

		if (model.platforms.contains(Constants.PLATFORM_ANDROID_CODE)) {
			sb.append(context.getString(R$string.str_android));
			sb.append(",");
		}

		if (model.platforms.contains(Constants.PLATFORM_IPHONE_CODE)) {
			sb.append(" ");
			sb.append(context.getString(R$string.str_iphone));
			sb.append(",");
		}

		if (model.platforms.contains(Constants.PLATFORM_WEB_CODE))
		{
			sb.append(" ");
			sb.append(context.getString(R$string.str_web));
			sb.append(",");
		}

		if (model.platforms.contains(Constants.PLATFORM_EMAIL_CODE))
		{
			sb.append(" ");
			sb.append(context.getString(R$string.str_email));
			sb.append(",");
		}

		if (model.platforms.contains(Constants.PLATFORM_DESKTOP_CODE) || model.platforms.contains(Constants.PLATFORM_MESSENGER_CODE)) {
			sb.append(" ");
			sb.append(context.getString(R$string.str_desktop));
			sb.append(",");
		}

		if (model.platforms.contains(Constants.PLATFORM_IPAD_CODE)) {
			sb.append(" ");
			sb.append(context.getString(R$string.str_ipad));
			sb.append(",");
		}

		if (model.platforms.contains(Constants.PLATFORM_WINDOWSPH_CODE))
		{
			sb.append(" ");
			sb.append(context.getString(R$string.str_windowsph));
			sb.append(",");
		}

		if (model.platforms.contains(Constants.PLATFORM_MAC_CODE))
		{
			sb.append(" ");
			sb.append(context.getString(R$string.str_mac));
			sb.append(",");
		}

		if (model.platforms.contains(Constants.PLATFORM_MANGOAPPS))
		{
			sb.append(" ");
			sb.append(context.getString(R$string.str_mangoapps));
			sb.append(",");
		}

		if (sb.length() != 0) {
			String string = sb.substring(0, sb.length() - 1);
			viewHolder.platformNameText.setText(string);
		} else
			viewHolder.platformNameText.setText("");

		// A row tap is routed through DispatchClickListener with action 16 and this row's model.
		viewHolder.itemView.setOnClickListener(new DispatchClickListener(16, WikiViewerAdapter.this, model));
		final int futureSize = viewers.size() - 1;

		// Only the last data row hides its divider. Recycled rows get the divider set back on
		// explicitly.
		if (position == futureSize)
			viewHolder.divider.setVisibility(View.GONE);
		else
			viewHolder.divider.setVisibility(View.VISIBLE);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewMode)
	{
		// Type 1 inflates a viewer row, and any other type inflates the footer layout.
		if (viewMode == 1) {
			final View mView = LayoutInflater.from(context).inflate(AppResources.layout.wiki_viewer_item, viewGroup, false);
			return new WikiViewerViewHolder(this, mView);
		} else {
			final View mView = LayoutInflater.from(context).inflate(AppResources.layout.old_feeds_footer_layout, viewGroup, false);
			return new OldFeedsFooterViewHolder2(this, mView);
		}
	}

	/**
	 * Replaces the list and redraws everything. The footer flag should be set first so the item
	 * count includes it.
	 */
	public void setData(ArrayList<WikiViewer> viewwers)
	{
		this.viewers = viewwers;
		notifyDataSetChanged();
	}

	/**
	 * Only stores the flag. The change shows on the next notify, such as the one in setData.
	 */
	public void setFooter(boolean hasFooter) {
		hasMore = hasFooter;
	}
}
