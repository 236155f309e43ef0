package com.ms.engage.widget;

import android.view.View;

// UI helper: attaches or removes a press-effect touch listener on a view
public class PressEffectHelper {

    public static void attach(View view) {
        // Replaces any touch listener the view already has.
        view.setOnTouchListener(new ViewPressFadeListener(view));
    }

    public static void remove(View view) {
        // Clears whatever touch listener the view has, including one not set by attach.
        view.setOnTouchListener(null);
    }
}
