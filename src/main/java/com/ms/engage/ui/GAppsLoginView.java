/*
 * Runs a single sign-on screen: the user enters a company domain, the domain is checked, and a web
 * sign-in screen opens for the chosen provider type. onMAMCreate reads the provider type and an
 * optional domain from the launching intent, then wires every button to onClick through
 * activityRef. onClick either starts the web screen with request code 10, or plays fades that
 * bring in the login layout for the picked provider. onMAMActivityResult then tags a successful
 * result with the provider type and finishes.
 */
package com.ms.engage.ui;

import android.text.TextUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ms.engage.AppResources;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomClearEditText;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;

import app.graphics.vector.PathUtils;

public class GAppsLoginView extends BaseActivity implements View.OnClickListener {
    public CustomClearEditText domainEdit;

    public TextView hintView;
    /* This flag indicates which type of SSO login view needs to be shown (GAPPs , ADFS, SAML) */
    public byte loginType;
    /**
     * When non-blank, this value prefills the domain field ahead of Engage.domain and Engage.url.
     */
    public String domainUrl;
    /**
     * Static weak reference to the most recently created instance, set first in onMAMCreate. The
     * toasts, intents, toolbar and click listeners here all take their Context or listener from
     * it.
     */
    public static WeakReference activityRef;
    public MAToolBar toolBar;


    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == AppResources.ViewIds.login_gapps_btn) {//GAPPs Login button
            // Trimming first means a domain of only spaces counts as empty and gets the
            // enter-domain toast.
            String domainText = domainEdit.getText().toString().trim();
            if (domainText.length() == 0) {

                String str = getString(R$string.str_enter_domainName);
                MAToast.makeText((Context) activityRef.get(), str, Toast.LENGTH_SHORT);
                if (domainEdit != null)
                    domainEdit.requestFocus();

            } else {
                // The value after Utility.sanitaizDomain is both what gets validated and what is
                // sent as the "url" extra.
                domainText = Utility.sanitaizDomain(domainText);

                // Only the part PathUtils extracts from the dotted text is validated as a server
                // URL; text with no dot validates an empty string instead.
                String str = domainText.indexOf(".") > -1 ? PathUtils.substringAfterIndexOf(1, domainText, ".") : "";
                // Both failures return early without starting a screen. The URL check runs first,
                // so an invalid domain is reported even when offline.
                if (!Utility.isValidServerUrl(str)) {
                    String str1 = getString(R$string.server_url_field_validation_msg);
                    MAToast.makeText((Context) activityRef.get(), str1, Toast.LENGTH_LONG);
                    if (domainEdit != null)
                        domainEdit.requestFocus();
                    return;
                } else if (!Utility.isNetworkAvailable(getApplicationContext())) {
                    Utility.showHeaderToast(this, getString(R$string.network_error), 0);
                    return;
                }
                Intent gAppsIntent = null;
                // Any value other than 1, including 2, opens SingleSignOnWebView, and isSAML is
                // true only for 3.
                if (loginType == 1) {
                    gAppsIntent = new Intent((Context) activityRef.get(), GAppsWebView.class);
                } else {
                    gAppsIntent = new Intent((Context) activityRef.get(), SingleSignOnWebView.class);
                    gAppsIntent.putExtra("isSAML", loginType == 3);
                }
                gAppsIntent.putExtra("url", domainText);

                isActivityPerformed = true;

                // onMAMActivityResult matches request code 10 to forward the sign-in result.
                startActivityForResult(gAppsIntent, 10);
            }
        } else if (id == AppResources.ViewIds.adfs_login_btn) {//ADFS Login button

            // fade out
            findViewById(AppResources.ViewIds.saml_providers_view).setVisibility(View.GONE);

            // The clicked button fades out over 300 ms and the providers link is hidden at once;
            // the ADFS listener handles the end of the fade.
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setDuration(300);

            fadeOut.setAnimationListener(new AdfsButtonFadeOutListener(this));
            view.startAnimation(fadeOut);

        } else if (id == AppResources.ViewIds.adfs_login_btn_bottom) {//ADFS Login bottom button
            // The bottom buttons skip the button fade and show the login layout directly, with the
            // root fade included.
            showLoginLayout(true);
        } else if (id == AppResources.ViewIds.gapp_login_btn) {//GAPPS Login button
            // fade out
            findViewById(AppResources.ViewIds.saml_providers_view).setVisibility(View.GONE);

            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setDuration(300);

            fadeOut.setAnimationListener(new GappButtonFadeOutListener(this));
            view.startAnimation(fadeOut);
        } else if (id == AppResources.ViewIds.gapp_login_btn_bottom) {//GAPPS Login bottom button
            showGappLoginLayout(true);
        } else if (id == AppResources.ViewIds.saml_providers_view) {
            Intent helpIntent = new Intent((Context) activityRef.get(), Help.class);
            helpIntent.putExtra("fromSSO", true);
            isActivityPerformed = true;
            startActivity(helpIntent);
        } else if (id == AppResources.ViewIds.saml_login_btn) {
            findViewById(AppResources.ViewIds.saml_providers_view).setVisibility(View.GONE);
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setDuration(300);

            fadeOut.setAnimationListener(new SamlButtonFadeOutListener(this));
            view.startAnimation(fadeOut);
        } else if (id == AppResources.ViewIds.saml_login_btn_bottom) {
            showSamlLoginLayout(true);
        }
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 10 with RESULT_OK is handled; a cancelled sign-in leaves this screen open.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The provider type is attached under "from" before the intent becomes this
                    // screen's result. With null data, no result is set, but the screen still
                    // finishes.
                    data.putExtra("from", loginType);
                    setResult(resultCode, data);
                }

                isActivityPerformed = true;
                finish();
            }
        }

    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // Must be assigned before the toolbar and listeners below, since each reads it.
        activityRef = new WeakReference(this);
        setContentView(AppResources.layout.gapps_login_layout);
        toolBar = new MAToolBar((AppCompatActivity) activityRef.get(), (Toolbar) findViewById(AppResources.ViewIds.headerBar));
        if (getIntent() != null) {
            loginType = getIntent().getByteExtra("from", (byte) 1);
            domainUrl = getIntent().getStringExtra("DomainURL");
        }

        toolBar.setActivityName(getResources().getString(R$string.sign_in_sso), (AppCompatActivity) activityRef.get(), true);
        final Button doneBtn = findViewById(AppResources.ViewIds.login_gapps_btn);
        final View gappLoginMobileBtn = findViewById(AppResources.ViewIds.gapp_login_btn);
        final View adfsLoginMobileBtn = findViewById(AppResources.ViewIds.adfs_login_btn);
        final View adfsLoginBottomBtn = findViewById(AppResources.ViewIds.adfs_login_btn_bottom);
        final View gappLoginBottomBtn = findViewById(AppResources.ViewIds.gapp_login_btn_bottom);
        final View saml_login_btn = findViewById(AppResources.ViewIds.saml_providers_view);
        final View saml_login_btn_1 = findViewById(AppResources.ViewIds.saml_login_btn);
        final View saml_login_btn_bottom = findViewById(AppResources.ViewIds.saml_login_btn_bottom);

        // All eight buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        gappLoginMobileBtn.setOnClickListener((View.OnClickListener) activityRef.get());
        adfsLoginMobileBtn.setOnClickListener((View.OnClickListener) activityRef.get());
        adfsLoginBottomBtn.setOnClickListener((View.OnClickListener) activityRef.get());
        gappLoginBottomBtn.setOnClickListener((View.OnClickListener) activityRef.get());
        saml_login_btn.setOnClickListener((View.OnClickListener) activityRef.get());
        saml_login_btn_1.setOnClickListener((View.OnClickListener) activityRef.get());
        saml_login_btn_bottom.setOnClickListener((View.OnClickListener) activityRef.get());

        doneBtn.setOnClickListener((View.OnClickListener) activityRef.get());

        domainEdit = findViewById(AppResources.ViewIds.domainid_edit);

        // Runs after loginType is read, because the hint depends on it.
        setHintText();

        // A non-blank DomainURL extra wins. Otherwise, non-empty Engage.domain "acme" and
        // Engage.url "example.com" give "acme.example.com". The local variable below shadows the
        // field, which stays unchanged.
        if (domainUrl != null && domainUrl.trim().length() > 0) {
            domainEdit.setText(domainUrl);
        } else if (Engage.domain != null && Engage.url != null && Engage.domain.length() > 0 && Engage.url.length() > 0) {
            String domainUrl = Engage.domain + "." + Engage.url;
            domainEdit.setText(domainUrl);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            isActivityPerformed = true;
            finish();
        }
        // Every item is reported as handled, though only home closes the screen.
        return true;
    }

    /**
     * The 600 ms root fade is twice as long as the 300 ms login-layout fade that the show methods
     * start alongside it.
     */
    public final void fadeInRootLayout() {
        Animation fadeInAnim = new AlphaAnimation(0, 1);
        fadeInAnim.setInterpolator(new AccelerateInterpolator());
        fadeInAnim.setDuration(600);
        findViewById(AppResources.ViewIds.root_layout).startAnimation(fadeInAnim);
    }

    /**
     * sso_hint is formatted with two arguments: the provider label (GAPPs unless loginType is 2 or
     * 3) and the app name.
     */
    public final void setHintText() {
        hintView = (TextView) findViewById(AppResources.ViewIds.hint);
        String hintStr = getString(R$string.sso_hint);
        String ssoProfileStr = getString(R$string.gapp_str);
        if (loginType == 2)
            ssoProfileStr = getString(R$string.adfs_str);
        else if (loginType == 3)
            ssoProfileStr = getString(R$string.saml_login_str);

        hintStr = String.format(hintStr, new Object[]{ssoProfileStr, getString(R$string.app_name)});
        hintView.setText(hintStr);
    }

    /**
     * The login layout is made visible before its fade starts. Passing false skips the root fade.
     */
    public final void showLoginLayout(final boolean fadeInRoot) {

        if(fadeInRoot)
            fadeInRootLayout();

        Animation fadeInAnim;

        fadeInAnim = new AlphaAnimation(0, 1);
        fadeInAnim.setInterpolator(new AccelerateInterpolator());
        fadeInAnim.setDuration(300);

        findViewById(AppResources.ViewIds.login_layout).setVisibility(View.VISIBLE);

        fadeInAnim.setAnimationListener(new AdfsLoginFadeInListener(this));

        findViewById(AppResources.ViewIds.login_layout).startAnimation(fadeInAnim);

    }

    /**
     * Same steps as showLoginLayout, with the GAPPs fade-in listener.
     */
    public final void showGappLoginLayout(final boolean fadeInRoot) {

        if (fadeInRoot)
            fadeInRootLayout();

        Animation fadeInAnim;

        fadeInAnim = new AlphaAnimation(0, 1);
        fadeInAnim.setInterpolator(new AccelerateInterpolator());
        fadeInAnim.setDuration(300);

        findViewById(AppResources.ViewIds.login_layout).setVisibility(View.VISIBLE);

        fadeInAnim.setAnimationListener(new GappLoginFadeInListener(this));
        findViewById(AppResources.ViewIds.login_layout).startAnimation(fadeInAnim);

    }

    /**
     * Same steps as showLoginLayout, with the SAML fade-in listener.
     */
    public final void showSamlLoginLayout(final boolean fadeInRoot) {

        if (fadeInRoot)
            fadeInRootLayout();

        Animation fadeInAnim;

        fadeInAnim = new AlphaAnimation(0, 1);
        fadeInAnim.setInterpolator(new AccelerateInterpolator());
        fadeInAnim.setDuration(300);

        findViewById(AppResources.ViewIds.login_layout).setVisibility(View.VISIBLE);

        fadeInAnim.setAnimationListener(new SamlLoginFadeInListener(this));
        findViewById(AppResources.ViewIds.login_layout).startAnimation(fadeInAnim);

    }

}//end of class
