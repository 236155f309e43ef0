package com.ms.autozone;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Android's own TabHost, as on a phone: Robolectric's default shadow (ShadowTabHost) keeps the tab specs in a list of
 * its own, so addTab adds no indicator and setCurrentTab starts no content (a tab's screen never shows). With this
 * shadow, which implements nothing, and its TabSpec's, the framework's code runs.
 */
@Implements(TabHost.class)
public class ShadowTabHostAsOnPhone extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class ShadowTabSpecAsOnPhone {
    }
}
