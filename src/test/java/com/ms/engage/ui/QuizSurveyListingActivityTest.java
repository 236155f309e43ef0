package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quizzes list: the company's quizzes, asked from the server, and not its surveys. */
@RunWith(RobolectricTestRunner.class)
public class QuizSurveyListingActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.allSurveyList.clear();
        run.close();
    }

    @Test
    public void theQuizzesListShowsTheCompanysQuizzes() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addQuiz("quiz", "Forklift safety", "Where do forklifts park?|*Bay 3|Dock");
        acme.addQuiz("survey", "Canteen survey", "How was lunch?|Good|Bad");

        // The quizzes module, by its configured name.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), QuizSurveyListingActivity.class);
        open.putExtra("moduleName", ConfigurationCache.QuizzesPluralName);
        QuizSurveyListingActivity list = Robolectric.buildActivity(QuizSurveyListingActivity.class, open).setup().get();

        assertTrue("the quiz is not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Forklift safety")));
        assertFalse(ScreenText.shows(list, "Canteen survey"));
    }
}
