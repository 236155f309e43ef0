package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.AppResources.color;
import com.ms.engage.AppResources.drawable;
import com.ms.engage.AppResources.layout;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;

public final class ToDoShareUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<EngageUser> users = new ArrayList<>();
    public final ToDoListActivityOld activity;

    public ToDoShareUserAdapter(ToDoListActivityOld instance) {
        activity = instance;
        users.addAll(ToDosCache.shareUser);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ToDoUserViewHolder holder = (ToDoUserViewHolder) viewHolder;

        EngageUser user = users.get(position);
        holder.userNameView.setText(user.name);
        // The user object is set as the tag so a click handler on the name view can get it back.
        holder.userNameView.setTag(user);
        if(activity.viewMode == 1) {
            if(ToDosCache.selectedUserId != null && user.id.equals(ToDosCache.selectedUserId)) {
                holder.userNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable.checkmark, 0);
                UiUtility.setTextViewDrawableColor(holder.userNameView, color.theme_color, (Context) activity.contextRef.get());
            } else {
                // Clearing the drawable matters because rows are recycled, and a reused view may
                // still show a checkmark from another user.
                holder.userNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            holder.userNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // contextRef must still hold a Context here, or inflating the row fails.
        return new ToDoUserViewHolder(this, LayoutInflater.from((Context) activity.contextRef.get()).inflate(layout.todo_share_user_item, parent, false));
    }
}
