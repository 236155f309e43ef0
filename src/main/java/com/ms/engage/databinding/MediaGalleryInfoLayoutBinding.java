/*
 * Wraps the media gallery info layout, a LinearLayout root with one required child, the key-value
 * LinearLayout. inflate produces the view and passes it to bind, which looks up that child by id
 * and throws a NullPointerException that names it if it is absent. The binding keeps only these
 * two references.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

/** Binding for media_gallery_info_layout. */
public final class MediaGalleryInfoLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Found by the keyvalue_layout id among the root's descendants; the root itself is never
     * matched.
     */
    @NonNull public final LinearLayout keyvalueLayout;

    public MediaGalleryInfoLayoutBinding(LinearLayout root, LinearLayout keyvalueLayout) {
        this.rootView = root;
        this.keyvalueLayout = keyvalueLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static MediaGalleryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaGalleryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent supplies only the layout parameters; attachToParent true with a null parent
        // fails on the next line.
        View root = inflater.inflate(AppResources.layout.media_gallery_info_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MediaGalleryInfoLayoutBinding bind(@NonNull View rootView) {
        int id = ViewIds.keyvalue_layout;
        LinearLayout keyvalueLayout = ViewBindings.findChildViewById(rootView, id);
        // fail always throws, so this return never gives back a value.
        if (keyvalueLayout == null) return fail(rootView, id);

        // Both the root and the child are LinearLayouts; the cast fails if the layout root is of
        // another type.
        return new MediaGalleryInfoLayoutBinding((LinearLayout) rootView, keyvalueLayout);
    }

    /**
     * The resource name is resolved from the id at the time of failure, so the message shows the
     * id's name, not its number.
     */
    private static MediaGalleryInfoLayoutBinding fail(View rootView, int missingId) {
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
