/*
 * Holds typed references to the views of the advanced_task_details_layout resource, so callers
 * reach them through fields instead of repeated ID lookups. Either inflate overload builds a view
 * tree and passes its root to bind. bind looks up every required child by ID, stops at the first
 * one that is absent, and only then calls the constructor with the views it found. The constructor
 * just stores what it is given, so bind is the step that makes sure every field is filled. getRoot
 * returns the outer LinearLayout that callers put on screen.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditText;
import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

/**
 * Every field is public and final and is set once, so a binding always points at the views it was
 * built with; inflating the layout again gives a new binding rather than updating this one.
 */
public final class AdvancedTaskDetailsLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout: bind casts the view it receives to LinearLayout and stores that
   * same object here, and getRoot hands it back.
   */
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView addEditTaskScrollview;

  /**
   * Declared as LinearLayout whatever its name suggests, so the element with this ID in the layout
   * must be a LinearLayout or a subclass, or bind fails on assignment.
   */
  @NonNull
  public final LinearLayout advanceTaskProgressbar;

  @NonNull
  public final ImageView attBtn;

  @NonNull
  public final RecyclerView attachmentGalleryWithImgRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Bound from R.id.bottom_navigation, a different ID from the camelCase bottomNavigation used for
   * the RelativeLayout above; the 1 suffix only keeps the two field names apart, so check which ID
   * a change is meant for.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final RelativeLayout fileReferences;

  @NonNull
  public final ImageView fileReferencesSeperator;

  /**
   * Here the suffix comes from the ID itself, file_references_seperator1, unlike
   * bottomNavigation1, whose ID has no suffix.
   */
  @NonNull
  public final ImageView fileReferencesSeperator1;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final RelativeLayout imgFileAttachments;

  @NonNull
  public final ImageView mtTaskBestcaseBtn;

  @NonNull
  public final ImageView mtTaskDueBtn;

  @NonNull
  public final TextView mtTaskDueName;

  @NonNull
  public final ImageView mtTaskMilestoneBtn;

  @NonNull
  public final TextView mtTaskMilestoneName;

  @NonNull
  public final EditText mtTaskNotes;

  @NonNull
  public final ImageView mtTaskPriorityBtn;

  @NonNull
  public final ImageView mtTaskPriorityIcon;

  @NonNull
  public final TextView mtTaskPriorityName;

  @NonNull
  public final ImageView mtTaskProjectBtn;

  @NonNull
  public final TextView mtTaskProjectName;

  @NonNull
  public final ImageView mtTaskResponsibleBtn;

  @NonNull
  public final TextView mtTaskResponsibleName;

  @NonNull
  public final ImageView mtTaskReviewerBtn;

  @NonNull
  public final TextView mtTaskReviewerName;

  /**
   * Typed as AREditText from com.chinalwb.are rather than the plain EditText used for mtTaskNotes,
   * so the layout element with this ID must be that class or a subclass.
   */
  @NonNull
  public final AREditText mtTaskTitle;

  @NonNull
  public final ImageView mtTaskTypeBtn;

  @NonNull
  public final TextAwesome mtTaskTypeIcon;

  @NonNull
  public final TextView mtTaskTypeName;

  @NonNull
  public final ImageView mtTaskVisibilityBtn;

  @NonNull
  public final TextView mtTaskVisibilty;

  @NonNull
  public final ImageView mtTaskWorstcaseBtn;

  @NonNull
  public final RelativeLayout normalAttachmentView;

  @NonNull
  public final TextView projectMandatory;

  /**
   * Holds a nested binding, not a View: bind builds it from the view with ID task_att_option_id,
   * and the children of that included layout are reached through this binding's own fields.
   */
  @NonNull
  public final TaskAttachmentOptionLayoutBinding taskAttOptionId;

  @NonNull
  public final RelativeLayout taskBestcaseLayout;

  @NonNull
  public final TextView taskBestcaseUnitTxt;

  @NonNull
  public final TextView taskBestcaseValue;

  @NonNull
  public final RelativeLayout taskDueLayout;

  @NonNull
  public final RelativeLayout taskMilestoneLayout;

  @NonNull
  public final TextView taskMilestoneLbl;

  @NonNull
  public final TextView taskPriorityLbl;

  @NonNull
  public final RelativeLayout taskPriorityView;

  @NonNull
  public final RelativeLayout taskProjectLayout;

  @NonNull
  public final TextView taskProjectLbl;

  @NonNull
  public final RelativeLayout taskResponsibleLayout;

  @NonNull
  public final TextView taskResponsibleLbl;

  @NonNull
  public final RelativeLayout taskReviewerLayout;

  @NonNull
  public final TextView taskReviewerLbl;

  @NonNull
  public final TextView taskTypeLbl;

  @NonNull
  public final RelativeLayout taskTypeView;

  @NonNull
  public final RelativeLayout taskVisibilityLayout;

  @NonNull
  public final RelativeLayout taskWorstcaseLayout;

  @NonNull
  public final TextView taskWorstcaseUnitTxt;

  @NonNull
  public final TextView taskWorstcaseValue;

  /**
   * Stores each argument in the field of the same name without checking it; the annotations
   * describe the contract but do not enforce it at runtime, so code that calls this directly
   * instead of bind must supply real views itself.
   */
  public AdvancedTaskDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView addEditTaskScrollview,
      @NonNull LinearLayout advanceTaskProgressbar, @NonNull ImageView attBtn,
      @NonNull RecyclerView attachmentGalleryWithImgRepository,
      @NonNull LinearLayout attachmentGalleryWithNoRepository,
      @NonNull LinearLayout attachmentGalleryWithRepository,
      @NonNull LinearLayout attachmentsLayout, @NonNull RecyclerView bottomListView,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull RelativeLayout fileReferences, @NonNull ImageView fileReferencesSeperator,
      @NonNull ImageView fileReferencesSeperator1, @NonNull Toolbar headerBar,
      @NonNull RelativeLayout imgFileAttachments, @NonNull ImageView mtTaskBestcaseBtn,
      @NonNull ImageView mtTaskDueBtn, @NonNull TextView mtTaskDueName,
      @NonNull ImageView mtTaskMilestoneBtn, @NonNull TextView mtTaskMilestoneName,
      @NonNull EditText mtTaskNotes, @NonNull ImageView mtTaskPriorityBtn,
      @NonNull ImageView mtTaskPriorityIcon, @NonNull TextView mtTaskPriorityName,
      @NonNull ImageView mtTaskProjectBtn, @NonNull TextView mtTaskProjectName,
      @NonNull ImageView mtTaskResponsibleBtn, @NonNull TextView mtTaskResponsibleName,
      @NonNull ImageView mtTaskReviewerBtn, @NonNull TextView mtTaskReviewerName,
      @NonNull AREditText mtTaskTitle, @NonNull ImageView mtTaskTypeBtn,
      @NonNull TextAwesome mtTaskTypeIcon, @NonNull TextView mtTaskTypeName,
      @NonNull ImageView mtTaskVisibilityBtn, @NonNull TextView mtTaskVisibilty,
      @NonNull ImageView mtTaskWorstcaseBtn, @NonNull RelativeLayout normalAttachmentView,
      @NonNull TextView projectMandatory, @NonNull TaskAttachmentOptionLayoutBinding taskAttOptionId,
      @NonNull RelativeLayout taskBestcaseLayout, @NonNull TextView taskBestcaseUnitTxt,
      @NonNull TextView taskBestcaseValue, @NonNull RelativeLayout taskDueLayout,
      @NonNull RelativeLayout taskMilestoneLayout, @NonNull TextView taskMilestoneLbl,
      @NonNull TextView taskPriorityLbl, @NonNull RelativeLayout taskPriorityView,
      @NonNull RelativeLayout taskProjectLayout, @NonNull TextView taskProjectLbl,
      @NonNull RelativeLayout taskResponsibleLayout, @NonNull TextView taskResponsibleLbl,
      @NonNull RelativeLayout taskReviewerLayout, @NonNull TextView taskReviewerLbl,
      @NonNull TextView taskTypeLbl, @NonNull RelativeLayout taskTypeView,
      @NonNull RelativeLayout taskVisibilityLayout, @NonNull RelativeLayout taskWorstcaseLayout,
      @NonNull TextView taskWorstcaseUnitTxt, @NonNull TextView taskWorstcaseValue) {
    // Assignments follow parameter order, and bind passes its arguments in the same order. Adding
    // a view means updating the field, parameter, assignment, lookup and argument list together,
    // and keeping their positions aligned, because many neighbouring parameters share a type and a
    // swap would still compile.
    this.rootView = rootView;
    this.addEditTaskScrollview = addEditTaskScrollview;
    this.advanceTaskProgressbar = advanceTaskProgressbar;
    this.attBtn = attBtn;
    this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.fileReferences = fileReferences;
    this.fileReferencesSeperator = fileReferencesSeperator;
    this.fileReferencesSeperator1 = fileReferencesSeperator1;
    this.headerBar = headerBar;
    this.imgFileAttachments = imgFileAttachments;
    this.mtTaskBestcaseBtn = mtTaskBestcaseBtn;
    this.mtTaskDueBtn = mtTaskDueBtn;
    this.mtTaskDueName = mtTaskDueName;
    this.mtTaskMilestoneBtn = mtTaskMilestoneBtn;
    this.mtTaskMilestoneName = mtTaskMilestoneName;
    this.mtTaskNotes = mtTaskNotes;
    this.mtTaskPriorityBtn = mtTaskPriorityBtn;
    this.mtTaskPriorityIcon = mtTaskPriorityIcon;
    this.mtTaskPriorityName = mtTaskPriorityName;
    this.mtTaskProjectBtn = mtTaskProjectBtn;
    this.mtTaskProjectName = mtTaskProjectName;
    this.mtTaskResponsibleBtn = mtTaskResponsibleBtn;
    this.mtTaskResponsibleName = mtTaskResponsibleName;
    this.mtTaskReviewerBtn = mtTaskReviewerBtn;
    this.mtTaskReviewerName = mtTaskReviewerName;
    this.mtTaskTitle = mtTaskTitle;
    this.mtTaskTypeBtn = mtTaskTypeBtn;
    this.mtTaskTypeIcon = mtTaskTypeIcon;
    this.mtTaskTypeName = mtTaskTypeName;
    this.mtTaskVisibilityBtn = mtTaskVisibilityBtn;
    this.mtTaskVisibilty = mtTaskVisibilty;
    this.mtTaskWorstcaseBtn = mtTaskWorstcaseBtn;
    this.normalAttachmentView = normalAttachmentView;
    this.projectMandatory = projectMandatory;
    this.taskAttOptionId = taskAttOptionId;
    this.taskBestcaseLayout = taskBestcaseLayout;
    this.taskBestcaseUnitTxt = taskBestcaseUnitTxt;
    this.taskBestcaseValue = taskBestcaseValue;
    this.taskDueLayout = taskDueLayout;
    this.taskMilestoneLayout = taskMilestoneLayout;
    this.taskMilestoneLbl = taskMilestoneLbl;
    this.taskPriorityLbl = taskPriorityLbl;
    this.taskPriorityView = taskPriorityView;
    this.taskProjectLayout = taskProjectLayout;
    this.taskProjectLbl = taskProjectLbl;
    this.taskResponsibleLayout = taskResponsibleLayout;
    this.taskResponsibleLbl = taskResponsibleLbl;
    this.taskReviewerLayout = taskReviewerLayout;
    this.taskReviewerLbl = taskReviewerLbl;
    this.taskTypeLbl = taskTypeLbl;
    this.taskTypeView = taskTypeView;
    this.taskVisibilityLayout = taskVisibilityLayout;
    this.taskWorstcaseLayout = taskWorstcaseLayout;
    this.taskWorstcaseUnitTxt = taskWorstcaseUnitTxt;
    this.taskWorstcaseValue = taskWorstcaseValue;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, which Java allows as a
   * covariant override, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no container, the inflater has nothing to build
   * the root's layout params from, and the caller must add the detached tree somewhere itself.
   */
  @NonNull
  public static AdvancedTaskDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; with false, parent may be null and only serves to give the root its layout params.
   */
  @NonNull
  public static AdvancedTaskDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever the caller asked: when LayoutInflater.inflate attaches, it returns the
    // parent rather than the new root, and bind must receive the layout's own root so it can
    // search beneath it and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.advanced_task_details_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own root while giving the
      // same end state as letting inflate attach it.
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID, including one already inflated
   * elsewhere, without inflating again. The root is cast to LinearLayout only after all lookups
   * succeed, so a root of the wrong type shows up as ClassCastException rather than as the
   * missing-view error.
   */
  @NonNull
  public static AdvancedTaskDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error at the end. The success path leaves only through the return
    // inside, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup and left unchanged on break, so after the block it names the
      // view that was missing. For example, if att_btn is absent, the first three assignments run,
      // the third null check breaks, and id still holds R.id.att_btn.
      id = R.id.add_edit_task_scrollview;
      // The generic result is cast to the declared type of the local without a check, so a view
      // that has this ID but a different class fails with ClassCastException on assignment, not
      // with the missing-view message.
      NestedScrollView addEditTaskScrollview = ViewBindings.findChildViewById(rootView, id);
      if (addEditTaskScrollview == null) {
        break missingId;
      }

      id = R.id.advance_task_progressbar;
      LinearLayout advanceTaskProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (advanceTaskProgressbar == null) {
        break missingId;
      }

      id = R.id.att_btn;
      ImageView attBtn = ViewBindings.findChildViewById(rootView, id);
      if (attBtn == null) {
        break missingId;
      }

      id = R.id.attachment_gallery_with_img_repository;
      RecyclerView attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithImgRepository == null) {
        break missingId;
      }

      id = R.id.attachment_gallery_with_no_repository;
      LinearLayout attachmentGalleryWithNoRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithNoRepository == null) {
        break missingId;
      }

      id = R.id.attachment_gallery_with_repository;
      LinearLayout attachmentGalleryWithRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithRepository == null) {
        break missingId;
      }

      id = R.id.attachments_layout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      // bottomListView and bottomNavigation use camelCase IDs where most others use underscores;
      // the R.id name here must match the layout exactly, or the lookup returns null.
      id = R.id.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // A separate ID from the bottomNavigation lookup just above; both views must exist for bind
      // to succeed.
      id = R.id.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = R.id.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = R.id.file_references_seperator;
      ImageView fileReferencesSeperator = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator == null) {
        break missingId;
      }

      id = R.id.file_references_seperator1;
      ImageView fileReferencesSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator1 == null) {
        break missingId;
      }

      id = R.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = R.id.mt_task_bestcase_btn;
      ImageView mtTaskBestcaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskBestcaseBtn == null) {
        break missingId;
      }

      id = R.id.mt_task_due_btn;
      ImageView mtTaskDueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskDueBtn == null) {
        break missingId;
      }

      id = R.id.mt_task_due_name;
      TextView mtTaskDueName = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskDueName == null) {
        break missingId;
      }

      id = R.id.mt_task_milestone_btn;
      ImageView mtTaskMilestoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskMilestoneBtn == null) {
        break missingId;
      }

      id = R.id.mt_task_milestone_name;
      TextView mtTaskMilestoneName = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskMilestoneName == null) {
        break missingId;
      }

      id = R.id.mt_task_notes;
      EditText mtTaskNotes = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskNotes == null) {
        break missingId;
      }

      id = R.id.mt_task_priority_btn;
      ImageView mtTaskPriorityBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskPriorityBtn == null) {
        break missingId;
      }

      id = R.id.mt_task_priority_icon;
      ImageView mtTaskPriorityIcon = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskPriorityIcon == null) {
        break missingId;
      }

      id = R.id.mt_task_priority_name;
      TextView mtTaskPriorityName = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskPriorityName == null) {
        break missingId;
      }

      id = R.id.mt_task_project_btn;
      ImageView mtTaskProjectBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskProjectBtn == null) {
        break missingId;
      }

      id = R.id.mt_task_project_name;
      TextView mtTaskProjectName = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskProjectName == null) {
        break missingId;
      }

      id = R.id.mt_task_responsible_btn;
      ImageView mtTaskResponsibleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskResponsibleBtn == null) {
        break missingId;
      }

      id = R.id.mt_task_responsible_name;
      TextView mtTaskResponsibleName = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskResponsibleName == null) {
        break missingId;
      }

      id = R.id.mt_task_reviewer_btn;
      ImageView mtTaskReviewerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskReviewerBtn == null) {
        break missingId;
      }

      id = R.id.mt_task_reviewer_name;
      TextView mtTaskReviewerName = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskReviewerName == null) {
        break missingId;
      }

      id = R.id.mt_task_title;
      AREditText mtTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskTitle == null) {
        break missingId;
      }

      id = R.id.mt_task_type_btn;
      ImageView mtTaskTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskTypeBtn == null) {
        break missingId;
      }

      id = R.id.mt_task_type_icon;
      TextAwesome mtTaskTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskTypeIcon == null) {
        break missingId;
      }

      id = R.id.mt_task_type_name;
      TextView mtTaskTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskTypeName == null) {
        break missingId;
      }

      id = R.id.mt_task_visibility_btn;
      ImageView mtTaskVisibilityBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskVisibilityBtn == null) {
        break missingId;
      }

      // The ID keeps the spelling visibilty; renaming it in the layout without changing this line
      // makes the lookup return null and bind throw.
      id = R.id.mt_task_visibilty;
      TextView mtTaskVisibilty = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskVisibilty == null) {
        break missingId;
      }

      id = R.id.mt_task_worstcase_btn;
      ImageView mtTaskWorstcaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskWorstcaseBtn == null) {
        break missingId;
      }

      id = R.id.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      id = R.id.project_mandatory;
      TextView projectMandatory = ViewBindings.findChildViewById(rootView, id);
      if (projectMandatory == null) {
        break missingId;
      }

      id = R.id.task_att_option_id;
      // Looked up as a plain View because only its presence is checked here; its type and contents
      // are left to the binding built from it next.
      View taskAttOptionId = ViewBindings.findChildViewById(rootView, id);
      if (taskAttOptionId == null) {
        break missingId;
      }
      // Wraps the included view in its own binding so callers reach its children through
      // taskAttOptionId. Nothing here catches exceptions, so anything thrown by this call leaves
      // bind unchanged instead of taking the missing-ID path.
      TaskAttachmentOptionLayoutBinding binding_taskAttOptionId = TaskAttachmentOptionLayoutBinding.bind(taskAttOptionId);

      // Lookups carry on after the nested binding; a missing ID from here on is still reported
      // through the common error path, because id is updated before each one.
      id = R.id.task_bestcase_layout;
      RelativeLayout taskBestcaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskBestcaseLayout == null) {
        break missingId;
      }

      id = R.id.task_bestcase_unit_txt;
      TextView taskBestcaseUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskBestcaseUnitTxt == null) {
        break missingId;
      }

      id = R.id.task_bestcase_value;
      TextView taskBestcaseValue = ViewBindings.findChildViewById(rootView, id);
      if (taskBestcaseValue == null) {
        break missingId;
      }

      id = R.id.task_due_layout;
      RelativeLayout taskDueLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskDueLayout == null) {
        break missingId;
      }

      id = R.id.task_milestone_layout;
      RelativeLayout taskMilestoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskMilestoneLayout == null) {
        break missingId;
      }

      id = R.id.task_milestone_lbl;
      TextView taskMilestoneLbl = ViewBindings.findChildViewById(rootView, id);
      if (taskMilestoneLbl == null) {
        break missingId;
      }

      id = R.id.task_priority_lbl;
      TextView taskPriorityLbl = ViewBindings.findChildViewById(rootView, id);
      if (taskPriorityLbl == null) {
        break missingId;
      }

      id = R.id.task_priority_view;
      RelativeLayout taskPriorityView = ViewBindings.findChildViewById(rootView, id);
      if (taskPriorityView == null) {
        break missingId;
      }

      id = R.id.task_project_layout;
      RelativeLayout taskProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskProjectLayout == null) {
        break missingId;
      }

      id = R.id.task_project_lbl;
      TextView taskProjectLbl = ViewBindings.findChildViewById(rootView, id);
      if (taskProjectLbl == null) {
        break missingId;
      }

      id = R.id.task_responsible_layout;
      RelativeLayout taskResponsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskResponsibleLayout == null) {
        break missingId;
      }

      id = R.id.task_responsible_lbl;
      TextView taskResponsibleLbl = ViewBindings.findChildViewById(rootView, id);
      if (taskResponsibleLbl == null) {
        break missingId;
      }

      id = R.id.task_reviewer_layout;
      RelativeLayout taskReviewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskReviewerLayout == null) {
        break missingId;
      }

      id = R.id.task_reviewer_lbl;
      TextView taskReviewerLbl = ViewBindings.findChildViewById(rootView, id);
      if (taskReviewerLbl == null) {
        break missingId;
      }

      id = R.id.task_type_lbl;
      TextView taskTypeLbl = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeLbl == null) {
        break missingId;
      }

      id = R.id.task_type_view;
      RelativeLayout taskTypeView = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeView == null) {
        break missingId;
      }

      id = R.id.task_visibility_layout;
      RelativeLayout taskVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.task_worstcase_layout;
      RelativeLayout taskWorstcaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskWorstcaseLayout == null) {
        break missingId;
      }

      id = R.id.task_worstcase_unit_txt;
      TextView taskWorstcaseUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskWorstcaseUnitTxt == null) {
        break missingId;
      }

      // Last required child; reaching the return below means every lookup found a view.
      id = R.id.task_worstcase_value;
      TextView taskWorstcaseValue = ViewBindings.findChildViewById(rootView, id);
      if (taskWorstcaseValue == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child has been found, and the nested
      // binding is passed in place of the raw included view.
      return new AdvancedTaskDetailsLayoutBinding((LinearLayout) rootView, addEditTaskScrollview,
          advanceTaskProgressbar, attBtn, attachmentGalleryWithImgRepository,
          attachmentGalleryWithNoRepository, attachmentGalleryWithRepository, attachmentsLayout,
          bottomListView, bottomNavigation, bottomNavigation1, fileReferences,
          fileReferencesSeperator, fileReferencesSeperator1, headerBar, imgFileAttachments,
          mtTaskBestcaseBtn, mtTaskDueBtn, mtTaskDueName, mtTaskMilestoneBtn, mtTaskMilestoneName,
          mtTaskNotes, mtTaskPriorityBtn, mtTaskPriorityIcon, mtTaskPriorityName, mtTaskProjectBtn,
          mtTaskProjectName, mtTaskResponsibleBtn, mtTaskResponsibleName, mtTaskReviewerBtn,
          mtTaskReviewerName, mtTaskTitle, mtTaskTypeBtn, mtTaskTypeIcon, mtTaskTypeName,
          mtTaskVisibilityBtn, mtTaskVisibilty, mtTaskWorstcaseBtn, normalAttachmentView,
          projectMandatory, binding_taskAttOptionId, taskBestcaseLayout, taskBestcaseUnitTxt,
          taskBestcaseValue, taskDueLayout, taskMilestoneLayout, taskMilestoneLbl,
          taskPriorityLbl, taskPriorityView, taskProjectLayout, taskProjectLbl,
          taskResponsibleLayout, taskResponsibleLbl, taskReviewerLayout, taskReviewerLbl,
          taskTypeLbl, taskTypeView, taskVisibilityLayout, taskWorstcaseLayout,
          taskWorstcaseUnitTxt, taskWorstcaseValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, ending in
    // id/att_btn in the example above, which tells more in the message than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaches callers of bind and of both inflate overloads. Only the first missing ID is
    // reported, so once that one is fixed, the next call may report another one further down the
    // list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
