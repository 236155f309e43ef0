/*
 * Shows a fixed screen that explains the four presence states in a list, under a header bar titled
 * from a string resource. On create it sets the layout, builds the toolbar in one of two styles
 * depending on the app type, and finds the list. Each resume builds parallel arrays of icon, label
 * and explanation resource ids and hands them to PresenceInfoAdapter. The back key, the toolbar
 * home item and taps on either header logo view all go through exitActivity, which finishes the
 * screen and runs the closing transition.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.ms.engage.AppResources;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;

public class PresenceInfoActivity extends EngageBaseActivity {

    /*WeakReference of current class*/
    public WeakReference<PresenceInfoActivity> _instance;
    public ListView listView;
    public MAToolBar toolBar;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        /*To keep reference of current class*/
        _instance = new WeakReference<PresenceInfoActivity>(this);

        setContentView(AppResources.layout.presence_info_list_layout);
        Toolbar mToolbar = (Toolbar) findViewById(AppResources.ViewIds.headerBar);
        toolBar = new MAToolBar(_instance.get(), mToolbar);

        listView = (ListView) findViewById(AppResources.ViewIds.presence_info_list);

        Toolbar currToolbar = (Toolbar) findViewById(AppResources.ViewIds.headerBar);
        toolBar = new MAToolBar(_instance.get(), currToolbar);
        toolBar.removeAllActionViews();
        // App type 6 takes the shared header setup in Utility; every other type sets the title,
        // title colour and back behaviour directly on the toolbar.
        if(EngageApp.getAppType() == 6) {
            Utility.setOCHeaderBar(toolBar, getString(R.string.str_presence_info), _instance.get());
        } else {
            toolBar.removeAllActionViews();
            toolBar.setActivityName(getString(R.string.str_presence_info), _instance.get(),true);
            toolBar.setTitleTextColor(AppResources.color.header_bar_title_txt_color);
        }
        toolBar.setTitleToCentre();

    }


    @Override
    public void onMAMResume() {
        super.onMAMResume();



        // The three arrays are parallel: index 0 to 3 means online, on mobile, idle and offline in
        // that order. The adapter reads the same index from each array, so all three must keep the
        // same length and order.
        int icon[] = {
                AppResources.drawable.online_icon,
                AppResources.drawable.onmobile_bullet,
                AppResources.drawable.idle_icon,
                AppResources.drawable.offline_bullet};

        int presenceText[] = {
                R.string.presence_online,
                R.string.onmobile_str,
                R.string.idle_str,
                R.string.presence_offline };

        int presenceInfo[] = {
                R.string.online_info_str,
                R.string.onmobile_info_str,
                R.string.idle_info_str,
                R.string.offline_info_str};

        // A new adapter is built on every resume, so the list always shows these four rows.
        PresenceInfoAdapter presenceInfoAdapter = new PresenceInfoAdapter(_instance.get(), AppResources.layout.presence_info_list_item, icon, presenceText, presenceInfo);
        listView.setAdapter(presenceInfoAdapter);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == AppResources.ViewIds.app_header_logo
                || v.getId() == AppResources.ViewIds.activity_title_logo)
            exitActivity();
    }

    /**
     * Function to handle Hard Back Press
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the base class does not handle it as well;
        // exitActivity does the finishing instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Function to exit this screen by means either by hard or soft back press
     */
    public final void exitActivity() {
        isActivityPerformed = true;
        finish();
        // This runs after finish() so the closing transition applies as this screen leaves.
        UiUtility.endActivityTransition(_instance.get());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            // The toolbar's home button takes the same exit path as the back key, and the call
            // still falls through to the superclass.
            case android.R.id.home:
                exitActivity();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
