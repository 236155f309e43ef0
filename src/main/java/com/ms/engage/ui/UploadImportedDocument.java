/*
 * Reads the imported file's path from preferences at creation and closes at once if the path is
 * absent or the file is gone, so every later step can take docPath as an existing file. Taps
 * arrive in onClick. The folder row starts the folder chooser, and its result replaces folderId,
 * which both showFolderName and upload read. The visibility dialog preselects a row from
 * sharingType and hands the label view to SharingOptionClickListener. Upload wraps the file in a
 * gallery item and a temporary MFile and queues them, and the screen finishes from handleUI on
 * message 2 with arg1 -189.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.upload.MAUploadModel;
import com.ms.engage.upload.MAUploadModelQManager;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.io.File;

/**
 * Uploads the document another app handed over (its copy is at "temp_import_doc_path") to a
 * folder of the documents: the file's name is shown, the folder can be chosen (the folder chooser,
 * request 100), and details can be opened (description, tags, who sees it). Upload queues the
 * file with the uploader; a second later the screen closes with result 102, which tells the
 * import screen the share is done.
 */
public class UploadImportedDocument extends EngageBaseActivity implements View.OnClickListener {
    public static final int defaultValue = 0;
    private static final int REQUEST_FOLDER = 100;
    /**
     * Result code the folder chooser must return for its pick to count; any other result, such as
     * a cancel, keeps the current folder.
     */
    private static final int FOLDER_PICKED = 501;
    /**
     * Result code the caller gets once the file is queued; it is set only in handleUI.
     */
    private static final int SHARE_DONE = 102;

    /** R: only the people given (index 0, or 1 with colleagues), P: public, D: domain. */
    public String sharingType = "R";
    /**
     * Labels of the visibility dialog in index order; filled in onMAMCreate after the file check,
     * so onClick can rely on them.
     */
    public String[] sharingOptions;
    public String docPath;
    /**
     * Id of the target folder; "0" shows as "/" unless the document cache holds a named entry
     * under it.
     */
    public String folderId = "0";
    /**
     * Set once a file is queued, together with disabling the button, so repeated taps on Upload do
     * not queue it twice.
     */
    private boolean uploadQueued;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.imported_doument_upload_main_layout);
        // Null when no import stored a path; with the existence check below this also covers a
        // stored path whose file has since been removed.
        docPath = PulsePreferencesUtility.INSTANCE.get(this).getString("temp_import_doc_path", null);
        if (docPath == null || !new File(docPath).exists()) {
            MAToast.makeText(this, getString(R.string.unable_to_read_file), Toast.LENGTH_LONG);
            isActivityPerformed = true;
            finish();
            // Returning stops the rest of setup on a finishing screen, where new File(docPath)
            // would throw on a null path.
            return;
        }
        MAToolBar toolBar = new MAToolBar(this, (Toolbar) findViewById(R.id.headerBar));
        toolBar.setActivityName(getString(R.string.str_share_file), this, true);
        sharingOptions = new String[]{getString(R.string.str_visible_to_you_only), getString(R.string.str_limited_visibility),
                getString(R.string.public_txt), getString(R.string.str_tab_domain_colleagues)};

        File file = new File(docPath);
        ((TextView) findViewById(R.id.doc_title)).setText(file.getName());
        ((TextView) findViewById(R.id.doc_sub_title)).setText(FileUtility.getFileSizeUI(file.length()));
        TextView visibility = findViewById(R.id.doc_visibilty);
        // Starts on index 0, matching sharingType "R" and the dialog's preselection for it.
        visibility.setText(sharingOptions[0]);
        showFolderName();

        // The details panel starts hidden and the edit-details button toggles it; the colleagues
        // section stays hidden here.
        findViewById(R.id.more_details).setVisibility(View.GONE);
        findViewById(R.id.shared_with_colleagues_header).setVisibility(View.GONE);
        findViewById(R.id.colleagues_list_layout).setVisibility(View.GONE);
        findViewById(R.id.folder_name_layout).setOnClickListener(this);
        findViewById(R.id.edit_details_btn).setOnClickListener(this);
        findViewById(R.id.docs_visibility_layout).setOnClickListener(this);
        findViewById(R.id.upload_btn).setOnClickListener(this);
    }

    private void showFolderName() {
        // Looks folderId up in the document cache; a folder absent from it, or one without a name,
        // shows as "/".
        AdvancedDocument folder = DocsCache.masterDocsList.get(folderId);
        ((TextView) findViewById(R.id.doc_folder_path)).setText(folder != null && folder.name != null ? folder.name : "/");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.folder_name_layout) {
            Intent intent = new Intent(this, DocsListActivity.class);
            intent.putExtra("isShareFlow", true);
            // The current folder goes along so the chooser can open on it.
            intent.putExtra("intentDocId", folderId);
            intent.putExtra("fromFolderChooser", true);
            isActivityPerformed = true;
            startActivityForResult(intent, REQUEST_FOLDER);
        } else if (id == R.id.edit_details_btn) {
            View details = findViewById(R.id.more_details);
            details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.docs_visibility_layout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(getString(R.string.str_visibility));
            // Maps sharingType to a dialog index: "P" gives 2, "D" gives 3, and any other value,
            // "R" included, gives 0.
            int checked = "P".equals(sharingType) ? 2 : "D".equals(sharingType) ? 3 : 0;
            builder.setSingleChoiceItems(sharingOptions, checked,
                    new SharingOptionClickListener(this, (TextView) findViewById(R.id.doc_visibilty)));
            UiUtility.showThemeAlertDialog(builder.create(), this, getString(R.string.str_visibility));
        } else if (id == R.id.upload_btn) {
            upload();
        }
    }

    /** Queues the file with the uploader, into the chosen folder, then waits a second to close. */
    private void upload() {
        if (uploadQueued) {
            return;
        }
        // Checked before anything is queued, so an offline tap leaves the screen unchanged and can
        // be retried.
        if (!Utility.isNetworkAvailable(this)) {
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            return;
        }
        File source = new File(docPath);
        // Milliseconds since the epoch as the transfer id, shared by the attachment, the temporary
        // MFile and the upload model so all three name one transfer.
        String transId = String.valueOf(System.currentTimeMillis());
        CustomGalleryItem item = new CustomGalleryItem();
        // File.hashCode derives from the path, so the same path always gives the same item id.
        item.id = String.valueOf(source.hashCode());
        item.sdcardPath = source.getPath();
        item.fileName = source.getName();
        item.fileSize = String.valueOf(source.length());
        item.mimeType = "File";
        item.updatedAt = source.lastModified();
        MFile file = new MFile(String.valueOf(Constants.tempFileId), item.fileName, "", transId, item.fileSize, "",
                Engage.myFullName, "N", "", "USER");
        // The chosen folder travels on the temporary file as its parent.
        file.parentDocID = folderId;
        file.hasActivity = false;
        item.attachmemt = Utility.getAttachment(item, transId, "", "");
        item.uploadedTempFile = file;
        MAUploadModelQManager.getInstance().addModelToQueue(new MAUploadModel(null, item, transId, "File", ""));
        uploadQueued = true;
        findViewById(R.id.upload_btn).setEnabled(false);
        // 2 is the same what value that handleUI checks before closing the screen.
        new CacheLoaderThread(this, 2).start();
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        // All four conditions must hold; a cancelled chooser or a result without a folderId keeps
        // the current folder.
        if (requestCode == REQUEST_FOLDER && resultCode == FOLDER_PICKED && data != null && data.getStringExtra("folderId") != null) {
            folderId = data.getStringExtra("folderId");
            showFolderName();
        }
    }

    @Override
    public void handleUI(Message msg) {
        // Every other message falls through to the base class.
        if (msg.what == 2 && msg.arg1 == -189) {
            // The upload is on its way: the import screen learns the share is done and closes too.
            isActivityPerformed = true;
            setResult(SHARE_DONE);
            finish();
        } else {
            super.handleUI(msg);
        }
    }
}
