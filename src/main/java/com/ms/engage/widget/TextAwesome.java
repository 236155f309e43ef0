package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.ms.engage.R;

/**
 * A text view that draws icon-font glyphs (the far_fa_* strings) in the Font Awesome regular
 * set; setFont switches to another set ("fab" brands, "fas" solid, "fal" light, "fat" thin,
 * "" the old web font).
 */
public class TextAwesome extends AppCompatTextView {

    public TextAwesome(Context context) {
        super(context);
        init();
    }

    public TextAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextAwesome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** Back to the regular icon set. */
    public void init() {
        setFont("far");
    }

    public void setFont(String fontSet) {
        int fontRes;
        switch (fontSet == null ? "" : fontSet) {
            case "fab":
                fontRes = R.font.fa_brands_400;
                break;
            case "fas":
                fontRes = R.font.fa_solid_900;
                break;
            case "fal":
                fontRes = R.font.fa_light_300;
                break;
            case "fat":
                fontRes = R.font.fa_thin_100;
                break;
            case "far":
                fontRes = R.font.fa_regular_400;
                break;
            default:
                fontRes = R.font.fontawesome_webfont;
                break;
        }
        Typeface typeface = ResourcesCompat.getFont(getContext(), fontRes);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
