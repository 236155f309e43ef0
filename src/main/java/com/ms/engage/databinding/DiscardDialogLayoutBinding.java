/*
 * Binds a dialog layout whose LinearLayout root holds a text view, two buttons and an image used
 * as a separator. inflate builds the view tree and passes it to bind. bind looks up the four
 * children by id in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DiscardDialogLayoutBinding implements ViewBinding {
    public final LinearLayout root;

    @NonNull
    public final Button cancelBtnId;

    @NonNull
    public final TextView deleteTxt;

    @NonNull
    public final Button discardBtnId;

    @NonNull
    public final ImageView seperatorLine1;

    /**
     * Parameter order differs from field order: the two buttons come first and the root fourth.
     * cancelBtnId and discardBtnId share a type, so swapping them still compiles, and callers must
     * keep this exact order.
     */
    public DiscardDialogLayoutBinding(Button cancelBtnId, Button discardBtnId, ImageView seperatorLine1,
                                      LinearLayout rootView, TextView deleteTxt) {
        this.root = rootView;
        this.cancelBtnId = cancelBtnId;
        this.deleteTxt = deleteTxt;
        this.discardBtnId = discardBtnId;
        this.seperatorLine1 = seperatorLine1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DiscardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // With attachToParent true the view is added by hand after inflation, so parent must then
        // be non-null.
        View root = inflater.inflate(AppResources.layout.discard_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscardDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the view that was missing.
        // For example, if only seperator_line1 is absent, the message carries that id's resource
        // name.
        missingId: {
            id = AppResources.ids.cancel_btn_id;
            Button cancelBtnId = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtnId == null) {
                break missingId;
            }

            id = AppResources.ids.delete_txt;
            TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
            if (deleteTxt == null) {
                break missingId;
            }

            id = AppResources.ids.discard_btn_id;
            Button discardBtnId = ViewBindings.findChildViewById(rootView, id);
            if (discardBtnId == null) {
                break missingId;
            }

            id = AppResources.ids.seperator_line1;
            ImageView seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
            if (seperatorLine1 == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view exception.
            return new DiscardDialogLayoutBinding(cancelBtnId, discardBtnId, seperatorLine1,
                    (LinearLayout) rootView, deleteTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
