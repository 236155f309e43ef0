/*
 * Inflates the about layout through its generated binding inside a parent and checks that the
 * root, its attachment and two bound views match the inflated tree.
 */
package com.ms.engage.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutLayoutBindingTest {

    @Test
    public void inflatesTheAboutLayoutAndBindsItsViews() {
        // The theme wrapper lets the layout's theme attributes resolve under AppTheme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());

        // true attaches the root to the parent, which the second check relies on.
        AboutLayoutBinding binding = AboutLayoutBinding.inflate(inflater, parent, true);

        assertSame(binding.gestures, binding.getRoot());
        assertSame(parent, binding.getRoot().getParent());
        assertEquals(R.id.about_version, binding.aboutVersion.getId());
        assertSame(binding.headerbar, binding.getRoot().findViewById(R.id.headerbar));
    }
}
