/*
 * A RecyclerView adapter that lists access-history entries and, while a footer is enabled, adds
 * one extra footer row after them that drives paging. Entry rows show an icon and title picked
 * from the entry's access type, plus the formatted access time followed by the access text. When
 * the footer is bound, it either schedules a LoadMoreRunnable (everything is already visible) or
 * calls the load-more listener (the footer sits just past the last visible row). The adapter keeps
 * its own copy of the entries. setData and setFooter replace that copy or toggle the footer.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.os.Handler;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.model.AccessModel;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;

public class AccessHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read during footer binding to learn which rows are visible, so its layout manager must be a
     * LinearLayoutManager or the cast in onBindViewHolder fails.
     */
    public final EmptyRecyclerView recyclerView;

    public final OnLoadMoreListener loadMoreListener;
    /**
     * Starts true, so a new adapter reports one row more than it has entries until
     * setFooter(false) is called.
     */
    public boolean hasFooter = true;

    public final Context context;
    public final ArrayList<AccessModel> items = new ArrayList<>();

    public AccessHistoryAdapter(Context context, ArrayList<AccessModel> items, OnLoadMoreListener loadMoreListener, EmptyRecyclerView recyclerView) {
        this.context = context;
        this.items.addAll(items);
        this.loadMoreListener = loadMoreListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // With 3 entries and the footer on, the count is 4: positions 0 to 2 are entries and
        // position 3 is the footer.
        return hasFooter ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the footer and type 1 an entry. The footer is the only position equal to the
        // entry count, so with the footer off, type 2 is never asked for.
        return position == items.size() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder.getItemViewType() == 1){
            AccessModel obj = items.get(position);
            // Both the placeholder icon and the title text come from the same accessType value.
            int resId = UiUtility.getAccessHistoryIcon(obj.accessType);
            DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
            viewHolder.profileImage.getHierarchy().setPlaceholderImage(resId);
            Spanned fileName = KUtility.INSTANCE.fromHtml(obj.accessType);
            viewHolder.fileNameView.setText(fileName);
            // accessTime must hold a decimal number of type long, or Long.parseLong throws
            // NumberFormatException while the row is bound.
            String temp = TimeUtility.formatTime(Long.parseLong(obj.accessTime)) + " "
                    + KUtility.INSTANCE.fromHtml(obj.accessStr);
            viewHolder.byNameView.setText(temp);
        }else{
            // Footer row: hide the footer once everything is visible, otherwise ask for more items
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            mLayoutManager.findLastVisibleItemPosition();
            // With no entries the footer row is bound but does nothing, so it stays on screen and
            // no load is asked for.
            if (items.size()== 0) {
                return;
            }
            // When the last fully visible row reaches the end, the footer is dropped, and the list
            // told, by a delayed runnable rather than by changing the adapter during binding.
            if ((mLayoutManager.findLastCompletelyVisibleItemPosition()) + 1 >= items.size()) {
                new Handler().postDelayed(new LoadMoreRunnable(this),200);
            } else {
                // Example: with 10 entries the footer is at position 10. If row 9 is the last
                // visible, 9 + 1 == 10 and one more page is asked for. Without a listener nothing
                // happens.
                if((mLayoutManager.findLastVisibleItemPosition()+1 == position) && (loadMoreListener != null)){
                    loadMoreListener.onLoadMore();
                    return;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(AppResources.layout.access_history_layout, parent, false);
            return new DocumentViewHolder(this, view);
        } else {
            view = LayoutInflater.from(context).inflate(AppResources.layout.old_feeds_footer_layout, parent, false);
            return new FooterViewHolder3(this,view);
        }
    }


    /**
     * Only replaces the stored entries and sends no notify call, so the list keeps showing the old
     * rows until the caller notifies it.
     */
    public void setData(ArrayList<AccessModel> list) {
        items.clear();
        items.addAll(list);
    }

    public void setFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
        // the footer row comes or goes: the list, and its empty view, are told
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes whenever rows before it are added or
        // removed.
        return position;
    }
}
