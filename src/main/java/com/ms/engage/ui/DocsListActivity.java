/*
 * Shows one folder from the document cache as a list and moves back up the folder tree in place
 * when the user goes back. A launch intent takes one of three routes. A view action opens a fresh
 * copy of this screen for the given folder id. A create-shortcut action either returns a shortcut
 * for a cached folder or sends the user to LoginView. Any other launch reads the folder id and
 * flags from its extras. onMAMCreate routes the intent only while the push service exists, and
 * onServiceStartCompleted resolves the folder again once the service has started and then attaches
 * the adapter. goBack swaps docID for the parent folder and rebuilds the list, closing the screen
 * at the top level, at the folder it was entered on, or when no parent is known.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.GreaterThanElevenHelper;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import java.util.Objects;

import java.lang.ref.WeakReference;

public class DocsListActivity extends DocsBaseActivity {
    /**
     * Static, so it is shared by every copy of this screen. It takes the first docID opened while
     * it is empty, and goBack resets it to "" when it meets a parent marker such as "GROUP" or
     * "0", so the next folder opened becomes the new root.
     */
    public static String rootDocId = "";
    /**
     * Captured in onMAMCreate and reread in onServiceStartCompleted; onStart takes the share and
     * project flags from its extras.
     */
    public Intent launchIntent;
    /**
     * One watcher instance, so updateFilterUI and the clear methods can detach and reattach the
     * very same listener around each setText("").
     */
    public final FilterTextWatcher2 filterTextWatcher = new FilterTextWatcher2(this);

    /**
     * Prepares the search box, then routes the launch intent, but only when
     * PushService.getPushService() is not null; otherwise only the pending intent is handled, and
     * the list is filled in later by onServiceStartCompleted.
     */
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        findViewById(ViewIds.search_box_layout).setVisibility(View.VISIBLE);
        findViewById(ViewIds.search_box_layout).setBackgroundResource(AppResources.color.cardWhite);
        // Keeps a box already assigned by the base class and looks up the view only when none is
        // set.
        if(filterEditText==null)
            filterEditText = findViewById(ViewIds.filter_edit_text);
        filterEditText.setHint(getString(R$string.str_search_file));
        filterEditText.setBackgroundResource(AppResources.drawable.search_background_grey);
        // The three leading spaces give the hint a character at index 0 for the ImageSpan to
        // replace with the search icon, which leaves two spaces between the icon and the hint
        // text.
        SpannableString ss = new SpannableString("   "+filterEditText.getHint());
        Drawable d = ContextCompat.getDrawable(_instance.get(), AppResources.drawable.search_icon);
        // The icon is a square 1.25 times the text size, so 16px text gives 20x20 bounds; the cast
        // drops any fraction.
        int intrinsicHeight = (int)(filterEditText.getTextSize() * 1.25);
        d.setBounds(0,0,intrinsicHeight,intrinsicHeight);
        ImageSpan span = new ImageSpan(d);
        ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        filterEditText.setHint(ss);
        // Points the shared weak reference at this instance; the helpers called below get their
        // context through _instance.get().
        _instance = new WeakReference<>(this);

        launchIntent=getIntent();
        if(PushService.getPushService()!= null) {
            launchIntent = getIntent();
            if (launchIntent != null) {
                // For a view launch, the data string is used as a doc id. It is looked up
                // directly, and an id missing from the cache is skipped. A folder opens a fresh copy of this
                // screen, and this copy always finishes.
                if(launchIntent.getAction() != null && launchIntent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    String docId = launchIntent.getDataString();
                    AdvancedDocument model = DocsCache.masterDocsList.get(docId);
                    if(model != null && model.isFolder) {
                        if (!docId.equalsIgnoreCase("c") && !docId.equalsIgnoreCase("p")
                                && !docId.equalsIgnoreCase("g") && !docId.equalsIgnoreCase("op")) {
                            MFolder folder = (MFolder) model;
                        }
                        // The new copy carries no action, so it takes the extras route for docId
                        // and inherits the share, project and folder-chooser flags; it is started
                        // for result with request code 106.
                        Intent intent = new Intent(_instance.get(), DocsListActivity.class);
                        intent.putExtra("intentDocId", docId);
                        intent.putExtra("isShareFlow", isShareFlow);
                        intent.putExtra("isFromProjectAction", isFromProjectAction);
                        Bundle extras = getIntent().getExtras();
                        if (extras != null) {
                            boolean fromFolderChooser = extras.getBoolean("fromFolderChooser", false);
                            intent.putExtra("fromFolderChooser", fromFolderChooser);
                        }
                        startActivityForResult(intent, 106);
                    }
                    finish();
                }
                else if(launchIntent.getAction() != null && launchIntent.getAction().equalsIgnoreCase(Intent.ACTION_CREATE_SHORTCUT)) {
                    // "last_logged_in" defaults to true when the preference is absent, and a true
                    // value sends the user to LoginView and closes this screen.
                    SharedPreferences settings = PulsePreferencesUtility.INSTANCE.get(_instance.get());
                    boolean isLoggedIn = settings.getBoolean("last_logged_in", true);
                    if (isLoggedIn) {
                        Intent loginIntent = new Intent(getApplicationContext(), LoginView.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(loginIntent);
                        finish();
                    } else {
                        Bundle extras = launchIntent.getExtras();
                        if (extras != null) {
                            docID = extras.getString("intentDocId");
                        }
                        // A missing or empty id falls back to "0", the id that goBack treats as
                        // the top level.
                        if(docID == null || docID.equals(""))
                            docID = "0";

                        isShareFlow = false;
                        isShortcutFlow = true;
                        DocsCache.getInstance();
                        DocsCache.masterDocsList.size();
                        // The cast assumes that any cached entry for this id is an MFolder; a
                        // missing entry closes the screen without setting a result.
                        AdvancedDocument tempDoc = DocsCache.masterDocsList.get(docID);
                        MFolder savedFolder = (MFolder)tempDoc;
                        Objects.toString(savedFolder);
                        if (savedFolder == null) {
                            finish();
                        } else {
                            // The intent from setupShortcut goes back to the caller with RESULT_OK
                            // before the screen closes.
                            Intent shortCutIntent = setupShortcut(tempDoc);
                            Objects.toString(shortCutIntent);
                            setResult(RESULT_OK, shortCutIntent);
                            finish();
                        }
                    }
                }
                else {
                    // Without extras this route shows nothing, and the list stays empty.
                    Bundle extras = launchIntent.getExtras();
                    if (extras != null) {
                        openScreenFromPendingIntent(launchIntent);
                        docID = extras.getString("intentDocId");
                        isShareFlow = extras.getBoolean("isShareFlow");
                        isFromProjectAction = extras.getBoolean("isFromProjectAction");
                        projectId = extras.getString("projectId");
                        // Only a null id becomes "0" here; unlike the shortcut route, an empty
                        // string is kept as it is.
                        if (docID == null) {
                            docID = "0";
                        }

                        // Only the first folder opened since the last reset becomes rootDocId.
                        if(rootDocId.equals("")){
                            rootDocId = docID;
                        }

                        DocsCache.getInstance();
                        DocsCache.masterDocsList.size();
                        // Lookup order is the master list, then the search results, then a new
                        // placeholder folder with an empty name. The placeholder is stored in the
                        // master list so that goBack and later lookups find the same object.
                        AdvancedDocument model = DocsCache.masterDocsList.get(docID);
                        if (model == null)
                            model = (MFolder) DocsCache.searchDocsList.getElement(docID);
                        if (model == null) {
                            model = new MFolder(docID, "", "Y");
                            DocsCache.masterDocsList.put(model.id, model);
                        }
                        MFolder folder = (MFolder) model;
                        String heading = "";
                        folder.toString();
                        Objects.toString(launchIntent);
                        // folderId marks the folder the screen was entered on from the menu drawer
                        // or from a link; goBack closes the screen when it reaches this folder
                        // instead of climbing above it.
                        if(extras.containsKey("from_menu_drawer") || fromLink)
                            folderId = docID;
                        // The root folder gets no title. Other folders show their name, or the
                        // generic Files string when opened from a project action.
                        if (!folder.name.equalsIgnoreCase("root")) {
                            findViewById(ViewIds.search_box_layout).setVisibility(View.VISIBLE);
                            heading = folder.name;
                            if (isFromProjectAction) {
                                setDocHeaderTitle(getString(R$string.str_files));
                            } else {
                                setDocHeaderTitle(heading);
                            }
                        }
                        // The share flow lists upload folders in place of normal folders; files
                        // are listed in both cases.
                        if (isShareFlow) {
                            setDocsForList(folder.uploadFolders, folder.files);
                        } else {
                            setDocsForList(folder.folders, folder.files);
                        }
                        buildDocsList();
                    }
                }

            }
        }  else if(launchIntent != null){
            openScreenFromPendingIntent(launchIntent);
        }


    }

    /**
     * Empties the search box without triggering the watcher by detaching it around setText("").
     * The box is then made non-focusable, so a touch reaches FilterTouchListener2 (created with 6)
     * instead of opening the keyboard.
     */
    @Override
    public void updateFilterUI(){
        filterEditText.setVisibility(View.VISIBLE);
        filterEditText.removeTextChangedListener(filterTextWatcher);
        filterEditText.setText("");
        filterEditText.addTextChangedListener(filterTextWatcher);
        if (filterEditText != null) {
            filterEditText.setCursorVisible(false);
            filterEditText.setFocusable(false);
            filterEditText.setFocusableInTouchMode(false);
        }
        filterEditText.setOnTouchListener(new FilterTouchListener2(this, 6));
    }

    /**
     * Leaves the watcher detached after emptying the box, unlike clearFilterText, which reattaches
     * it.
     */
    @Override
    public void removeFilterText(){
        if (filterEditText != null) {
            filterEditText.removeTextChangedListener(filterTextWatcher);
            filterEditText.setText("");
        }
    }

    @Override
    public void clearFilterText(){
        if (filterEditText!=null) {
            filterEditText.removeTextChangedListener(filterTextWatcher);
            filterEditText.setText("");
            filterEditText.addTextChangedListener(filterTextWatcher);
            // Also resets the adapter filter's stored oldConstraint to "" so that it matches the
            // now empty box.
            if (adapter != null) {
                NewAdvancedDocsRecyclerAdapter.docsFilter filter = (NewAdvancedDocsRecyclerAdapter.docsFilter) adapter.getFilter();
                filter.oldConstraint = "";
            }
        }
    }

    /**
     * Handles back and up navigation. callSlidingMenu is true only from the home button, and in
     * that case the top level toggles the drawer instead of closing the screen. Every path that
     * closes the screen returns early, so the steps at the end run only while the screen stays
     * open.
     */
    public final void goBack(boolean callSlidingMenu){
        // While the drawer state is 8 or 4, the drawer is closed and no folder navigation happens.
        if(mMenuDrawer != null && (mMenuDrawer.getDrawerState() == 8 || mMenuDrawer.getDrawerState() == 4)){
            mMenuDrawer.closeMenu();
        }else {
            findViewById(ViewIds.move_delete_panel).setVisibility(View.GONE);
            if (docID != null) {
                // "0" is the top-level folder, so going back from it leaves the screen.
                if (docID.equals("0")) {
                    if (isShareFlow) {
                        // The share flow ends with result code 501 and no data.
                        setResult(501, null);
                        makeActivityPerfromed();
                        finish();
                        return;
                    } else {
                        Objects.toString(getCallingActivity());
                        if(callSlidingMenu && mMenuDrawer != null){
                            mMenuDrawer.toggleMenu();
                            return;
                        }
                        // 0 is RESULT_CANCELED.
                        setResult(0);
                        SharedPreferences pref=PulsePreferencesUtility.INSTANCE.get(_instance.get());
                        String domainPage=pref.getString("domain_landing_page", "D");
                        // Unless the screen came from photo or video sharing, or the domain
                        // landing page is "FILE", the drawer selection and the active screen are
                        // set back to the saved landing page index
                        // (Constants.DEFAULT_MODEL_POSITION when none is saved).
                        if(!isFromSharePhotoVideo && !domainPage.equalsIgnoreCase("FILE")) {
                            int landing_page_index = pref.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
                            MenuDrawer.setSelectedIndex(landing_page_index);
                            Utility.setActiveScreenPosition(_instance.get(), landing_page_index);
                        }
                        makeActivityPerfromed();
                        finish();
                        return;
                    }
                } else {
                    String parentDocId="";
                    // Uses the same master-then-search lookup as the launch route, but without a
                    // placeholder fallback.
                    AdvancedDocument doc = DocsCache.masterDocsList.get(docID);
                    if(doc == null){
                        doc = (MFolder)DocsCache.searchDocsList.getElement(docID);
                    }
                    if(doc != null && doc.parentDocID != null) {
                        parentDocId = doc.parentDocID;
                        // A top-level marker as parent resets rootDocId. A screen opened from a
                        // project action closes here; every other screen continues to the checks
                        // below.
                        if(parentDocId.equalsIgnoreCase("GROUP") || doc.parentDocID.equalsIgnoreCase("REPORTS_FOLDER_NAME") ||
                                doc.parentDocID.equalsIgnoreCase("PROJECT") || doc.parentDocID.equalsIgnoreCase("DEPARTMENT") || doc.parentDocID.equalsIgnoreCase("OPPORTUNITY") || doc.parentDocID.equalsIgnoreCase("0")){
                            rootDocId = "";
                            if (getIntent().getBooleanExtra("isFromProjectAction", false)) {
                                makeActivityPerfromed();
                                finish();
                                return;
                            }
                        }
                        // Reaching the entry folder closes the screen. When it was opened from the
                        // menu drawer, the drawer selection returns to the saved landing page
                        // index first.
                        if (folderId != null && !folderId.isEmpty() && docID.equals(folderId)) {
                            if (getIntent() != null && getIntent().hasExtra("from_menu_drawer")) {
                                int pos = PulsePreferencesUtility.INSTANCE.get(_instance.get()).getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
                                MenuDrawer.setSelectedIndex(pos);
                            }
                            makeActivityPerfromed();
                            finish();
                            return;
                        }
                        else {
                            // Otherwise the same screen switches to the parent. Paging restarts at
                            // page 1, the footer and the refresh spinner are cleared, and docID
                            // becomes the parent id. If the parent is in neither list, the folder
                            // stays the same and only the steps after the branch run.
                            String tempParentId = doc.parentDocID;
                            AdvancedDocument temModel = DocsCache.masterDocsList.get(tempParentId);
                            isSavedDocsList=false;
                            pageNumber = 1;
                            if(adapter != null)
                                adapter.setFooter(false);
                            if (temModel == null)
                                temModel = (MFolder) DocsCache.searchDocsList.getElement(tempParentId);
                            if (temModel != null) {
                                if(swipeRefreshLayout != null)
                                    swipeRefreshLayout.setRefreshing(false);
                                resetEmptyText(false);
                                docID = temModel.id;
                                if (((MFolder) temModel).name.equalsIgnoreCase("root")) {
                                    // A root parent has its header actions removed in place of a
                                    // title.
                                    removeHeaderActions();
                                } else {
                                    setDocHeaderTitle(((MFolder) temModel).name);
                                }
                                if (isShareFlow) {
                                    setDocsForList(((MFolder) temModel).uploadFolders, ((MFolder) temModel).files);
                                } else {
                                    setDocsForList(((MFolder) temModel).folders, ((MFolder) temModel).files);
                                }
                                // Drops any pending selection before the parent's list is built.
                                DocsCache.tempSelectionObj = null;
                                buildDocsList();
                            }
                        }
                    }
                    else{
                        // With no cached folder or no parent id, the screen closes; when it was
                        // opened from side navigation, the landing page selection is restored
                        // first.
                        if(getIntent().hasExtra("from_side_navigation")){
                            int landing_page_index = PulsePreferencesUtility.INSTANCE.get(_instance.get()).getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
                            MenuDrawer.setSelectedIndex(landing_page_index);
                            Utility.setActiveScreenPosition(_instance.get(), landing_page_index);
                        }
                        makeActivityPerfromed();
                        finish();
                        return;
                    }
                }
            }
            // Reached only when the screen stays open, either after moving to a parent or when
            // docID is null.
            GreaterThanElevenHelper.invalidateOptionsMenu(_instance.get());
            findViewById(ViewIds.resultTextField).setVisibility(View.GONE);
            clearFilterText();
        }
    }


    /**
     * On resume, a search launch removes the header's action views and refreshes the options menu.
     * Outside search mode the filter box is reset through updateFilterUI.
     */
    @Override
    public void onMAMResume() {
        super.onMAMResume();

        if(PushService.isRunning && (launchIntent != null)){

            if(launchIntent.getAction()!=null && Intent.ACTION_VIEW.equals(launchIntent.getAction())) {

            }
            else if(launchIntent.getAction()!=null&& Intent.ACTION_SEARCH.equals(launchIntent.getAction())){
                headerBar.removeAllActionViews();
                GreaterThanElevenHelper.invalidateOptionsMenu(_instance.get());
            }
        }
        if(!isInSearchMode()){
            updateFilterUI();
        }
    }

    /**
     * Resolves the launch once the push service has started. A view launch only closes the screen,
     * because onMAMCreate has already relaunched it. A shortcut launch repeats the login check but
     * then shows the folder here rather than returning a shortcut. In all cases the list is built
     * from the cache and the adapter is attached at the end.
     */
    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        launchIntent = getIntent();
        boolean hasAction = false;
        if(launchIntent !=null ){

            if(launchIntent.getAction()!=null &&  launchIntent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                finish();
                // hasAction skips the extras route below.
                hasAction = true;
            }

            else if(launchIntent.getAction()!=null && launchIntent.getAction().equalsIgnoreCase(Intent.ACTION_CREATE_SHORTCUT)){
                hasAction = true;
                SharedPreferences settings=PulsePreferencesUtility.INSTANCE.get(_instance.get());
                boolean isLoggedIn = settings.getBoolean("last_logged_in", true);
                if(isLoggedIn) {
                    Intent myIntent = new Intent(getApplicationContext(), LoginView.class);
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(myIntent);
                    finish();
                    return;
                }


                Bundle extras = launchIntent.getExtras();
                if(extras != null) {
                    docID = extras.getString("intentDocId");
                }
                // Unlike the shortcut route in onMAMCreate, an empty id is kept here.
                if(docID == null)
                    docID = "0";

                isShareFlow = false;
                isShortcutFlow =true;
                DocsCache.getInstance();
                DocsCache.masterDocsList.size();
                // An uncached folder marks the activity as performed and closes the screen.
                MFolder savedFolder = (MFolder) DocsCache.masterDocsList.get(docID);
                Objects.toString(savedFolder);
                if(savedFolder == null) {
                    isActivityPerformed = true;
                    finish();
                    return;
                }

                String folderName = savedFolder.name;
                if(folderName.equalsIgnoreCase("root")){
                    removeHeaderActions();
                }
                else if (isFromProjectAction) {
                    setDocHeaderTitle(getString(R$string.str_files));
                } else {
                    setDocHeaderTitle(folderName);
                }

                if (isShareFlow) {
                    setDocsForList(savedFolder.uploadFolders,savedFolder.files);
                } else {
                    setDocsForList(savedFolder.folders,savedFolder.files);
                }
            }

            // The extras route, used when the intent has neither a view action nor a shortcut
            // action.
            if(!hasAction){
                Bundle extras = launchIntent.getExtras();
                if(extras != null) {
                    docID = extras.getString("intentDocId");
                    isShareFlow = extras.getBoolean("isShareFlow");
                    if (docID == null)
                        docID = "0";

                    // Same rule as in onMAMCreate: only the first folder opened becomes rootDocId.
                    if(rootDocId.equals("")){
                        rootDocId = docID;
                    }
                    DocsCache.getInstance();
                    DocsCache.masterDocsList.size();
                    // Only the master list is checked here, with no search-list or placeholder
                    // fallback, so a folder that is not cached, or has a null name, closes the
                    // screen.
                    MFolder folder = (MFolder) DocsCache.masterDocsList.get(docID);
                    if(folder != null && folder.name != null){
                        String folderName = folder.name;
                        if(folderName.equalsIgnoreCase("root")){
                            removeHeaderActions();
                        }
                        else if (isFromProjectAction) {
                            setDocHeaderTitle(getString(R$string.str_files));
                        } else {
                            setDocHeaderTitle(folder.name);
                        }
                        if (isShareFlow) {
                            setDocsForList(folder.uploadFolders,folder.files);
                        } else {
                            setDocsForList(folder.folders,folder.files);
                        }
                        hasAction=true;
                    }else{
                        // A LAUNCH_DOC action shows a loading message before the screen closes.
                        if(launchIntent.getAction() != null && launchIntent.getAction().equalsIgnoreCase("com.ms.engage.action.LAUNCH_DOC")) {
                            MAToast.makeText(getApplicationContext(),getString(R$string.str_folder_shortcut_loading_msg), Toast.LENGTH_SHORT);
                        }
                        finish();
                        return;
                    }

                } else if (docID != null) {
                    if(DocsCache.masterDocsList!=null)
                    {
                        DocsCache.masterDocsList.size();
                        MFolder folder = (MFolder) DocsCache.masterDocsList.get(docID);
                        if(folder !=null){

                            String folderName = folder.name;
                            if(folderName.equalsIgnoreCase("root")){
                                removeHeaderActions();
                            }
                            else if (isFromProjectAction) {
                                setDocHeaderTitle(getString(R$string.str_files));
                            } else {
                                setDocHeaderTitle(folder.name);
                            }

                            if (isShareFlow) {
                                setDocsForList(folder.uploadFolders,folder.files);
                            } else {
                                setDocsForList(folder.folders,folder.files);
                            }
                            hasAction = true;
                        }
                    }
                }

            }
            // Builds the list for every route that did not return above.
            buildDocsList();
        }
        _instance = new WeakReference<>(this);
        Intent intent = getIntent();
        if(intent.getAction()!=null) {
            Intent.ACTION_VIEW.equals(intent.getAction());
        }
        // Attaches the adapter after the weak reference has been pointed at this instance.
        setAdapterToDocList();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onMAMPause() {
        super.onMAMPause();
    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
    }

    /**
     * Rereads the share and project flags from the launch intent's extras on each start; keys that
     * are missing read as false.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(PushService.isRunning){
            _instance = new WeakReference<>(this);
        }
        if(launchIntent != null) {
            Bundle extras = launchIntent.getExtras();
            if (extras != null) {
                isShareFlow = extras.getBoolean("isShareFlow");
                isFromProjectAction = extras.getBoolean("isFromProjectAction");
            }
        }
    }

    /**
     * Back from a folder chooser clears the selection and closes with RESULT_CANCELED. Any other
     * back calls goBack(false), so the back key never toggles the drawer. The search key is
     * consumed at the top level "0", and every other key returns false without reaching the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String docID = this.docID;
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                boolean fromFolderChooser = extras.getBoolean("fromFolderChooser", false);
                if(fromFolderChooser){
                    DocsCache.tempSelectionObj = null;
                    setResult(RESULT_CANCELED);
                    makeActivityPerfromed();
                    finish();
                    return true;
                }
            }
            goBack(false);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            if (docID.equals("0")) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return false;
        }
    }


    /**
     * The home button calls goBack(true), so at the top level it toggles the drawer when one
     * exists.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            Bundle extras = getIntent().getExtras();
            goBack(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
