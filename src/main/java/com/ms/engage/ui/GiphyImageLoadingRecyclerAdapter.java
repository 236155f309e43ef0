/*
 * Binds a list of GifUrl entries to square Fresco views, each autoplaying its smallUrl animation.
 * The side of each square is computed once from the display width when the adapter is built.
 * setData swaps in a copy of the given list but sends no notification, so callers such as
 * GifGridfragment.updateAdapter call notifyDataSetChanged afterwards. Every position reports view
 * type 1, which is the only type onCreateViewHolder builds.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;
import com.ms.engage.model.GifUrl;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GiphyImageLoadingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LayoutInflater inflater;
    public final Activity activity;
    public final int imageSize;
    public ArrayList items = new ArrayList<>();

    public GiphyImageLoadingRecyclerAdapter(Activity currentActivity, EmptyRecyclerView recyclerView) {
        this.activity = currentActivity;
        this.inflater = (LayoutInflater) currentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Display display = currentActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // A quarter of the screen width less 2 px, so a 1080 px wide display gives 270 - 2 = 268
        // px squares.
        this.imageSize = (size.x / 4) - 2;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only type 1 yields a holder; any other type returns null.
        if (viewType == 1) {
            // The layout is inflated from an explicit parser, which is closed as soon as the view
            // is built.
            XmlResourceParser parser = activity.getResources().getLayout(R.layout.gif_item_layout);
            View view = inflater.inflate(parser, parent, false);
            parser.close();
            holder = new ItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            ItemHolder imageHolder = (ItemHolder) holder;
            final View rootView = imageHolder.rootView;
            final SimpleDraweeView albumImageView = imageHolder.albumImageView;

            if (rootView != null || (rootView != null && !rootView.getTag().toString().equalsIgnoreCase(((GifUrl) items.get(position)).smallUrl))) {
                // The row tag records the URL now bound, and a new controller replaces the
                // previous one on each bind.
                rootView.setTag(((GifUrl) items.get(position)).smallUrl);
                GenericDraweeHierarchy gifHierarchy = albumImageView.getHierarchy();
                // The loading drawable stays visible until the gif's first frame arrives.
                gifHierarchy.setProgressBarImage(R.drawable.gif_loading_small);
                AbstractDraweeController gifController = Fresco.newDraweeControllerBuilder()
                        .setUri(((GifUrl) items.get(position)).smallUrl)
                        .setAutoPlayAnimations(true)
                        .build();
                albumImageView.setHierarchy(gifHierarchy);
                albumImageView.setController(gifController);
            }
            // Size is reapplied on every bind by mutating the existing layout params, overriding
            // the layout file's size.
            albumImageView.getLayoutParams().height = imageSize;
            albumImageView.getLayoutParams().width = imageSize;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public GifUrl getItem(int position) {
        // Returns null instead of throwing when position is past the end.
        return (items != null && position < items.size()) ? (GifUrl) items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, with 0 for positions past the end.
        return (items != null && position < items.size()) ? position : 0;
    }

    public int getListSize() {
        return items.size();
    }

    public void setData(List<GifUrl> mGiphyImages) {
        // Copies the list, so a subList view of a cache list is decoupled from later cache
        // changes.
        this.items = new ArrayList<>(mGiphyImages);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final SimpleDraweeView albumImageView;

        public ItemHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.albumImageView = rootView.findViewById(R.id.albumImage);
        }
    }
}
