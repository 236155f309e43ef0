/*
 * Robolectric tests that drive the Q&A screen through a signed-in `SignedInRun`. Each test seeds
 * questions on the run's company store, through the `fromMenu` callback or `bobSends`, then starts
 * the push service. It opens `QuestionsActivity` with `run.open` and polls with
 * `SignedInRun.waitFor` until the expected text is laid out. It then checks the screen, the
 * started intents or the store's kept feed. `listBobsQuestion` and `openQuestion` share the
 * opening steps. `shownTexts`, `onOneLine` and `onScreen` inspect the laid-out views. `stop`
 * resets the static caches, flags and preferences these tests touch, so no test sees another's
 * questions.
 */
package com.ms.engage.ui.feed.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.FeedDetailsView;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A domain that lands on questions: the launcher opens Q&A with its all, answered, unanswered and pinned tabs; with a
 * coworker's question the menu lists Questions, whose list shows it and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {

    /**
     * A fresh run per test instance; `stop` closes it after every test, whatever the test opened.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // The push service exists only if a test started it through `ScreenText.startPushService`,
        // so it is destroyed only when present.
        if (PushService.getPushService() != null) {
            PushService.getPushService().onDestroy();
        }
        // Calls `deleteFeeds` with an empty list for each of these four feed types; 82 is the
        // pinned-questions type named in the pinned test below.
        for (int type : new int[]{74, 76, 80, 82}) {
            FeedsCache.getInstance().deleteFeeds(new java.util.ArrayList<>(), type);
        }
        // These flags stay static across tests. The pinned tests wait on
        // `pinnedQuestionsFeedRequestResponse`, so a `true` left from an earlier test would let
        // that wait pass before this test's request was answered.
        Cache.allQuestionsFeedRequestResponse = false;
        Cache.answeredQuestionsFeedRequestResponse = false;
        Cache.unansweredQuestionsFeedRequestResponse = false;
        Cache.pinnedQuestionsFeedRequestResponse = false;
        // Drops the saved `QUESTION_SELECTED_POS` from `pulse_pref` so the next test does not open
        // on a tab this one selected. `commit` writes synchronously, so the removal is done before
        // the next test starts.
        androidx.test.core.app.ApplicationProvider.getApplicationContext().getSharedPreferences("pulse_pref", android.content.Context.MODE_PRIVATE)
                .edit().remove("QUESTION_SELECTED_POS").commit();
        run.close();
        // Called after `run.close()`, so the menu state is forgotten only once the run is shut.
        SignedInRun.forgetMenu();
    }

    @Test
    public void theMenusQuestionsListsACoworkersQuestionAndOpensIt() throws Exception {
        // Bob's question is listed under All before anything is tapped.
        QuestionsActivity questions = listBobsQuestion();

        // Clicks the first view under the window that shows the question's text.
        SignedInRun.find(questions.getWindow().getDecorView(), "Where are the spare aprons?").performClick();
        // `nextStarted` gives the intent the list's click started; it must target the question's
        // page.
        Intent opened = SignedInRun.nextStarted(questions);
        assertEquals(FeedDetailsView.class.getName(), opened.getComponent().getClassName());
        // Only one question was asked, so index 0 of `FeedsCache.allQuestions` is the one tapped,
        // and its id must travel as the `feedId` extra.
        assertEquals(FeedsCache.allQuestions.get(0).feedId, opened.getStringExtra("feedId"));
    }

    @Test
    public void theLauncherOpensQuestionsWithItsFourTabs() throws Exception {
        run.signIn();
        // Lands the signed-in launcher on the `QUESTION` landing type; a null intent means the
        // launcher started nothing.
        Intent landing = run.landOn("QUESTION");
        assertNotNull("the launcher opened no landing page", landing);
        assertEquals(QuestionsActivity.class.getName(), landing.getComponent().getClassName());

        // Builds the screen from the launcher's own intent, so it opens exactly as the launcher
        // started it.
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, landing).setup().get();
        TabLayout tabs = questions.getBinding().tabsLayout.tabs;
        // Order matters: tab 0 All, 1 Answered, 2 Unanswered, 3 Pinned. The other tests select
        // tabs by these indexes.
        int[] names = {R.string.str_all_questions, R.string.str_answered_questions, R.string.str_unanswered_questions,
                R.string.str_pinned_questions};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            // Each title resource is formatted with an empty argument before comparison. This
            // makes the expected text match a tab showing the title with nothing filled in.
            assertEquals(String.format(questions.getString(names[i]), ""), String.valueOf(tabs.getTabAt(i).getText()));
        }
    }

    /** The Answered tab lists the question with an answer (a comment), the Unanswered tab the one without. */
    @Test
    public void theAnsweredAndUnansweredTabsSplitTheQuestions() throws Exception {
        // A one-slot array, because the lambda can only write to an effectively final local.
        Object[] asked = new Object[1];
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> {
            // Seconds since the epoch. The first question is dated 60 seconds earlier, so the two
            // questions never share a timestamp.
            long now = System.currentTimeMillis() / 1000;
            acme.askQuestion(acme.user("bob@acme.test"), Map.of("body", "Who closes on Sunday?"), now - 60);
            // `get("HI")` is the id of the new question, used below to build Bob's comment path.
            asked[0] = acme.askQuestion(acme.user("bob@acme.test"), Map.of("body", "Where are the spare aprons?"), now).get("HI");
        });
        // Bob's comment is sent before the screen opens, so it is already on the server when the
        // lists load; that comment makes this question the answered one.
        run.bobSends("feeds/" + asked[0] + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"In the back office\"}}}");
        ScreenText.startPushService();
        QuestionsActivity questions = run.open(Robolectric.buildActivity(QuestionsActivity.class, next).setup()).get();
        // Tab 1 is Answered and tab 2 Unanswered. Each should list only its own question: aprons
        // is answered and Sunday is not.
        for (int tab = 1; tab <= 2; tab++) {
            questions.binding.tabsLayout.tabs.getTabAt(tab).select();
            String listed = tab == 1 ? "Where are the spare aprons?" : "Who closes on Sunday?";
            String other = tab == 1 ? "Who closes on Sunday?" : "Where are the spare aprons?";
            assertTrue(listed + " is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions), listed)));
            // Checked without waiting: once the listed question shows, the tab's list has loaded,
            // so the other question's absence is final.
            assertFalse(other + " is listed", SignedInRun.shows(SignedInRun.laidOut(questions), other));
        }
    }

    /** Ann answers Bob's question on its page: the server keeps her answer as one (comment_type A), and the page reads it back as an answer (Upvote, not Like). */
    @Test
    public void aQuestionIsAnsweredOnItsPage() throws Exception {
        // Bob asks, so Ann answers someone else's question.
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> acme.askQuestion(acme.user("bob@acme.test"),
                Map.of("body", "Where are the spare aprons?"), System.currentTimeMillis() / 1000));
        FeedDetailsView details = openQuestion(next, "Where are the spare aprons?");
        ((EditText) details.findViewById(R.id.message_edit_text)).setText("In the back office");
        // Sends the typed text from the question's page as Ann's comment.
        details.findViewById(R.id.send_btn_lyt).performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        String feedId = details.getIntent().getStringExtra("feedId");
        // Polls the store until Ann's view of the feed holds a `COMMENT_LIST`, which appears only
        // after the send reaches the server.
        assertTrue("the server kept no answer", SignedInRun.waitFor(() -> acme.feed(acme.user("ann@acme.test"), feedId).containsKey("COMMENT_LIST")));
        Map<?, ?> kept = (Map<?, ?>) ((List<?>) acme.feed(acme.user("ann@acme.test"), feedId).get("COMMENT_LIST")).get(0);
        // The body is kept under `MX`, and `comment_type` `A` marks it as an answer, not a plain
        // comment.
        assertEquals("In the back office", kept.get("MX"));
        assertEquals("A", kept.get("comment_type"));
        // An answer row carries Upvote; waiting for that label proves the page re-read the comment
        // as an answer.
        assertTrue("the answer is not read back as an answer", SignedInRun.waitFor(() -> SignedInRun.shows(details.commentsListView,
                details.getString(R.string.str_upvote))));
    }

    /** Ann accepts Bob's answer to her question from the answer's options: the server keeps it accepted, and the page marks it. */
    @Test
    public void theAskerAcceptsAnAnswer() throws Exception {
        Object[] asked = new Object[1];
        // Here Ann asks, so she is the asker allowed to accept Bob's reply.
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> asked[0] = acme.askQuestion(ann,
                Map.of("body", "Who closes on Sunday?"), System.currentTimeMillis() / 1000).get("HI"));
        run.bobSends("feeds/" + asked[0] + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"Bob closes at six\"}}}");
        FeedDetailsView details = openQuestion(next, "Who closes on Sunday?");
        assertTrue("the answer is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(details.commentsListView, "Bob closes at six")));

        View answer = SignedInRun.find(details.commentsListView, "Bob closes at six");
        // Tapping the answer's row by its list position opens the comment options dialog read on
        // the next line.
        SignedInRun.tapRow(details.commentsListView, details.commentsListView.getPositionForView(answer));
        ListView options = details.commentOptionsDialog.findViewById(R.id.more_option_list);
        int accept = 0;
        while (!Integer.valueOf(R.string.str_accept_answer).equals(options.getAdapter().getItem(accept))) accept++;
        SignedInRun.tapRow(options, accept);

        CompanyStore.Company acme = run.server.store.company("acme");
        // The first kept comment is Bob's answer, the only comment on the question; the wait below
        // re-reads its `is_accepted_answer`.
        Map<?, ?> kept = (Map<?, ?>) ((List<?>) acme.feed(acme.user("ann@acme.test"), (String) asked[0]).get("COMMENT_LIST")).get(0);
        assertTrue("the server does not keep the answer accepted", SignedInRun.waitFor(() -> "true".equals(kept.get("is_accepted_answer"))));
        assertTrue("the page does not mark the accepted answer", SignedInRun.waitFor(() -> {
            View row = SignedInRun.find(details.commentsListView, "Bob closes at six");
            while (row != null && row.findViewById(R.id.accept_answer_view) == null) row = (View) row.getParent();
            // The marker view exists in every answer row, so it must also be shown, not merely
            // present.
            return row != null && row.findViewById(R.id.accept_answer_view).isShown();
        }));
    }

    /** Ann pins Bob's question with its row's pin: the server keeps it pinned (watched), and the Pinned tab lists it. */
    @Test
    public void aQuestionPinnedFromItsRowIsListedUnderPinned() throws Exception {
        QuestionsActivity questions = listBobsQuestion();

        View row = SignedInRun.find(questions.getWindow().getDecorView(), "Where are the spare aprons?");
        while (row.findViewById(R.id.pin_it) == null) row = (View) row.getParent();
        row.findViewById(R.id.pin_it).performClick();
        CompanyStore.Company acme = run.server.store.company("acme");
        String feedId = FeedsCache.allQuestions.get(0).feedId;
        assertTrue("the server does not keep the question pinned",
                SignedInRun.waitFor(() -> "true".equals(acme.feed(acme.user("ann@acme.test"), feedId).get("is_watched"))));

        // the Pinned tab, shown, asks the server for the pinned questions (82), whose list it shows
        questions.binding.tabsLayout.tabs.getTabAt(3).select();
        // Waits for all three: the pinned request answered, exactly one pinned question cached,
        // and the question laid out on screen.
        assertTrue("the Pinned tab does not list the question", SignedInRun.waitFor(() -> Cache.pinnedQuestionsFeedRequestResponse
                && FeedsCache.pinnedQuestions.size() == 1 && SignedInRun.shows(SignedInRun.laidOut(questions), "Where are the spare aprons?")));
    }

    /** Ann's own question (a writer pins it) is listed under Pinned; unpinned from its row under All, Pinned shows none. */
    @Test
    public void aQuestionUnpinnedUnderAllLeavesThePinnedTab() throws Exception {
        // Ann asks this question herself, which is what puts it under Pinned with no pin tapped.
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> acme.askQuestion(ann,
                Map.of("body", "Who closes on Sunday?"), System.currentTimeMillis() / 1000));
        ScreenText.startPushService();
        QuestionsActivity questions = run.open(Robolectric.buildActivity(QuestionsActivity.class, next).setup()).get();
        questions.binding.tabsLayout.tabs.getTabAt(3).select();
        // Pinned is opened first, so the later check on it starts from a list that held the
        // question.
        assertTrue("the Pinned tab does not list the question", SignedInRun.waitFor(() -> Cache.pinnedQuestionsFeedRequestResponse
                && SignedInRun.shows(SignedInRun.laidOut(questions), "Who closes on Sunday?")));

        questions.binding.tabsLayout.tabs.getTabAt(0).select();
        // The All page's root view, used to find the row within that page only and not on another
        // tab's page.
        View all = questions.viewPagerAdapter.createFragment(0).binding.getRoot();
        assertTrue("the All tab does not list the question", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions),
                "Who closes on Sunday?") && SignedInRun.find(all, "Who closes on Sunday?") != null));
        View row = SignedInRun.find(all, "Who closes on Sunday?");
        while (row.findViewById(R.id.pin_it) == null) row = (View) row.getParent();
        // The same pin button clicked on a pinned question unpins it.
        row.findViewById(R.id.pin_it).performClick();
        questions.binding.tabsLayout.tabs.getTabAt(3).select();
        // Pinned must show its empty text, and the question must be gone from the whole window,
        // not only from the laid-out page.
        assertTrue("Pinned still lists the unpinned question", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions),
                "No Questions available") && !SignedInRun.shows(questions.getWindow().getDecorView(), "Who closes on Sunday?")));
    }

    /** Under Unanswered, Bob's question's pin pins it: Pinned lists it beside Ann's own. */
    @Test
    public void aQuestionPinnedUnderUnansweredJoinsThePinnedOne() throws Exception {
        String[] asked = new String[2];
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> {
            long now = System.currentTimeMillis() / 1000;
            // Bob's question is the older and gets no answer, so it is the one listed under
            // Unanswered.
            asked[0] = (String) acme.askQuestion(acme.user("bob@acme.test"), Map.of("body", "Who has the ladder key?"), now - 60).get("HI");
            asked[1] = (String) acme.askQuestion(ann, Map.of("body", "Where are the spare till rolls?"), now).get("HI");
        });
        // Bob answers Ann's question, which keeps it off the Unanswered tab.
        run.bobSends("feeds/" + asked[1] + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"In the drawer\"}}}");
        ScreenText.startPushService();
        QuestionsActivity questions = run.open(Robolectric.buildActivity(QuestionsActivity.class, next).setup()).get();
        assertTrue("All does not list the questions", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions),
                "Where are the spare till rolls?")));
        questions.binding.tabsLayout.tabs.getTabAt(2).select();
        // The Unanswered page's root; only Bob's question should appear in it.
        View unanswered = questions.viewPagerAdapter.createFragment(2).binding.getRoot();
        assertTrue("Unanswered does not list Bob's question", SignedInRun.waitFor(() -> SignedInRun.laidOut(questions) != null
                && SignedInRun.find(unanswered, "Who has the ladder key?") != null));

        // The first `pin_it` under the Unanswered page, which lists only Bob's question, so this
        // pins it.
        unanswered.findViewById(R.id.pin_it).performClick();
        CompanyStore.Company acme = run.server.store.company("acme");
        // Both ids must be watched: Bob's from the pin just tapped, and Ann's as her own question.
        assertTrue("the server does not keep both pinned", SignedInRun.waitFor(() -> java.util.Arrays.stream(asked)
                .allMatch(id -> "true".equals(acme.feed(acme.user("ann@acme.test"), id).get("is_watched")))));
        questions.binding.tabsLayout.tabs.getTabAt(3).select();
        assertTrue("Pinned does not list both", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions),
                "Who has the ladder key?") && SignedInRun.shows(questions.getWindow().getDecorView(), "Where are the spare till rolls?")));
    }

    /**
     * All lists Ann's answered question: its row's footer gives no line of its own to a part with nothing to show (each
     * text shown there empty sits beside one with words), so the row leaves room for the next question.
     */
    @Test
    public void anAnsweredQuestionsFooterGivesItsEmptyPartsNoLine() throws Exception {
        Object[] asked = new Object[1];
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> {
            long now = System.currentTimeMillis() / 1000;
            // Bob's older question is listed below Ann's, so the answered row has another row
            // after it.
            acme.askQuestion(acme.user("bob@acme.test"), Map.of("body", "Who has the key to the stock room?"), now - 60);
            asked[0] = acme.askQuestion(ann, Map.of("body", "Where are the spare till rolls?"), now).get("HI");
        });
        // Bob's comment makes Ann's question answered, and its text shows in the row's footer.
        run.bobSends("feeds/" + asked[0] + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"In the drawer\"}}}");
        ScreenText.startPushService();
        QuestionsActivity questions = run.open(Robolectric.buildActivity(QuestionsActivity.class, next).setup()).get();
        View all = questions.viewPagerAdapter.createFragment(0).binding.getRoot();
        // `onScreen` requires the question to be actually visible, not just present in the list's
        // views.
        assertTrue("the answered question is not listed with its answer", SignedInRun.waitFor(() -> SignedInRun.laidOut(questions) != null
                && onScreen(all, "Where are the spare till rolls?") && SignedInRun.find(all, "In the drawer") != null));

        View footer = SignedInRun.find(all, "In the drawer");
        while (footer.getId() != R.id.feedFooterLayout) footer = (View) footer.getParent();
        List<TextView> shown = new ArrayList<>();
        shownTexts(footer, shown);
        // Each empty shown text must share a line with some non-empty one. For example, an empty
        // text at y 100–120 beside a label at y 100–130 passes; alone at y 140–160 it fails.
        for (TextView empty : shown) {
            if (empty.getText().length() == 0) {
                assertTrue("an empty part of the footer takes a line of its own: " + empty.getResources().getResourceEntryName(empty.getId()),
                        shown.stream().anyMatch(text -> text.getText().length() > 0 && onOneLine(text, empty)));
            }
        }
    }

    /**
     * All lists Bob's question: its row gives no line of its own to an empty text (the shared header's event title, a
     * glyph no code fills), so the question's text follows its sender and date.
     */
    @Test
    public void aQuestionsRowGivesNoEmptyTextALine() throws Exception {
        QuestionsActivity questions = listBobsQuestion();

        View row = SignedInRun.find(questions.getWindow().getDecorView(), "Where are the spare aprons?");
        while (row.getId() != R.id.smContentView) row = (View) row.getParent();
        List<TextView> shown = new ArrayList<>();
        shownTexts(row, shown);
        for (TextView empty : shown) {
            if (empty.getText().length() == 0) {
                assertTrue("an empty text of the row takes a line of its own: " + empty.getResources().getResourceEntryName(empty.getId()),
                        shown.stream().anyMatch(text -> text.getText().length() > 0 && onOneLine(text, empty)));
            }
        }
    }

    /** Whether the first text view under root holding text shows on screen as it is laid out (no list scrolled). */
    private static boolean onScreen(View root, String text) {
        View view = SignedInRun.find(root, text);
        // `getGlobalVisibleRect` returns false when no part of the view is on screen, e.g. below
        // the visible list area.
        return view != null && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The text views under view that show and take room. */
    private static void shownTexts(View view, List<TextView> shown) {
        // A text view counts only if shown with a nonzero height; collapsed views take no room and
        // are skipped.
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0) {
            shown.add((TextView) view);
        }
        // The `instanceof` check in the loop condition makes leaf views end the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownTexts(((ViewGroup) view).getChildAt(i), shown);
        }
    }

    /** Whether two views share a line of the screen (their heights overlap). */
    private static boolean onOneLine(View a, View b) {
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        // Half-open overlap of the two vertical spans. For a at 100 with height 40 and b at 130
        // with height 20: 100 < 150 and 130 < 140, so true. With b at 140, `140 < 140` fails, so
        // views that only touch edges are on different lines.
        return at[1] < bt[1] + b.getHeight() && bt[1] < at[1] + a.getHeight();
    }

    /** The Questions screen opens as the menu starts it, and a tap on the question opens its page. */
    private FeedDetailsView openQuestion(Intent next, String question) throws Exception {
        ScreenText.startPushService();
        QuestionsActivity questions = run.open(Robolectric.buildActivity(QuestionsActivity.class, next).setup()).get();
        // The list must show the question before it can be tapped.
        assertTrue("the question is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions), question)));
        SignedInRun.find(questions.getWindow().getDecorView(), question).performClick();
        Intent opened = SignedInRun.nextStarted(questions);
        assertEquals(FeedDetailsView.class.getName(), opened.getComponent().getClassName());
        // The page is opened through `run.open` from the intent the list started, just as the app
        // would start it.
        FeedDetailsView details = run.open(Robolectric.buildActivity(FeedDetailsView.class, opened).setup()).get();
        assertTrue("the question's page does not show it", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(details), question)));
        // the page's details request answered: read later than an answer sent, its older comment list would take the answer's place
        SignedInRun.answered();
        return details;
    }

    /** Questions opened from the menu, with Bob's question "Where are the spare aprons?" listed. */
    private QuestionsActivity listBobsQuestion() throws Exception {
        // Bob asks with the current time in seconds.
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> acme.askQuestion(acme.user("bob@acme.test"),
                Map.of("body", "Where are the spare aprons?"), System.currentTimeMillis() / 1000));
        ScreenText.startPushService();
        QuestionsActivity questions = run.open(Robolectric.buildActivity(QuestionsActivity.class, next).setup()).get();
        // Polls until the laid-out screen shows the question, so callers can find and tap its row
        // at once.
        assertTrue("the question is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions),
                "Where are the spare aprons?")));
        return questions;
    }
}
