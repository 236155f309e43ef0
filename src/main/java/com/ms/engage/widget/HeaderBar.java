package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ms.engage.R;

/** The header of older screens: the headerbar layout (title, logo, loader, actions) as one view. */
public class HeaderBar extends RelativeLayout {

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // as MAToolBar puts it in a toolbar: the header fills the bar, so its title is centred in the bar's height
        addView(LayoutInflater.from(context).inflate(R.layout.headerbar, this, false),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the title alone, as MAToolBar starts a screen's header: no logos, sender picture, title glyph or loader. */
    public void setTitle(CharSequence title) {
        for (int id : new int[]{R.id.app_header_logo, R.id.activity_title_logo, R.id.sender_image, R.id.titleImage, R.id.header_loader}) {
            findViewById(id).setVisibility(View.GONE);
        }
        TextView titleView = findViewById(R.id.activity_title);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }
}
