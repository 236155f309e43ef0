package com.ms.engage.widget.zoomdraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.ms.engage.widget.ZoomableDraweeView;

/** The photo of an image pager page that zooms (pinch, pan, double tap) like ZoomableDraweeView. */
public class PhotoDraweeView extends ZoomableDraweeView {

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
