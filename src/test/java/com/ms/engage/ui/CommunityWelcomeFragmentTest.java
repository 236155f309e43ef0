package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community welcome pages: a page the system makes again keeps its place. */
@RunWith(RobolectricTestRunner.class)
public class CommunityWelcomeFragmentTest {

    /** The third page, made again as the fragment manager restores it (no-argument constructor and its arguments), is still the third. */
    @Test
    public void aRestoredPageKeepsItsPosition() {
        CommunityWelcomeFragment third = CommunityWelcomeFragment.Companion.newInstance(2);
        Fragment restored = Fragment.instantiate(ApplicationProvider.getApplicationContext(),
                CommunityWelcomeFragment.class.getName(), third.getArguments());
        assertEquals(2, ((CommunityWelcomeFragment) restored).getPosition());
    }
}
