/*
 * Drives the course question screen end to end in a signed-in session. Each test seeds courses,
 * questions and answers in the server's company store, opens the course details, and builds
 * QuestionReviewActivity from the intent a tapped question row starts. The same activity class
 * also serves as the answer and question editor, chosen by its tag and subTag extras. Tests build
 * that editor from the intent the page started, type, press Save and hand its result back to the
 * page with receiveResult. Cache is static, so every test clears the lists it fills.
 */
package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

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

import java.util.List;
import java.util.Map;

/** A course's question, tapped in the course's details, opens with its text and answers; "add answer" opens the answer editor for it, which asks before dropping a typed answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionReviewActivityTest {

    /**
     * One session per test; it holds the server whose store the tests seed, and it is closed after
     * each test.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Cache's collections are static and outlive a test, so courses, questions or votes loaded
        // here would otherwise leak into the next test.
        Cache.learnMasterMap.clear();
        Cache.questionMaster.clear();
        Cache.myLearningList.clear();
        Cache.upvoteList.clear();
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
        // The question list fills only once the server's reply arrives, so the test waits for the
        // question's text before tapping the first row.
        assertTrue("the course's questions did not come", SignedInRun.waitFor(() -> SignedInRun.shows(course.getWindow().getDecorView(), "How tight do lug nuts go?")));

        ((ViewGroup) course.findViewById(R.id.questionList)).getChildAt(0).performClick();

        // nextStarted gives the intent the details screen started for the tap; the question id it
        // carries must be the id the store returned.
        Intent opened = SignedInRun.nextStarted(course);
        assertEquals(question, opened.getStringExtra("questionId"));
        QuestionReviewActivity screen = Robolectric.buildActivity(QuestionReviewActivity.class, opened).setup().get();
        assertTrue(ScreenText.shows(screen, "How tight do lug nuts go?"));
        assertTrue(ScreenText.shows(screen, "Use the torque wrench"));
        screen.findViewById(R.id.add_answer).performClick();
        // The Answer button starts the same activity class again; only the tag and subTag extras
        // make it the answer editor, and it carries both the question id and the course id.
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
        // Back with typed text must not close the editor: it stays open and shows a confirm
        // dialog, and only that dialog's positive button finishes it.
        answering.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(answering.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ScreenText.settle();
        assertTrue(answering.isFinishing());
    }

    /** Opens the course's question from the course's details, as a user taps it. */
    private QuestionReviewActivity openQuestion(String course, String question) throws Exception {
        // The details' question list is waited for and its first row tapped, so the question
        // passed in must be the first one listed.
        CourseDetailsActivity details = run.open(Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse(course)).setup()).get();
        assertTrue("the course's questions did not come", SignedInRun.waitFor(() -> SignedInRun.shows(details.getWindow().getDecorView(), question)));
        ((ViewGroup) details.findViewById(R.id.questionList)).getChildAt(0).performClick();
        // The question page is built from the intent the details started, as Android would launch
        // it.
        return run.open(Robolectric.buildActivity(QuestionReviewActivity.class, SignedInRun.nextStarted(details)).setup()).get();
    }

    /** The editor the page opened (an answer given or edited, the question edited): the text typed, Save pressed, its result handed back. */
    private void save(QuestionReviewActivity page, Intent editor, String text) throws Exception {
        // The editor is built from the intent the page started; setText replaces whatever it
        // shows, so one helper serves new answers as well as edits.
        QuestionReviewActivity editing = run.open(Robolectric.buildActivity(QuestionReviewActivity.class, editor).setup()).get();
        ScreenText.settle();
        ((EditText) editing.findViewById(R.id.editView)).setText(text);
        editing.findViewById(R.id.action_btn).performClick();
        // The editor may finish some time after the click, hence the wait instead of a direct
        // check.
        assertTrue("the editor did not close", SignedInRun.waitFor(editing::isFinishing));
        // Robolectric does not deliver an activity's result on its own; receiveResult passes the
        // editor's result code and intent to the page, as Android does when the editor closes, so
        // the page can show the change.
        shadowOf(page).receiveResult(editor, shadowOf(editing).getResultCode(), shadowOf(editing).getResultIntent());
        ScreenText.settle();
    }

    /** Picks an item of the answer's menu (its more glyph) in the answer's row at position. */
    private static void answerMenu(QuestionReviewActivity page, int position, int item) {
        ((ViewGroup) page.findViewById(R.id.answer_List)).getChildAt(position).findViewById(R.id.llMoreAction).performClick();
        ScreenText.settle();
        // The answer's menu is a PopupWindow, found as the latest one the application's shadow
        // recorded rather than through the page's views.
        android.widget.PopupWindow popup = shadowOf(page.getApplication()).getLatestPopupWindow();
        ListView items = listIn(popup.getContentView());
        assertTrue("the answer's menu does not show", popup.isShowing() && items != null);
        // Rows are matched by MenuItem id, so the list's adapter holds MenuItem objects; the first
        // match is clicked and the helper returns, and if nothing matches, the test fails.
        for (int i = 0; i < items.getCount(); i++) {
            if (((android.view.MenuItem) items.getItemAtPosition(i)).getItemId() == item) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                ScreenText.settle();
                return;
            }
        }
        throw new AssertionError("the answer's menu has no such item");
    }

    /**
     * Depth-first search for the first ListView under view: a ListView is returned as it is,
     * without looking inside it; any other ViewGroup's children are searched in order; a plain
     * view gives null.
     */
    private static ListView listIn(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }

    /** The page reads top to bottom (header, question, byline, answers, the Answer button); Ann answers, edits her answer, upvotes Bob's (its count opens who voted) and deletes hers. */
    @Test
    public void anAnswerIsGivenEditedVotedOnAndDeleted() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String courseId = (String) acme.addCourse(ann, "Tire service", "<p>Wheels</p>", "Lug nuts").get("id");
        String question = acme.askCourseQuestion(acme.user("bob@acme.test"), courseId, "Where is the jack?", 1765600000000L);
        acme.answerCourseQuestion(acme.user("bob@acme.test"), question, "In the back room", 1765700000000L);
        QuestionReviewActivity page = openQuestion("Tire service", "Where is the jack?");
        ScreenText.settle();

        // at receives each view's screen position; last is the previous view's bottom row,
        // starting at -1 so the toolbar passes at any y.
        int[] at = new int[2];
        int last = -1;
        for (View view : new View[]{page.findViewById(R.id.toolbar), page.findViewById(R.id.questionTxt), page.findViewById(R.id.quesTimeBy),
                SignedInRun.find(page.findViewById(R.id.answer_List), "In the back room"), page.findViewById(R.id.add_answer)}) {
            // A hidden or zero-height view would pass the order check trivially, so each one must
            // be shown and have height.
            assertTrue(view.isShown() && view.getHeight() > 0);
            view.getLocationOnScreen(at);
            assertTrue("the page's parts are not one under another", at[1] >= last);
            // Example: a view at y 100 with height 50 sets last to 149, so the next view must
            // start at y 149 or greater; views may touch, but none may begin above the previous
            // one's bottom row.
            last = at[1] + view.getHeight() - 1;
        }
        assertTrue(SignedInRun.shows(page.findViewById(R.id.add_answer), "Answer"));

        page.findViewById(R.id.add_answer).performClick();
        save(page, shadowOf(page).getNextStartedActivity(), "Next to the spare tire");
        assertTrue("the answer is not listed", SignedInRun.shows(page.findViewById(R.id.answer_List), "Next to the spare tire"));

        // The new answer is listed after the existing one, so row 1 is the signed-in user's answer
        // and row 0 is the other user's.
        answerMenu(page, 1, R.id.edit);
        save(page, SignedInRun.nextStarted(page), "Under the spare tire");
        assertTrue("the edit does not show", SignedInRun.shows(page.findViewById(R.id.answer_List), "Under the spare tire"));

        ((ViewGroup) page.findViewById(R.id.answer_List)).getChildAt(0).findViewById(R.id.upvoteTxt).performClick();
        SignedInRun.answered();
        // The upvote went to row 0, the answer the signed-in user did not write; the row's label
        // changes, and the server's first answer must show a count of 1.
        assertTrue(SignedInRun.shows(page.findViewById(R.id.answer_List), "Upvoted"));
        assertEquals(1, ((List<Map<String, Object>>) acme.courseQuestions(ann, courseId).get(0).get("answers")).get(0).get("upvoteCount"));
        // the vote count opens who voted
        ((ViewGroup) page.findViewById(R.id.answer_List)).getChildAt(0).findViewById(R.id.voteCountLayout).performClick();
        // The vote count starts the voters screen, which is built from that intent and must list
        // the signed-in user's name.
        UpvoteDownvoteActivity voters = run.open(Robolectric.buildActivity(UpvoteDownvoteActivity.class, SignedInRun.nextStarted(page)).setup()).get();
        assertTrue("who voted does not list Ann", SignedInRun.waitFor(() -> ScreenText.shows(voters, "Ann Lee")));

        // Delete asks first and the positive button confirms; then the row must leave the list
        // while the page stays open, and the server keeps only the other user's answer.
        answerMenu(page, 1, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("the deleted answer still shows", SignedInRun.waitFor(() -> !SignedInRun.shows(page.findViewById(R.id.answer_List), "Under the spare tire")));
        assertFalse(page.isFinishing());
        assertEquals(1, ((List<?>) acme.courseQuestions(ann, courseId).get(0).get("answers")).size());
    }

    /** Ann, who asked, accepts Bob's answer (its tick shows), edits her question and deletes it (the page closes). */
    @Test
    public void theAskerAcceptsAnAnswerEditsAndDeletesTheQuestion() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String courseId = (String) acme.addCourse(ann, "Tire service", "<p>Wheels</p>", "Lug nuts").get("id");
        // Here the question is asked by the user who signs in, unlike the other tests.
        String question = acme.askCourseQuestion(ann, courseId, "Where is the jack?", 1765600000000L);
        acme.answerCourseQuestion(acme.user("bob@acme.test"), question, "In the back room", 1765700000000L);
        QuestionReviewActivity page = openQuestion("Tire service", "Where is the jack?");
        ScreenText.settle();

        // Row 0 is the only answer; accepting asks for confirmation, and once it is accepted the
        // tick icon on that row shows.
        answerMenu(page, 0, R.id.acceptAnswer);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("the accepted mark does not show", SignedInRun.waitFor(() ->
                ((ViewGroup) page.findViewById(R.id.answer_List)).getChildAt(0).findViewById(R.id.tickIcon).isShown()));

        pickOption(page, R.string.str_edit);
        // The question editor is started by the page and saved through the same helper as answers.
        save(page, SignedInRun.nextStarted(page), "Where is the car jack?");
        assertTrue("the edited question does not show", ScreenText.shows(page, "Where is the car jack?"));

        pickOption(page, R.string.str_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting the question closes the page and empties the course's question list on the
        // server.
        assertTrue("the page did not close", SignedInRun.waitFor(page::isFinishing));
        assertTrue(acme.courseQuestions(ann, courseId).isEmpty());
    }

    /** Ann's question, opened for editing and backed out of untouched, closes without asking to discard a draft. */
    @Test
    public void anUntouchedEditClosesWithoutAskingToDiscard() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String courseId = (String) acme.addCourse(ann, "Tire service", "<p>Wheels</p>", "Lug nuts").get("id");
        acme.askCourseQuestion(ann, courseId, "Where is the jack?", 1765600000000L);
        QuestionReviewActivity page = openQuestion("Tire service", "Where is the jack?");
        ScreenText.settle();

        pickOption(page, R.string.str_edit);
        QuestionReviewActivity editing = run.open(Robolectric.buildActivity(QuestionReviewActivity.class, SignedInRun.nextStarted(page)).setup()).get();
        ScreenText.settle();
        // The question editor opens filled with the current question, so backing out with no
        // change must neither ask nor stay open.
        assertEquals("Where is the jack?", ((EditText) editing.findViewById(R.id.editView)).getText().toString());
        editing.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        // A dialog may never have been created, so null counts as no prompt.
        assertFalse("a discard dialog shows", asked != null && asked.isShowing());
        assertTrue("the editor did not close", editing.isFinishing());
    }

    /** Picks an option of the question's header menu. */
    private static void pickOption(QuestionReviewActivity page, int option) {
        // The header's action button opens moreOptionsPopup, a field of the activity, whose list
        // holds the options.
        page.findViewById(R.id.image_action_btn).performClick();
        ListView options = page.moreOptionsPopup.getContentView().findViewById(R.id.more_option_list);
        // Each row is compared by equals with the boxed string resource id, so only Integer rows
        // can match; every matching row is clicked, and the loop runs to the end of the list.
        for (int i = 0; i < options.getCount(); i++)
            if (options.getItemAtPosition(i).equals(option))
                options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
    }
}
