package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A status of one's own: at most 100 characters, with the characters left shown as it is typed. */
@RunWith(RobolectricTestRunner.class)
public class AddCustomStatusScreenTest {

    @Test
    public void theStatusIsCutAtAHundredCharactersAndTheCountShowsWhatIsLeft() {
        // as the status list's "new status" opens it
        AddCustomStatusScreen screen = Robolectric.buildActivity(AddCustomStatusScreen.class).setup().get();
        EditText status = screen.findViewById(R.id.add_status_view);
        TextView left = screen.findViewById(R.id.count_text_view);
        assertEquals("100", left.getText().toString());

        status.setText("Back at 3");
        assertEquals("91", left.getText().toString());

        status.setText(new String(new char[120]).replace('\0', 'z'));
        assertEquals(100, status.getText().length());
        assertEquals("0", left.getText().toString());
    }
}
