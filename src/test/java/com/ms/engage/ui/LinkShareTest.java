package com.ms.engage.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tapped mail link of a post: shown on its own, Go writes a mail to the address. */
@RunWith(RobolectricTestRunner.class)
public class LinkShareTest {

    @Test
    public void goWritesAMailToTheShownAddress() {
        // As a post's link opens it (ClickableLinkSpan: a mailto link without its scheme).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LinkShare.class)
                .putExtra("link", "rota@acme.test");
        LinkShare screen = Robolectric.buildActivity(LinkShare.class, intent).setup().get();
        assertEquals("rota@acme.test", ((TextView) screen.findViewById(R.id.link_txt)).getText().toString());

        screen.findViewById(R.id.go_btn).performClick();

        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"rota@acme.test"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
