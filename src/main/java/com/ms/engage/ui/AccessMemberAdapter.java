/*
 * Lists document access roles in a RecyclerView with two row kinds, chosen by DocumentRole.isTeam.
 * Team rows (view type 1) show a name and up to four permission lines, each hidden when its value
 * is null or empty. Member rows (view type 2) show a name and a role value. The adapter keeps its
 * own list, copied from the constructor argument, and setData appends to it.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.model.DocumentRole;

import java.util.ArrayList;

public class AccessMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The adapter's own list; callers' lists are copied into it, never kept.
     */
    public final ArrayList<DocumentRole> roles = new ArrayList<>();

    public AccessMemberAdapter(Context context, ArrayList<DocumentRole> roles1) {
        this.context = context;
        this.roles.addAll(roles1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the team layout; any other type inflates the member layout.
        if(viewType == 1){
            return new TeamViewHolder(this,LayoutInflater.from(context).inflate(AppResources.layout.access_team_item, parent, false));
        }else{
            return new MemberViewHolder(this,LayoutInflater.from(context).inflate(AppResources.layout.access_member_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DocumentRole documentRole = roles.get(position);
        // Matches getItemViewType: type 2 is cast to a member holder and anything else to a team
        // holder.
        if(holder.getItemViewType() == 2){
            MemberViewHolder viewHolder = (MemberViewHolder) holder;
            String name = documentRole.getName();
            viewHolder.nameText.setText(name);
            viewHolder.permissionText.setText(documentRole.getRoleValue());
        }else{
            TeamViewHolder viewHolder = (TeamViewHolder) holder;
            String name = documentRole.name;
            viewHolder.nameText.setText(name);
            // Each optional line is set both visible and gone explicitly, because a recycled
            // holder may still show a line from an earlier role.
            if(documentRole.adminValue != null && !documentRole.adminValue.isEmpty()){
                viewHolder.itemView.findViewById(AppResources.ids.admin).setVisibility(View.VISIBLE);
                viewHolder.adminPermissionText.setText(documentRole.adminValue);
            }else{
                viewHolder.itemView.findViewById(AppResources.ids.admin).setVisibility(View.GONE);
            }
            if(documentRole.networkValue != null && !documentRole.networkValue.isEmpty()){
                viewHolder.itemView.findViewById(AppResources.ids.network).setVisibility(View.VISIBLE);
                viewHolder.networkPermissionText.setText(documentRole.networkValue);
            }else{
                viewHolder.itemView.findViewById(AppResources.ids.network).setVisibility(View.GONE);
            }
            if(documentRole.guestValue != null && !documentRole.guestValue.isEmpty()){
                viewHolder.itemView.findViewById(AppResources.ids.guest).setVisibility(View.VISIBLE);
                viewHolder.guestPermissionText.setText(documentRole.guestValue);
            }else{
                viewHolder.itemView.findViewById(AppResources.ids.guest).setVisibility(View.GONE);
            }
            if(documentRole.nonValue != null && !documentRole.nonValue.isEmpty()){
                viewHolder.itemView.findViewById(AppResources.ids.non).setVisibility(View.VISIBLE);
                viewHolder.nonPermissionText.setText(documentRole.nonValue);
            }else{
                viewHolder.itemView.findViewById(AppResources.ids.non).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    @Override
    public int getItemViewType(int position) {
        DocumentRole documentRole = roles.get(position);
        // Team roles map to type 1 and all other roles to type 2.
        if(documentRole.isTeam){
            return 1;
        }else{
            return 2;
        }
    }

    /**
     * Appends rather than replaces, so passing the same roles twice shows each row twice. The
     * whole list is redrawn.
     */
    public void setData(ArrayList<DocumentRole> list){
        roles.addAll(list);
        notifyDataSetChanged();
    }
}
