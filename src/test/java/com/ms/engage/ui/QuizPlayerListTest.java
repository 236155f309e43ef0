/*
 * Checks that the quiz players screen lists only the users who answered every question of a quiz.
 * A second user is added, a two-question quiz is created, and answers are recorded on the server
 * before the screen opens. The screen then asks the server, and the waitFor poll gives its reply
 * time to arrive.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who took a quiz: the coworkers who finished it, as the server counts them; not those who only started. */
@RunWith(RobolectricTestRunner.class)
public class QuizPlayerListTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // The players list is a static cache, so it is cleared after each test; otherwise the next
        // test would see this one's players.
        Cache.quizPlayerList.clear();
        run.close();
    }

    @Test
    public void listsWhoFinishedTheQuiz() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        run.server.store.addUser("acme", "cy@acme.test", "cy", "Cy", "Dunn", false);
        // The quiz has two questions, so a user who answers only the first has not finished it.
        Map<String, Object> quiz = acme.addQuiz("quiz", "Forklift safety", "Where do forklifts park?|Dock|*Bay 3", "Speed limit?|*10|30");
        String id = (String) quiz.get("id");
        List<?> questions = (List<?>) quiz.get("questions");
        String first = (String) ((Map<?, ?>) questions.get(0)).get("questionID");
        String second = (String) ((Map<?, ?>) questions.get(1)).get("questionID");
        // Bob finishes it; Cy answers only the first question.
        acme.answerQuiz(acme.user("bob@acme.test"), id, first, Collections.singletonList("Bay 3"), false, 1L);
        acme.answerQuiz(acme.user("bob@acme.test"), id, second, Collections.singletonList("10"), true, 2L);
        // The second user answers only one of the two questions, so that user must not be listed.
        acme.answerQuiz(acme.user("cy@acme.test"), id, first, Collections.singletonList("Dock"), false, 3L);

        // As the quiz post's players line opens it (QuizFeedClickListener): the feed's id and its category.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), QuizPlayerList.class);
        open.putExtra("feedID", (String) quiz.get("feedId"));
        open.putExtra("category", "QZ");
        QuizPlayerList players = Robolectric.buildActivity(QuizPlayerList.class, open).setup().get();

        // Waits for the finisher's full name first, so the check that the other user is absent
        // runs only after the list has loaded.
        assertTrue("Bob is not listed", SignedInRun.waitFor(() -> ScreenText.shows(players, "Bob Ray")));
        assertFalse(ScreenText.shows(players, "Cy Dunn"));
        assertFalse(players.isFinishing());
    }
}
