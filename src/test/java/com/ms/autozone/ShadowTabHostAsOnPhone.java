package com.ms.autozone;

import android.app.Activity;
import android.widget.TabHost;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Android's own TabHost, as on a phone: Robolectric's default shadow (ShadowTabHost) keeps the tab specs in a list of
 * its own, so addTab adds no indicator and setCurrentTab starts no content (a tab's screen never shows). With this
 * shadow, which implements nothing, and its TabSpec's, the framework's code runs; and a tab's screen has the page
 * that holds it as its parent (Robolectric's ShadowActivity answers getParent() from a field only setParent fills), to
 * which its finish goes, as Activity.finish hands a child's to mParent.finishFromChild (Robolectric's marks the child only).
 */
@Implements(TabHost.class)
public class ShadowTabHostAsOnPhone extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class ShadowTabSpecAsOnPhone {
    }

    @Implements(Activity.class)
    public static class ShadowActivityAsOnPhone extends ShadowActivity {
        @Implementation
        @Override
        protected Activity getParent() {
            return ReflectionHelpers.getField(realActivity, "mParent");
        }

        @Implementation
        @Override
        protected void finish() {
            if (getParent() != null) {
                getParent().finishFromChild(realActivity);
            } else {
                super.finish();
            }
        }
    }
}
