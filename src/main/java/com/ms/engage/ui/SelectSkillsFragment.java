/*
 * Shows a paged, checkable list of skills from a shared cache, with pull-to-refresh and a footer
 * row that asks for the next page when it is attached to the window. Requests go out through
 * RequestUtility with an offset. cacheModified turns request type 83 results into handler messages
 * (what 2, arg1 83, arg2 3 on success or 4 on error), and handleUI routes these to updateSkillList
 * or to clearing the loading state. Ticks live in the adapter's tempSkillList: populateBundleData
 * seeds them from the host activity, and selectedSkillList carries them across list updates. The
 * refreshing, loadingMore and hasMoreSkills flags are shared by the fragment and its inner
 * adapter.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.callback.IUIHandlerListener;
import com.ms.engage.handler.MangoUIHandler;
import com.ms.engage.model.SkillModel;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class SelectSkillsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,IUIHandlerListener,ICacheModifiedListener, OnLoadMoreListener {

    public static final String TAG = "SelectSkillsFragment";

    public EmptyRecyclerView recyclerView;
    public TextView emptyView;
    public SwipeRefreshLayout swipeRefresh;
    public MangoUIHandler uiHandler;
    public SkillsAdapter skillsAdapter;
    /**
     * refreshing marks a pull-to-refresh in flight and keeps the footer in the next update.
     * loadingMore blocks a second page request while one is pending. hasMoreSkills decides whether
     * the adapter adds the footer row.
     */
    public boolean refreshing,loadingMore = false, hasMoreSkills = true;
    public ProgressBar progressBar;
    
    /**
     * Seeded by populateBundleData and copied into the adapter; ticks made in the adapter are
     * copied back into this list on each list update.
     */
    public final ArrayList<SkillModel> selectedSkillList = new ArrayList<>();
    /**
     * Set from the "gettingStartedFlow" argument in onCreateView, and stays false when that
     * argument is absent.
     */
    public boolean gettingStartedFlow = false;

    /**
     * The host activity handles the transaction first, and this method posts messages only when
     * that leaves it unhandled and the request type is 83. On error, a non-blank error string is
     * sent first as a what -1 message, then the what 2 / arg2 4 message. On success,
     * transaction.extraInfo rides along as the message object. Returns null when the fragment has
     * no activity.
     */
    @Override
    public MResponse cacheModified(final MTransaction transaction) {
        if(getActivity() != null){
            final MResponse response = ((EngageBaseActivity) getActivity()).cacheModified(transaction);
            final int requestType = transaction.requestType;
            int messageType = 0;
            if (!response.isHandled) {
                if (response.isError) {
                    final String errorMessage = response.errorString;
                    if (requestType == 83) {

                        if (errorMessage != null && errorMessage.trim().length() > 0) {
                            Message mMessage = uiHandler.obtainMessage(-1, 0, 0,
                                    errorMessage);
                            uiHandler.sendMessage(mMessage);
                        }
                        messageType = 4;
                        Message mMessage = uiHandler.obtainMessage(2, requestType, messageType);
                        uiHandler.sendMessage(mMessage);
                    }
                } else {
                    if (requestType == 83) {
                        messageType = 3;
                        Message mMessage = uiHandler.obtainMessage(2, requestType, messageType, transaction.extraInfo);
                        uiHandler.sendMessage(mMessage);
                    }
                }
            }
            return response;
        }
        return null;
    }

    /**
     * The first call builds the adapter over Cache.skillsList and hands it the seeded ticks. Later
     * calls recompute the footer flag and swap in the current cache list.
     */
    public final void updateSkillList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        swipeRefresh.setRefreshing(false);
        if (skillsAdapter == null) {
            skillsAdapter = new SkillsAdapter(Cache.skillsList, this);
            recyclerView.setAdapter(skillsAdapter);
            recyclerView.setLayoutManager(layoutManager);
            skillsAdapter.setTempSkillList(selectedSkillList);
        } else {
            // A cache size that is a multiple of 20 is read as a full last page, so another page
            // may exist. With 40 skills the footer stays; with 45 the toast shows and the footer
            // is dropped. A refresh always keeps the footer.
            if (Cache.skillsList.size() % 20 == 0 || refreshing) {
                hasMoreSkills = true;
            } else {
                MAToast.makeText(getContext(), getString(R$string.no_more_skills_available), Toast.LENGTH_SHORT);
                hasMoreSkills = false;
            }
            // No load-more footer when the list is empty.
            if(Cache.skillsList.isEmpty()) {
                hasMoreSkills = false;
            }
            // Ticks made in the adapter are copied into selectedSkillList first, so setting the
            // tick list again keeps them.
            selectedSkillList.clear();
            selectedSkillList.addAll(skillsAdapter.tempSkillList);
            skillsAdapter.setTempSkillList(selectedSkillList);
            skillsAdapter.setData(Cache.skillsList);
        }
        // Runs on both the first-build and the update path, so the initial spinner from onResume
        // is hidden and refreshing is cleared either way.
        recyclerView.setEmptyView(emptyView);
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        refreshing = false;
    }

    @Override
    public void handleUI(Message msg) {
        // Only what 2 with arg1 83 is acted on; the what -1 error-text messages from cacheModified
        // are not handled here.
        if (msg.what == 2) {
            if (msg.arg1 == 83) {
                switch (msg.arg2) {
                    case 3: {
                        updateSkillList();
                        // Cleared on success and on error, so onLoadMore can send another
                        // request afterwards.
                        loadingMore = false;
                        break;
                    }
                    // Clears every loading indicator and flag but leaves the current list and
                    // footer as they are.
                    case 4: {
                        loadingMore = false;
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        refreshing = false;
                        break;
                    }
                }
            }
        }
    }

    /**
     * The ticks are seeded here because this callback runs after onCreateView and before onResume,
     * so the adapter built in onResume receives them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateBundleData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Views and uiHandler are created here, so cacheModified can only post messages once the
        // view exists.
        View root = inflater.inflate(AppResources.layout.fragment_select_skill, null, false);
        recyclerView = root.findViewById(ViewIds.select_skill_list);
        emptyView = root.findViewById(ViewIds.emptyView);
        emptyView.setVisibility(View.GONE);
        swipeRefresh = root.findViewById(ViewIds.swipe_refresh_view);
        swipeRefresh.setOnRefreshListener(this);
        progressBar = root.findViewById(ViewIds.progressBar);
        MAThemeUtil.INSTANCE.setProgressBarColor(progressBar);

        UiUtility.setSwipeRefreshLayoutColor(swipeRefresh, getContext());
        UiUtility.setRecyclerDecoration(recyclerView, ViewIds.emptyView, getActivity(), swipeRefresh);
        uiHandler = new MangoUIHandler(getActivity(), this);
        if(getArguments() != null && getArguments().containsKey("gettingStartedFlow"))
            gettingStartedFlow = getArguments().getBoolean("gettingStartedFlow", false);
        return root;
    }

    /**
     * The offset is the current cache size, so 40 cached skills ask for the page starting at 40.
     * The loadingMore guard stops a repeated footer attach from sending duplicate requests until
     * handleUI clears it.
     */
    @Override
    public void onLoadMore() {
        if (!loadingMore) {
            loadingMore = true;
            RequestUtility.sendSkillsRequest(this, false, Cache.skillsList.size());
        }
    }

    /**
     * A refresh asks again from offset 0 with the true flag. Setting refreshing keeps the footer
     * in the next update whatever the list size.
     */
    @Override
    public void onRefresh() {
        refreshing = true;
        RequestUtility.sendSkillsRequest(this, true, 0);
    }

    /**
     * Reuses cached skills when there are any; otherwise it shows the spinner and asks for the
     * first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utility.hideKeyboard(getActivity());
        if (Cache.skillsList != null && !Cache.skillsList.isEmpty()) {
            updateSkillList();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // A null cache is asked for from offset 0.
            RequestUtility.sendSkillsRequest(this, false, Cache.skillsList == null ? 0 : Cache.skillsList.size());
        }
    }

    /**
     * Rows are the skills (view type 2) plus an optional footer (view type 1) at index
     * skills.size() when hasMoreSkills is true. For example, 20 skills with more to come give 21
     * rows, and row 20 is the footer.
     */
    public class SkillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final OnLoadMoreListener loadMoreListener;
        public List skills;
        public ArrayList<SkillModel> tempSkillList=new ArrayList<SkillModel>();

        public SkillsAdapter(List<SkillModel> skills, OnLoadMoreListener loadMoreListener) {
            this.skills = skills;
            this.loadMoreListener = loadMoreListener;
            // Hide the load-more footer when nothing has been loaded yet.
            if (Cache.skillsList.isEmpty()) {
                hasMoreSkills = false;
            }
        }

        @Override
        public int getItemCount() {
            return hasMoreSkills ? skills.size() + 1 : skills.size();
        }

        @Override
        public int getItemViewType(final int position) {
            // Only the index just past the last skill is the footer; when hasMoreSkills is false,
            // getItemCount never reaches that index.
            return position == skills.size() ? 1 : 2;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The footer row binds nothing here, because its theming is done once in FooterHolder.
            if (holder.getItemViewType() == 2) {
                final ViewHolder vholder = (ViewHolder) holder;
                SkillModel item = (SkillModel)skills.get(position);
                String skillName = item.name;
                final CheckedTextView view = vholder.skillNameView;
                view.setText(skillName);
                view.setTag(item);
                MAThemeUtil themeUtil = MAThemeUtil.INSTANCE;
                view.setCheckMarkTintList(themeUtil.getLastBtnColorState(ContextCompat.getColor(view.getContext(), AppResources.color.compose_final_action_color), ContextCompat.getColor(view.getContext(), AppResources.color.grey)));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check is toggled before reading it, so tempSkillList follows what is
                        // shown. Removal matches by SkillModel equals.
                        view.toggle();
                        SkillModel skill = (SkillModel) v.getTag();
                        if (view.isChecked()) {
                            tempSkillList.add(skill);
                        } else {
                            tempSkillList.remove(skill);
                        }
                    }
                });

                // Recycled views keep their last check state, so each bind resets it from
                // tempSkillList.
                if(tempSkillList.contains(item))
                    view.setChecked(true);
                else
                    view.setChecked(false);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public final CheckedTextView skillNameView;

            public ViewHolder(View view) {
                super(view);
                skillNameView = view.findViewById(ViewIds.name);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(AppResources.layout.single_skills_item, parent, false);

                return new ViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(AppResources.layout.old_feeds_footer_layout, parent, false);

                return new FooterHolder(itemView);
            }
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Attaching the footer is the load-more trigger.
            if (holder.getItemViewType() == 1) {
                loadMoreListener.onLoadMore();
            }
        }

        public void setData(MModelVector<SkillModel> list){
            // Replaces the list reference and redraws every row, so positions and footer index
            // follow the new list size.
            skills = list;
            notifyDataSetChanged();
        }

        public void setTempSkillList(ArrayList<SkillModel> tempList){
            // Copies the entries rather than keeping the caller's list, so later ticks stay in the
            // adapter until updateSkillList copies them back.
            tempSkillList.clear();
            tempSkillList.addAll(tempList);
        }

        public class FooterHolder extends RecyclerView.ViewHolder {
            public FooterHolder(View v) {
                super(v);
                TextView text = v.findViewById(ViewIds.old_feeds_id);
                MAThemeUtil themeUtil = MAThemeUtil.INSTANCE;
                themeUtil.setThemColorTextSelector(text);
                ProgressBar bar = v.findViewById(ViewIds.old_feeds_footer_progressbar);
                themeUtil.setProgressBarColor(bar);

            }
        }
    }

    /**
     * Clears, then seeds from EditProfileScreen.selectedSkills or
     * GettingStartedActivity.getSelectedSkills(); any other host leaves the list empty.
     */
    public void populateBundleData(){
        selectedSkillList.clear();
        if(getActivity() instanceof EditProfileScreen){
            selectedSkillList.addAll(((EditProfileScreen) getActivity()).selectedSkills);
        }
        if(getActivity() instanceof GettingStartedActivity){
            selectedSkillList.addAll(((GettingStartedActivity) getActivity()).getSelectedSkills());
        }
     }

}
