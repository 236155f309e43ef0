/*
 * Wraps an inflated dialog layout whose top view is a CardView and holds typed references to
 * eighteen child views, so callers can fill the dialog without repeated lookups. Both inflate
 * overloads end in bind, which resolves each child by resource id in a fixed order. bind builds
 * the instance only when every child is found. After that the instance never changes, since all
 * fields are final and set once in the constructor. If any child is absent, binding stops with a
 * NullPointerException that names the first absent id in that order.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CourseSessionInfoDialogLayoutBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot. bind casts the supplied root to
     * CardView only when it builds the instance, so a layout whose top element is another type
     * fails with ClassCastException at that point.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView headerName;

    @NonNull
    public final TextView sessionBy;

    /**
     * The divider fields are typed as plain View, so bind applies no cast to them. Any view class
     * carrying the matching id is accepted; only its presence is checked.
     */
    @NonNull
    public final View sessionByDivider;

    @NonNull
    public final TextView sessionByLabel;

    @NonNull
    public final TextView sessionDate;

    @NonNull
    public final View sessionDateDivider;

    @NonNull
    public final TextView sessionDateLabel;

    @NonNull
    public final TextView sessionDetailLabel;

    @NonNull
    public final TextView sessionDetails;

    @NonNull
    public final TextView sessionLocation;

    @NonNull
    public final View sessionLocationDivider;

    @NonNull
    public final TextView sessionLocationLabel;

    @NonNull
    public final TextView sessionURL;

    @NonNull
    public final View sessionURLDivider;

    @NonNull
    public final TextView sessionURLLabel;

    @NonNull
    public final TextView sessionWhere;

    @NonNull
    public final View sessionWhereDivider;

    @NonNull
    public final TextView sessionWhereLabel;

    /**
     * Stores each supplied view as given. When called from bind, every argument has already passed
     * a null check; a direct caller must provide non-null views itself.
     */
    public CourseSessionInfoDialogLayoutBinding(@NonNull CardView rootView, @NonNull TextView headerName,
            @NonNull TextView sessionBy, @NonNull View sessionByDivider, @NonNull TextView sessionByLabel,
            @NonNull TextView sessionDate, @NonNull View sessionDateDivider, @NonNull TextView sessionDateLabel,
            @NonNull TextView sessionDetailLabel, @NonNull TextView sessionDetails,
            @NonNull TextView sessionLocation, @NonNull View sessionLocationDivider,
            @NonNull TextView sessionLocationLabel, @NonNull TextView sessionURL, @NonNull View sessionURLDivider,
            @NonNull TextView sessionURLLabel, @NonNull TextView sessionWhere, @NonNull View sessionWhereDivider,
            @NonNull TextView sessionWhereLabel) {
        this.rootView = rootView;
        this.headerName = headerName;
        this.sessionBy = sessionBy;
        this.sessionByDivider = sessionByDivider;
        this.sessionByLabel = sessionByLabel;
        this.sessionDate = sessionDate;
        this.sessionDateDivider = sessionDateDivider;
        this.sessionDateLabel = sessionDateLabel;
        this.sessionDetailLabel = sessionDetailLabel;
        this.sessionDetails = sessionDetails;
        this.sessionLocation = sessionLocation;
        this.sessionLocationDivider = sessionLocationDivider;
        this.sessionLocationLabel = sessionLocationLabel;
        this.sessionURL = sessionURL;
        this.sessionURLDivider = sessionURLDivider;
        this.sessionURLLabel = sessionURLLabel;
        this.sessionWhere = sessionWhere;
        this.sessionWhereDivider = sessionWhereDivider;
        this.sessionWhereLabel = sessionWhereLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseSessionInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseSessionInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it;
        // attachment is always deferred here. The addView call below then requires parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(AppResources.layout.course_session_info_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs after any attachment. If a child is missing, the root may already sit
        // inside the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static CourseSessionInfoDialogLayoutBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and updated before every lookup, so after a
        // break it still holds the id of the view that was not found.
        int id;
        // Each break missingId skips the return and jumps to the error path. Checks run in field
        // order, so only the first missing view is reported. For example, if sessionBy and
        // sessionURL were both absent, id would equal AppResources.id.sessionBy at the break, and
        // the message would name sessionBy.
        missingId: {
            id = AppResources.id.headerName;
            // findChildViewById searches the views beneath rootView. If the id belongs to a view
            // that is not a TextView, this cast throws ClassCastException instead of taking the
            // missing-view path.
            TextView headerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerName == null) {
                break missingId;
            }

            id = AppResources.id.sessionBy;
            TextView sessionBy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionBy == null) {
                break missingId;
            }

            id = AppResources.id.sessionByDivider;
            // There is no cast here, so only absence, not the view's type, can make this check
            // fail.
            View sessionByDivider = ViewBindings.findChildViewById(rootView, id);
            if (sessionByDivider == null) {
                break missingId;
            }

            id = AppResources.id.sessionByLabel;
            TextView sessionByLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionByLabel == null) {
                break missingId;
            }

            id = AppResources.id.sessionDate;
            TextView sessionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionDate == null) {
                break missingId;
            }

            id = AppResources.id.sessionDateDivider;
            View sessionDateDivider = ViewBindings.findChildViewById(rootView, id);
            if (sessionDateDivider == null) {
                break missingId;
            }

            id = AppResources.id.sessionDateLabel;
            TextView sessionDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionDateLabel == null) {
                break missingId;
            }

            id = AppResources.id.sessionDetailLabel;
            TextView sessionDetailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionDetailLabel == null) {
                break missingId;
            }

            id = AppResources.id.sessionDetails;
            TextView sessionDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionDetails == null) {
                break missingId;
            }

            id = AppResources.id.sessionLocation;
            TextView sessionLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionLocation == null) {
                break missingId;
            }

            id = AppResources.id.sessionLocationDivider;
            View sessionLocationDivider = ViewBindings.findChildViewById(rootView, id);
            if (sessionLocationDivider == null) {
                break missingId;
            }

            id = AppResources.id.sessionLocationLabel;
            TextView sessionLocationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionLocationLabel == null) {
                break missingId;
            }

            id = AppResources.id.sessionURL;
            TextView sessionURL = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionURL == null) {
                break missingId;
            }

            id = AppResources.id.sessionURLDivider;
            View sessionURLDivider = ViewBindings.findChildViewById(rootView, id);
            if (sessionURLDivider == null) {
                break missingId;
            }

            id = AppResources.id.sessionURLLabel;
            TextView sessionURLLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionURLLabel == null) {
                break missingId;
            }

            id = AppResources.id.sessionWhere;
            TextView sessionWhere = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionWhere == null) {
                break missingId;
            }

            id = AppResources.id.sessionWhereDivider;
            View sessionWhereDivider = ViewBindings.findChildViewById(rootView, id);
            if (sessionWhereDivider == null) {
                break missingId;
            }

            id = AppResources.id.sessionWhereLabel;
            TextView sessionWhereLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionWhereLabel == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The CardView cast on the root
            // happens only here, so a wrongly typed root surfaces after every child has already
            // been found.
            return new CourseSessionInfoDialogLayoutBinding((CardView) rootView, headerName, sessionBy,
                    sessionByDivider, sessionByLabel, sessionDate, sessionDateDivider, sessionDateLabel,
                    sessionDetailLabel, sessionDetails, sessionLocation, sessionLocationDivider, sessionLocationLabel,
                    sessionURL, sessionURLDivider, sessionURLLabel, sessionWhere, sessionWhereDivider,
                    sessionWhereLabel);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form, so the
        // message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that a mismatch between the layout and this binding
        // fails at bind time, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
