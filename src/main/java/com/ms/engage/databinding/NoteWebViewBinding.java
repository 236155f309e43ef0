/*
 * Binds the note web view layout: a SwipeRefreshLayout root holding a bottom view, two web views
 * of different types and a ProgressBar. The root also fills swipeRefreshLayout, so that field and
 * rootView are the same object. NoteDetailsBinding calls bind on its noteLayout view, so a missing
 * id here comes out while the details screen is being bound.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.NestedWebView;
import com.ms.engage.widget.NestedWebViewForNote;

public final class NoteWebViewBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;

    /**
     * Typed as a plain View, so any widget at bottomView is accepted.
     */
    @NonNull
    public final View bottomView;

    /**
     * Both web views are required. learnCourseWebView is a NestedWebView under learnCourseWebView,
     * and webView is a NestedWebViewForNote under webView; bind fails if either is absent.
     */
    @NonNull
    public final NestedWebView learnCourseWebView;

    @NonNull
    public final ProgressBar progressBarView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final NestedWebViewForNote webView;

    public NoteWebViewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View bottomView,
            @NonNull NestedWebView learnCourseWebView, @NonNull ProgressBar progressBarView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull NestedWebViewForNote webView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.learnCourseWebView = learnCourseWebView;
        this.progressBarView = progressBarView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.note_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = AppResources.id.learnCourseWebView;
            NestedWebView learnCourseWebView = ViewBindings.findChildViewById(rootView, id);
            if (learnCourseWebView == null) {
                break missingId;
            }

            id = AppResources.id.progressBar_view;
            ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it has no id check. It sits between
            // lookups and leaves id unchanged, which does no harm since no break follows it. A
            // root of another type throws ClassCastException here, after the first three children
            // were already found.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = AppResources.id.webView;
            NestedWebViewForNote webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new NoteWebViewBinding((SwipeRefreshLayout) rootView, bottomView,
                    learnCourseWebView, progressBarView, swipeRefreshLayout, webView);
        }
        // id names whichever of bottomView, learnCourseWebView, progressBar_view or webView was
        // missing first, in that lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
