package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pick coworkers: the task screen's people picker hands back the picked coworker's id. */
@RunWith(RobolectricTestRunner.class)
public class AddCoworkerScreenTest {

    private static EngageUser colleague(String id, String name, String email) {
        EngageUser user = new EngageUser(id, name);
        user.emailId = email;
        return user;
    }

    @Test
    public void theTappedCoworkerIsHandedBackOnDone() {
        ScreenText.startPushService();
        ScreenText.settle();
        MAColleaguesCache.getInstance();
        Cache.colleaguesCached = true;
        MAColleaguesCache.allColleagues.add(colleague("11", "Bob Ray", "bob@acme.test"));
        MAColleaguesCache.allColleagues.add(colleague("12", "Cara Diaz", "cara@acme.test"));

        Intent pick = new Intent(ApplicationProvider.getApplicationContext(), AddCoworkerScreen.class);
        pick.putExtra("list_type", AddCoworkerScreen.LIST_TYPE_ALL);
        pick.putExtra("action", 1);
        pick.putExtra("fromTask", true);
        pick.putStringArrayListExtra("colleague_id_list", new ArrayList<>());
        AddCoworkerScreen picker = Robolectric.buildActivity(AddCoworkerScreen.class, pick).setup().get();

        ScreenText.assertShows(picker, "Bob Ray");
        ScreenText.assertShows(picker, "Cara Diaz");

        ListView list = picker.findViewById(R.id.list);
        int bob = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof EngageUser && "11".equals(((EngageUser) item).id)) {
                bob = i;
            }
        }
        list.performItemClick(list.getAdapter().getView(bob, null, list), bob, list.getAdapter().getItemId(bob));
        ScreenText.settle();
        picker.findViewById(R.id.action_btn).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Collections.singletonList("11"), shadowOf(picker).getResultIntent().getStringArrayListExtra("data"));
    }
}
