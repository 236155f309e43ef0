package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.model.CustomStatusModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Status from the own profile: the current status, the recent ones and the domain's suggestions; "new status" opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class CustomStatusListScreenTest {

    @After
    public void forgetTheStatuses() {
        Engage.myUser = null;
        Cache.recentStatus = new ArrayList<>();
        Cache.customStatusOptions.clear();
    }

    @Test
    public void recentStatusesComeFirstThenTheSuggestionsNotAmongThem() {
        Engage.myUser = new EngageUser("7", "Ann Lee");
        Engage.myUser.customStatusModel = new CustomStatusModel("", "Working remotely", "", false, 0, "", false);
        Cache.recentStatus = new ArrayList<>();
        Cache.recentStatus.add(new CustomStatusModel("", "Working remotely", "", false, 0, "", false));
        Cache.customStatusOptions.add(new com.ms.engage.Cache.CustomStatusModel("working remotely"));
        Cache.customStatusOptions.add(new com.ms.engage.Cache.CustomStatusModel("Out sick"));
        com.ms.engage.Cache.CustomStatusModel hidden = new com.ms.engage.Cache.CustomStatusModel("On holiday");
        hidden.setVisible(false);
        Cache.customStatusOptions.add(hidden);

        CustomStatusListScreen screen = Robolectric.buildActivity(CustomStatusListScreen.class).setup().get();

        ScreenText.assertShows(screen, "Out sick");
        assertFalse(ScreenText.shows(screen, "On holiday"));
        assertFalse(ScreenText.shows(screen, "working remotely"));
        ScreenText.assertShows(screen, "Working remotely");
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.statusRecycler)).getAdapter().getItemCount());

        screen.findViewById(R.id.newStatus).performClick();
        ShadowActivity.IntentForResult editor = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddCustomStatusScreen.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(CustomStatusListScreen.ADD_STATUS_REQUEST, editor.requestCode);
    }
}
