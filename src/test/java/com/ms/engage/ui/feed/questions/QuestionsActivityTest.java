package com.ms.engage.ui.feed.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.R;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A domain that lands on questions: the launcher opens Q&A with its all, answered, unanswered and pinned tabs. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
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
}
