package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.BaseTrackerFormModel;
import com.ms.engage.model.TrackerChoiceModel;
import com.ms.engage.model.TrackerFormModel;
import com.ms.engage.model.TrackerSingleMultipleTypeModel;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mood check-in, signed in as Ann: with a pending mood and its form in the cache (as the server's announcement
 * leaves them), the landing page opens the mood form; its sheet shows the form's question and moods, and the mood Ann
 * taps is sent with Submit and kept by the server for that mood, tracker and view; a skippable mood is skipped from the
 * sheet's title (its cross), which the server is told.
 */
@RunWith(RobolectricTestRunner.class)
public class MoodFormActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.moodFeedBackId = "";
        Cache.moodFeedBackDetails.clear();
        run.close();
    }

    /** A mood form as a tracker form: one mandatory mood question (feeling choices, "FE"). */
    private static TrackerFormModel moodForm() {
        TrackerSingleMultipleTypeModel feeling = new TrackerSingleMultipleTypeModel("c41", "How is your week going?", "",
                "FE", "", false, true);
        ArrayList<TrackerChoiceModel> moods = new ArrayList<>();
        moods.add(new TrackerChoiceModel("great", "Great", "#2E7D32", "", "#FFFFFF", false));
        moods.add(new TrackerChoiceModel("tired", "Tired", "#C62828", "", "#FFFFFF", false));
        feeling.setChoiceArraylist(moods);
        ArrayList<BaseTrackerFormModel> questions = new ArrayList<>();
        questions.add(feeling);
        return new TrackerFormModel("31", "7", "form", "Weekly check-in", "", "", "", false, "", questions, "",
                "", "", true, "");
    }

    /** Signed in, with mood 88 and its form pending, the landing page opens the mood form; returns its sheet, drawn. */
    private MoodFeedBackDialogFragmentDialog openPendingMood() throws Exception {
        run.signIn();
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        Cache.moodFeedBackId = "88";
        Cache.moodFeedBackDetails.put("formdata", moodForm());

        landing.showRRAndMoodFeedBackDialog();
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
        moods.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheet.binding.moodFeedBackButton.performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server got no mood answer", SignedInRun.waitFor(() -> !acme.moodAnswers(ann).isEmpty()));
        List<Map<String, Object>> answers = acme.moodAnswers(ann);
        assertEquals("88", answers.get(0).get("mood"));
        assertEquals("31", answers.get(0).get("tracker_id"));
        assertEquals("7", answers.get(0).get("view_id"));
        assertEquals("tired", ((Map<?, ?>) answers.get(0).get("answers")).get("c41"));
    }

    @Test
    public void aSkippableMoodIsSkippedFromItsTitle() throws Exception {
        MoodFeedBackDialogFragmentDialog sheet = openPendingMood();
        sheet.binding.dialogTitle.performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server was not told of the skip", SignedInRun.waitFor(() -> !acme.moodAnswers(ann).isEmpty()));
        assertEquals("88", acme.moodAnswers(ann).get(0).get("mood"));
        assertEquals(true, acme.moodAnswers(ann).get(0).get("skipped"));
    }
}
