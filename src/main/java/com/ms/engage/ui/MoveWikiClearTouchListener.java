/*
 * A touch listener on MoveWiki's team name field that clears the chosen team when the right-hand
 * drawable is tapped.
 */
package com.ms.engage.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ms.engage.R$string;

public final class MoveWikiClearTouchListener implements View.OnTouchListener {
    public final MoveWiki moveWiki;

    public MoveWikiClearTouchListener(MoveWiki moveWiki) {
        this.moveWiki = moveWiki;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Acting on ACTION_UP only, the clear runs once per touch, on release.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            float rawX = motionEvent.getRawX();
            MoveWiki moveWiki = this.moveWiki;
            // Hit test: rawX must reach the view's right edge minus the end drawable's width minus
            // 20 pixels of slop. For example, a right edge of 1000 and a width of 48 give a
            // threshold of 932. A hit empties the text and both selection lists, removes the
            // drawable and this listener, and consumes the event.
            if (rawX >= moveWiki.teamNameView.getRight() - moveWiki.teamNameView.getCompoundDrawables()[2].getBounds().width() - 20) {
                moveWiki.teamNameView.setText("");
                moveWiki.selectedProjectIds.clear();
                moveWiki.selectedProjects.clear();
                moveWiki.teamNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                moveWiki.teamNameView.setBackgroundColor(0);
                moveWiki.teamNameView.setHint(R$string.mangoprojects_display_name);
                moveWiki.teamNameView.setOnTouchListener(null);
                return true;
            }
            return false;
        }
        return false;
    }
}
