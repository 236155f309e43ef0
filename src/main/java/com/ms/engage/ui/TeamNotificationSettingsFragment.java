/*
 * Shows a team's notification setting as an on/off switch plus a single-choice list of options,
 * and sends any change to the server. onCreateView reads the team's cached setting, where -1 means
 * notifications are off and any other value is the index of the ticked option, and shows the list
 * only while the switch is on. Switch toggles and row taps both set isDirty, and sendSaveData
 * sends the switch state and ticked index only while isDirty is set.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration;

import java.lang.ref.WeakReference;

public class TeamNotificationSettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    public static String TAG = "TeamNotificationSettingsFragment";
    public SwitchCompat notificationSwitch;
    /**
     * Set by a switch toggle or a row tap, and cleared at the end of onCreateView so that applying
     * the cached value does not count as a change; sendSaveData sends nothing while it is false.
     */
    public boolean  isDirty=false;
    public LinearLayout optionsLayout;

    public RecyclerView optionsRecyclerView;
    public TeamNotifOptionAdapter optionAdapter;

    /**
     * Holds this fragment weakly; onCreateView reads it back to register the fragment as the
     * switch's listener.
     */
    public WeakReference fragmentRef;

    /**
     * -1 means notifications are off; any other value is an index into the team_notif_options
     * array. It holds the cached value after onCreateView and the sent value after sendSaveData.
     */
    public  int selectedSetting=-1;
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Visibility follows the switch's current state, so the options list shows only while
        // notifications are on. isDirty is set even when the switch is null.
        if(notificationSwitch!=null){
            if(notificationSwitch.isChecked()){
                optionsLayout.setVisibility(View.VISIBLE);
            }else {
                optionsLayout.setVisibility(View.GONE);
            }
        }
        isDirty=true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.layout.team_notification_settings_layout, container, false);

        fragmentRef = new WeakReference<>(this);

        // The host is cast to NotificationSetting here and below to reach headerBar and teamId;
        // only the header step checks for null.
        NotificationSetting activity = (NotificationSetting) getActivity();

        if (activity != null) {
            activity.headerBar.setActivityName(getString(R$string.str_edit_notifications), activity, true);
        }

        notificationSwitch=view.findViewById(AppResources.ViewIds.team_notifications_setting_switch);
        MAThemeUtil.INSTANCE.setSwitchColor(notificationSwitch);
        // The listener is attached before the cached value is applied further down. The setChecked
        // calls there therefore also run onCheckedChanged and set isDirty, which is reset once the
        // cached value is applied.
        notificationSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) fragmentRef.get());

        optionsLayout = view.findViewById(AppResources.ViewIds.team_notif_options_layout);

        optionsRecyclerView = view.findViewById(AppResources.ViewIds.teamNotifOptionsRecyclerView);
        optionsRecyclerView.addItemDecoration(new SimpleDividerItemDecoration((NotificationSetting) getActivity()));
        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One row per string in the team_notif_options array; a row's position is the value stored
        // as the setting.
        optionAdapter = new TeamNotifOptionAdapter(getActivity(), getResources().getStringArray(AppResources.array.team_notif_options));
        optionsRecyclerView.setAdapter(optionAdapter);

        String groupId=((NotificationSetting)getActivity()).teamId;

        // Example: a cached value of 2 ticks the third row and turns the switch on, while -1 turns
        // it off and hides the list. Any value other than -1 is used as the row index as it is.
        selectedSetting=MATeamsCache.getProject(groupId).notificationSetting;
        if(selectedSetting !=-1) {
            optionAdapter.selectedIndex=selectedSetting;
            notificationSwitch.setChecked(true);
            optionsLayout.setVisibility(View.VISIBLE);
        }else{
            notificationSwitch.setChecked(false);
            optionsLayout.setVisibility(View.GONE);
        }
        isDirty=false;

        return view;
    }

    /**
     * A single-choice list where the tick image is shown only on the row at selectedIndex. It
     * starts at the first option, so notifications turned on always have an option to send.
     */
    public class TeamNotifOptionAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
        /**
         * Row index of the ticked option; rows read it only when bound, so a change needs a notify
         * call before the ticks update.
         */
        public int selectedIndex=0;
        public final String[] options;
        public final LayoutInflater inflater;

        public TeamNotifOptionAdapter(FragmentActivity activity, String[] options) {
            this.inflater = LayoutInflater.from(activity);
            this.options = options;
        }

        @Override
        public int getItemCount() {
            return options.length;
        }

        /** A row was tapped: it becomes the ticked option, sent when the settings are saved. */
        public void optionClicked(int position) {
            selectedIndex = position;
            isDirty = true;
            // Rebinds every row so the previous tick is hidden and the new one shown.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.nameText.setText(options[position]);
            // Each bind creates a new listener for the row's current position, so a recycled view
            // does not keep an old position.
            holder.itemView.setOnClickListener(new IndexedClickListener(TeamNotifOptionAdapter.this, position,10));
            int index=TeamNotifOptionAdapter.this.selectedIndex;
            if(position==index){
                holder.avatarImage.setVisibility(View.VISIBLE);
            }else{
                holder.avatarImage.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = inflater.inflate(AppResources.layout.filter_option_item, parent, false);
            SimpleViewHolder rowViewHolder = new SimpleViewHolder(convertView);
            rowViewHolder.nameText = convertView.findViewById(AppResources.ViewIds.filterHeader);
            rowViewHolder.avatarImage=convertView.findViewById(AppResources.ViewIds.filterTickImg);
            // Tints the tick drawable with the theme color, once for each created holder.
            rowViewHolder.avatarImage.getDrawable().setColorFilter(MAThemeUtil.INSTANCE.getThemeColor(getContext()), PorterDuff.Mode.SRC_ATOP);
            return rowViewHolder;
        }
    }

    /**
     * Sends the setting only when the switch was toggled. With the switch on, the adapter's
     * selection is sent, the first option if none was picked.
     */
    public void sendSaveData() {
        if(isDirty){
            if(notificationSwitch.isChecked()){
                // Off is sent as -1; on sends the ticked row index, for example 1 for the second
                // option.
                selectedSetting=optionAdapter.selectedIndex;
            }else {
                selectedSetting=-1;
            }
            // The selected setting is sent as its string value
            RequestUtility.setGroupNotificationSetting((NotificationSetting)getActivity(), String.valueOf(selectedSetting), ((NotificationSetting)getActivity()).teamId);
        }
    }

}
