/*
 * Robolectric tests cover the template screen that comes before the post composer. open signs in
 * against a test server seeded with two templates, goes through the feed's write-a-post action,
 * and waits until the alert templates reach the static cache. An admin sign-in is expected to show
 * two pager pages and the team and people selector, while a non-admin sees one page. The admin and
 * alert flags and the template lists are static, so the After method resets them before closing
 * the harness.
 */
package com.ms.engage.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.ui.ShareScreen;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Writing a post starts with a template: the one tapped opens the composer with it; the company's alerts add alert templates. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostConfigurationScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void noAdminNoAlerts() throws Exception {
        // These static flags would otherwise carry an admin or alert state into the next test's
        // screen.
        Engage.isAdmin = false;
        ConfigurationCache.isAlertPostEnabled = false;
        Cache.postTemplateList.clear();
        Cache.alertPostTemplateList.clear();
        run.close();
    }

    /**
     * The screen, as the feed's compose menu's "Write a post" opens it from a 15.6 server, once the company's templates
     * have come; Ann the company's admin or not (her user type in the sign-in answer, kept for the app's next start).
     */
    private CreatePostConfigurationScreen open(boolean admin) throws Exception {
        // The store is set to report this server version to the app before the sign-in runs.
        run.server.store.serverVersion = "15.6";
        run.signIn((acme, ann) -> {
            // For an admin run, the signed-in user's record is added with the admin flag set,
            // inside the callback, before the app signs in.
            if (admin) {
                run.server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", true);
            }
            // Two templates of different kinds are seeded. The first is the one the content test
            // taps, and it must open the composer with isAlert false.
            acme.addPostTemplate(false, "Shift swap", "Offer a shift", "Swap my shift");
            acme.addPostTemplate(true, "Store closure", "Close a store", "Closed today");
        });
        BaseFeedListActivity feed = run.landOnFeed();
        Intent opened = SignedInRun.writeAPost(feed);
        assertEquals(CreatePostConfigurationScreen.class.getName(), opened.getComponent().getClassName());
        CreatePostConfigurationScreen screen = Robolectric.buildActivity(CreatePostConfigurationScreen.class, opened).setup().get();
        // The test waits for the alert list even in a non-admin run, so the templates have arrived
        // before the looper is idled and the pages are read.
        assertTrue("the templates did not come", SignedInRun.waitFor(() -> !Cache.alertPostTemplateList.isEmpty()));
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aTappedContentTemplateOpensTheComposerWithIt() throws Exception {
        // This flag is reset so that the one-page count depends only on the non-admin sign-in.
        Engage.isIntranetAdmin = false;
        CreatePostConfigurationScreen screen = open(false);
        assertEquals("only admins get the alert tab", 1, screen.getBinding().viewpager.getAdapter().getItemCount());

        // "f0" is the tag that ViewPager2's FragmentStateAdapter gives the fragment at position 0,
        // the content page.
        Fragment content = screen.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView templates = content.getView().findViewById(R.id.templateList);
        // The list has two rows: the blank template first, then the seeded content template, so
        // row 1 is the seeded one.
        assertEquals("the blank template heads the list", 2, templates.getAdapter().getItemCount());
        View template = SignedInRun.row(templates, 1);
        assertNotNull("the template does not show", template);
        template.performClick();

        // A tap on a template must both start the composer and finish this screen, and both are
        // checked below.
        Intent composer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareScreen.class.getName(), composer.getComponent().getClassName());
        assertTrue(composer.getStringExtra("templateContent").contains("Shift swap"));
        // The default here is true, so a missing extra fails the check instead of passing it.
        assertFalse(composer.getBooleanExtra("isAlert", true));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAdminAlsoGetsTheAlertTemplates() throws Exception {
        CreatePostConfigurationScreen screen = open(true);
        assertEquals(2, screen.getBinding().viewpager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.getBinding().teamPeopleSelectorLayout.getRoot().getVisibility());
    }
}
