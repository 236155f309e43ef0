package com.ms.engage.invitecontacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.databinding.NewSelectColleaguesLayoutBinding;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.widget.CustomFragmentTabHost;
import com.ms.engage.widget.MAToolBar;

import java.util.ArrayList;

import app.search.ui.MultiTextWatcher;

/**
 * Picks colleagues from four sources, one tab each: the company's domain ("tab1"), Google contacts
 * ("tab2"), the address book ("tab3") and LinkedIn ("tab4"). The tabs filter their lists by
 * filterText as it is typed and keep the picks in MAColleaguesCache.tempSelection; the header
 * shows how many are picked. The ids passed in as "user_id_list" start out picked, and the picked
 * ids go back to the caller under the same name.
 */
public class SelectColleaguesScreen extends BaseActivity implements View.OnClickListener {

    public static final String TAB_DOMAIN = "tab1";
    public static final String TAB_GOOGLE = "tab2";
    public static final String TAB_ADDRESS_BOOK = "tab3";
    public static final String TAB_LINKEDIN = "tab4";

    public String filterText = "";
    public EditText filterEditText;
    public CustomFragmentTabHost tabHost;

    private NewSelectColleaguesLayoutBinding binding;
    private MAToolBar toolBar;
    private ArrayList<String> selectedColleagueIds = new ArrayList<>();

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        binding = NewSelectColleaguesLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getStringArrayList("user_id_list") != null) {
            selectedColleagueIds = extras.getStringArrayList("user_id_list");
        }

        toolBar = new MAToolBar(this, binding.headerBar);
        filterEditText = binding.filterEditText;
        filterEditText.addTextChangedListener(new MultiTextWatcher(this, 2));

        tabHost = binding.tabhost;
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // Every tab gets the caller's extras: the picked ids, extra_info and isNewConversation.
        addTab(TAB_DOMAIN, getString(R.string.str_tab_domain_colleagues), MASelectDomainColleaguesListScreen.class, extras);
        addTab(TAB_GOOGLE, getString(R.string.str_tab_google_contacts), MASelectGoogleColleaguesListScreen.class, extras);
        addTab(TAB_ADDRESS_BOOK, getString(R.string.str_tab_address_book), MASelectAddressbookColleaguesListScreen.class, extras);
        addTab(TAB_LINKEDIN, getString(R.string.str_tab_linkedin_contacts), MASelectLinkedinColleaguesListScreen.class, extras);

        updateHeaderBarNameWithCount();
    }

    private void addTab(String tag, String label, Class<?> fragmentClass, Bundle extras) {
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(label), fragmentClass,
                extras != null ? new Bundle(extras) : new Bundle());
    }

    public String getCurrentTabTag() {
        return tabHost != null ? tabHost.getCurrentTabTag() : TAB_DOMAIN;
    }

    public ArrayList<String> getSelectedColleagueIds() {
        return selectedColleagueIds;
    }

    /** The title with the number of colleagues picked so far, e.g. "Select colleagues (3)". */
    public void updateHeaderBarNameWithCount() {
        int count = MAColleaguesCache.tempSelection.size();
        String title = getString(R.string.select_colleagues_text);
        if (count > 0) {
            title = title + " (" + count + ")";
        }
        toolBar.setActivityName(title, this, true);
    }

    /** The invite and start buttons of the tabs hand the picked colleagues back to the caller. */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_invite_btn || id == R.id.start_conv_btn) {
            Intent result = new Intent();
            result.putStringArrayListExtra("user_id_list", new ArrayList<>(MAColleaguesCache.tempSelection.keySet()));
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.getString("extra_info") != null) {
                result.putExtra("extra_info", extras.getString("extra_info"));
            }
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
