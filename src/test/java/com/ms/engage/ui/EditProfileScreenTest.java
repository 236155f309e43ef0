/*
 * Tests the profile section editor in two ways. The first three tests build Engage.myUser by hand
 * with one section and open the editor by that section's key, with no server. They check that an
 * empty mandatory field is refused, that one education entry can be deleted, and that the add
 * action still works after recreation. The last two sign Ann in through a run whose server holds
 * an overview section, open her own profile and start the editor from its edit popup. They check
 * that a saved mobile reaches the profile and that every field of the section shows.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.Cache.ProfileData;
import com.ms.engage.Engage;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Editing a section of the own profile: its fields are shown for editing, and a mandatory one left empty is not saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileScreenTest {

    @After
    public void forgetTheUser() {
        // Engage.myUser is static; left set, it would hand this user and profile to later tests.
        Engage.myUser = null;
    }

    @Test
    public void aSectionsFieldsAreEditableAndAnEmptyMandatoryOneIsRefused() {
        Engage.myUser = new EngageUser("7", "Ann Lee");
        // The section's key "contact" is what the intent's key extra below names, which is how the
        // editor finds this section.
        ProfileData contact = new ProfileData("contact", "Contact details");
        KeyValue mobile = new KeyValue("mobile", "Mobile", "555 0100");
        // Mandatory, so an emptied value must be refused on save.
        mobile.mandatory = true;
        contact.other.add(mobile);
        Engage.myUser.fullProfile.add(contact);

        // as the own profile opens a section's editor
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditProfileScreen.class);
        intent.putExtra("key", "contact");
        EditProfileScreen screen = Robolectric.buildActivity(EditProfileScreen.class, intent).setup().get();

        ScreenText.assertShows(screen, "Contact details");
        // A mandatory field's label is shown with a trailing " *".
        ScreenText.assertShows(screen, "Mobile *");
        ViewGroup rows = screen.findViewById(R.id.parent);
        TextInputLayout field = rows.getChildAt(0).findViewById(R.id.edit_field);
        assertEquals("555 0100", field.getEditText().getText().toString());
        // a section's fields have no privacy switch (neither the section's nor a field's shows)
        assertFalse(screen.findViewById(R.id.isPrivate).isShown());
        assertFalse(rows.getChildAt(0).findViewById(R.id.isPrivate).isShown());

        // Emptied, then Save: the field must get the mandatory error, the screen must stay open,
        // and the KeyValue must keep 555 0100, so a refusal writes nothing back.
        field.getEditText().setText("");
        screen.headerBar.getActionBtnTextByTag(R.string.str_save).performClick();

        assertEquals(screen.getString(R.string.str_mandatory_field), String.valueOf(field.getError()));
        assertFalse(screen.isFinishing());
        assertEquals("555 0100", mobile.value);
    }

    /** Ann deletes the first of her two schools: the school left is what is saved, not the deleted one's text in its place. */
    @Test
    public void aDeletedEntryLeavesTheOtherAsItWas() {
        Engage.myUser = new EngageUser("7", "Ann Lee");
        ProfileData education = new ProfileData("education", "Education");
        KeyValue schools = new KeyValue("education", "");
        // One KeyValue flagged isEducation holds every school as its own sub-field list, two
        // entries here.
        schools.isEducation = true;
        // Wrapped in ArrayList so each entry's list can be changed; a List.of list alone rejects
        // changes.
        schools.subFieldsList.add(new ArrayList<>(List.of(new KeyValue("school", "Hill School"))));
        schools.subFieldsList.add(new ArrayList<>(List.of(new KeyValue("school", "Lake College"))));
        education.other.add(schools);
        Engage.myUser.fullProfile.add(education);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditProfileScreen.class);
        intent.putExtra("key", "education");
        EditProfileScreen screen = Robolectric.buildActivity(EditProfileScreen.class, intent).setup().get();
        // offline: the save stops once the entries are read from the cards
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ViewGroup cards = screen.findViewById(R.id.parent);
        // Card 0 is Hill School; its remove button asks first, and the dialog's positive button
        // confirms.
        cards.getChildAt(0).findViewById(R.id.removeBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the confirmation posted before the model is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Only Lake College remains, under its own text, so the deleted card's text was not
        // written over the entry left.
        assertEquals(1, schools.subFieldsList.size());
        assertEquals("Lake College", schools.subFieldsList.get(0).get(0).value);
    }

    /** The addresses' editor recreated, as on a rotation: the header's add still adds an address. */
    @Test
    public void theAddressesEditorRecreatedStillAddsAnAddress() {
        Engage.myUser = new EngageUser("7", "Ann Lee");
        Engage.myUser.fullProfile.add(new ProfileData("addresses", "Addresses"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditProfileScreen.class).putExtra("key", "addresses");
        // recreate destroys and rebuilds the activity, so the header and fragment used below
        // belong to the new instance.
        EditProfileScreen screen = Robolectric.buildActivity(EditProfileScreen.class, intent).setup().recreate().get();

        // The add action is looked up by its drawable's tag; null would mean the rebuilt header
        // never set it up.
        TextView add = screen.headerBar.getActionBtnTextByTag(R.drawable.action_add);
        assertNotNull("the header offers no add", add);
        add.performClick();
        // The section starts with no addresses, so one tap must leave exactly one child in the
        // fragment's container.
        assertEquals(1, ((EditAddressFragment) screen.sectionFragment()).container.getChildCount());
    }

    /** Ann edits her profile's mobile and saves: the server keeps it (users/{id}/full_profile.json) and her profile has it. */
    @Test
    public void aSavedSectionIsKeptByTheServerAndShownOnTheProfile() throws Exception {
        // Try-with-resources closes the run even when an assertion fails, as these two tests hold
        // no shared run.
        try (SignedInRun run = new SignedInRun()) {
            // signIn's callback gives Ann's company an overview section titled Basic info with one
            // field, mobile.
            run.signIn((acme, ann) -> acme.setProfileSection(ann, "overview", "Basic info", java.util.Map.of("mobile", "555-0100")));
            // her own profile, as the menu opens it, loads the sections
            Intent own = new Intent(ApplicationProvider.getApplicationContext(), SelfProfileView.class).putExtra("felixId", Engage.felixId);
            SelfProfileView profile = run.open(Robolectric.buildActivity(SelfProfileView.class, own)).setup().get();
            // The server's value on the profile shows the sections have loaded before the edit
            // popup is used.
            org.junit.Assert.assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(profile), "555-0100")));

            // the profile's More, Edit profile
            profile.showEditProfileDataPopup(0, null);
            // The intent the popup started is kept: it is both the editor's start and the request
            // receiveResult matches later.
            Intent intent = SignedInRun.nextStarted(profile);
            EditProfileScreen screen = run.open(Robolectric.buildActivity(EditProfileScreen.class, intent)).setup().get();
            ViewGroup rows = screen.findViewById(R.id.parent);
            ((TextInputLayout) rows.getChildAt(0).findViewById(R.id.edit_field)).getEditText().setText("555-0123");
            // The editor closing is taken as the sign that the save went through, so isFinishing
            // is the wait.
            screen.headerBar.getActionBtnTextByTag(R.string.str_save).performClick();
            org.junit.Assert.assertTrue("the section was not saved", SignedInRun.waitFor(screen::isFinishing));

            // Hands the editor's result code back to the profile as a return would; the profile
            // must then show 555-0123.
            org.robolectric.Shadows.shadowOf(profile).receiveResult(intent, org.robolectric.Shadows.shadowOf(screen).getResultCode(), null);
            org.junit.Assert.assertTrue("the profile does not show the saved mobile", SignedInRun.waitFor(() ->
                    SignedInRun.shows(SignedInRun.laidOut(profile), "555-0123")));
        }
    }

    /** A section of two fields, as the server sends them: Edit profile shows both, the second under the first. */
    @Test
    public void aSectionsFieldsAllShow() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            // LinkedHashMap keeps mobile before work_email, the order the fields go to the server.
            java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
            fields.put("mobile", "555-0100");
            fields.put("work_email", "ann.lee@acme.test");
            run.signIn((acme, ann) -> acme.setProfileSection(ann, "overview", "Basic info", fields));
            Intent own = new Intent(ApplicationProvider.getApplicationContext(), SelfProfileView.class).putExtra("felixId", Engage.felixId);
            SelfProfileView profile = run.open(Robolectric.buildActivity(SelfProfileView.class, own)).setup().get();
            org.junit.Assert.assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(profile), "555-0100")));

            // the profile's More, Edit profile
            profile.showEditProfileDataPopup(0, null);
            EditProfileScreen screen = run.open(Robolectric.buildActivity(EditProfileScreen.class, SignedInRun.nextStarted(profile))).setup().get();
            // Both values must show, so an editor that builds only the first field's row would
            // fail here.
            ScreenText.assertShows(screen, "555-0100");
            ScreenText.assertShows(screen, "ann.lee@acme.test");
        }
    }
}
