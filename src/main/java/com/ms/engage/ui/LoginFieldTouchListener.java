/*
 * Handles touches on the login screen's domain field, choosing the behavior by mode. Mode 0 acts
 * on a press while the field shows a right-hand drawable. If the domain adapter has a filter, it
 * removes focus, hides the keyboard and opens the suggestion dropdown; otherwise the field handles
 * the event itself. Any other mode tells the LoginView about the touch and shows the clear icon
 * when the field has text. It clears the field when a touch lifts over that icon.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.ms.engage.AppResources;
import com.ms.engage.utils.Utility;

public final class LoginFieldTouchListener implements View.OnTouchListener {

    public final int mode;
    public final LoginView loginView;

    public LoginFieldTouchListener(LoginView view, int mode) {
        this.mode = mode;
        this.loginView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        LoginView loginView = this.loginView;
        switch (mode) {
            case 0:
                // index 2 is the right-hand compound drawable
                if (loginView.domainField.getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    CustomArrayAdapter adapter = loginView.domainAdapter;
                    if (adapter != null && adapter.getFilter() != null) {
                        // Focus is turned off so the touch opens only the list and does not bring
                        // the keyboard back.
                        loginView.domainField.setFocusableInTouchMode(false);
                        loginView.domainField.setFocusable(false);
                        Utility.hideKeyboard((Activity) loginView.activityRef.get());
                        loginView.domainField.showDropDown();
                    } else {
                        handled = loginView.domainField.onTouchEvent(event);
                    }
                }
                // Returns false after opening the dropdown, and also when no drawable is set or
                // the action is not a press.
                return handled;
            default:
                loginView.onDomainFieldTouched();
                if (!loginView.domainField.getText().toString().trim().isEmpty()) {
                    loginView.domainField.setCompoundDrawablesWithIntrinsicBounds(AppResources.drawable.domain_icon_bg, 0,
                            AppResources.drawable.cross_clear, 0);
                }
                // a touch on the clear icon at the right edge
                if (loginView.domainField.getCompoundDrawables()[2] != null && event.getX()
                        > loginView.domainField.getWidth() - loginView.domainField.getPaddingRight()
                        - loginView.domainField.getCompoundDrawables()[2].getIntrinsicWidth()) {
                    // With width 600, right padding 20 and icon width 40, touches at x above 540
                    // count as the icon; only the lift clears, so the press and moves still reach
                    // the field.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        loginView.clearDomainField();
                    } else {
                        handled = loginView.domainField.onTouchEvent(event);
                    }
                } else {
                    handled = loginView.domainField.onTouchEvent(event);
                }
                return handled;
        }
    }
}
