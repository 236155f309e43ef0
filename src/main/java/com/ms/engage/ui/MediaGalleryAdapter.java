/*
 * Feeds a RecyclerView grid of media items, followed by an optional footer row whose attachment
 * asks the listener for more items. View type 1 is an item and type 2 is the footer. Thumbnails
 * are square views sized by the item's aspect ratio or fixed views cropped to half the screen
 * width, chosen from ConfigurationCache.mediaThumbnailStyle when the adapter is built. Fresco
 * loads each image, low-res preview first, with placeholders rotating through five drawables. One
 * click listener serves the menu and share views, which carry the item in their tags.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;

public class MediaGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cycled in order by getNextDrawable, one per bound item.
     */
    public static final int[] placeholderDrawables = {
            R.drawable.placeholder_1,
            R.drawable.placeholder_2,
            R.drawable.placeholder_3,
            R.drawable.placeholder_4,
            R.drawable.placeholder_5};
    public final Context context;
    public ArrayList<MediaGalleryItem> items = new ArrayList<>();
    public final OnLoadMoreListener loadMoreListener;
    public boolean loading;
    /**
     * Side length in pixels of the fixed-size thumbnails.
     */
    public final int thumbnailSize;
    public final PointF focusPoint;
    public final int smallPadding;
    public final int largePadding;
    public final int mediumPadding;
    /**
     * Background colours for the PPT and PDF type labels.
     */
    public final int pptColor, pdfColor;
    public final View.OnClickListener clickListener;
    public boolean showFooter;
    /**
     * Static, so the rotation is shared by every adapter instance; each constructor resets it to
     * 0.
     */
    public static int drawableIndex;
    /**
     * Read once at construction, while processView reads the same setting again on every bind.
     */
    public final boolean squareThumbnails = ConfigurationCache.mediaThumbnailStyle == 1;

    public MediaGalleryAdapter(Context context, ArrayList<MediaGalleryItem> data, OnLoadMoreListener loadMoreListener, RecyclerView recyclerView, View.OnClickListener clickListener, MediaGalleryListFragment mediaGalleryListFragment) {
        this.showFooter = false;

        this.items.addAll(data);
        this.context = context;
        this.loadMoreListener = loadMoreListener;
        this.clickListener = clickListener;
        loading = false;

        // The footer row starts out visible only when the first data set is not empty.
        if (!data.isEmpty())
            showFooter = true;

        // Half the screen width after 24dp of margin. For example, 1080px wide at density 3 gives
        // 24dp = 72px, so (1080 - 72) / 2 = 504px.
        this.thumbnailSize = (UiUtility.getDisplayPixelWidth(context) - UiUtility.dpToPx(context,12+12))/2;
        // Centred horizontally and at the top, so the crop keeps the top of the image.
        this.focusPoint = new PointF(0.5f,0f);
        drawableIndex = 0;

        this.smallPadding = UiUtility.dpToPx(context, 12);
        this.largePadding = UiUtility.dpToPx(context, 17);
        this.mediumPadding = UiUtility.dpToPx(context, 14);
        this.pptColor = ContextCompat.getColor(context,R.color.wave_orange_color);
        this.pdfColor = ContextCompat.getColor(context,R.color.red);
    }

    /**
     * Returns the placeholder at the current index, then advances it, wrapping after the fifth.
     * For example, index 4 returns placeholder_5 and leaves 5, and the next call resets to 0 and
     * returns placeholder_1.
     */
    public static int getNextDrawable() {
        int drawable;
        try {
            if (drawableIndex > 4 || drawableIndex >= 5)
                drawableIndex = 0;

            drawable = placeholderDrawables[drawableIndex];
            drawableIndex++;
        }catch (Exception e)
        {
            drawableIndex = 0;
            drawable = placeholderDrawables[drawableIndex];
            drawableIndex++;
        }

        return drawable;
    }

    public MediaGalleryItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer.
        if(showFooter)
            return this.items.size() + 1;
        else
            return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position after the last item is the loading footer
        if (position == items.size()) {
            // Used by onCreateViewHolder and onViewAttachedToWindow to recognise the footer; it
            // only appears when showFooter adds the extra row.
            return 2;
        } else {
            return 1;
        }
    }

    public int getListSize(){
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Footer rows need no binding.
        if (viewHolder.getItemViewType() == 1) {
            MediaGalleryViewHolder holder = (MediaGalleryViewHolder) viewHolder;
            MediaGalleryItem item = getItem(position);

            if (squareThumbnails) {
                holder.squareView.setVisibility(View.VISIBLE);
                holder.fixedView.setVisibility(View.GONE);

                GenericDraweeHierarchy hierarchy = holder.squareView.getHierarchy();
                // The placeholder depends on bind order, not on position, so a rebound row may
                // show a different one.
                hierarchy.setPlaceholderImage(getNextDrawable());
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);

                // aspectRatio is a string parsed with Float.parseFloat, so it must be numeric.
                holder.squareView.setAspectRatio(Float.parseFloat(item.aspectRatio));

                processView(holder.squareView, position);
            }
            else {
                holder.fixedView.setVisibility(View.VISIBLE);
                holder.squareView.setVisibility(View.GONE);

                holder.fixedView.getLayoutParams().width = thumbnailSize;
                holder.fixedView.getLayoutParams().height = thumbnailSize;
                holder.fixedView.setMaxHeight(thumbnailSize);
                holder.fixedView.setMaxWidth(thumbnailSize);

                GenericDraweeHierarchy hierarchy = holder.fixedView.getHierarchy();
                hierarchy.setPlaceholderImage(getNextDrawable());
                processView(holder.fixedView, position);
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
                hierarchy.setActualImageFocusPoint(focusPoint);
            }

            // Matching is case-insensitive and needs a non-null type. Video shows the icon,
            // Presentation and PDF show a coloured text label, and every other type shows neither.
            if(item.type.equalsIgnoreCase("Video")) {
                holder.videoIcon.setVisibility(View.VISIBLE);
                holder.typeLabel.setVisibility(View.GONE);
            }
            else if(item.type.equalsIgnoreCase("Presentation") || item.type.equalsIgnoreCase("PDF")) {
                holder.videoIcon.setVisibility(View.GONE);
                holder.typeLabel.setVisibility(View.VISIBLE);

                if(item.type.equalsIgnoreCase("Presentation")) {
                    holder.typeLabel.setBackgroundColor(pptColor);
                    holder.typeLabel.setText("PPT");
                }
                else {
                    holder.typeLabel.setBackgroundColor(pdfColor);
                    holder.typeLabel.setText("PDF");
                }
            }
            else {
                holder.videoIcon.setVisibility(View.GONE);
                holder.typeLabel.setVisibility(View.GONE);
            }

            if(item.viewCount != null && !item.viewCount.isEmpty()) {
                holder.viewCountView.setVisibility(View.VISIBLE);
                holder.viewCountView.setText(item.viewCount);
            }
            else
                holder.viewCountView.setVisibility(View.GONE);

            if(item.isPinned)
                holder.pinnedIcon.setVisibility(View.VISIBLE);
            else
                holder.pinnedIcon.setVisibility(View.GONE);

            // Position and item are stored under separate keys so the shared click listener can
            // handle pinning and link copying.
            holder.menuView.setTag(R.id.pin_it, position);
            holder.menuView.setTag(R.id.copy_link, item);

            holder.menuView.setOnClickListener(clickListener);

            holder.shareView.setTag(item);
            holder.shareView.setOnClickListener(clickListener);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any type other than 1 gets the footer holder.
        if (viewType == 1) {
            return new MediaGalleryViewHolder(this, LayoutInflater.from(context).inflate(R.layout.media_gallery_item, viewGroup, false));
        }
        return new FetchingOlderViewHolder(LayoutInflater.from(context).inflate(R.layout.old_feeds_footer_layout, viewGroup, false));
    }

    /**
     * With no large preview URL the view is cleared. Otherwise a controller loads previewUrl first
     * and then largePreviewUrl, reusing the old controller and keeping the last image if loading
     * fails. The listener is attached only in square-thumbnail mode.
     */
    public void processView(SimpleDraweeView imageView, int position) {
        if(imageView != null) {
            MediaGalleryItem item = getItem(position);

            if (item != null) {
                if (item.largePreviewUrl == null || item.largePreviewUrl.isEmpty()) {
                    imageView.setImageURI(Uri.EMPTY);
                }
                else {
                    ControllerListener listener = new PreviewControllerListener(this, imageView, item);

                    PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                            .setLowResImageRequest(ImageRequest.fromUri(item.previewUrl)).setImageRequest(ImageRequest.fromUri(item.largePreviewUrl))
                            .setOldController(imageView.getController()).setAutoPlayAnimations(true)
                            .setRetainImageOnFailure(true);

                    if (ConfigurationCache.mediaThumbnailStyle == 1)
                        builder.setControllerListener(listener);

                    imageView.setController(builder.build());
                }
            }
            else
                imageView.setImageURI(Uri.EMPTY);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == 2) {
            // Fires on every attach of the footer row.
            loadMoreListener.onLoadMore();
        }
    }

    public void removeAndNotify(int position) {
        // The list and the RecyclerView are updated before the item is dropped from the shared
        // Cache.
        MediaGalleryItem item = items.remove(position);
        notifyItemRemoved(position);

        Cache.removeMediaGallaryItem(item);
    }

    public void setData(ArrayList<MediaGalleryItem> data) {
        // A null argument leaves the list unchanged. No notify is sent here, so the view refreshes
        // only when the caller notifies.
        if(data != null) {
            if(items == null)
                items = new ArrayList<>();

            items.clear();
            items.addAll(data);
        }
    }

    public void setIsFromProject(boolean isFromProject) {

    }

    public void setLoading(boolean loading) {
            this.loading = loading;
    }

    public void setNoFooter(boolean showFooter) {
        // Stores the given value as showFooter, which changes getItemCount by one.
        this.showFooter = showFooter;
    }
}
