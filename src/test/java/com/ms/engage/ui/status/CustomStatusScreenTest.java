package com.ms.engage.ui.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Status: the user picks a suggested status, sees it in the editor and sets it with Done; the company server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class CustomStatusScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void forgetTheUser() throws Exception {
        run.close(); // the answers still due reach the screens while the user is signed in
        Engage.myUser = null;
        Engage.customStatusModel = null;
        Cache.suggestionStatus.clear();
        CustomStatusListFragment.Companion.setObj(null); // the list fragment this test's screen held, as a new process starts without it
    }

    @Test
    public void aPickedSuggestionIsEditedAndSetOnTheSignedInUser() throws Exception {
        run.server.store.addCompany("acme", "Acme").addStatusSuggestion("In a meeting", "\uD83D\uDCC5", true);
        run.signIn();

        // as the more menu's status item opens it
        CustomStatusScreen screen = Robolectric.buildActivity(CustomStatusScreen.class).setup().get();
        ScreenText.assertShows(screen, screen.getString(R.string.str_status_txt));
        assertTrue("the suggestions are not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, "In a meeting")));

        RecyclerView list = screen.findViewById(R.id.statusRecycler);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ScreenText.settle();

        androidx.fragment.app.Fragment editor = screen.getSupportFragmentManager().findFragmentByTag("SetCustomStatusFragment");
        assertNotNull(editor);
        assertEquals("In a meeting", ((TextView) editor.requireView().findViewById(R.id.statusTxt)).getText().toString());

        View done = screen.findViewById(R.id.action_btn);
        done.performClick();
        ScreenText.settle();

        assertEquals("In a meeting", Engage.myUser.customStatusModel.getName());
        assertEquals("\uD83D\uDCC5", Engage.myUser.customStatusModel.getEmoji());
        assertTrue(screen.isFinishing());

        // the company server keeps it: it heads Ann's recent statuses
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server did not keep the status", SignedInRun.waitFor(() -> !acme.recentStatuses(ann).isEmpty()));
        assertEquals("In a meeting", acme.recentStatuses(ann).get(0).get("status_message"));
        assertEquals("\uD83D\uDCC5", acme.recentStatuses(ann).get(0).get("emoji"));
    }

    /** The list's new-status row reads "New status" and opens the status form for a new status. */
    /** A recent status's delete: the server no longer keeps it, and the list shown again lacks it. */
    @Test
    public void aRecentStatusDeletedIsNoLongerListed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.setStatus(acme.user("ann@acme.test"), "Back at 3", "");
        acme.clearStatus(acme.user("ann@acme.test"));
        org.robolectric.android.controller.ActivityController<CustomStatusScreen> first =
                Robolectric.buildActivity(CustomStatusScreen.class).setup();
        CustomStatusScreen screen = first.get();
        assertTrue("the recent status is not listed", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Back at 3")));
        RecyclerView list = screen.findViewById(R.id.statusRecycler);
        int rows = list.getAdapter().getItemCount();
        list.findViewHolderForAdapterPosition(rows - 1).itemView.findViewById(R.id.deleteBtn).performClick();

        assertTrue("the server still keeps it", SignedInRun.waitFor(() -> acme.recentStatuses(acme.user("ann@acme.test")).isEmpty()));
        // as the back key leaves the screen, and the profile's Status opens it again
        first.pause().stop().destroy();
        CustomStatusScreen again = Robolectric.buildActivity(CustomStatusScreen.class).setup().get();
        assertTrue("the list shown again lists it", SignedInRun.waitFor(() -> Cache.recentStatus.isEmpty()));
        ScreenText.settle();
        RecyclerView shownAgain = again.findViewById(R.id.statusRecycler);
        // the suggestions stay; the status and the Recent header over it are gone
        assertEquals(rows - 2, shownAgain.getAdapter().getItemCount());
        assertFalse(ScreenText.shows(again, "Back at 3"));
    }

    @Test
    public void theNewStatusRowOpensTheFormForANewStatus() throws Exception {
        run.signIn();
        CustomStatusScreen screen = Robolectric.buildActivity(CustomStatusScreen.class).setup().get();
        assertTrue("the new-status row does not show", SignedInRun.waitFor(() -> ScreenText.shows(screen, screen.getString(R.string.str_new_status_txt))));

        screen.findViewById(R.id.newStatus).performClick();
        ScreenText.settle();
        assertNotNull("no status form opened", screen.getSupportFragmentManager().findFragmentByTag("SetCustomStatusFragment"));
        assertNotNull("the form has no Done", screen.getHeaderBar().getActionBtnTextByTag(R.string.done));
    }

    /**
     * A suggestion picked and given the user's own text is set: the own profile shows it, and the profile menu offers to edit
     * it; the menu's Clear status has the server forget it (582): the open profile drops it, its menu offers a new status,
     * and the profile opened again shows it no more.
     */
    @Test
    public void aStatusSetShowsOnTheOwnProfileUntilCleared() throws Exception {
        run.server.store.addCompany("acme", "Acme").addStatusSuggestion("In a meeting", "\uD83D\uDCC5", true);
        run.signIn();
        CustomStatusScreen screen = Robolectric.buildActivity(CustomStatusScreen.class).setup().get();
        assertTrue("the suggestions are not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, "In a meeting")));
        ((RecyclerView) screen.findViewById(R.id.statusRecycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ScreenText.settle();
        androidx.fragment.app.Fragment editor = screen.getSupportFragmentManager().findFragmentByTag("SetCustomStatusFragment");
        ((TextView) editor.requireView().findViewById(R.id.statusTxt)).setText("Back at 3");
        screen.findViewById(R.id.action_btn).performClick();
        ScreenText.settle();

        // as the profile menu's Show profile opens it
        android.content.Intent mine = new android.content.Intent(screen, com.ms.engage.ui.SelfProfileView.class)
                .putExtra("felixId", Engage.felixId).putExtra("currentTabNumber", 1);
        com.ms.engage.ui.SelfProfileView profile = Robolectric.buildActivity(com.ms.engage.ui.SelfProfileView.class, mine).setup().get();
        ScreenText.settle();
        ScreenText.assertShows(profile, "Back at 3");
        profile.showProfileMenu();
        ScreenText.settle();
        assertTrue("the profile menu does not offer the status", SignedInRun.shows(profile.moreOptionsPopup.getContentView(),
                profile.getString(R.string.str_edit_status_txt)));

        android.widget.ListView options = profile.moreOptionsPopup.getContentView().findViewById(R.id.more_option_list);
        for (int i = 0; i < options.getCount(); i++) {
            if (Integer.valueOf(R.string.clear_status).equals(options.getChildAt(i).getTag())) {
                options.performItemClick(options.getChildAt(i), i, i);
            }
        }
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server kept the status", SignedInRun.waitFor(() -> acme.currentStatus(acme.user("ann@acme.test")) == null));
        SignedInRun.answered();
        // the open profile drops it, and its menu offers setting a status again
        assertTrue("the open profile still shows the status", SignedInRun.waitFor(() -> !ScreenText.shows(profile, "Back at 3")));
        profile.showProfileMenu();
        ScreenText.settle();
        assertTrue("the profile menu does not offer a new status", SignedInRun.shows(profile.moreOptionsPopup.getContentView(),
                profile.getString(R.string.str_status_txt)));
        // as Show profile opens it again
        com.ms.engage.ui.SelfProfileView again = Robolectric.buildActivity(com.ms.engage.ui.SelfProfileView.class, mine).setup().get();
        SignedInRun.answered(); // its office card is in
        ScreenText.assertShows(again, "Ann Lee");
        assertFalse("the profile still shows the status", ScreenText.shows(again, "Back at 3"));
    }

}
