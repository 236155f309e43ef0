/*
 * Drives the quiz screen end to end against the test server. A quiz is added to the company, the
 * screen is opened as a quiz link would open it, the start button is tapped, an answer row is
 * clicked and finish is pressed. Each test signs in first and starts push only after the quiz
 * exists. It then polls with waitFor, because loading and submitting complete after the clicks
 * that start them. Checks cover what the server stored, the score text, the right answer shown
 * after a wrong pick, and closing on an unknown quiz id.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.utils.MAThemeUtil;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Taking a quiz: start it, pick an answer, finish; the server keeps the answer and the screen shows the score. */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * One signed-in session per test; stop() closes it after each test, whether the test passed or
     * failed.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void annTakesTheQuizAndSeesHerScore() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The question string gives the question and then its answers, separated by bars; the star
        // marks the right answer, Bay 3, as the 100% and 0% scores in these tests bear out.
        Map<String, Object> quiz = acme.addQuiz("quiz", "Forklift safety", "Where do forklifts park?|Dock|*Bay 3");
        run.startPush();

        // As a course's quiz link opens it (LearnLinkRunnable).
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), QuizActivity.class);
        open.putExtra("quizID", (String) quiz.get("id"));
        open.putExtra("FROM_LINK", true);
        open.putExtra("quizFeedID", "");
        QuizActivity screen = Robolectric.buildActivity(QuizActivity.class, open).setup().get();

        View start = screen.findViewById(R.id.btn_confirm);
        // Waits until the start button shows and the quiz field is filled, so the click below acts
        // on a loaded quiz.
        assertTrue("the quiz did not load", SignedInRun.waitFor(() -> start.getVisibility() == View.VISIBLE && screen.quiz != null));
        start.performClick();
        assertTrue(SignedInRun.waitFor(() -> ScreenText.shows(screen, "Bay 3")));

        // The rows searched are those the answer list has laid out for the first question; if none
        // shows Bay 3, bay3 stays null.
        RecyclerView choices = screen.currentFragment.getView().findViewById(R.id.answer_List);
        View bay3 = null;
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (SignedInRun.shows(choices.getChildAt(i), "Bay 3")) {
                bay3 = choices.getChildAt(i);
            }
        }
        // An unchosen answer's black text reads on its background, which is not the chosen one's theme colour.
        int unchosen = ((GradientDrawable) bay3.findViewById(R.id.answer_lyt).getBackground()).getColor().getDefaultColor();
        // calculateContrast returns a ratio from 1 to 21, and this test needs at least 4.5. Black
        // text on white gives 21 and passes, while black text on a dark fill falls below the floor
        // and fails.
        assertTrue(ColorUtils.calculateContrast(((TextView) bay3.findViewById(R.id.contact_name)).getCurrentTextColor(), unchosen) >= 4.5
                && unchosen != MAThemeUtil.INSTANCE.getThemeColor(screen));
        bay3.findViewById(R.id.answer_lyt).performClick();
        screen.findViewById(R.id.btn_finish).performClick();

        CompanyStore.User ann = acme.user("ann@acme.test");
        // The server counts one player once the finish press has submitted, and the answers it
        // stores for the first question must then be exactly Bay 3.
        assertTrue("the server did not get the answer", SignedInRun.waitFor(() -> acme.quizPlayers((String) quiz.get("id")).size() == 1));
        assertEquals(java.util.Collections.singletonList("Bay 3"),
                ((Map<?, ?>) ((java.util.List<?>) acme.quizFor(ann, (String) quiz.get("id")).get("questions")).get(0)).get("yourAnswerList"));
        // With the only question answered right, the score reads 100%.
        assertTrue("the score is not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, "You scored: 100%")));
    }

    /** A wrong answer: the result shows the right one under it (it crashed with no room kept for its lines). */
    @Test
    public void aWrongAnswerShowsTheRightOneOnTheResult() throws Exception {
        run.signIn();
        Map<String, Object> quiz = run.server.store.company("acme").addQuiz("quiz", "Forklift safety", "Where do forklifts park?|Dock|*Bay 3");
        run.startPush();
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), QuizActivity.class);
        open.putExtra("quizID", (String) quiz.get("id"));
        open.putExtra("FROM_LINK", true);
        open.putExtra("quizFeedID", "");
        QuizActivity screen = Robolectric.buildActivity(QuizActivity.class, open).setup().get();
        View start = screen.findViewById(R.id.btn_confirm);
        assertTrue("the quiz did not load", SignedInRun.waitFor(() -> start.getVisibility() == View.VISIBLE && screen.quiz != null));
        start.performClick();
        assertTrue(SignedInRun.waitFor(() -> ScreenText.shows(screen, "Dock")));

        RecyclerView choices = screen.currentFragment.getView().findViewById(R.id.answer_List);
        for (int i = 0; i < choices.getChildCount(); i++) {
            // Clicks the Dock row, the unstarred answer, so the result scores 0% and lists Bay 3
            // under the correct-answer label.
            if (SignedInRun.shows(choices.getChildAt(i), "Dock")) {
                choices.getChildAt(i).findViewById(R.id.answer_lyt).performClick();
            }
        }
        screen.findViewById(R.id.btn_finish).performClick();
        assertTrue("the result does not show the right answer", SignedInRun.waitFor(() -> ScreenText.shows(screen, "You scored: 0%")
                && ScreenText.shows(screen, screen.getString(R.string.str_correct_answer)) && ScreenText.shows(screen, "Bay 3")));
    }

    /** A quiz the server doesn't know (deleted, say): the screen tells so and closes. */
    @Test
    public void anUnknownQuizClosesTheScreen() throws Exception {
        run.signIn();
        run.startPush();

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), QuizActivity.class);
        // No quiz was added under 999, so the server does not know it.
        open.putExtra("quizID", "999");
        open.putExtra("FROM_LINK", true);
        open.putExtra("quizFeedID", "");
        QuizActivity screen = Robolectric.buildActivity(QuizActivity.class, open).setup().get();

        assertTrue("the screen stayed open", SignedInRun.waitFor(screen::isFinishing));
        // The quiz field stays null because nothing loaded before the screen finished.
        assertEquals(null, screen.quiz);
    }
}
