/*
 * Binds a layout made of a single SimpleDraweeView, which serves as both rootView and profileImg.
 * bind does no child lookups, only a null check and a cast.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class NoteSharePplLayoutBinding implements ViewBinding {
    public final SimpleDraweeView rootView;

    /**
     * This is another name for rootView, not a separate child, so changes through either field
     * affect the same view.
     */
    @NonNull
    public final SimpleDraweeView profileImg;

    public NoteSharePplLayoutBinding(@NonNull SimpleDraweeView rootView,
            @NonNull SimpleDraweeView profileImg) {
        this.rootView = rootView;
        this.profileImg = profileImg;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteSharePplLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteSharePplLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.note_share_ppl_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteSharePplLayoutBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java. Without this check, bind would return a
        // binding whose two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException, not with the missing-view
        // message that lookup-based binds throw.
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) rootView;
        return new NoteSharePplLayoutBinding(simpleDraweeView, simpleDraweeView);
    }
}
