// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/** An AppCompatMultiAutoCompleteTextView whose input connection is made by onMAMCreateInputConnection. */
public class MAMAppCompatMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    public MAMAppCompatMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public MAMAppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MAMAppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return onMAMCreateInputConnection(outAttrs);
    }

    public InputConnection onMAMCreateInputConnection(EditorInfo outAttrs) {
        return super.onCreateInputConnection(outAttrs);
    }
}
