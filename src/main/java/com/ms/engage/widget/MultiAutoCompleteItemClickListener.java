/*
 * Forwards list item clicks from an autocomplete dropdown to the wrapped
 * MACustomMultiAutoCompleteTextView, passing only the clicked position.
 */
package com.ms.engage.widget;

import android.view.View;
import android.widget.AdapterView;

public final class MultiAutoCompleteItemClickListener implements AdapterView.OnItemClickListener {
    public final com.ms.engage.widget.MACustomMultiAutoCompleteTextView autoCompleteView;

    public MultiAutoCompleteItemClickListener(com.ms.engage.widget.MACustomMultiAutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter view, row view and id are dropped; the text view resolves the item from the
        // position alone.
        autoCompleteView.handleItemClick(position);
    }
}
