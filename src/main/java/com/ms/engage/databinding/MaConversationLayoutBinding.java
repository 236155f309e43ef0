/*
 * Gives typed, non-null references to the seven child views of the ma_conversation_layout layout,
 * whose root is a RelativeLayout. The inflate methods build the tree, optionally add it to a
 * parent, and pass the root to bind, which finds each child by id in a fixed order and hands them
 * with the root to the constructor. The first missing child makes bind throw NullPointerException
 * naming its id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomScrollView;
import com.ms.engage.widget.OCCustomMultiAutoCompleteTextView;

public final class MaConversationLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final Toolbar headerBar;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final OCCustomMultiAutoCompleteTextView toEditText;

    @NonNull
    public final CustomScrollView toLayout;

    @NonNull
    public final TextView toTextView;

    /**
     * Arguments follow the order bind passes them; emptyView and toTextView are both TextViews, so
     * swapping them still compiles but wires the wrong views.
     */
    public MaConversationLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull OCCustomMultiAutoCompleteTextView oCCustomMultiAutoCompleteTextView, @NonNull CustomScrollView customScrollView, @NonNull TextView textView2) {
        this.rootLayout = relativeLayout;
        this.emptyView = textView;
        this.headerBar = toolbar;
        this.listContainer = linearLayout;
        this.recycler = recyclerView;
        this.toEditText = oCCustomMultiAutoCompleteTextView;
        this.toLayout = customScrollView;
        this.toTextView = textView2;
    }

    @NonNull
    public static MaConversationLayoutBinding bind(@NonNull View view) {
        // i holds the id currently being looked up and is read by the final throw to name the
        // missing view.
        int i = AppResources.ViewIds.emptyView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = AppResources.ViewIds.headerBar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
                i = AppResources.ViewIds.list_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = AppResources.ViewIds.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = AppResources.ViewIds.to_edit_text;
                        // Casts to the custom widget class, so the element under to_edit_text must
                        // be that class or a subclass or binding fails with ClassCastException.
                        OCCustomMultiAutoCompleteTextView oCCustomMultiAutoCompleteTextView = (OCCustomMultiAutoCompleteTextView) ViewBindings.findChildViewById(view, i);
                        if (oCCustomMultiAutoCompleteTextView != null) {
                            i = AppResources.ViewIds.to_layout;
                            CustomScrollView customScrollView = (CustomScrollView) ViewBindings.findChildViewById(view, i);
                            if (customScrollView != null) {
                                i = AppResources.ViewIds.to_text_view;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    // The root is cast only after all seven children are found, so
                                    // a root of another type fails here with ClassCastException.
                                    return new MaConversationLayoutBinding((RelativeLayout) view, textView, toolbar, linearLayout, recyclerView, oCCustomMultiAutoCompleteTextView, customScrollView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if recycler is missing, i was last set to AppResources.ViewIds.recycler, the
        // remaining lookups are skipped, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MaConversationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MaConversationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so bind receives the layout's own root; when z is true the
        // view is then added by hand, and viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(AppResources.layout.ma_conversation_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public final RelativeLayout rootLayout;
}
