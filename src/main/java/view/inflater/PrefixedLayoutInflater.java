/*
 * A MAM layout inflater that resolves unqualified view tag names by trying the android.widget,
 * android.webkit and android.app packages in that order before deferring to the inherited lookup;
 * cloneInContext creates the same inflater type for the new context.
 */
package view.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.microsoft.intune.mam.client.view.MAMLayoutInflater;

public final class PrefixedLayoutInflater extends MAMLayoutInflater {
    public static final String[] classPrefixes = new String[]{"android.widget.", "android.webkit.", "android.app."};

    public PrefixedLayoutInflater(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new PrefixedLayoutInflater(newContext);
    }

    @Override
    public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        // A miss under one prefix moves on to the next: "WebView" fails as android.widget.WebView
        // and succeeds as android.webkit.WebView.
        for (String prefix : classPrefixes) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null)
                    return view;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return super.onCreateView(name, attrs);
    }
}
