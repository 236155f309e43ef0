/*
 * Signs Ann in, adds Cara and makes Ann follow Bob and Cara in the server store, then starts the
 * push service so Ann's colleagues are requested. The task form's assignee button opens
 * AddCoworkerScreen. The test finds Bob's row by id, taps it, presses the action button and checks
 * that the result carries only Bob's id under "data". stop destroys the push service and resets
 * the static colleague lists and flags, so a later test requests colleagues afresh.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pick coworkers: the task form's people picker lists Ann's colleagues from the server and hands back the picked one's id. */
@RunWith(RobolectricTestRunner.class)
public class AddCoworkerScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        if (PushService.getPushService() != null) {
            PushService.getPushService().onDestroy();
        }
        MAColleaguesCache.colleaguesList.clear();
        MAColleaguesCache.allColleagues.clear();
        Cache.colleaguesCached = false;
        Cache.colleaguesRequestResponse = -1;
        run.close();
    }

    @Test
    public void theTappedCoworkerIsHandedBackOnDone() throws Exception {
        run.signIn();
        run.server.store.addUser("acme", "cara@acme.test", "c4ra", "Cara", "Diaz", false);
        // Bob's server id is kept both to find his row and to compare with the id handed back.
        String bobId = run.server.store.company("acme").user("bob@acme.test").id;
        // Ann's colleagues, the coworkers she follows
        run.server.store.company("acme").follow(run.server.store.company("acme").user("ann@acme.test"), bobId, true);
        run.server.store.company("acme").follow(run.server.store.company("acme").user("ann@acme.test"), run.server.store.company("acme").user("cara@acme.test").id, true);
        run.landOn("D");
        // the push service's start asks for Ann's colleagues
        ScreenText.startPushService();

        AdvancedTaskAddEdit form = Robolectric.buildActivity(AdvancedTaskAddEdit.class).setup().get();
        form.findViewById(R.id.assignee_btn).performClick();
        Intent pick = SignedInRun.nextStarted(form);
        AddCoworkerScreen picker = Robolectric.buildActivity(AddCoworkerScreen.class, pick).setup().get();

        // both, as the server's answer lists them (an earlier test's Bob Ray may show until it is in)
        assertTrue("the colleagues are not listed", SignedInRun.waitFor(() -> ScreenText.shows(picker, "Bob Ray")
                && ScreenText.shows(picker, "Cara Diaz")));

        ListView list = picker.findViewById(R.id.list);
        // The row is found by id rather than by position, since items may be of other types and
        // their order is not asserted; bob stays -1 if no row matches.
        int bob = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof EngageUser && bobId.equals(((EngageUser) item).id)) {
                bob = i;
            }
        }
        SignedInRun.tapRow(list, bob);
        // Lets the tap's selection take effect before the action button is pressed.
        ScreenText.settle();
        picker.findViewById(R.id.action_btn).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // singletonList requires exactly one picked id, Bob's.
        assertEquals(Collections.singletonList(bobId), shadowOf(picker).getResultIntent().getStringArrayListExtra("data"));
    }
}
