package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.utils.SettingPreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen: a choice made in a setting's dialog is saved and shown as its summary. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void theAutoPlayChoiceIsSavedAndShown() {
        // As the side menu's settings item opens it (MenuItemClickHandler).
        Preferences screen = Robolectric.buildActivity(Preferences.class).setup().get();
        ScreenText.assertShows(screen, screen.getString(R.string.never));

        PreferencesFragment settings = (PreferencesFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(Preferences.FRAGMENT_TAG);
        RecyclerView list = settings.getListView();
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (SignedInRun.shows(list.getChildAt(i), screen.getString(R.string.str_auto_play_videos))) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("no auto-play row", row);
        row.performClick();
        ScreenText.settle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(screen.getString(R.string.str_only_on_wifi), choices.getAdapter().getItem(0));
        SignedInRun.tapRow(choices, 0);
        ScreenText.settle();

        assertEquals(0, SettingPreferencesUtility.INSTANCE.get(screen).getInt("is_auto_play_video", -1));
        ScreenText.assertShows(screen, screen.getString(R.string.str_only_on_wifi));
    }
}
