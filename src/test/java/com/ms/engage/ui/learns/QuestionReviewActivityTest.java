package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.AnswersModel;
import com.ms.engage.model.CourseQuestionsModel;
import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** A course question opens with its text, its author and its answers; "add answer" opens the answer editor for it, which asks before dropping a typed answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionReviewActivityTest {

    @Test
    public void aQuestionShowsItsAnswersAndOffersToAnswerIt() {
        ArrayList<AnswersModel> answers = new ArrayList<>();
        answers.add(new AnswersModel("a1", "Use the torque wrench", "1765700000", "u2", "Bob Ray",
                false, false, false, "", 2, 0, false, false));
        CourseQuestionsModel question = new CourseQuestionsModel("q1", "How tight do lug nuts go?", "1765600000",
                "u2", "Bob Ray", 1, answers);
        // As the course's question list does before it opens a question (ClickDispatcher, case 10).
        Cache.questionMaster.put(question.getId(), question);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QuestionReviewActivity.class);
        intent.putExtra("tag", "QuestionDetailsFragment");
        intent.putExtra("questionId", question.getId());
        intent.putExtra("msgComment", question.getMsgComment());
        intent.putExtra("courseId", "c7");
        intent.putExtra("quesAuthor", question.getQuesAuthor());
        intent.putExtra("createdAt", question.getCreatedAt());

        try {
            QuestionReviewActivity screen = Robolectric.buildActivity(QuestionReviewActivity.class, intent).setup().get();

            assertTrue(ScreenText.shows(screen, "How tight do lug nuts go?"));
            assertTrue(ScreenText.shows(screen, "Use the torque wrench"));
            screen.findViewById(R.id.add_answer).performClick();
            Intent editor = shadowOf(screen).getNextStartedActivity();
            assertEquals(QuestionReviewActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals("QuestionAnswerEditFragment", editor.getStringExtra("tag"));
            assertEquals("ADD_ANSWER", editor.getStringExtra("subTag"));
            assertEquals("q1", editor.getStringExtra("questionId"));
            assertEquals("c7", editor.getStringExtra("courseId"));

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
        } finally {
            Cache.questionMaster.remove(question.getId());
        }
    }
}
