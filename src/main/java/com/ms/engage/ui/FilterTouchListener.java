/*
 * Each touch is dispatched on the kind fixed at construction, and the target is cast to the
 * matching screen. Returning false leaves the event to the view's own handling; returning true
 * consumes it.
 */
package com.ms.engage.ui;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;

/**
 * Touch on a search/filter field. The search fields are made unfocusable when reset, so a touch
 * makes them editable again (cursor, focus, keyboard). Kind 1 is the quiz answer field, whose
 * right-hand clear icon removes the chosen colleague or team.
 */
public final class FilterTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public FilterTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1: {
                SingleAnswerQuestionFragment fragment = (SingleAnswerQuestionFragment) target;
                // Only the finger lift is checked, so down and move events pass through unchanged.
                if (event.getAction() != MotionEvent.ACTION_UP || fragment.edtAnswer == null) {
                    return false;
                }
                EditText field = fragment.edtAnswer;
                // Index 2 is the end drawable; the fallback reads the right drawable for fields
                // that were given absolute compound drawables.
                Drawable clear = field.getCompoundDrawablesRelative()[2];
                if (clear == null) {
                    clear = field.getCompoundDrawables()[2];
                }
                // The touch must land within the icon's width of the right padding edge: with
                // width 600, right padding 20 and a 48-wide icon, x must be 532 or more.
                if (clear == null || event.getX() < field.getWidth() - field.getPaddingRight() - clear.getBounds().width()) {
                    return false;
                }
                if (fragment.question != null && fragment.question.questionType == Constants.USER_LIST_TYPE) {
                    fragment.setUser(null);
                } else {
                    fragment.setTeam(null);
                }
                // Returning true stops the field's own touch handling for this lift.
                return true;
            }
            case 7:
                ((GifListActivity) target).updateFilterCursorVisibility(true);
                return false;
            case 8:
                ((MAColleagueListForShare) target).updateFilterCursorVisibility(true);
                return false;
            case 9:
                ((MAColleagueTeamShare) target).updateFilterCursorVisibility(true);
                return false;
            // Kind 14 and any unlisted kind take this path. Focus and keyboard wait for the lift;
            // earlier events only re-enable editing.
            case 14:
            default: {
                if (view instanceof EditText) {
                    EditText field = (EditText) view;
                    field.setCursorVisible(true);
                    field.setFocusable(true);
                    field.setFocusableInTouchMode(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        field.requestFocus();
                        KUtility.INSTANCE.showKeyboard(field);
                    }
                }
                return false;
            }
        }
    }
}
