/*
 * Turns a list of company posts into RecyclerView cards, with one extra trailing footer row while
 * footerShown is set. Binding a card picks one preview style: an acknowledgement notice, an icon,
 * a remote tile image, a colored text tile or a plain placeholder. It then fills the author line,
 * avatar, reaction row, labels, counters and dark-mode colors. The footer calls the load-more
 * listener each time it attaches, and binding it near the end clears footerShown and posts a
 * delayed RefreshRunnable. Translation results return through the TranslationCallBack methods,
 * which flag the Feed and rebind its row, while setFeedList swaps the whole list and redraws
 * everything.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Engage;
import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.model.ReactionsModel;
import com.ms.engage.utils.ColorConfigureUtil;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.KtExtensionKt;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextDrawable;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Acts as its own TranslationCallBack: a card that starts a translation passes this adapter and
 * its position, so the result can rebind just that row.
 */
public class CompanyPostAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TranslationCallBack
{
	/**
	 * View type for post cards; TYPE_FOOTER is used only for the position one past the last feed.
	 */
	private static final int TYPE_ITEM 					= 1;
	private static final int TYPE_FOOTER 				= 2;
	/**
	 * Held softly; every use casts get() to Context with no null check, so binding relies on the
	 * context still being reachable.
	 */
	public final SoftReference contextRef;
	/**
	 * Adapter-owned copy: the constructor and setFeedList copy into it, so changes to the caller's
	 * list show only after setFeedList is called.
	 */
	public final ArrayList<Feed> feeds					;
	public final LayoutInflater inflater				;
	public final OnLoadMoreListener loadMoreListener	;
	/**
	 * When true, getItemCount adds one footer row; set by the constructor for a long first list
	 * and by setNoFooter, and cleared when the footer is bound near the end.
	 */
	public boolean footerShown							= Boolean.FALSE;
	public final View.OnClickListener clickListener	;
	public final OnItemClick itemClickListener			;
	public final View.OnLongClickListener longClickListener;
	/**
	 * Shared across rows: reset at the start of each card's reaction binding, then flipped by
	 * bindReactionIcon or UiUtility.setReactionLayoutWithCount, so only the first visible reaction
	 * icon gets no left overlap.
	 */
	public boolean firstReactionShown 					= Boolean.FALSE;
	public final EmptyRecyclerView recyclerView 		;
	/**
	 * Pixel height (250dp) given to the placeholder tile when a post has no preview.
	 */
	public final int maxImageHeight					;
	/**
	 * Pixels (50dp) subtracted from a portrait image's height in applyImageAspectRatio, which
	 * raises the ratio and so shortens the drawn tile.
	 */
	public int imageCropOffset							;
	public final boolean ackEnabled					;
	public final boolean ackServerSupported			;
	/**
	 * Fixed for the adapter's lifetime, so every row takes the same color branch; true when the
	 * configured card color is "dark" or the device dark mode is on.
	 */
	public final boolean darkMode						;
	/**
	 * Theme color as #RRGGBB text, fed into the HTML author line for linked names.
	 */
	public final String themeColorHex					;
	public final String blackColorHex					;
	public final boolean isYard4Build					;
	public final boolean showUpdatedTime				;
	public final boolean isReactionServer				;
	/**
	 * Pixel sizes passed to KUtility.setVideoPlayIcon for the play overlay on video posts.
	 */
	public final int playIconSize						;
	public final int playIconWidth						;
	public final int playIconHeight					;
	/**
	 * True when Utility.getPhotoShape returns 2; avatars are then rounded as circles, but only if
	 * their hierarchy already has rounding params.
	 */
	public final boolean isCircularPhoto				;
	public final BaseActivity activity;

	/**
	 * Computes all per-adapter constants once so binding repeats none of these lookups; the
	 * context must supply LAYOUT_INFLATER_SERVICE.
	 */
	public CompanyPostAdapterNew(BaseActivity activity, Context context, ArrayList<Feed> list, EmptyRecyclerView recyclerView,
						  OnLoadMoreListener loadMoreListener,
						  View.OnClickListener clickListener,
						  OnItemClick itemClickListener,View.OnLongClickListener longClickListener)
	{
		this.activity = activity;
		this.contextRef = new SoftReference(context);
		this.feeds 				= new ArrayList<>();
		this.feeds.addAll(list);
		this.inflater			= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.recyclerView 		= recyclerView;
		this.loadMoreListener	= loadMoreListener;
		this.clickListener		= clickListener;

		// A first list longer than the page limit is taken to have more pages, so the footer
		// starts counted; if the limit were 20, 21 feeds would give getItemCount 22.
		if(list.size() > Constants.WIKIS_LIMIT)
			footerShown = Boolean.TRUE;

		maxImageHeight = UiUtility.dpToPx(context, 250);
		imageCropOffset = UiUtility.dpToPx(context, 50);
		imageCropOffset = UiUtility.dpToPx(context, 50);
		this.ackEnabled = Utility.isServerVersion14_2(context);
		this.ackServerSupported = Utility.isServerVersion14_4(this.activity);
		this.itemClickListener = itemClickListener;

		darkMode = ConfigurationCache.postCardColor.equalsIgnoreCase("dark") ||
				KUtility.INSTANCE.isDarkModeOn(context);

		// Masking with 0xFFFFFF drops the alpha byte so %06X always yields six digits; 0xFF1E88E5
		// becomes "#1E88E5".
		int themeColorRaw = ContextCompat.getColor(this.activity, darkMode ?
				AppResources.color.post_dark_str_in_color: AppResources.color.theme_color) & 0xFFFFFF;
		themeColorHex = String.format("#%06X", themeColorRaw);

		// In dark mode this and the theme string come from the same resource, so names and plain
		// text share one color.
		int blackColorRaw = ContextCompat.getColor(this.activity, darkMode ?
				AppResources.color.post_dark_str_in_color: AppResources.color.black) & 0xFFFFFF;
		blackColorHex = String.format("#%06X", blackColorRaw);

		isYard4Build = context.getResources().getBoolean(AppResources.bool.isYard4App);
		this.longClickListener = longClickListener;
		showUpdatedTime = Utility.isServerVersion15_5(context);
		isReactionServer = Utility.isServerVersion16_2(context);
		playIconSize = (int) UiUtility.dpToPx(context, 16f);
		playIconWidth = (int) UiUtility.dpToPx(context, 20f);
		playIconHeight = (int) UiUtility.dpToPx(context, 18f);
		isCircularPhoto = Utility.getPhotoShape(context) == 2;
	}

	/**
	 * Only the index equal to feeds.size() is the footer, and it exists only when getItemCount
	 * counted it; with 5 feeds and footerShown, position 5 is the footer.
	 */
	@Override
	public int getItemViewType(int position) {
		return position == feeds.size() ? TYPE_FOOTER : TYPE_ITEM;
	}

	/**
	 * Ids are plain positions, so a row's id changes when posts are inserted or removed above it.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if(viewType == TYPE_ITEM)
			return new CompanyNewsViewHolder(this, inflater.inflate(AppResources.layout.company_news_item, parent, false));
		else {
			final View view = inflater.inflate(AppResources.layout.old_feeds_footer_layout, parent, false);
			FooterViewHolder footerViewHolder = new FooterViewHolder(view);
			TextView tvOldFeedsCls = view.findViewById(AppResources.ViewIds.old_feeds_id);
			tvOldFeedsCls.setText(((Context) contextRef.get()).getString(R.string.fetching_older));
			MAThemeUtil.INSTANCE.setThemColorTextSelector(tvOldFeedsCls);
			ProgressBar progressBar = view.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar);
			MAThemeUtil.INSTANCE.setProgressBarColor(progressBar);
			return footerViewHolder;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) 
	{
		if(holder.getItemViewType() == TYPE_ITEM)
		{
			final CompanyNewsViewHolder viewHolder = (CompanyNewsViewHolder)holder;
			final Feed feed = feeds.get(position);

			// Once onTranslationSuccess has flagged the feed, the translated text shows and no new
			// request is made; otherwise the original header shows.
			if (feed.isShowingTranslatedlText){
				viewHolder.titleText.setText(KUtility.INSTANCE.fromHtml(feed.feedTranslatedText));

			}else {
				viewHolder.titleText.setText(KUtility.INSTANCE.fromHtml(feed.companyNewsHeader));

				if (ConfigurationCache.googleTranslationEnabled){
					// When translation is enabled, a request carries this position so its success
					// can rebind only this row; a null header is sent as "".
					TranslationUtility.getTranslationText(new TranslationModel(feed, (Context) contextRef.get(), feed.companyNewsHeader != null?feed.companyNewsHeader:"","", this, position ));

				}
			}

			String name = !TextUtils.isEmpty(feed.convName)?feed.convName:"";

			// Author line is built as HTML with links in the theme color; LinkMovementMethod makes
			// those spans tappable and the underline is stripped afterwards.
			viewHolder.postInfoText.setText(KUtility.INSTANCE.fromHtml(KUtility.INSTANCE.formatPostTitle(feed.name, name, feed.fromUserId, feed.convId,
					feed.id, feed.isInMultipleTeams, themeColorHex,
					Color.parseColor(blackColorHex), (Context) contextRef.get(), feed.isForMultipleUsers, "", false)));
			viewHolder.postInfoText.setLinksClickable(true);
			viewHolder.postInfoText.setMovementMethod(LinkMovementMethod.getInstance());
			KtExtensionKt.removeLinksUnderline(viewHolder.postInfoText);
			// Shows createdAt, or updatedAt when the server supports it and the value is set and
			// not "0"; the chosen string goes through Long.parseLong, so it must be numeric.
			String createdDate = feed.createdAt;
			if (showUpdatedTime) {
				if (feed.updatedAt != null && !feed.updatedAt.equals("0")) {
					createdDate = feed.updatedAt;
				}
			}
			viewHolder.timeText.setText(TimeUtility.formatTime(Long.parseLong(createdDate)));

			// Avatar appears only when the post carries an image URL; otherwise the view is
			// cleared and hidden.
			if(feed.imgUrl!=null && !feed.imgUrl.isEmpty())
			{
				viewHolder.userImage.setVisibility(View.VISIBLE);

				// A minimal EngageUser for the author is registered through
				// MAColleaguesCache.addColleaguetoMasterAll with this post's image URL.
				EngageUser user = new EngageUser(feed.fromUserId, feed.name);
				user.presence = 1;
				user.presenceStr = "";
				user.userType = "";
				user.imageUrl = feed.imgUrl;
				user.profileImage = null;
				MAColleaguesCache.addColleaguetoMasterAll(user);
				user.hasDefaultPhoto = Utility.isDefaultPhoto(user.imageUrl);

				if (isCircularPhoto) {
					RoundingParams roundingParams = viewHolder.userImage.getHierarchy().getRoundingParams();
					if (roundingParams != null) {
						roundingParams.setRoundAsCircle(true);
						viewHolder.userImage.getHierarchy().setRoundingParams(roundingParams);
					}
				}
				// The name-based placeholder shows while loading and stays when no real photo is
				// loaded.
				viewHolder.userImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName((Context) contextRef.get(), feed.name));

				// Default photos load Uri.EMPTY so the placeholder stays; real URLs have spaces
				// encoded as %20 before parsing.
				if(!user.hasDefaultPhoto)
				{
					if(feed.imgUrl!=null)
					{
						viewHolder.userImage.setImageURI(Uri.parse(feed.imgUrl.replace(" ", "%20")));
					}
					else viewHolder.userImage.setImageURI(Uri.EMPTY);
				}
				else viewHolder.userImage.setImageURI(Uri.EMPTY);
				// Tapping the avatar runs post action 3 for this feed.
				viewHolder.userImage.setOnClickListener(new PostActionClickListener(this, feed, 3));
			}
			else
			{
				// Clearing the image and listener keeps a recycled holder from showing or opening
				// the previous post's avatar.
				viewHolder.userImage.setImageURI(Uri.EMPTY);
				viewHolder.userImage.setOnClickListener(null);
				viewHolder.userImage.setVisibility(View.GONE);
			}
			
			// Title is visible by default; only the colored text-tile branch below hides it.
			viewHolder.titleText.setVisibility(View.VISIBLE);

			// One preview branch runs, in this order: acknowledgement notice for an unacknowledged
			// ack-required post (ack enabled, isServerVersion15_6 false), then icon, tile image,
			// colored text tile, placeholder. Each branch sets the visibility of every preview
			// view, because holders are recycled.
			if(ackEnabled && feed.isAckRequired && !feed.isAcknowledge && !Utility.isServerVersion15_6(activity))
			{
				viewHolder.previewText.setVisibility(View.VISIBLE);
				viewHolder.previewLayout.setVisibility(View.VISIBLE);
				viewHolder.tileImage.setVisibility(View.GONE);
				viewHolder.iconText.setVisibility(View.GONE);
				viewHolder.previewText.setBackgroundColor(ContextCompat.getColor((Context) contextRef.get(), 
						AppResources.color.white));
				viewHolder.previewText.setTextColor(ContextCompat.getColor((Context) contextRef.get(), 
						AppResources.color.black));
				viewHolder.previewText.setTextSize(16.0f);
				viewHolder.previewText.setGravity(Gravity.CENTER_VERTICAL);
				viewHolder.previewText.setText(R.string.post_content_preview);
				viewHolder.previewOverlay.setVisibility(View.VISIBLE);
				// The overlay carries the feed as its tag so the shared click listener knows which
				// post was tapped.
				viewHolder.previewOverlay.setTag(feed);
				viewHolder.previewOverlay.setOnClickListener(clickListener);
			}
			else if(feed.iconProperties!=null && !feed.iconProperties.isEmpty())
			{
				viewHolder.previewText.setVisibility(View.GONE);
				viewHolder.tileImage.setVisibility(View.GONE);
				viewHolder.previewLayout.setVisibility(View.GONE);
				viewHolder.iconText.setVisibility(View.VISIBLE);
				viewHolder.previewOverlay.setVisibility(View.GONE);

				try {

					// iconProperties is read as name:background:text, for example
					// "star:#FFFFFF:#000000"; too few parts or a bad color throws, the exception
					// is caught, and binding continues.
					String[] iconArray = feed.iconProperties.split(":");

					String iconName = iconArray[0];
					String iconBackColor = iconArray[1];
					String iconTextColor = iconArray[2];

					viewHolder.iconText.setBackgroundColor(Color.parseColor(iconBackColor));
					viewHolder.iconText.setTextColor(Color.parseColor(iconTextColor));

					viewHolder.iconText.setTypeface(TextDrawable.getFont((Context) contextRef.get(), iconName));
					viewHolder.iconText.setText(Utility.getStringResourceByName((Context) contextRef.get(), iconName));

				} catch (Exception e) {

				}
			} else if (feed.tileUrl!=null && !feed.tileUrl.isEmpty() && !feed.tileUrl.contains("...") &&
					(!ackEnabled || !Utility.isDefaultPostUrl(feed.tileUrl))) //removing default post imageView
			{
				// Reached when tileUrl is non-empty, contains no "..." and, with ack enabled, is
				// not a default post URL; this listener is handed to the Fresco controller below.
				TileImageControllerListener controllerListener = new TileImageControllerListener(2, this, viewHolder);

				viewHolder.tileImage.setVisibility(View.VISIBLE);
				viewHolder.previewOverlay.setVisibility(View.GONE);
				viewHolder.iconText.setVisibility(View.GONE);
				viewHolder.previewText.setVisibility(View.GONE);
				viewHolder.previewLayout.setVisibility(View.GONE);

				String url = feed.tileUrl;
				if (url != null && !url.startsWith("https://")) {
					url = "https://" + Engage.domain + "." + Engage.url + url;
				}

				// Passing the old controller lets Fresco reuse it for this view; progressive
				// rendering and retain-on-failure keep an image on screen while loading and after
				// a failed load.
				PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
						.setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
								.setProgressiveRenderingEnabled(true).build())
						.setOldController(viewHolder.tileImage.getController())
						.setAutoPlayAnimations(true)
						.setRetainImageOnFailure(true);
				controller.setControllerListener(controllerListener);
				viewHolder.tileImage.setController(controller.build());

				viewHolder.tileImage.setBackgroundResource(AppResources.color.post_bg_color);
				viewHolder.tileImage.setVisibility(View.VISIBLE);
				viewHolder.titleText.setVisibility(View.VISIBLE);
				viewHolder.previewOverlay.setVisibility(View.GONE);

				// Resets the CENTER_VERTICAL gravity that the acknowledgement branch may have left
				// on this recycled holder.
				viewHolder.previewText.setGravity(0);

			} else if(ackEnabled)
			{
				viewHolder.previewText.setVisibility(View.VISIBLE);
				viewHolder.previewLayout.setVisibility(View.VISIBLE);
				viewHolder.tileImage.setVisibility(View.GONE);
				viewHolder.titleText.setVisibility(View.GONE);
				viewHolder.iconText.setVisibility(View.GONE);
				String headerText = KUtility.INSTANCE.fromHtml(feed.feedHeaderMessage).toString();
				if (feed.isShowingTranslatedlText){
					headerText = KUtility.INSTANCE.fromHtml(feed.feedTranslatedText).toString();
				}
				viewHolder.previewText.setText(headerText);
				if (!headerText.isEmpty())
					viewHolder.previewText.setBackgroundColor(Color.parseColor(Utility.getPostColorOfChar(headerText.toLowerCase().charAt(0))));
				else
					viewHolder.previewText.setBackgroundColor(ContextCompat.getColor((Context) contextRef.get(), AppResources.color.theme_color));
				viewHolder.previewText.setTextColor(ContextCompat.getColor((Context) contextRef.get(), 
						AppResources.color.white));
				viewHolder.previewOverlay.setVisibility(View.GONE);
				viewHolder.previewText.setTextSize(32.0f);
			}	
			else 
			{
				// Fallback placeholder: no image, news background, full width, 250dp height and a
				// 1.2 aspect ratio.
				viewHolder.tileImage.setImageURI(Uri.EMPTY);
				viewHolder.tileImage.setBackgroundResource(AppResources.color.news_background);
				viewHolder.tileImage.getLayoutParams().height =  maxImageHeight;
				viewHolder.tileImage.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
				viewHolder.tileImage.setAspectRatio(1.2f);
				viewHolder.tileImage.setVisibility(View.VISIBLE);
				viewHolder.iconText.setVisibility(View.GONE);
				viewHolder.previewText.setVisibility(View.GONE);
				viewHolder.titleText.setVisibility(View.VISIBLE);
				viewHolder.previewOverlay.setVisibility(View.GONE);
				viewHolder.previewLayout.setVisibility(View.GONE);
			}
					
			// Tapping the whole card goes through IndexedClickListener with this position and code
			// 3.
			viewHolder.itemView.setOnClickListener(new IndexedClickListener(this, position, 3));

			viewHolder.likeButton.setOnClickListener(clickListener);

			// Comment button shows only for posts with comments enabled and not archived, but its
			// tag and listener are set either way.
			if(feed.areCommentsEnabled && !feed.isFeedArchived)
				viewHolder.itemView.findViewById(AppResources.ViewIds.commentBtn).setVisibility(View.VISIBLE);
			else
				viewHolder.itemView.findViewById(AppResources.ViewIds.commentBtn).setVisibility(View.GONE);

			viewHolder.itemView.findViewById(AppResources.ViewIds.commentBtn).setTag(feed);
			viewHolder.itemView.findViewById(AppResources.ViewIds.commentBtn).setOnClickListener(clickListener);


			viewHolder.likeButton.setOnLongClickListener(longClickListener);
			viewHolder.likeButton.setTag(feed);

			// Reaction-server path: the reaction row is rebuilt from reactionModelHashmap on every
			// bind, and removeAllViews drops icons left by the previous post.
			if (isReactionServer){
				LinearLayout llLayout = viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_layout);
				RelativeLayout reactionViewCount = viewHolder.itemView.findViewById(AppResources.ViewIds.reactionViewCount);
				llLayout.removeAllViews();
				firstReactionShown = Boolean.FALSE;
				if(!feed.reactionModelHashmap.isEmpty()){
					// The last key in iteration order marks the reaction passed as the final one.
					// totalCount is a running sum handed to each call, so counts 2 then 3 pass 2,
					// then 5.
					LinkedList<String> keyses = new LinkedList<>(feed.reactionModelHashmap.keySet());
					ReactionsModel reactionsModel1 = feed.reactionModelHashmap.get(keyses.getLast());
					int totalCount = 0;
					for (String key:feed.reactionModelHashmap.keySet())
					{
						ReactionsModel reactionsModel = feed.reactionModelHashmap.get(key);
						if(reactionsModel != null) {
							totalCount+=reactionsModel.getCount();
							firstReactionShown = UiUtility.setReactionLayoutWithCount((Context) contextRef.get(), key, totalCount,
									llLayout, feed, firstReactionShown, clickListener,
									false, reactionsModel1.getId().equalsIgnoreCase(reactionsModel.getId()), null);
						}
					}
					// With zero total the reaction row hides, and the reaction/view-count bar
					// hides only when there are no comments either.
					if (totalCount != 0) {
						llLayout.setVisibility(View.VISIBLE);
					} else {
						llLayout.setVisibility(View.GONE);
						if(feed.commentCount == 0){
							reactionViewCount.setVisibility(View.GONE);
						}
					}

				}else {
					llLayout.setVisibility(View.GONE);
					if(feed.commentCount == 0){
						reactionViewCount.setVisibility(View.GONE);
					}
				}

			}else {

				// Legacy path: six fixed icons. The first one with a positive count gets zero
				// margin and later ones overlap it by -20px; with like 0, superlike 3, haha 1,
				// superlike gets 0 and haha -20.
				firstReactionShown = Boolean.FALSE;
				ImageView likeImage = viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_like_img);
				bindReactionIcon(feed.likeCount, likeImage, feed);

				ImageView superLikeImage = viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_superlike_img);
				bindReactionIcon(feed.superlikeCount, superLikeImage, feed);

				ImageView hahaImage = viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_haha_img);
				bindReactionIcon(feed.hahaCount, hahaImage, feed);

				ImageView yayImage = viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_yay_img);
				bindReactionIcon(feed.yayCount, yayImage, feed);

				ImageView wowImage = viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_wow_img);
				bindReactionIcon(feed.wowCount, wowImage, feed);

				ImageView sadImage = viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_sad_img);
				bindReactionIcon(feed.sadCount, sadImage, feed);

				int totalCount = feed.likeCount + feed.superlikeCount + feed.sadCount + feed.wowCount + feed.yayCount + feed.hahaCount;

				TextView totalCountView = viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_count_total);

				// A zero total hides the count, the icon row and the reaction/view-count bar;
				// otherwise the count becomes tappable with the feed as tag.
				if (totalCount==0){
					totalCountView.setVisibility(View.GONE);
					viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_layout).setVisibility(View.GONE );
					viewHolder.itemView.findViewById(AppResources.ViewIds.reactionViewCount).setVisibility(View.GONE );

				}  else {
					viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_layout).setVisibility(View.VISIBLE);
					viewHolder.itemView.findViewById(AppResources.ViewIds.reactionViewCount).setVisibility(View.VISIBLE );
					totalCountView.setTag(feed);
					totalCountView.setOnClickListener(clickListener);
					totalCountView.setText(Utility.formatTotalCount(totalCount));
					totalCountView.setVisibility(View.VISIBLE);
				}

			}

			// The view count opens post action 0 only when the configuration links it; otherwise
			// its listener is cleared for recycled holders.
			if(ConfigurationCache.isPostViewCountLinkConfig)
			{
				viewHolder.viewCountLayout.setOnClickListener(new PostActionClickListener(this, feed, 0));
			}
			else
			{
				viewHolder.viewCountLayout.setOnClickListener(null);
			}
			
			// Ack count always opens post action 1, whether or not it is visible.
			viewHolder.ackCountLayout.setOnClickListener(new PostActionClickListener(this, feed, 1));

			// A custom label takes the place of both the announcement marker and the must-read
			// chip; empty label text hides the chip.
			if(feed.isCustomLabelSet)
			{
				viewHolder.announcementView.setVisibility(View.GONE);

				if(!feed.customLabelTxt.isEmpty()){
					ColorConfigureUtil.INSTANCE.customLabelPostColor(viewHolder.labelChip);
					viewHolder.labelChip.setText(feed.customLabelTxt);
					viewHolder.labelChip.setAllCaps(ConfigurationCache.isPostHighLightOnPostCaseUpper);
					viewHolder.labelChip.setVisibility(View.VISIBLE);
				}else {
					viewHolder.labelChip.setVisibility(View.GONE);
				}

			}
			else
			{
				if(feed.isCompanyAnnouncement || feed.isAnnouncement)
					viewHolder.announcementView.setVisibility(View.VISIBLE);
				else
					viewHolder.announcementView.setVisibility(View.GONE);
				if(feed.isCompanyMustRead|| feed.isDepartmentMustRead){
					ColorConfigureUtil.INSTANCE.mustReadPostColor(viewHolder.labelChip);
					viewHolder.labelChip.setVisibility(View.VISIBLE);
				} else {
					viewHolder.labelChip.setVisibility(View.GONE);
				}
			}
			
			// Archived marker follows the feed flag on every bind, so recycled holders don't keep
			// it.
			if(feed.isFeedArchived) 
				viewHolder.archivedView.setVisibility(View.VISIBLE);
			else
				viewHolder.archivedView.setVisibility(View.GONE);
 
			// When counts are visible, ack count takes priority. For alert posts or ack-required
			// posts on supporting servers, the view count hides, and the ack count shows only
			// above zero and outside the Yard4 build.
			if(ConfigurationCache.postViewCountVisibility)
			{
				if(feed.isAlertPost || (feed.isAckRequired && ackServerSupported))
				{
					viewHolder.ackCountLayout.setVisibility(View.VISIBLE);
					viewHolder.viewCountLayout.setVisibility(View.GONE);

					if(feed.ackCount > 0 && !isYard4Build)
					{
						viewHolder.ackCountLayout.setVisibility(View.VISIBLE);
						viewHolder.ackCountText.setText(String.valueOf(feed.ackCount));
					}
					else
						viewHolder.ackCountLayout.setVisibility(View.GONE);
				}
				else
				{
					viewHolder.alertView.setVisibility(View.GONE);
					viewHolder.ackCountLayout.setVisibility(View.GONE);
				}

				// View count shows only if the ack count isn't visible; an ack-required post with
				// ackCount 0 hides the ack count, so totalViewCount 7 then shows here.
				if(feed.totalViewCount > 0 && !isYard4Build && viewHolder.ackCountLayout.getVisibility() != View.VISIBLE)
				{
					viewHolder.viewCountLayout.setVisibility(View.VISIBLE);
					viewHolder.viewCountText.setText(String.valueOf(feed.totalViewCount));
					viewHolder.itemView.findViewById(AppResources.ViewIds.reactionViewCount).setVisibility(View.VISIBLE );
				}
				else
				{
					viewHolder.viewCountLayout.setVisibility(View.GONE);

					// Without a view count, the reaction/view-count bar stays visible if any
					// legacy reaction, ack count or reaction-map entry exists.
					int totalCountReactions = feed.likeCount + feed.superlikeCount + feed.sadCount + feed.wowCount + feed.yayCount + feed.hahaCount + feed.ackCount;

					if(totalCountReactions == 0 && feed.reactionModelHashmap.isEmpty())
						viewHolder.itemView.findViewById(AppResources.ViewIds.reactionViewCount).setVisibility(View.GONE );
					else
						viewHolder.itemView.findViewById(AppResources.ViewIds.reactionViewCount).setVisibility(View.VISIBLE );

				}
			}
			else
			{
				viewHolder.ackCountLayout.setVisibility(View.GONE);
				viewHolder.viewCountLayout.setVisibility(View.GONE);
			}
			

			// Set after the counter block, so this overrides the alertView hiding done there.
			viewHolder.alertView.setVisibility(feed.isAlertPost ? View.VISIBLE :View.GONE );

			// Voice button hides for unacknowledged ack-required posts under the same server check
			// as the acknowledgement preview; otherwise it opens post action 2.
			if(feed.isPostVoiceEnabled)
			{
				if(feed.isAckRequired && !feed.isAcknowledge && !Utility.isServerVersion15_6(activity))
				{
					viewHolder.voiceButton.setVisibility(View.GONE);
				}
				else
				{
					viewHolder.voiceButton.setVisibility(View.VISIBLE);
					viewHolder.voiceButton.setOnClickListener(new PostActionClickListener(this, feed, 2));
				}
			}
			else
				viewHolder.voiceButton.setVisibility(View.GONE);

			// Dark mode recolors every text, icon, divider and the card background;
			// reaction_count_total is looked up with a null check, unlike the other views.
			if(darkMode)
			{
				int typedValue = ContextCompat.getColor((Context) contextRef.get(), AppResources.color.post_dark_label_color);
				viewHolder.titleText.setTextColor(ContextCompat.getColor((Context) contextRef.get(), 
						AppResources.color.post_dark_list_title_color));
				viewHolder.likeButton.setTextColor(typedValue);
				((TextView) viewHolder.itemView.findViewById(AppResources.ViewIds.like_icon_view)).setTextColor(typedValue);
				viewHolder.timeText.setTextColor(ContextCompat.getColor((Context) contextRef.get(), 
						AppResources.color.post_dark_timestamp_color));

				viewHolder.postInfoText.setTextColor(ContextCompat.getColor((Context) contextRef.get(), 
						AppResources.color.post_dark_timestamp_color));

				viewHolder.viewCountText.setTextColor(typedValue);
				viewHolder.ackCountText.setTextColor(typedValue);
				((TextView) viewHolder.itemView.findViewById(AppResources.ViewIds.imageView2)).setTextColor(typedValue);
				((TextView) viewHolder.itemView.findViewById(AppResources.ViewIds.ack_imageView)).setTextColor(typedValue);
				((TextView) viewHolder.itemView.findViewById(AppResources.ViewIds.like_icon_view)).setTextColor(typedValue);

				if(holder.itemView.findViewById(AppResources.ViewIds.reaction_count_total) != null)
					((TextView) viewHolder.itemView.findViewById(AppResources.ViewIds.reaction_count_total)).setTextColor(typedValue);

				((TextView) viewHolder.itemView.findViewById(AppResources.ViewIds.commentBtn)).setTextColor(typedValue);
				((TextView) viewHolder.itemView.findViewById(AppResources.ViewIds.podcastIcon)).setTextColor(typedValue);
				holder.itemView.findViewById(AppResources.ViewIds.divider1).setBackgroundColor(typedValue);
				holder.itemView.findViewById(AppResources.ViewIds.divider2).setBackgroundColor(typedValue);
				holder.itemView.findViewById(AppResources.ViewIds.parent).setBackgroundColor(ContextCompat.getColor((Context) contextRef.get(), 
						AppResources.color.post_dark_mode));
			}
			else
			{
				viewHolder.viewCountText.setTextColor(ContextCompat.getColor((Context) contextRef.get(), AppResources.color.theme_color));
				((TextView) holder.itemView.findViewById(AppResources.ViewIds.imageView2)).setTextColor(ContextCompat.getColor((Context) contextRef.get(),
						AppResources.color.theme_color));
			}

			// Like button starts as a thumbs-up in the neutral color. With default reactions
			// configured, getFirstReaction value 1 switches it to a smile, and it takes the theme
			// color when the user reacted with the first default reaction.
			viewHolder.likeButton.setText(((Context) contextRef.get()).getString(R.string.far_fa_thumbs_up));
			viewHolder.likeButton.setTextColor(ContextCompat.getColor(activity,  darkMode ? AppResources.color.post_dark_label_color : AppResources.color.black_dark));
			if(!ConfigurationCache.defaultReactionsArraylist.isEmpty()){
				if(Utility.getFirstReaction() == 1)
					viewHolder.likeButton.setText(((Context) contextRef.get()).getString(R.string.far_fa_face_smile));

				ReactionsModel reactionsModel = ConfigurationCache.defaultReactionsArraylist.get(0);
				if(feed.reactionModelHashmap.containsKey(reactionsModel.getId())){
					ReactionsModel viewModel = feed.reactionModelHashmap.get(reactionsModel.getId());
					if(viewModel != null) {
						if(viewModel.getReacted()){
							viewHolder.likeButton.setTextColor(MAThemeUtil.INSTANCE.getThemeColor((Context) contextRef.get()));
						}
					}
				}
			}else {
				// Without configured default reactions, the legacy isLiked flag alone decides the
				// theme color.
				if(feed.isLiked)
					viewHolder.likeButton.setTextColor(MAThemeUtil.INSTANCE.getThemeColor(activity));
			}

			// The play overlay shows only for posts containing video and is hidden otherwise, so
			// recycled holders don't keep it.
			if (feed.isPostContainsVideo){
				KUtility.INSTANCE.setVideoPlayIcon(
						(TextView)holder.itemView.findViewById(AppResources.ViewIds.featureImagePlayBtn).findViewById(AppResources.ViewIds.playBtnTextView),
						playIconSize, playIconWidth, playIconHeight);
				holder.itemView.findViewById(AppResources.ViewIds.featureImagePlayBtn).setVisibility(View.VISIBLE);
			}
			else
				holder.itemView.findViewById(AppResources.ViewIds.featureImagePlayBtn).setVisibility(View.GONE);

			// Runs after all reaction binding, so disabling reactions hides the like and reaction
			// layouts whatever was set above.
			if(!ConfigurationCache.isReactionEnabled)
				holder.itemView.findViewById(AppResources.ViewIds.like_layout).setVisibility(View.GONE);

			if(!ConfigurationCache.isReactionEnabled)
				holder.itemView.findViewById(AppResources.ViewIds.reaction_layout).setVisibility(View.GONE);


		}
		else
		{
			// Footer binding: when the last fully visible index plus one reaches the feed count,
			// footerShown is cleared and a RefreshRunnable(10) is posted 200ms later; 10 feeds
			// with index 9 visible gives 9 + 1 >= 10.
			LinearLayoutManager llm = (LinearLayoutManager)recyclerView.getLayoutManager();
			if(llm!=null)
				llm.findLastVisibleItemPosition();
			
			// With no feeds the footer does nothing and footerShown stays as it is.
			if(feeds.isEmpty())
				return;
			
			if(llm!=null && llm.findLastCompletelyVisibleItemPosition() + 1 >= feeds.size())
			{
				footerShown = Boolean.FALSE;
				new Handler().postDelayed(new RefreshRunnable(this,10),200);
			}
		}
	}

	/**
	 * Footer adds one row past the feeds only while footerShown is true.
	 */
	@Override
	public int getItemCount() {
		return (footerShown) ? feeds.size() + 1 : feeds.size();
	}

	/**
	 * Runs on every attach, so a footer scrolled out and back calls onLoadMore again.
	 */
	@Override
	public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		if(holder.getItemViewType()==TYPE_FOOTER){
			loadMoreListener.onLoadMore();
		}
	}

	/**
	 * Replaces the contents of the adapter's own copy and redraws every row; footerShown is left
	 * unchanged.
	 */
	@SuppressLint("NotifyDataSetChanged")
	public void setFeedList(ArrayList<Feed> list)
	{
		feeds.clear();
		feeds.addAll(list);
		this.notifyDataSetChanged();
	}

	/**
	 * true makes getItemCount count the footer; there is no notify call, so the change appears
	 * only after the next notification.
	 */
	public void setNoFooter(boolean isFooter)
	{
		this.footerShown = isFooter;
	}

	/**
	 * Shows the icon only for a positive count, with the feed as tag for the shared listener. The
	 * first shown icon per card gets zero margin and later ones -20px, using the adapter-wide
	 * firstReactionShown flag.
	 */
	public final void bindReactionIcon(int count, ImageView imageView, Feed feed) {
		if (count > 0) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
			if (!firstReactionShown) {
				params.setMargins(0, 0, 0, 0);
				firstReactionShown = true;
			} else {
				params.setMargins(-20, 0, 0, 0);
			}
			imageView.setVisibility(View.VISIBLE);
			imageView.setOnClickListener(clickListener);
			imageView.setLayoutParams(params);
			imageView.setTag(feed);
		} else {
			imageView.setVisibility(View.GONE);
		}
	}


	/**
	 * Sizes a tile from decoded image info. Non-GIF portrait images get width / (height -
	 * imageCropOffset) and FIT_CENTER: 600x900 with a 150px offset gives 0.8 instead of 0.667.
	 * Others get width / height, a null format included, and WRAP_CONTENT height lets the ratio
	 * set the size.
	 */
	public static void applyImageAspectRatio(CompanyPostAdapterNew adapter, SimpleDraweeView draweeView, ImageInfo imageInfo) {
		if (imageInfo != null) {
			boolean isPortrait = KUtility.INSTANCE.isPortraitImage(imageInfo);
			String format = "";
			if (imageInfo.getExtras().containsKey("image_format")) {
				format = (String) imageInfo.getExtras().get("image_format");
			}
			if (isPortrait && format != null && !format.equals("GIF")) {
				draweeView.setAspectRatio((float) imageInfo.getWidth() / (imageInfo.getHeight() - adapter.imageCropOffset));
				draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
				KtExtensionKt.getPixel(imageInfo, draweeView);
			} else {
				draweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
			}

			draweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
	}

	/**
	 * Flags the feed so later binds show the translated text without a new request; position -1
	 * redraws every row, and any exception is caught.
	 */
	@Override
	public void onTranslationSuccess(@NonNull TranslationModel translationModel) {
		try {
			if (translationModel.getTranslationObject() instanceof Feed) {
				((Feed) translationModel.getTranslationObject()).isShowingTranslatedlText = true;
				if (translationModel.pos != -1){
					notifyItemChanged(translationModel.pos);
				}else {
					notifyDataSetChanged();
				}
			}
		}catch (Exception e){
			e.getMessage();
		}
	}

	/**
	 * Nothing changes on failure: the flag stays false, so the next bind with translation enabled
	 * requests it again.
	 */
	@Override
	public void onTranslationFailure(@NonNull TranslationModel translationModel) {

	}
	
}
