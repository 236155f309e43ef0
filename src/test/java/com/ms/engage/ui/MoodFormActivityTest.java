package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What the server announces for Ann when she signs in, shown on the landing page. The mood check-in: the landing page
 * opens the mood form; its sheet shows the form's question and moods, and the mood Ann taps is sent with Submit and kept
 * by the server for that mood, tracker and view; a skippable mood is skipped from the sheet's title (its cross), which the
 * server is told. Her birthday story: the landing page shows it, and the server is told she has seen it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoodFormActivityTest {

    private final SignedInRun run = new SignedInRun();
    private String moodId;

    @After
    public void stop() throws Exception {
        Cache.moodFeedBackId = "";
        Cache.moodFeedBackDetails.clear();
        Cache.birthdayAutomationId = "";
        Cache.birthdayAutomationDetails.clear();
        run.close();
    }

    /** A mood form: one mandatory mood question (feeling choices, "FE"), skippable. */
    private static Map<String, Object> moodForm() {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("tracker_id", "31");
        form.put("view_id", "7");
        form.put("title", "Weekly check-in");
        form.put("can_skip", true);
        form.put("questions", Arrays.asList(Map.of("id", "c41", "label", "How is your week going?", "column_type", "FE",
                "mandatory", true, "choices", Arrays.asList(
                        Map.of("id", "great", "name", "Great", "bg_color", "#2E7D32", "font_color", "#FFFFFF", "icon", "fa-smile-o"),
                        Map.of("id", "tired", "name", "Tired", "bg_color", "#C62828", "font_color", "#FFFFFF")))));
        return form;
    }

    /**
     * Ann signs in on the sign-in screen with what waits for her given to the server first, then opens the app again on
     * the feed; returns the landing page.
     */
    private BaseFeedListActivity signInAndLand(BiConsumer<CompanyStore.Company, CompanyStore.User> waiting) throws Exception {
        assertNotNull("the sign-in led nowhere", run.signIn(waiting));
        return Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
    }

    /** Signed in with a mood check-in pending, the landing page opens the mood form; returns its sheet, drawn. */
    private MoodFeedBackDialogFragmentDialog openPendingMood() throws Exception {
        return openPendingMood(moodForm());
    }

    /** As openPendingMood, with this form pending. */
    private MoodFeedBackDialogFragmentDialog openPendingMood(Map<String, Object> pending) throws Exception {
        BaseFeedListActivity landing = signInAndLand((acme, ann) -> moodId = acme.addMood(ann, pending));
        Intent opened = SignedInRun.nextStarted(landing);
        assertNotNull("the mood form was not opened", opened);
        assertEquals(MoodFormActivity.class.getName(), opened.getComponent().getClassName());

        MoodFormActivity form = Robolectric.buildActivity(MoodFormActivity.class, opened).setup().get();
        MoodFeedBackDialogFragmentDialog sheet = (MoodFeedBackDialogFragmentDialog) form.getMoodFragment();
        assertNotNull("the mood sheet is not shown", sheet);
        assertTrue(SignedInRun.waitFor(() -> sheet.getView() != null && SignedInRun.shows(sheet.getView(), "Tired")));
        return sheet;
    }

    @Test
    public void thePendingMoodIsAskedAndTheAnswerReachesTheServer() throws Exception {
        MoodFeedBackDialogFragmentDialog sheet = openPendingMood();
        assertTrue("the form's title is not shown", SignedInRun.shows(sheet.getView(), "Weekly check-in"));
        assertTrue("the form's question is not shown", SignedInRun.shows(sheet.getView(), "How is your week going?"));

        RecyclerView moods = sheet.getView().findViewById(R.id.trackerChoiceList);
        // a choice is a tile of its icon, in the choice's colour, over its name
        android.view.View great = moods.findViewHolderForAdapterPosition(0).itemView;
        android.widget.TextView icon = great.findViewById(R.id.moodIcon);
        assertEquals(sheet.getString(R.string.fa_smile_o), icon.getText().toString());
        assertEquals(android.graphics.Color.parseColor("#2E7D32"), icon.getCurrentTextColor());
        assertTrue("the choice's tile is not drawn", great.findViewById(R.id.parentLayout).getWidth() > 0);
        moods.findViewHolderForAdapterPosition(1).itemView.performClick();
        MoodFormActivity form = sheet.parentActivity;
        sheet.binding.moodFeedBackButton.performClick();
        assertTrue("the answered form's screen stays", form.isFinishing());

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server got no mood answer", SignedInRun.waitFor(() -> !acme.moodAnswers(ann).isEmpty()));
        List<Map<String, Object>> answers = acme.moodAnswers(ann);
        assertEquals(moodId, answers.get(0).get("mood"));
        assertEquals("31", answers.get(0).get("tracker_id"));
        assertEquals("7", answers.get(0).get("view_id"));
        assertEquals("tired", ((Map<?, ?>) answers.get(0).get("answers")).get("c41"));
        assertFalse("the answered mood is still announced", acme.announcements(ann).containsKey("mood"));
    }

    /** A typed answer that quotes a word reaches the server as typed (the answers were sent as broken JSON). */
    @Test
    public void aTypedAnswerWithQuotesReachesTheServer() throws Exception {
        Map<String, Object> form = moodForm();
        form.put("questions", Arrays.asList(((List<?>) form.get("questions")).get(0),
                Map.of("id", "c42", "label", "Anything else?", "column_type", "ST", "mandatory", false)));
        MoodFeedBackDialogFragmentDialog sheet = openPendingMood(form);
        ((RecyclerView) sheet.getView().findViewById(R.id.trackerChoiceList)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ((android.widget.EditText) sheet.getView().findViewById(R.id.edtOption)).setText("The \"quiet\" room is cold");
        sheet.binding.moodFeedBackButton.performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server got no mood answer", SignedInRun.waitFor(() -> !acme.moodAnswers(ann).isEmpty()));
        assertEquals("The \"quiet\" room is cold", ((Map<?, ?>) acme.moodAnswers(ann).get(0).get("answers")).get("c42"));
    }

    @Test
    public void aSkippableMoodIsSkippedFromItsTitle() throws Exception {
        MoodFeedBackDialogFragmentDialog sheet = openPendingMood();
        sheet.binding.dialogTitle.performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server was not told of the skip", SignedInRun.waitFor(() -> !acme.moodAnswers(ann).isEmpty()));
        assertEquals(moodId, acme.moodAnswers(ann).get(0).get("mood"));
        assertEquals(true, acme.moodAnswers(ann).get(0).get("skipped"));
    }

    @Test
    public void herBirthdayStoryShowsOnLanding() throws Exception {
        BaseFeedListActivity landing = signInAndLand((acme, ann) -> acme.addStory(ann, "birthday", "Happy birthday, Ann!",
                "Everyone at Acme wishes you a great day.", ""));
        assertTrue("the birthday story is not shown", SignedInRun.waitFor(() -> {
            DialogFragment story = (DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("stories");
            return story != null && story.getView() != null && SignedInRun.shows(story.getView(), "Happy birthday, Ann!");
        }));
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server was not told she saw it", SignedInRun.waitFor(() -> acme.announcements(acme.user("ann@acme.test")).isEmpty()));
    }
}
