package com.ms.engage.ui.feed.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.FeedDetailsView;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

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

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        if (PushService.getPushService() != null) {
            PushService.getPushService().onDestroy();
        }
        for (int type : new int[]{74, 76, 80}) {
            FeedsCache.getInstance().deleteFeeds(new java.util.ArrayList<>(), type);
        }
        Cache.allQuestionsFeedRequestResponse = false;
        Cache.answeredQuestionsFeedRequestResponse = false;
        Cache.unansweredQuestionsFeedRequestResponse = false;
        androidx.test.core.app.ApplicationProvider.getApplicationContext().getSharedPreferences("pulse_pref", android.content.Context.MODE_PRIVATE)
                .edit().remove("QUESTION_SELECTED_POS").commit();
        run.close();
        SignedInRun.forgetMenu();
    }

    @Test
    public void theMenusQuestionsListsACoworkersQuestionAndOpensIt() throws Exception {
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> acme.askQuestion(acme.user("bob@acme.test"),
                Map.of("body", "Where are the spare aprons?"), System.currentTimeMillis() / 1000));
        ScreenText.startPushService();
        QuestionsActivity questions = run.open(Robolectric.buildActivity(QuestionsActivity.class, next).setup()).get();
        assertTrue("the question is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions),
                "Where are the spare aprons?")));

        SignedInRun.find(questions.getWindow().getDecorView(), "Where are the spare aprons?").performClick();
        Intent opened = SignedInRun.nextStarted(questions);
        assertEquals(FeedDetailsView.class.getName(), opened.getComponent().getClassName());
        assertEquals(FeedsCache.allQuestions.get(0).feedId, opened.getStringExtra("feedId"));
    }

    @Test
    public void theLauncherOpensQuestionsWithItsFourTabs() throws Exception {
        run.signIn();
        Intent landing = run.landOn("QUESTION");
        assertNotNull("the launcher opened no landing page", landing);
        assertEquals(QuestionsActivity.class.getName(), landing.getComponent().getClassName());

        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, landing).setup().get();
        TabLayout tabs = questions.getBinding().tabsLayout.tabs;
        int[] names = {R.string.str_all_questions, R.string.str_answered_questions, R.string.str_unanswered_questions,
                R.string.str_pinned_questions};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(String.format(questions.getString(names[i]), ""), String.valueOf(tabs.getTabAt(i).getText()));
        }
    }

    /** The Answered tab lists the question with an answer (a comment), the Unanswered tab the one without. */
    @Test
    public void theAnsweredAndUnansweredTabsSplitTheQuestions() throws Exception {
        Object[] asked = new Object[1];
        Intent next = run.fromMenu("Questions", QuestionsActivity.class, (acme, ann) -> {
            long now = System.currentTimeMillis() / 1000;
            acme.askQuestion(acme.user("bob@acme.test"), Map.of("body", "Who closes on Sunday?"), now - 60);
            asked[0] = acme.askQuestion(acme.user("bob@acme.test"), Map.of("body", "Where are the spare aprons?"), now).get("HI");
        });
        run.bobSends("feeds/" + asked[0] + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"In the back office\"}}}");
        ScreenText.startPushService();
        QuestionsActivity questions = run.open(Robolectric.buildActivity(QuestionsActivity.class, next).setup()).get();
        for (int tab = 1; tab <= 2; tab++) {
            questions.binding.tabsLayout.tabs.getTabAt(tab).select();
            String listed = tab == 1 ? "Where are the spare aprons?" : "Who closes on Sunday?";
            String other = tab == 1 ? "Who closes on Sunday?" : "Where are the spare aprons?";
            assertTrue(listed + " is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(questions), listed)));
            assertFalse(other + " is listed", SignedInRun.shows(SignedInRun.laidOut(questions), other));
        }
    }
}
