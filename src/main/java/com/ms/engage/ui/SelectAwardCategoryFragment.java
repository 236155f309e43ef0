/*
 * Shows one of two lists inside the AwardCategoryListScreen host: the award or greeting
 * categories, or the sub-awards of one chosen category. On each onResume, the list is rebuilt from
 * subCategoryView and selectedCategory, set earlier through setIsSubCategoryView, and from the
 * host's isGreeting flag, which picks Cache.greetingCategoryList or Cache.awardCategoryList.
 * Category rows pass their clicks to a DispatchingClickListener. handleSelected then turns
 * selectedPosition into an activity result and closes the host.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.model.AwardCategoryModel;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration;

import ms.imfusion.collection.MModelVector;

public class SelectAwardCategoryFragment extends Fragment{

    public EmptyRecyclerView categoryRecyclerView;
    public Boolean subCategoryView = false;
    public TextView emptyView;
    public String selectedCategory;
    /**
     * -1 means no sub-award is chosen, and handleSelected does nothing until this holds an index
     * into the chosen category's subAwards.
     */
    public int selectedPosition = -1;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AwardCategoryListScreen host;


    /**
     * The greeting and award branches differ only in which cache map the category key is looked up
     * in. That key must be present in the chosen map, because the looked-up model is dereferenced
     * at once.
     */
    public void handleSelected() {

        if (selectedPosition!=-1) {
            if (((AwardCategoryListScreen)requireActivity()).isGreeting) {
                Intent intent = new Intent();
                // Both the sub-award id and its category key go back with RESULT_OK, so the caller
                // receives the pair.
                intent.putExtra("selAward", ((AwardCategoryModel) Cache.greetingCategoryList.getElement(selectedCategory)).subAwards.get(selectedPosition).id);
                intent.putExtra("selCatAward", selectedCategory);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                ((BaseActivity) requireActivity()).isActivityPerformed = true;
                requireActivity().finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("selAward", ((AwardCategoryModel) Cache.awardCategoryList.getElement(selectedCategory)).subAwards.get(selectedPosition).id);
                intent.putExtra("selCatAward", selectedCategory);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                ((BaseActivity) requireActivity()).isActivityPerformed = true;
                requireActivity().finish();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // here; the fragment machinery attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_select_award_category, null, false);

        categoryRecyclerView = view.findViewById(R.id.select_award_category_list);
        categoryRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(requireActivity()));
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_view);
        // getActivity must be an AwardCategoryListScreen. It also serves as the pull-to-refresh
        // listener, so a refresh is handled by the activity, not by this fragment.
        host = ((AwardCategoryListScreen) getActivity());
        swipeRefreshLayout.setOnRefreshListener(host);
        emptyView = view.findViewById(R.id.emptyView);
        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, getContext());
        return view;
    }

    @Override
    public void onResume() {

        super.onResume();

        // The sub-award branch sets an adapter only when the chosen cache and selectedCategory are
        // both non-null. Otherwise the recycler keeps any adapter it already had.
        if (subCategoryView) {
            if (((AwardCategoryListScreen)requireActivity()).isGreeting) {
                if (Cache.greetingCategoryList != null) {
                    if (selectedCategory != null) {
                        AwardSubCategoryAdapter adapter = new AwardSubCategoryAdapter(this, ((AwardCategoryModel) Cache.greetingCategoryList.getElement(selectedCategory)).subAwards);
                        categoryRecyclerView.setAdapter(adapter);
                        host.updateTitleView(getString(R.string.str_select_greeting));
                    }
                }
            } else {
                if (Cache.awardCategoryList != null ) {
                    if (selectedCategory != null) {
                        AwardSubCategoryAdapter adapter = new AwardSubCategoryAdapter(this, ((AwardCategoryModel) Cache.awardCategoryList.getElement(selectedCategory)).subAwards);
                        categoryRecyclerView.setAdapter(adapter);
                        host.updateTitleView(getString(R.string.str_select_award));
                    }
                }
            }

            // A new layout manager is installed on every resume, in both branches.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            categoryRecyclerView.setLayoutManager(mLayoutManager);
            if (((AwardCategoryListScreen)requireActivity()).isGreeting)
                emptyView.setText(getString(R.string.str_format_no_available, getString(R.string.str_greeting)));
            else
                emptyView.setText(getString(R.string.no_awards_avaialable));
            categoryRecyclerView.setEmptyView(emptyView);
            host.hideProgressBar();
            host.hideProgressBar();
            // The Select button starts disabled each time the sub-award list is shown.
            host.enableSelectBtn(false);
        }
        else {
            // Stays null when the chosen cache is null, in which case the recycler's current
            // adapter is left in place.
            AwardCategoryAdapter adapter = null;
            if (((AwardCategoryListScreen)requireActivity()).isGreeting) {
                if (Cache.greetingCategoryList != null)
                    adapter = new AwardCategoryAdapter(this, Cache.greetingCategoryList);
            }else {
                if (Cache.awardCategoryList != null){
                    MModelVector<AwardCategoryModel> modelVector = null;
                    // True unless colleague and team awards are both allowed. For example, with
                    // colleague awards on and team awards off, it is true, so filtering runs on a
                    // 15.7 server even when no team is selected.
                    boolean isPeopleAllowed = !(ConfigurationCache.allowColleagueAwards && ConfigurationCache.allowTeamAwards);
                    // Keep only the categories that can be given to the selected kind of recipient
                    if (Utility.isServerVersion15_7(requireContext())
                            && (((AwardCategoryListScreen)requireActivity()).isTeamSelected || isPeopleAllowed)) {
                        modelVector = new MModelVector<>();
                        for (AwardCategoryModel model : Cache.awardCategoryList) {
                            // The filter reads isTeam, while the test above reads isTeamSelected.
                            // With isTeam set, categories whose recipientPermission is PEOPLE are
                            // dropped; otherwise categories marked TEAM are dropped. The match
                            // ignores case, and any other permission value is kept in both cases.
                            if (((AwardCategoryListScreen) requireActivity()).isTeam) {
                                if (!model.recipientPermission.equalsIgnoreCase("PEOPLE")) {
                                    modelVector.add(model);
                                }
                            } else {
                                if (!model.recipientPermission.equalsIgnoreCase("TEAM")) {
                                    modelVector.add(model);
                                }
                            }
                        }
                    } else {
                        // Without filtering, a new vector holding the same models is built, so the
                        // adapter never holds the cache vector itself.
                        modelVector = new MModelVector<>();
                        modelVector.addAll(Cache.awardCategoryList);
                    }
                    adapter = new AwardCategoryAdapter(this, modelVector);
                }
            }

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            categoryRecyclerView.setLayoutManager(mLayoutManager);
            if (adapter!=null)
                categoryRecyclerView.setAdapter(adapter);
            emptyView.setText(getString(R.string.str_no_categories));
            categoryRecyclerView.setEmptyView(emptyView);
            host.hideProgressBar();
            // Only this branch stops the refresh spinner, so a pull-to-refresh ends here when the
            // category list is shown.
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Only stores state. The list changes on the next onResume, so this must be called before the
     * fragment resumes.
     */
    public void setIsSubCategoryView(boolean b , String category) {
        this.subCategoryView = b;
        this.selectedCategory = category;
    }
    /**
     * Lists the award or greeting categories; a row click asks the host for that category's
     * sub-awards.
     */
    public static class AwardCategoryAdapter extends RecyclerView.Adapter<AwardCategoryAdapter.ViewHolder> {
        /**
         * Kept so that code reaching the adapter through a row holder can get back to the
         * fragment.
         */
        public final SelectAwardCategoryFragment fragment;
        public final MModelVector<AwardCategoryModel> categoryList;

        public AwardCategoryAdapter(SelectAwardCategoryFragment fragment, MModelVector<AwardCategoryModel> categoryList) {
            this.fragment = fragment;
            this.categoryList = categoryList;
        }

        @Override
        public int getItemCount() {
            // The shown callers always pass a non-null list: either a cache checked for null or a
            // newly built vector.
            return categoryList.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Binds only the category name.
            holder.nameView.setText(categoryList.get(position).name);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.single_award_category_item, parent, false));
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

           public final AwardCategoryAdapter adapter;
           public final TextView nameView;

           public ViewHolder(AwardCategoryAdapter adapter, View view) {
              super(view);
              this.adapter = adapter;
              this.nameView = (TextView)view.findViewById(R.id.name);
              // The listener is attached once, when the holder is created, so a recycled holder
              // keeps it across rebinds. The holder, which carries its adapter, is handed to the
              // listener together with the code 2.
              view.setOnClickListener(new DispatchingClickListener(this, 2));
           }
        }
    }
}
