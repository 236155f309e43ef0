/*
 * Drives the signed-in user's own profile screen through four flows: showing and refusing to
 * rename her, opening the Badges tab from the header's popup, removing her photo on the server,
 * and opening the photo-change screen from the avatar sheet. Each test builds the screen through
 * myProfile, which signs in and starts the activity with the extras the menu passes. Several steps
 * idle the main looper, or call settle, before reading views, because popups, dialogs and
 * fragments appear only after posted work runs. The run is closed after every test.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Engage;
import com.ms.engage.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * My profile: Ann's own profile shows her name; a new name must be a first and a last name; the header's tab list opens her
 * badges; her photo's Remove takes her photo off the server; her picture's sheet's Change profile photo opens the photo
 * step.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfProfileViewTest {

    /**
     * A new run is made for each test instance, so each test signs in afresh.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    /** Ann, signed in, opens her profile as the menu's "show my profile" starts it. */
    private SelfProfileView myProfile() throws Exception {
        // Engage.felixId is read only after signIn, so the intent carries the id of the user who
        // just signed in.
        run.signIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelfProfileView.class);
        intent.putExtra("felixId", Engage.felixId);
        intent.putExtra("currentTabNumber", 1);
        SelfProfileView profile = Robolectric.buildActivity(SelfProfileView.class, intent).setup().get();
        // Lets work posted during setup run, so the header and fields are filled before a test
        // reads them.
        ScreenText.settle();
        return profile;
    }

    @Test
    public void myProfileShowsMyNameAndRefusesASingleWordName() throws Exception {
        SelfProfileView profile = myProfile();

        assertFalse(profile.isFinishing());
        // once, in the header (the edit row under it shows the pencil only)
        TextView name = profile.findViewById(R.id.name);
        assertEquals("Ann Lee", name.getText().toString());
        // The name appears only once: the edit row's text view stays hidden while the header shows
        // it.
        assertFalse(profile.findViewById(R.id.name_txt).isShown());

        // The first click switches to edit mode, showing the editor filled with the current name.
        profile.findViewById(R.id.profile_edit_btn).performClick();
        EditText editor = profile.findViewById(R.id.edit_name_txt);
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertEquals("Ann Lee", editor.getText().toString());
        // A single word lacks a last name; the second click below submits it and must be refused.
        editor.setText("Annie");
        profile.findViewById(R.id.profile_edit_btn).performClick();
        ScreenText.settle();

        // On refusal the editor stays open and the header keeps the old name, so nothing was
        // saved.
        assertEquals(profile.getString(R.string.str_enter_fname_lname), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertEquals("Ann Lee", name.getText().toString());
    }

    @Test
    public void theHeadersTabListOpensMyBadges() throws Exception {
        SelfProfileView profile = myProfile();

        // A click on the header title opens the tab list as a popup window, which Robolectric
        // records as the latest one.
        profile.headerBar.getTitleView().performClick();
        View tabs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ScreenText.settle();
        // An extra half second of looper time lets delayed work fill the popup before its text is
        // searched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // contentEquals asks for the exact Badges string, so an entry that only contains the word
        // does not pass here.
        assertTrue("the tabs show no Badges", ScreenText.showsUnder(tabs, profile.getString(R.string.str_badges)::contentEquals));
        ArrayList<View> badges = new ArrayList<>();
        tabs.findViewsWithText(badges, profile.getString(R.string.str_badges), View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the tabs offer no Badges", badges.isEmpty());
        // The first view found with the Badges text is the one clicked.
        badges.get(0).performClick();
        ScreenText.settle();

        Fragment shown = profile.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof BadgesListViewFragment);
        assertEquals(View.VISIBLE, shown.requireView().findViewById(R.id.badges_listview).getVisibility());
    }

    @Test
    public void thePhotosRemoveTakesHerPhotoOffTheServer() throws Exception {
        SelfProfileView profile = myProfile();
        com.ms.engage.standin.CompanyStore.User ann = run.server.store.company("acme").user("ann@acme.test");
        ann.photo = "https://acme.localhost/attachments/1f";

        profile.findViewById(R.id.profile_image1).performClick();
        // One second of looper time lets the image's sub-menu dialog appear before its remove row
        // is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        profile.subMenuDialog.findViewById(R.id.deleteProfileLayout).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        // The removal reaches the server asynchronously, so waitFor polls until her photo string
        // is empty.
        assertTrue("the server keeps her photo", SignedInRun.waitFor(() -> ann.photo.isEmpty()));
    }

    @Test
    public void thePictureSheetsChangeProfilePhotoOpensThePhotoStep() throws Exception {
        SelfProfileView profile = myProfile();

        // The picture opens a bottom sheet fragment found by the tag AvatarBottomSheet.
        profile.findViewById(R.id.profile_img).performClick();
        ScreenText.settle();
        com.ms.engage.ui.avatar.AvatarBottomSheet sheet = (com.ms.engage.ui.avatar.AvatarBottomSheet)
                profile.getSupportFragmentManager().findFragmentByTag("AvatarBottomSheet");
        ComposeScreen.click(sheet.requireDialog().getWindow().getDecorView(), profile.getString(R.string.str_change_profile_photo));

        // getNextStartedActivity gives null when nothing started; the ternary turns that into a
        // failed comparison instead of a NullPointerException.
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(MAChangePhotoScreen.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
