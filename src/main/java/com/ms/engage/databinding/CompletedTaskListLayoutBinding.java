/*
 * Binds the completed-task list screen: a ListView, a HeaderBar, a LinearLayout named
 * progressLarge, and an included search header. bind looks up the four children in a fixed order,
 * stops at the first one absent and throws a NullPointerException that names it. The search header
 * is not stored as a raw view: its found view is passed to SearchHeaderBinding.bind, so this
 * binding holds a nested binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;

public final class CompletedTaskListLayoutBinding implements ViewBinding {
    @NonNull
    public final ListView completedTaskListId;

    @NonNull
    public final HeaderBar headerbar;

    @NonNull
    public final LinearLayout progressLarge;

    /**
     * Nested binding for the included search header rather than a plain view. Its root is the view
     * found under search_header_layout_id.
     */
    @NonNull
    public final SearchHeaderBinding searchHeaderLayoutId;

    public final LinearLayout rootView;

    public CompletedTaskListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ListView completedTaskListId,
            @NonNull HeaderBar headerbar,
            @NonNull LinearLayout progressLarge,
            @NonNull SearchHeaderBinding searchHeaderLayoutId) {
        this.rootView = rootView;
        this.completedTaskListId = completedTaskListId;
        this.headerbar = headerbar;
        this.progressLarge = progressLarge;
        this.searchHeaderLayoutId = searchHeaderLayoutId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompletedTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompletedTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.completed_task_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompletedTaskListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the most recent lookup, so after a failed check the exception
        // below reports exactly that missing child. For example, with the list and header bar
        // present but progress_large absent, it names progress_large.
        missingId: {
            id = AppResources.ViewIds.completed_task_list_id;
            ListView completedTaskListId = ViewBindings.findChildViewById(rootView, id);
            if (completedTaskListId != null) {
                id = AppResources.ViewIds.headerbar;
                HeaderBar headerbar = ViewBindings.findChildViewById(rootView, id);
                if (headerbar != null) {
                    id = AppResources.ViewIds.progress_large;
                    LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
                    if (progressLarge != null) {
                        id = AppResources.ViewIds.search_header_layout_id;
                        // Looked up as a plain View. A non-null result here only shows that the
                        // header root exists; the header's inner views are resolved by
                        // SearchHeaderBinding.bind on the next line.
                        View searchHeaderLayoutId = ViewBindings.findChildViewById(rootView, id);
                        if (searchHeaderLayoutId != null) {
                            SearchHeaderBinding binding_searchHeaderLayoutId = SearchHeaderBinding.bind(searchHeaderLayoutId);
                            return new CompletedTaskListLayoutBinding((LinearLayout) rootView, completedTaskListId, headerbar, progressLarge, binding_searchHeaderLayoutId);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
