/*
 * Binds a completed-task row whose root is a LinearLayout, with a single looked-up TextView for
 * the task name. inflate uses AppResources.layout.completed_task_item_basic and passes the new
 * root to bind, which throws a NullPointerException naming task_name_txt if that child is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CompletedTaskItemBasicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout feedsListItemId;

    @NonNull
    public final TextView taskNameTxt;

    public final LinearLayout rootView;

    public CompletedTaskItemBasicBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout feedsListItemId,
            @NonNull TextView taskNameTxt) {
        this.rootView = rootView;
        this.feedsListItemId = feedsListItemId;
        this.taskNameTxt = taskNameTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompletedTaskItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompletedTaskItemBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. The row is added by hand when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(AppResources.layout.completed_task_item_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompletedTaskItemBasicBinding bind(@NonNull View rootView) {
        // feedsListItemId is not looked up by ID: it is the root itself, so it and rootView end up
        // as the same LinearLayout instance. A root of another type throws ClassCastException
        // here, before any lookup.
        LinearLayout feedsListItemId = (LinearLayout) rootView;
        int id;
        missingId: {
            id = AppResources.ViewIds.task_name_txt;
            TextView taskNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (taskNameTxt != null) {
                return new CompletedTaskItemBasicBinding((LinearLayout) rootView, feedsListItemId,
                        taskNameTxt);
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
