/*
 * Attaches CharLimitTextWatcher to an input and checks the characters-left text it writes to a
 * counter view. Typing 5 characters leaves 245, so the limit is 250. Typing 260 gives 250 − 260 =
 * −10, shown as a negative count rather than held at zero.
 */
package com.ms.engage.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CharLimitTextWatcherTest {

    @Test
    public void countsCharactersLeftOfTheLimitAndGoesNegativePastIt() {
        Context context = ApplicationProvider.getApplicationContext();
        EditText input = new EditText(context);
        TextView counter = new TextView(context);
        input.addTextChangedListener(new CharLimitTextWatcher(counter, context));

        input.setText("hello");
        assertEquals("245 characters left", counter.getText().toString());

        input.setText("x".repeat(260));
        assertEquals("-10 characters left", counter.getText().toString());
    }
}
