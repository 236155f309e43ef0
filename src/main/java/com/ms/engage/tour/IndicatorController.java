package com.ms.engage.tour;

import android.content.Context;
import android.view.View;

/** The page dots under a tour: one per slide, the current one highlighted. */
public interface IndicatorController {

    /** Makes the indicator's view; called before initialize. */
    View newInstance(Context context);

    void initialize(int count);

    void selectPosition(int position);

    void setSelectedIndicatorColor(int color);

    void setUnselectedIndicatorColor(int color);
}
