/*
 * Routes the result of an activity launched from SetPasswordScreen back to that screen, with the
 * mode chosen at construction deciding what each result code does.
 */
package com.ms.engage.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int mode;
    public final SetPasswordScreen screen;
    public ActivityResultHandler(SetPasswordScreen screen,int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Mode 0: a cancel marks the screen as having performed an activity and closes it, and OK
        // shows the landing screen after profile setup. Any other mode sends both cancel and OK to
        // the landing page. Other result codes are ignored in every mode.
        switch (mode){
            case 0:
                ActivityResult result2 = (ActivityResult) result;
                if(result2.getResultCode()==Activity.RESULT_CANCELED) {
                    screen.isActivityPerformed=true;
                    screen.finish();
                }else if(result2.getResultCode() == Activity.RESULT_OK) {
                    screen.showLandingScreenAfterSetupProfile();
                }
                break;
            default:
                result2 = (ActivityResult) result;
                if (result2.getResultCode() == Activity.RESULT_CANCELED || result2.getResultCode() == Activity.RESULT_OK) {
                    screen.navigateToLandingPage();
                }
                break;
        }
    }
}
