package com.ms.engage.ui.docs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;
import app.hashtag.listeners.ViewClickListener;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.sessions.CallbackRouter;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.R;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.databinding.PostListLayoutBinding;
import com.ms.engage.ui.ProgressDialogHandler;
import com.ms.engage.ui.ProjectBaseActivity;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The documents screen: tabs of all documents (from the root folder), pinned and recently opened
 * files; a folder opened in a tab replaces the title and hides the tabs. Opened with a folder
 * ("intentDocId", and "isFromProjectAction" from a team) it starts in that folder. Camera, gallery,
 * recorder, file and new-folder actions go to the list shown.
 */
public class DocsListView extends ProjectBaseActivity implements SearchBarListener {

    /** The folder an activity stack restore reopens. */
    public static boolean alreadyStacked = false;
    public static AdvancedDocument storedDocsModel = null;

    private static final int MSG_RESPONSE = 1;
    private static final int RESPONSE_OK = 3;
    private static final int RESPONSE_ERROR = 4;
    /** A search's first page (its next pages: 379, BaseDocsFragment.onLoadMore). */
    private static final int SEARCH_FIRST_PAGE = 387;

    public WeakReference<DocsListView> instance;
    private PostListLayoutBinding binding;
    public MAToolBar headerBar;
    public SharedPreferences mPrefs;
    /** The folder a link or a team opened this screen on, "" for the whole documents tree. */
    public String linkDocID = "";
    public boolean isFromProjectAction = false;
    public final ArrayList<String> tabTitles = new ArrayList<>();
    private final BaseDocsFragment[] tabFragments = new BaseDocsFragment[3];

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        instance = new WeakReference<>(this);
        super.onMAMCreate(savedInstanceState);
        binding = PostListLayoutBinding.inflate(getLayoutInflater());
        setMenuDrawer(binding.getRoot());
        mPrefs = PulsePreferencesUtility.INSTANCE.get(this);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras != null) {
            String docId = extras.getString("intentDocId", "");
            linkDocID = "0".equals(docId) ? "" : docId;
            isFromProjectAction = extras.getBoolean("isFromProjectAction", false);
        }
        headerBar = new MAToolBar(this, binding.toolbar);
        headerBar.setActivityName(ConfigurationCache.FilesLabel, this, true);
        // A team's files search the team (its search screen), as the team's other modules do.
        readIntent();
        if (isFromProjectAction && project != null) {
            headerBar.setTextAwesomeButtonAction(R.string.far_fa_search, R.string.far_fa_search, new DocsSearchClickListener(this, 0));
        } else {
            // the search bar under the header opens the header's search (DocsSearchClickListener's action 1)
            headerBar.setSearchBar(this);
            binding.searchLayout.searchContainer.setOnClickListener(new DocsSearchClickListener(this, 1));
        }
        binding.container.setVisibility(View.GONE);
        // the compose button offers a new folder in the folder shown (ViewClickListener kind 7 hands it to the tab)
        binding.composeLayout.composeBtn.setOnClickListener(v -> {
            AppCompatDialog dialog = new AppCompatDialog(this, R.style.customMaterialDialogNoTiitle);
            dialog.setContentView(R.layout.file_option_dialog_layout);
            dialog.findViewById(R.id.create_folder_name).setOnClickListener(new ViewClickListener(7, dialog, this, linkDocID, null));
            dialog.show();
        });

        tabTitles.add(getString(R.string.all));
        tabTitles.add(getString(R.string.str_my_pinned));
        tabTitles.add(getString(R.string.str_recent_tab));
        ViewPager2 pager = binding.viewPager;
        pager.setVisibility(View.VISIBLE);
        pager.setAdapter(new DocsPagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout.tabs, pager, new CallbackRouter(this, 9)).attach();
        if (!linkDocID.isEmpty()) {
            binding.tabLayout.getRoot().setVisibility(View.GONE);
            pager.setUserInputEnabled(false);
        }
    }

    /** The pages: all documents (or the linked folder), pinned, recent. */
    private static final class DocsPagerAdapter extends FragmentStateAdapter {
        private final DocsListView screen;

        DocsPagerAdapter(DocsListView screen) {
            super(screen);
            this.screen = screen;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            BaseDocsFragment fragment;
            if (position == 1) {
                fragment = PinnedDocsFragment.Companion.getInstance();
            } else if (position == 2) {
                fragment = RecentlyAccessDocsFragment.Companion.getInstance();
            } else {
                fragment = new AllDocsFragment();
                if (!screen.linkDocID.isEmpty()) {
                    fragment.setDocID(screen.linkDocID);
                    fragment.setBaseDocID(screen.linkDocID);
                }
            }
            screen.tabFragments[position] = fragment;
            return fragment;
        }

        @Override
        public int getItemCount() {
            return screen.linkDocID.isEmpty() ? 3 : 1;
        }
    }

    public PostListLayoutBinding getBinding() {
        return binding;
    }

    /** The list of the tab shown. */
    public BaseDocsFragment getCurrentFragment() {
        if (binding == null) {
            return null;
        }
        int position = binding.viewPager.getCurrentItem();
        if (tabFragments[position] == null) {
            // a page the pager restored itself (its tag is "f" and the item id, the position here)
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + position);
            if (restored instanceof BaseDocsFragment) {
                tabFragments[position] = (BaseDocsFragment) restored;
            }
        }
        return tabFragments[position];
    }

    /** The text searched in the header bar, "" when no search is open. */
    public String getSearchQuery() {
        return headerBar == null ? "" : headerBar.searchQuery();
    }

    /**
     * The header for the folder shown: at the top of a tab the screen's title and the tabs, inside
     * a folder its name without the tabs.
     */
    public void updateUI(boolean isRoot, MFolder folder) {
        if (isRoot || folder == null) {
            headerBar.setActivityName(ConfigurationCache.FilesLabel, this, true);
            if (linkDocID.isEmpty()) {
                binding.tabLayout.getRoot().setVisibility(View.VISIBLE);
                binding.viewPager.setUserInputEnabled(true);
            }
        } else {
            headerBar.setActivityName(folder.name, this, true);
            binding.tabLayout.getRoot().setVisibility(View.GONE);
            binding.viewPager.setUserInputEnabled(false);
        }
    }

    public void handleTakePhotoVideo(Object tag) {
        BaseDocsFragment fragment = getCurrentFragment();
        if (fragment != null) fragment.handleTakePhotoVideo(tag);
    }

    public void handlePickFromGallery(Object tag) {
        BaseDocsFragment fragment = getCurrentFragment();
        if (fragment != null) fragment.handlePickFromGallery(tag);
    }

    public void handleRecordAudio(Object tag) {
        BaseDocsFragment fragment = getCurrentFragment();
        if (fragment != null) fragment.handleRecordAudio(tag);
    }

    public void handleSelectFiles(Object tag) {
        BaseDocsFragment fragment = getCurrentFragment();
        if (fragment != null) fragment.handleSelectFiles(tag);
    }

    public void handleCreateAFolder() {
        BaseDocsFragment fragment = getCurrentFragment();
        if (fragment != null) fragment.handleCreateAFolder();
    }

    @Override
    public void handleUI(Message message) {
        BaseDocsFragment fragment = getCurrentFragment();
        if (message.what == MSG_RESPONSE && (message.arg1 == SEARCH_FIRST_PAGE || message.arg1 == 379)) {
            // a search's page: the tab lists what it found (or shows the error)
            if (fragment != null && fragment.getView() != null) fragment.handleUIForSearch(message.arg2 == RESPONSE_ERROR, message);
        } else if (message.what == MSG_RESPONSE && fragment != null && fragment.getView() != null) {
            if (message.arg2 == RESPONSE_ERROR) {
                fragment.setGotEmpty(true);
            }
            fragment.setListData(true);
            fragment.updateEmptyViewText(true);
        } else {
            super.handleUI(message);
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = super.cacheModified(transaction);
        if (response != null && !response.isHandled && transaction != null) {
            AdvancedDocument document = com.ms.engage.Cache.DocsCache.masterDocsList.get(String.valueOf(transaction.extraInfo));
            if (transaction.requestType == 381 && !response.isError && document != null) {
                // what the user may do with the document came back: the open sheet shows its actions, else it opens
                mHandler.post(new DocsFileActionRunnable(this, document));
            }
            if (transaction.requestType == SEARCH_FIRST_PAGE || transaction.requestType == 379) {
                // a search's page goes to the tab searched, which drops an answer to an older query and tells the screen
                BaseDocsFragment fragment = getCurrentFragment();
                if (response.isError) {
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_RESPONSE, transaction.requestType, RESPONSE_ERROR, response.errorString));
                } else if (fragment != null && fragment.getView() != null) {
                    fragment.cacheSearchResult(transaction, response.response, transaction.requestType);
                }
                return response;
            }
            if (transaction.requestType == 371 || transaction.requestType == 374 || transaction.requestType == 376
                    || transaction.requestType == 369 || transaction.requestType == 373) {
                // a file or folder renamed (or deleted, or moved), as the PDF viewer takes it: the spinner goes, an error shows as
                // a toast, else the list shows the new name (or no longer the document)
                mHandler.post(() -> {
                    ProgressDialogHandler.dismiss(this, "1");
                    BaseDocsFragment fragment = getCurrentFragment();
                    if (response.isError) {
                        com.ms.engage.widget.MAToast.makeText(this, response.errorString, Toast.LENGTH_LONG);
                    } else if (fragment != null && fragment.getView() != null) {
                        fragment.setListData(true);
                    }
                });
                return response;
            }
            mHandler.sendMessage(mHandler.obtainMessage(MSG_RESPONSE, transaction.requestType,
                    response.isError ? RESPONSE_ERROR : RESPONSE_OK, response.isError ? response.errorString : null));
        }
        return response;
    }

    // ---------------------------------------------------------------- search

    /** The search goes out with the keyboard's search key; an emptied field brings the folder's list back. */
    @Override
    public void filterQuery(String query) {
        if (query.trim().isEmpty()) {
            showFolder();
        }
    }

    /** The search bar under the header reads what it searches ("Search files"). */
    @Override
    public String getHintText() {
        String hint = getString(R.string.str_search_file);
        binding.searchLayout.filterEditText.setText(hint);
        return hint;
    }

    /** The header's search field stands in for the search bar while it is open; closed, the folder's list comes back. */
    @Override
    public void isSearchUIEnable(boolean isEnable) {
        binding.searchLayout.getRoot().setVisibility(isEnable ? View.GONE : View.VISIBLE);
        if (!isEnable) {
            showFolder();
        }
    }

    /**
     * The keyboard's search key: the query goes into the tab's search box (which its list reads for the answer and the
     * next pages) and the first page of the documents under the folder shown whose names hold it is asked for.
     */
    @Override
    public void searchOnServer(String query) {
        BaseDocsFragment fragment = getCurrentFragment();
        if (fragment == null || fragment.getView() == null || query.trim().isEmpty()) {
            return;
        }
        fragment.getBinding().searchBoxLayoutTodo.filterEditText.setText(query.trim());
        fragment.setReqSend(true);
        RequestUtility.searchAdvancedDocsRequestPage(this, SEARCH_FIRST_PAGE, query.trim(), this, fragment.getDocID(),
                com.ms.engage.ui.DocsBaseActivity.isShareFlow, 1);
    }

    /** The tab's search box emptied: its list shows the folder again. */
    private void showFolder() {
        BaseDocsFragment fragment = getCurrentFragment();
        if (fragment != null && fragment.getView() != null && fragment.isInSearchMode()) {
            fragment.getBinding().searchBoxLayoutTodo.filterEditText.setText("");
            fragment.setListData(true);
        }
    }

    private void goBack() {
        BaseDocsFragment fragment = getCurrentFragment();
        // Inside a folder, back goes up one level; at the top of the tab the screen closes.
        if (fragment != null && !fragment.getDocID().equals(fragment.getBaseDocID()) && fragment.handleBack()) {
            return;
        }
        alreadyStacked = false;
        storedDocsModel = null;
        isActivityPerformed = true;
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
