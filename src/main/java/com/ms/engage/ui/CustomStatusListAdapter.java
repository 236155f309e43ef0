/*
 * Backs a RecyclerView of the user's custom statuses, followed by one footer row. The count is the
 * number of items plus one, and the position equal to the list size is the footer. Item rows show
 * the status name, a check mark when the name equals Engage.myCustomStatus, and remove and edit
 * buttons tagged with their position. The footer's clear and new entries share the adapter's click
 * listener. changeData swaps the whole list, and clearVisibility resets a flag on each model
 * without redrawing.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.CustomStatusModel;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.AppResources;

import java.util.Vector;

import ms.imfusion.comm.IHttpTransactionListener;

public class CustomStatusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type values returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder to choose the holder class.
     */
    public final int TYPE_ITEM = 1;
    public final int TYPE_FOOTER = 2;

    public final int layoutResId;
    public final IHttpTransactionListener transactionListener;
    protected final View.OnClickListener clickListener;
    public final Context context;
    public final LayoutInflater inflater;
    public final Activity activity;
    /**
     * Raw Vector: getItem casts every element to CustomStatusModel, so only those models may be
     * stored in it.
     */
    public Vector items;

    public CustomStatusListAdapter(Context context, int layoutResId, Vector<CustomStatusModel> items, View.OnClickListener clickListener, IHttpTransactionListener transactionListener) {

        this.clickListener = clickListener;
        // The context must be an Activity, or this cast throws; the activity's resources are used
        // later to colour the footer.
        this.activity = (Activity) context;
        this.context = context;
        this.items = items;
        this.layoutResId = layoutResId;
        this.inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.transactionListener = transactionListener;
    }


    public void changeData(Vector<CustomStatusModel> validSlots) {
        items = validSlots;
        notifyDataSetChanged();
    }

    /**
     * Only the model flags change here, not the views; the caller must trigger a redraw itself if
     * the rows should update.
     */
    public void clearVisibility() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            getItem(i).setVisible(false);
        }
    }

    public CustomStatusModel getItem(int position) {
        return ((CustomStatusModel) items.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer. For example, 3 statuses give a count of 4 with the footer
        // at position 3, and an empty list shows only the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        return items.size() == position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read from the holder, so the cast below matches the holder that
        // onCreateViewHolder created for this type.
        final int viewType = holder.getItemViewType();

        if (TYPE_ITEM == viewType) {
            Holder holder1 = (Holder) holder;

            ((Holder) holder).btn_remove.setOnClickListener(new CustomStatusDeleteClickListener(this));
            ((Holder) holder).btn_edit.setOnClickListener(clickListener);

            CustomStatusModel status = (CustomStatusModel) getItem(position);
            holder1.name.setText(status.name);
            // The check mark shows only on the entry whose name equals the current custom status.
            // It is tinted with the theme colour except when the app type is 6.
            if (status.name.equals(Engage.myCustomStatus)) {
                holder1.checkView.setVisibility(View.VISIBLE);
                if (EngageApp.getAppType() != 6)
                    holder1.checkView.getDrawable().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(AppResources.color.theme_color), PorterDuff.Mode.SRC_IN));
            } else {
                holder1.checkView.setVisibility(View.GONE);
            }

            // Both buttons carry the position from this bind, so the shared listeners can map a
            // click back to getItem(position).
            holder1.btn_remove.setTag(position);
            holder1.btn_edit.setTag(position);

            // The content view carries its holder as the tag, which gives the click listener
            // access to all of the row's views.
            holder1.smContentView.setTag(holder1);
            if (clickListener != null)
                holder1.smContentView.setOnClickListener(clickListener);
        } else {
            FooterHolder holderFooter = (FooterHolder) holder;
            // One listener serves both footer entries, so it must tell them apart by the clicked
            // view.
            View.OnClickListener clickListener = this.clickListener;
            holderFooter.clearView.setOnClickListener(clickListener);
            holderFooter.newView.setOnClickListener(clickListener);

            Resources resources = activity.getResources();
            // A boolean resource picks the clear entry's text colour: pie_c5 when it is set, red
            // otherwise.
            boolean isYMCA = resources.getBoolean(AppResources.bool.isYMCAApp);
            if (isYMCA) {
                holderFooter.clearView.setTextColor(ContextCompat.getColor(activity, AppResources.color.pie_c5));
            } else {
                holderFooter.clearView.setTextColor(ContextCompat.getColor(activity, AppResources.color.red));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (TYPE_ITEM == viewType) {
            return new Holder(inflater.inflate(layoutResId, null));
        } else {
            return new FooterHolder(inflater.inflate(AppResources.layout.custom_status_list_footer, null));
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public final TextView clearView;
        public final TextView newView;

        public FooterHolder(View itemView) {
            super(itemView);
            clearView = itemView.findViewById(AppResources.ViewIds.clear_status);
            newView = itemView.findViewById(AppResources.ViewIds.new_status);

        }
    }

    /**
     * Looks up the row's views once per holder, so binding only sets their text, visibility, tags
     * and listeners.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        public TextView name;
        public View smContentView;
        public Button btn_remove, btn_edit;
        public ImageView checkView;

        public Holder(View row) {
            super(row);
            name = row.findViewById(AppResources.ViewIds.custom_status_text_view);
            checkView = row.findViewById(AppResources.ViewIds.custom_status_checked_view);
            btn_remove = row.findViewById(AppResources.ViewIds.btn_remove);
            btn_edit = row.findViewById(AppResources.ViewIds.btn_edit);
            smContentView = row.findViewById(AppResources.ViewIds.smContentView);

        }
    }
}
