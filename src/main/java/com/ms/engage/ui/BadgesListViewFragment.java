/*
 * Shows a colleague's badges in a list inside the ColleagueProfileView activity, switching between
 * a progress bar, the list and an empty-label view. onCreateView builds the list and progress bar
 * and reads the colleague from the activity. onResume and refreshBadges call reloadBadges, which
 * reads the colleague again and decides what is visible. The adapter is created once per view and
 * then updated through setData and notifyDataSetChanged; onDestroyView drops it, so the next view
 * gets a new one.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration;

import java.util.Vector;

public class BadgesListViewFragment extends Fragment {
    public static String TAG = "BadgesListViewFragment";
    @SuppressWarnings("FieldCanBeLocal")
    public ProgressBar progressBar;
    public EmptyRecyclerView recyclerView;
    public BadgesListAdapter adapter;
    public ColleagueProfileView profileView;
    public EngageUser colleague = null;

    public final void reloadBadges() {
        // The colleague is re-read from the activity on each reload, so a replaced colleague
        // object is picked up; a null badges vector becomes an empty one because the adapter
        // copies from it.
        this.colleague = getProfileView().colleague;
        if (null != this.colleague && null == this.colleague.badges)
            this.colleague.badges = new Vector<>();

        // Taken when the colleague or either view is missing; with both views present, the list is
        // hidden and the progress bar shown until a later reload finds a colleague.
        if (null == this.colleague
                || (null == recyclerView | null == progressBar)) {
            if (null != recyclerView & null != progressBar) {
                if (null != colleague && colleague.officeCardRequestSent > 1) {
                    recyclerView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    colleague.badges = new Vector<>();
                    BadgesListAdapter emptyAdapter = new BadgesListAdapter(getProfileView(), getProfileView(), AppResources.layout.badges_list_item, this.colleague);
                    recyclerView.setAdapter(emptyAdapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // The first reload after onCreateView or onDestroyView builds the adapter, passing the
            // activity as both Activity and Context; later reloads push the new badges through
            // setData.
            if (null == adapter) {
                adapter = new BadgesListAdapter(getProfileView(), getProfileView(), AppResources.layout.badges_list_item, this.colleague);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(this.colleague);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final ColleagueProfileView getProfileView() {
        // Cached on first use; the hosting activity must be a ColleagueProfileView, or the cast
        // throws ClassCastException.
        if (null == this.profileView)
            this.profileView = (ColleagueProfileView) getActivity();

        return this.profileView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) inflater
                .inflate(AppResources.layout.badges_list_layout, root, false);

        this.recyclerView = layout.findViewById(AppResources.ViewIds.badges_listview);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setEmptyView(layout.findViewById(AppResources.ViewIds.badges_empty_label));
        this.recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        this.progressBar = layout.findViewById(AppResources.ViewIds.progressloader);
        // Starts visible; reloadBadges in onResume sets the final state.
        this.progressBar.setVisibility(View.VISIBLE);

        this.profileView = getProfileView();
        this.colleague = this.profileView.colleague;

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.reloadBadges();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter belongs to the destroyed RecyclerView, so it is dropped and reloadBadges
        // builds a fresh one for the next view.
        this.adapter = null;
    }

    public void refreshBadges() {
        reloadBadges();
    }
}
