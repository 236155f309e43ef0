package com.ms.engage.widget.maratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** The app's star rating bar; a rating change (by the user or from code) goes to OnRatingChangeListener. */
public class MaRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(MaRatingBar ratingBar, float rating);
    }

    public MaRatingBar(Context context) {
        super(context);
    }

    public MaRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        if (listener == null) {
            setOnRatingBarChangeListener(null);
        } else {
            setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChanged(this, rating));
        }
    }
}
