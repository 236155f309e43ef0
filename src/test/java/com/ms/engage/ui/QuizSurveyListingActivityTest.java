/*
 * Checks that the quizzes module lists the company's quizzes from the server and leaves its
 * surveys out, then follows a tap into the quiz screen. The intent the tap starts is captured and
 * launched by hand, with push started first, to prove it carries a quiz id the server can load.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quizzes list: the company's quizzes, asked from the server, and not its surveys; a quiz tapped opens. */
@RunWith(RobolectricTestRunner.class)
public class QuizSurveyListingActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        // The survey list is a static cache, cleared after each test so that a later test starts
        // empty.
        Cache.allSurveyList.clear();
    }

    @Test
    public void theQuizzesListShowsTheCompanysQuizzes() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addQuiz("quiz", "Forklift safety", "Where do forklifts park?|*Bay 3|Dock");
        // A survey is added next to the quiz so the test can show the list excludes it.
        acme.addQuiz("survey", "Canteen survey", "How was lunch?|Good|Bad");

        // The quizzes module, by its configured name.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), QuizSurveyListingActivity.class);
        open.putExtra("moduleName", ConfigurationCache.QuizzesPluralName);
        QuizSurveyListingActivity list = Robolectric.buildActivity(QuizSurveyListingActivity.class, open).setup().get();

        assertTrue("the quiz is not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Forklift safety")));
        assertFalse(ScreenText.shows(list, "Canteen survey"));

        // A quiz tapped opens to be taken, by its id.
        rowShowing(list.getWindow().getDecorView(), "Forklift safety").performClick();
        // Robolectric does not launch the activities a screen starts, so the next started intent
        // is read here and built by hand below.
        Intent quiz = SignedInRun.nextStarted(list);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        run.startPush();
        QuizActivity taking = Robolectric.buildActivity(QuizActivity.class, quiz).setup().get();
        assertTrue("the quiz did not load", SignedInRun.waitFor(() -> taking.quiz != null));
        assertFalse(taking.isFinishing());
    }

    /** The list row (the child of the RecyclerView) that shows this text. */
    private static View rowShowing(View view, String text) {
        // Depth-first search from the given view. The first text view whose text equals the wanted
        // text is climbed until its parent is the RecyclerView, which gives the whole row to
        // click.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returning null lets the caller's loop go on to the next sibling.
        return null;
    }
}
