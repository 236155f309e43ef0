package com.ms.engage.ui;

import android.view.View;

/** Click on a row of a list adapter: the clicked view and the row's position. */
public interface OnItemClick {
    void onItemClick(View view, int position);
}
