/*
 * Shows a profile as one row per ProfileData section, copied from the given list at construction
 * so later changes to that list do not appear here. Each bound row rebuilds its field list from
 * the section's other entries, skipping null entries and those with empty values. setInEditMode
 * redraws every row so the edit button shows or hides; while shown, it opens the profile view's
 * edit popup for that row's section.
 */
package com.ms.engage.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.KeyValue;
import com.ms.engage.Cache.ProfileData;
import com.ms.engage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A colleague's profile as a list of sections: each section's title and its filled-in fields
 * ("label: value"); on one's own profile in edit mode each section offers its edit button.
 */
public class ColleagueInfoRecyclerAdapter extends RecyclerView.Adapter<ColleagueHeaderViewHolder> {

    private final List<ProfileData> sections = new ArrayList<>();
    public final ColleagueProfileView profileView;
    private boolean inEditMode;

    public ColleagueInfoRecyclerAdapter(List<ProfileData> fullProfile, ColleagueProfileView profileView, boolean inEditMode) {
        // A null profile gives an empty list.
        if (fullProfile != null) sections.addAll(fullProfile);
        this.profileView = profileView;
        this.inEditMode = inEditMode;
    }

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @NonNull
    @Override
    public ColleagueHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.colleague_info_expandable_header_layout, parent, false);
        return new ColleagueHeaderViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColleagueHeaderViewHolder holder, int position) {
        ProfileData section = sections.get(position);
        if (holder.headerLabel != null) holder.headerLabel.setText(section.label);
        if (holder.editView != null) {
            holder.editView.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
            // The listener is cleared outside edit mode, so a reused row can't open the popup.
            holder.editView.setOnClickListener(inEditMode ? v -> profileView.showEditProfileDataPopup(15, section) : null);
        }
        LinearLayout list = holder.itemView.findViewById(R.id.list);
        if (list == null) return;
        // Rows are reused, so old fields are removed first; otherwise the previous section's
        // fields would pile up under this one.
        list.removeAllViews();
        for (KeyValue field : section.other) {
            if (field == null || TextUtils.isEmpty(field.value)) continue;
            TextView row = new TextView(list.getContext());
            // The label falls back to the key: label "" and key "dept" with value "Sales" show
            // "dept: Sales", and with both empty just "Sales".
            String label = !TextUtils.isEmpty(field.label) ? field.label : field.key;
            row.setText(TextUtils.isEmpty(label) ? field.value : label + ": " + field.value);
            // The padding is 8 raw pixels, not dp.
            row.setPadding(0, 8, 0, 8);
            list.addView(row);
        }
    }
}
