package com.ms.engage.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The drop-down of the sign-in screen's domain field: the domains signed in to before, filtered
 * by what is typed.
 */
public class CustomArrayAdapter extends ArrayAdapter<String> {

    public CustomArrayAdapter(Context context, List<String> domains) {
        super(context, android.R.layout.simple_dropdown_item_1line, domains);
    }
}
