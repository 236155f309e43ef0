/*
 * Feeds a RecyclerView with notification rows and, while footerEnabled is set, one extra footer
 * row at the end that drives paging. Binding fills each row from an EngageNotification: HTML text
 * with links, a formatted time, an avatar from the colleague cache or the sender fields,
 * announcement and must-read chips, read-state buttons and join-request controls. Click listeners
 * receive this adapter and the row's notification. The footer calls loadMoreListener when it is
 * attached to the window. When it is bound while the last row is fully visible, it turns itself
 * off and posts a delayed refresh.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.chip.Chip;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.utils.ColorConfigureUtil;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.FontDrawable;
import com.ms.engage.widget.PressEffectHelper;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Recycler view adapter for the notifications list, with an optional load-more footer row.
 */
public class NotificationsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Belongs to the caller and is refilled in place by setData, so the caller's list and this
	 * adapter share one object.
	 */
	public final ArrayList<EngageNotification> notifications;
    /**
     * Forces a static decode so animated avatars show a single frame; built once and reused for
     * every request.
     */
    public final ImageDecodeOptions decodeOptions;
	/**
	 * Read with get() throughout binding without a null check, so the context is expected to stay
	 * alive while rows bind.
	 */
	public final SoftReference<Context> contextRef;
    public final FontDrawable fontDrawable;
	/**
	 * When true, rows that are not of the divider types also show the positive button and its
	 * click listener.
	 */
	public boolean showActions = false;
	public final OnLoadMoreListener loadMoreListener;
	/**
	 * Adds one to the item count for the footer; cleared by setFooter(false) or when the footer
	 * binds with the list end in view.
	 */
	public boolean footerEnabled;
	/**
	 * When true, the next footer attach clears it and skips onLoadMore, so exactly one attach is
	 * swallowed.
	 */
	public boolean loadingMore;
	public boolean isNotificationFragment;
	public final WeakReference<Activity> activityRef;
	public final Activity activity;
	public final com.ms.engage.widget.recycler.EmptyRecyclerView recyclerView;
	/** Set once a row was deleted from the list here, before the server has answered. */
	public boolean isItemRemoved;
	/** Takes the answers of the requests the rows send: the host activity. */
	public final Object listener;

	public NotificationsRecyclerAdapter(Activity activity, Context context, ArrayList<EngageNotification> notifications, OnLoadMoreListener loadMoreListener, com.ms.engage.widget.recycler.EmptyRecyclerView recyclerView) {
		this.contextRef = new SoftReference<>(context);
		this.activity = activity;
		this.activityRef = new WeakReference<>(activity);
		this.notifications = notifications;
		this.loadMoreListener = loadMoreListener;
		this.recyclerView = recyclerView;
		this.listener = activity;

		// Icon drawable built once per adapter: white, 22 dp, drawn from the regular icon font.
		fontDrawable = new FontDrawable.Builder(context, (char) 0xf2ed, ResourcesCompat.getFont(context, AppResources.font.fa_regular_400)).setColor(context.getResources()
				.getColor(AppResources.color.white))
				.setSizeDp(22)
				.build();

		ImageDecodeOptionsBuilder decodeOptionsBuilder = new ImageDecodeOptionsBuilder();
		decodeOptionsBuilder.setForceStaticImage(true);
		decodeOptions = decodeOptionsBuilder.build();
	}

	public final void loadImage(SimpleDraweeView imgView, String imgURL) {
		// Only spaces are escaped before parsing, so "a b.png" becomes "a%20b.png"; other unsafe
		// characters pass through unchanged.
		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgURL.replaceAll(" ", "%20")))
				.setImageDecodeOptions(decodeOptions)
				.setLocalThumbnailPreviewsEnabled(true)
				.build();

		// A failed load keeps the last image shown, and animations never start on their own.
		imgView.setController(Fresco.newDraweeControllerBuilder()
				.setImageRequest(request)
				.setRetainImageOnFailure(true)
				.setAutoPlayAnimations(false)
				.build());
	}

	@Override
	public int getItemCount() {
		// For example, 10 notifications with the footer on report 11 items.
		return footerEnabled ? notifications.size() + 1 : notifications.size();
	}

	// 1 = notification row, 2 = load-more footer
	@Override
	public int getItemViewType(int position) {
		// The footer is always the last position: with 10 notifications, position 10 is type 2 and
		// positions 0 to 9 are type 1.
		return footerEnabled && position == notifications.size() ? 2 : 1;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder.getItemViewType() == 1) {
			final NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
			final EngageNotification notification = notifications.get(position);

			// Holders are recycled, so every optional view is reset here and shown again only when
			// the current notification needs it.
			holder.actionIcon.setVisibility(View.GONE);

			if (notification != null) {
				String text = notification.text;

				Spanned spanned = KUtility.INSTANCE.fromHtml(text);

				holder.messageText.setText(spanned);

                Utility.linkifyTextView(holder.messageText, activityRef.get(), false, false);
			}


			if (notification != null) {
				String date = notification.updatedAt;
				long d;
				// updatedAt is expected to be epoch milliseconds as text; null or unparsable text
				// such as "abc" shows the current time instead.
				try {
					d = Long.parseLong(date);
				} catch (Exception ex) {
					d = System.currentTimeMillis();
				}

				String actDate = TimeUtility.formatTime(d);

				holder.timeText.setText(actDate);
			}

			holder.extraView.setVisibility(View.GONE);

			try {
				// Untyped notifications take the avatar from the colleague cache. A sender missing
				// from the cache is built from the notification's fields and added, so later rows
				// for the same sender find it there.
				if(notification.notifType == null || notification.notifType.isEmpty()){
					EngageUser e = MAColleaguesCache.getColleague(notification.senderID);
					if (e == null) {
						e = new EngageUser(notification.senderID, notification.userName);
						e.presence = 1;
						e.presenceStr = "";
						e.userType = "";
						e.imageUrl = notification.senderImageURL;
						e.profileImage = null;
						MAColleaguesCache.addColleaguetoMasterAll(e);
						e.hasDefaultPhoto = Utility.isDefaultPhoto(e.imageUrl);
					}

					holder.profileImage.setVisibility(View.VISIBLE);

					//set photo
					if (Utility.getPhotoShape(contextRef.get()) == 2) {
						RoundingParams params = holder.profileImage.getHierarchy().getRoundingParams();
						if (params != null) {
							params.setRoundAsCircle(true);
							holder.profileImage.getHierarchy().setRoundingParams(params);
						}
					}

					holder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), e));

					// Setting Uri.EMPTY clears any image left from a recycled row, so only the
					// placeholder shows.
					if (!e.hasDefaultPhoto) {
						if (notification.senderImageURL != null)
							loadImage(holder.profileImage, notification.senderImageURL);
						else
							holder.profileImage.setImageURI(Uri.EMPTY);
					} else
						holder.profileImage.setImageURI(Uri.EMPTY);

				} else {

					// Typed notifications skip the colleague cache and build the avatar only from
					// the notification's own name and image fields.
					holder.profileImage.setVisibility(View.VISIBLE);

					if (Utility.getPhotoShape(contextRef.get()) == 2) {
						RoundingParams params = holder.profileImage.getHierarchy().getRoundingParams();
						if (params != null) {
							params.setRoundAsCircle(true);
							holder.profileImage.getHierarchy().setRoundingParams(params);
						}
					}

					if (notification.userName != null && !notification.userName.isEmpty()) {
						holder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(contextRef.get(), notification.userName));
					} else {
						// With no sender name, a blank profile drawable is used instead of a
						// name-based placeholder.
						holder.profileImage.getHierarchy().setPlaceholderImage(ContextCompat.getDrawable((Context) contextRef.get(), AppResources.drawable.blank_profile));
					}

					if (notification.senderImageURL != null) {
						if (!Utility.isDefaultPhoto(notification.senderImageURL)) {
							loadImage(holder.profileImage, notification.senderImageURL);
						} else {
							holder.profileImage.setImageURI(Uri.EMPTY);
						}
					} else {
						holder.profileImage.setImageURI(Uri.EMPTY);
					}
				}

			} catch (Exception ignore) {}

			// Announcement and mustRead
			if (notification.isAnnouncement || notification.isMustRead){//Display Feed Heading
				// The heading shows if either flag is set, and each chip's visibility is then set
				// on its own.
				holder.postHeadingLayout.setVisibility(View.VISIBLE);
				if (notification.isAnnouncement) {
					holder.postHeadingLayout.findViewById(AppResources.ViewIds.announcementTxt).setVisibility(View.VISIBLE);
					ColorConfigureUtil.INSTANCE.announcementPostColor((Chip) holder.postHeadingLayout.findViewById(AppResources.ViewIds.announcementTxt));
				} else {
					holder.postHeadingLayout.findViewById(AppResources.ViewIds.announcementTxt).setVisibility(View.GONE);
				}

				if (notification.isMustRead) {
					holder.postHeadingLayout.findViewById(AppResources.ViewIds.mustReadTxt).setVisibility(View.VISIBLE);
					ColorConfigureUtil.INSTANCE.mustReadPostColor((Chip) holder.postHeadingLayout.findViewById(AppResources.ViewIds.mustReadTxt));

					// When both chips show, the must-read chip gets a 10 dp left margin to
					// separate it. Otherwise the margin is reset to 0, because a recycled row may
					// still carry the 10 dp margin.
					if(notification.isAnnouncement){
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.postHeadingLayout.findViewById(AppResources.ViewIds.mustReadTxt).getLayoutParams();
						layoutParams.setMargins(UiUtility.dpToPx(this.contextRef.get(), 10), 0,0,0);
					} else {
						((LinearLayout.LayoutParams) holder.postHeadingLayout.findViewById(AppResources.ViewIds.mustReadTxt).getLayoutParams()).setMargins(0, 0, 0, 0);
					}

				} else {
					holder.postHeadingLayout.findViewById(AppResources.ViewIds.mustReadTxt).setVisibility(View.GONE);
				}
			}else {
				holder.postHeadingLayout.setVisibility(View.GONE);
			}

			// The row's click listener is mode 0 and holds the notification object itself, not its
			// position.
			holder.itemView.setOnClickListener(new NotificationButtonListener(this, notification, 0));

			// Types B, WA, H and D get the action icon and never the read buttons; a null type
			// counts as not one of them.
			boolean showDivider = (notification.notifType != null)
					&& ((notification.notifType.equals("B")
					|| notification.notifType.equals("WA")
					|| notification.notifType.equals("H")
					|| notification.notifType.equals("D")));

			// The negative button shows only for unread rows of the other types.
			if (showDivider || notification.isRead) {
				holder.positiveButton.setVisibility(View.GONE);
				holder.negativeButton.setVisibility(View.GONE);
			} else {
				holder.positiveButton.setVisibility(View.GONE);
				holder.negativeButton.setVisibility(View.VISIBLE);
				holder.negativeButton.setOnClickListener(new NotificationButtonListener(this, notification, 1));
			}

			if (notification.isRead) {
				holder.unreadIndicator.setVisibility(View.GONE);
			} else {
				holder.unreadIndicator.setVisibility(View.VISIBLE);
			}

			if (showDivider) {
				holder.actionIcon.setVisibility(View.VISIBLE);

                holder.actionIcon.setOnClickListener(new MultiActionClickListener2(this, notification, position, 2));
			} else {
				holder.actionIcon.setVisibility(View.GONE);
			}

			// Join-request rows show actionText when it is non-empty, and the accept and decline
			// controls otherwise.
			String type = (String) notification.extra.get("type");
			
			if (type != null && type.equals(Constants.NOTIFY_JOIN_REQUEST)){
				if (!notification.actionText.isEmpty()){
					holder.actionTextView.setText(notification.actionText);
					holder.actionTextView.setVisibility(View.VISIBLE);
					holder.itemView.findViewById(AppResources.ViewIds.team_join_layout).setVisibility(View.GONE);
				} else {
					holder.actionTextView.setVisibility(View.GONE);
					holder.itemView.findViewById(AppResources.ViewIds.team_join_layout).setVisibility(View.VISIBLE);
					// Both buttons share the activity's click handler, so the notification is
					// stored as their tag to identify the row. The activity must implement
					// View.OnClickListener, or this cast fails.
					holder.joinAcceptButton.setTag(notification);
					holder.joinDeclineButton.setTag(notification);
					PressEffectHelper.attach(holder.joinAcceptButton);
					PressEffectHelper.attach(holder.joinDeclineButton);
					holder.joinAcceptButton.setOnClickListener((View.OnClickListener) activity);
					holder.joinDeclineButton.setOnClickListener((View.OnClickListener) activity);
				}
			} else {
				holder.actionTextView.setVisibility(View.GONE);
				holder.itemView.findViewById(AppResources.ViewIds.team_join_layout).setVisibility(View.GONE);
			}

			// Runs last, so it overrides the button visibility set above: the positive button
			// shows, and the negative button follows the read state.
			if (!showDivider && showActions) {

				holder.positiveButton.setVisibility(View.VISIBLE);

				if (notification.isRead) holder.negativeButton.setVisibility(View.GONE);
				else holder.negativeButton.setVisibility(View.VISIBLE);

				// Unlike the row listener, this one captures the bind position rather than the
				// notification.
				holder.positiveButton.setOnClickListener(new IndexedClickListener(this, position, 6));
			}

		} else {
			LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

			// With an empty list the footer stays enabled and nothing is scheduled.
			if (notifications.size() == 0) {
				return;
			}

			if (layoutManager != null) {
				int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
				// For example, with 20 notifications and row 19 fully visible, 19 + 1 >= 20 holds.
				// The footer is switched off and RefreshRunnable mode 22 runs 200 ms later on this
				// thread's looper, outside this bind call.
				if (lastVisibleItem + 1 >= notifications.size()) {
					footerEnabled = false;
					new Handler().postDelayed(new RefreshRunnable(this, 22), 200);
				}
			}
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		// Type 1 inflates a notification row; anything else inflates the footer, with its loading
		// text and progress bar themed.
		if (viewType == 1) {
			View itemView = LayoutInflater.from(contextRef.get()).inflate(AppResources.layout.notifications_item_basic_menu, viewGroup, false);
			return new NotificationViewHolder(this, itemView);
		} else {
			View v = LayoutInflater.from(contextRef.get()).inflate(AppResources.layout.old_feeds_footer_layout, viewGroup, false);
			ItemViewHolder3 vh = new ItemViewHolder3(v);
			TextView textView = v.findViewById(AppResources.ViewIds.old_feeds_id);
			textView.setText(contextRef.get().getString(R.string.fetching_older_notifications));
			MAThemeUtil.INSTANCE.setThemColorTextSelector(textView);
			MAThemeUtil.INSTANCE.setProgressBarColor(v.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar));
			return vh;
		}

	}

	@Override
	public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

		super.onViewAttachedToWindow(holder);
		// The load-more request fires on footer attachment rather than on binding, whenever the
		// footer scrolls into the window.
		if (holder instanceof ItemViewHolder3) {

			if (loadMoreListener != null && !loadingMore) {
				loadMoreListener.onLoadMore();
			} else {
				loadingMore = false;
			}
		}
	}

	/**
	 * Replaces the contents of the shared list without notifying; the caller must call a notify
	 * method afterwards.
	 */
	public void setData(ArrayList<EngageNotification> notifications) {
		this.notifications.clear();
		this.notifications.addAll(notifications);
	}

	/**
	 * Changes getItemCount by one; the caller must notify the adapter so the footer row is added
	 * or removed.
	 */
	public void setFooter(boolean flag) {
		footerEnabled = flag;
	}
}
