package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.R;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.ui.docs.BaseDocsFragment;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAPDFActivity;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The base of the folder screens (DocsListActivity): the folders and files of one folder (docID)
 * in a list, filtered by the search box, walked into and out of; a file's action sheet (open,
 * like, delete, move, rename, access history, share, re-upload, pin, metadata: the codes
 * DocsActionClickListener handles); uploads into the folder from the camera, the gallery, the
 * recorder or the file chooser; a folder picked as a destination (share flow / folder chooser).
 */
public class DocsBaseActivity extends EngageBaseActivity implements OnLoadMoreListener {

    /** The folders listed are those a file can be uploaded (shared) into. */
    public static boolean isShareFlow;
    /** Files per page of a folder; a full page shows the load-more footer. */
    static final int DOCS_LIMIT = 50;
    /** Request code of the destination chooser of a move. */
    static final int MOVE_DESTINATION = 110;
    /** handleUI message of this screen's responses (arg1 the request type, arg2 3 ok / 4 error). */
    static final int MSG_RESPONSE = 1;

    public WeakReference<DocsBaseActivity> _instance = new WeakReference<>(null);
    public String docID = "0";
    /** The folder the screen was opened on: back from it leaves the screen. */
    public String folderId = "";
    public String projectId;
    public boolean isFromProjectAction;
    public boolean isShortcutFlow;
    public boolean isSavedDocsList;
    public boolean isFromSharePhotoVideo;
    public boolean fromLink;
    public int pageNumber = 1;
    public int selectedDocIndex = -1;
    public final Vector<AdvancedDocument> docsList = new Vector<>();

    public MAToolBar headerBar;
    public EditText filterEditText;
    public SwipeMenuRecyclerView docsRecyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public NewAdvancedDocsRecyclerAdapter adapter;
    public AppCompatDialog deleteDialog;
    public BottomSheetDialog docOptionsSheet;
    public Dialog updateFileDialog;
    public PopupWindow moreOptionPopup;
    public PopupWindow popupWindow;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        _instance = new WeakReference<>(this);
        setContentView(R.layout.file_base_layout);
        Toolbar toolbar = findViewById(R.id.headerBar);
        headerBar = new MAToolBar(this, toolbar);
        headerBar.setActivityName(getString(R.string.str_files), this, true);
        headerBar.showMoreMenuIcon(v -> {
            moreOptionPopup = UiUtility.showMoreOptionsAsPopup(new int[]{R.string.str_filter}, this, new DocsItemClickListener(this), "");
            moreOptionPopup.showAsDropDown(v);
        });
        filterEditText = findViewById(R.id.filter_edit_text);
        docsRecyclerView = findViewById(R.id.main_files_list);
        docsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        docsRecyclerView.addOnScrollListener(new DocsScrollListener(this));
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this::refreshFolder);
        fromLink = getIntent().getBooleanExtra("FROM_LINK", false);
        isFromSharePhotoVideo = getIntent().getBooleanExtra("isFromSharePhotoVideo", false);
        View move = findViewById(R.id.move_btn);
        // in the move picker (isMove) the folder shown is the destination
        if (move != null) move.setOnClickListener(v -> {
            if (getIntent().getBooleanExtra("isMove", false)) chooseCurrentFolder();
            else moveSelectedDocuments();
        });
        View delete = findViewById(R.id.delete_btn);
        if (delete != null) delete.setOnClickListener(v -> {
            DocsCache.tempSelection.clear();
            AdvancedDocument selected = getSelectedDocument();
            if (selected != null) {
                DocsCache.tempSelection.put(selected.id, selected);
                new DeleteConfirmClickListener(this, selected.isFolder).onClick(v);
            }
        });
    }

    // ------------------------------------------------------------------ the list

    /** The folder's folders, then its files. */
    public void setDocsForList(Vector<MFolder> folders, Vector<MFile> files) {
        docsList.clear();
        if (folders != null) docsList.addAll(folders);
        if (files != null) docsList.addAll(files);
    }

    /** Draws the list (a new adapter the first time); a full page shows the load-more footer. */
    public void buildDocsList() {
        boolean showUpdatedTime = isSavedDocsList || !"0".equals(docID);
        if (adapter == null) {
            adapter = new NewAdvancedDocsRecyclerAdapter(this, this, docsList, showUpdatedTime, mHandler, this, docsRecyclerView);
            // a row's tap opens it, its more glyph its action sheet (the tag is the row's position)
            adapter.setClickListener(v -> {
                if (v.getId() == R.id.more_action) {
                    recyclerViewLongListener((int) v.getTag());
                } else {
                    selectedDocIndex = (int) v.getTag();
                    openSelectedDocument();
                }
            });
            setAdapterToDocList();
        } else {
            adapter.setData(docsList);
            adapter.setShowUpdatedTime(showUpdatedTime);
            adapter.notifyDataSetChanged();
        }
        adapter.setFooter(docsList.size() >= DOCS_LIMIT);
        adapter.setIsSavedDocsList(isSavedDocsList);
        adapter.setCurrentDocID(docID);
        resetEmptyText(docsList.isEmpty());
        swipeRefreshLayout.setEnabled(!isShareFlow && !isSavedDocsList);
        if (Utility.isNetworkAvailable(this) && !isSavedDocsList && pageNumber == 1 && docsList.isEmpty()) {
            RequestUtility.sendFolderDocRequest(docID, this, this, pageNumber);
        }
    }

    /** Puts the adapter on the list again (after the list was rebuilt in place). */
    public void setAdapterToDocList() {
        if (adapter == null) {
            buildDocsList();
            return;
        }
        adapter.setData(docsList);
        docsRecyclerView.setAdapter(adapter);
        resetEmptyText(docsList.isEmpty());
    }

    /** The empty folder message shows when the list is empty. */
    public void resetEmptyText(boolean empty) {
        View emptyLayout = findViewById(R.id.empty_data_layout);
        TextView label = findViewById(R.id.empty_list_label);
        if (label != null) label.setText(R.string.empty_doc_list_msg);
        if (emptyLayout != null) emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    void refreshFolder() {
        if (!Utility.isNetworkAvailable(this) || isShareFlow || isSavedDocsList) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        pageNumber = 1;
        RequestUtility.sendFolderDocRequest(docID, this, this, pageNumber);
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    /** The next page of the folder (the scroll reached the footer). */
    public void loadNextPage() {
        if (adapter != null && Utility.isNetworkAvailable(this) && !isSavedDocsList) {
            pageNumber++;
            RequestUtility.sendFolderDocRequest(docID, this, this, pageNumber);
        }
    }

    public void setDocHeaderTitle(String title) {
        headerBar.setActivityName(title, this, true);
    }

    /** At the top of the tree the header shows the screen's title without folder actions. */
    public void removeHeaderActions() {
        headerBar.removeAllActionViews();
        headerBar.setActivityName(getString(R.string.str_files), this, true);
    }

    public boolean isInSearchMode() {
        return filterEditText != null && filterEditText.getText().toString().trim().length() > 0;
    }

    /** The search box: shown and emptied (DocsListActivity adds its watcher). */
    public void updateFilterUI() {
        if (filterEditText != null) {
            filterEditText.setVisibility(View.VISIBLE);
            filterEditText.setText("");
        }
    }

    public void removeFilterText() {
        if (filterEditText != null) filterEditText.setText("");
    }

    public void clearFilterText() {
        removeFilterText();
    }

    /** The filter menu (more options): the search box gets the focus. */
    public void showFilterOptions() {
        if (filterEditText != null) {
            filterEditText.setFocusableInTouchMode(true);
            filterEditText.requestFocus();
        }
    }

    public void makeActivityPerfromed() {
        isActivityPerformed = true;
    }

    // ------------------------------------------------------------------ a document

    /** The document of the row long-pressed or tapped last. */
    public AdvancedDocument getSelectedDocument() {
        if (selectedDocIndex < 0 || selectedDocIndex >= docsList.size()) {
            return null;
        }
        return docsList.get(selectedDocIndex);
    }

    /** A long press on a row: its action sheet. */
    public boolean recyclerViewLongListener(int position) {
        selectedDocIndex = position;
        AdvancedDocument document = getSelectedDocument();
        if (document == null) {
            return false;
        }
        showDocOptions(document);
        return true;
    }

    /** The action sheet of a document: one row per action code of DocsActionClickListener. */
    void showDocOptions(AdvancedDocument document) {
        ArrayList<int[]> rows = new ArrayList<>();
        rows.add(new int[]{200, R.string.str_view});
        boolean canEdit = document.docRole == null || Utility.canCreateFolder(document.docRole);
        if (!document.isFolder) {
            rows.add(new int[]{201, R.string.str_like});
            rows.add(new int[]{203, R.string.str_download});
            rows.add(new int[]{208, R.string.str_share});
            rows.add(new int[]{207, R.string.access_history});
            rows.add(new int[]{213, R.string.str_metadata});
            if (canEdit) rows.add(new int[]{212, R.string.update_str});
        }
        rows.add(new int[]{211, R.string.str_pin});
        if (canEdit) {
            rows.add(new int[]{206, R.string.str_rename});
            rows.add(new int[]{205, R.string.str_move});
            rows.add(new int[]{204, R.string.str_delete});
        }
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        int padding = Utility.convertPixelsToDP(16, this);
        for (int[] row : rows) {
            TextView option = new TextView(this);
            option.setText(row[1]);
            option.setTag(row[0]);
            option.setPadding(padding, padding, padding, padding);
            option.setOnClickListener(new DocsActionClickListener(this, 0));
            sheet.addView(option);
        }
        docOptionsSheet = new BottomSheetDialog(this);
        docOptionsSheet.setContentView(sheet);
        docOptionsSheet.show();
    }

    /** Opens the selected document: a folder is walked into, a file opened. */
    public void openSelectedDocument() {
        AdvancedDocument document = getSelectedDocument();
        if (document == null) {
            return;
        }
        if (document.isFolder) {
            openFolder((MFolder) document);
        } else {
            handleFileAction((MFile) document);
        }
    }

    void openFolder(MFolder folder) {
        docID = folder.id;
        pageNumber = 1;
        selectedDocIndex = -1;
        setDocHeaderTitle(folder.name);
        setDocsForList(isShareFlow ? folder.uploadFolders : folder.folders, folder.files);
        buildDocsList();
    }

    /** Opens a file: images in the image viewer, PDFs in the PDF viewer, others downloaded (with the right to). */
    public void handleFileAction(MFile file) {
        if (!Utility.canDownloadFolderFile(file.docRole) && file.docRole != null) {
            MAToast.makeText(this, getString(R.string.not_download_permistion), Toast.LENGTH_SHORT);
            return;
        }
        String contentType = file.contentType == null ? "" : file.contentType;
        if (contentType.equals("4") || contentType.startsWith("image/")) {
            Intent intent = new Intent(this, ImagePageViewerActivity.class);
            intent.putExtra("name", file.name);
            intent.putExtra("docID", file.id);
            intent.putExtra("image_url", file.documentUrl);
            intent.putExtra("fromChat", true);
            isActivityPerformed = true;
            startActivity(intent);
        } else if (contentType.equals("8") || contentType.equalsIgnoreCase("application/pdf")) {
            Intent intent = new Intent(this, MAPDFActivity.class);
            intent.putExtra("DownloadUrl", file.documentUrl);
            intent.putExtra("filename", file.name);
            intent.putExtra("docID", file.id);
            isActivityPerformed = true;
            startActivity(intent);
        } else {
            handleFileSecondaryAction(file);
        }
    }

    /** Downloads the file (it opens from the downloads once there). */
    public void handleFileSecondaryAction(MFile file) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return;
        }
        if (file.fileDownloadStatus != 0 && file.fileDownloadStatus != 1) {
            file.isSavedOnly = false;
            TransactionQManager.getInstance().addDownloadAttToQueue(
                    BaseDocsFragment.Companion.createDownloadTransaction(file, true, false, null), file);
        }
    }

    /** Moves what DocsCache.tempSelection holds: the destination folder is picked first. */
    public void moveSelectedDocuments() {
        if (DocsCache.tempSelection.isEmpty()) {
            return;
        }
        Intent chooser = new Intent(this, DocsListActivity.class);
        chooser.putExtra("intentDocId", "0");
        chooser.putExtra("isShareFlow", true);
        chooser.putExtra("fromFolderChooser", true);
        chooser.putExtra("isMove", true);
        isActivityPerformed = true;
        startActivityForResult(chooser, MOVE_DESTINATION);
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        if (requestCode == MOVE_DESTINATION && (resultCode == 555 || resultCode == RESULT_OK) && data != null) {
            String destination = data.getStringExtra("folderId");
            if (destination == null || DocsCache.tempSelection.isEmpty()) {
                return;
            }
            ArrayList<String> files = new ArrayList<>();
            ArrayList<String> folders = new ArrayList<>();
            for (AdvancedDocument document : DocsCache.tempSelection.values()) {
                (document.isFolder ? folders : files).add(document.id);
            }
            ProgressDialogHandler.show(this, getString(R.string.processing_str), true, false, "1");
            if (!files.isEmpty()) RequestUtility.sendMoveFileRequest(this, files, destination, docID);
            if (!folders.isEmpty()) RequestUtility.sendMoveFolderRequest(this, folders, destination, docID);
        }
    }

    /** A folder chooser returns the folder shown as the destination (the move picker under 555, as its opener reads it). */
    public void chooseCurrentFolder() {
        Intent result = new Intent();
        result.putExtra("folderId", docID);
        setResult(getIntent().getBooleanExtra("isMove", false) ? 555 : RESULT_OK, result);
        isActivityPerformed = true;
        finish();
    }

    // ------------------------------------------------------------------ adding to the folder

    /** The add menu: a new folder or a file. */
    public void handleAddFolderOption() {
        handleCreateAFolder();
    }

    public void handleAddFileOption() {
        String[] sources = {getString(R.string.take_photo_txt), getString(R.string.str_gallery),
                getString(R.string.audio), getString(R.string.choose_file)};
        new AlertDialog.Builder(this).setItems(sources, (dialog, which) -> {
            if (which == 0) handleTakePhotoVideo(null);
            else if (which == 1) handlePickFromGallery(null);
            else if (which == 2) handleRecordAudio(null);
            else handleSelectFiles(null);
        }).show();
    }

    /** Whether files can be put in the folder shown (the roots always; a folder by its role). */
    boolean canUploadToCurrentFolder() {
        if ("0".equals(docID) || "PROJECT".equalsIgnoreCase(docID) || "GROUP".equalsIgnoreCase(docID)
                || "DEPARTMENT".equalsIgnoreCase(docID) || "OPPORTUNITY".equalsIgnoreCase(docID)) {
            return true;
        }
        AdvancedDocument folder = DocsCache.masterDocsList.get(docID);
        if (folder == null) folder = (AdvancedDocument) DocsCache.searchDocsList.getElement(docID);
        boolean can = folder == null || !folder.isFolder || folder.docRole == null || folder.docRole.isEmpty()
                || Utility.canDownloadFolderFile(folder.docRole);
        if (!can) {
            MAToast.makeText(this, getString(R.string.upload_file_error), Toast.LENGTH_SHORT);
        }
        return can;
    }

    Intent uploadIntent(Class<?> screen, Object tag) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("fromUploadFile", true);
        intent.putExtra("folderId", docID);
        if (tag != null) {
            intent.putExtra("currentSelDocID", "" + tag);
            intent.putExtra("fromUploadNewVersion", true);
        }
        isActivityPerformed = true;
        return intent;
    }

    public void handleTakePhotoVideo(Object tag) {
        if (!canUploadToCurrentFolder()) return;
        Intent camera = KUtility.INSTANCE.getCameraIntent(this);
        camera.putExtra("fromUploadFile", true);
        camera.putExtra("folderId", docID);
        if (tag != null) {
            camera.putExtra("currentSelDocID", "" + tag);
            camera.putExtra("fromUploadNewVersion", true);
        }
        isActivityPerformed = true;
        startActivityForResult(camera, 2);
        dismissUpdateFileDialog();
    }

    public void handlePickFromGallery(Object tag) {
        if (!canUploadToCurrentFolder()) return;
        Intent intent = uploadIntent(CustomGalleryActivity.class, tag);
        intent.putExtra("mediatType", "gallery");
        intent.putExtra("isChat", false);
        intent.putExtra("selected_list", new ArrayList<>());
        if (tag != null) intent.setAction("mangoapps.ACTION_PICK");
        startActivityForResult(intent, 8);
        dismissUpdateFileDialog();
    }

    public void handleRecordAudio(Object tag) {
        if (!canUploadToCurrentFolder()) return;
        Intent intent = uploadIntent(AudioRecordingForAttachment.class, tag);
        intent.putExtra("convId", "");
        intent.putExtra("isChat", false);
        intent.putExtra("defaultMessage", "");
        startActivityForResult(intent, 6);
        dismissUpdateFileDialog();
    }

    public void handleSelectFiles(Object tag) {
        if (!canUploadToCurrentFolder()) return;
        Intent intent = uploadIntent(FileChooserView.class, tag);
        intent.putExtra("isMultipleSelection", tag == null);
        startActivityForResult(intent, 8);
        dismissUpdateFileDialog();
    }

    /** A new folder in the folder shown, where the folder's role allows it. */
    public void handleCreateAFolder() {
        AdvancedDocument folder = DocsCache.masterDocsList.get(docID);
        if (folder != null && folder.docRole != null && !Utility.canCreateFolder(folder.docRole)) {
            new AlertDialog.Builder(this).setMessage(R.string.create_folder_error)
                    .setPositiveButton(R.string.ok, null).show();
            return;
        }
        Intent intent = new Intent(this, CreateFileOrFolder.class);
        intent.putExtra("folderID", docID);
        intent.putExtra("isFromUpload", true);
        isActivityPerformed = true;
        startActivityForResult(intent, 107);
    }

    void dismissUpdateFileDialog() {
        if (updateFileDialog != null && updateFileDialog.isShowing()) {
            updateFileDialog.dismiss();
        }
    }

    /** A file picked for upload joins the list at once with its upload state (its tag is the upload's transaction). */
    public void addUploadItem(CustomGalleryItem item, int tag) {
        MFile file = item.uploadedTempFile;
        if (file == null) {
            return;
        }
        file.parentDocID = docID;
        if (!docsList.contains(file)) {
            docsList.add(0, file);
        }
        if (adapter != null) {
            adapter.setData(docsList);
        }
    }

    /** An upload of this folder finished: the folder is asked for again so the file gets its server id. */
    public void onUploadFileHandled(Object attachment, Object response) {
        mHandler.post(this::refreshFolder);
    }

    /** The progress of an upload of this folder changed: its row is drawn again. */
    public void setProgressUI(MFile file) {
        if (file != null && adapter != null) {
            int position = docsList.indexOf(file);
            mHandler.post(() -> {
                if (position >= 0) adapter.notifyItemChanged(position);
                else adapter.notifyDataSetChanged();
            });
        }
    }

    /** A shortcut to the folder for the home screen (launcher shortcut flow). */
    public Intent setupShortcut(AdvancedDocument folder) {
        Intent open = new Intent(this, DocsListActivity.class);
        open.setAction(Intent.ACTION_VIEW);
        open.setData(android.net.Uri.parse(folder.id));
        Intent shortcut = new Intent();
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, open);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, folder.name);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.mipmap.app_icon));
        return shortcut;
    }

    // ------------------------------------------------------------------ responses

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = super.cacheModified(transaction);
        if (response != null && !response.isHandled) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_RESPONSE, transaction.requestType,
                    response.isError ? 4 : 3, response.isError ? response.errorString : null));
        }
        return response;
    }

    @Override
    public void handleUI(Message message) {
        if (message.what != MSG_RESPONSE) {
            super.handleUI(message);
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        ProgressDialogHandler.dismiss(this, "1");
        if (message.arg2 == 4) {
            if (message.obj instanceof String && !((String) message.obj).isEmpty()) {
                MAToast.makeText(this, (String) message.obj, Toast.LENGTH_SHORT);
            }
            return;
        }
        AdvancedDocument folder = DocsCache.masterDocsList.get(docID);
        if (folder instanceof MFolder) {
            MFolder current = (MFolder) folder;
            setDocsForList(isShareFlow ? current.uploadFolders : current.folders, current.files);
            if (adapter != null) {
                adapter.setData(docsList);
                adapter.notifyDataSetChanged();
            }
            resetEmptyText(docsList.isEmpty());
        }
    }
}
