/*
 * Animates a strikethrough across a to-do item's text, one character per animation repeat. On
 * start it attaches a span over the first charIndex characters and greys the text; each repeat
 * widens that same span by one character. The text view must already hold Spannable text, or the
 * cast at start fails.
 */
package com.ms.engage.ui;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.animation.Animation;
import android.widget.TextView;

import com.ms.engage.AppResources;

public final class StrikethroughAnimationListener implements Animation.AnimationListener {
    public final ToDoListActivityOld activity;
    public Spannable spannable;
    public StrikethroughSpan strikeSpan;
    /**
     * Number of leading characters covered by the span; it starts at 0, so the first span is
     * empty.
     */
    public int charIndex = 0;
    public final TextView textView;

    public StrikethroughAnimationListener(ToDoListActivityOld toDoListActivityOld, TextView textView) {
        this.activity = toDoListActivityOld;
        this.textView = textView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Setting an already attached span again moves it rather than adding a second one; growth
        // stops once charIndex passes the text length, so a 4-character text is fully struck after
        // four repeats.
        int i = this.charIndex + 1;
        this.charIndex = i;
        Spannable spannable2 = this.spannable;
        if (spannable2 != null && i <= spannable2.length()) {
            this.spannable.setSpan(this.strikeSpan, 0, this.charIndex, 18);
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.strikeSpan = new StrikethroughSpan();
        TextView textView2 = this.textView;
        Spannable spannable2 = (Spannable) textView2.getText();
        this.spannable = spannable2;
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannable2.setSpan(this.strikeSpan, 0, this.charIndex, 18);
        textView2.setTextColor(this.activity.getResources().getColor(AppResources.color.grey_about));
    }
}
