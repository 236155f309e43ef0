/*
 * Binds a copy of a list of Post objects to post cards, with an optional footer row counted as one
 * extra item at position feeds.size(). setFeedList replaces the copy and redraws it, and
 * setNoFooter switches the footer. Binding the footer either asks the load-more listener for the
 * next page or, when every post already fits on screen, drops the footer and redraws after a short
 * delay. Likes, acknowledgements and row taps go to the listeners given to the constructor, and a
 * row tap then opens the post's detail screen.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Post;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * The posts of a posts tab (all, announced, pinned, archived, drafts, scheduled, a team's): one
 * card per post (title, author and time, tile image, badges, likes, views and acknowledgements)
 * and, while more may follow, a footer row that asks for the next page when it comes into view.
 */
public class ProjectPostAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    /**
     * The footer is recognised by position alone, since getItemViewType returns this for index
     * feeds.size().
     */
    private static final int TYPE_FOOTER = 2;

    public final BaseActivity activity;
    public final Context context;
    /**
     * This is the adapter's own list; changes to the caller's list show only after setFeedList.
     */
    public final ArrayList<Post> feeds = new ArrayList<>();
    public final EmptyRecyclerView recyclerView;
    public final OnLoadMoreListener loadMoreListener;
    public final View.OnClickListener clickListener;
    public final OnItemClick itemClickListener;
    private final LayoutInflater inflater;
    /** The colour of the links in the author line, as "#RRGGBB". */
    public final String linkColor;
    /** Drafts and scheduled posts have no likes, reactions or views yet. */
    public boolean isScheduleOrDraftPost;
    public boolean footerShown;
    /**
     * Worked out once in the constructor from Utility.isServerVersion14_2; when false, no row
     * shows the acknowledgement layout.
     */
    private final boolean ackEnabled;
    /** The tile's look as inflated, for rows that show a title's initial. */
    private ColorStateList tileTextColors;
    private Typeface tileTypeface;
    private Drawable.ConstantState tileBackground;

    public ProjectPostAdapterNew(BaseActivity activity, Context context, ArrayList<Post> list, EmptyRecyclerView recyclerView,
                                 OnLoadMoreListener loadMoreListener, View.OnClickListener clickListener,
                                 OnItemClick itemClickListener) {
        this.activity = activity;
        this.context = context != null ? context : activity;
        // The passed list is copied, so it must not be null.
        this.feeds.addAll(list);
        this.recyclerView = recyclerView;
        this.loadMoreListener = loadMoreListener;
        this.clickListener = clickListener;
        this.itemClickListener = itemClickListener;
        this.inflater = LayoutInflater.from(this.context);
        // The alpha byte is masked off before formatting; for example, 0xFF1A73E8 & 0xFFFFFF gives
        // "#1A73E8".
        this.linkColor = String.format("#%06X", ContextCompat.getColor(this.context, AppResources.color.theme_color) & 0xFFFFFF);
        this.ackEnabled = Utility.isServerVersion14_2(this.context);
    }

    public void setFeedList(ArrayList<Post> list) {
        feeds.clear();
        feeds.addAll(list);
        // The whole list is redrawn, including the footer when footerShown is true.
        notifyDataSetChanged();
    }

    /** true keeps a footer row after the posts (more may be loaded), false drops it. */
    public void setNoFooter(boolean isFooter) {
        // Nothing is notified here, so the change appears at the next notify or setFeedList.
        this.footerShown = isFooter;
    }

    @Override
    public int getItemCount() {
        // The footer counts as one extra item only while footerShown is true.
        return footerShown ? feeds.size() + 1 : feeds.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == feeds.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a post's id changes whenever posts before it are added or removed.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            ProjectPostViewHolder holder = new ProjectPostViewHolder(this, inflater.inflate(AppResources.layout.company_news_item, parent, false));
            // The first item row records the tile's inflated look. bindTile restores it on rows
            // that show an initial, because an earlier icon post may have recoloured a recycled
            // row.
            if (tileTextColors == null) {
                tileTextColors = holder.tileTextView.getTextColors();
                tileTypeface = holder.tileTextView.getTypeface();
                Drawable background = holder.tileTextLayout.getBackground();
                // The ConstantState is kept, not the drawable, so each row gets its own drawable
                // from newDrawable.
                tileBackground = background != null ? background.getConstantState() : null;
            }
            return holder;
        }
        View view = inflater.inflate(AppResources.layout.old_feeds_footer_layout, parent, false);
        TextView text = view.findViewById(AppResources.ViewIds.old_feeds_id);
        text.setText(context.getString(R.string.fetching_older));
        MAThemeUtil.INSTANCE.setThemColorTextSelector(text);
        MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) view.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar));
        // The footer needs no fields, so a bare anonymous holder is enough.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            bindFooter(position);
            return;
        }
        ProjectPostViewHolder row = (ProjectPostViewHolder) holder;
        Post post = feeds.get(position);

        // The translated title is used only while translation is on and a translated title exists.
        String title = post.isShowingTranslatedlText && !TextUtils.isEmpty(post.postTitleTranslatedText)
                ? post.postTitleTranslatedText : post.name;
        row.companyTitleView.setText(KUtility.INSTANCE.fromHtml(title == null ? "" : title));

        // The name, time and photo of the last updater are preferred, falling back to the
        // creator's.
        String author = !TextUtils.isEmpty(post.updatedByName) ? post.updatedByName : post.creatorName;
        row.createdByView.setText(author == null ? "" : author);
        // An updatedAt of "0" counts as absent, so createdAt is shown instead.
        String time = !TextUtils.isEmpty(post.updatedAt) && !"0".equals(post.updatedAt) ? post.updatedAt : post.createdAt;
        // Scheduled posts show their scheduled time rather than their update or creation time.
        if (post.isScheduled && post.scheduledOn > 0) {
            row.createdAtView.setText(TimeUtility.formatTime(post.scheduledOn));
        } else if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
            row.createdAtView.setText(TimeUtility.formatTime(Long.parseLong(time)));
        } else {
            row.createdAtView.setText("");
        }

        String photo = !TextUtils.isEmpty(post.updatedByImgUrl) ? post.updatedByImgUrl : post.creatorImgUrl;
        if (row.profileImage != null) {
            if (!TextUtils.isEmpty(photo) && !Utility.isDefaultPhoto(photo)) {
                // Only spaces are percent-encoded before the URL is parsed.
                row.profileImage.setImageURI(Uri.parse(photo.replace(" ", "%20")));
            } else {
                // Uri.EMPTY clears a recycled row's earlier photo when the post has none or the
                // default one.
                row.profileImage.setImageURI(Uri.EMPTY);
            }
        }

        bindTile(row, post);

        row.announcementChip.setVisibility(post.isAnnouncement || post.isCompanyAnnouncement ? View.VISIBLE : View.GONE);
        row.mustReadChip.setVisibility(post.isCompanyMustRead || post.isDepartmentMustRead ? View.VISIBLE : View.GONE);
        row.postAlertChip.setVisibility(post.isAlertPost ? View.VISIBLE : View.GONE);
        row.archivedChip.setVisibility(post.isArchived ? View.VISIBLE : View.GONE);
        row.podcastIcon.setVisibility(post.isVoiceEnabled && !TextUtils.isEmpty(post.voiceUrl) ? View.VISIBLE : View.GONE);

        // In draft or scheduled mode the like and view views are not bound at all.
        if (!isScheduleOrDraftPost) {
            row.likeView.setTag(post);
            row.likeView.setOnClickListener(clickListener);
            // Long presses are wired only when the shared click listener also implements
            // OnLongClickListener.
            if (clickListener instanceof View.OnLongClickListener) {
                row.likeView.setOnLongClickListener((View.OnLongClickListener) clickListener);
            }
            // A count of zero shows an empty label instead of "0".
            row.likeView.setText(post.likeCount > 0 ? String.valueOf(post.likeCount) : "");
            if (post.canShowViewCount && post.viewsCount > 0) {
                row.viewLayout.setVisibility(View.VISIBLE);
                row.viewCount.setText(String.valueOf(post.viewsCount));
            } else {
                row.viewLayout.setVisibility(View.GONE);
            }
        }

        boolean needsAck = ackEnabled && post.isAckRequired;
        row.ackLayout.setVisibility(needsAck ? View.VISIBLE : View.GONE);
        if (needsAck) {
            // Once the post is acknowledged the button is hidden, but the count stays visible.
            row.ackButton.setVisibility(post.isAcknowledge ? View.GONE : View.VISIBLE);
            row.ackButton.setTag(post);
            row.ackButton.setOnClickListener(clickListener);
            row.ackCountView.setText(post.ackCount > 0 ? String.valueOf(post.ackCount) : "");
        }

        // This captures the position at bind time, which is what onItemClick receives even if the
        // list later shifts.
        final int rowPosition = position;
        row.itemView.setTag(post);
        row.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(v, rowPosition);
            // The item listener runs first, then the post's detail screen opens.
            openPost(post);
        });
    }

    /** A row opens its post's page, as the fragment's comment button does (BasePost1Fragment). */
    private void openPost(Post post) {
        Intent intent = new Intent(context, NewReaderPostDetailActivity.class);
        intent.putExtra("id", post.id);
        intent.putExtra("type", 3);
        intent.putExtra("post_type", "P");
        intent.putExtra("isFromLink", true);
        intent.putExtra("headertitle", post.name != null ? post.name : "");
        intent.putExtra("showHeaderBar", true);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).isActivityPerformed = true;
        }
        context.startActivity(intent);
    }

    /** The tile: the post's icon (name:background:text colours), its image, or its title's initial. */
    private void bindTile(ProjectPostViewHolder row, Post post) {
        String tile = post.tile_image;
        // iconProperties is split on ":". For "star:#FF0000", the background turns red, the
        // missing text colour throws and is caught, and the text colour stays as it was.
        if (!TextUtils.isEmpty(post.iconProperties)) {
            String[] icon = post.iconProperties.split(":");
            row.tileImage.setVisibility(View.GONE);
            row.tileTextLayout.setVisibility(View.VISIBLE);
            try {
                row.tileTextLayout.setBackgroundColor(android.graphics.Color.parseColor(icon[1]));
                row.tileTextView.setTextColor(android.graphics.Color.parseColor(icon[2]));
            } catch (RuntimeException ignored) {
                // colours missing or malformed: the layout's colours stay
            }
            // icon[0] always exists, because split returns at least one element.
            row.tileTextView.setTypeface(com.ms.engage.widget.TextDrawable.getFont(context, icon[0]));
            row.tileTextView.setText(Utility.getStringResourceByName(context, icon[0]));
        } else if (!TextUtils.isEmpty(tile) && !Utility.isDefaultPostUrl(tile)) {
            row.tileTextLayout.setVisibility(View.GONE);
            row.tileImage.setVisibility(View.VISIBLE);
            String url = tile.startsWith("http") ? tile : "https://" + Engage.domain + "." + Engage.url + tile;
            row.tileImage.setImageURI(Uri.parse(url));
        } else {
            row.tileImage.setVisibility(View.GONE);
            row.tileTextLayout.setVisibility(View.VISIBLE);
            // The typeface, text colour and background recorded from the first inflated row are
            // put back before the initial is set.
            row.tileTextView.setTypeface(tileTypeface);
            row.tileTextView.setTextColor(tileTextColors);
            row.tileTextLayout.setBackground(tileBackground != null ? tileBackground.newDrawable(context.getResources()) : null);
            String name = post.name == null ? "" : post.name.trim();
            // The initial is taken after trimming; for example, " news" shows "N", and a blank
            // name shows nothing.
            row.tileTextView.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        }
    }

    /** The footer asks for the next page when it is shown; with every post on screen it goes. */
    private void bindFooter(int position) {
        // With no posts, the footer neither triggers a load nor removes itself.
        if (feeds.isEmpty()) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // If the first and last posts are both fully visible, the whole list fits on screen and
        // nothing scroll-driven can follow, so the footer is dropped.
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition() + 1 >= feeds.size()
                && ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition() == 0) {
            footerShown = false;
            // The notify is posted 200 ms later because the adapter must not be notified while
            // RecyclerView is binding.
            new Handler(Looper.getMainLooper()).postDelayed(this::notifyDataSetChanged, 200);
        } else if (loadMoreListener != null && position == feeds.size()) {
            loadMoreListener.onLoadMore();
        }
    }
}
