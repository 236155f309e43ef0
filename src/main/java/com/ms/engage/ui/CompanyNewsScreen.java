/*
 * Hosts the company news list under a toolbar titled with ConfigurationCache.CompanyNewsLabelName;
 * the list itself lives in CompanyNewScreenFragment.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;

/**
 * The company news screen: a header titled with the news page's name and the news list
 * (CompanyNewScreenFragment). Opened with the page's "id".
 */
public class CompanyNewsScreen extends EngageBaseActivity {

    public WeakReference<CompanyNewsScreen> instance;
    public MAToolBar headerBar;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // A weak reference to this activity, set again on each creation.
        instance = new WeakReference<>(this);
        setContentView(R.layout.company_news_layout);
        headerBar = new MAToolBar(this, (Toolbar) findViewById(R.id.headerBar));
        headerBar.setActivityName(ConfigurationCache.CompanyNewsLabelName, this, true);
        // After a recreation the fragment manager has already restored the fragment under its tag,
        // so a new one is added only when none is found.
        if (getSupportFragmentManager().findFragmentByTag(CompanyNewScreenFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new CompanyNewScreenFragment(), CompanyNewScreenFragment.TAG)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            isActivityPerformed = true;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
