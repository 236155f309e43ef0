/*
 * Hosts one profile section's editor, sends its edits, and closes on a successful save.
 * onMAMCreate maps the key to a fragment and wires the toolbar's save button and, for fragments
 * that are click listeners, its add button. saveDetails asks the fragment for its JSON and model,
 * checks the network, and starts the update with a progress dialog. cacheModified turns the
 * response into a UPDATE_PROFILE message, and handleUI either reports the error and stays, or
 * finishes with RESULT_OK. Back checks the fragment's isDirty before leaving.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ms.engage.Cache.ProfileData;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.model.SkillModel;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.util.ArrayList;
import java.util.List;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The profile editor opened from the own profile: one section ("key") in the fragment that edits
 * it (addresses, education and experience have their own; every other section is an
 * EditProfileFragment). Save sends the section; leaving with unsaved edits asks first (dialog,
 * answered by EditProfileDismissListener). A saved section closes the screen with RESULT_OK, which
 * reloads the profile.
 */
public class EditProfileScreen extends EngageBaseActivity {

    /** Request code of the profile section update (RequestUtility.sendUpdateProfile). */
    static final int UPDATE_PROFILE = 438;

    /**
     * Wraps the layout's Toolbar with the title, the save button and, when the fragment supports
     * it, the add button.
     */
    public MAToolBar headerBar;
    /**
     * The discard dialog currently shown, kept for EditProfileDismissListener.
     */
    public Dialog dialog;
    /**
     * The section being edited; never null or empty after onMAMCreate.
     */
    public String key;
    /** A card of the section was deleted: the save that follows closes the screen. */
    public boolean isDeleteFlow;
    /** Skills chosen so far (the skill picker starts from them). */
    public ArrayList<SkillModel> selectedSkills = new ArrayList<>();

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.edit_profile);
        Toolbar toolbar = findViewById(R.id.headerBar);
        headerBar = new MAToolBar(this, toolbar);
        key = getIntent().getStringExtra("key");
        // A missing or empty key, or "banner", opens the overview section.
        if (key == null || key.isEmpty() || "banner".equalsIgnoreCase(key)) {
            key = "overview";
        }
        headerBar.setActivityName(sectionLabel(), this, true);
        headerBar.setTextButtonAction(R.string.str_save, getString(R.string.str_save), v -> saveDetails());
        // Only a first creation attaches a fragment; after recreation the fragment manager
        // restores it, and only the add button is wired again.
        if (savedInstanceState == null) {
            attachSectionFragment();
        } else if (sectionFragment() instanceof View.OnClickListener) {
            headerBar.setTextAwesomeButtonAction(R.drawable.action_add, R.string.far_fa_plus_circle, (View.OnClickListener) sectionFragment());
        }
    }

    String sectionLabel() {
        if (Engage.myUser != null) {
            for (ProfileData section : Engage.myUser.fullProfile) {
                // Matches the section ignoring case, and falls back to the generic title.
                if (key.equalsIgnoreCase(section.key) && section.label != null) {
                    return section.label;
                }
            }
        }
        return getString(R.string.str_edit_profile);
    }

    void attachSectionFragment() {
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("subkey", key);
        args.putBoolean("isDirect", true);
        args.putBoolean("gettingStartedFlow", false);
        Fragment fragment;
        String tag;
        if ("addresses".equalsIgnoreCase(key)) {
            fragment = new EditAddressFragment();
            tag = EditAddressFragment.TAG;
        } else if ("education".equalsIgnoreCase(key)) {
            fragment = new EditEucationFragment();
            tag = EditEucationFragment.TAG;
        } else if ("experience".equalsIgnoreCase(key)) {
            fragment = new EditExperienceFragment();
            tag = EditExperienceFragment.TAG;
        } else {
            fragment = new EditProfileFragment();
            tag = EditProfileFragment.TAG;
        }
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so sectionFragment finds it straight after.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commitNow();
        // Only fragments that are click listeners get the add button.
        if (fragment instanceof View.OnClickListener) {
            headerBar.setTextAwesomeButtonAction(R.drawable.action_add, R.string.far_fa_plus_circle, (View.OnClickListener) fragment);
        }
    }

    Fragment sectionFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Sends the edited section; nothing is sent while a mandatory field is empty. */
    public void saveDetails() {
        Fragment fragment = sectionFragment();
        String json;
        Object data;
        if (fragment instanceof EditProfileFragment) {
            EditProfileFragment profile = (EditProfileFragment) fragment;
            List<String> members = profile.getData();
            // null means a mandatory field is empty; the fragment has already shown the error.
            if (members == null) return;
            // The members are joined without braces, for example "a":"1","b":"2".
            json = TextUtils.join(",", members);
            data = profile.mainData;
        } else if (fragment instanceof EditAddressFragment) {
            EditAddressFragment address = (EditAddressFragment) fragment;
            List<String> cards = address.getData();
            if (cards == null) return;
            // A card section is sent as one array member, for example "education":[{…},{…}].
            json = String.format("\"%s\":[%s]", Utility.encodeTags(key), TextUtils.join(",", cards));
            data = address.getUpdatedData();
        } else if (fragment instanceof EditEucationFragment) {
            EditEucationFragment education = (EditEucationFragment) fragment;
            List<String> cards = education.getData();
            if (cards == null) return;
            json = String.format("\"%s\":[%s]", Utility.encodeTags(key), TextUtils.join(",", cards));
            data = education.educationKeyValue;
        } else if (fragment instanceof EditExperienceFragment) {
            EditExperienceFragment experience = (EditExperienceFragment) fragment;
            List<String> cards = experience.getData();
            if (cards == null) return;
            json = String.format("\"%s\":[%s]", Utility.encodeTags(key), TextUtils.join(",", cards));
            data = experience.experienceKeyValue;
        } else {
            return;
        }
        // The network is checked only after validation, so mandatory errors show even when
        // offline.
        if (!Utility.isNetworkAvailable(this)) {
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            return;
        }
        Utility.hideKeyboard(this);
        RequestUtility.sendUpdateProfile(this, json, key, false, data, key, this);
        // The "1" tag matches the dismiss in handleUI.
        ProgressDialogHandler.show(this, getString(R.string.processing_str), true, false, "1");
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        // Hands the result to handleUI through mHandler: arg1 is 4 with errorString as obj on an
        // error, and 3 on success.
        if (transaction.requestType == UPDATE_PROFILE && response != null) {
            mHandler.sendMessage(mHandler.obtainMessage(UPDATE_PROFILE, response.isError ? 4 : 3, 0,
                    response.isError ? response.errorString : null));
            return response;
        }
        // Other request types go to the base handling.
        return super.cacheModified(transaction);
    }

    @Override
    public void handleUI(Message message) {
        if (message.what == UPDATE_PROFILE) {
            // The progress dialog is closed on both outcomes.
            ProgressDialogHandler.dismiss(this, "1");
            // On error the screen stays open and the delete flow is reset; a message is shown only
            // when the error text is non-empty.
            if (message.arg1 == 4) {
                isDeleteFlow = false;
                if (message.obj instanceof String && !((String) message.obj).isEmpty()) {
                    MAToast.makeText(this, (String) message.obj, Toast.LENGTH_SHORT);
                }
                return;
            }
            // RESULT_OK tells the caller to reload the profile.
            setResult(RESULT_OK);
            isActivityPerformed = true;
            finish();
            return;
        }
        super.handleUI(message);
    }

    /** Back: with unsaved edits the user chooses to discard them (and leave) or to keep editing. */
    @Override
    public void handleBackGesture() {
        Fragment fragment = sectionFragment();
        // Only a BaseEditProfileFragment with isDirty set asks before leaving.
        if (fragment instanceof BaseEditProfileFragment && ((BaseEditProfileFragment) fragment).isDirty) {
            AlertDialog alert = new AlertDialog.Builder(this)
                    .setMessage(R.string.discard_message_comments_attachment_dialog_txt)
                    .setPositiveButton(R.string.discard, null)
                    .setNegativeButton(R.string.cancel_txt, null)
                    .create();
            dialog = alert;
            alert.show();
            // Listeners are set after show(), because the buttons exist only then. Setting them on
            // the buttons replaces the dialog's own dismissing click, so
            // EditProfileDismissListener (0 discard, 1 cancel) decides what happens.
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EditProfileDismissListener(this, 0));
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new EditProfileDismissListener(this, 1));
            return;
        }
        // With no unsaved edits the screen just closes.
        isActivityPerformed = true;
        finish();
    }
}
