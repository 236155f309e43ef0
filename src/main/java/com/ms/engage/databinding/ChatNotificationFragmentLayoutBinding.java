/*
 * Binds the chat notification fragment layout, with its header, mark-as-read controls, two
 * notification lists, a progress container and text labels, to typed fields. inflate builds the
 * tree from its layout resource and hands the root to bind, which finds nine required children by
 * id in a fixed order and stops at the first one missing. Both a ListView and a
 * SwipeMenuRecyclerView are looked up, so the layout has to contain both for bind to succeed. The
 * holder keeps only final references into that tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

/**
 * Gives the RelativeLayout root and the nine children as fields, all of them non-null after bind.
 */
public final class ChatNotificationFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView emptyLabel1;

    @NonNull
    public final CardView header;

    @NonNull
    public final LinearLayout markAsRead;

    @NonNull
    public final TextView markAsReadView;

    @NonNull
    public final ListView notificationsList;

    /**
     * notificationsList and this view are separate views; the holder carries both, and nothing
     * here decides which one is shown.
     */
    @NonNull
    public final SwipeMenuRecyclerView notificationsListExpandable;

    /**
     * Typed as a RelativeLayout, so it is a container rather than a ProgressBar widget.
     */
    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final TextView unreadText;

    @NonNull
    public final TextView viewAll;

    /**
     * Stores the views without checks; bind is the path that verifies each one was found in the
     * same tree.
     */
    public ChatNotificationFragmentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView emptyLabel1, @NonNull CardView header,
            @NonNull LinearLayout markAsRead, @NonNull TextView markAsReadView,
            @NonNull ListView notificationsList,
            @NonNull SwipeMenuRecyclerView notificationsListExpandable,
            @NonNull RelativeLayout progressBar, @NonNull TextView unreadText,
            @NonNull TextView viewAll) {
        this.rootView = rootView;
        this.emptyLabel1 = emptyLabel1;
        this.header = header;
        this.markAsRead = markAsRead;
        this.markAsReadView = markAsReadView;
        this.notificationsList = notificationsList;
        this.notificationsListExpandable = notificationsListExpandable;
        this.progressBar = progressBar;
        this.unreadText = unreadText;
        this.viewAll = viewAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatNotificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatNotificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout parameters; addView attaches
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.chat_notification_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatNotificationFragmentLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the exception can name the first view that was not
        // found.
        int id;
        // Every lookup has to succeed in the order shown, and the first null breaks out. For
        // example, with markAsRead_view absent, lookups stop there, and notificationsList and
        // everything after it are never searched.
        missingId: {
            id = AppResources.ViewIds.emptyLabel1;
            TextView emptyLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (emptyLabel1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.header;
            CardView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = AppResources.ViewIds.markAsRead;
            LinearLayout markAsRead = ViewBindings.findChildViewById(rootView, id);
            if (markAsRead == null) {
                break missingId;
            }

            // The resource id markAsRead_view differs in form from the field name markAsReadView;
            // the id is what has to match the layout.
            id = AppResources.ViewIds.markAsRead_view;
            TextView markAsReadView = ViewBindings.findChildViewById(rootView, id);
            if (markAsReadView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notificationsList;
            ListView notificationsList = ViewBindings.findChildViewById(rootView, id);
            if (notificationsList == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notificationsListExpandable;
            SwipeMenuRecyclerView notificationsListExpandable = ViewBindings.findChildViewById(rootView, id);
            if (notificationsListExpandable == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progressBar;
            RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.unreadText;
            TextView unreadText = ViewBindings.findChildViewById(rootView, id);
            if (unreadText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.viewAll;
            TextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even with
            // every child found.
            return new ChatNotificationFragmentLayoutBinding((RelativeLayout) rootView, emptyLabel1,
                    header, markAsRead, markAsReadView, notificationsList,
                    notificationsListExpandable, progressBar, unreadText, viewAll);
        }
        // Reached only by a break; getResourceName gives the id's package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
