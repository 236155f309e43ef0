package com.ms.engage.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.databinding.TeamBaseLayoutBinding;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Base of the team lists (projects, groups, departments): a header bar with search, "My" and "All"
 * tabs in a ViewPager2 of BaseTeamFragment pages, and the category filter. Subclasses fill the tabs
 * (setupViewPager), the header (updateHeaderBar) and the server search.
 */
public abstract class TeamBaseView extends EngageBaseActivity implements SearchBarListener {
    public TeamBaseLayoutBinding binding;
    public MAToolBar headerBar;
    public SharedPreferences mPrefs;
    public ViewPagerAdapter adapterPager;
    /** Tab titles, in page order. */
    public final ArrayList<String> tabTitlesCompl = new ArrayList<>();
    /** A document shared into the app, to be attached in the team opened from the list. */
    public String tempImportedDocPath;
    public boolean isLocationList;
    private WeakReference<TeamBaseView> instance = new WeakReference<>(null);
    private String filterCatId = "";
    private String searchText = "";
    /** The category chooser of the header's filter; its choice goes to the page shown (request 8). */
    @SuppressWarnings("unchecked")
    private final ActivityResultLauncher<Intent> categoryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new TeamActivityResultCallback(this, 1));

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        instance = new WeakReference<>(this);
        mPrefs = PulsePreferencesUtility.INSTANCE.get(this);
        binding = TeamBaseLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tempImportedDocPath = getIntent().getStringExtra("tempImportedDocPath");
        isLocationList = getIntent().getBooleanExtra("isLocationList", false);
        headerBar = new MAToolBar(this, binding.toolBar);
        updateHeaderBar();
        headerBar.setSearchBar(this);
        setupViewPager();
    }

    @Override
    public void onClick(View view) {
        if (Integer.valueOf(R.drawable.feed_filter).equals(view.getTag())) {
            Intent intent = new Intent(this, CategoryChooserView.class);
            intent.putExtra("whichTeam", getWhichTeam());
            isActivityPerformed = true;
            categoryLauncher.launch(intent);
        } else {
            super.onClick(view);
        }
    }

    /** The team lists' answers (110, 111, 253: JsonDecoder has filled MATeamsCache) go to the pages, as handleUI's message 1. */
    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = super.cacheModified(transaction);
        int type = transaction.requestType;
        if (response != null && !response.isHandled && (type == 110 || type == 111 || type == 253)) {
            mHandler.sendMessage(mHandler.obtainMessage(1, type, response.isError ? 4 : 3));
        }
        return response;
    }

    /** A team list came (or failed): each page shown lists what the cache now holds, or its empty view. */
    @Override
    public void handleUI(Message message) {
        if (message.what == 1 && (message.arg1 == 110 || message.arg1 == 111 || message.arg1 == 253)) {
            // the pages list what came without asking again (forceRefresh asks only while no request is out)
            Cache.isMyTeamReqSent = true;
            for (Fragment page : adapterPager.fragments) {
                if (page.getView() != null) {
                    ((BaseTeamFragment) page).setListData(true);
                }
            }
            Cache.isMyTeamReqSent = false;
            return;
        }
        super.handleUI(message);
    }

    /** The header bar, as the search action reaches it. */
    public MAToolBar getToolbar() {
        return headerBar;
    }

    public WeakReference<TeamBaseView> getInstance() {
        return instance;
    }

    /** The landing page type of the domain ("D", "PROJECT", "GROUP", ...). */
    public String getLandingPage() {
        return mPrefs.getString("domain_landing_page", "D");
    }

    /** The caller asked for the "All" tab. */
    public boolean isAll() {
        return getIntent().getBooleanExtra("isAll", false);
    }

    /** The caller asked for the "My" tab. */
    public boolean isMy() {
        return getIntent().getBooleanExtra("isMy", false);
    }

    /** Search text is typed in the open search bar. */
    public boolean isTypeSearchAttached() {
        return headerBar != null && headerBar.isSearchViewVisible() && !headerBar.searchQuery().trim().isEmpty();
    }

    public boolean isSearchTextEmpty() {
        return searchText.trim().isEmpty();
    }

    /** Back or home on the landing screen asks before leaving the app; true when it did. */
    public boolean showExitDialog() {
        if (!isTaskRoot())
            return false;
        exitApp();
        return true;
    }

    public String getFilterCatID() {
        return filterCatId;
    }

    public void setFilterCatId(String id) {
        filterCatId = id == null ? "" : id;
    }

    public void setFilterCatIdFromFilter(String id) {
        setFilterCatId(id);
    }

    public void expandTabLayout() {
        binding.appBar.setExpanded(true, true);
    }

    /** The page shown in the pager. */
    public BaseTeamFragment getCurrentFragment() {
        return (BaseTeamFragment) adapterPager.fragments.get(binding.viewpager.getCurrentItem());
    }

    public void updateUniversalComposeOptions() {
        binding.composeLayout.getRoot().setVisibility(android.view.View.GONE);
    }

    public abstract String getWhichTeam();

    public abstract void updateHeaderBar();

    public abstract void setupViewPager();

    @Override
    public abstract void searchOnServer(String query);

    @Override
    public void filterQuery(String query) {
        searchText = query == null ? "" : query;
        if (adapterPager != null && !adapterPager.fragments.isEmpty())
            getCurrentFragment().search(searchText);
    }

    @Override
    public String getHintText() {
        return getString(R.string.str_search);
    }

    @Override
    public void isSearchUIEnable(boolean isEnable) {
        if (!isEnable) {
            searchText = "";
            filterQuery("");
        }
        binding.tabLayout.tabs.setVisibility(isEnable ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** The pages of the team list with their tab titles. */
    public static class ViewPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        /** The tab titles of the team list this adapter pages, kept in page order. */
        private final ArrayList<String> screenTitles;

        public ViewPagerAdapter(@NonNull FragmentActivity activity) {
            super(activity);
            screenTitles = activity instanceof TeamBaseView ? ((TeamBaseView) activity).tabTitlesCompl : new ArrayList<>();
            screenTitles.clear();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
            screenTitles.add(title);
        }

        public String getTabTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
