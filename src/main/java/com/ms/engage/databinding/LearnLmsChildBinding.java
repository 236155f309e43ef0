/*
 * Holds direct references to the views of the learn_lms_child layout, whose root is a CardView, so
 * callers can reach each child without searching the tree again. Both inflate overloads create the
 * layout and hand its root to bind. bind looks up all 27 child views by id in a fixed order and
 * passes them to the constructor. If any lookup comes back empty, bind stops at that view and
 * throws a NullPointerException naming its resource, so an instance only exists when every child
 * was found. getRoot returns the card itself.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from and is never re-pointed at another one.
 */
public final class LearnLmsChildBinding implements ViewBinding {
    /**
     * The card at the top of the layout. bind casts its argument to this type only after all 27
     * child lookups succeed, so a missing child is reported before a root of the wrong class.
     */
    public final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final TextView assignedOn;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView completedOn;

    @NonNull
    public final ProgressBar courseProgressbar;

    @NonNull
    public final TextView creditsLabel;

    @NonNull
    public final TextView dueDays;

    @NonNull
    public final TextView electiveLabel;

    @NonNull
    public final LinearLayout enrolledSessionLayout;

    @NonNull
    public final TextView estimatedTimeText;

    /**
     * Declared only as a plain View, so callers get just View methods such as visibility changes
     * unless they cast it themselves.
     */
    @NonNull
    public final View estimatedVertical;

    /**
     * A Fresco SimpleDraweeView rather than a plain ImageView, so the view's id must name that
     * widget class in the layout or the typed lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TextView learnLabel;

    @NonNull
    public final LinearLayout llEstimatedTime;

    @NonNull
    public final TextView mandatoryLabel;

    @NonNull
    public final TextView pastDue;

    @NonNull
    public final TextView placeHolder;

    @NonNull
    public final TextView resume;

    @NonNull
    public final LinearLayout resumeView;

    @NonNull
    public final RelativeLayout rlProgressBarResume;

    @NonNull
    public final TextView selfLearning;

    @NonNull
    public final TextView sessionDate;

    @NonNull
    public final TextView sessionLocation;

    @NonNull
    public final TextView sessionTitle;

    @NonNull
    public final TextView sessionType;

    @NonNull
    public final TextView sessionUrl;

    @NonNull
    public final LinearLayout statusLayout;

    /**
     * Stores the views exactly as given and performs no lookup or null check of its own; bind is
     * the path that makes sure every argument was actually found before this is called.
     */
    public LearnLmsChildBinding(@NonNull androidx.cardview.widget.CardView rootView,
            @NonNull TextView assignedOn, @NonNull TextView categoryName, @NonNull TextView completedOn,
            @NonNull ProgressBar courseProgressbar, @NonNull TextView creditsLabel, @NonNull TextView dueDays,
            @NonNull TextView electiveLabel, @NonNull LinearLayout enrolledSessionLayout,
            @NonNull TextView estimatedTimeText, @NonNull View estimatedVertical,
            @NonNull SimpleDraweeView image, @NonNull RelativeLayout imageLayout, @NonNull TextView learnLabel,
            @NonNull LinearLayout llEstimatedTime, @NonNull TextView mandatoryLabel, @NonNull TextView pastDue,
            @NonNull TextView placeHolder, @NonNull TextView resume, @NonNull LinearLayout resumeView,
            @NonNull RelativeLayout rlProgressBarResume, @NonNull TextView selfLearning,
            @NonNull TextView sessionDate, @NonNull TextView sessionLocation, @NonNull TextView sessionTitle,
            @NonNull TextView sessionType, @NonNull TextView sessionUrl, @NonNull LinearLayout statusLayout) {
        this.rootView = rootView;
        this.assignedOn = assignedOn;
        this.categoryName = categoryName;
        this.completedOn = completedOn;
        this.courseProgressbar = courseProgressbar;
        this.creditsLabel = creditsLabel;
        this.dueDays = dueDays;
        this.electiveLabel = electiveLabel;
        this.enrolledSessionLayout = enrolledSessionLayout;
        this.estimatedTimeText = estimatedTimeText;
        this.estimatedVertical = estimatedVertical;
        this.image = image;
        this.imageLayout = imageLayout;
        this.learnLabel = learnLabel;
        this.llEstimatedTime = llEstimatedTime;
        this.mandatoryLabel = mandatoryLabel;
        this.pastDue = pastDue;
        this.placeHolder = placeHolder;
        this.resume = resume;
        this.resumeView = resumeView;
        this.rlProgressBarResume = rlProgressBarResume;
        this.selfLearning = selfLearning;
        this.sessionDate = sessionDate;
        this.sessionLocation = sessionLocation;
        this.sessionTitle = sessionTitle;
        this.sessionType = sessionType;
        this.sessionUrl = sessionUrl;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attach. With no parent, LayoutInflater builds no
     * layout params for the card, so the layout_* attributes on its root element take effect only
     * once the card is added to a container.
     */
    @NonNull
    public static LearnLmsChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets LayoutInflater build the card's layout params from it even when not
     * attaching. attachToParent true requires a non-null parent, because parent is dereferenced to
     * add the view.
     */
    @NonNull
    public static LearnLmsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the card itself rather than parent;
        // when requested, attaching is then done by hand just below.
        View root = inflater.inflate(AppResources.layout.learn_lms_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the card has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view whose root is the card, for example a recycled one. Each
     * child is found with ViewBindings.findChildViewById, which searches the views beneath
     * rootView and returns null when the id is absent.
     */
    @NonNull
    public static LearnLmsChildBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        // Each step stores its id before searching, so at a break id holds exactly the failing
        // one. Example: if assignedOn is found but categoryName is not, control leaves at the
        // second check with id equal to categoryName's id, and none of the remaining 25 ids is
        // ever looked up.
        missingId: {
            id = AppResources.ViewIds.assignedOn;
            TextView assignedOn = ViewBindings.findChildViewById(rootView, id);
            if (assignedOn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.categoryName;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = AppResources.ViewIds.completedOn;
            TextView completedOn = ViewBindings.findChildViewById(rootView, id);
            if (completedOn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.courseProgressbar;
            ProgressBar courseProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (courseProgressbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.creditsLabel;
            TextView creditsLabel = ViewBindings.findChildViewById(rootView, id);
            if (creditsLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dueDays;
            TextView dueDays = ViewBindings.findChildViewById(rootView, id);
            if (dueDays == null) {
                break missingId;
            }

            id = AppResources.ViewIds.electiveLabel;
            TextView electiveLabel = ViewBindings.findChildViewById(rootView, id);
            if (electiveLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.enrolledSessionLayout;
            LinearLayout enrolledSessionLayout = ViewBindings.findChildViewById(rootView, id);
            if (enrolledSessionLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.estimatedTimeText;
            TextView estimatedTimeText = ViewBindings.findChildViewById(rootView, id);
            if (estimatedTimeText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.estimatedVertical;
            View estimatedVertical = ViewBindings.findChildViewById(rootView, id);
            if (estimatedVertical == null) {
                break missingId;
            }

            id = AppResources.ViewIds.image;
            SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = AppResources.ViewIds.imageLayout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.learnLabel;
            TextView learnLabel = ViewBindings.findChildViewById(rootView, id);
            if (learnLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.llEstimatedTime;
            LinearLayout llEstimatedTime = ViewBindings.findChildViewById(rootView, id);
            if (llEstimatedTime == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mandatoryLabel;
            TextView mandatoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (mandatoryLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pastDue;
            TextView pastDue = ViewBindings.findChildViewById(rootView, id);
            if (pastDue == null) {
                break missingId;
            }

            id = AppResources.ViewIds.placeHolder;
            TextView placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            id = AppResources.ViewIds.resume;
            TextView resume = ViewBindings.findChildViewById(rootView, id);
            if (resume == null) {
                break missingId;
            }

            // The field is resumeView but its resource id is resume_view. This id is distinct from
            // the id of the resume TextView looked up just above, so the two must not be swapped.
            id = AppResources.ViewIds.resume_view;
            LinearLayout resumeView = ViewBindings.findChildViewById(rootView, id);
            if (resumeView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.rlProgressBarResume;
            RelativeLayout rlProgressBarResume = ViewBindings.findChildViewById(rootView, id);
            if (rlProgressBarResume == null) {
                break missingId;
            }

            id = AppResources.ViewIds.selfLearning;
            TextView selfLearning = ViewBindings.findChildViewById(rootView, id);
            if (selfLearning == null) {
                break missingId;
            }

            id = AppResources.ViewIds.sessionDate;
            TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
            if (sessionDate == null) {
                break missingId;
            }

            id = AppResources.ViewIds.sessionLocation;
            TextView sessionLocation = ViewBindings.findChildViewById(rootView, id);
            if (sessionLocation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.sessionTitle;
            TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sessionTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.sessionType;
            TextView sessionType = ViewBindings.findChildViewById(rootView, id);
            if (sessionType == null) {
                break missingId;
            }

            id = AppResources.ViewIds.sessionUrl;
            TextView sessionUrl = ViewBindings.findChildViewById(rootView, id);
            if (sessionUrl == null) {
                break missingId;
            }

            id = AppResources.ViewIds.statusLayout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned non-null. The cast here raises
            // ClassCastException if the root is not a CardView.
            return new LearnLmsChildBinding((androidx.cardview.widget.CardView) rootView, assignedOn,
                    categoryName, completedOn, courseProgressbar, creditsLabel, dueDays, electiveLabel,
                    enrolledSessionLayout, estimatedTimeText, estimatedVertical, image, imageLayout,
                    learnLabel, llEstimatedTime, mandatoryLabel, pastDue, placeHolder, resume, resumeView,
                    rlProgressBarResume, selfLearning, sessionDate, sessionLocation, sessionTitle,
                    sessionType, sessionUrl, statusLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message identifies which layout entry was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null so that bind and both inflate overloads keep their
        // @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
