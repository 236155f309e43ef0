/*
 * Shows a list of lightweight office locations in a RecyclerView, one row per location, and sends
 * every tap through a ClickDispatcher built with this adapter. setData copies the given list but
 * sends no change notice, so a caller that replaces the data after the list is shown must notify
 * the adapter itself.
 */
package com.ms.engage.ui.company.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.ClickDispatcher;
import com.ms.engage.R;
import com.ms.engage.databinding.LocationListItemBinding;
import com.ms.engage.model.OfficeLocationModelLite;
import com.ms.engage.ui.BaseActivity;
import java.util.ArrayList;

/**
 * Rows of office locations by id and name: each row carries its model as tag and its name under
 * the locationItem key, and a tap goes to the screen's click handling.
 */
public class LocationAdapterLite extends RecyclerView.Adapter<LocationAdapterLite.LocationHolder> {

    /** The screen that shows the list and handles a tapped row. */
    public final BaseActivity activity;
    /**
     * A copy of the caller's list; a null list gives no rows.
     */
    private final ArrayList<OfficeLocationModelLite> dataList = new ArrayList<>();

    public LocationAdapterLite(BaseActivity activity, ArrayList<OfficeLocationModelLite> list) {
        this.activity = activity;
        setData(list);
    }

    public void setData(ArrayList<OfficeLocationModelLite> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public LocationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context.
        return new LocationHolder(LocationListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationHolder holder, int position) {
        OfficeLocationModelLite model = dataList.get(position);
        String name = model.name == null ? "" : model.name;
        holder.binding.title.setText(name);
        holder.binding.additional.setVisibility(View.GONE);
        holder.binding.mustReadLayout.setVisibility(View.GONE);
        // The row view carries the model as its plain tag and the name, empty when null, under
        // R.id.locationItem.
        holder.binding.locationItem.setTag(model);
        holder.binding.locationItem.setTag(R.id.locationItem, name);
        // A new dispatcher is made on each bind and holds this adapter rather than the row's
        // model; the model travels on the view's tag.
        holder.binding.locationItem.setOnClickListener(new ClickDispatcher(this, 21));
    }

    static final class LocationHolder extends RecyclerView.ViewHolder {
        final LocationListItemBinding binding;

        LocationHolder(LocationListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
