/*
 * Hosts the media gallery screen, either on its own or inside a project screen, and switches its
 * container between a gallery list fragment and a search fragment. On create it reads the intent
 * extras, picks a layout, builds the toolbar and loads the saved filter and sort state into
 * defaultValues and sortBy. Filter and sort dialogs change that state and force a refresh. Cache
 * results and push events arrive through cacheModified and gotPush, become handler messages, and
 * handleUI hands them to whichever fragment is showing. Toolbar lookups switch to the parent
 * ProjectDetailsView's header bar when the screen is embedded in a project.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.callback.IGotIMPushCallback;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.callback.IUpdateFeedCountListener;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.ui.mediagallery.search.MediaGallerySearchFragment;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.HeaderIconModel;
import com.ms.engage.utils.HeaderIconUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.OnComposeActionTouch;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.FontDrawable;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

import org.jetbrains.annotations.NotNull;

public class MediaGalleryListActivity extends ProjectBaseActivity implements View.OnClickListener, IUpdateFeedCountListener, IPushNotifier, OnComposeActionTouch, SearchBarListener {
    /**
     * Fallback for reading the saved sort order from preferences; a sortBy of 0 ticks the "recent
     * updates" option in the sort dialog.
     */
    public static final int DEFAULT_INT_VALUE = 0;
    /**
     * Positions 0–3 checked in the legacy media-type filter dialog, cleared and filled again each
     * time showMediaFilterDialog opens.
     */
    public final ArrayList selectedFilterIndices = new ArrayList();
    /**
     * Labels of the toolbar actions added by setupHeaderBar, such as FILTER, SORT, Chat and
     * NOTIFICATION. Its size decides whether the extra actions go into the overflow menu.
     */
    public final ArrayList headerMenuItems = new ArrayList();
    /**
     * Set by makeActivityPerfromed so that onMAMPause does not overwrite isActivityPerformed after
     * a key or menu action has already set it; onMAMResume resets it.
     */
    public boolean isKeyPressed = false;
    /**
     * Cached result of Utility.isServerVersion14_4, taken in onMAMCreate. It chooses between the
     * filter-query format with the full filter screen and the legacy media-type dialog.
     */
    public boolean isServer14_4 = false;
    public String activityName = ConfigurationCache.mediaGalleryLabel;
    /**
     * Compose actions offered for the gallery; when the list is empty the compose button stays
     * hidden.
     */
    public ArrayList composeShareActions;
    public String projectId;
    /**
     * JSON for an empty filter map, used as the default when no "MediaFilter" preference is
     * stored. It must be set before setupHeaderBar runs.
     */
    public String emptyFiltersJson;
    /**
     * Check-mark drawable placed on the selected option in the sort dialog, built once in
     * onMAMCreate.
     */
    public FontDrawable checkIcon;
    public Project project;
    /**
     * The activity is passed through this reference to helpers, listeners and dialogs instead of
     * passing this.
     */
    public WeakReference<MediaGalleryListActivity> activityRef4;
    /**
     * True when the intent carried a non-empty projectId, so the project drawer layout was used
     * and the compose button follows the compose actions.
     */
    public boolean hasProjectExtra;
    public String mediaGalleryFilters2;
    protected boolean isFromLink;
    /**
     * Active filter for requests. On 14.4 servers it holds the query string from buildFilterQuery;
     * otherwise it holds the stored legacy value, whose digits 0–3 mark selected media types. An
     * empty string means no filter.
     */
    protected String defaultValues;
    /** Whether the gallery shows a filtered list (its filter query is not empty). */
    public boolean isFilterApplied;
    /**
     * Sort order sent with gallery requests: 0 selects recent updates, any other value selects
     * pinned items.
     */
    protected int sortBy;
    protected PopupWindow moreOptionsPopup;
    public MAToolBar headerBar;
    public SharedPreferences prefs;
    public boolean isSearchActive = false;
    public String mediaGalleryEncodedFilters;

    /**
     * Puts Share and the universal header items into one overflow list when the toolbar already
     * holds exactly two actions (FILTER and SORT), or when the caller forces it. It returns
     * whatever showMoreDialog reports, and setupHeaderBar skips adding the chat and notification
     * icons when that result is true.
     */
    public final boolean showHeaderMoreMenu(final boolean themeNoCollapsedToolBarView) {
        if (headerMenuItems.size() == 2 || themeNoCollapsedToolBarView) {
            final ArrayList<HeaderIconModel> allHeaderMenuItems = new ArrayList<HeaderIconModel>();
            allHeaderMenuItems.add(new HeaderIconModel(getString(R.string.str_share),0, 3, new MediaGalleryToolbarClickListener(this, 2),""));
            HeaderIconUtility.INSTANCE.addUniversalMenuItems(headerMenuItems, allHeaderMenuItems,  "", "", activityRef4.get());
            return HeaderIconUtility.INSTANCE.showMoreDialog(allHeaderMenuItems, headerBar, activityRef4.get());
        }
        return false;
    }

    public final void showGalleryListFragment() {
        // Reuses a list fragment that still exists under its tag so its state survives.
        // commitAllowingStateLoss lets the swap happen even after state has been saved, for
        // example when search is cleared late.
        Fragment mediaGalleryListFragment = getSupportFragmentManager().findFragmentByTag(MediaGalleryListFragment.TAG);
        if (mediaGalleryListFragment == null)
            mediaGalleryListFragment = new MediaGalleryListFragment();
        getSupportFragmentManager().beginTransaction().
            replace(AppResources.ViewIds.container, mediaGalleryListFragment, MediaGalleryListFragment.TAG).commitAllowingStateLoss();
    }

    /**
     * Maps the legacy dialog positions found in defaultValues to server media type codes. Example:
     * defaultValues holding "0" and "3" gives ["4", "2,8"], which getFilterValuesForRequest turns
     * into "media_types=4,2,8". An empty defaultValues gives an empty list.
     */
    public final ArrayList buildMediaTypeFilters() {
        ArrayList mediaTypeArray = new ArrayList();
        if (defaultValues.contains("0")) {
            mediaTypeArray.add("4");
        }
        if (defaultValues.contains("1")) {
            mediaTypeArray.add("6");
        }
        if (defaultValues.contains("2")) {
            mediaTypeArray.add("5");
        }
        if (defaultValues.contains("3")) {
            mediaTypeArray.add("2,8");
        }
        return mediaTypeArray;
    }

    /**
     * Turns a header-to-values map into the 14.4 query string stored in defaultValues. The three
     * named headers join their values with commas, and every other key becomes a repeated
     * dimensions entry appended after them. Example: {categories:[a,b], region:[x,y]} gives
     * "categories=a,b&dimensions[region][]=x&dimensions[region][]=y". An empty map leaves
     * defaultValues as "". A null value list throws from requireNonNull.
     */
    public final void buildFilterQuery(HashMap<String, ArrayList<String>> filter) {
        StringBuilder filterBuilder = new StringBuilder();
        StringBuilder dimensionsFilter = new StringBuilder();
        for (String headerType : filter.keySet()) {
            if (headerType.equalsIgnoreCase("categories")) {
                filterBuilder.append("categories=");
                filterBuilder.append(TextUtils.join(",", Objects.requireNonNull(filter.get(headerType))));
                filterBuilder.append("&");
            } else if (headerType.equalsIgnoreCase("hashtags")) {
                filterBuilder.append("hashtags=");
                filterBuilder.append(TextUtils.join(",", Objects.requireNonNull(filter.get(headerType))));
                filterBuilder.append("&");
            } else if (headerType.equalsIgnoreCase("media_types")) {
                filterBuilder.append("media_types=");
                filterBuilder.append(TextUtils.join(",", Objects.requireNonNull(filter.get(headerType))));
                filterBuilder.append("&");
            } else {
                ArrayList filterArrayList = filter.get(headerType);
                Objects.requireNonNull(filterArrayList);
                for (int i = 0; i < filterArrayList.size(); i++) {
                    dimensionsFilter.append("dimensions[");
                    dimensionsFilter.append(headerType);
                    dimensionsFilter.append("][]=");
                    dimensionsFilter.append((String) filterArrayList.get(i));
                    dimensionsFilter.append("&");
                }
            }
        }
        // Dimension entries are trimmed and appended last, so they always follow the named headers
        // whatever order the HashMap iterates in.
        if (!(dimensionsFilter.toString()).equalsIgnoreCase("")) {
            if (dimensionsFilter.toString().endsWith("&")) {
                dimensionsFilter = new StringBuilder(dimensionsFilter.substring(0, dimensionsFilter.length() - 1));
            }
            filterBuilder.append(dimensionsFilter.toString());
        }
        // Each segment ends in "&", so one trailing separator is removed. Example: {hashtags:[t]}
        // gives "hashtags=t&", which becomes "hashtags=t".
        if (filterBuilder.toString().endsWith("&")) {
            filterBuilder = new StringBuilder(filterBuilder.substring(0, filterBuilder.length() - 1));
        }
        defaultValues = filterBuilder.toString();
    }

    /**
     * Copies the filter map saved under "MediaFilter" into Cache.selectedFilterHashMap. An empty
     * or missing saved map leaves the cache as it is instead of clearing it. Gson needs the
     * TypeToken to keep the generic HashMap<String, ArrayList<String>> shape.
     */
    public final void loadSavedFilters() {
        String filtersJson = prefs.getString("MediaFilter", emptyFiltersJson);
        Type filterType = new TypeToken<HashMap<String, ArrayList<String>>>() {
        }.getType();
        HashMap<String, ArrayList<String>> filters = new Gson().fromJson(filtersJson, filterType);
        if (filters != null && !filters.isEmpty()) {
            Cache.selectedFilterHashMap.clear();
            Cache.selectedFilterHashMap.putAll(filters);
        }
    }

    /**
     * Builds a key=>value text from projectId and the filter map, then Base64-encodes it in
     * URL-safe form. Example: projectId 42 with {hashtags:[t], region:[x,y]} gives
     * {"team_id"=>42,"hashtags"=>"t","dimensions"=>{"region"=>["x","y"]}} before encoding. With no
     * projectId and an empty or null filter it returns "" without encoding.
     */
    public final String buildEncodedFilters(HashMap<String, ArrayList<String>> filter) {
        StringBuilder filtersStrBuilder = new StringBuilder();
        StringBuilder dimensionsFilter;
        boolean hasValue = false;
        filtersStrBuilder.append("{");
        if (projectId != null) {
            filtersStrBuilder.append("\"").append("team_id").append("\"").append("=>").append(projectId);
            hasValue = true;
        }
        // Refreshes Cache.selectedFilterHashMap from preferences as a side effect; the text below
        // is built only from the filter argument.
        loadSavedFilters();
        if (filter != null && !filter.isEmpty()) {
            if (hasValue) {
                filtersStrBuilder.append(",");
            }
            hasValue = true;
            dimensionsFilter = new StringBuilder();
            for (String header_type : filter.keySet()) {
                if (header_type.equalsIgnoreCase("categories")) {
                    filtersStrBuilder.append("\"").append("categories").append("\"").append("=>").append("\"").append(TextUtils.join(",", Objects.requireNonNull(filter.get(header_type)))).append("\",");
                } else if (header_type.equalsIgnoreCase("hashtags")) {
                    filtersStrBuilder.append("\"").append("hashtags").append("\"").append("=>").append("\"").append(TextUtils.join(",", Objects.requireNonNull(filter.get(header_type)))).append("\",");
                } else if (header_type.equalsIgnoreCase("media_types")) {
                    filtersStrBuilder.append("\"").append("media_types").append("\"").append("=>").append("\"").append(TextUtils.join(",", Objects.requireNonNull(filter.get(header_type)))).append("\",");
                } else {
                    dimensionsFilter.append("\"").append(header_type).append("\"").append("=>").append("[\"").append(TextUtils.join("\",\"", Objects.requireNonNull(filter.get(header_type)))).append("\"],");
                }
            }
            // Dimension pairs are collected apart from the others and nested under a single
            // "dimensions" key, with their last comma removed.
            if (!(dimensionsFilter.toString()).equalsIgnoreCase("")) {
                if (dimensionsFilter.toString().endsWith(",")) {
                    dimensionsFilter = new StringBuilder(dimensionsFilter.substring(0, dimensionsFilter.length() - 1));
                }
                filtersStrBuilder.append("\"").append("dimensions").append("\"").append("=>").append("{").append(dimensionsFilter.toString()).append("}");
            }
            // Removes the comma left by the last named header when no dimensions were added, so
            // the closing brace follows a value directly.
            if (filtersStrBuilder.toString().endsWith(",")) {
                filtersStrBuilder = new StringBuilder(filtersStrBuilder.substring(0, filtersStrBuilder.length() - 1));
            }
            filtersStrBuilder.append("}");
        } else if (hasValue) {
            filtersStrBuilder.append("}");
        }
        if (hasValue) {
            // Without NO_WRAP, Android's Base64 inserts line breaks in long output, so they are
            // stripped to keep the value on one line.
            return Base64.encodeToString(filtersStrBuilder.toString().getBytes(), Base64.URL_SAFE).replace("\n", "");
        } else {
            return "";
        }
    }

    /**
     * Rebuilds the toolbar from scratch, so it can be called again (isSearchUIEnable does) without
     * duplicating actions. It also loads defaultValues and sortBy for the current context: the
     * global gallery, a project, or a screen opened from a link. That is why prefs and
     * emptyFiltersJson must be set before it runs.
     */
    public final void setupHeaderBar() {
        headerBar = new MAToolBar(activityRef4.get(), findViewById(AppResources.ViewIds.media_headerBar));
        headerBar.removeAllActionViews();
        headerMenuItems.clear();
        // The search button appears only for the top-level gallery on a 14.4 server not opened
        // from a link. Otherwise it is hidden and the toolbar's bottom margin is set to 0.
        if (this.projectId == null) {
            headerBar.setActivityName(activityName, activityRef4.get(), (this.projectId != null) || isFromLink);
            if (Utility.isServerVersion14_4(activityRef4.get()) && !isFromLink) {
                headerBar.setSearchBar(this);
                MAThemeUtil.INSTANCE.setViewThemeDarkBackground(findViewById(AppResources.ViewIds.appBar));
                MAThemeUtil.INSTANCE.setSearchBtnTheme(findViewById(AppResources.ViewIds.searchBtn).findViewById(AppResources.ViewIds.searchContainer));
                headerBar.hideSearchIcon();
                findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.VISIBLE);
                findViewById(AppResources.ViewIds.searchBtn).setOnClickListener(new MediaGalleryToolbarClickListener(this, 0));
            } else {
                findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.GONE);
                ((AppBarLayout.LayoutParams) ((CollapsingToolbarLayout) findViewById(AppResources.ViewIds.toolBarContainer)).getLayoutParams()).bottomMargin = 0;
            }
        } else {
            findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.GONE);
            ((AppBarLayout.LayoutParams) ((CollapsingToolbarLayout) findViewById(AppResources.ViewIds.toolBarContainer)).getLayoutParams()).bottomMargin = 0;
        }

        KUtility.INSTANCE.setPostPromotionView(findViewById(AppResources.ViewIds.postPromotionView), activityRef4.get());
        // Screens opened from a link get no filter or sort actions and start with no filter and
        // sort 0.
        if (!isFromLink) {
            headerBar.setTextAwesomeButtonAction(AppResources.drawable.feed_filter, R.string.far_fa_filter, activityRef4.get());
            // Inside a project view the toolbar shows the project's name and image, and the search
            // field's text names the project.
            if (this.project != null && Cache.isFromProject) {
                headerBar.updateToolBarImage(this.project.name, this.project.profileImageUrl, this.project);
                if (!ConfigurationCache.isBottomBarEnabledForInnerViews)
                    findViewById(AppResources.ViewIds.bottomNavigation).getLayoutParams().height = 0;

                findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.VISIBLE);
                MAThemeUtil.INSTANCE.setViewThemeDarkBackground(findViewById(AppResources.ViewIds.searchBtn));
                MAThemeUtil.INSTANCE.setSearchBtnTheme(findViewById(AppResources.ViewIds.searchContainer));
                ((TextView) findViewById(AppResources.ViewIds.filter_edit_text)).setText(String.format(getString(R.string.str_search_in_project), this.project.name));
                findViewById(AppResources.ViewIds.searchBtn).setOnClickListener(new MediaGalleryToolbarClickListener(this, 1));
            }
            headerMenuItems.add("FILTER");
            headerBar.setTextAwesomeButtonAction(AppResources.drawable.sort_action, R.string.far_fa_exchange, activityRef4.get());
            headerMenuItems.add("SORT");
            if (this.projectId == null) {
                // headerMenuItems holds FILTER and SORT here, so showHeaderMoreMenu can move the
                // extras into the overflow menu. The chat and notification icons are added only
                // when it reports false.
                if (!showHeaderMoreMenu(false)) {
                    final boolean isWhatsNewAdded = headerBar.setWhatsNewIcon(activityRef4.get(), Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount);
                    if (isWhatsNewAdded) {
                        headerMenuItems.add("Chat");
                    }
                }
                if (!showHeaderMoreMenu(false)) {
                    final boolean showNotificationAdded = headerBar.showNotificationIcon(activityRef4.get());
                    if (showNotificationAdded)
                        headerMenuItems.add("NOTIFICATION");
                }
                // With Solr-based search and fewer than three actions, the overflow menu is shown
                // anyway.
                if (headerMenuItems.size() < 3 && ConfigurationCache.isSolrBaseSearch)
                    showHeaderMoreMenu(true);
            }
            // Global gallery: 14.4 servers rebuild the query from the saved filter map, while
            // older servers read the stored legacy string. In both cases the sort order comes from
            // preferences.
            if (this.projectId == null) {
                if (isServer14_4) {
                    loadSavedFilters();
                    if (Cache.selectedFilterHashMap != null && !Cache.selectedFilterHashMap.isEmpty()) {
                        buildFilterQuery(Cache.selectedFilterHashMap);
                    } else {
                        defaultValues = "";
                    }
                } else {
                    defaultValues = prefs.getString("media_gallery_filters", "");
                }
                sortBy = prefs.getInt("media_gallery_sort_by", DEFAULT_INT_VALUE);
            } else {
                // Project gallery: the filter comes from the team caches instead of preferences.
                // On 14.4 servers sortBy is not changed here and keeps its current value.
                if (Utility.isServerVersion14_4(activityRef4.get())) {
                    if (Cache.teamSelectedFilterHashMap != null && !Cache.teamSelectedFilterHashMap.isEmpty()) {
                        buildFilterQuery(Cache.teamSelectedFilterHashMap);
                    } else {
                        defaultValues = "";
                    }
                } else {
                    defaultValues = Cache.teamMediaFilter;
                    sortBy = Cache.teamMediaSortBy;
                }
            }
            updateFilterButtonColor();
        } else {
            defaultValues = "";
            sortBy = 0;
        }

        if ((getParent() != null) && getSupportActionBar() != null)
            getSupportActionBar().hide();
        // Only a stand-alone project screen (no parent activity) gets the project name and project
        // menu icon on its own toolbar.
        if (getParent() == null) {
            if (this.projectId != null && !this.projectId.isEmpty()) {
                headerBar.setActivityName(activityName, activityRef4.get(), true);
                headerBar.setTextAwesomeButtonAction(AppResources.drawable.main_menu_logo, KUtility.INSTANCE.fetchProjectMenuIcon(), activityRef4.get());
            }
        }
    }

    /**
     * Sets isFilterApplied and colours the filter icon: the active-filter colour when
     * defaultValues is non-empty, the default colour otherwise. When embedded in a project, the
     * icon on the parent's header bar is used instead.
     */
    public final void updateFilterButtonColor() {
        isFilterApplied = defaultValues != null && !defaultValues.isEmpty();
        TextView filterView = headerBar.getActionBtnTextByTag(AppResources.drawable.feed_filter);
        if (getParent() != null) {
            if (this.projectId != null && !this.projectId.isEmpty())
                filterView = (((ProjectDetailsView) getParent()).headerBar).getActionBtnTextByTag(AppResources.drawable.feed_filter);
        }

        if (filterView != null) {
            if (!defaultValues.isEmpty())
                filterView.setTextColor(ContextCompat.getColor(activityRef4.get(), Utility.getHeaderBarFilterColor(activityRef4.get())));
            else
                filterView.setTextColor(ContextCompat.getColor(activityRef4.get(), Utility.getHeaderBarDefaultFilterColor(activityRef4.get())));
        }
    }

    /**
     * Checks one of the two options from sortBy: 0 checks recent updates, and any other value
     * checks pinned. Only the checked option gets checkIcon.
     */
    public final void updateSortOptions(View view) {
        CheckedTextView sortRecentUpdateView = view.findViewById(AppResources.ViewIds.order_by_recent_updated);
        CheckedTextView sortPinnedView = view.findViewById(AppResources.ViewIds.order_by_pinned);

        if (sortBy == 0) {
            sortRecentUpdateView.setChecked(true);
            sortRecentUpdateView.setCheckMarkDrawable(checkIcon);
            sortPinnedView.setChecked(false);
        } else {
            sortRecentUpdateView.setChecked(false);
            sortPinnedView.setChecked(true);
            sortPinnedView.setCheckMarkDrawable(checkIcon);
        }
    }

    @Override
    public void UIStale(int requestType) {
        super.UIStale(requestType);
    }

    @NotNull
    @Override
    public MResponse cacheModified(final MTransaction transaction_) {
        // The base class handles the transaction first; only responses it left unhandled are
        // posted here. Errors become what 1, arg1 4 with the error text. The listed request types
        // become what 1, arg1 3 with the first request parameter, or "" when there is none. In
        // both cases arg2 is the request type, which handleUI uses for routing.
        MResponse response = super.cacheModified(transaction_);
        int requestType = transaction_.requestType;
        String searchQuery;
        if (!response.isHandled) {
            if (response.isError) {
                final String errorString = response.errorString;
                final Message message = mHandler.obtainMessage(1, 4, requestType, errorString);
                mHandler.sendMessage(message);
            } else {
                switch (requestType) {
                    case 368:
                    case 562:
                    case 563:
                    case 564:
                    case 565:
                        searchQuery = (transaction_.requestParam != null && transaction_.requestParam.length != 0) ? transaction_.requestParam[0] : "";
                        final Message message = mHandler.obtainMessage(1, 3, requestType, searchQuery);
                        mHandler.sendMessage(message);
                        break;
                    // The first request parameter is the search query, which handleUI compares
                    // with the current toolbar query.
                    case 649:
                        searchQuery = (transaction_.requestParam != null && transaction_.requestParam.length != 0) ? transaction_.requestParam[0] : "";
                        final Message message1 = mHandler.obtainMessage(1, 3, requestType, searchQuery);
                        mHandler.sendMessage(message1);
                        break;
                    default:
                        break;
                }
            }
        }
        return response;
    }

    /**
     * Hides the filter and more actions, on the parent's header bar when embedded in a project.
     * setJointFragment uses it before showing the join screen.
     */
    public void clearHeaderBarOptions() {
        View filterView = headerBar.getActionBtnTextByTag(AppResources.drawable.feed_filter);
        if (getParent() != null) {
            if (this.projectId != null && !this.projectId.isEmpty())
                filterView = (((ProjectDetailsView) getParent()).headerBar).getActionBtnTextByTag(AppResources.drawable.feed_filter);
        }
        if (filterView != null) {
            filterView.setVisibility(View.GONE);
        }
        View moreView = headerBar.getActionBtnTextByTag(AppResources.drawable.more_action);
        if (getParent() != null) {
            if (this.projectId != null && !this.projectId.isEmpty())
                moreView = (((ProjectDetailsView) getParent()).headerBar).getActionBtnTextByTag(AppResources.drawable.more_action);
        }
        if (moreView != null) {
            moreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void filterQuery(@NotNull String query) {
        if (!isSearchActive && !query.isEmpty()) {
            FragmentManager fm = getSupportFragmentManager();
            // Must be set before searchOnServer, which does nothing unless search is active.
            isSearchActive = true;
            Fragment mediaGallerySearchFragment = fm.findFragmentByTag("MediaGallerySearchFragment");
            if (mediaGallerySearchFragment == null) {
                mediaGallerySearchFragment = new MediaGallerySearchFragment();
            }
            Bundle args = new Bundle();
            args.putString("projectId", projectId);
            args.putString("searchQuery", query);
            mediaGallerySearchFragment.setArguments(args);
            fm.beginTransaction().replace(AppResources.ViewIds.container, mediaGallerySearchFragment, "MediaGallerySearchFragment").commitAllowingStateLoss();
            searchOnServer(query);
        } else if (!query.isEmpty()) {
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag("MediaGallerySearchFragment");
            if (fragment != null) {
                ((MediaGallerySearchFragment) fragment).doFilter(query);
            }
        } else {
            showGalleryListFragment();
            isSearchActive = false;
        }
    }

    /**
     * Posts a what 2 message with arg1 -130 and arg2 3 to the activity's handler. Used after
     * filter changes and from onStart.
     */
    public final void forceRefresh() {
        Message message = mHandler.obtainMessage(2, -130, 3);
        mHandler.sendMessage(message);
    }

    @NonNull
    public String getFilterValuesForRequest() {
        String filtersValues;
        if (isServer14_4) {
            filtersValues = defaultValues;
        } else {
            if (defaultValues != null && !defaultValues.isEmpty()) {
                filtersValues = "media_types=" + TextUtils.join(",", buildMediaTypeFilters());
            } else {
                filtersValues = "";
            }
        }
        return filtersValues;
    }

    @NotNull
    @Override
    public String getHintText() {
        // Also writes the hint into the search field, so calling it changes the visible text.
        String hintText = String.format(getString(R.string.str_search_in), ConfigurationCache.mediaGalleryLabel);
        ((TextView) findViewById(AppResources.ViewIds.filter_edit_text)).setText(hintText);
        return hintText;
    }

    @Override
    public void gotPush(HashMap payload) {
        if (payload == null || payload.isEmpty()) {
            return;
        }
        if (payload.containsKey("pushType")) {
            final int push_type = ((Integer) payload.get("pushType"));
            switch (push_type) {
                case 1: {
                    updateNotificationList(push_type);
                    break;
                }
                case 3:
                case 5: {
                    updateNotificationList(push_type);
                    break;
                }
            }
        }
    }

    @Override
    public void handleUI(final Message msg) {
        if (msg.arg2 == 649) {
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag("MediaGallerySearchFragment");
            if (fragment != null && msg.obj.equals(headerBar.searchQuery())) {
                ((MediaGallerySearchFragment) fragment).setServerData(headerBar.searchQuery());
            }
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(MediaGalleryListFragment.TAG);
            if (fragment != null && fragment.isVisible()) {
                if (fragment instanceof MediaGalleryListFragment)
                    ((MediaGalleryListFragment) fragment).handleUI(msg);
            } else {
                fragment = getSupportFragmentManager().findFragmentByTag("MediaGallerySearchFragment");
                if (fragment != null) {
                    ((MediaGallerySearchFragment) fragment).handleUI(msg);
                }
            }
        }
    }

    @Override
    public void hideComposeBtn() {
        findViewById(AppResources.ViewIds.compose_btn).setAlpha(0f);
        findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
    }

    @Override
    public void isSearchUIEnable(boolean isEnable) {
        if (isEnable) {
            findViewById(AppResources.ViewIds.filterHeader).setVisibility(View.GONE);
            hideComposeBtn();
            findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.bottomNavigation).setVisibility(View.GONE);
            headerBar.hideWhatsNewIcon();
            findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.GONE);
            ((AppBarLayout) findViewById(AppResources.ViewIds.appBar)).setExpanded(true);
        } else {
            isSearchActive = false;
            showComposeBtn();
            setupHeaderBar();
            if (!composeShareActions.isEmpty()) {
                findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.VISIBLE);
            } else {
                findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
                hideComposeBtn();
            }
            findViewById(AppResources.ViewIds.filterHeader).setVisibility(isServer14_4 ? View.VISIBLE : View.GONE);
            findViewById(AppResources.ViewIds.bottomNavigation).setVisibility(View.VISIBLE);
            if (this.projectId == null) {
                headerBar.setActivityName(ConfigurationCache.mediaGalleryLabel, activityRef4.get(), (this.projectId != null) || isFromLink);
            }
            findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks this screen, and a parent ProjectDetailsView if there is one, as having performed an
     * action. isKeyPressed keeps onMAMPause from recomputing the flag.
     */
    public void makeActivityPerfromed() {
        isKeyPressed = true;
        isActivityPerformed = true;
        if (getParent() != null)
            ((ProjectDetailsView) getParent()).isActivityPerformed = true;
    }

    @Override
    public void onClick(final View view) {
        if (view == null) {
            return;
        }
        // Toolbar buttons share one view id and are told apart by the drawable id stored as their
        // tag, so the tag must be an Integer.
        if (view.getId() == AppResources.ViewIds.image_action_btn) {
            int tag = (int) view.getTag();
            if (tag == AppResources.drawable.main_menu_logo) {
                toggleDrawerLayoutNew();
            } else if (tag == AppResources.drawable.feed_filter) {
                showMediaFilters();
            }  else if (tag == AppResources.drawable.sort_action) {
                showMoreOptionDialog();
            }
        } else
            super.onClick(view);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back is first forwarded to a parent activity. It then closes an open search view, then
        // an open drawer (states 8 or 4), and otherwise finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getParent() != null)
                getParent().onKeyDown(keyCode, event);

            if (headerBar != null && headerBar.isSearchViewVisible()) {
                headerBar.cancelSearchView();
                return true;
            }

            if (mMenuDrawer == null) return super.onKeyDown(keyCode, event);
            final int drawerState = mMenuDrawer.getDrawerState();
            if (drawerState == 8 || drawerState == 4) {
                mMenuDrawer.closeMenu();
                return true;
            }

            final SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(activityRef4.get());
            final String screenVal = prefs.getString("domain_landing_page", "D");
            // Unless the configured landing page is "MEDIA" (default "D" when unset), the drawer
            // selection and active screen are reset to the landing page index before finishing.
            if (!screenVal.equalsIgnoreCase("MEDIA")) {
                final int landing_page_index = prefs.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
                MenuDrawer.setSelectedIndex(landing_page_index);
                Utility.setActiveScreenPosition(activityRef4.get(), landing_page_index);
                makeActivityPerfromed();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        // 1200 is the request code used by showMediaFilters. On RESULT_OK the query is rebuilt
        // from the team or global filter map, or cleared when the map is empty, and the list is
        // refreshed.
        if (requestCode == 1200 && resultCode == RESULT_OK) {
            if (projectId != null) {
                if (Cache.teamSelectedFilterHashMap != null && !Cache.teamSelectedFilterHashMap.isEmpty()) {
                    buildFilterQuery(Cache.teamSelectedFilterHashMap);
                } else {
                    defaultValues = "";
                }
            } else {
                if (Cache.selectedFilterHashMap != null && !Cache.selectedFilterHashMap.isEmpty()) {
                    buildFilterQuery(Cache.selectedFilterHashMap);
                } else {
                    defaultValues = "";
                }
            }
            forceRefresh();
            updateFilterButtonColor();
        }
    }

    @Override
    public void onMAMCreate(final Bundle bundle) {
        super.onMAMCreate(bundle);
        activityRef4 = new WeakReference<>(this);
        final Intent intent = getIntent();
        if (PushService.getPushService() != null) {
            // A non-empty projectId selects the project drawer layout. Bottom navigation or a
            // side-navigation launch uses the menu drawer layout, and other launches set the view
            // directly.
            if (intent != null && intent.getExtras() != null && intent.getExtras().getString("projectId") != null && !intent.getExtras().getString("projectId", "").isEmpty()) {
                setProjectMenuDrawer(AppResources.layout.media_gallery_navigation, true);  //Set drawer layout
                hasProjectExtra = true;
            }
            else if (isBottomNavigationOn || getIntent().hasExtra("from_side_navigation")) {
                super.setMenuDrawer(AppResources.layout.media_gallery_view);
            } else {
                setContentView(AppResources.layout.media_gallery_view);
            }
            if (intent != null && intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                openScreenFromPendingIntent(intent);
                projectId = extras.getString("projectId");
                if (extras.containsKey("FROM_LINK")) {
                    isFromLink = extras.getBoolean("FROM_LINK");
                }
                if (extras.containsKey("mediaGalleryFilters")) {
                    mediaGalleryFilters2 = extras.getString("mediaGalleryFilters");
                }
                if (extras.containsKey("mediaGalleryEncodedFilters")) {
                    mediaGalleryEncodedFilters = extras.getString("mediaGalleryEncodedFilters");
                }

                project = MATeamsCache.getProject(projectId);
                // A link to a project not found in MATeamsCache falls back to
                // MATeamsCache.tempProject.
                if (project == null && projectId != null && isFromLink) {
                    project = MATeamsCache.tempProject;
                }
            } else {
                makeActivityPerfromed();
                finish();
            }
            isServer14_4 = Utility.isServerVersion14_4(activityRef4.get());
            prefs = SettingPreferencesUtility.INSTANCE.get(activityRef4.get());
            readIntent();
            updateUniversalComposeOptions();
            View composeBtn = findViewById(AppResources.ViewIds.compose_btn);
            Utility.setComposeBtnColor(activityRef4.get(), composeBtn);
            // The compose button responds to touch only for side-navigation launches. In a project
            // it is shown when actions exist, and otherwise it is hidden.
            if (getIntent().hasExtra("from_side_navigation")) {
                if (composeShareActions != null && !composeShareActions.isEmpty()) {
                    composeBtn.setVisibility(View.VISIBLE);
                    composeBtn.setOnTouchListener(activityRef4.get());
                } else {
                    composeBtn.setVisibility(View.GONE);
                }
            } else if (hasProjectExtra) {
                if (composeShareActions != null && !composeShareActions.isEmpty()) {
                    composeBtn.setVisibility(View.VISIBLE);
                } else {
                    composeBtn.setVisibility(View.GONE);
                }
            } else {
                composeBtn.setVisibility(View.GONE);
            }
            checkIcon = new FontDrawable.Builder(activityRef4.get(), '\uf00c', ResourcesCompat.getFont(activityRef4.get(), AppResources.font.fa_regular_400)).
                    setColor(getResources().getColor(AppResources.color.theme_color)).
                    setSizeDp(18).
                    build();
            emptyFiltersJson = new Gson().toJson(new HashMap<String, ArrayList<String>>());
            if (project != null) {
                // A non-empty project-specific module name replaces the gallery label used as the
                // toolbar title.
                final String projectModuleName = KUtility.INSTANCE.getProjectModuleName(project, "Media Galleries", getString(R.string.str_media_gallery), ConfigurationCache.mediaGalleryLabel);
                if (!projectModuleName.isEmpty()) {
                    activityName = projectModuleName;
                }
            }
            setupHeaderBar();
            showGalleryListFragment();
        } else {
            openScreenFromPendingIntent(intent);
        }
    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
        // Items kept in Cache.tempMediaGalleryItems are dropped when the screen is destroyed.
        Cache.tempMediaGalleryItems.clear();
    }

    @Override
    public void onMAMPause() {
        final PushService pushService = PushService.getPushService();
        if (pushService != null) {
            pushService.setGotIMListener(null);
        }
        // When embedded and not left through a key or menu action, the flag is the inverse of
        // whether the parent's own pause already ran.
        if (!isKeyPressed && getParent() != null) {
            isActivityPerformed = !((ProjectDetailsView) getParent()).isParentOnPauseCalled();
        }
        super.onMAMPause();
    }

    @Override
    public void onMAMResume() {
        isKeyPressed = false;
        super.onMAMResume();
        // A search intent hides the large progress view on resume.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            isKeyPressed = false;
        } else if (Intent.ACTION_SEARCH.equals(getIntent().getAction())) {
            findViewById(AppResources.ViewIds.progress_large).setVisibility(View.GONE);
        }
    }

    @Override
    public void onMoreClick() {
        String[] moreShareActions = Utility.getAppsRelatedShareActions(activityRef4.get(), "Media Gallery", true);
        Utility.openComposeDialog(activityRef4.get(), new ArrayList<>(Arrays.asList(moreShareActions))).show();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (headerBar.isSearchViewVisible()) {
                    headerBar.cancelSearchView();
                } else {
                    makeActivityPerfromed();
                    finish();
                }
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        isKeyPressed = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!PushService.isRunning) {
            return;
        }
        final PushService pushService = PushService.getPushService();
        if (pushService != null) {
            pushService.registerPushNotifier(activityRef4.get());
            pushService.setGotIMListener((IGotIMPushCallback) activityRef4.get());
        }
        this.registerFeedCountListener(activityRef4.get());
        if (Cache.mediaGalleryForceRefresh && !isFromLink
                && (!Cache.isFromPostNotification || Cache.mainMediaGalleryItems.isEmpty())) {
            forceRefresh();
            Cache.mediaGalleryForceRefresh = false;
        } else if (Cache.isFromPostNotification && !Cache.mainMediaGalleryItems.isEmpty()) {
            Cache.mediaGalleryForceRefresh = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        final PushService pushService = PushService.getPushService();
        if (pushService != null) {
            pushService.unRegisterPushNotifier(activityRef4.get());
            unRegisterFeedCountListener();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View view, @NotNull MotionEvent event) {
        if (view.getId() == AppResources.ViewIds.compose_btn) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    TextFormatter.animateView(0.5f, 1.0f, view);
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    TextFormatter.animateView(1.0f, 0.5f, view);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    final int btnId = TextFormatter.animateViewAndGetId(1.0f, 0.5f, view);
                    if (btnId == AppResources.ViewIds.compose_btn)
                        Utility.openComposeDialog(activityRef4.get(), composeShareActions).show();
                    break;
                }
            }
            // return true to prevent further processing.
        } else
            super.onTouch(view, event);
        return true;
    }

    @Override
    public void refreshView() {
        super.refreshView();
    }

    @Override
    public void searchOnServer(@NotNull String query) {
        if (isSearchActive) {
            final String filterValuesForRequest = getFilterValuesForRequest();
            RequestUtility.getMediaGalleryItems(activityRef4.get(), projectId, filterValuesForRequest, sortBy, 1, query);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("MediaGallerySearchFragment");
            if (fragment != null) {
                ((MediaGallerySearchFragment) fragment).changerSearchHint();
            }
        }
    }

    /**
     * Hides the filter and more actions, then shows the project join screen in the main container.
     */
    public void setJointFragment() {
        clearHeaderBarOptions();
        findViewById(AppResources.ViewIds.container).setVisibility(View.VISIBLE);
        attacheProjectJoinFragment(AppResources.ViewIds.container, project);
    }

    @Override
    public void showComposeBtn() {
        findViewById(AppResources.ViewIds.compose_btn).setAlpha(1f);
        findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.VISIBLE);
    }

    public void showHeaderBarOptions() {
        // The parent's header bar is used only when this screen's own bar already has the action,
        // so a missing local action leaves both hidden.
        View filterView = headerBar.getActionBtnTextByTag(AppResources.drawable.feed_filter);
        if (filterView != null) {
            if (getParent() != null) {
                if (this.projectId != null && !this.projectId.isEmpty())
                    filterView = (((ProjectDetailsView) getParent()).headerBar).getActionBtnTextByTag(AppResources.drawable.feed_filter);
            }
            filterView.setVisibility(View.VISIBLE);
        }
        filterView = headerBar.getActionBtnTextByTag(AppResources.drawable.more_action);
        if (filterView != null) {
            if (getParent() != null) {
                if (this.projectId != null && !this.projectId.isEmpty())
                    filterView = (((ProjectDetailsView) getParent()).headerBar).getActionBtnTextByTag(AppResources.drawable.more_action);
            }
            filterView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ApplySharedPref")
    public void showMediaFilterDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityRef4.get(), AppResources.style.CustomAlertDialogStyleCapsOff);
        alertDialog.setTitle(R.string.str_filter);
        alertDialog.setIcon(0);
        alertDialog.setCancelable(true);
        selectedFilterIndices.clear();
        boolean[] checkedItems = new boolean[4];
        if (defaultValues.contains("0")) {
            checkedItems[0] = true;
            selectedFilterIndices.add(0);
        }
        if (defaultValues.contains("1")) {
            checkedItems[1] = true;
            selectedFilterIndices.add(1);
        }
        if (defaultValues.contains("2")) {
            checkedItems[2] = true;
            selectedFilterIndices.add(2);
        }
        if (defaultValues.contains("3")) {
            checkedItems[3] = true;
            selectedFilterIndices.add(3);
        }

        alertDialog.setMultiChoiceItems(getResources().getStringArray(AppResources.array.media_filter), checkedItems, new FilterItemClickListener(this, 1)).create();
        alertDialog.setNegativeButton(getResources().getString(R.string.str_apply_filter), new FilterDialogClickListener(this, 0));
        alertDialog.setPositiveButton(getResources().getString(R.string.str_reset), new FilterDialogClickListener(this, 1));
        AlertDialog dialog = alertDialog.create();
        UiUtility.showThemeAlertDialog(dialog, activityRef4.get(), getString(R.string.str_filter));
    }

    /**
     * 14.4 servers open MediaFilterActivity for a result under code 1200, which
     * onMAMActivityResult handles. Older servers get the legacy dialog.
     */
    public void showMediaFilters() {
        if (!isServer14_4) {
            showMediaFilterDialog();
        } else {
            Intent intent = new Intent(activityRef4.get(), MediaFilterActivity.class);
            intent.putExtra("projectId", projectId);
            makeActivityPerfromed();
            isOverridePendingTransition = true;
            startActivityForResult(intent, 1200);
            overridePendingTransition(AppResources.anim.slide_in_up, AppResources.anim.stay);
        }
    }

    @SuppressLint("ApplySharedPref")
    public void showMoreOptionDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activityRef4.get());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(AppResources.layout.media_more_action_layout, null);
        alertDialogBuilder.setView(dialogView);
        final TextView dialogTitle = dialogView.findViewById(AppResources.ViewIds.dialog_title2);
        MAThemeUtil.INSTANCE.setTextViewThemeColor(dialogTitle);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        final CheckedTextView sortRecentUpdateView = dialogView.findViewById(AppResources.ViewIds.order_by_recent_updated);
        final CheckedTextView sortPinnedView = dialogView.findViewById(AppResources.ViewIds.order_by_pinned);
        updateSortOptions(dialogView);
        int sortTypeEdit = sortBy;
        //order by recent updated click
        sortRecentUpdateView.setOnClickListener(new SortOptionClickListener(this, sortTypeEdit, dialogView, alertDialog, 0));
        //order by pin to top click
        sortPinnedView.setOnClickListener(new SortOptionClickListener(this, sortTypeEdit, dialogView, alertDialog, 1));
        alertDialog.show();
    }

    /**
     * Get link sits on the negative button and receives the inflated view; Cancel sits on the
     * positive button.
     */
    public void showShareLinkDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityRef4.get(), AppResources.style.CustomAlertDialogStyleCapsOff);
        final LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(AppResources.layout.media_link_generator_dialog, null);
        alertDialog.setView(view);
        alertDialog.setIcon(0);
        alertDialog.setCancelable(true);

        alertDialog.setNegativeButton(getResources().getString(R.string.str_get_link), new DialogClickListener3(1, this, view));
        alertDialog.setPositiveButton(getResources().getString(R.string.cancel_txt), new DialogDismissClickListener2(9));
        AlertDialog dialog = alertDialog.create();
        UiUtility.showThemeAlertDialog(dialog, activityRef4.get(), getString(R.string.str_share));
    }

    /**
     * Gives helpers access to the base handleUI, which this class overrides to route messages to
     * fragments.
     */
    public void superHandleUI(final Message msg) {
        super.handleUI(msg);
    }

    @Override
    public void updateCounts() {
        Message message = mHandler.obtainMessage(2, -133, -133);
        mHandler.sendMessage(message);
    }

    @Override
    public void updateUniversalComposeOptions() {
        String[] actions = Utility.getAppsRelatedShareActions(activityRef4.get(), "Media Gallery", false);
        composeShareActions = new ArrayList<>(Arrays.asList(actions));
        if (composeShareActions.isEmpty()) {
            findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
        }
    }

    @Override
    public void updateWhatsNewChats() {
    }
}
