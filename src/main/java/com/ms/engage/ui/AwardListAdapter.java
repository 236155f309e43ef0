/*
 * Shows award view models as cards in a RecyclerView, followed by an optional loading footer row
 * that asks for more data whenever it comes into view. The constructor copies the initial models
 * and turns the footer on only when at least one model was given. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all assume the footer sits at index items.size(). Card
 * rows are built and filled by AwardListViewHolder with the shared click listener, and attaching
 * the footer to the window triggers loadMoreListener.
 */
package com.ms.engage.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.model.AwardListViewModel;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AwardListAdapter extends RecyclerView.Adapter {

    /**
     * Raw list so that setData can swap in a new list; positions 0 to size-1 are awards and index
     * size is kept for the footer.
     */
    public List items = new ArrayList<>();
    public final View.OnClickListener itemClickListener;
    public final OnLoadMoreListener loadMoreListener;
    /**
     * When true the count includes one extra footer row: with 3 awards, getItemCount returns 4 and
     * position 3 becomes the footer.
     */
    public boolean footerFlag = true;

    public AwardListAdapter(List<AwardListViewModel> models, View.OnClickListener onClickListener, OnLoadMoreListener loadMoreListener) {
        this.itemClickListener = onClickListener;
        this.loadMoreListener = loadMoreListener;
        if (models != null) {
            items.addAll(models);
        }
        // A null or empty start hides the footer, so a list with nothing in it never shows the
        // footer and never triggers loading more.
        if (models == null || models.isEmpty()) {
            footerFlag = false;
        }
    }


    @Override
    public int getItemCount() {
        if (footerFlag) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position after the last award holds the loading footer.
        if (position == items.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Footer rows (type 1) need no binding; only card rows read from items.
        if (holder.getItemViewType() == 2) {
            AwardListViewModel model = (AwardListViewModel) items.get(position);
            AwardListViewHolder cardHolder = (AwardListViewHolder) holder;
            cardHolder.bindData(model);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.awardlist_simple_itemview, parent, false);
            return new AwardListViewHolder(itemView, itemClickListener);
        } else {
            // The footer shows the fetching text and a progress bar, both tinted by the app theme
            // below.
            final View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.old_feeds_footer_layout, parent, false);
            ((TextView) footerView.findViewById(R.id.old_feeds_id)).setText(R.string.fetching_older);
            FooterAwardHolder footerAwardHolder = new FooterAwardHolder(footerView);


            TextView textView = footerView.findViewById(R.id.old_feeds_id);
            MAThemeUtil.INSTANCE.setThemColorTextSelector(textView);
            ProgressBar progressBar = footerView.findViewById(R.id.old_feeds_footer_progressbar);
            MAThemeUtil.INSTANCE.setProgressBarColor(progressBar);
            return footerAwardHolder;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // This runs every time the footer is attached, including after it scrolls off and back, so
        // the listener can be called more than once.
        if (holder instanceof FooterAwardHolder) {
            if (loadMoreListener != null)
                loadMoreListener.onLoadMore();
        }
    }

    /**
     * Does not notify; the new count takes effect at the next change notification, such as the one
     * in setData.
     */
    public void setFooterFlag(boolean flag) {
        footerFlag = flag;
    }

    /**
     * Replaces the list reference rather than copying it, and leaves footerFlag unchanged.
     */
    public void setData(List<AwardListViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class FooterAwardHolder extends RecyclerView.ViewHolder {
        public FooterAwardHolder(View itemView) {
            super(itemView);
        }
    }
}
