package com.ms.engage.widget.menudrawer;

/** A drawable of one colour (transparent when none is given), used as window and popup backgrounds. */
public class ColorDrawable extends android.graphics.drawable.ColorDrawable {

    public ColorDrawable() {
        super();
    }

    public ColorDrawable(int color) {
        super(color);
    }
}
