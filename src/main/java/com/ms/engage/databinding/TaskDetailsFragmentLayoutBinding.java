/*
 * Gives typed access to every view in the task_details_fragment_layout resource, so callers need
 * no findViewById calls of their own. Construction runs inflate, then bind, then the constructor:
 * inflate builds the view tree, bind looks up each required child by id in a fixed order, and the
 * constructor stores the results in final public fields. The root must be a SwipeRefreshLayout,
 * and bind exposes that one view through both rootView and swipeRefreshLayout. One child is
 * wrapped in a nested ChatMessageLayoutBinding instead of being kept as a plain view. The first id
 * that bind cannot find ends the whole bind with a NullPointerException naming that id, so bind
 * never returns a partly filled binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditText;
import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * Implements the ViewBinding contract through getRoot; every field is public and final, so a
 * binding always refers to the views it was built with, and a new tree needs a new binding from
 * inflate or bind.
 */
public final class TaskDetailsFragmentLayoutBinding implements ViewBinding {
  /**
   * The view getRoot returns; when built by bind it is the very object bind was given, cast to
   * SwipeRefreshLayout, and the same reference also lands in swipeRefreshLayout.
   */
  public final SwipeRefreshLayout rootView;

  /**
   * Like every field below except commentBottomLayout and swipeRefreshLayout, this comes from a
   * child lookup in bind, so it is a descendant of rootView and never the root itself.
   */
  @NonNull
  public final RecyclerView attachmentGalleryWithImgRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final TextView bestCaseLabel;

  @NonNull
  public final TextView bestCaseText;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RecyclerView checkList;

  @NonNull
  public final CardView checklistCardView;

  @NonNull
  public final TextView checklistLabel;

  /**
   * Holds a nested binding rather than a view: bind finds the included view at commentBottomLayout
   * and hands it to ChatMessageLayoutBinding.bind, so the parts of that included layout are
   * reached through this object instead of through fields here.
   */
  @NonNull
  public final ChatMessageLayoutBinding commentBottomLayout;

  /**
   * Typed as the project's EmptyRecyclerView rather than a plain RecyclerView, so the view found
   * at commentList must be an instance of that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView commentList;

  @NonNull
  public final CardView commentsCardView;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final TextView createdByLabel;

  @NonNull
  public final TextView createdByText;

  @NonNull
  public final TextView createdOnLabel;

  @NonNull
  public final TextView createdOnText;

  @NonNull
  public final MaterialButton ctaActionButton;

  @NonNull
  public final CardView descriptionAttachmentCard;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateLabel;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final LinearLayout dueLinearLayout;

  @NonNull
  public final RelativeLayout fileReferences;

  /**
   * This and fileReferencesSeperator1 are looked up by two distinct ids, so they are two separate
   * ImageViews even though their names differ only by the trailing digit.
   */
  @NonNull
  public final ImageView fileReferencesSeperator;

  @NonNull
  public final ImageView fileReferencesSeperator1;

  @NonNull
  public final MaterialButton firstBtn;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView idText;

  @NonNull
  public final RelativeLayout imgFileAttachments;

  @NonNull
  public final TextView inTeamLabel;

  @NonNull
  public final TextView inTeamText;

  @NonNull
  public final TextView lastUpdatedOnLabel;

  @NonNull
  public final TextView lastUpdatedOnText;

  @NonNull
  public final TextView milestoneLabel;

  @NonNull
  public final TextView milestoneText;

  @NonNull
  public final AppCompatButton moreMenu;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout normalAttachmentView;

  @NonNull
  public final CardView otherDetailsCardView;

  @NonNull
  public final TextView otherDetailsPriorityChip;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final TextView otherStatusChip;

  @NonNull
  public final TextView priorityChip;

  @NonNull
  public final TextView priorityLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView responsiblePerson;

  @NonNull
  public final TextView responsiblePersonLabel;

  @NonNull
  public final TextView responsiblePersonText;

  @NonNull
  public final MaterialButton secondBtn;

  @NonNull
  public final TextView stageLabel;

  @NonNull
  public final TextView stageText;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView statusChip;

  @NonNull
  public final TextView statusLabel;

  /**
   * Set in bind by casting the root, not by a child lookup, so it is the same object as rootView;
   * a change made through either field shows through the other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView taskApproverLabel;

  @NonNull
  public final TextView taskApproverText;

  /**
   * Typed as AREditText from the rich-text editor library imported above, so the layout must
   * declare that exact class (or a subclass) at taskDescView for bind to succeed.
   */
  @NonNull
  public final AREditText taskDescView;

  @NonNull
  public final LinearLayout taskFullDetails;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView visibilityLabel;

  @NonNull
  public final TextView visibilityText;

  @NonNull
  public final TextView worstCaseLabel;

  @NonNull
  public final TextView worstCaseText;

  public TaskDetailsFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView attachmentGalleryWithImgRepository,
      @NonNull LinearLayout attachmentGalleryWithNoRepository,
      @NonNull LinearLayout attachmentGalleryWithRepository,
      @NonNull LinearLayout attachmentsLayout, @NonNull TextView bestCaseLabel,
      @NonNull TextView bestCaseText, @NonNull LinearLayout btnLayout,
      @NonNull RecyclerView checkList, @NonNull CardView checklistCardView,
      @NonNull TextView checklistLabel, @NonNull ChatMessageLayoutBinding commentBottomLayout,
      @NonNull EmptyRecyclerView commentList, @NonNull CardView commentsCardView,
      @NonNull TextView commentsLabel, @NonNull TextView createdByLabel,
      @NonNull TextView createdByText, @NonNull TextView createdOnLabel,
      @NonNull TextView createdOnText, @NonNull MaterialButton ctaActionButton,
      @NonNull CardView descriptionAttachmentCard, @NonNull TextView dueDate,
      @NonNull TextView dueDateLabel, @NonNull TextView dueDateText,
      @NonNull LinearLayout dueLinearLayout, @NonNull RelativeLayout fileReferences,
      @NonNull ImageView fileReferencesSeperator, @NonNull ImageView fileReferencesSeperator1,
      @NonNull MaterialButton firstBtn, @NonNull TextView idLabel, @NonNull TextView idText,
      @NonNull RelativeLayout imgFileAttachments, @NonNull TextView inTeamLabel,
      @NonNull TextView inTeamText, @NonNull TextView lastUpdatedOnLabel,
      @NonNull TextView lastUpdatedOnText, @NonNull TextView milestoneLabel,
      @NonNull TextView milestoneText, @NonNull AppCompatButton moreMenu,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout normalAttachmentView,
      @NonNull CardView otherDetailsCardView, @NonNull TextView otherDetailsPriorityChip,
      @NonNull TextView otherLabel, @NonNull TextView otherStatusChip,
      @NonNull TextView priorityChip, @NonNull TextView priorityLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView responsiblePerson,
      @NonNull TextView responsiblePersonLabel, @NonNull TextView responsiblePersonText,
      @NonNull MaterialButton secondBtn, @NonNull TextView stageLabel, @NonNull TextView stageText,
      @NonNull TextView startDateLabel, @NonNull TextView startDateText,
      @NonNull TextView statusChip, @NonNull TextView statusLabel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView taskApproverLabel,
      @NonNull TextView taskApproverText, @NonNull AREditText taskDescView,
      @NonNull LinearLayout taskFullDetails, @NonNull TextView taskTitle,
      @NonNull TextView typeLabel, @NonNull TextView typeText, @NonNull TextView visibilityLabel,
      @NonNull TextView visibilityText, @NonNull TextView worstCaseLabel,
      @NonNull TextView worstCaseText) {
    // Parameter order must match the argument order in bind exactly; since most parameters share
    // the type TextView, swapping two of them in one place still compiles but wires the wrong view
    // to a field.
    this.rootView = rootView;
    this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.bestCaseLabel = bestCaseLabel;
    this.bestCaseText = bestCaseText;
    this.btnLayout = btnLayout;
    this.checkList = checkList;
    this.checklistCardView = checklistCardView;
    this.checklistLabel = checklistLabel;
    // Stores the nested binding object, not the raw included view; the raw view is only a local
    // inside bind.
    this.commentBottomLayout = commentBottomLayout;
    this.commentList = commentList;
    this.commentsCardView = commentsCardView;
    this.commentsLabel = commentsLabel;
    this.createdByLabel = createdByLabel;
    this.createdByText = createdByText;
    this.createdOnLabel = createdOnLabel;
    this.createdOnText = createdOnText;
    this.ctaActionButton = ctaActionButton;
    this.descriptionAttachmentCard = descriptionAttachmentCard;
    this.dueDate = dueDate;
    this.dueDateLabel = dueDateLabel;
    this.dueDateText = dueDateText;
    this.dueLinearLayout = dueLinearLayout;
    this.fileReferences = fileReferences;
    this.fileReferencesSeperator = fileReferencesSeperator;
    this.fileReferencesSeperator1 = fileReferencesSeperator1;
    this.firstBtn = firstBtn;
    this.idLabel = idLabel;
    this.idText = idText;
    this.imgFileAttachments = imgFileAttachments;
    this.inTeamLabel = inTeamLabel;
    this.inTeamText = inTeamText;
    this.lastUpdatedOnLabel = lastUpdatedOnLabel;
    this.lastUpdatedOnText = lastUpdatedOnText;
    this.milestoneLabel = milestoneLabel;
    this.milestoneText = milestoneText;
    this.moreMenu = moreMenu;
    this.nestedScroll = nestedScroll;
    this.normalAttachmentView = normalAttachmentView;
    this.otherDetailsCardView = otherDetailsCardView;
    this.otherDetailsPriorityChip = otherDetailsPriorityChip;
    this.otherLabel = otherLabel;
    this.otherStatusChip = otherStatusChip;
    this.priorityChip = priorityChip;
    this.priorityLabel = priorityLabel;
    this.progressBar = progressBar;
    this.responsiblePerson = responsiblePerson;
    this.responsiblePersonLabel = responsiblePersonLabel;
    this.responsiblePersonText = responsiblePersonText;
    this.secondBtn = secondBtn;
    this.stageLabel = stageLabel;
    this.stageText = stageText;
    this.startDateLabel = startDateLabel;
    this.startDateText = startDateText;
    this.statusChip = statusChip;
    this.statusLabel = statusLabel;
    // Receives the same object as rootView when called from bind, because bind passes the cast
    // root for both parameters.
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskApproverLabel = taskApproverLabel;
    this.taskApproverText = taskApproverText;
    this.taskDescView = taskDescView;
    this.taskFullDetails = taskFullDetails;
    this.taskTitle = taskTitle;
    this.typeLabel = typeLabel;
    this.typeText = typeText;
    this.visibilityLabel = visibilityLabel;
    this.visibilityText = visibilityText;
    this.worstCaseLabel = worstCaseLabel;
    this.worstCaseText = worstCaseText;
  }

  /**
   * Returns the stored root without any lookup; the return type is narrowed to SwipeRefreshLayout,
   * so callers need no cast to use refresh features.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Always the same object for the life of this binding, since rootView is final.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: with a null parent the inflater has no parent from
   * which to build LayoutParams, so the root's layout_* attributes from the XML are not applied
   * until a caller attaches it somewhere.
   */
  @NonNull
  public static TaskDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false matters here, since attaching with a null parent would fail at addView in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams to the new root even when attachToParent is false;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static TaskDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so the returned View is the
    // layout's own root; with attach true LayoutInflater would return the parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(AppResources.layout.task_details_fragment_layout, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id the new root already
    // sits in parent; the order matters only when the layout and the ids are out of step.
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, because
      // nothing guards this call.
      parent.addView(root);
    }
    // The inflated root goes straight to bind, so every check bind makes also applies to views
    // made through inflate.
    return bind(root);
  }

  /**
   * Looks up each required view one at a time; any lookup that returns null breaks out of the
   * labeled block, skipping the constructor and falling through to the throw at the end, so the
   * method either returns a fully populated binding or throws.
   */
  @NonNull
  public static TaskDetailsFragmentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the id of whichever lookup
    // failed; each step writes id before its lookup, so after a break it always holds the id that
    // was not found.
    int id;
    // A labeled block used as a forward jump: break missingId leaves the block at once, and since
    // the block ends with a return, code after the block runs only when some lookup failed.
    missingId: {
      // Example of the failure path: if rootView is not a ViewGroup,
      // ViewBindings.findChildViewById returns null for this first lookup, so bind throws naming
      // this id even though the real problem is the root's type.
      id = AppResources.id.attachment_gallery_with_img_repository;
      // ViewBindings.findChildViewById searches only the children of rootView and their subtrees,
      // never rootView itself; its generic return is an unchecked cast, so a view of a different
      // class at this id throws ClassCastException on assignment instead of breaking out.
      RecyclerView attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithImgRepository == null) {
        break missingId;
      }

      id = AppResources.id.attachment_gallery_with_no_repository;
      LinearLayout attachmentGalleryWithNoRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithNoRepository == null) {
        break missingId;
      }

      id = AppResources.id.attachment_gallery_with_repository;
      LinearLayout attachmentGalleryWithRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithRepository == null) {
        break missingId;
      }

      id = AppResources.id.attachments_layout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest one is reported; for example, missing both bestCaseLabel and
      // worstCaseText reports bestCaseLabel alone.
      id = AppResources.id.bestCaseLabel;
      TextView bestCaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestCaseLabel == null) {
        break missingId;
      }

      id = AppResources.id.bestCaseText;
      TextView bestCaseText = ViewBindings.findChildViewById(rootView, id);
      if (bestCaseText == null) {
        break missingId;
      }

      id = AppResources.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = AppResources.id.checkList;
      RecyclerView checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      id = AppResources.id.checklistCardView;
      CardView checklistCardView = ViewBindings.findChildViewById(rootView, id);
      if (checklistCardView == null) {
        break missingId;
      }

      id = AppResources.id.checklistLabel;
      TextView checklistLabel = ViewBindings.findChildViewById(rootView, id);
      if (checklistLabel == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; its concrete type
      // does not matter here, since it is only handed to the nested binding.
      id = AppResources.id.commentBottomLayout;
      View commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }
      // Binds the included layout right after its root is found and before the remaining lookups,
      // so whatever checks ChatMessageLayoutBinding.bind makes run at this point in the sequence.
      ChatMessageLayoutBinding bindingCommentBottomLayout = ChatMessageLayoutBinding.bind(commentBottomLayout);

      id = AppResources.id.commentList;
      EmptyRecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = AppResources.id.commentsCardView;
      CardView commentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (commentsCardView == null) {
        break missingId;
      }

      id = AppResources.id.commentsLabel;
      TextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsLabel == null) {
        break missingId;
      }

      id = AppResources.id.createdByLabel;
      TextView createdByLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdByLabel == null) {
        break missingId;
      }

      id = AppResources.id.createdByText;
      TextView createdByText = ViewBindings.findChildViewById(rootView, id);
      if (createdByText == null) {
        break missingId;
      }

      id = AppResources.id.createdOnLabel;
      TextView createdOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdOnLabel == null) {
        break missingId;
      }

      id = AppResources.id.createdOnText;
      TextView createdOnText = ViewBindings.findChildViewById(rootView, id);
      if (createdOnText == null) {
        break missingId;
      }

      id = AppResources.id.ctaActionButton;
      MaterialButton ctaActionButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaActionButton == null) {
        break missingId;
      }

      id = AppResources.id.descriptionAttachmentCard;
      CardView descriptionAttachmentCard = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAttachmentCard == null) {
        break missingId;
      }

      id = AppResources.id.dueDate;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = AppResources.id.dueDateLabel;
      TextView dueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = AppResources.id.dueDateText;
      TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = AppResources.id.dueLinearLayout;
      LinearLayout dueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueLinearLayout == null) {
        break missingId;
      }

      // Uses an underscored resource name while the field is camel case; the field name and the
      // resource id name need not match, only the id constant must exist in the layout.
      id = AppResources.id.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = AppResources.id.file_references_seperator;
      ImageView fileReferencesSeperator = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator == null) {
        break missingId;
      }

      id = AppResources.id.file_references_seperator1;
      ImageView fileReferencesSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator1 == null) {
        break missingId;
      }

      id = AppResources.id.firstBtn;
      MaterialButton firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }

      id = AppResources.id.idLabel;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = AppResources.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = AppResources.id.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = AppResources.id.inTeamLabel;
      TextView inTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (inTeamLabel == null) {
        break missingId;
      }

      id = AppResources.id.inTeamText;
      TextView inTeamText = ViewBindings.findChildViewById(rootView, id);
      if (inTeamText == null) {
        break missingId;
      }

      id = AppResources.id.lastUpdatedOnLabel;
      TextView lastUpdatedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedOnLabel == null) {
        break missingId;
      }

      id = AppResources.id.lastUpdatedOnText;
      TextView lastUpdatedOnText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedOnText == null) {
        break missingId;
      }

      id = AppResources.id.milestoneLabel;
      TextView milestoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (milestoneLabel == null) {
        break missingId;
      }

      id = AppResources.id.milestoneText;
      TextView milestoneText = ViewBindings.findChildViewById(rootView, id);
      if (milestoneText == null) {
        break missingId;
      }

      id = AppResources.id.moreMenu;
      AppCompatButton moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      // Located by child lookup like the others, so a scroll container nested under the root
      // satisfies it; the root SwipeRefreshLayout is handled separately below.
      id = AppResources.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = AppResources.id.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      id = AppResources.id.otherDetailsCardView;
      CardView otherDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsCardView == null) {
        break missingId;
      }

      id = AppResources.id.otherDetailsPriorityChip;
      TextView otherDetailsPriorityChip = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsPriorityChip == null) {
        break missingId;
      }

      id = AppResources.id.otherLabel;
      TextView otherLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherLabel == null) {
        break missingId;
      }

      id = AppResources.id.otherStatusChip;
      TextView otherStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (otherStatusChip == null) {
        break missingId;
      }

      id = AppResources.id.priorityChip;
      TextView priorityChip = ViewBindings.findChildViewById(rootView, id);
      if (priorityChip == null) {
        break missingId;
      }

      id = AppResources.id.priorityLabel;
      TextView priorityLabel = ViewBindings.findChildViewById(rootView, id);
      if (priorityLabel == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.responsiblePerson;
      TextView responsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (responsiblePerson == null) {
        break missingId;
      }

      id = AppResources.id.responsiblePersonLabel;
      TextView responsiblePersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (responsiblePersonLabel == null) {
        break missingId;
      }

      id = AppResources.id.responsiblePersonText;
      TextView responsiblePersonText = ViewBindings.findChildViewById(rootView, id);
      if (responsiblePersonText == null) {
        break missingId;
      }

      id = AppResources.id.secondBtn;
      MaterialButton secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = AppResources.id.stageLabel;
      TextView stageLabel = ViewBindings.findChildViewById(rootView, id);
      if (stageLabel == null) {
        break missingId;
      }

      id = AppResources.id.stageText;
      TextView stageText = ViewBindings.findChildViewById(rootView, id);
      if (stageText == null) {
        break missingId;
      }

      id = AppResources.id.startDateLabel;
      TextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = AppResources.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = AppResources.id.statusChip;
      TextView statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = AppResources.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search never returns rootView
      // itself; if the root is not a SwipeRefreshLayout this throws ClassCastException, but only
      // when every earlier lookup succeeded, since a prior miss leaves the block before reaching
      // here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups continue after the cast in the same pattern, so the cast has no effect on the
      // lookup order or on which id gets reported.
      id = AppResources.id.taskApproverLabel;
      TextView taskApproverLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskApproverLabel == null) {
        break missingId;
      }

      id = AppResources.id.taskApproverText;
      TextView taskApproverText = ViewBindings.findChildViewById(rootView, id);
      if (taskApproverText == null) {
        break missingId;
      }

      // The found view must be an AREditText; a plain EditText at this id compiles but fails with
      // ClassCastException at runtime.
      id = AppResources.id.taskDescView;
      AREditText taskDescView = ViewBindings.findChildViewById(rootView, id);
      if (taskDescView == null) {
        break missingId;
      }

      id = AppResources.id.taskFullDetails;
      LinearLayout taskFullDetails = ViewBindings.findChildViewById(rootView, id);
      if (taskFullDetails == null) {
        break missingId;
      }

      id = AppResources.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = AppResources.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = AppResources.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = AppResources.id.visibilityLabel;
      TextView visibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (visibilityLabel == null) {
        break missingId;
      }

      id = AppResources.id.visibilityText;
      TextView visibilityText = ViewBindings.findChildViewById(rootView, id);
      if (visibilityText == null) {
        break missingId;
      }

      id = AppResources.id.worstCaseLabel;
      TextView worstCaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (worstCaseLabel == null) {
        break missingId;
      }

      // Last lookup in the sequence; reaching the line after its null check means every required
      // id was found.
      id = AppResources.id.worstCaseText;
      TextView worstCaseText = ViewBindings.findChildViewById(rootView, id);
      if (worstCaseText == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as swipeRefreshLayout, which is
      // why the two fields always refer to the same view when built here.
      return new TaskDetailsFragmentLayoutBinding((SwipeRefreshLayout) rootView,
          attachmentGalleryWithImgRepository, attachmentGalleryWithNoRepository,
          attachmentGalleryWithRepository, attachmentsLayout, bestCaseLabel, bestCaseText, btnLayout,
          checkList, checklistCardView, checklistLabel, bindingCommentBottomLayout, commentList,
          commentsCardView, commentsLabel, createdByLabel, createdByText, createdOnLabel,
          createdOnText, ctaActionButton, descriptionAttachmentCard, dueDate, dueDateLabel,
          dueDateText, dueLinearLayout, fileReferences, fileReferencesSeperator,
          fileReferencesSeperator1, firstBtn, idLabel, idText, imgFileAttachments, inTeamLabel,
          inTeamText, lastUpdatedOnLabel, lastUpdatedOnText, milestoneLabel, milestoneText,
          moreMenu, nestedScroll, normalAttachmentView, otherDetailsCardView,
          otherDetailsPriorityChip, otherLabel, otherStatusChip, priorityChip, priorityLabel,
          progressBar, responsiblePerson, responsiblePersonLabel, responsiblePersonText, secondBtn,
          stageLabel, stageText, startDateLabel, startDateText, statusChip, statusLabel,
          swipeRefreshLayout, taskApproverLabel, taskApproverText, taskDescView, taskFullDetails,
          taskTitle, typeLabel, typeText, visibilityLabel, visibilityText, worstCaseLabel,
          worstCaseText);
    }
    // Runs only after a break; getResources().getResourceName turns the numeric id into its full
    // name in package:type/entry form, and it throws Resources.NotFoundException instead if the id
    // is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message names only the first missing id,
    // because bind stops at the first null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
