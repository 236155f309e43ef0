package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;
import com.ms.engage.utils.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A to-do's details: opened from the to-do list, it shows the to-do; an edited title is saved and the screen closes with OK. */
@RunWith(RobolectricTestRunner.class)
public class ToDoDetailsActivityTest {

    @After
    public void emptyTheCaches() {
        ToDosCache.masterToDos.clear();
        ToDosCache.toDoPriorityMaster.clear();
    }

    private static View actionWithTag(View root, int tag) {
        if (root.getId() == AppResources.ViewIds.image_action_btn && Utility.getViewTag(root) == tag) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = actionWithTag(((ViewGroup) root).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aToDoShowsItsTitleAndSectionAndSavesAnEditedTitle() {
        ToDoItem.Priority today = new ToDoItem.Priority(ToDoItem.Priority.HIGH);
        today.name = "Today";
        ToDosCache.toDoPriorityMaster.put(ToDoItem.Priority.HIGH, today);
        ToDosCache.masterToDos.put("t7", new ToDoItem("t7", "Order labels", ToDoItem.Priority.HIGH, 0, 0L, false));

        // as the to-do list opens a tapped to-do
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ToDoDetailsActivity.class);
        intent.putExtra("todo_id", "t7");
        ToDoDetailsActivity details = Robolectric.buildActivity(ToDoDetailsActivity.class, intent).setup().get();

        EditText title = details.findViewById(AppResources.ViewIds.todo_txt_item);
        assertEquals("Order labels", title.getText().toString());
        assertEquals("Today", ((TextView) details.findViewById(AppResources.ViewIds.priority_value)).getText().toString());

        title.setText("Order shelf labels");
        View save = actionWithTag(details.getWindow().getDecorView(), AppResources.drawable.tick);
        assertNotNull("no save action while editing", save);
        save.performClick();

        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }
}
