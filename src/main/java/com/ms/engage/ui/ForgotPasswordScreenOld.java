/*
 * Sends a password reset for an email address and server domain from a single form. Views are
 * built once PushService is running, either at creation or in onServiceStartCompleted. sendReset
 * checks that both fields are filled, that the login is a valid email, the domain's shape and the
 * network, then sends the request with this activity as listener. On success, cacheModified posts
 * a result map that handleUI shows as a toast before finishing the screen.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ms.assistantcore.ui.compose.TextHelpers;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomProgressDialog;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import app.graphics.vector.PathUtils;

public class ForgotPasswordScreenOld extends BaseActivity implements View.OnClickListener {

    public EditText loginIdEdit;
    public EditText domainUrlEdit;
    public String errorMessage = "";
    /**
     * Static weak reference to the latest instance, cast to Context, activity and listener.
     * onServiceStartCompleted re-points it when it has been cleared.
     */
    public static WeakReference activityRef = null;
    public CustomProgressDialog progressDialog;
    public View submitButton;
    public final EditorActionHandler editorActionListener = new EditorActionHandler(this, 4);
    public final FormTextWatcher textWatcher = new FormTextWatcher(this, 4);

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference<ForgotPasswordScreenOld>(this);
        setContentView(AppResources.layout.forgot_password_layout);

        // When the service is not running yet, onServiceStartCompleted builds the views instead.
        if (PushService.isRunning) {
            setupViews();
        }

    }

    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        if (activityRef == null || activityRef.get() == null)
            activityRef = new WeakReference<ForgotPasswordScreenOld>(this);
        setupViews();

    }

    public final void setupViews() {
        Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);
        MAToolBar headerToolBar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar);
        headerToolBar.removeAllActionViews();
        headerToolBar.setActivityName(getString(R$string.str_forgot_pwd), (AppCompatActivity) activityRef.get(), true);
        headerToolBar.setBackgroundDrawable(AppResources.drawable.mt_header);
        headerToolBar.setTitleTextColor(AppResources.color.header_bar_title_txt_color);
        loginIdEdit = findViewById(AppResources.ViewIds.set_pwd_edit);
        loginIdEdit.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        loginIdEdit.setHint(getString(R$string.str_email_address));
        domainUrlEdit = findViewById(AppResources.ViewIds.confirm_pwd_edit);
        domainUrlEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        domainUrlEdit.setHint(getString(R$string.server_hint));
        findViewById(AppResources.ViewIds.sample_url_view).setVisibility(View.VISIBLE);
        submitButton = findViewById(AppResources.ViewIds.submit_btn);
        ((TextView) submitButton.findViewById(AppResources.ViewIds.textView)).setText(getString(R$string.str_submit));
        // A blank LoginID or DomainURL in the extras disables submit. With no extras, it stays
        // enabled. DomainURL is filled in untrimmed.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String strUserName = bundle.getString("LoginID");
            if (strUserName != null && strUserName.trim().length() > 0) {
                loginIdEdit.setText(strUserName);
                loginIdEdit.setOnEditorActionListener(editorActionListener);
            } else {
                submitButton.setEnabled(false);
            }
            String domainUrl = bundle.getString("DomainURL");
            if (domainUrl != null && domainUrl.trim().length() > 0) {
                domainUrlEdit.setText(domainUrl);
            } else {
                submitButton.setEnabled(false);
            }
        }
        submitButton.setOnClickListener(this);
        ((TextView) findViewById(AppResources.ViewIds.set_pwd_text)).setText(getString(R$string.str_email_hint_msg));
        loginIdEdit.requestFocus();
        loginIdEdit.addTextChangedListener(textWatcher);
        domainUrlEdit.addTextChangedListener(textWatcher);
        Utility.setEmojiFilter(domainUrlEdit);
        Utility.setEmojiFilter(loginIdEdit);
    }

    @Override
    public void handleUI(final Message msg) {
        // Only a success for request type 252 is acted on. The toast appears only when the map has
        // "msg", but the screen finishes either way.
        if (msg.what == 1) {
            switch (msg.arg1) {
                case 252:
                    if (msg.arg2 == 3) {
                        HashMap<String, Object> response = (HashMap<String, Object>) msg.obj;
                        if (response != null && response.containsKey("msg")) {
                            String title = (String) response.get("msg");
                            Utility.showHeaderToast((Context) activityRef.get(), title, Toast.LENGTH_LONG);
                        }
                        isActivityPerformed = true;
                        finish();
                    }
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        HashMap<String, Object> cacheInfo = transaction.mResponse.response;
        MResponse mResponse = super.cacheModified(transaction);
        int cmdId = transaction.requestType;
        errorMessage = "";
        if (!mResponse.isHandled) {
            // Errors for request type 252 close the progress dialog. A non-blank error is then
            // posted with what -1, which this class's handleUI does not match.
            if (mResponse.isError) {
                errorMessage = mResponse.errorString;
                if (cmdId == 252) {
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }
                    if (errorMessage != null && errorMessage.trim().length() > 0) {
                        Message msg = mHandler.obtainMessage(-1, -162, 1, errorMessage);
                        mHandler.sendMessage(msg);
                    }
                }
            } else if (cmdId == 252) {
                if (progressDialog != null) {
                    progressDialog.cancel();
                }
                HashMap<String, Object> msgData = (HashMap<String, Object>) cacheInfo.get("data");
                // The map always gets "emailid", taken from transaction.extraInfo, which becomes
                // "null" text when absent. It gets "msg" only when the data has a "success" entry.
                HashMap<String, Object> result = new HashMap<>();
                if (msgData != null) {
                    if (msgData.get("success") != null) {
                        result.put("msg", (String) ((HashMap<String, Object>) (msgData.get("success"))).get("message"));
                    }

                }
                result.put("emailid", "" + transaction.extraInfo);
                // Every successful reply is posted, so handleUI finishes the screen even when no
                // message came back.
                Message msg = mHandler.obtainMessage(1, cmdId, 3, result);
                mHandler.sendMessage(msg);
            }

        }
        return super.cacheModified(transaction);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.ViewIds.submit_btn) {
            // Every tap on submit goes through sendReset's validation.
            sendReset();
        } else if (id == AppResources.ViewIds.activity_title_logo || id== AppResources.ViewIds.app_header_logo) {
            isActivityPerformed = true;
            finish();
        }
    }


    /**
     * Checks run in order: both fields filled, valid email, domain shape, then network. Any
     * failure shows a toast and sends nothing.
     */
    public final void sendReset() {
        Utility.hideKeyboard((Activity) activityRef.get());
        String login = TextHelpers.getTrimmedText(loginIdEdit);
        String domain = TextHelpers.getTrimmedText(domainUrlEdit);
        if (login.length() == 0 || domain.length() == 0) {
            Utility.showHeaderToast(this, getString(R$string.login_validation_msg), Toast.LENGTH_SHORT);
            // With an empty login and its field present, focus goes there and the method returns.
            // The domain field gets focus only when the login is filled in.
            if (login.length() == 0) {
                if (loginIdEdit != null) {
                    loginIdEdit.requestFocus();
                    return;
                }
            }
            if (domain.length() == 0) {
                if (domainUrlEdit != null) {
                    domainUrlEdit.requestFocus();
                }
            }
            return;
        }
        // The login must be a valid email address here.
        if (!Utility.isValidEmail(login)) {
            errorMessage = getString(R$string.str_enter_valid_email);
            Utility.showHeaderToast(this, errorMessage, Toast.LENGTH_SHORT);
            return;
        }
        domain = Utility.sanitaizDomain(domain);
        // If the sanitized domain has no ".", an empty string is validated instead.
        String validateDomain = domain.indexOf(".") > -1 ? PathUtils.substringAfterIndexOf(1, domain, ".") : "";
        if (!Utility.isValidServerUrl(validateDomain)) {
            Utility.showHeaderToast(this, getString(R$string.server_url_field_validation_msg), Toast.LENGTH_SHORT);
            if (domainUrlEdit != null) {
                domainUrlEdit.requestFocus();
            }
            return;
        }
        if (!Utility.isNetworkAvailable(getApplicationContext())) {
            Utility.showHeaderToast(this, getString(R$string.network_error), Toast.LENGTH_SHORT);
            return;
        }
        showProgressDialog();
        // Sends the sanitized domain. The reply arrives in cacheModified of the instance in
        // activityRef.
        RequestUtility.sendForgotPasswordRequest((ICacheModifiedListener) activityRef.get(), getApplicationContext(), login, domain);
    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home finishes the screen directly, since there is only one step. Every item returns
        // true.
        if (itemId == android.R.id.home) {
            isActivityPerformed = true;
            finish();
        }
        return true;
    }

    @Override
    public void showProgressDialog() {
        // This dialog is cancelled in cacheModified when a reply for request type 252 arrives.
        progressDialog = new CustomProgressDialog((Context) activityRef.get(), AppResources.layout.progress_component_layout);
        progressDialog.show();
    }
}
