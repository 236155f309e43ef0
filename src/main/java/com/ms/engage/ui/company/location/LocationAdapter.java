/*
 * Backs a RecyclerView whose items are office locations or people mixed in one list, followed by a
 * footer row while isFooter is on. Two lists are kept: dataList is what the rows show, and
 * mainList is the full list that a search narrows. setData refreshes mainList only when no search
 * is on, getFilter reads mainList and writes its matches into dataList, and setFilterString(false)
 * copies mainList back. Searching also turns the footer off, and attaching the footer calls the
 * load-more listener, so no new page is requested while results are filtered.
 */
package com.ms.engage.ui.company.location;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.R;
import com.ms.engage.databinding.LocationListItemBinding;
import com.ms.engage.databinding.LocationUserItemBinding;
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding;
import com.ms.engage.model.OfficeLocationModel;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of office locations (and of people, where a list holds them): a location row carries its
 * model as tag and its name under the locationItem key, a person row the person's id; taps go to
 * the listener. A footer row asks for the next page while isFooter is on.
 */
public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type follows each item's class, with the footer at the position just past the data.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_USER = 1;
    private static final int TYPE_FOOTER = 2;

    /** The screen that shows the list. */
    public final Activity activity;
    private final Context context;
    private final View.OnClickListener listener;
    private final OnLoadMoreListener loadMoreListener;
    /**
     * What the rows show: either the full list or the search matches while filtering.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();
    /** The list before a search narrowed it, shown again when the search ends. */
    private final ArrayList<Object> mainList = new ArrayList<>();
    /**
     * Adds one row past the data; setFooter and setFilterString keep it off while filtering,
     * though the field can also be set directly.
     */
    public boolean isFooter = false;
    /**
     * True between setFilterString(true) and setFilterString(false); while true, setData leaves
     * mainList alone.
     */
    private boolean isFiltered = false;

    /** The last argument is the view model or screen that loads the list. */
    public LocationAdapter(Activity activity, ArrayList<?> list, View.OnClickListener listener,
                           OnLoadMoreListener loadMoreListener, Context context, Object source) {
        this.activity = activity;
        this.listener = listener;
        this.loadMoreListener = loadMoreListener;
        this.context = context;
        // Both lists start as copies of the given list, and a null list leaves both empty.
        setData(list);
        setDataMain(list);
    }

    /**
     * Copies the list, so later changes to the caller's list do not change the rows; no change
     * notice is sent, so the caller must notify the adapter.
     */
    public void setData(ArrayList<?> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // During a search the new rows are results, and they must not replace the full list that
        // ending the search restores.
        if (!isFiltered) {
            mainList.clear();
            mainList.addAll(dataList);
        }
    }

    /** The whole list behind search results. */
    public void setDataMain(ArrayList<?> list) {
        mainList.clear();
        if (list != null) {
            mainList.addAll(list);
        }
    }

    /** Whether the rows are search results (no paging footer then). */
    public void setFilterString(boolean filtered) {
        if (isFiltered && !filtered) {
            // The search ended: the whole list comes back.
            dataList.clear();
            dataList.addAll(mainList);
            notifyDataSetChanged();
        }
        // Turning filtering on changes no rows by itself; the rows change when the filter
        // publishes its results.
        isFiltered = filtered;
        if (filtered) {
            // The footer goes off with filtering but does not come back when filtering ends;
            // setFooter has to be called again.
            isFooter = false;
        }
    }

    public void setFooter(boolean show) {
        isFooter = show && !isFiltered;
    }

    @Override
    public int getItemCount() {
        // For example, 20 items with the footer on give 21 rows, with the footer at position 20.
        return isFooter ? dataList.size() + 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position dataList.size() exists only when isFooter is on, so it marks the footer row.
        if (position == dataList.size()) {
            return TYPE_FOOTER;
        }
        // Anything that is not an EngageUser is bound as a location and cast to
        // OfficeLocationModel in onBindViewHolder.
        return dataList.get(position) instanceof EngageUser ? TYPE_USER : TYPE_LOCATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_USER) {
            return new UserHolder(LocationUserItemBinding.inflate(inflater, parent, false));
        }
        if (viewType == TYPE_FOOTER) {
            OldFeedsFooterLayoutBinding binding = OldFeedsFooterLayoutBinding.inflate(inflater, parent, false);
            // The footer text is set once, when the holder is created.
            binding.oldFeedsId.setText(context.getString(R.string.fetching_older));
            return new FooterHolder(binding);
        }
        return new LocationHolder(LocationListItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocationHolder) {
            OfficeLocationModel model = (OfficeLocationModel) dataList.get(position);
            LocationListItemBinding binding = ((LocationHolder) holder).binding;
            String name = model.name == null ? "" : model.name;
            binding.title.setText(name);
            binding.additional.setVisibility(View.GONE);
            binding.mustReadLayout.setVisibility(View.GONE);
            // The click listener receives the row view, whose plain tag is the model and whose
            // R.id.locationItem tag is the name, empty when the model has none.
            binding.locationItem.setTag(model);
            binding.locationItem.setTag(R.id.locationItem, name);
            binding.locationItem.setOnClickListener(listener);
        } else if (holder instanceof UserHolder) {
            EngageUser user = (EngageUser) dataList.get(position);
            LocationUserItemBinding binding = ((UserHolder) holder).binding;
            binding.userName.setText(user.name);
            // Without an image URL the icon shows instead of the picture; both visibilities are
            // set on every bind, so a recycled row never keeps the other state.
            if (user.imageUrl != null && !user.imageUrl.isEmpty()) {
                binding.userImg.setImageURI(user.imageUrl);
                binding.userImg.setVisibility(View.VISIBLE);
                binding.icon.setVisibility(View.GONE);
            } else {
                binding.userImg.setVisibility(View.GONE);
                binding.icon.setVisibility(View.VISIBLE);
            }
            // A person row's tag is the user's id, not the user object.
            binding.userItem.setTag(user.id);
            binding.userItem.setOnClickListener(listener);
        }
    }

    /** Narrows the rows to the names containing the query; an empty query shows the whole list. */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query is trimmed, and both query and names are lower-cased in the default
                // locale, so "  par " matches "Paris".
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                ArrayList<Object> matches = new ArrayList<>();
                // Always searches mainList rather than the current rows, so each query filters the
                // full list afresh; items without a name match only the empty query.
                for (Object item : mainList) {
                    String name = item instanceof OfficeLocationModel ? ((OfficeLocationModel) item).name
                            : item instanceof EngageUser ? ((EngageUser) item).name : null;
                    if (query.isEmpty() || (name != null && name.toLowerCase(Locale.getDefault()).contains(query))) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                dataList.clear();
                if (results.values != null) {
                    // Replaces the rows with the matches; Filter runs performFiltering on a worker
                    // thread and this method on the main thread.
                    dataList.addAll((ArrayList<Object>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A visible footer asks for the next page.
        if (holder instanceof FooterHolder && loadMoreListener != null) {
            // This fires each time a footer is attached, so scrolling the footer back into view
            // asks for a page again.
            loadMoreListener.onLoadMore();
        }
    }

    static final class LocationHolder extends RecyclerView.ViewHolder {
        final LocationListItemBinding binding;

        LocationHolder(LocationListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class UserHolder extends RecyclerView.ViewHolder {
        final LocationUserItemBinding binding;

        UserHolder(LocationUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class FooterHolder extends RecyclerView.ViewHolder {
        final OldFeedsFooterLayoutBinding binding;

        FooterHolder(OldFeedsFooterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
