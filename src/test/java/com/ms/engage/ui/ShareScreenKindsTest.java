package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.feed.questions.QuestionsActivity;
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity;
import com.ms.engage.ui.ideas.fragments.IdeaListFragment;
import com.ms.engage.ui.post.CreatePostConfigurationScreen;
import com.ms.engage.ui.wikis.WikiListView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The share screen writes what its opener asks for (the opener's FILTER_STRING): a question, a direct message, a wiki,
 * an idea, or a post with a template's words; each goes out through the upload listener and shows where a user looks
 * for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenKindsTest {

    private final SignedInRun run = new SignedInRun();

    @org.junit.Before
    public void forgetIdeas() {
        // ideas an earlier test class listed would fill the Ideas list before the server's do
        Cache.allIdeasList.clear();
        Cache.masterIdeaList.clear();
    }

    /** The wikis' cache and tabs start empty: another test class's server may have given their ids to other wikis. */
    @Before
    public void start() {
        Cache.masterPostList.clear();
        Cache.isAllWikiParse = Cache.isMyWikiParse = Cache.isDraftWikiParse = false;
    }

    @After
    public void stop() throws Exception {
        for (int type : new int[]{74, 76, 80, 82}) {
            FeedsCache.getInstance().deleteFeeds(new java.util.ArrayList<>(), type);
        }
        Cache.allQuestionsFeedRequestResponse = false;
        Cache.unansweredQuestionsFeedRequestResponse = false;
        Cache.postTemplateList.clear();
        Cache.alertPostTemplateList.clear();
        // the wikis a test listed (the next test's server gives their ids again)
        Cache.masterPostList.clear();
        Cache.isAllWikiParse = Cache.isMyWikiParse = Cache.isDraftWikiParse = false;
        run.close();
        FeedsCache.getInstance().clear();
        SignedInRun.forgetMenu();
    }

    /** The screen this intent starts, kept until the run closes. */
    private ShareScreen open(Intent intent) {
        assertEquals(ShareScreen.class.getName(), intent.getComponent().getClassName());
        return run.open(Robolectric.buildActivity(ShareScreen.class, intent).setup()).get();
    }

    /** Send, then the review page's publish button. */
    private static void sendAndPublish(ShareScreen share) {
        share.findViewById(R.id.shareOver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PostSummaryFragment) share.getSupportFragmentManager().findFragmentByTag(PostSummaryFragment.TAG))
                .requireView().findViewById(R.id.publishPostBtn).performClick();
    }

    /** In the dialog shown last (a compose sheet), taps the action with this text; returns what it starts from screen. */
    private static Intent tapAction(android.app.Activity screen, String text) throws InterruptedException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        View action = SignedInRun.find(sheet.getWindow().getDecorView(), text);
        while (!action.hasOnClickListeners()) {
            action = (View) action.getParent();
        }
        action.performClick();
        return SignedInRun.nextStarted(screen);
    }

    /**
     * Ann asks a question from Questions' compose sheet, Unanswered shown: the server keeps a question, and when the
     * form closes, Unanswered and All, loaded before, list it with no pull.
     */
    @Test
    public void aQuestionAskedFromQuestionsIsListedUnanswered() throws Exception {
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> acme.askQuestion(acme.user("bob@acme.test"),
                Map.of("body", "Who closes on Sunday?"), System.currentTimeMillis() / 1000));
        ScreenText.startPushService();
        ActivityController<QuestionsActivity> screen = run.open(Robolectric.buildActivity(QuestionsActivity.class, next).setup());
        QuestionsActivity questions = screen.get();
        assertTrue("Bob's question is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions), "Who closes on Sunday?")));
        questions.binding.tabsLayout.tabs.getTabAt(2).select();
        assertTrue("Unanswered does not list Bob's question", SignedInRun.waitFor(() -> Cache.unansweredQuestionsFeedRequestResponse
                && SignedInRun.shows(SignedInRun.laidOut(questions), "Who closes on Sunday?")));
        // a finger's tap on the compose button
        View compose = questions.binding.composeLayout.composeBtn;
        long now = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShareScreen share = open(tapAction(questions, questions.getString(R.string.str_ask_a_question)));
        screen.pause();
        assertFalse("a question shows a title", share.findViewById(R.id.compose_title).isShown());

        share.editor.setText("Who restocks the batteries?");
        sendAndPublish(share);
        assertTrue("the form stays open", share.isFinishing());
        screen.resume();
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server kept no question", SignedInRun.waitFor(() -> acme.questions(acme.user("ann@acme.test"), "UNANSWERED_QUES", 0, 10)
                .stream().anyMatch(question -> "Who restocks the batteries?".equals(question.get("MX")))));
        assertTrue("Unanswered does not list the question", SignedInRun.waitFor(() ->
                SignedInRun.shows(SignedInRun.laidOut(questions), "Who restocks the batteries?")));
        questions.binding.tabsLayout.tabs.getTabAt(0).select();
        assertTrue("All does not list the question", SignedInRun.waitFor(() ->
                SignedInRun.shows(SignedInRun.laidOut(questions), "Who restocks the batteries?")));
    }

    /**
     * Over Ann's Direct Messages (Bob's message in Inbox), Bob's profile's Direct Messages opens the form with Bob in To;
     * with a subject and text, Send sends it to him (the server keeps it for Bob), and back on Direct Messages, Inbox
     * lists it with no pull.
     */
    @Test
    public void aDirectMessageFromACoworkersProfileReachesThem() throws Exception {
        run.signInForColleagues();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        acme.addDirectMessage(bob, java.util.List.of(acme.user("ann@acme.test")),
                Map.of("dm_subject", "Keys", "body", "The keys are in the safe."), System.currentTimeMillis() / 1000);
        Intent messages = new Intent(ApplicationProvider.getApplicationContext(), DirectMessagesListView.class)
                .putExtra("class", ActivitiesFragment.TAG).putExtra("from_top_navigation_bar", true);
        ActivityController<DirectMessagesListView> list = run.open(Robolectric.buildActivity(DirectMessagesListView.class, messages)).setup();
        assertTrue("Inbox does not list Bob's message", SignedInRun.waitFor(() ->
                SignedInRun.shows(SignedInRun.laidOut(list.get()), "The keys are in the safe.")));
        list.pause();

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class).putExtra("felixId", bob.id);
        ColleagueProfileView profile = run.open(Robolectric.buildActivity(ColleagueProfileView.class, intent)).setup().get();
        assertTrue("the profile offers no direct message", SignedInRun.waitFor(() -> SignedInRun.laidOut(profile).findViewById(R.id.sendDM) != null
                && SignedInRun.laidOut(profile).findViewById(R.id.sendDM).isShown()));
        SignedInRun.laidOut(profile).findViewById(R.id.sendDM).performClick();
        ShareScreen share = open(SignedInRun.nextStarted(profile));
        assertTrue("Bob is not in To", SignedInRun.shows(SignedInRun.laidOut(share), "Bob Ray"));

        ((EditText) share.findViewById(R.id.subject)).setText("Sunday");
        share.editor.setText("Can you cover my Sunday shift?");
        share.findViewById(R.id.shareOver).performClick();
        assertTrue("Bob got no direct message", SignedInRun.waitFor(() -> acme.directMessages(bob, "").stream()
                .anyMatch(sent -> "Can you cover my Sunday shift?".equals(sent.get("MX")) && "Sunday".equals(sent.get("dm_subject")))));

        // the form and the profile closed (back), Direct Messages shows again
        profile.finish();
        list.resume();
        assertTrue("Ann's Inbox does not list it", SignedInRun.waitFor(() ->
                SignedInRun.shows(SignedInRun.laidOut(list.get()), "Can you cover my Sunday shift?")));
    }

    /**
     * With Bob's wiki the company has Wikis: the feed's compose sheet's Create a wiki, with a title and text, published:
     * the server keeps the wiki, and Wikis list it.
     */
    @Test
    public void aWikiCreatedFromTheComposeSheetIsListedUnderWikis() throws Exception {
        run.signIn((acme, ann) -> acme.addWiki(acme.user("bob@acme.test"), "Store handbook", ""));
        BaseFeedListActivity feed = run.landOnFeed();
        feed.binding.composeLayout.composeBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((androidx.fragment.app.DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet"))
                .getDialog().getWindow().getDecorView();
        View create = SignedInRun.find(sheet, feed.getString(R.string.create_a_wiki));
        while (!create.hasOnClickListeners()) {
            create = (View) create.getParent();
        }
        create.performClick();
        ShareScreen share = open(SignedInRun.nextStarted(feed));
        assertFalse("a wiki shows To", share.findViewById(R.id.autoCompleteTextView).isShown());

        ((EditText) share.findViewById(R.id.compose_title)).setText("Cleaning rota");
        share.editor.setText("Mop the floor at six.\nWipe the \"clean\" counters.");
        sendAndPublish(share);
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server kept no wiki", SignedInRun.waitFor(() -> acme.wikiPage("Cleaning rota", 0, 10).size() == 1));
        assertEquals("Mop the floor at six.\nWipe the \"clean\" counters.", acme.wikiPage("Cleaning rota", 0, 10).get(0).get("description"));

        WikiListView wikis = run.open(Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(feed, "wikis", WikiListView.class)).setup()).get();
        assertTrue("Wikis do not list it", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(wikis), "Cleaning rota")));
    }

    /**
     * Drafts' row of Ann's draft opens the wiki form with its title and text; published, the server keeps that draft
     * published (no new wiki), and the cached wiki leaves Drafts for All.
     */
    @Test
    public void aDraftWikiOpensWithItsTextAndIsPublished() throws Exception {
        String[] id = new String[1];
        run.signIn((acme, ann) -> id[0] = (String) acme.addDraftWiki(ann, "Closing steps", "", "Lock the back door.").get("id"));
        WikiListView wikis = run.open(Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup()).get();
        assertTrue(SignedInRun.waitFor(() -> Cache.isAllWikiParse));
        ((com.google.android.material.tabs.TabLayout) wikis.findViewById(R.id.tabLayout)).getTabAt(4).select();
        assertTrue(SignedInRun.waitFor(() -> wikis.getCurrentFragment() instanceof com.ms.engage.ui.wikis.DraftWikisFragment
                && Cache.isDraftWikiParse && SignedInRun.shows(SignedInRun.laidOut(wikis), "Closing steps")));
        SignedInRun.row(((com.ms.engage.ui.wikis.BaseWikiListFragment) wikis.getCurrentFragment()).getBinding().wikiRecycler, 0)
                .findViewById(R.id.post_container).performClick();
        ShareScreen share = open(SignedInRun.nextStarted(wikis));
        assertEquals("Closing steps", ((EditText) share.findViewById(R.id.compose_title)).getText().toString());
        assertEquals("Lock the back door.", share.editor.getText().toString());

        share.editor.setText("Lock the back door. Set the alarm.");
        sendAndPublish(share);
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the draft is not published", SignedInRun.waitFor(() -> "published".equals(acme.wiki(id[0]).get("status"))));
        assertEquals("Lock the back door. Set the alarm.", acme.wiki(id[0]).get("description"));
        assertEquals("a new wiki was made", 1, acme.wikiPage("Closing steps", 0, 10).size());
        assertTrue("the cached wiki stays in Drafts", SignedInRun.waitFor(() -> !Cache.draftWikis.posts.contains(Cache.masterPostList.get(id[0]))));
        assertEquals("All does not list it first", id[0], Cache.masterPostList.get(com.ms.engage.utils.Constants.ALL_WIKIS_ID).posts.get(0).id);
    }

    /**
     * The page's Rename (the opener's wikiID and isRenameWiki) shows the wiki's title and saves the new one (386); its
     * Edit (wikiID, isEditMode) shows the title and text and saves them to that wiki (537): the server and the cached
     * wiki keep each.
     */
    @Test
    public void aWikisRenameAndEditSaveToThatWiki() throws Exception {
        String[] id = new String[1];
        run.signIn((acme, ann) -> id[0] = (String) acme.addWiki(ann, "Opening checklist", "", "Unlock the front door.").get("id"));
        BaseFeedListActivity feed = run.landOnFeed();
        run.open(Robolectric.buildActivity(WikiListView.class, SignedInRun.fromMenu(feed, "wikis", WikiListView.class)).setup());
        assertTrue(SignedInRun.waitFor(() -> Cache.masterPostList.get(id[0]) != null));
        Intent rename = new Intent(feed, ShareScreen.class).putExtra("wikiID", id[0]).putExtra("isRenameWiki", true)
                .putExtra("FILTER_STRING", feed.getString(R.string.create_a_wiki));
        ShareScreen share = open(rename);
        assertEquals("Opening checklist", ((EditText) share.findViewById(R.id.compose_title)).getText().toString());
        ((EditText) share.findViewById(R.id.compose_title)).setText("Opening routine");
        share.findViewById(R.id.shareOver).performClick();
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server kept the old title", SignedInRun.waitFor(() -> "Opening routine".equals(acme.wiki(id[0]).get("title"))
                && "Opening routine".equals(Cache.masterPostList.get(id[0]).name)));

        Intent edit = new Intent(feed, ShareScreen.class).putExtra("wikiID", id[0]).putExtra("isEditMode", true)
                .putExtra("fromPostDetail", true).putExtra("FILTER_STRING", feed.getString(R.string.create_a_wiki));
        share = open(edit);
        assertEquals("Opening routine", ((EditText) share.findViewById(R.id.compose_title)).getText().toString());
        assertEquals("Unlock the front door.", share.editor.getText().toString());
        share.editor.setText("Unlock the front door. Switch on the lights.");
        sendAndPublish(share);
        assertTrue("the server kept the old text", SignedInRun.waitFor(() -> "Unlock the front door. Switch on the lights."
                .equals(acme.wiki(id[0]).get("description")) && "Unlock the front door. Switch on the lights.".equals(Cache.masterPostList.get(id[0]).description)));
        assertEquals("a new wiki was made", 1, acme.wikiPage("Opening", 0, 10).size());
    }

    /**
     * A campaign's add button, a title and text, published: the server keeps the idea in the campaign, whose Ideas tab
     * lists it, as Ideas, listed before, do first.
     */
    @Test
    public void anIdeaPostedToACampaignIsListedInItsIdeasTab() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String campaignId = (String) acme.addIdeaCampaign(acme.user("bob@acme.test"), "Greener stores", "Ways to save energy",
                System.currentTimeMillis()).get("id");
        acme.addIdea(acme.user("bob@acme.test"), campaignId, "Four-day week", "Longer days", System.currentTimeMillis());
        run.landOn("D");
        AppManager.isMangoIdeas = true; // the company has the ideas module
        IdeaCampaignDetailActivity campaign = run.open(Robolectric.buildActivity(IdeaCampaignDetailActivity.class,
                run.openCampaign("Greener stores")).setup()).get();
        assertTrue("Ideas listed nothing", SignedInRun.waitFor(() -> Cache.allIdeasList.size() == 1));
        assertTrue("the campaign offers no add button", SignedInRun.waitFor(() ->
                SignedInRun.laidOut(campaign).findViewWithTag(R.drawable.action_add) != null));
        SignedInRun.laidOut(campaign).findViewWithTag(R.drawable.action_add).performClick();
        ShareScreen share = open(SignedInRun.nextStarted(campaign));

        ((EditText) share.findViewById(R.id.compose_title)).setText("Solar carports");
        share.editor.setText("Shade and power");
        sendAndPublish(share);
        assertTrue("the campaign kept no idea", SignedInRun.waitFor(() -> acme.campaignIdeas(campaignId, 0, 10).size() == 2));
        assertEquals("Shade and power", acme.campaignIdeas(campaignId, 0, 10).get(0).get("description"));

        IdeaCampaignDetailActivity again = run.open(Robolectric.buildActivity(IdeaCampaignDetailActivity.class,
                run.openCampaign("Greener stores")).setup()).get();
        again.binding.tabs.selectPeopleBtn.performClick();
        assertTrue("the Ideas tab does not list it", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(again), "Solar carports")));
        run.ideas.binding.viewpager.setCurrentItem(0, false);
        RecyclerView list = ((IdeaListFragment) run.ideas.pagerAdapter.createFragment(0)).getBinding().postsList;
        assertTrue("Ideas do not list it first", SignedInRun.waitFor(() -> SignedInRun.laidOut(run.ideas) != null
                && list.findViewHolderForAdapterPosition(0) != null
                && SignedInRun.shows(list.findViewHolderForAdapterPosition(0).itemView, "Solar carports")));
    }

    /** Write a post's template Shift swap opens the form with its words; published, the server keeps them as a post. */
    @Test
    public void aTemplatesWordsArePosted() throws Exception {
        run.server.store.serverVersion = "15.6";
        run.signIn((acme, ann) -> acme.addPostTemplate(false, "Shift swap", "Offer a shift", "Swap my shift"));
        BaseFeedListActivity feed = run.landOnFeed();
        CreatePostConfigurationScreen templates = run.open(Robolectric.buildActivity(CreatePostConfigurationScreen.class,
                SignedInRun.writeAPost(feed)).setup()).get();
        assertTrue("the templates did not come", SignedInRun.waitFor(() -> !Cache.postTemplateList.isEmpty()));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = templates.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.templateList);
        SignedInRun.row(list, 1).performClick();
        ShareScreen share = open(shadowOf(templates).getNextStartedActivity());
        assertEquals("Swap my shift", share.editor.getText().toString());

        sendAndPublish(share);
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server kept no post", SignedInRun.waitFor(() -> acme.feeds(acme.user("ann@acme.test"),
                CompanyStore.Company.FeedFilter.ALL, false, 0, 10).stream().anyMatch(post -> "Swap my shift".equals(post.get("MX")))));
    }
}
