/*
 * Gives typed access to the my_staff_learning_item layout, whose root is a RelativeLayout holding
 * 21 required child views. The inflate overloads create the layout and then delegate to bind,
 * which finds each child by id, checking them in alphabetical order of field name. The first child
 * that is missing stops the search and raises an exception naming its resource id. The children
 * come in like-typed groups: five RelativeLayouts, a run of TextViews, one plain View, one
 * LinearLayout and one SimpleDraweeView. None of them is an included layout, so unlike the list
 * bindings this class holds no nested binding objects.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class MyStaffLearningItemBinding implements ViewBinding {
    /**
     * The outer RelativeLayout of the item; bind casts the root to this type and getRoot returns
     * the same reference.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView asignedCoursesLabel;

    @NonNull
    public final RelativeLayout assignLayout;

    @NonNull
    public final RelativeLayout certificateLayout;

    @NonNull
    public final TextView certificatesEarnedLabel;

    @NonNull
    public final RelativeLayout completeLayout;

    @NonNull
    public final TextView completedCoursesLabel;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final TextView inProgressCoursesLabel;

    @NonNull
    public final RelativeLayout inprogressLayout;

    /**
     * A LinearLayout, unlike the other container fields, which are RelativeLayouts; code that
     * changes its children must use LinearLayout rules.
     */
    @NonNull
    public final LinearLayout myLearnHeaderLayout;

    @NonNull
    public final TextView name;

    /**
     * Declared as a TextView despite its name, and the lookup in bind is typed to match.
     */
    @NonNull
    public final TextView nolearnerLayout;

    @NonNull
    public final TextView overDueCoursesLabel;

    @NonNull
    public final RelativeLayout overdueLayout;

    /**
     * A SimpleDraweeView from the Fresco library, found under the resource id profile_img, which
     * differs from this field's name.
     */
    @NonNull
    public final SimpleDraweeView profileImg;

    @NonNull
    public final TextView trainingTime;

    @NonNull
    public final TextView tvAssignedCourses;

    @NonNull
    public final TextView tvCertificatesEarned;

    @NonNull
    public final TextView tvCompletedCourses;

    @NonNull
    public final TextView tvInProgressCourses;

    @NonNull
    public final TextView tvOverDueCourses;

    /**
     * Copies all 22 references into final fields without any checks; bind is the path that ensures
     * each one is non-null before calling this.
     */
    public MyStaffLearningItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView asignedCoursesLabel, @NonNull RelativeLayout assignLayout,
            @NonNull RelativeLayout certificateLayout, @NonNull TextView certificatesEarnedLabel,
            @NonNull RelativeLayout completeLayout, @NonNull TextView completedCoursesLabel,
            @NonNull View horizontalDivider, @NonNull TextView inProgressCoursesLabel,
            @NonNull RelativeLayout inprogressLayout, @NonNull LinearLayout myLearnHeaderLayout,
            @NonNull TextView name, @NonNull TextView nolearnerLayout,
            @NonNull TextView overDueCoursesLabel, @NonNull RelativeLayout overdueLayout,
            @NonNull SimpleDraweeView profileImg, @NonNull TextView trainingTime,
            @NonNull TextView tvAssignedCourses, @NonNull TextView tvCertificatesEarned,
            @NonNull TextView tvCompletedCourses, @NonNull TextView tvInProgressCourses,
            @NonNull TextView tvOverDueCourses) {
        this.rootView = rootView;
        this.asignedCoursesLabel = asignedCoursesLabel;
        this.assignLayout = assignLayout;
        this.certificateLayout = certificateLayout;
        this.certificatesEarnedLabel = certificatesEarnedLabel;
        this.completeLayout = completeLayout;
        this.completedCoursesLabel = completedCoursesLabel;
        this.horizontalDivider = horizontalDivider;
        this.inProgressCoursesLabel = inProgressCoursesLabel;
        this.inprogressLayout = inprogressLayout;
        this.myLearnHeaderLayout = myLearnHeaderLayout;
        this.name = name;
        this.nolearnerLayout = nolearnerLayout;
        this.overDueCoursesLabel = overDueCoursesLabel;
        this.overdueLayout = overdueLayout;
        this.profileImg = profileImg;
        this.trainingTime = trainingTime;
        this.tvAssignedCourses = tvAssignedCourses;
        this.tvCertificatesEarned = tvCertificatesEarned;
        this.tvCompletedCourses = tvCompletedCourses;
        this.tvInProgressCourses = tvInProgressCourses;
        this.tvOverDueCourses = tvOverDueCourses;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyStaffLearningItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and false, so the view comes back
        // detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyStaffLearningItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing false makes the inflater use the parent's layout params yet
        // return the item root itself; when attachToRoot is true the inflater would return the
        // parent instead, and bind would then search the wrong view.
        View root = inflater.inflate(AppResources.layout.my_staff_learning_item, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation and before binding; a true flag with a null
            // parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyStaffLearningItemBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its id.
        int id;
        // The labelled block is exited by break at the first null lookup, leaving id set to that
        // child's id; only when all 21 lookups pass does control reach the return inside the
        // block.
        missingId: {
            // Lookups run in alphabetical order of field name, which decides which child is
            // reported when several are missing, so adding a child means inserting its lookup at
            // the right place to keep that order.
            id = AppResources.ViewIds.asignedCoursesLabel;
            TextView asignedCoursesLabel = ViewBindings.findChildViewById(rootView, id);
            if (asignedCoursesLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.assignLayout;
            RelativeLayout assignLayout = ViewBindings.findChildViewById(rootView, id);
            if (assignLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.certificateLayout;
            RelativeLayout certificateLayout = ViewBindings.findChildViewById(rootView, id);
            if (certificateLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.certificatesEarnedLabel;
            TextView certificatesEarnedLabel = ViewBindings.findChildViewById(rootView, id);
            if (certificatesEarnedLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.completeLayout;
            RelativeLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
            if (completeLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.completedCoursesLabel;
            TextView completedCoursesLabel = ViewBindings.findChildViewById(rootView, id);
            if (completedCoursesLabel == null) {
                break missingId;
            }

            // Looked up as a generic View, so any view type with this id satisfies the check.
            id = AppResources.ViewIds.horizontalDivider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.inProgressCoursesLabel;
            TextView inProgressCoursesLabel = ViewBindings.findChildViewById(rootView, id);
            if (inProgressCoursesLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.inprogressLayout;
            RelativeLayout inprogressLayout = ViewBindings.findChildViewById(rootView, id);
            if (inprogressLayout == null) {
                break missingId;
            }

            // The only LinearLayout lookup; the variable's type must match the field and
            // constructor parameter.
            id = AppResources.ViewIds.myLearnHeaderLayout;
            LinearLayout myLearnHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (myLearnHeaderLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = AppResources.ViewIds.nolearnerLayout;
            TextView nolearnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (nolearnerLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.overDueCoursesLabel;
            TextView overDueCoursesLabel = ViewBindings.findChildViewById(rootView, id);
            if (overDueCoursesLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.overdueLayout;
            RelativeLayout overdueLayout = ViewBindings.findChildViewById(rootView, id);
            if (overdueLayout == null) {
                break missingId;
            }

            // Uses the id profile_img rather than a name matching the field.
            id = AppResources.ViewIds.profile_img;
            SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trainingTime;
            TextView trainingTime = ViewBindings.findChildViewById(rootView, id);
            if (trainingTime == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvAssignedCourses;
            TextView tvAssignedCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvAssignedCourses == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvCertificatesEarned;
            TextView tvCertificatesEarned = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificatesEarned == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvCompletedCourses;
            TextView tvCompletedCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletedCourses == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvInProgressCourses;
            TextView tvInProgressCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvInProgressCourses == null) {
                break missingId;
            }

            // This is the last of the 21 checks, so passing it means every required child has been
            // found.
            id = AppResources.ViewIds.tvOverDueCourses;
            TextView tvOverDueCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvOverDueCourses == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; since most are
            // TextViews, swapping two of them would still compile but would bind the wrong view to
            // each field.
            return new MyStaffLearningItemBinding((RelativeLayout) rootView, asignedCoursesLabel,
                    assignLayout, certificateLayout, certificatesEarnedLabel, completeLayout,
                    completedCoursesLabel, horizontalDivider, inProgressCoursesLabel,
                    inprogressLayout, myLearnHeaderLayout, name, nolearnerLayout, overDueCoursesLabel,
                    overdueLayout, profileImg, trainingTime, tvAssignedCourses,
                    tvCertificatesEarned, tvCompletedCourses, tvInProgressCourses, tvOverDueCourses);
        }
        // Turns the failing id into its package:type/entry resource name; for example, if name and
        // trainingTime are both missing, the message names name, because it comes earlier in the
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
