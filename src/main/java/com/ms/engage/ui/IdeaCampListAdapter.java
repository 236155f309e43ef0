/*
 * Shows a paged list of idea campaigns as radio rows, with a loading row added after them while
 * hasMore is set. Binding that loading row calls the screen's onLoadMore, so the next page is
 * requested once the user scrolls to the end. The screen then calls setData, which does not
 * notify, so the redraw is up to the caller. The radio state comes from the screen's selectedId,
 * which the screen and this adapter share, and a tap writes it back before returning the result.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.model.IdeaCampaign;

import ms.imfusion.collection.MModelVector;

/**
 * The campaigns of the campaign chooser, the chosen one (the screen's selectedId) marked; a tap
 * returns the campaign's id and title ("selected_id", "selected_name") and closes the chooser.
 * While more pages exist a loading row ends the list and asks the screen for the next page.
 */
public class IdeaCampListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view types are the campaign rows and the one loading footer.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public final SelectIdeaCampaign activity;
    public final Context context;
    public MModelVector campaigns;
    /**
     * While true, getItemCount counts one footer row after the campaigns.
     */
    public boolean hasMore;

    public IdeaCampListAdapter(SelectIdeaCampaign activity, Context context, MModelVector campaigns) {
        this.activity = activity;
        this.context = context;
        // A null list becomes an empty one, so size() and get() below never meet null.
        this.campaigns = campaigns != null ? campaigns : new MModelVector();
    }

    public void setData(MModelVector campaigns) {
        this.campaigns = campaigns != null ? campaigns : new MModelVector();
    }

    @Override
    public int getItemCount() {
        // For example, 20 campaigns with hasMore true give 21 rows, and position 20 is the footer.
        return campaigns.size() + (hasMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the campaign count is the footer; when hasMore is false, no such
        // position exists.
        return position >= campaigns.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            return new IdeaCampLoadingViewHolder(this, inflater.inflate(R.layout.old_feeds_footer_layout, parent, false));
        }
        return new CampaignHolder(inflater.inflate(R.layout.select_project_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IdeaCampLoadingViewHolder) {
            // Every bind of the footer asks for another page, so rebinding it, for example after
            // notifyDataSetChanged, asks again.
            activity.onLoadMore();
            return;
        }
        CampaignHolder row = (CampaignHolder) holder;
        final IdeaCampaign campaign = (IdeaCampaign) campaigns.get(position);
        row.name.setText(campaign.getName());
        // The picture and the radio are looked up by id and may be absent from the layout, so each
        // one is checked for null.
        if (row.image != null) {
            row.image.setVisibility(View.GONE);
        }
        if (row.check != null) {
            row.check.setVisibility(View.VISIBLE);
            // A campaign with a null id never shows as checked.
            row.check.setChecked(campaign.id != null && campaign.id.equals(activity.selectedId));
            // The radio does not take taps itself, so a tap reaches the row's listener.
            row.check.setClickable(false);
        }
        row.itemView.setOnClickListener(v -> {
            activity.selectedId = campaign.id;
            // Redraws the rows so the new choice is marked before the screen closes.
            notifyDataSetChanged();
            Intent result = new Intent();
            result.putExtra("selected_id", campaign.id);
            result.putExtra("selected_name", campaign.getName());
            activity.setResult(Activity.RESULT_OK, result);
            activity.isActivityPerformed = true;
            activity.finish();
        });
    }

    static final class CampaignHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View image;
        final RadioButton check;

        CampaignHolder(View view) {
            super(view);
            name = view.findViewById(R.id.project_name);
            image = view.findViewById(R.id.project_img);
            check = view.findViewById(R.id.radio_btn);
        }
    }
}
