/*
 * Binds the poll outer layout, exposing seventeen typed child views, among them a pie chart, a
 * recycler view, a radio group and a button. Unlike an item binding, inflate adds the layout's
 * views directly into the caller's parent and then binds that parent, so the binding's root is the
 * parent itself rather than a view the inflater created. bind looks up each child by ID in a fixed
 * order and throws on the first one it cannot find, naming that ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.piechart.PieChart;

public final class PollOuterBinding implements ViewBinding {
    /**
     * Typed as a plain View rather than a layout class because, after inflate, it is whatever
     * ViewGroup the caller passed in.
     */
    public final View rootView;

    @NonNull
    public final LinearLayout barChartLayout;

    @NonNull
    public final PieChart chart1;

    @NonNull
    public final RecyclerView optionsRecycler;

    @NonNull
    public final TextView pollActionBtn;

    @NonNull
    public final RelativeLayout pollLabelFetchOlder;

    @NonNull
    public final LinearLayout pollLayout;

    @NonNull
    public final ImageView pollResultDivider;

    @NonNull
    public final TextView pollYourVote;

    @NonNull
    public final View responseDiv;

    @NonNull
    public final EllipsizeTextView revoteView;

    @NonNull
    public final Button voteBtn;

    @NonNull
    public final LinearLayout voteLayout;

    @NonNull
    public final LinearLayout voteMultiChoiceLayout;

    @NonNull
    public final RadioGroup voteRadioGrpLayout;

    @NonNull
    public final EllipsizeTextView yourResponse;

    @NonNull
    public final RelativeLayout yourResponseLayout;

    @NonNull
    public final LinearLayout yourVoteLayout;

    /**
     * Parameters are positional and bind passes them in exactly this order; several share a type
     * (five LinearLayouts, two TextViews, two EllipsizeTextViews, two RelativeLayouts), so
     * reordering them would still compile but silently put views into the wrong fields.
     */
    public PollOuterBinding(@NonNull View rootView, @NonNull LinearLayout barChartLayout,
            @NonNull PieChart chart1, @NonNull RecyclerView optionsRecycler,
            @NonNull TextView pollActionBtn, @NonNull RelativeLayout pollLabelFetchOlder,
            @NonNull LinearLayout pollLayout, @NonNull ImageView pollResultDivider,
            @NonNull TextView pollYourVote, @NonNull View responseDiv,
            @NonNull EllipsizeTextView revoteView, @NonNull Button voteBtn,
            @NonNull LinearLayout voteLayout, @NonNull LinearLayout voteMultiChoiceLayout,
            @NonNull RadioGroup voteRadioGrpLayout, @NonNull EllipsizeTextView yourResponse,
            @NonNull RelativeLayout yourResponseLayout, @NonNull LinearLayout yourVoteLayout) {
        this.rootView = rootView;
        this.barChartLayout = barChartLayout;
        this.chart1 = chart1;
        this.optionsRecycler = optionsRecycler;
        this.pollActionBtn = pollActionBtn;
        this.pollLabelFetchOlder = pollLabelFetchOlder;
        this.pollLayout = pollLayout;
        this.pollResultDivider = pollResultDivider;
        this.pollYourVote = pollYourVote;
        this.responseDiv = responseDiv;
        this.revoteView = revoteView;
        this.voteBtn = voteBtn;
        this.voteLayout = voteLayout;
        this.voteMultiChoiceLayout = voteMultiChoiceLayout;
        this.voteRadioGrpLayout = voteRadioGrpLayout;
        this.yourResponse = yourResponse;
        this.yourResponseLayout = yourResponseLayout;
        this.yourVoteLayout = yourVoteLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PollOuterBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this check makes a null parent
        // fail at once with the message "parent" rather than later inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent; its
        // return value is not needed because parent is bound directly next.
        inflater.inflate(R.layout.poll_outer, parent);
        // Binding the parent means the lookups search the parent's subtree, which now holds the
        // newly inflated views together with whatever the parent already contained.
        return bind(parent);
    }

    @NonNull
    public static PollOuterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the absent view; e.g. if voteBtn
        // is missing, the ten lookups before it have passed and the error names R.id.voteBtn.
        missingId: {
            id = R.id.barChartLayout;
            LinearLayout barChartLayout = ViewBindings.findChildViewById(rootView, id);
            if (barChartLayout == null) {
                break missingId;
            }

            id = R.id.chart1;
            PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.optionsRecycler;
            RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecycler == null) {
                break missingId;
            }

            // findChildViewById is generic, so assigning its result to a TextView adds a runtime
            // cast; the layout must give poll_action_btn a TextView or subclass type, or this line
            // throws ClassCastException.
            id = R.id.poll_action_btn;
            TextView pollActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (pollActionBtn == null) {
                break missingId;
            }

            id = R.id.poll_label_fetch_Older;
            RelativeLayout pollLabelFetchOlder = ViewBindings.findChildViewById(rootView, id);
            if (pollLabelFetchOlder == null) {
                break missingId;
            }

            id = R.id.poll_layout;
            LinearLayout pollLayout = ViewBindings.findChildViewById(rootView, id);
            if (pollLayout == null) {
                break missingId;
            }

            id = R.id.pollResultDivider;
            ImageView pollResultDivider = ViewBindings.findChildViewById(rootView, id);
            if (pollResultDivider == null) {
                break missingId;
            }

            id = R.id.poll_your_vote;
            TextView pollYourVote = ViewBindings.findChildViewById(rootView, id);
            if (pollYourVote == null) {
                break missingId;
            }

            id = R.id.responseDiv;
            View responseDiv = ViewBindings.findChildViewById(rootView, id);
            if (responseDiv == null) {
                break missingId;
            }

            id = R.id.revote_view;
            EllipsizeTextView revoteView = ViewBindings.findChildViewById(rootView, id);
            if (revoteView == null) {
                break missingId;
            }

            id = R.id.voteBtn;
            Button voteBtn = ViewBindings.findChildViewById(rootView, id);
            if (voteBtn == null) {
                break missingId;
            }

            id = R.id.voteLayout;
            LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
            if (voteLayout == null) {
                break missingId;
            }

            id = R.id.voteMultiChoiceLayout;
            LinearLayout voteMultiChoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voteMultiChoiceLayout == null) {
                break missingId;
            }

            id = R.id.voteRadioGrpLayout;
            RadioGroup voteRadioGrpLayout = ViewBindings.findChildViewById(rootView, id);
            if (voteRadioGrpLayout == null) {
                break missingId;
            }

            id = R.id.yourResponse;
            EllipsizeTextView yourResponse = ViewBindings.findChildViewById(rootView, id);
            if (yourResponse == null) {
                break missingId;
            }

            id = R.id.yourResponseLayout;
            RelativeLayout yourResponseLayout = ViewBindings.findChildViewById(rootView, id);
            if (yourResponseLayout == null) {
                break missingId;
            }

            id = R.id.your_vote_layout;
            LinearLayout yourVoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (yourVoteLayout == null) {
                break missingId;
            }

            // rootView goes in uncast, so any View can serve as the root here, unlike the item
            // bindings, which cast their root to a layout type.
            return new PollOuterBinding(rootView, barChartLayout, chart1, optionsRecycler,
                    pollActionBtn, pollLabelFetchOlder, pollLayout, pollResultDivider, pollYourVote,
                    responseDiv, revoteView, voteBtn, voteLayout, voteMultiChoiceLayout,
                    voteRadioGrpLayout, yourResponse, yourResponseLayout, yourVoteLayout);
        }
        // getResourceName turns the numeric ID back into its resource name so the message can name
        // the view; it throws Resources.NotFoundException itself if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
