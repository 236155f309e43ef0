package com.ms.engage.ui.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.model.CustomStatusModel;
import com.ms.engage.ui.ScreenText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Status: the user picks a suggested status, sees it in the editor and sets it with Done. */
@RunWith(RobolectricTestRunner.class)
public class CustomStatusScreenTest {

    @After
    public void forgetTheUser() {
        Engage.myUser = null;
        Engage.customStatusModel = null;
        Cache.suggestionStatus.clear();
    }

    @Test
    public void aPickedSuggestionIsEditedAndSetOnTheSignedInUser() {
        Engage.felixId = "7";
        Engage.myUser = new EngageUser("7", "Ann Lee");
        Cache.suggestionStatus.add(new CustomStatusModel("", "In a meeting", "\uD83D\uDCC5", false, 0, "", true));

        CustomStatusScreen screen = Robolectric.buildActivity(CustomStatusScreen.class).setup().get();
        ScreenText.assertShows(screen, screen.getString(R.string.str_status_txt));
        ScreenText.assertShows(screen, "In a meeting");

        RecyclerView list = screen.findViewById(R.id.statusRecycler);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ScreenText.settle();

        androidx.fragment.app.Fragment editor = screen.getSupportFragmentManager().findFragmentByTag("SetCustomStatusFragment");
        assertNotNull(editor);
        assertEquals("In a meeting", ((TextView) editor.requireView().findViewById(R.id.statusTxt)).getText().toString());

        View done = screen.findViewById(R.id.action_btn);
        done.performClick();
        ScreenText.settle();

        assertEquals("In a meeting", Engage.myUser.customStatusModel.getName());
        assertEquals("\uD83D\uDCC5", Engage.myUser.customStatusModel.getEmoji());
        assertTrue(screen.isFinishing());
    }
}
