/*
 * Gives typed, final references to the views of the layout
 * AppResources.layout.activity_advance_task_add_edit, so callers do not need their own id lookups.
 * The inflate overloads create the view tree and pass it to bind. bind looks up each required
 * child by id in a fixed order, stops at the first id it cannot find, and throws a
 * NullPointerException that names that id. Only when every lookup succeeds does bind call the
 * constructor, which copies each reference into a public final field and keeps the top-level view
 * as root. No field is reassigned afterwards, so one instance describes one inflated tree, and
 * inflating again needs a new binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.ui.FlowLayout;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;

/**
 * Implements ViewBinding by exposing the top-level view through getRoot, while every other child
 * is reached through the public fields. Those fields are declared after the methods, but all of
 * them are assigned in the constructor because Java requires final fields to be definitely
 * assigned there.
 */
public final class ActivityAdvanceTaskAddEditBinding implements ViewBinding {
    /**
     * Holds the same object bind received as its view argument, cast to RelativeLayout. The cast
     * is the last step before construction, so a layout whose top-level element is some other
     * class fails with ClassCastException only after every child id has already been found.
     */
    public final RelativeLayout root;

    public ActivityAdvanceTaskAddEditBinding(RelativeLayout root, LinearLayout addAnItemLayout, TextView addItemIcon, RelativeLayout addItemView, LinearLayout advancedDependentLayout, RelativeLayout advancedLayout, TextView advancedLayoutIcon, FlowLayout approverFlowLayout, TextView approverHeading, TextView approverPlaceholder, LinearLayout approversLayout, RelativeLayout approversView, ARE_ToolbarDefault areToolbar, LinearLayout attachmentLayout, TrackerAttachmentLayoutBinding attachmentView, CardView bestCaseEstimate, TextView bestCaseEstimateHeading, LinearLayout bestCaseEstimateLayout, TextInputEditText bestCaseText, TextInputLayout bestCaseTextInputLayout, LinearLayout checklistContainer, TextView completionProofInfoIcon, CardView completionProofLayout, SwitchCompat completionProofToggle, TextView dateFormatHeading, TextView dateFormatInfoIcon, RelativeLayout dateFormatLayout, Spinner dateFormatSpinner, TextView derivedDateErrorText, LinearLayout derivedDueDate, RelativeLayout derivedDueDateCalculationLayout, TextInputLayout derivedDueDateInput, TextInputEditText derivedDueDateInputEditText, ProgressBar derivedDueDateProgressBar, Spinner derivedDueDateSpinner, TextView derivedDueDateSpinnerArrowIcon, TextView derivedDueDateText, TextView derivedDueDateValue, ConstraintLayout derivedStartDate, TextInputLayout derivedStartDateInput, TextInputEditText derivedStartDateInputEditText, RelativeLayout derivedStartDateNoOfDaysLayout, ProgressBar derivedStartDateProgressBar, Spinner derivedStartDateSpinner, TextView derivedStartDateSpinnerArrowIcon, TextView derivedStartDateText, RelativeLayout derivedStartDateTypeLayout, TextView derivedStartDateValue, TextView descriptionHeading, LinearLayout descriptionLayout, RelativeLayout dueDate, TextView dueDateHeading, LinearLayout dueDateLayout, TextView dueDatePlusText, TextView dueDateText, RelativeLayout editorLayout, TextView errorTextForRichTextEditor, Toolbar headerBar, RelativeLayout mileStoneView, FlowLayout milestoneFlowLayout, TextView milestoneHeading, LinearLayout milestoneLayout, TextView milestonePlaceholder, TextView minMaxValue, TextView overdueInfoIcon, CardView overdueLayout, SwitchCompat overdueToggle, TextView priorityArrowIcon, ProgressBar progressBar, FlowLayout responsibleFlowLayout, TextView responsibleHeading, LinearLayout responsibleLayout, TextView responsiblePlaceholder, RelativeLayout responsibleView, MentionMultiAutoCompleteTextView richEditor, LinearLayout scrollViewRootLayout, RelativeLayout selectTeam, TextView selectTeamOrUserHeading, LinearLayout selectTeamOrUserLayout, RelativeLayout selectUser, LinearLayout settingsDependentLayout, RelativeLayout settingsLayout, TextView settingsLayoutIcon, Spinner spinnerBestCase, Spinner spinnerWorstCase, TextView stageHeading, LinearLayout stageLayout, Spinner stageSpinner, RelativeLayout startDate, TextView startDateHeading, LinearLayout startDateLayout, TextView startDatePlusText, TextView startDateText, MaterialButton submitTaskBtn, RelativeLayout taskFor, TextView taskForArrowIcon, TextView taskForHeading, LinearLayout taskForLayout, Spinner taskForSpinner, RelativeLayout taskPriority, TextView taskPriorityHeading, LinearLayout taskPriorityLayout, Spinner taskPrioritySpinner, NestedScrollView taskScrollview, TextInputEditText taskTitle, RelativeLayout taskType, TextView taskTypeHeading, LinearLayout taskTypeLayout, Spinner taskTypeSpinner, Spinner taskVisibilitySpinner, TextView teamOrUserFieldErrorText, FlowLayout teamSelectionFlowLayout, TextView teamSelectionPlaceholder, TextView titleHeading, LinearLayout titleLayout, TextInputLayout titleTextInputLayout, TextView typeArrowIcon, FlowLayout userSelectionFlowLayout, TextView userSelectionPlaceholder, TextView visibilityHeading, LinearLayout visibilityLayout, TextView whenToStartTaskHeading, Spinner whenToStartTaskSpinner, CardView worstCaseEstimate, TextView worstCaseEstimateHeading, LinearLayout worstCaseEstimateLayout, TextInputEditText worstCaseText, TextInputLayout worstCaseTextInputLayout) {
        this.root = root;
        this.addAnItemLayout = addAnItemLayout;
        this.addItemIcon = addItemIcon;
        this.addItemView = addItemView;
        this.advancedDependentLayout = advancedDependentLayout;
        this.advancedLayout = advancedLayout;
        this.advancedLayoutIcon = advancedLayoutIcon;
        this.approverFlowLayout = approverFlowLayout;
        this.approverHeading = approverHeading;
        this.approverPlaceholder = approverPlaceholder;
        this.approversLayout = approversLayout;
        this.approversView = approversView;
        this.areToolbar = areToolbar;
        this.attachmentLayout = attachmentLayout;
        // Unlike the other fields, attachmentView holds a nested TrackerAttachmentLayoutBinding
        // rather than a View. bind builds it from the child found under
        // AppResources.ViewIds.attachmentView, so the views inside that child are reached through
        // attachmentView's own fields, not through this class.
        this.attachmentView = attachmentView;
        this.bestCaseEstimate = bestCaseEstimate;
        this.bestCaseEstimateHeading = bestCaseEstimateHeading;
        this.bestCaseEstimateLayout = bestCaseEstimateLayout;
        this.bestCaseText = bestCaseText;
        this.bestCaseTextInputLayout = bestCaseTextInputLayout;
        this.checklistContainer = checklistContainer;
        this.completionProofInfoIcon = completionProofInfoIcon;
        this.completionProofLayout = completionProofLayout;
        this.completionProofToggle = completionProofToggle;
        this.dateFormatHeading = dateFormatHeading;
        this.dateFormatInfoIcon = dateFormatInfoIcon;
        this.dateFormatLayout = dateFormatLayout;
        this.dateFormatSpinner = dateFormatSpinner;
        this.derivedDateErrorText = derivedDateErrorText;
        this.derivedDueDate = derivedDueDate;
        this.derivedDueDateCalculationLayout = derivedDueDateCalculationLayout;
        this.derivedDueDateInput = derivedDueDateInput;
        this.derivedDueDateInputEditText = derivedDueDateInputEditText;
        this.derivedDueDateProgressBar = derivedDueDateProgressBar;
        this.derivedDueDateSpinner = derivedDueDateSpinner;
        this.derivedDueDateSpinnerArrowIcon = derivedDueDateSpinnerArrowIcon;
        this.derivedDueDateText = derivedDueDateText;
        this.derivedDueDateValue = derivedDueDateValue;
        // derivedStartDate is typed ConstraintLayout, while the matching derivedDueDate is a
        // LinearLayout. Each type here must match the layout's element class, because bind assigns
        // the found view to a variable of this type. A mismatch throws ClassCastException instead
        // of the missing-view error.
        this.derivedStartDate = derivedStartDate;
        this.derivedStartDateInput = derivedStartDateInput;
        this.derivedStartDateInputEditText = derivedStartDateInputEditText;
        this.derivedStartDateNoOfDaysLayout = derivedStartDateNoOfDaysLayout;
        this.derivedStartDateProgressBar = derivedStartDateProgressBar;
        this.derivedStartDateSpinner = derivedStartDateSpinner;
        this.derivedStartDateSpinnerArrowIcon = derivedStartDateSpinnerArrowIcon;
        this.derivedStartDateText = derivedStartDateText;
        this.derivedStartDateTypeLayout = derivedStartDateTypeLayout;
        this.derivedStartDateValue = derivedStartDateValue;
        this.descriptionHeading = descriptionHeading;
        this.descriptionLayout = descriptionLayout;
        this.dueDate = dueDate;
        this.dueDateHeading = dueDateHeading;
        this.dueDateLayout = dueDateLayout;
        this.dueDatePlusText = dueDatePlusText;
        this.dueDateText = dueDateText;
        this.editorLayout = editorLayout;
        this.errorTextForRichTextEditor = errorTextForRichTextEditor;
        this.headerBar = headerBar;
        this.mileStoneView = mileStoneView;
        this.milestoneFlowLayout = milestoneFlowLayout;
        this.milestoneHeading = milestoneHeading;
        this.milestoneLayout = milestoneLayout;
        this.milestonePlaceholder = milestonePlaceholder;
        this.minMaxValue = minMaxValue;
        this.overdueInfoIcon = overdueInfoIcon;
        this.overdueLayout = overdueLayout;
        this.overdueToggle = overdueToggle;
        this.priorityArrowIcon = priorityArrowIcon;
        // Also typed ProgressBar, like derivedDueDateProgressBar and derivedStartDateProgressBar.
        // Because the constructor takes all three as the same type, only their positions in the
        // argument list keep them apart.
        this.progressBar = progressBar;
        this.responsibleFlowLayout = responsibleFlowLayout;
        this.responsibleHeading = responsibleHeading;
        this.responsibleLayout = responsibleLayout;
        this.responsiblePlaceholder = responsiblePlaceholder;
        this.responsibleView = responsibleView;
        this.richEditor = richEditor;
        this.scrollViewRootLayout = scrollViewRootLayout;
        this.selectTeam = selectTeam;
        this.selectTeamOrUserHeading = selectTeamOrUserHeading;
        this.selectTeamOrUserLayout = selectTeamOrUserLayout;
        this.selectUser = selectUser;
        this.settingsDependentLayout = settingsDependentLayout;
        this.settingsLayout = settingsLayout;
        this.settingsLayoutIcon = settingsLayoutIcon;
        this.spinnerBestCase = spinnerBestCase;
        this.spinnerWorstCase = spinnerWorstCase;
        this.stageHeading = stageHeading;
        this.stageLayout = stageLayout;
        this.stageSpinner = stageSpinner;
        this.startDate = startDate;
        this.startDateHeading = startDateHeading;
        this.startDateLayout = startDateLayout;
        this.startDatePlusText = startDatePlusText;
        this.startDateText = startDateText;
        this.submitTaskBtn = submitTaskBtn;
        this.taskFor = taskFor;
        this.taskForArrowIcon = taskForArrowIcon;
        this.taskForHeading = taskForHeading;
        this.taskForLayout = taskForLayout;
        this.taskForSpinner = taskForSpinner;
        this.taskPriority = taskPriority;
        this.taskPriorityHeading = taskPriorityHeading;
        this.taskPriorityLayout = taskPriorityLayout;
        this.taskPrioritySpinner = taskPrioritySpinner;
        this.taskScrollview = taskScrollview;
        this.taskTitle = taskTitle;
        this.taskType = taskType;
        this.taskTypeHeading = taskTypeHeading;
        this.taskTypeLayout = taskTypeLayout;
        this.taskTypeSpinner = taskTypeSpinner;
        this.taskVisibilitySpinner = taskVisibilitySpinner;
        this.teamOrUserFieldErrorText = teamOrUserFieldErrorText;
        this.teamSelectionFlowLayout = teamSelectionFlowLayout;
        this.teamSelectionPlaceholder = teamSelectionPlaceholder;
        this.titleHeading = titleHeading;
        this.titleLayout = titleLayout;
        this.titleTextInputLayout = titleTextInputLayout;
        this.typeArrowIcon = typeArrowIcon;
        this.userSelectionFlowLayout = userSelectionFlowLayout;
        this.userSelectionPlaceholder = userSelectionPlaceholder;
        this.visibilityHeading = visibilityHeading;
        this.visibilityLayout = visibilityLayout;
        this.whenToStartTaskHeading = whenToStartTaskHeading;
        this.whenToStartTaskSpinner = whenToStartTaskSpinner;
        this.worstCaseEstimate = worstCaseEstimate;
        this.worstCaseEstimateHeading = worstCaseEstimateHeading;
        this.worstCaseEstimateLayout = worstCaseEstimateLayout;
        this.worstCaseText = worstCaseText;
        // worstCaseTextInputLayout is the last parameter and matches bind's final lookup. Adding a
        // view to this binding means adding a parameter, an assignment, a field, a lookup in bind
        // and an argument in the constructor call, each at a matching position.
        this.worstCaseTextInputLayout = worstCaseTextInputLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAdvanceTaskAddEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAdvanceTaskAddEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. If it were true, LayoutInflater.inflate would return
        // the parent instead of the new root, and bind would then search the parent. Attaching is
        // therefore done by hand below, so that the inflated root itself reaches bind.
        View inflate = layoutInflater.inflate(AppResources.layout.activity_advance_task_add_edit, viewGroup, false);
        // When z is true, the new root is appended as the last child of viewGroup before bind
        // runs. If bind then throws for a missing view, the root remains attached to viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Both inflate overloads end here, so the missing-view checks in bind apply to every
        // inflation. The binding returned is the same whether or not the root was attached.
        return bind(inflate);
    }

    @NonNull
    public final LinearLayout addAnItemLayout;

    @NonNull
    public final TextView addItemIcon;

    @NonNull
    public final RelativeLayout addItemView;

    @NonNull
    public final LinearLayout advancedDependentLayout;

    @NonNull
    public final RelativeLayout advancedLayout;

    @NonNull
    public final TextView advancedLayoutIcon;

    @NonNull
    public final FlowLayout approverFlowLayout;

    @NonNull
    public final TextView approverHeading;

    @NonNull
    public final TextView approverPlaceholder;

    @NonNull
    public final LinearLayout approversLayout;

    @NonNull
    public final RelativeLayout approversView;

    /**
     * Typed with the imported ARE_ToolbarDefault. bind assigns the child found under areToolbar to
     * a variable of that type, so the layout must declare that class or a subclass under this id.
     */
    @NonNull
    public final ARE_ToolbarDefault areToolbar;

    /**
     * Works on any view tree that is already inflated and never inflates one itself. The null
     * checks nest in source order. The innermost branch returns, and a failed check at any depth
     * falls out of every enclosing block to the throw that follows them. findChildViewById
     * searches the children of view and their descendants, so the required views may sit at any
     * depth.
     */
    @NonNull
    public static ActivityAdvanceTaskAddEditBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int i = AppResources.ViewIds.addAnItemLayout;
        // i always holds the id of the lookup in progress, because it is reassigned just before
        // each lookup. When a lookup returns null, i is therefore exactly the id to report. For
        // example, if the first four lookups succeed and advancedLayout is absent, i equals
        // AppResources.ViewIds.advancedLayout and control drops straight to the throw.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = AppResources.ViewIds.addItemIcon;
            // Locals are numbered per type in lookup order, so textView here is addItemIcon and
            // textView45 near the end is worstCaseEstimateHeading. The constructor call pairs them
            // with fields purely by position, not by name.
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
            i = AppResources.ViewIds.addItemView;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
            i = AppResources.ViewIds.advancedDependentLayout;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
            i = AppResources.ViewIds.advancedLayout;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
            i = AppResources.ViewIds.advancedLayoutIcon;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
            i = AppResources.ViewIds.approverFlowLayout;
            FlowLayout flowLayout = ViewBindings.findChildViewById(view, i);
            if (flowLayout != null) {
            i = AppResources.ViewIds.approverHeading;
            TextView textView3 = ViewBindings.findChildViewById(view, i);
            if (textView3 != null) {
            i = AppResources.ViewIds.approverPlaceholder;
            TextView textView4 = ViewBindings.findChildViewById(view, i);
            if (textView4 != null) {
            i = AppResources.ViewIds.approversLayout;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i);
            if (linearLayout3 != null) {
            i = AppResources.ViewIds.approversView;
            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout3 != null) {
            i = AppResources.ViewIds.areToolbar;
            ARE_ToolbarDefault areToolbarDefault = ViewBindings.findChildViewById(view, i);
            if (areToolbarDefault != null) {
            i = AppResources.ViewIds.attachmentLayout;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, i);
            if (linearLayout4 != null) {
            i = AppResources.ViewIds.attachmentView;
            // Fetched as a plain View because this class stores a binding built from it, not the
            // view itself. Only the view's presence is checked here. Whatever lies inside it is
            // left to TrackerAttachmentLayoutBinding.bind.
            View view2 = ViewBindings.findChildViewById(view, i);
            if (view2 != null) {
            // Runs partway through the lookups, before bestCaseEstimate is looked up. An exception
            // raised by the nested bind is not caught here, so it leaves this method directly, and
            // the missing-view message built from i is not produced for it.
            TrackerAttachmentLayoutBinding attachmentBinding = TrackerAttachmentLayoutBinding.bind(view2);
            i = AppResources.ViewIds.bestCaseEstimate;
            CardView cardView = ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
            i = AppResources.ViewIds.bestCaseEstimateHeading;
            TextView textView5 = ViewBindings.findChildViewById(view, i);
            if (textView5 != null) {
            i = AppResources.ViewIds.bestCaseEstimateLayout;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, i);
            if (linearLayout5 != null) {
            i = AppResources.ViewIds.bestCaseText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, i);
            if (textInputEditText != null) {
            i = AppResources.ViewIds.bestCaseTextInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, i);
            if (textInputLayout != null) {
            i = AppResources.ViewIds.checklistContainer;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, i);
            if (linearLayout6 != null) {
            i = AppResources.ViewIds.completionProofInfoIcon;
            TextView textView6 = ViewBindings.findChildViewById(view, i);
            if (textView6 != null) {
            i = AppResources.ViewIds.completionProofLayout;
            CardView cardView2 = ViewBindings.findChildViewById(view, i);
            if (cardView2 != null) {
            i = AppResources.ViewIds.completionProofToggle;
            SwitchCompat switchCompat = ViewBindings.findChildViewById(view, i);
            if (switchCompat != null) {
            i = AppResources.ViewIds.dateFormatHeading;
            TextView textView7 = ViewBindings.findChildViewById(view, i);
            if (textView7 != null) {
            i = AppResources.ViewIds.dateFormatInfoIcon;
            TextView textView8 = ViewBindings.findChildViewById(view, i);
            if (textView8 != null) {
            i = AppResources.ViewIds.dateFormatLayout;
            RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout4 != null) {
            i = AppResources.ViewIds.dateFormatSpinner;
            Spinner spinner = ViewBindings.findChildViewById(view, i);
            if (spinner != null) {
            i = AppResources.ViewIds.derivedDateErrorText;
            TextView textView9 = ViewBindings.findChildViewById(view, i);
            if (textView9 != null) {
            i = AppResources.ViewIds.derivedDueDate;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, i);
            if (linearLayout7 != null) {
            i = AppResources.ViewIds.derivedDueDateCalculationLayout;
            RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout5 != null) {
            i = AppResources.ViewIds.derivedDueDateInput;
            TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(view, i);
            if (textInputLayout2 != null) {
            i = AppResources.ViewIds.derivedDueDateInputEditText;
            TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(view, i);
            if (textInputEditText2 != null) {
            i = AppResources.ViewIds.derivedDueDateProgressBar;
            // This local is named progressBar, but it holds the view found under
            // derivedDueDateProgressBar and is passed to the constructor's
            // derivedDueDateProgressBar parameter, not to the field called progressBar.
            ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
            i = AppResources.ViewIds.derivedDueDateSpinner;
            Spinner spinner2 = ViewBindings.findChildViewById(view, i);
            if (spinner2 != null) {
            i = AppResources.ViewIds.derivedDueDateSpinnerArrowIcon;
            TextView textView10 = ViewBindings.findChildViewById(view, i);
            if (textView10 != null) {
            i = AppResources.ViewIds.derivedDueDateText;
            TextView textView11 = ViewBindings.findChildViewById(view, i);
            if (textView11 != null) {
            i = AppResources.ViewIds.derivedDueDateValue;
            TextView textView12 = ViewBindings.findChildViewById(view, i);
            if (textView12 != null) {
            i = AppResources.ViewIds.derivedStartDate;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
            i = AppResources.ViewIds.derivedStartDateInput;
            TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(view, i);
            if (textInputLayout3 != null) {
            i = AppResources.ViewIds.derivedStartDateInputEditText;
            TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(view, i);
            if (textInputEditText3 != null) {
            i = AppResources.ViewIds.derivedStartDateNoOfDaysLayout;
            RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout6 != null) {
            i = AppResources.ViewIds.derivedStartDateProgressBar;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(view, i);
            if (progressBar2 != null) {
            i = AppResources.ViewIds.derivedStartDateSpinner;
            Spinner spinner3 = ViewBindings.findChildViewById(view, i);
            if (spinner3 != null) {
            i = AppResources.ViewIds.derivedStartDateSpinnerArrowIcon;
            TextView textView13 = ViewBindings.findChildViewById(view, i);
            if (textView13 != null) {
            i = AppResources.ViewIds.derivedStartDateText;
            TextView textView14 = ViewBindings.findChildViewById(view, i);
            if (textView14 != null) {
            i = AppResources.ViewIds.derivedStartDateTypeLayout;
            RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout7 != null) {
            i = AppResources.ViewIds.derivedStartDateValue;
            TextView textView15 = ViewBindings.findChildViewById(view, i);
            if (textView15 != null) {
            i = AppResources.ViewIds.descriptionHeading;
            TextView textView16 = ViewBindings.findChildViewById(view, i);
            if (textView16 != null) {
            i = AppResources.ViewIds.descriptionLayout;
            LinearLayout linearLayout8 = ViewBindings.findChildViewById(view, i);
            if (linearLayout8 != null) {
            i = AppResources.ViewIds.dueDate;
            RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout8 != null) {
            i = AppResources.ViewIds.dueDateHeading;
            TextView textView17 = ViewBindings.findChildViewById(view, i);
            if (textView17 != null) {
            i = AppResources.ViewIds.dueDateLayout;
            LinearLayout linearLayout9 = ViewBindings.findChildViewById(view, i);
            if (linearLayout9 != null) {
            i = AppResources.ViewIds.dueDatePlusText;
            TextView textView18 = ViewBindings.findChildViewById(view, i);
            if (textView18 != null) {
            i = AppResources.ViewIds.dueDateText;
            TextView textView19 = ViewBindings.findChildViewById(view, i);
            if (textView19 != null) {
            i = AppResources.ViewIds.editorLayout;
            RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout9 != null) {
            i = AppResources.ViewIds.errorTextForRichTextEditor;
            TextView textView20 = ViewBindings.findChildViewById(view, i);
            if (textView20 != null) {
            i = AppResources.ViewIds.headerBar;
            // The lookup type is androidx.appcompat.widget.Toolbar, which is imported instead of
            // android.widget.Toolbar. The element under headerBar must be the AppCompat class or a
            // subclass, or the assignment fails with ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
            i = AppResources.ViewIds.mileStoneView;
            RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout10 != null) {
            i = AppResources.ViewIds.milestoneFlowLayout;
            FlowLayout flowLayout2 = ViewBindings.findChildViewById(view, i);
            if (flowLayout2 != null) {
            i = AppResources.ViewIds.milestoneHeading;
            TextView textView21 = ViewBindings.findChildViewById(view, i);
            if (textView21 != null) {
            i = AppResources.ViewIds.milestoneLayout;
            LinearLayout linearLayout10 = ViewBindings.findChildViewById(view, i);
            if (linearLayout10 != null) {
            i = AppResources.ViewIds.milestonePlaceholder;
            TextView textView22 = ViewBindings.findChildViewById(view, i);
            if (textView22 != null) {
            i = AppResources.ViewIds.minMaxValue;
            TextView textView23 = ViewBindings.findChildViewById(view, i);
            if (textView23 != null) {
            i = AppResources.ViewIds.overdueInfoIcon;
            TextView textView24 = ViewBindings.findChildViewById(view, i);
            if (textView24 != null) {
            i = AppResources.ViewIds.overdueLayout;
            CardView cardView3 = ViewBindings.findChildViewById(view, i);
            if (cardView3 != null) {
            i = AppResources.ViewIds.overdueToggle;
            SwitchCompat switchCompat2 = ViewBindings.findChildViewById(view, i);
            if (switchCompat2 != null) {
            i = AppResources.ViewIds.priorityArrowIcon;
            TextView textView25 = ViewBindings.findChildViewById(view, i);
            if (textView25 != null) {
            i = AppResources.ViewIds.progressBar;
            // progressBar3 is the view found under AppResources.ViewIds.progressBar, and it is the
            // one passed to the field progressBar. The earlier local named progressBar belongs to
            // derivedDueDateProgressBar, so matching locals to fields by name alone picks the
            // wrong view.
            ProgressBar progressBar3 = ViewBindings.findChildViewById(view, i);
            if (progressBar3 != null) {
            i = AppResources.ViewIds.responsibleFlowLayout;
            FlowLayout flowLayout3 = ViewBindings.findChildViewById(view, i);
            if (flowLayout3 != null) {
            i = AppResources.ViewIds.responsibleHeading;
            TextView textView26 = ViewBindings.findChildViewById(view, i);
            if (textView26 != null) {
            i = AppResources.ViewIds.responsibleLayout;
            LinearLayout linearLayout11 = ViewBindings.findChildViewById(view, i);
            if (linearLayout11 != null) {
            i = AppResources.ViewIds.responsiblePlaceholder;
            TextView textView27 = ViewBindings.findChildViewById(view, i);
            if (textView27 != null) {
            i = AppResources.ViewIds.responsibleView;
            RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout11 != null) {
            i = AppResources.ViewIds.richEditor;
            // MentionMultiAutoCompleteTextView comes from com.ms.engage.widget. This lookup only
            // requires that the view under richEditor be an instance of that class or a subclass.
            MentionMultiAutoCompleteTextView mentionMultiAutoCompleteTextView = ViewBindings.findChildViewById(view, i);
            if (mentionMultiAutoCompleteTextView != null) {
            i = AppResources.ViewIds.scrollViewRootLayout;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(view, i);
            if (linearLayout12 != null) {
            i = AppResources.ViewIds.selectTeam;
            RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout12 != null) {
            i = AppResources.ViewIds.selectTeamOrUserHeading;
            TextView textView28 = ViewBindings.findChildViewById(view, i);
            if (textView28 != null) {
            i = AppResources.ViewIds.selectTeamOrUserLayout;
            LinearLayout linearLayout13 = ViewBindings.findChildViewById(view, i);
            if (linearLayout13 != null) {
            i = AppResources.ViewIds.selectUser;
            RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout13 != null) {
            i = AppResources.ViewIds.settingsDependentLayout;
            LinearLayout linearLayout14 = ViewBindings.findChildViewById(view, i);
            if (linearLayout14 != null) {
            i = AppResources.ViewIds.settingsLayout;
            RelativeLayout relativeLayout14 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout14 != null) {
            i = AppResources.ViewIds.settingsLayoutIcon;
            TextView textView29 = ViewBindings.findChildViewById(view, i);
            if (textView29 != null) {
            i = AppResources.ViewIds.spinnerBestCase;
            Spinner spinner4 = ViewBindings.findChildViewById(view, i);
            if (spinner4 != null) {
            i = AppResources.ViewIds.spinnerWorstCase;
            Spinner spinner5 = ViewBindings.findChildViewById(view, i);
            if (spinner5 != null) {
            i = AppResources.ViewIds.stageHeading;
            TextView textView30 = ViewBindings.findChildViewById(view, i);
            if (textView30 != null) {
            i = AppResources.ViewIds.stageLayout;
            LinearLayout linearLayout15 = ViewBindings.findChildViewById(view, i);
            if (linearLayout15 != null) {
            i = AppResources.ViewIds.stageSpinner;
            Spinner spinner6 = ViewBindings.findChildViewById(view, i);
            if (spinner6 != null) {
            i = AppResources.ViewIds.startDate;
            RelativeLayout relativeLayout15 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout15 != null) {
            i = AppResources.ViewIds.startDateHeading;
            TextView textView31 = ViewBindings.findChildViewById(view, i);
            if (textView31 != null) {
            i = AppResources.ViewIds.startDateLayout;
            LinearLayout linearLayout16 = ViewBindings.findChildViewById(view, i);
            if (linearLayout16 != null) {
            i = AppResources.ViewIds.startDatePlusText;
            TextView textView32 = ViewBindings.findChildViewById(view, i);
            if (textView32 != null) {
            i = AppResources.ViewIds.startDateText;
            TextView textView33 = ViewBindings.findChildViewById(view, i);
            if (textView33 != null) {
            i = AppResources.ViewIds.submitTaskBtn;
            MaterialButton materialButton = ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
            i = AppResources.ViewIds.taskFor;
            RelativeLayout relativeLayout16 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout16 != null) {
            i = AppResources.ViewIds.taskForArrowIcon;
            TextView textView34 = ViewBindings.findChildViewById(view, i);
            if (textView34 != null) {
            i = AppResources.ViewIds.taskForHeading;
            TextView textView35 = ViewBindings.findChildViewById(view, i);
            if (textView35 != null) {
            i = AppResources.ViewIds.taskForLayout;
            LinearLayout linearLayout17 = ViewBindings.findChildViewById(view, i);
            if (linearLayout17 != null) {
            i = AppResources.ViewIds.taskForSpinner;
            Spinner spinner7 = ViewBindings.findChildViewById(view, i);
            if (spinner7 != null) {
            i = AppResources.ViewIds.taskPriority;
            RelativeLayout relativeLayout17 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout17 != null) {
            i = AppResources.ViewIds.taskPriorityHeading;
            TextView textView36 = ViewBindings.findChildViewById(view, i);
            if (textView36 != null) {
            i = AppResources.ViewIds.taskPriorityLayout;
            LinearLayout linearLayout18 = ViewBindings.findChildViewById(view, i);
            if (linearLayout18 != null) {
            i = AppResources.ViewIds.taskPrioritySpinner;
            Spinner spinner8 = ViewBindings.findChildViewById(view, i);
            if (spinner8 != null) {
            // The id used here is AppResources.ViewIds.task_scrollview, written in snake case,
            // while the field it fills is taskScrollview. Renaming one does not rename the other,
            // so the field name cannot be used to find its id.
            i = AppResources.ViewIds.task_scrollview;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, i);
            if (nestedScrollView != null) {
            i = AppResources.ViewIds.taskTitle;
            TextInputEditText textInputEditText4 = ViewBindings.findChildViewById(view, i);
            if (textInputEditText4 != null) {
            i = AppResources.ViewIds.taskType;
            RelativeLayout relativeLayout18 = ViewBindings.findChildViewById(view, i);
            if (relativeLayout18 != null) {
            i = AppResources.ViewIds.taskTypeHeading;
            TextView textView37 = ViewBindings.findChildViewById(view, i);
            if (textView37 != null) {
            i = AppResources.ViewIds.taskTypeLayout;
            LinearLayout linearLayout19 = ViewBindings.findChildViewById(view, i);
            if (linearLayout19 != null) {
            i = AppResources.ViewIds.taskTypeSpinner;
            Spinner spinner9 = ViewBindings.findChildViewById(view, i);
            if (spinner9 != null) {
            i = AppResources.ViewIds.taskVisibilitySpinner;
            Spinner spinner10 = ViewBindings.findChildViewById(view, i);
            if (spinner10 != null) {
            i = AppResources.ViewIds.teamOrUserFieldErrorText;
            TextView textView38 = ViewBindings.findChildViewById(view, i);
            if (textView38 != null) {
            i = AppResources.ViewIds.teamSelectionFlowLayout;
            FlowLayout flowLayout4 = ViewBindings.findChildViewById(view, i);
            if (flowLayout4 != null) {
            i = AppResources.ViewIds.teamSelectionPlaceholder;
            TextView textView39 = ViewBindings.findChildViewById(view, i);
            if (textView39 != null) {
            i = AppResources.ViewIds.titleHeading;
            TextView textView40 = ViewBindings.findChildViewById(view, i);
            if (textView40 != null) {
            i = AppResources.ViewIds.titleLayout;
            LinearLayout linearLayout20 = ViewBindings.findChildViewById(view, i);
            if (linearLayout20 != null) {
            i = AppResources.ViewIds.titleTextInputLayout;
            TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(view, i);
            if (textInputLayout4 != null) {
            i = AppResources.ViewIds.typeArrowIcon;
            TextView textView41 = ViewBindings.findChildViewById(view, i);
            if (textView41 != null) {
            i = AppResources.ViewIds.userSelectionFlowLayout;
            FlowLayout flowLayout5 = ViewBindings.findChildViewById(view, i);
            if (flowLayout5 != null) {
            i = AppResources.ViewIds.userSelectionPlaceholder;
            TextView textView42 = ViewBindings.findChildViewById(view, i);
            if (textView42 != null) {
            i = AppResources.ViewIds.visibilityHeading;
            TextView textView43 = ViewBindings.findChildViewById(view, i);
            if (textView43 != null) {
            i = AppResources.ViewIds.visibilityLayout;
            LinearLayout linearLayout21 = ViewBindings.findChildViewById(view, i);
            if (linearLayout21 != null) {
            i = AppResources.ViewIds.whenToStartTaskHeading;
            TextView textView44 = ViewBindings.findChildViewById(view, i);
            if (textView44 != null) {
            i = AppResources.ViewIds.whenToStartTaskSpinner;
            Spinner spinner11 = ViewBindings.findChildViewById(view, i);
            if (spinner11 != null) {
            i = AppResources.ViewIds.worstCaseEstimate;
            CardView cardView4 = ViewBindings.findChildViewById(view, i);
            if (cardView4 != null) {
            i = AppResources.ViewIds.worstCaseEstimateHeading;
            TextView textView45 = ViewBindings.findChildViewById(view, i);
            if (textView45 != null) {
            i = AppResources.ViewIds.worstCaseEstimateLayout;
            LinearLayout linearLayout22 = ViewBindings.findChildViewById(view, i);
            if (linearLayout22 != null) {
            i = AppResources.ViewIds.worstCaseText;
            TextInputEditText textInputEditText5 = ViewBindings.findChildViewById(view, i);
            if (textInputEditText5 != null) {
            i = AppResources.ViewIds.worstCaseTextInputLayout;
            TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(view, i);
            if (textInputLayout5 != null) {
                // Reached only when every lookup has returned non-null, and the cast of view to
                // RelativeLayout happens only at this point. Arguments go in constructor parameter
                // order. For example, the fifteenth argument, attachmentBinding, lands in the
                // fifteenth parameter, attachmentView, after root and the thirteen views found
                // before it.
                return new ActivityAdvanceTaskAddEditBinding((RelativeLayout) view, linearLayout, textView, relativeLayout, linearLayout2, relativeLayout2, textView2, flowLayout, textView3, textView4, linearLayout3, relativeLayout3, areToolbarDefault, linearLayout4, attachmentBinding, cardView, textView5, linearLayout5, textInputEditText, textInputLayout, linearLayout6, textView6, cardView2, switchCompat, textView7, textView8, relativeLayout4, spinner, textView9, linearLayout7, relativeLayout5, textInputLayout2, textInputEditText2, progressBar, spinner2, textView10, textView11, textView12, constraintLayout, textInputLayout3, textInputEditText3, relativeLayout6, progressBar2, spinner3, textView13, textView14, relativeLayout7, textView15, textView16, linearLayout8, relativeLayout8, textView17, linearLayout9, textView18, textView19, relativeLayout9, textView20, toolbar, relativeLayout10, flowLayout2, textView21, linearLayout10, textView22, textView23, textView24, cardView3, switchCompat2, textView25, progressBar3, flowLayout3, textView26, linearLayout11, textView27, relativeLayout11, mentionMultiAutoCompleteTextView, linearLayout12, relativeLayout12, textView28, linearLayout13, relativeLayout13, linearLayout14, relativeLayout14, textView29, spinner4, spinner5, textView30, linearLayout15, spinner6, relativeLayout15, textView31, linearLayout16, textView32, textView33, materialButton, relativeLayout16, textView34, textView35, linearLayout17, spinner7, relativeLayout17, textView36, linearLayout18, spinner8, nestedScrollView, textInputEditText4, relativeLayout18, textView37, linearLayout19, spinner9, spinner10, textView38, flowLayout4, textView39, textView40, linearLayout20, textInputLayout4, textView41, flowLayout5, textView42, textView43, linearLayout21, textView44, spinner11, cardView4, textView45, linearLayout22, textInputEditText5, textInputLayout5);
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
        }
        // Reached only when some lookup returned null, because success returns from inside the
        // nested checks. getResourceName turns i into the package:type/entry form, so the message
        // names the missing id rather than a bare integer. The exception is a
        // NullPointerException, so a caller that catches only other exception types will not
        // intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A LinearLayout found under its own id, separate from attachmentView. bind checks it just
     * before attachmentView, so a layout missing both of them reports attachmentLayout.
     */
    @NonNull
    public final LinearLayout attachmentLayout;

    @NonNull
    public final TrackerAttachmentLayoutBinding attachmentView;

    @NonNull
    public final CardView bestCaseEstimate;

    @NonNull
    public final TextView bestCaseEstimateHeading;

    @NonNull
    public final LinearLayout bestCaseEstimateLayout;

    @NonNull
    public final TextInputEditText bestCaseText;

    @NonNull
    public final TextInputLayout bestCaseTextInputLayout;

    @NonNull
    public final LinearLayout checklistContainer;

    @NonNull
    public final TextView completionProofInfoIcon;

    @NonNull
    public final CardView completionProofLayout;

    /**
     * completionProofToggle and overdueToggle are both SwitchCompat from androidx.appcompat. The
     * framework android.widget.Switch is not a subclass of SwitchCompat, so using it under either
     * id fails the cast in bind instead of being bound.
     */
    @NonNull
    public final SwitchCompat completionProofToggle;

    @NonNull
    public final TextView dateFormatHeading;

    @NonNull
    public final TextView dateFormatInfoIcon;

    @NonNull
    public final RelativeLayout dateFormatLayout;

    @NonNull
    public final Spinner dateFormatSpinner;

    @NonNull
    public final TextView derivedDateErrorText;

    /**
     * A LinearLayout, unlike derivedStartDate. Changing this element's class in the layout
     * requires changing the field, the constructor parameter and the local in bind together.
     */
    @NonNull
    public final LinearLayout derivedDueDate;

    @NonNull
    public final RelativeLayout derivedDueDateCalculationLayout;

    @NonNull
    public final TextInputLayout derivedDueDateInput;

    @NonNull
    public final TextInputEditText derivedDueDateInputEditText;

    @NonNull
    public final ProgressBar derivedDueDateProgressBar;

    @NonNull
    public final Spinner derivedDueDateSpinner;

    @NonNull
    public final TextView derivedDueDateSpinnerArrowIcon;

    @NonNull
    public final TextView derivedDueDateText;

    @NonNull
    public final TextView derivedDueDateValue;

    @NonNull
    public final ConstraintLayout derivedStartDate;

    @NonNull
    public final TextInputLayout derivedStartDateInput;

    @NonNull
    public final TextInputEditText derivedStartDateInputEditText;

    @NonNull
    public final RelativeLayout derivedStartDateNoOfDaysLayout;

    @NonNull
    public final ProgressBar derivedStartDateProgressBar;

    @NonNull
    public final Spinner derivedStartDateSpinner;

    @NonNull
    public final TextView derivedStartDateSpinnerArrowIcon;

    @NonNull
    public final TextView derivedStartDateText;

    @NonNull
    public final RelativeLayout derivedStartDateTypeLayout;

    @NonNull
    public final TextView derivedStartDateValue;

    @NonNull
    public final TextView descriptionHeading;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final RelativeLayout dueDate;

    @NonNull
    public final TextView dueDateHeading;

    @NonNull
    public final LinearLayout dueDateLayout;

    @NonNull
    public final TextView dueDatePlusText;

    @NonNull
    public final TextView dueDateText;

    @NonNull
    public final RelativeLayout editorLayout;

    @NonNull
    public final TextView errorTextForRichTextEditor;

    @NonNull
    public final Toolbar headerBar;

    @NonNull
    public final RelativeLayout mileStoneView;

    @NonNull
    public final FlowLayout milestoneFlowLayout;

    @NonNull
    public final TextView milestoneHeading;

    @NonNull
    public final LinearLayout milestoneLayout;

    @NonNull
    public final TextView milestonePlaceholder;

    @NonNull
    public final TextView minMaxValue;

    @NonNull
    public final TextView overdueInfoIcon;

    @NonNull
    public final CardView overdueLayout;

    @NonNull
    public final SwitchCompat overdueToggle;

    @NonNull
    public final TextView priorityArrowIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FlowLayout responsibleFlowLayout;

    @NonNull
    public final TextView responsibleHeading;

    @NonNull
    public final LinearLayout responsibleLayout;

    @NonNull
    public final TextView responsiblePlaceholder;

    @NonNull
    public final RelativeLayout responsibleView;

    @NonNull
    public final MentionMultiAutoCompleteTextView richEditor;

    @NonNull
    public final LinearLayout scrollViewRootLayout;

    @NonNull
    public final RelativeLayout selectTeam;

    @NonNull
    public final TextView selectTeamOrUserHeading;

    @NonNull
    public final LinearLayout selectTeamOrUserLayout;

    @NonNull
    public final RelativeLayout selectUser;

    @NonNull
    public final LinearLayout settingsDependentLayout;

    @NonNull
    public final RelativeLayout settingsLayout;

    @NonNull
    public final TextView settingsLayoutIcon;

    /**
     * spinnerBestCase and spinnerWorstCase are both Spinner and sit next to each other in the
     * constructor, filled from bind's spinner4 and spinner5. Their argument order alone decides
     * which field receives which view.
     */
    @NonNull
    public final Spinner spinnerBestCase;

    @NonNull
    public final Spinner spinnerWorstCase;

    @NonNull
    public final TextView stageHeading;

    @NonNull
    public final LinearLayout stageLayout;

    @NonNull
    public final Spinner stageSpinner;

    @NonNull
    public final RelativeLayout startDate;

    @NonNull
    public final TextView startDateHeading;

    @NonNull
    public final LinearLayout startDateLayout;

    @NonNull
    public final TextView startDatePlusText;

    @NonNull
    public final TextView startDateText;

    /**
     * Typed MaterialButton. A plain Button placed under submitTaskBtn in the layout would fail the
     * cast in bind rather than be reported as a missing view.
     */
    @NonNull
    public final MaterialButton submitTaskBtn;

    @NonNull
    public final RelativeLayout taskFor;

    @NonNull
    public final TextView taskForArrowIcon;

    @NonNull
    public final TextView taskForHeading;

    @NonNull
    public final LinearLayout taskForLayout;

    @NonNull
    public final Spinner taskForSpinner;

    @NonNull
    public final RelativeLayout taskPriority;

    @NonNull
    public final TextView taskPriorityHeading;

    @NonNull
    public final LinearLayout taskPriorityLayout;

    @NonNull
    public final Spinner taskPrioritySpinner;

    /**
     * NestedScrollView comes from androidx.core. The view under task_scrollview must be that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final NestedScrollView taskScrollview;

    @NonNull
    public final TextInputEditText taskTitle;

    @NonNull
    public final RelativeLayout taskType;

    @NonNull
    public final TextView taskTypeHeading;

    @NonNull
    public final LinearLayout taskTypeLayout;

    @NonNull
    public final Spinner taskTypeSpinner;

    /**
     * Filled from bind's spinner10, which is looked up right after taskTypeSpinner (spinner9).
     * Both are Spinner, so only their positions in the constructor call keep the two apart.
     */
    @NonNull
    public final Spinner taskVisibilitySpinner;

    @NonNull
    public final TextView teamOrUserFieldErrorText;

    @NonNull
    public final FlowLayout teamSelectionFlowLayout;

    @NonNull
    public final TextView teamSelectionPlaceholder;

    @NonNull
    public final TextView titleHeading;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextInputLayout titleTextInputLayout;

    @NonNull
    public final TextView typeArrowIcon;

    @NonNull
    public final FlowLayout userSelectionFlowLayout;

    @NonNull
    public final TextView userSelectionPlaceholder;

    @NonNull
    public final TextView visibilityHeading;

    @NonNull
    public final LinearLayout visibilityLayout;

    @NonNull
    public final TextView whenToStartTaskHeading;

    @NonNull
    public final Spinner whenToStartTaskSpinner;

    @NonNull
    public final CardView worstCaseEstimate;

    @NonNull
    public final TextView worstCaseEstimateHeading;

    @NonNull
    public final LinearLayout worstCaseEstimateLayout;

    @NonNull
    public final TextInputEditText worstCaseText;

    /**
     * The last field and the last lookup in bind. Because bind stops at the first failure, a
     * layout missing several views reports the one earliest in lookup order. This id is reported
     * only when every other required view is present.
     */
    @NonNull
    public final TextInputLayout worstCaseTextInputLayout;
}
