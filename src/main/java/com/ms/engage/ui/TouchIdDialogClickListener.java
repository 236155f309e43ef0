package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.ms.engage.utils.Utility;

/**
 * Mode 0 opens passcode setup, mode 1 opens system settings, any other mode turns off the touch ID
 * prompt flag.
 */
public final class TouchIdDialogClickListener implements View.OnClickListener{
    public final Dialog dialog;
    public final TouchIDFragment fragment;
    public final int mode;
    /** The passcode screen's touch ID offer (yes: mode 4, no: mode 3), when set instead of the fragment. */
    public final SetPasscodeScreen screen;

    public TouchIdDialogClickListener(TouchIDFragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
        this.screen = null;
    }

    /** Yes on the passcode screen's touch ID offer. */
    public TouchIdDialogClickListener(Dialog dialog, SetPasscodeScreen screen) {
        this(screen, dialog, 4);
    }

    public TouchIdDialogClickListener(SetPasscodeScreen screen, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = null;
        this.dialog = dialog;
        this.screen = screen;
    }

    public void onClick(View view) {
       if (screen != null) {
           // The passcode screen's own dialog buttons do the work: 2 turns touch ID on (or
           // reports it unavailable), 1 declines it; both give the screen its result.
           new PasscodeDialogClickListener(screen, dialog, mode == 4 ? 2 : 1).onClick(view);
           return;
       }
       switch (mode) {
           case 0: {
               TouchIDFragment fragment = this.fragment;
               Dialog dialog = this.dialog;

               Intent intent = new Intent(fragment.getParentActivity(), SetPasscodeScreen.class);
               fragment.getParentActivity().isActivityPerformed = true;
               intent.putExtra("extraInfo", 2);
               // setFlags replaces the flags, so only CLEAR_TOP from the next line stays set.
               intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               // Request code 200 must match the one the fragment checks in its result handling.
               fragment.startActivityForResult(intent, 200);
               dialog.dismiss();
               return;
           }
           case 1: {
               TouchIDFragment fragment = this.fragment;
               Dialog dialog = this.dialog;

               dialog.dismiss();
               fragment.activity.isActivityPerformed = true;
               // Request code 500 marks the return from system settings.
               fragment.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 500);
               return;
           }
           default: {
               Dialog dialog = this.dialog;

               Utility.setTouchIDShown(false, this.fragment.activity.getApplicationContext());
               dialog.dismiss();
               return;
           }
       }
    }

}
