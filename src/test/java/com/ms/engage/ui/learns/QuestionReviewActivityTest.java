package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A course's question, tapped in the course's details, opens with its text and answers; "add answer" opens the answer editor for it, which asks before dropping a typed answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionReviewActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.learnMasterMap.clear();
        Cache.questionMaster.clear();
        run.close();
    }

    @Test
    public void aQuestionShowsItsAnswersAndOffersToAnswerIt() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String courseId = (String) acme.addCourse(acme.user("ann@acme.test"), "Tire service", "<p>Wheels</p>", "Lug nuts").get("id");
        String question = acme.askCourseQuestion(acme.user("bob@acme.test"), courseId, "How tight do lug nuts go?", 1765600000000L);
        acme.answerCourseQuestion(acme.user("bob@acme.test"), question, "Use the torque wrench", 1765700000000L);
        CourseDetailsActivity course = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Tire service")).setup().get();
        assertTrue("the course's questions did not come", SignedInRun.waitFor(() -> SignedInRun.shows(course.getWindow().getDecorView(), "How tight do lug nuts go?")));

        ((ViewGroup) course.findViewById(R.id.questionList)).getChildAt(0).performClick();

        Intent opened = SignedInRun.nextStarted(course);
        assertEquals(question, opened.getStringExtra("questionId"));
        QuestionReviewActivity screen = Robolectric.buildActivity(QuestionReviewActivity.class, opened).setup().get();
        assertTrue(ScreenText.shows(screen, "How tight do lug nuts go?"));
        assertTrue(ScreenText.shows(screen, "Use the torque wrench"));
        screen.findViewById(R.id.add_answer).performClick();
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionReviewActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("QuestionAnswerEditFragment", editor.getStringExtra("tag"));
        assertEquals("ADD_ANSWER", editor.getStringExtra("subTag"));
        assertEquals(question, editor.getStringExtra("questionId"));
        assertEquals(courseId, editor.getStringExtra("courseId"));

        // An answer typed and then backed out of is only dropped once the user agrees.
        QuestionReviewActivity answering = Robolectric.buildActivity(QuestionReviewActivity.class, editor).setup().get();
        ScreenText.settle();
        ((EditText) answering.findViewById(R.id.editView)).setText("Hand tight");
        answering.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(answering.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ScreenText.settle();
        assertTrue(answering.isFinishing());
    }
}
