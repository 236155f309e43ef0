/*
 * Shows a searchable list of tasks, with an optional extra row at the end that triggers loading
 * more tasks. The screen supplies tasks through the constructor, setData or setTasksList, which
 * fill both items (the shown rows) and allItems (the full set). The filter matches against
 * allItems and replaces items, and a search with few results also asks the server for more through
 * the activity's cache listener. The noHeader flag adds the footer row to the count. Binding that
 * footer either turns it off through a posted runnable or calls the activity's load-more hook. The
 * activity passed in must implement both ICacheModifiedListener and OnLoadMoreListener.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.Task;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R$string;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Vector;

import ms.imfusion.comm.ICacheModifiedListener;

public class TaskRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final int layoutResId;
    /**
     * The context is held softly and dereferenced at each inflate and bind, so it must still be
     * alive while rows are drawn.
     */
    public final SoftReference contextRef;
    /**
     * Rows currently shown. A filter replaces this vector with its results, so it can differ from
     * allItems.
     */
    public Vector items;
    /** Every task the screen gave; a search filters these into items. */
    public Vector allItems = new Vector();
    public WeakReference activityRef = null;
    /**
     * When true, one extra row of view type 2 follows the tasks. It starts true only for non-empty
     * initial data.
     */
    public boolean noHeader;
    public final ICacheModifiedListener cacheListener;
    public final OnLoadMoreListener loadMoreListener;
    public final LinearLayoutManager layoutManager;
    public taskFilter filter;
    public String currentBucket = "";
    public String projectID = "";

    /**
     * With null data, items stays null and the footer flag stays false.
     */
    public TaskRecyclerViewAdapter(Activity activity, Context c, int layoutResourceId, Vector<AdvancedTask> data, RecyclerView recyclerView) {
        this.layoutResId = layoutResourceId;
        this.contextRef = new SoftReference(c);
        if (data != null) {
            items = new Vector(data);
            allItems = new Vector(data);
            if (data.size() == 0)
                noHeader = false;
            else
                noHeader = true;
        }
        this.activityRef = new WeakReference(activity);
        // Both listeners are casts of the same activity, so an activity lacking either interface
        // throws ClassCastException here.
        cacheListener = (ICacheModifiedListener) activityRef.get();
        loadMoreListener = (OnLoadMoreListener) activityRef.get();
        // The layout manager must be a LinearLayoutManager; the footer logic reads its visible
        // positions.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    public void setNoHeader(boolean value) {
        this.noHeader = value;
    }

    // Return the size of your itemsList (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The footer adds one to the count. For example, 12 tasks with noHeader true gives 13
        // rows, the last being the footer.
        if (noHeader)
            return this.items.size() + 1;
        else
            return this.items.size();
    }

    public Object getCurrentItem(int position) {
        return items.get(position);
    }

    /**
     * Returns null for the footer position, which equals items.size(), instead of throwing.
     */
    public Task getData(int position) {
        if (position < this.items.size())
            return (Task) items.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the row slot, not the task.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the footer, which sits exactly at index items.size(). All other rows are type
        // 1 tasks.
        if (noHeader && (this.items.size() == position))
            return 2;
        else
            return 1;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == 1) {
            TaskItemHolder viewHolder;
            // inflate the layout
            View convertView = LayoutInflater.from((Context) contextRef.get()).inflate(layoutResId, viewGroup, false);
            // create ViewHolder
            viewHolder = new TaskItemHolder(this, convertView);

            return viewHolder;
        } else {
            // Any view type other than 1 gets the older-items footer layout.
            return new FetchingOlderViewHolder2(this, LayoutInflater.from((Context) contextRef.get()).inflate(AppResources.layout.old_feeds_footer_layout, viewGroup, false));
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        if (viewHolder.getItemViewType() == 1) {
            String strTitle = ((AdvancedTask) items.get(position)).title;
            String priorityID = ((AdvancedTask) items.get(position)).priorityID;
            int priority = ((AdvancedTask) items.get(position)).priority;
            TaskItemHolder holder = (TaskItemHolder) viewHolder;

            // The priority bar looks up the task's priority id in the cache. An unknown or empty
            // entry, or a null id, uses the colour for the "none" priority.
            if (priorityID != null) {
                String[] val = TaskCache.taskPriorityList.get(priorityID);
                if (val == null || val.length == 0) {
                    holder.priorityView.setBackgroundColor(Color.parseColor(TaskCache.getTaskPriorityColor(((Context) contextRef.get()).getString(R$string.str_none))));
                } else {
                    // Index 1 of the cached entry is parsed as a colour string, so a malformed
                    // value makes Color.parseColor throw.
                    holder.priorityView.setBackgroundColor(Color.parseColor(val[1]));
                }
            } else {
                holder.priorityView.setBackgroundColor(Color.parseColor(TaskCache.getTaskPriorityColor(((Context) contextRef.get()).getString(R$string.str_none))));
            }
            holder.titleText.setText(KUtility.INSTANCE.fromHtml(strTitle));
            // Links in the title are made clickable using the activity, so the activity reference
            // must still be alive.
            Utility.linkifyTextView(holder.titleText, (Context) activityRef.get(), false, true);

            holder.secondaryText.setVisibility(View.GONE);


            // priority 0 gets the overdue background and 1 gets the today background, both at
            // alpha 100 of 255. Any other value is transparent, which also clears colours left on
            // recycled rows.
            switch (priority) {
                case 0:
                    holder.itemView.setBackgroundColor(((Context) contextRef.get()).getResources().getColor(AppResources.color.task_overdue));
                    holder.itemView.getBackground().setAlpha(100);
                    break;
                case 1:
                    holder.itemView.setBackgroundColor(((Context) contextRef.get()).getResources().getColor(AppResources.color.task_today));
                    holder.itemView.getBackground().setAlpha(100);
                    break;
                default:
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    break;
            }
        } else {
            // With no tasks there is nothing to page, so the footer is left unchanged.
            if (items.size() == 0) return;
            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            // The footer is removed when the list is scrolled to its end and the count is not
            // a multiple of 10. The removal is posted to a Handler so the change does not happen during
            // binding.
            if (lastVisibleItemPosition + 1 >= this.items.size() && this.items.size() % 10 != 0) {
                // Example: 23 tasks with the last fully visible index 22 gives 23 >= 23 and 23 %
                // 10 = 3, so the footer is dropped. With 30 tasks, 30 % 10 = 0 keeps it.
                noHeader = false;
                TaskAdapterRefreshRunnable refreshRunnable = new TaskAdapterRefreshRunnable(this);
                Handler handler = new Handler();
                handler.post(refreshRunnable);
            } else {
                // When the row just above the footer is the last visible one, the activity is
                // asked to load more tasks.
                int lastItem = layoutManager.findLastVisibleItemPosition();
                if (lastItem == position - 1) {
                    if (loadMoreListener != null)
                        loadMoreListener.onLoadMore();
                }
            }

        }


    }

    /**
     * Unlike setTasksList, this does not call notifyDataSetChanged, so the caller must refresh the
     * list. Neither setter changes noHeader.
     */
    public void setData(Vector<AdvancedTask> newData) {
        if (newData != null) {
            if (items == null)
                items = new Vector();
            items.clear();
            items.addAll(newData);
            allItems.clear();
            allItems.addAll(newData);
        }
    }

    /**
     * Needs items to be non-null already, as it clears it without creating it.
     */
    public void setTasksList(Vector<AdvancedTask> tempList) {
        if (tempList != null) {
            this.items.clear();
            this.items.addAll(tempList);
            allItems.clear();
            allItems.addAll(tempList);
            notifyDataSetChanged();
        }
    }

    public void setLoading(boolean isLoading) {
    }

    @Override
    public Filter getFilter() {
        // One filter is reused, so its lastConstraint and resultCount carry over between searches.
        if (filter == null) filter = new taskFilter();

        return filter;
    }

    public void setCurrentBucket(String currentBucket) {
        this.currentBucket = currentBucket;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public class taskFilter extends Filter {
        public int resultCount = 0;
        public CharSequence lastConstraint = "";

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // The query is lowercased but not trimmed. Only the emptiness check trims it, so a
            // leading space stops every word from matching.
            String filterString = (constraint == null ? "" : constraint.toString().toLowerCase());

            FilterResults results = new FilterResults();

            Vector list = new Vector<>();
            // A blank query returns a copy of all tasks.
            boolean flag = TextUtils.isEmpty(filterString.trim());
            if (!flag) {
                // Filtering works on allItems, not on items, which publishResults replaces, so each
                // filter starts from the full list.
                if (!allItems.isEmpty()) {
                    // A task matches when any space-separated word of its lowercased title starts
                    // with the query. For example, "log" matches "Fix login page", but "login
                    // page" matches no single word and so misses.
                    for (int index = 0; index < allItems.size(); index++) {
                        AdvancedTask item = (AdvancedTask) allItems.get(index);
                        String title = item.title.toLowerCase();
                        String[] items = title.split(" ");
                        for (int i = 0; i < items.length; i++) {
                            if (items[i].startsWith(filterString) || items[i].equalsIgnoreCase(filterString)) {
                                list.add(item);
                                break;
                            }
                        }
                    }
                }
                results.values = list;
                results.count = list.size();
            } else {
                // A blank query returns a new vector holding every task, so the list is restored
                // in full.
                list.addAll(allItems);
                results.values = list;
                results.count = allItems.size();
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // The footer is shown for any non-empty result and hidden for none.
            if (filterResults.values != null) {
                items = (Vector) filterResults.values;
                resultCount = filterResults.count;
                if (resultCount == 0)
                    noHeader = false;
                else
                    noHeader = true;
            }
            notifyDataSetChanged();
            // A search with three or fewer local matches sends a server task search, page 1, in
            // the current bucket and project. It does so only when the previous query was
            // non-empty and differs from this one, ignoring case. The very first search therefore
            // never sends one.
            if (resultCount <= 3) {
                if (lastConstraint != null && lastConstraint.length() > 0 && charSequence.length() > 0 && !lastConstraint.toString().equalsIgnoreCase(charSequence.toString()))
                    RequestUtility.searchAdvancedTaskRequest(cacheListener, 326, currentBucket, 1, charSequence.toString(), projectID);
            }
            // Stored after the check, so the comparison above always sees the previous query.
            lastConstraint = charSequence;
        }
    }
}
