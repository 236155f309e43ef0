/*
 * Shows a help screen in one of two layouts, chosen at creation from the launching intent. With a
 * fromSSO extra it lists sign-in provider names from a string array under a titled toolbar;
 * otherwise it shows the help image and hides the action bar. The login, password and domain
 * sections are hidden when the isWatson resource flag is set and the default language starts with
 * nl or fr. Failing that, the same sections are hidden when the screen is opened from the
 * pre-login view, and the domain summary is replaced with fixed HTML text. The close button,
 * header logos, toolbar home and back key all finish the activity.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;

public class Help extends BaseActivity implements IPushNotifier, View.OnClickListener {
    /**
     * Weak self-reference, filled in at creation, that supplies the AppCompatActivity for the
     * toolbar calls.
     */
    public WeakReference activityRef;

    @Override
    public void gotPush(HashMap payload) {
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        this.activityRef = new WeakReference(this);
        setContentView(AppResources.layout.help_layout);
        // The toolbar wrapper is built for both layouts; the SSO branch gives it a title, the
        // other branch hides its action bar.
        MAToolBar toolbar = new MAToolBar((AppCompatActivity) this.activityRef.get(), (Toolbar) findViewById(AppResources.ViewIds.headerBar));
        MAThemeUtil.INSTANCE.setViewBackgroundThemeColor(findViewById(AppResources.ViewIds.container));
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("fromSSO")) {
            findViewById(AppResources.ViewIds.helpImage).setVisibility(View.GONE);
            toolbar.setActivityName(getString(R$string.saml_provider_str), (AppCompatActivity) this.activityRef.get(), true);
            MAThemeUtil.INSTANCE.setViewBackgroundThemeColor(findViewById(AppResources.ViewIds.container));
            ListView listView = (ListView) findViewById(AppResources.ViewIds.samlList);
            // Each provider name becomes one row in the platform's single-line list item.
            listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, getResources().getStringArray(AppResources.array.saml_list)));
            listView.setVisibility(View.VISIBLE);
        } else {
            findViewById(AppResources.ViewIds.helpImage).setVisibility(View.VISIBLE);
            toolbar.getActionBar().hide();
        }
        findViewById(AppResources.ViewIds.closeBtn).setOnClickListener(this);
        String language = Locale.getDefault().getLanguage();
        // The locale check comes first: when it matches, the pre-login replacement text is not
        // applied even if fromPreloginView is present.
        if (getResources().getBoolean(AppResources.bool.isWatson) && (language.startsWith("nl") || language.startsWith("fr"))) {
            findViewById(AppResources.ViewIds.login_title).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.login_summary).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.pwd_title).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.pwd_summary).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.domain_title).setVisibility(View.GONE);
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("fromPreloginView")) {
            findViewById(AppResources.ViewIds.login_title).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.login_summary).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.pwd_title).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.pwd_summary).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.domain_title).setVisibility(View.GONE);
            ((TextView) findViewById(AppResources.ViewIds.domain_summary)).setText(Html.fromHtml("<br><br> <ul><br><li><strong>Workday Login:</strong> All Northwind Transit Employees will use this option. For additional help logging into Workday, please email Workday@northwindtransit.example.</li><br><li><strong>Company Email Users:</strong> Use this as an alternative option if you have a Northwind Transit company email address.</li><br><li><strong>Northwind Transit Partners:</strong> Use this option only if you have specifically been told to use it.</li><br></ul>"));
        }
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is still passed to super after finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Logo taps and the close button both end the screen; clicks on any other view are
        // ignored.
        if (id == AppResources.ViewIds.app_header_logo || id == AppResources.ViewIds.activity_title_logo) {
            finish();
        } else if (id == AppResources.ViewIds.closeBtn) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so none reaches the superclass handler, though only home
        // finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
