/*
 * Runs a two-step password reset. Views are built once the push service exists, either at creation
 * or in onServiceStartCompleted. The submit button's tag holds the step: "payroll" while the login
 * id and server domain are entered, otherwise the email returned by the server, shown for
 * confirmation. Each submit goes through submitReset, which validates, shows a progress dialog and
 * sends the request. cacheModified then either switches to the confirmation step or posts a
 * message that handleUI turns into a result dialog. Back and home call resetScreen.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.assistantcore.ui.compose.TextHelpers;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomClearEditText;
import com.ms.engage.widget.CustomProgressDialog;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import app.graphics.vector.PathUtils;

public class ForgotPasswordScreen extends BaseActivity implements View.OnClickListener{
    public CustomClearEditText loginIdEdit;
    public EditText domainUrlEdit;
    public MAToolBar headerToolBar;
    public String errorMessage = "";
    /**
     * Static weak reference to the latest instance. It is cast to Context, activity and listener
     * throughout, and onServiceStartCompleted re-points it when it has been cleared.
     */
    public static WeakReference activityRef = null;
    /**
     * domain is what the last request sent. defaultDomain is read from resources in setupViews and
     * used when neither a visible domain field nor a saved domain is available.
     */
    public String domain="",defaultDomain="";
    public CustomProgressDialog progressDialog;
    public View submitButton;
    public final EditorActionListener editorActionListener = new EditorActionListener(this);
    /**
     * One watcher instance is attached to both the login and domain fields in setupViews.
     */
    public final CredentialsTextWatcher textWatcher = new CredentialsTextWatcher(this);
    
    @Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);
		// Must be set before setupViews, which casts activityRef for the toolbar and theme calls.
		activityRef = new WeakReference<ForgotPasswordScreen>(this);
		setContentView(AppResources.layout.forgot_password_layout);
        // When the push service does not exist yet, setup waits for onServiceStartCompleted.
        if(PushService.getPushService() != null){
            setupViews();
        }
    }
    
    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        if(activityRef == null || activityRef.get() == null)
            activityRef  = new WeakReference<ForgotPasswordScreen>(this);
        setupViews();
    
    }
    
    /**
     * The layout's set_pwd_edit and confirm_pwd_edit fields are reused here as the login id and
     * server domain fields.
     */
    public final void setupViews(){
        Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);
        headerToolBar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar);
        headerToolBar.removeAllActionViews();
        headerToolBar.setActivityName(getString(R$string.str_forgot_pwd), (AppCompatActivity) activityRef.get(), true);
        headerToolBar.setTitleTextColor(AppResources.color.header_bar_title_txt_color);
        defaultDomain = getString(R$string.str_default_domain_url);
        loginIdEdit = findViewById(AppResources.ViewIds.set_pwd_edit);
        loginIdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        domainUrlEdit = findViewById(AppResources.ViewIds.confirm_pwd_edit);
        findViewById(AppResources.ViewIds.confirm_pwd_edit_child_layout).setVisibility(View.VISIBLE);
        findViewById(AppResources.ViewIds.sample_url_view).setVisibility(View.VISIBLE);
        domainUrlEdit.setInputType( InputType.TYPE_CLASS_TEXT);
        domainUrlEdit.addTextChangedListener(textWatcher);
        Utility.setEmojiFilter(domainUrlEdit);
        ((TextInputLayout) findViewById(AppResources.ViewIds.confirm_pwd_edit_child_layout)).setHint(getString(R$string.server_hint));
        findViewById(AppResources.ViewIds.forgot_pwd_msg).setVisibility(View.VISIBLE);
        ((TextView)findViewById(AppResources.ViewIds.forgot_pwd_msg)).setTextSize(15);
        ((TextView)findViewById(AppResources.ViewIds.forgot_pwd_msg)).setText(R$string.forgot_pwd_message);
        submitButton = findViewById(AppResources.ViewIds.submit_btn);
        MAThemeUtil.INSTANCE.setThemeColorStateSelector(submitButton);
        ((TextView)submitButton.findViewById(AppResources.ViewIds.textView)).setText(R$string.str_reset_pwd);
        // Marks the login-id step. onClick and resetScreen branch on this tag.
        submitButton.setTag("payroll");
        // With no extras at all, submit stays enabled. With extras, a blank LoginID disables it,
        // and so does a blank DomainURL while the boolean resource below is false; when it is
        // true, the default domain is filled in and DomainURL is ignored.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String userId = bundle.getString("LoginID");
            if (userId != null && userId.trim().length() > 0) {
                loginIdEdit.setText(userId);
                // The editor action listener is attached only when a login id was passed in.
                loginIdEdit.setOnEditorActionListener(editorActionListener);
            } else {
                submitButton.setEnabled(false);
            }
            if (!getResources().getBoolean(AppResources.bool.isSuperDrugApp)) {
                String domainUrl = bundle.getString("DomainURL");
                if (domainUrl != null && domainUrl.trim().length() > 0) {
                    domainUrlEdit.setText(domainUrl.trim());
                } else {
                    submitButton.setEnabled(false);
                }
            } else {
                domainUrlEdit.setText(defaultDomain);
            }
        }
        submitButton.setOnClickListener(this);
        findViewById(AppResources.ViewIds.set_pwd_text).setVisibility(View.GONE);
        ((TextInputLayout) findViewById(AppResources.ViewIds.set_pwd_edit_layout)).setHint(getString(R$string.login_id_hint));
        MAThemeUtil.INSTANCE.setThemeColorToTextInputLayout((Context) activityRef.get(), (TextInputLayout) findViewById(AppResources.ViewIds.set_pwd_edit_layout));
        MAThemeUtil.INSTANCE.setThemeColorToTextInputLayout((Context) activityRef.get(), (TextInputLayout) findViewById(AppResources.ViewIds.confirm_pwd_edit_child_layout));
        loginIdEdit.requestFocus();
        loginIdEdit.addTextChangedListener(textWatcher);
        Utility.setEmojiFilter(loginIdEdit);
    }

    @Override
    public void handleUI(final Message msg) {
        // Only what 1 is acted on. arg2 3 gives a success dialog and 4 a failure dialog; other
        // values are ignored.
        if (msg.what == 1) {
            switch (msg.arg1) {
                case 252:
                    if(msg.arg2 == 3){
                        showResultDialog((String) msg.obj, true);
                    }else if(msg.arg2 == 4){
                        showResultDialog((String) msg.obj, false);
                    }

                    break;
                default:
                    break;

            }
        }
    }

    // Leaves the screen from the login-id step, otherwise goes back from the confirmation step to it
    public final void resetScreen() {
        View button = submitButton == null ? findViewById(AppResources.ViewIds.submit_btn) : submitButton;
        String tag = (String)button.getTag();
        // A missing tag is treated like the first step, so the activity finishes.
        if (tag == null || tag.equals("payroll")) {
            isActivityPerformed = true;
            finish();
        } else {
            headerToolBar.removeAllActionViews();
            headerToolBar.setActivityName(getString(R$string.str_forgot_pwd), (AppCompatActivity) activityRef.get(), true);
            ((TextView) findViewById(AppResources.ViewIds.set_pwd_text)).setText(R$string.str_email_hint_msg);
            loginIdEdit.requestFocus();
            loginIdEdit.setEnabled(true);
            loginIdEdit.setClearIconVisible(true);
            ((TextView) submitButton.findViewById(AppResources.ViewIds.textView)).setText(R$string.str_reset_pwd);
            submitButton.setTag("payroll");
            findViewById(AppResources.ViewIds.confirm_pwd_edit_child_layout).setVisibility(View.VISIBLE);
            if (domainUrlEdit == null){
                domainUrlEdit = findViewById(AppResources.ViewIds.confirm_pwd_edit);
            }
            // Restores the domain that cacheModified saved in the field's tag before hiding the
            // field for the confirmation step.
            domainUrlEdit.setText((String)domainUrlEdit.getTag());
            domainUrlEdit.setVisibility(View.VISIBLE);
            domainUrlEdit.setInputType( InputType.TYPE_CLASS_TEXT);
            domainUrlEdit.setHint(getString(R$string.server_hint));
            findViewById(AppResources.ViewIds.sample_url_view).setVisibility(View.VISIBLE);
            ((TextView)findViewById(AppResources.ViewIds.forgot_pwd_msg)).setText(R$string.forgot_pwd_message);
        }
    }
    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so from the confirmation step it returns to the first step
        // instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resetScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like back. Every item returns true, so no selection reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            resetScreen();
        }
        return true;
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The raw response map is taken before the superclass runs. Its isHandled and isError
        // flags then decide the branch.
        HashMap<String, Object> cacheInfo =   transaction.mResponse.response;
        MResponse mResponse = super.cacheModified(transaction);
        int cmdId = transaction.requestType;
        errorMessage = "";
        // Nothing happens here when a superclass already handled the response.
        if (!mResponse.isHandled) {
            if (mResponse.isError) {
                errorMessage = mResponse.errorString;
                if (cmdId == 252) {
                    if(progressDialog !=null){
                        progressDialog.cancel();
                    }
                    // A blank error string only closes the progress dialog, and no dialog is
                    // shown.
                    if (errorMessage != null && errorMessage.trim().length() > 0) {
                        // arg2 4 leads to showResultDialog with isSuccess false, so OK just
                        // dismisses and the current step is kept.
                        Message msg = mHandler.obtainMessage(1, cmdId, 4, errorMessage);
                        mHandler.sendMessage(msg);
                    }
                }
            } else if (cmdId == 252) {
                if(progressDialog !=null){
                    progressDialog.cancel();
                }
                HashMap<String, Object> msgData = (HashMap<String, Object>) cacheInfo.get("data");
                if(msgData != null){
                    // With a "success" entry, its nested message is shown in a success dialog.
                    // Without it, the data is taken as the account to confirm, and the screen
                    // switches to the confirmation step in place.
                    if (msgData.containsKey("success")) {
                        StringBuilder str = new StringBuilder("");
                        String successMessage = TextHelpers.getNestedString((HashMap<String, Object>) msgData.get("success"), "message", str);
                        Message msg = mHandler.obtainMessage(1, cmdId, 3, successMessage);
                        mHandler.sendMessage(msg);
                    } else {
                        StringBuilder str = new StringBuilder("");
                        // String concatenation turns a missing first_name into the text "null"
                        // rather than throwing.
                        String userName = Utility.startsWithUpperCase(""+msgData.get("first_name"));
                        String email = TextHelpers.getNestedString(msgData, "email", str);

                        headerToolBar.removeAllActionViews();
                        headerToolBar.setActivityName(getString(R$string.str_confirm_mail), (AppCompatActivity) activityRef.get(), true);

                        loginIdEdit.setEnabled(false);
                        loginIdEdit.setClearIconVisible(false);

                        findViewById(AppResources.ViewIds.confirm_pwd_edit_child_layout).setVisibility(View.GONE);
                        if(domainUrlEdit !=null){
                            // Saves the typed domain in the field's tag before hiding it.
                            // submitReset and resetScreen read it back.
                            domainUrlEdit.setTag(domainUrlEdit.getText().toString().trim());
                            domainUrlEdit.setVisibility(View.GONE);
                        }
                        findViewById(AppResources.ViewIds.sample_url_view).setVisibility(View.GONE);
                        ((TextView) findViewById(AppResources.ViewIds.set_pwd_text)).setText(R$string.str_entered_payroll_id);
                            // When this boolean resource is true, the message gets an empty string
                            // instead of the email, though the email still becomes the button tag.
                            if(getResources().getBoolean(AppResources.bool.isAsiaWatson)){
                                ((TextView) findViewById(AppResources.ViewIds.forgot_pwd_msg)).setText(String.format(getString(R$string.forgot_pwd_confirm_message), userName,""));
                            }
                            else {
                                ((TextView) findViewById(AppResources.ViewIds.forgot_pwd_msg)).setText(String.format(getString(R$string.forgot_pwd_confirm_message), userName, email));
                            }
                        // Makes links in the confirmation text tappable.
                        Linkify.addLinks(((TextView)findViewById(AppResources.ViewIds.forgot_pwd_msg)), KUtility.INSTANCE.getAllLinkFlag());
                        ((TextView) submitButton.findViewById(AppResources.ViewIds.textView)).setText(R$string.str_reset_now);
                        // With the email as tag, the next submit sends a second request for this
                        // email.
                        submitButton.setTag(email);
                    }
                }

            }
        }
        return super.cacheModified(transaction);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.ViewIds.submit_btn) {
            // In the confirmation step the tag itself is sent, without reading the login field
            // again.
            final String tag = (String)v.getTag();
            if (!tag.equals("payroll")) {
                submitReset(tag);
                return;
            }
            Utility.hideKeyboard((Activity) activityRef.get());
            String loginId = loginIdEdit.getText().toString().trim();
            if (loginId.length() == 0) {
                Utility.showHeaderToast((Context) activityRef.get(), getString(R$string.login_validation_msg), Toast.LENGTH_SHORT);
                if (loginId.length() == 0) {
                    if (loginIdEdit != null) {
                        loginIdEdit.requestFocus();
                    }
                }
                return;
            }
            submitReset(loginId);
        } else if (id == AppResources.ViewIds.activity_title_logo || id== AppResources.ViewIds.app_header_logo) {
            isActivityPerformed = true;
            finish();
        }
    }

    public final void submitReset(final String email) {
        // The step is detected by whether the domain layout is visible, not by the button tag.
        boolean isfound = findViewById(AppResources.ViewIds.confirm_pwd_edit_child_layout).getVisibility() == View.VISIBLE;
        if (isfound) {
            domain = TextHelpers.getTrimmedText(domainUrlEdit);
            if (domain.length() == 0) {
                Utility.showHeaderToast(this, getString(R$string.login_validation_msg), Toast.LENGTH_SHORT);
                if (domain.length() == 0) {
                    if (domainUrlEdit != null) {
                        domainUrlEdit.requestFocus();
                    }
                }
                return;
            }
            // The sanitized value replaces domain and is what gets sent.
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
        } else if (domainUrlEdit != null) {
            if (domainUrlEdit.getTag() != null) {
                domain = (String)domainUrlEdit.getTag();
            } else {
                domain = defaultDomain;
            }
        } else {
            domain = defaultDomain;
        }
        // Network is checked after validation but before the progress dialog, so a failed check
        // leaves no dialog open.
        if (!Utility.isNetworkAvailable(getApplicationContext())) {
            Utility.showHeaderToast(this, getString(R$string.network_error), Toast.LENGTH_SHORT);
            return;
        }
        showProgressDialog();
        // The reply comes back through cacheModified of the instance held in activityRef.
        RequestUtility.sendForgotPasswordRequest((ICacheModifiedListener) activityRef.get(), getApplicationContext(), email, domain);
    }

    /**
     * After a success, OK runs resetScreen. If the tag is the email, the screen returns to the
     * first step; if the success arrived while the tag was still "payroll", the activity finishes.
     * Failures only dismiss the dialog.
     */
    public final void showResultDialog(final String message, final boolean isSuccess) {
        AlertDialog.Builder alBuilder = new AlertDialog.Builder((Context) activityRef.get(), AppResources.style.customMaterialDialogNoTiitle);
        alBuilder.setMessage(message);
        alBuilder.setPositiveButton(getString(R$string.ok), (dialog, id) -> {
            if(isSuccess){
                resetScreen();
            }
            dialog.dismiss();
        });
        AlertDialog alert = alBuilder.create();
        UiUtility.showThemeAlertDialog(alert, (Context) activityRef.get(), null);
        // Makes links in the server's message tappable.
        Linkify.addLinks(((TextView)alert.findViewById(android.R.id.message)), KUtility.INSTANCE.getAllLinkFlag());
    } 
	@Override
    public void showProgressDialog() {
        // Cancels any earlier dialog so only one is held and shown.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        progressDialog = new CustomProgressDialog((Context) activityRef.get(), AppResources.layout.progress_component_layout);
        progressDialog.show();
    }
}
