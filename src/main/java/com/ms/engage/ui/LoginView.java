package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.R$string;
import com.ms.engage.databinding.LoginLayoutBinding;
import com.ms.engage.tour.DefaultIndicatorController;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;

/**
 * The sign-in screen: the company domain, the user id and the password, the sign-in button, the
 * single sign-on and provider options, help and the report-a-problem link.
 */
public class LoginView extends BaseActivity {

    /** How the user signs in: 0 with a password, 1 through single sign-on, 2 through a provider. */
    public static int loginMode;

    public SoftReference<LoginView> instance;
    public SoftReference<LoginView> activityRef;
    public SoftReference<LoginView> contextRef;
    public SoftReference<LoginView> loginViewRef;

    public LoginLayoutBinding binding;

    /** The domain, user id and password fields, in the order the screen shows them. */
    public AutoCompleteTextView domainField;
    public EditText usernameField;
    public EditText passwordField;
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public CustomArrayAdapter domainAdapter;

    /** The intro carousel above the fields: its page, indicator and page timer. */
    public int pageIndex;
    public int currentPage;
    public DefaultIndicatorController pageIndicator;
    public Timer pageTimer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timerRunnable = new LoginNavigationRunnable(this, 1);

    /** The first redirect of a provider's sign-in page (RedirectInterceptor). */
    public boolean redirectCaptured;
    public String redirectLocation;

    public boolean shouldHideLoadingOverlay = true;
    public String autoConfigProviderId = "";
    public Dialog inputDialog;
    public Dialog domainDialog;
    /** The sign-in button's own label while a status text stands in its place. */
    private CharSequence loginLabel;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        instance = new SoftReference<>(this);
        activityRef = instance;
        contextRef = instance;
        loginViewRef = instance;

        binding = LoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        domainField = binding.domainEdit;
        usernameField = binding.useridEdit;
        passwordField = binding.pwdEdit;
        firstInput = domainField;
        secondInput = usernameField;
        thirdInput = passwordField;

        SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(this);
        domainField.setText(pref.getString("domain", ""));
        usernameField.setText(pref.getString("login_id", ""));

        // Domains signed in to before are offered in the domain field's drop-down.
        Set<String> recentDomains = pref.getStringSet("recent_domains", new HashSet<>());
        if (!recentDomains.isEmpty()) {
            domainAdapter = new CustomArrayAdapter(this, new ArrayList<>(recentDomains));
            domainField.setAdapter(domainAdapter);
        }

        usernameField.addTextChangedListener(new LoginTextWatcher(this));
        domainField.setOnTouchListener(new LoginFieldTouchListener(this, 1));
        passwordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordField.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                attemptLogin();
                return true;
            }
            return false;
        });

        binding.loginBtn.setOnClickListener(view -> attemptLogin());
        binding.signInHelpLayout.setOnClickListener(new LoginOptionClickListener(this, 0));
        binding.ssoLoginBtn.setOnClickListener(new LoginOptionClickListener(this, 1));
        binding.reportBtnLayout.setOnClickListener(new LoginOptionClickListener(this, 9));
        binding.signInHelpTxt.setOnClickListener(new LoginOptionClickListener(this, 0));
        binding.reportProblemText.setOnClickListener(new LoginOptionClickListener(this, 9));
        binding.forgotPwdText.setOnClickListener(view -> openForgotPassword());
        binding.loginGappsBtn.setOnClickListener(view -> openGAppsLogin());
    }

    @Override
    public void onMAMDestroy() {
        if (pageTimer != null) {
            pageTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onMAMDestroy();
    }

    /** Signs in with the entered domain, user id and password once all three are filled in. */
    public void attemptLogin() {
        String domain = domainField.getText().toString().trim();
        String userId = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString();
        domainField.setError(null);
        usernameField.setError(null);
        passwordField.setError(null);
        if (TextUtils.isEmpty(domain)) {
            domainField.setError(getString(R$string.str_enter_domainName));
            domainField.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            usernameField.setError(getString(R.string.str_mandatory_email_req));
            usernameField.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            passwordField.setError(getString(R.string.str_enter_password));
            passwordField.requestFocus();
            return;
        }
        loginMode = 0;
        Engage.domain = domain;
        Engage.loginId = userId;
        Engage.password = password;
        SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(this);
        Set<String> recentDomains = new HashSet<>(pref.getStringSet("recent_domains", new HashSet<>()));
        recentDomains.add(domain);
        pref.edit()
                .putString("domain", domain)
                .putString("login_id", userId)
                .putStringSet("recent_domains", recentDomains)
                .apply();
        updateLoginStatus(getString(R.string.please_wait), false);
        ProgressDialogHandler.show(this, "LOGGING");
        RequestUtility.sendLoginRequest(this, this, userId, password);
    }

    /** The sign-in answer (request 1): its session is stored, or its error is shown. */
    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = super.cacheModified(transaction);
        if (transaction.requestType == 1) {
            if (response.isError) {
                ProgressDialogHandler.dismiss(this, "LOGGING");
                handler.post(new SendMessageRunnable(8, new LoginErrorHandler(this), String.valueOf(response.errorString)));
            } else {
                HashMap<String, Object> data = (HashMap<String, Object>) response.response.get("ms_response");
                handler.post(() -> setLoginData(data != null ? data : new HashMap<>()));
            }
        }
        return response;
    }

    /**
     * The sign-in progress on the sign-in button: a status text in place of its label (the label
     * again when empty) and whether it takes taps.
     */
    public void updateLoginStatus(String status, boolean enableLogin) {
        if (loginLabel == null) {
            loginLabel = binding.loginBtn.getText();
        }
        binding.loginBtn.setText(status.isEmpty() ? loginLabel : status);
        binding.loginBtn.setEnabled(enableLogin);
    }

    /** The signed-in user's session from the server's answer is stored, and the screen closes. */
    public void setLoginData(HashMap<String, Object> response) {
        SharedPreferences.Editor editor = PulsePreferencesUtility.INSTANCE.get(this).edit();
        Object session = response.get("session_id");
        Object felixId = response.get("felix_id");
        Object name = response.get("name");
        if (session != null) {
            Engage.sessionId = session.toString();
            editor.putString("session_id", Engage.sessionId);
        }
        if (felixId != null) {
            Engage.felixId = felixId.toString();
            editor.putString("felix_id", Engage.felixId);
        }
        if (name != null) {
            Engage.myName = name.toString();
            editor.putString("my_name", Engage.myName);
        }
        Object socketUri = response.get("socket_uri");
        if (socketUri != null) {
            editor.putString("socket_uri", socketUri.toString());
        }
        Object landingPage = response.get("domain_landing_page");
        if (landingPage != null) {
            editor.putString("domain_landing_page", landingPage.toString());
        }
        // the domain's password rules, which the password screens show and check (the keys of the change-password answer)
        Object complexity = response.get("password_complexity");
        if (complexity != null) {
            Utility.setCurrentPwdComplexityValue(this, complexity.toString());
        }
        Object minLength = response.get("min_password_length");
        if (minLength != null && !minLength.toString().trim().isEmpty()) {
            editor.putInt("current_password_length", Integer.parseInt(minLength.toString().trim()));
        }
        Object serverVersion = response.get("mangoapps_current_version");
        if (serverVersion != null) {
            editor.putString("mangoapps_current_version", serverVersion.toString());
        }
        editor.putBoolean("last_logged_in", Engage.sessionId == null || Engage.sessionId.isEmpty());
        editor.commit();
        // the running push service subscribes on the push socket the answer names and asks for the user's colleagues
        com.ms.engage.communication.PushService push = com.ms.engage.communication.PushService.getPushService();
        if (push != null) {
            push.loadCredentials(null, this);
            new com.ms.engage.communication.PushTaskThread(push, 1).start();
            new com.ms.engage.communication.PushTaskThread(push, 0).start();
        }
        Utility.setDomainModules(this, response.get("module_preferences"));
        com.ms.engage.Cache.ConfigurationCache.isRestrictedConsentEnable = Boolean.TRUE.equals(response.get("is_resticted_enable_for_user"));
        com.ms.engage.storage.ConfigurationPreferencesManager.getInstance(this).setValue("is_resticted_enable_for_user",
                com.ms.engage.Cache.ConfigurationCache.isRestrictedConsentEnable);
        // the domain's search setting: on, the headers' search opens the search screen
        com.ms.engage.Cache.ConfigurationCache.isSolrBaseSearch = Boolean.TRUE.equals(response.get("solr_based_search"));
        com.ms.engage.storage.ConfigurationPreferencesManager.getInstance(this).setValue("solr_based_search",
                com.ms.engage.Cache.ConfigurationCache.isSolrBaseSearch);
        com.ms.engage.communication.RepoProvider.INSTANCE.clear();
        // The signed-in user's own entry, with the profile the answer carries (photo, e-mail, user type).
        EngageUser me = MAColleaguesCache.getColleague(Engage.felixId);
        if (me == null) {
            me = new EngageUser(Engage.felixId, Engage.myName);
            MAColleaguesCache.addColleaguetoMaster(me);
        }
        Engage.myUser = MAColleaguesCache.mergeSelfColleague(response, Engage.felixId, me, this);
        setResult(RESULT_OK);
        // The launcher routes on from the stored session (set-password, getting-started, landing page).
        Engage launcher = Engage.getInstance();
        if (launcher != null) {
            launcher.showDashboard();
        }
        handler.post(new LoginNavigationRunnable(this, 0));
    }

    /** The domain entered in the domain dialog is kept and the sign-in fields are shown for it. */
    public void submitDomain(String domain, String userId, boolean showFields) {
        if (domainDialog != null) {
            domainDialog.dismiss();
        }
        domainField.setText(domain);
        if (!userId.isEmpty()) {
            usernameField.setText(userId);
        }
        PulsePreferencesUtility.INSTANCE.get(this).edit().putString("domain", domain).apply();
        if (showFields) {
            binding.domainEditLayout.setVisibility(View.VISIBLE);
            usernameField.requestFocus();
        }
    }

    /** Sign-in through single sign-on for the domain (the domain field when empty). */
    public void startSignIn(String domain, boolean fromButton) {
        String target = domain.isEmpty() ? domainField.getText().toString().trim() : domain;
        if (target.isEmpty()) {
            domainField.setError(getString(R$string.str_enter_domainName));
            domainField.requestFocus();
            return;
        }
        loginMode = 1;
        Intent intent = new Intent(this, SingleSignOnWebView.class);
        intent.putExtra("DomainURL", target);
        intent.putExtra("fromLoginButton", fromButton);
        isActivityPerformed = true;
        startActivityForResult(intent, 10);
    }

    /** Forgot password: the reset form with the user id and the domain entered here. */
    public void openForgotPassword() {
        Intent intent = new Intent(this, ForgotPasswordScreen.class);
        intent.putExtra("LoginID", usernameField.getText().toString().trim());
        intent.putExtra("DomainURL", domainField.getText().toString().trim());
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** Sign-in through the company's Google Apps (GAppsLoginView's type 1); its address is entered there. */
    public void openGAppsLogin() {
        loginMode = 1;
        Intent intent = new Intent(this, GAppsLoginView.class);
        intent.putExtra("from", (byte) 1);
        isActivityPerformed = true;
        startActivityForResult(intent, 10);
    }

    /** Sign-in through a provider app's domain, carrying its cookies. */
    public void openProviderLogin(String domain, String cookies, boolean autoConfig) {
        loginMode = 2;
        Intent intent = new Intent(this, SingleSignOnWebView.class);
        intent.putExtra("DomainURL", domain);
        intent.putExtra("cookies", cookies);
        intent.putExtra("autoConfig", autoConfig);
        isActivityPerformed = true;
        startActivityForResult(intent, 10);
    }

    /** A sign-in provider picked from the provider list: its page opens for single sign-on. */
    public void openProviderUrl(String url, String key) {
        if (url == null || url.isEmpty()) {
            return;
        }
        loginMode = 2;
        Intent intent = new Intent(this, SingleSignOnWebView.class);
        intent.putExtra("url", url.startsWith("http") ? url : "https://" + url);
        intent.putExtra("ssoKey", key == null ? "" : key);
        isActivityPerformed = true;
        startActivityForResult(intent, 10);
    }

    public void loginWithProvider(String domain, String cookies, boolean autoConfig) {
        openProviderLogin(domain, cookies, autoConfig);
    }

    /** The domain field took focus: it becomes editable again after the drop-down. */
    public void onDomainFieldTouched() {
        domainField.setFocusableInTouchMode(true);
        domainField.setFocusable(true);
    }

    public void clearDomainField() {
        domainField.setText("");
        didClearText(domainField);
        domainField.requestFocus();
    }

    /** A cleared field loses its clear icon. */
    public void didClearText(EditText field) {
        field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        field.setError(null);
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 10)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
