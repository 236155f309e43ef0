/*
 * Turns the user's picks into one share request and reports its outcome. The share type dialog
 * sets the text of shareTypeText, and isTeamShare reads that text back; chooseRecipients and share
 * both depend on it. chooseRecipients fills the selection lists, and share sends the ids for the
 * current type, with the role from roleKey and the message, as a queued POST. The reply reaches
 * cacheModified, which posts a SHARE_DOCUMENT message to mHandler, and handleUI then closes the
 * screen on success or shows the error.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.util.ArrayList;
import java.util.List;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Shares a document or a media gallery item ("id"; "fromDoc" or "fromMediaGallery") with
 * colleagues (with a role: owner, editor, viewer, viewer without download) or with teams, with an
 * optional message. The share type and role are picked in dialogs (ShareTypeSelectListener,
 * ShareRoleSelectListener); the colleagues or teams in a multiple choice list.
 */
public class DocumentShareScreen extends EngageBaseActivity {

    /**
     * Used both as the transaction's request type and as the handler message's what, which is how
     * cacheModified and handleUI recognise this screen's share reply.
     */
    static final int SHARE_DOCUMENT = 705;

    public String documentId;
    /**
     * Picks the request path prefix in share: media_gallery/ when true, documents/ otherwise.
     */
    public boolean fromMediaGallery;
    public MAToolBar headerBar;
    /** The chosen colleagues or teams, and their ids, for the share type shown. */
    public final ArrayList<EngageUser> colleagueSelection = new ArrayList<>();
    /**
     * Kept in step with colleagueSelection; share sends these ids, and chooseRecipients uses them
     * to pre-check the list.
     */
    public final ArrayList<String> colleagueSelectionIds = new ArrayList<>();
    public final ArrayList<Project> teamSelection = new ArrayList<>();
    public final ArrayList<String> teamSelectionIds = new ArrayList<>();
    /** The field that lists the chosen colleagues or teams (and opens the choice). */
    public TextView shareWithField;
    /**
     * Set to the same view as shareWithField.
     */
    public TextView toEditText;
    /**
     * Its shown text is the state that isTeamShare compares against the team label.
     */
    public TextView shareTypeText;
    /**
     * Its shown text is mapped to a server role by roleKey.
     */
    public TextView roleText;
    public EditText shareInputEditText;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.activity_file_share);
        Toolbar toolbar = findViewById(R.id.headerBar);
        headerBar = new MAToolBar(this, toolbar);
        headerBar.setActivityName(getString(R.string.str_share), this, true);
        headerBar.setTextButtonAction(R.string.str_share, getString(R.string.str_share), v -> share());

        documentId = getIntent().getStringExtra("id");
        fromMediaGallery = getIntent().getBooleanExtra("fromMediaGallery", false);
        // Without an id there is nothing to share, so the screen closes before any view is wired.
        if (documentId == null) {
            finish();
            return;
        }
        shareWithField = findViewById(R.id.to_edit_text);
        toEditText = shareWithField;
        shareTypeText = findViewById(R.id.share_with_txt);
        roleText = findViewById(R.id.permission_txt);
        shareInputEditText = findViewById(R.id.message_text);
        // The screen starts as a colleague share with the viewer role.
        shareTypeText.setText(R.string.str_colleagues);
        shareWithField.setHint(R.string.select_colleagues_share);
        roleText.setText(R.string.str_viewer);

        // Offers colleagues first and teams second; the choice is passed to
        // ShareTypeSelectListener along with shareTypeText.
        findViewById(R.id.share_with).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.str_colleagues), getString(R.string.team_txt)},
                        new ShareTypeSelectListener(this, shareTypeText))
                .show());
        findViewById(R.id.permission).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.str_owner), getString(R.string.str_editor),
                        getString(R.string.str_viewer), getString(R.string.str_viewer_no_download)},
                        new ShareRoleSelectListener(this, roleText))
                .show());
        shareWithField.setOnClickListener(v -> chooseRecipients());
        // The request goes out only while the team cache is empty.
        if (MATeamsCache.teamsList.isEmpty()) {
            // the teams a share can go to: the user's teams, asked for once
            RequestUtility.sendOCColleaguesTeamsRequest(this, this, getIHttpTransactionListener(), 0);
        }
        View progress = findViewById(R.id.progressBar);
        if (progress != null) progress.setVisibility(View.GONE);
    }

    /**
     * Team mode holds only while the label text exactly matches the team_txt string; any other
     * text means colleagues.
     */
    boolean isTeamShare() {
        return getString(R.string.team_txt).contentEquals(shareTypeText.getText());
    }

    /** A multiple choice of the colleagues (or teams) the app has loaded; the chosen ones are listed in the field. */
    void chooseRecipients() {
        // Captured when the dialog opens, so OK files the picks under this type even if the type
        // changes meanwhile.
        boolean teams = isTeamShare();
        List<?> all = teams ? MATeamsCache.teamsList : MAColleaguesCache.colleaguesList;
        String[] names = new String[all.size()];
        boolean[] checked = new boolean[all.size()];
        for (int i = 0; i < all.size(); i++) {
            Object item = all.get(i);
            if (teams) {
                Project team = (Project) item;
                names[i] = team.name;
                checked[i] = teamSelectionIds.contains(team.id);
            } else {
                EngageUser user = (EngageUser) item;
                names[i] = user.name;
                checked[i] = colleagueSelectionIds.contains(user.id);
            }
        }
        new AlertDialog.Builder(this)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Both kinds are cleared. For example, with three colleagues chosen,
                    // confirming a team choice leaves the colleague lists empty.
                    colleagueSelection.clear();
                    colleagueSelectionIds.clear();
                    teamSelection.clear();
                    teamSelectionIds.clear();
                    ArrayList<String> chosen = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (!checked[i]) continue;
                        chosen.add(names[i]);
                        if (teams) {
                            teamSelection.add((Project) all.get(i));
                            teamSelectionIds.add(((Project) all.get(i)).id);
                        } else {
                            colleagueSelection.add((EngageUser) all.get(i));
                            colleagueSelectionIds.add(((EngageUser) all.get(i)).id);
                        }
                    }
                    // Shows the chosen names joined by ", "; confirming with none ticked empties
                    // the field, which shows its hint again.
                    shareWithField.setText(TextUtils.join(", ", chosen));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The role of the colleagues, as the server names it. */
    String roleKey() {
        // Any text that matches none of the three labels falls back to viewer, the default.
        CharSequence role = roleText.getText();
        if (getString(R.string.str_owner).contentEquals(role)) return "owner";
        if (getString(R.string.str_editor).contentEquals(role)) return "editor";
        if (getString(R.string.str_viewer_no_download).contentEquals(role)) return "viewer_no_download";
        return "viewer";
    }

    void share() {
        boolean teams = isTeamShare();
        // Only the ids for the type now shown are sent; picks for the other type are ignored.
        ArrayList<String> ids = teams ? teamSelectionIds : colleagueSelectionIds;
        if (ids.isEmpty()) {
            MAToast.makeText(this, getString(teams ? R.string.select_teams_share : R.string.select_colleagues_share), Toast.LENGTH_SHORT);
            return;
        }
        if (!Utility.isNetworkAvailable(this)) {
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            return;
        }
        // For example, id 42 outside the media gallery gives documents/42/share.json.
        String path = (fromMediaGallery ? "media_gallery/" : "documents/") + documentId + "/share.json";
        // The order is id, "project" or "user", comma-joined ids (for example "7,9"), the role
        // (empty for teams), and the trimmed message.
        String[] params = {documentId, teams ? "project" : "user", TextUtils.join(",", ids),
                teams ? "" : roleKey(), shareInputEditText.getText().toString().trim()};
        Transaction transaction = new Transaction(1, MTransaction.POST, Constants.JSON_GET_URL + path, Utility.getCookie(),
                SHARE_DOCUMENT, params, Cache.responseHandler, this, documentId, 1);
        TransactionQManager.getInstance().addRoRToQueue(transaction);
        Utility.hideKeyboard(this);
        // The dialog is tagged "1", and handleUI dismisses it with the same tag.
        ProgressDialogHandler.show(this, getString(R.string.processing_str), true, false, "1");
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        // Only replies to this screen's share request are handled here; everything else goes to
        // the base class.
        if (transaction.requestType == SHARE_DOCUMENT && response != null) {
            // arg1 is 4 for an error, with the error string in obj, and 3 for success.
            mHandler.sendMessage(mHandler.obtainMessage(SHARE_DOCUMENT, response.isError ? 4 : 3, 0,
                    response.isError ? response.errorString : null));
            return response;
        }
        return super.cacheModified(transaction);
    }

    @Override
    public void handleUI(Message message) {
        if (message.what != SHARE_DOCUMENT) {
            super.handleUI(message);
            return;
        }
        // Dismissed for both outcomes, before the branch.
        ProgressDialogHandler.dismiss(this, "1");
        if (message.arg1 == 4) {
            // On error the screen stays open so the user can retry; the toast appears only when
            // there is a non-empty error string.
            if (message.obj instanceof String && !((String) message.obj).isEmpty()) {
                MAToast.makeText(this, (String) message.obj, Toast.LENGTH_SHORT);
            }
            return;
        }
        // On success the caller gets RESULT_OK and the screen closes.
        setResult(RESULT_OK);
        isActivityPerformed = true;
        finish();
    }
}
