package com.ms.engage.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.ms.engage.R;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.util.ArrayList;

/**
 * Invites guests to a team ("projectId"): e-mail addresses typed in the box (separated by commas,
 * spaces or new lines), confirmed in a dialog whose invite button sends them (ViewClickDispatcher
 * 15) and closes the screen.
 */
public class InviteGuestUserActivity extends EngageBaseActivity {

    public MAToolBar headerBar;
    /** The header bar, which shows the progress while the invitation goes out. */
    public MAToolBar progressHandler;
    public EditText emailInput;
    public String projectId;
    public String teamType;
    /** The addresses to invite, joined by commas. */
    public String credentialString = "";
    public String guestType = "email";
    public String guestRole = "guest";
    /** The state of the invite option check box ("Y" or "N"). */
    public String inviteFlag = "Y";

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_guest_user);
        Toolbar toolbar = findViewById(R.id.headerBar);
        headerBar = new MAToolBar(this, toolbar);
        progressHandler = headerBar;
        headerBar.setActivityName(getString(R.string.str_add_guest_user), this, true);
        headerBar.setTextButtonAction(R.string.str_invite, getString(R.string.str_invite), v -> confirmInvite());
        emailInput = findViewById(R.id.et_email_ids);
        projectId = getIntent().getStringExtra("projectId");
        teamType = getIntent().getStringExtra("teamType");
        if (projectId == null) {
            finish();
        }
    }

    /** The typed addresses, each checked; the invite is confirmed in a dialog. */
    void confirmInvite() {
        ArrayList<String> emails = new ArrayList<>();
        for (String part : emailInput.getText().toString().split("[,;\\s]+")) {
            String email = part.trim();
            if (email.isEmpty()) continue;
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailInput.setError(getString(R.string.str_enter_valid_email));
                return;
            }
            emails.add(email);
        }
        if (emails.isEmpty()) {
            emailInput.setError(getString(R.string.str_enter_valid_email));
            return;
        }
        if (!Utility.isNetworkAvailable(this)) {
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            return;
        }
        credentialString = TextUtils.join(",", emails);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.str_add_guest_user)
                .setMessage(credentialString)
                .setPositiveButton(R.string.str_invite, null)
                .setNegativeButton(R.string.cancel_txt, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ViewClickDispatcher(this, 15, dialog, projectId));
    }
}
