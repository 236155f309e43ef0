package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Learning records: from her courses' transcripts tab Ann adds a transcript: she picks the company's template, keeps
 * the period offered (all time) and generates it; the server keeps it for her and the screen says it is on its way.
 * Back on the transcripts tab, which asks the server again, her new transcript is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTranscriptActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.transcriptTemplateModelArrayList.clear();
        Cache.transcriptsModelArrayList.clear();
        Cache.selectedTranscriptTemplate = "";
        Cache.myLearningList.clear();
        run.close();
    }

    @Test
    public void aTranscriptIsGeneratedFromTheChosenTemplate() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String template = (String) acme.addTranscriptTemplate("Annual learning record", "Every course of the year").get("id");
        LMSActivity courses = Robolectric.buildActivity(LMSActivity.class,
                SignedInRun.fromMenu(run.landOnFeed(), "learn", LMSActivity.class)).setup().get();

        courses.getBinding().viewpager.setCurrentItem(3, false);
        SignedInRun.waitFor(() -> courses.getAddIcon().getVisibility() == View.VISIBLE);
        courses.getAddIcon().performClick();
        Intent opened = SignedInRun.nextStarted(courses);
        assertNotNull("the add button opened nothing", opened);
        AddTranscriptActivity add = Robolectric.buildActivity(AddTranscriptActivity.class, opened).setup().get();
        View screen = add.getWindow().getDecorView();
        assertTrue("the template is not offered", SignedInRun.waitFor(() -> com.ms.engage.ui.ScreenText.shows(add, "Annual learning record")));

        // the template's row, then Next, then Generate
        com.ms.engage.ui.learns.fragments.TranscriptTemplatesFragment templates =
                (com.ms.engage.ui.learns.fragments.TranscriptTemplatesFragment) add.getCurrentFragment();
        templates.getBinding().templateList.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, add.getBinding().btnLayout.getVisibility());
        add.getBinding().btnLayout.performClick();
        SignedInRun.waitFor(() -> add.getCurrentFragment() instanceof com.ms.engage.ui.learns.fragments.TranscriptPeriodFragment);
        add.getBinding().btnLayout.performClick();

        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server generated no transcript", SignedInRun.waitFor(() -> !acme.transcripts(ann).isEmpty()));
        List<Map<String, Object>> kept = acme.transcripts(ann);
        assertEquals(template, kept.get(0).get("template_id"));
        assertEquals("domain_all_time", kept.get(0).get("period"));
        assertTrue("no confirmation is shown", SignedInRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));

        // Ok closes the add screen; the courses screen hears back and its transcripts tab lists the new transcript
        assertTrue("no confirmation to close", SignedInRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the add screen stayed open", SignedInRun.waitFor(add::isFinishing));
        org.robolectric.Shadows.shadowOf(courses).receiveResult(opened, android.app.Activity.RESULT_CANCELED, null);
        // (the screen is looked at once the answer is in: looking scrolls every list, the tabs' pager too)
        assertTrue("the transcripts tab got no transcripts from the server", SignedInRun.waitFor(() -> !Cache.transcriptsModelArrayList.isEmpty()));
        assertTrue("the transcripts tab does not list the new transcript",
                SignedInRun.waitFor(() -> com.ms.engage.ui.ScreenText.shows(courses, "Annual learning record")));
    }
}
