/*
 * Shows the team's modules, copied from Cache.tempTeamModule when the adapter is built, using two
 * row layouts. Modules enabled at domain level get a title, a description and a switch; the rest
 * get the hidden-item layout and no binding. Each switch reflects enabledAtTeamLevel and reports
 * changes through CheckedChangeListener. The exception is the CHAT module, which is forced off and
 * disabled while canEnableChat is false. TeamModuleListFragment sets canEnableChat before
 * attaching the adapter.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.model.TeamModule;
import com.ms.engage.utils.MAThemeUtil;

import java.util.ArrayList;

public class TeamModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type depends only on enabledAtDomainLevel: NORAMAL when it is true, HIDDEN
     * otherwise.
     */
    public static final int NORAMAL = 1;
    public static final int HIDDEN = 2;

    public final Context context;
    /**
     * Holds the modules present in Cache.tempTeamModule at construction; later additions to or
     * removals from that cache list are not seen.
     */
    public ArrayList<TeamModule> list = new ArrayList<>();
    public final TeamModuleListFragment fragment;
    /**
     * Defaults to false, so CHAT stays locked until canEnableChatModule(true) is called.
     */
    public boolean canEnableChat;

    public TeamModuleAdapter(Context context, TeamModuleListFragment fragment) {
        this.context = context;
        list.clear();
        list.addAll(Cache.tempTeamModule);
        this.fragment = fragment;
    }

    public void canEnableChatModule(boolean canEnable){
        this.canEnableChat = canEnable;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        TeamModule obj = list.get(position);
        if(obj.enabledAtDomainLevel){
            return NORAMAL;
        }else{
            return HIDDEN;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder = null;
        View view;
        // Any view type other than NORAMAL gets the hidden layout.
        switch (viewType) {
            case NORAMAL:
                view = LayoutInflater.from(context).inflate(AppResources.layout.team_module_item, parent, false);
                viewholder = new TeamModuleViewHolder(this, view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(AppResources.layout.team_module_item_hind, parent, false);
                viewholder = new HiddenModuleViewHolder(this, view);
                break;
        }

        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamModule object = list.get(position);
        // Hidden rows need no binding.
        if (holder.getItemViewType() == NORAMAL) {
            TeamModuleViewHolder teamModuleHolder = (TeamModuleViewHolder) holder;
            teamModuleHolder.titleView.setText(object.title);

            teamModuleHolder.descriptionView.setText(object.description);

            SwitchCompat moduleSwitch = teamModuleHolder.moduleSwitch;
            // The previous listener is removed before setChecked, so restoring a recycled row's
            // state does not fire another module's listener.
            moduleSwitch.setOnCheckedChangeListener(null);
            MAThemeUtil.INSTANCE.setSwitchColor(moduleSwitch);

            if(object.enabledAtTeamLevel) {
                moduleSwitch.setChecked(true);
            }else{
                moduleSwitch.setChecked(false);
            }

            // The key is compared ignoring case. While chat is locked, the switch is unchecked
            // even if the module is enabled at team level, and no listener is attached. Otherwise
            // a new listener is bound to this row's module.
            if(object.moduleKey.equalsIgnoreCase("CHAT") && !canEnableChat){
                moduleSwitch.setChecked(false);
                moduleSwitch.setEnabled(false);
                teamModuleHolder.disabledView.setVisibility(View.VISIBLE);
            }else{
                moduleSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1, this, object));
                moduleSwitch.setEnabled(true);
                teamModuleHolder.disabledView.setVisibility(View.GONE);
            }
        }
    }

}
