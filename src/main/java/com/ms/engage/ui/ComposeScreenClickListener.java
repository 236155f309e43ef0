/*
 * Dispatches clicks on the compose screen by the mode fixed at construction, so one class serves
 * several buttons, and every branch works on the MAComposeScreen passed in. Modes 0, 1 and 5 close
 * popups, and 1 then opens the learn-more screen. Mode 2 starts a hashtag-chooser activity, 3 and
 * 4 forward to the drawer and header handlers, and any other value dismisses a banner.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import com.ms.engage.ui.hashtag.ChooseHashTagsActivity;

public final class ComposeScreenClickListener implements View.OnClickListener {

    public final int mode;
    public final MAComposeScreen screen;

    public ComposeScreenClickListener(MAComposeScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        MAComposeScreen composeScreen = this.screen;
        switch (mode) {
            case 0:
                PopupWindow popupWindow = composeScreen.popupWindow;

                // The popup may not exist yet, so it is only dismissed when set.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 1:
                PopupWindow popupWindow1 = composeScreen.popupWindow;

                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
                composeScreen.showLearnMoreScreen();
                return;
            case 2:
                int i = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                // The chooser is launched from the screen's _instance reference with class
                // "NotificationSoundListFragment" and the conversation id, and isActivityPerformed
                // is set before startActivity.
                Intent intent = new Intent(composeScreen._instance.get(), ChooseHashTagsActivity.class);
                intent.putExtra("class", "NotificationSoundListFragment");
                intent.putExtra("convId", composeScreen.convId);
                composeScreen.isActivityPerformed = true;
                composeScreen.startActivity(intent);
                return;
            case 3:
                int i1 = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                composeScreen.toggleRightDrawer();
                return;
            case 4:
                int i2 = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                composeScreen.onHeaderActionClick();
                return;
            case 5:
                // Unlike modes 0 and 1, this dismisses optionsPopup without a null check, so the
                // popup must exist whenever a view with this mode can be clicked.
                composeScreen.optionsPopup.dismiss();
                return;
            default:
                // Dismissing the banner clears the flag and hides the clicked view. It also clears
                // the current conversation's messages if one is loaded, then sends mHandler a
                // message with what 2, arg1 -213 and arg2 0.
                composeScreen.isBannerShown = false;
                view.setVisibility(View.GONE);
                if (composeScreen.conv != null) {
                    composeScreen.conv.convers.clear();
                }

                Message message = composeScreen.mHandler.obtainMessage(2, -213, 0);
                composeScreen.mHandler.sendMessage(message);
                return;
        }
    }
}
