/*
 * Drives the action center against the sign-in helper's test server: approvals of posts, team join
 * requests and documents, plus a quiz and a survey. Each item is seeded in the company store,
 * acted on through the screens, then read back from the store. Robolectric only records the
 * activities a screen starts, so each next screen is built by hand from the recorded intent. Each
 * for-result screen's code and data are handed back with receiveResult, innermost screen first,
 * before the list that opened it is checked. Screens are built through run.open, so run.close in
 * stop tears them down with the run.
 */
package com.ms.engage.ui.uac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.QuizActivity;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.SurveyActivity;
import com.ms.engage.ui.enterpriseapp.SheetText;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Ann moderates: the action center's approvals list what waits for her approval; one she opens and approves is
 * published at the server and leaves the list, the other stays. A quiz waiting for her is taken from the action center,
 * and a survey answered there.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedActionCenterActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // the screens the run opened close with it
        run.close();
    }

    @Test
    public void anApprovedPostIsPublishedAndLeavesTheList() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // The stored approval's review_id is the key the store's approval lookup takes later to
        // read its status. The second approval, from the same author, stays undecided, so the list
        // can be seen to drop only the decided one.
        String quarterly = (String) acme.addApproval(bob, "feed", "Quarterly numbers", "The numbers are in", System.currentTimeMillis()).get("review_id");
        acme.addApproval(bob, "feed", "Lunch at noon", "Pizza in the break room", System.currentTimeMillis());
        run.landOn("D");

        // as the action center sheet opens a module (BottomSheetItemClick)
        Context app = ApplicationProvider.getApplicationContext();
        // These are the extras the action center sheet passes for its Approvals module;
        // actionCount equals the two approvals seeded above.
        Intent open = new Intent(app, UnifiedActionCenterActivity.class).putExtra("actionName", "Approvals")
                .putExtra("actionType", "approval").putExtra("actionCount", 2).putExtra("actionInfo", "");
        UnifiedActionCenterActivity center = run.open(Robolectric.buildActivity(UnifiedActionCenterActivity.class, open).setup()).get();
        // Both titles and the author's name must show at the same time, so a list that is only
        // partly drawn does not pass.
        assertTrue("the approvals are not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(center, "Quarterly numbers")
                && ComposeScreen.shows(center, "Lunch at noon") && ComposeScreen.shows(center, "Bob Ray")));

        ComposeScreen.click(center, "Quarterly numbers");
        // The click starts the approval screen for a result. Robolectric records the intent
        // without starting the screen, so the screen is built from opened.intent.
        ShadowActivity.IntentForResult opened = shadowOf(center).getNextStartedActivityForResult();
        assertEquals(UACApprovalActionActivity.class.getName(), opened.intent.getComponent().getClassName());
        UACApprovalActionActivity approval = run.open(Robolectric.buildActivity(UACApprovalActionActivity.class, opened.intent).setup()).get();
        assertTrue("the content to approve is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(approval, "Bob Ray")
                && SignedInRun.shows(approval.getWindow().getDecorView(), "The numbers are in")));

        // Approval is checked at three points: the store's status becomes published, the approval
        // screen finishes, and its result code is RESULT_OK, which the list reacts to next.
        ComposeScreen.click(approval, "Approve");
        assertTrue("the server did not publish it", SignedInRun.waitFor(() -> "published".equals(acme.approval(quarterly).get("status"))));
        assertTrue("the approval screen stayed open", SignedInRun.waitFor(approval::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(approval).getResultCode());

        // The result goes back under the intent the list started, with no data. The list then
        // drops the approved post, and the undecided one stays listed.
        shadowOf(center).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertTrue("the approved post is still listed", SignedInRun.waitFor(() -> !ComposeScreen.shows(center, "Quarterly numbers")
                && ComposeScreen.shows(center, "Lunch at noon")));
    }

    @Test
    public void theRemoveOfAnApprovalsEditRemoveIsTheHeadersButtonInTheAlertColour() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addApproval(acme.user("bob@acme.test"), "feed", "Quarterly numbers", "The numbers are in", System.currentTimeMillis());
        run.landOn("D");
        Context app = ApplicationProvider.getApplicationContext();
        Intent open = new Intent(app, UnifiedActionCenterActivity.class).putExtra("actionName", "Approvals")
                .putExtra("actionType", "approval").putExtra("actionCount", 1).putExtra("actionInfo", "");
        UnifiedActionCenterActivity center = run.open(Robolectric.buildActivity(UnifiedActionCenterActivity.class, open).setup()).get();
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(center, "Quarterly numbers")));
        ComposeScreen.click(center, "Quarterly numbers");
        Intent approvalIntent = shadowOf(center).getNextStartedActivityForResult().intent;
        UACApprovalActionActivity approval = run.open(Robolectric.buildActivity(UACApprovalActionActivity.class, approvalIntent).setup()).get();
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(approval, "Edit / Remove")));

        // Edit / Remove on the approval screen starts UACEditRemoveActivity for a result, and the
        // screen is built from that recorded intent.
        ComposeScreen.click(approval, "Edit / Remove");
        Intent editRemove = shadowOf(approval).getNextStartedActivityForResult().intent;
        assertEquals(UACEditRemoveActivity.class.getName(), editRemove.getComponent().getClassName());
        UACEditRemoveActivity screen = run.open(Robolectric.buildActivity(UACEditRemoveActivity.class, editRemove).setup()).get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(screen.binding.toolbar, "Remove")));
        // filled in the alert colour, its word as the other header buttons' (it was red on the theme's blue)
        android.widget.TextView remove = (android.widget.TextView) SignedInRun.find(screen.binding.toolbar, "Remove");
        // alert_red is resolved against the edit screen's own context, the theme the button is
        // drawn in. The button's tint must equal that colour and its text colour must differ from
        // it, or the label would not show against its background.
        int red = androidx.core.content.ContextCompat.getColor(screen, R.color.alert_red);
        assertEquals(red, remove.getBackgroundTintList().getDefaultColor());
        assertTrue("Remove is red on red", remove.getCurrentTextColor() != red);
    }

    @Test
    public void aRemovedPostLeavesTheList() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String quarterly = (String) acme.addApproval(bob, "feed", "Quarterly numbers", "The numbers are in", System.currentTimeMillis()).get("review_id");
        acme.addApproval(bob, "feed", "Lunch at noon", "Pizza in the break room", System.currentTimeMillis());
        run.landOn("D");
        Context app = ApplicationProvider.getApplicationContext();
        Intent open = new Intent(app, UnifiedActionCenterActivity.class).putExtra("actionName", "Approvals")
                .putExtra("actionType", "approval").putExtra("actionCount", 2).putExtra("actionInfo", "");
        UnifiedActionCenterActivity center = run.open(Robolectric.buildActivity(UnifiedActionCenterActivity.class, open).setup()).get();
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(center, "Quarterly numbers")));
        ComposeScreen.click(center, "Quarterly numbers");
        Intent approvalIntent = shadowOf(center).getNextStartedActivityForResult().intent;
        UACApprovalActionActivity approval = run.open(Robolectric.buildActivity(UACApprovalActionActivity.class, approvalIntent).setup()).get();
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(approval, "Edit / Remove")));
        ComposeScreen.click(approval, "Edit / Remove");
        Intent editRemove = shadowOf(approval).getNextStartedActivityForResult().intent;
        UACEditRemoveActivity screen = run.open(Robolectric.buildActivity(UACEditRemoveActivity.class, editRemove).setup()).get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(screen.binding.toolbar, "Remove")));

        // Remove asks for confirmation in a dialog drawn with Compose. settle lets the dialog
        // open, and the wait checks that a dialog exists and that its window shows Yes before Yes
        // is clicked.
        SignedInRun.find(screen.binding.toolbar, "Remove").performClick();
        ScreenText.settle();
        assertTrue("no confirmation", SignedInRun.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && ComposeScreen.showsNow(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes")));
        ComposeScreen.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        // Removal sets the store's status to removed and finishes the edit screen; its result is
        // then read from its shadow.
        assertTrue("the server did not remove it", SignedInRun.waitFor(() -> "removed".equals(acme.approval(quarterly).get("status"))));
        assertTrue(SignedInRun.waitFor(screen::isFinishing));

        // each screen hands its result back to the one that opened it
        shadowOf(approval).receiveResult(editRemove, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The approval screen finishes only after the edit screen's result reaches it, so its own
        // code and data are read after that and then given to the list.
        assertTrue("the approval screen stayed open", SignedInRun.waitFor(approval::isFinishing));
        shadowOf(center).receiveResult(approvalIntent, shadowOf(approval).getResultCode(), shadowOf(approval).getResultIntent());
        assertTrue("the removed post is still listed", SignedInRun.waitFor(() -> !ComposeScreen.shows(center, "Quarterly numbers")
                && ComposeScreen.shows(center, "Lunch at noon")));
    }

    /** A post waiting for review opens with its content once its review settings are read. */
    @Test
    public void aPostWaitingForReviewShowsItsContent() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // This approval's kind is post, not feed. The approval screen must still show the author
        // among its Compose texts and the body in the window's view tree.
        acme.addApproval(acme.user("bob@acme.test"), "post", "Summer rota", "Shifts from June are up", System.currentTimeMillis());
        run.landOn("D");
        UnifiedActionCenterActivity center = approvals(1);
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(center, "Summer rota")));

        ComposeScreen.click(center, "Summer rota");
        Intent approvalIntent = shadowOf(center).getNextStartedActivityForResult().intent;
        UACApprovalActionActivity approval = run.open(Robolectric.buildActivity(UACApprovalActionActivity.class, approvalIntent).setup()).get();
        assertTrue("the post's content is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(approval, "Bob Ray")
                && SignedInRun.shows(approval.getWindow().getDecorView(), "Shifts from June are up")));
    }

    /** Bob asks to join Ann's team: the request waits in her approvals, and once she approves it he is a member. */
    @Test
    public void aRequestToJoinHerTeamIsApproved() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // The team belongs to the signed-in user, so the request to join it lands in that user's
        // approvals and the list shows it under the team's name.
        String team = (String) acme.addTeam(acme.user("ann@acme.test"), "Store floor", "projects").get("id");
        acme.askToJoin(bob, team, System.currentTimeMillis());
        run.landOn("D");
        UnifiedActionCenterActivity center = approvals(1);
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(center, "Store floor")));

        ComposeScreen.click(center, "Store floor");
        Intent approvalIntent = shadowOf(center).getNextStartedActivityForResult().intent;
        UACApprovalActionActivity approval = run.open(Robolectric.buildActivity(UACApprovalActionActivity.class, approvalIntent).setup()).get();
        assertTrue("the request is not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(approval, "Bob Ray")));
        // The first Approve opens a confirmation dialog whose own button also reads Approve. The
        // request is sent by the click in the dialog's window, not by the click on the screen.
        ComposeScreen.click(approval, "Approve");
        assertTrue("no confirmation", SignedInRun.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && ComposeScreen.showsNow(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Approve")));
        ComposeScreen.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Approve");

        // Success is read as membership: the team's members in the store now include the
        // requester's id. The request row leaves the approval screen itself; no result is handed
        // back to the list in this test.
        assertTrue("Bob did not join", SignedInRun.waitFor(() -> acme.teamMembers(team).contains(bob.id)));
        assertTrue("the request is still listed", SignedInRun.waitFor(() -> !ComposeScreen.shows(approval, "Bob Ray")));
    }

    /**
     * Bob asks for two documents to be approved: Ann approves one and requests changes to the other, which their
     * workflows take at the server, and each leaves her approvals.
     */
    @Test
    public void documentsWaitingInTheirWorkflowsAreApprovedOrSentBack() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        long now = System.currentTimeMillis();
        // Each document is added first, and its IN field is what approval is asked for. The
        // document's time is given in seconds (now / 1000) and the request's time in milliseconds.
        String plan = (String) acme.askDocumentApproval(bob, (String) acme.addDocument(bob, "0", "Floor plan.pdf", false, now / 1000).get("IN"), now).get("review_id");
        String guide = (String) acme.askDocumentApproval(bob, (String) acme.addDocument(bob, "0", "Shift guide.pdf", false, now / 1000).get("IN"), now).get("review_id");
        run.landOn("D");
        UnifiedActionCenterActivity center = approvals(2);
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(center, "Floor plan.pdf") && ComposeScreen.shows(center, "Shift guide.pdf")));

        // The two decisions use different header buttons, tagged with the approve string and with
        // str_post_response. In the store they end as published and changes_requested. The list is
        // checked only after both sets of results have been handed back.
        decide(center, "Floor plan.pdf", "Approve", R.string.approve, () -> "published".equals(acme.approval(plan).get("status")));
        decide(center, "Shift guide.pdf", "Request changes", R.string.str_post_response, () -> "changes_requested".equals(acme.approval(guide).get("status")));
        assertTrue("a decided document is still listed", SignedInRun.waitFor(() -> !ComposeScreen.shows(center, "Floor plan.pdf")
                && !ComposeScreen.shows(center, "Shift guide.pdf")));
    }

    /**
     * Opens the document from the approvals, presses its button and the next screen's header button, which the server
     * takes (decided); hands the results back.
     */
    private void decide(UnifiedActionCenterActivity center, String document, String button, int send,
                        java.util.function.BooleanSupplier decided) throws Exception {
        // The document must already be listed. The approval screen must show the approver notice
        // before button is pressed, and that button opens the edit screen for a result.
        ComposeScreen.click(center, document);
        Intent approvalIntent = shadowOf(center).getNextStartedActivityForResult().intent;
        UACApprovalActionActivity approval = run.open(Robolectric.buildActivity(UACApprovalActionActivity.class, approvalIntent).setup()).get();
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(approval, "You are an approver of this document")));
        ComposeScreen.click(approval, button);
        Intent edit = shadowOf(approval).getNextStartedActivityForResult().intent;
        UACEditRemoveActivity screen = run.open(Robolectric.buildActivity(UACEditRemoveActivity.class, edit).setup()).get();
        // The header button tagged with send is null until the header is built, so the wait polls
        // for it; clicking it has the server take the decision.
        assertTrue(SignedInRun.waitFor(() -> screen.headerBar.getActionBtnTextByTag(send) != null));
        screen.headerBar.getActionBtnTextByTag(send).performClick();
        assertTrue("the server did not take it", SignedInRun.waitFor(decided));
        assertTrue("the screen stayed open", SignedInRun.waitFor(screen::isFinishing));
        // Results go back innermost first: from the edit screen to the approval screen, then from
        // the approval screen to the list, as in the removal test.
        shadowOf(approval).receiveResult(edit, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue("the approval screen stayed open", SignedInRun.waitFor(approval::isFinishing));
        shadowOf(center).receiveResult(approvalIntent, shadowOf(approval).getResultCode(), shadowOf(approval).getResultIntent());
    }

    /** The action center's Approvals, as its sheet opens them (BottomSheetItemClick) with this count. */
    private UnifiedActionCenterActivity approvals(int count) {
        // These are the extras the sheet passes for its Approvals module; count is the number of
        // approvals the test seeded.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UnifiedActionCenterActivity.class).putExtra("actionName", "Approvals")
                .putExtra("actionType", "approval").putExtra("actionCount", count).putExtra("actionInfo", "");
        return run.open(Robolectric.buildActivity(UnifiedActionCenterActivity.class, open).setup()).get();
    }

    @Test
    public void aQuizWaitingInTheActionCenterIsTakenAndLeavesIt() throws Exception {
        // One-element arrays let the seeding callback pass values out, because a lambda can only
        // read effectively final locals.
        String[] quiz = new String[1];
        run.signIn((acme, ann) -> {
            // Adds a top-bar action of kind UAC, which puts the Unified action center entry in the
            // feed's compose menu used below.
            acme.addTopBarAction("UAC", "far fa-hourglass");
            // Each question string holds the question, then its choices, split by |, with *
            // marking the right choice. Picking Bay 3 and Trained staff later answers both
            // questions right, two of two, hence the 100% score.
            quiz[0] = (String) acme.addQuiz(acme.user("bob@acme.test"), "quiz", "Forklift safety", "Before you drive one",
                    "Where do forklifts park?|Dock|*Bay 3", "Who may drive one?|*Trained staff|Anyone").get("id");
        });
        BaseFeedListActivity feed = run.landOnFeed();
        // the landing feed's compose button, the action center, its Quizzes
        feed.binding.composeLayout.composeBtn.performClick();
        // Idling the main looper commits the bottom sheet fragment, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        View actions = ((DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet")).getDialog().getWindow().getDecorView();
        ((View) SignedInRun.find(actions, "Unified action center").getParent()).performClick();
        assertTrue(SignedInRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("UnifiedActionCenterBottomSheet") != null));
        View sheet = ((DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("UnifiedActionCenterBottomSheet")).getDialog().getWindow().getDecorView();
        assertTrue("the quizzes are not listed", SignedInRun.waitFor(() -> SheetText.shows(sheet, "Quizzes")));
        SheetText.click(sheet, "Quizzes");
        // The Quizzes entry starts the action center through the feed, and that recorded intent
        // builds the screen.
        UnifiedActionCenterActivity center = run.open(Robolectric.buildActivity(UnifiedActionCenterActivity.class, SignedInRun.nextStarted(feed)).setup()).get();
        assertTrue("the quiz is not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(center, "Forklift safety")
                && ComposeScreen.shows(center, "Before you drive one")));

        ComposeScreen.click(center, "Forklift safety");
        ShadowActivity.IntentForResult opened = shadowOf(center).getNextStartedActivityForResult();
        // the push service has restored the caches before the quiz opens: a later start (onServiceStartCompleted) would
        // set the quiz up again, and its second answer would reset a quiz being taken to its first page
        run.startPushRestored();
        QuizActivity taking = run.open(Robolectric.buildActivity(QuizActivity.class, opened.intent).setup()).get();
        View start = taking.findViewById(R.id.btn_confirm);
        assertTrue("the quiz did not load", SignedInRun.waitFor(() -> start.getVisibility() == View.VISIBLE && taking.quiz != null));
        // btn_confirm both starts the quiz and moves to the next question, so it is clicked once
        // before each pick.
        start.performClick();
        pick(taking, "Bay 3");
        start.performClick();
        pick(taking, "Trained staff");
        // Finish waits for the first answer to be taken (it does nothing while that one is pending)
        assertTrue("the first answer is not taken", SignedInRun.waitFor(() -> !taking.isPreviousAnswerPending()));
        taking.findViewById(R.id.btn_finish).performClick();
        assertTrue("the score is not shown", SignedInRun.waitFor(() -> ScreenText.shows(taking, "You scored: 100%")));
        // The store records exactly one player for this quiz: the user who just finished it.
        assertEquals(1, run.server.store.company("acme").quizPlayers(quiz[0]).size());

        // quiz_cancel closes the score page with RESULT_OK. Handed to the list, that result
        // removes the quiz taken from it.
        taking.findViewById(R.id.quiz_cancel).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(taking).getResultCode());
        shadowOf(center).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertTrue("the quiz taken is still listed", SignedInRun.waitFor(() -> !ComposeScreen.shows(center, "Forklift safety")));
    }

    @Test
    public void aSurveyWaitingInTheActionCenterIsAnsweredAndThanksForIt() throws Exception {
        String[] survey = new String[1];
        CompanyStore.User[] user = new CompanyStore.User[1];
        // The signed-in user comes from the callback and is kept to read the answers back from the
        // store at the end.
        run.signIn((acme, ann) -> {
            user[0] = ann;
            survey[0] = (String) acme.addQuiz(acme.user("bob@acme.test"), "survey", "Canteen survey", "Tell us about lunch",
                    "How was lunch?|Good|Bad").get("id");
        });
        run.landOn("D");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UnifiedActionCenterActivity.class).putExtra("actionName", "Surveys")
                .putExtra("actionType", "survey").putExtra("actionCount", 1).putExtra("actionInfo", "");
        UnifiedActionCenterActivity center = run.open(Robolectric.buildActivity(UnifiedActionCenterActivity.class, open).setup()).get();
        assertTrue("the survey is not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(center, "Canteen survey")));

        ComposeScreen.click(center, "Canteen survey");
        Intent opened = shadowOf(center).getNextStartedActivityForResult().intent;
        assertEquals(SurveyActivity.class.getName(), opened.getComponent().getClassName());
        run.startPushRestored(); // as for the quiz: the survey is set up once
        SurveyActivity answering = run.open(Robolectric.buildActivity(SurveyActivity.class, opened).setup()).get();
        View start = answering.findViewById(R.id.btn_confirm);
        assertTrue("the survey did not load", SignedInRun.waitFor(() -> start.getVisibility() == View.VISIBLE && answering.quiz != null));
        start.performClick();
        assertTrue(SignedInRun.waitFor(() -> ScreenText.shows(answering, "Good")));
        ((View) SignedInRun.find(answering.currentFragment.getView(), "Good").getParent()).performClick();
        // Submit asks for confirmation in an AlertDialog. Its positive button sends the answers,
        // after which a thank-you toast shows and the survey finishes.
        answering.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("no thanks for the answers", SignedInRun.waitFor(() -> "Thank you for your answers.".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(answering.isFinishing());
        // The store keeps each user's answers on each question under yourAnswerList; for the
        // survey's one question the list must hold only Good.
        Map<?, ?> question = (Map<?, ?>) ((List<?>) run.server.store.company("acme").quizFor(user[0], survey[0]).get("questions")).get(0);
        assertEquals(List.of("Good"), question.get("yourAnswerList"));
    }

    /** Picks the choice showing this text on the quiz's question shown. */
    private static void pick(QuizActivity taking, String choice) throws InterruptedException {
        // Waits until the choice shows, then clicks answer_lyt in every laid-out row of
        // answer_List that shows the text. If the text matches more than one row, each of them is
        // clicked; rows that are not laid out are not searched.
        assertTrue(SignedInRun.waitFor(() -> ScreenText.shows(taking, choice)));
        RecyclerView choices = taking.currentFragment.getView().findViewById(R.id.answer_List);
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (SignedInRun.shows(choices.getChildAt(i), choice)) {
                choices.getChildAt(i).findViewById(R.id.answer_lyt).performClick();
            }
        }
    }
}
