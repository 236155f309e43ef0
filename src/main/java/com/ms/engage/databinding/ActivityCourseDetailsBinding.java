/*
 * Binds the views of the activity_course_details layout to typed, final fields, so callers reach
 * each view without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate overloads, both of which end in bind, or hands an already inflated root view
 * straight to bind. bind looks up every required id under the root in a fixed order and builds the
 * holder only when all of them are present. The first absent id stops the search with a
 * NullPointerException that names that id's resource. The root must be a RelativeLayout, and one
 * nested layout is wrapped in its own CourseInfoContentSelectorBinding instead of being held as a
 * plain view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.maratingbar.MaRatingBar;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * Every field is public and final and is assigned once by the constructor, so the references
 * always point into the single view tree this instance was built from. Binding a fresh tree means
 * calling bind or inflate again, which returns a new instance; the views themselves stay mutable.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {

/**
 * The root of the bound tree: the same object bind received, cast to RelativeLayout. getRoot
 * returns it, and the inflate overloads attach it to a parent when asked.
 */
@NonNull
public final RelativeLayout rootLayout;

/**
 * Declared as plain View, so any widget class under this id satisfies the lookup and only its
 * presence is checked. The same holds for the other View-typed fields, which include every field
 * whose name ends in Divider or Vertical.
 */
@NonNull
public final View ansQuesVertical;

@NonNull
public final TextView answeredQues;

@NonNull
public final AppBarLayout appBar;

@NonNull
public final View assignedDivider;

/**
 * A plain RecyclerView, unlike sessionCertificateList, which uses the app's EmptyRecyclerView
 * type. bind attaches no adapter or layout manager to either, so the caller must supply both
 * before any items can show.
 */
@NonNull
public final RecyclerView bottomListView;

/**
 * Found through the id bottomNavigation. The separate id bottom_navigation feeds
 * bottomNavigation1, which is a CardView, so the two fields hold different views of different
 * classes.
 */
@NonNull
public final RelativeLayout bottomNavigation;

/**
 * Bound from the id bottom_navigation. That id and bottomNavigation would map to the same
 * camelCase field name, so this field carries the 1 suffix. Renaming either id in the layout
 * changes which field it feeds.
 */
@NonNull
public final CardView bottomNavigation1;

@NonNull
public final View byDivider;

/**
 * Unlike bottomNavigation1, this field's resource id itself ends in 1, as do the ids behind
 * certificateImage1, expiredOn1, myCompletedLebel1, obtainAt1 and validity1, so the suffix here is
 * not added to avoid a name clash.
 */
@NonNull
public final CardView certificateContainer1;

/**
 * Fresco's SimpleDraweeView. bind only locates it, so any image shown in it has to be set by the
 * caller.
 */
@NonNull
public final SimpleDraweeView certificateImage1;

@NonNull
public final View completedDivider;

/**
 * container and videocontainer are two FrameLayouts under distinct ids, and each is checked
 * separately. Removing either one from the layout makes bind throw, even if the other is present.
 */
@NonNull
public final FrameLayout container;

/**
 * The course rows come in value and Label pairs (AssignedBy, AssignedOn, CompletedOn, DueIn,
 * Status, Via), each found by its own id. Every view of every pair is required, whether or not the
 * screen shows it.
 */
@NonNull
public final TextView courseAssignedBy;

@NonNull
public final TextView courseAssignedByLabel;

@NonNull
public final TextView courseAssignedOn;

@NonNull
public final TextView courseAssignedOnLabel;

@NonNull
public final TextView courseCompletedOn;

@NonNull
public final TextView courseCompletedOnLabel;

/**
 * Not a view but a nested binding. bind finds the view with id course_details_selector_layout and
 * passes it to CourseInfoContentSelectorBinding.bind, and the fields of that object reach the
 * views inside that layout. This class checks only that the outer view is present.
 */
@NonNull
public final CourseInfoContentSelectorBinding courseDetailsSelectorLayout;

@NonNull
public final TextView courseDueIn;

@NonNull
public final TextView courseDueInLabel;

@NonNull
public final TextView courseLearningType;

@NonNull
public final TextView courseStatus;

@NonNull
public final TextView courseStatusLabel;

@NonNull
public final CardView courseSummaryLayout;

@NonNull
public final TextView courseSummaryTitle;

@NonNull
public final TextView courseTitle;

@NonNull
public final TextView courseVia;

@NonNull
public final TextView courseViaLabel;

/**
 * appBar, ctlTabLayout and toolbar are each found independently by id anywhere beneath the root,
 * so bind verifies that each exists but not how they nest inside one another.
 */
@NonNull
public final CollapsingToolbarLayout ctlTabLayout;

@NonNull
public final View dueInDivider;

@NonNull
public final CardView enrolledSessionLayout;

@NonNull
public final TextView enrolledSessionSummary;

@NonNull
public final TextView expiredOn1;

/**
 * Typed as the app's TextAwesome widget. If the layout declares some other class under this id,
 * the typed assignment in bind throws ClassCastException instead of the missing-view
 * NullPointerException.
 */
@NonNull
public final TextAwesome govIcon;

/**
 * One of three AppCompatButton fields, with ratebtn and startCourseBtn. bind sets no click
 * listeners on any of them, so the caller must wire every action.
 */
@NonNull
public final AppCompatButton howToEnrollBtn;

@NonNull
public final LinearLayout llAnsweredQues;

@NonNull
public final LinearLayout llDetailsHeader;

@NonNull
public final LinearLayout llProgressBar;

@NonNull
public final LinearLayout llReview;

@NonNull
public final LinearLayout llTotalViews;

/**
 * Bound from the id more_action_menu. The field name is the camelCase form of that id, so
 * searching the layout for moreActionMenu finds nothing.
 */
@NonNull
public final TextAwesome moreActionMenu;

@NonNull
public final TextView myCompletedLebel1;

@NonNull
public final TextView obtainAt1;

/**
 * Two ProgressBar fields come from different ids: this one from progressBar and progressLoader
 * from progress_loader. progressBarView is a RelativeLayout and llProgressBar a LinearLayout, each
 * under its own id, and all four must exist.
 */
@NonNull
public final ProgressBar progressBar;

@NonNull
public final RelativeLayout progressBarView;

@NonNull
public final ProgressBar progressLoader;

@NonNull
public final AppCompatButton ratebtn;

@NonNull
public final MaRatingBar ratingBar;

@NonNull
public final FrameLayout ratingLayout;

@NonNull
public final TextView reviewCount;

@NonNull
public final View reviewVertical;

/**
 * Bound from the id right_arrow, so the layout uses that snake_case name, not rightArrow.
 */
@NonNull
public final TextView rightArrow;

/**
 * The session rows come in triples of value, Label and Divider (By, Date, Location, Title, URL,
 * Where), each looked up by its own id. Removing a single view of any triple from the layout makes
 * bind throw for the whole screen.
 */
@NonNull
public final TextView sessionBy;

@NonNull
public final View sessionByDivider;

@NonNull
public final TextView sessionByLabel;

/**
 * The app's EmptyRecyclerView type. bind performs only the lookup and a typed assignment, so any
 * adapter or other setup belongs to the caller.
 */
@NonNull
public final EmptyRecyclerView sessionCertificateList;

@NonNull
public final TextView sessionDate;

@NonNull
public final View sessionDateDivider;

@NonNull
public final TextView sessionDateLabel;

@NonNull
public final TextView sessionDetails;

@NonNull
public final View sessionDetailsDivider;

@NonNull
public final TextAwesome sessionDetailsInfo;

@NonNull
public final View sessionDetailsLayoutDivider;

@NonNull
public final RelativeLayout sessionLabelLayout;

@NonNull
public final TextView sessionLocation;

@NonNull
public final View sessionLocationDivider;

@NonNull
public final TextView sessionLocationLabel;

@NonNull
public final TextView sessionTitle;

@NonNull
public final View sessionTitleDivider;

@NonNull
public final TextView sessionTitleLabel;

@NonNull
public final RelativeLayout sessionTitleLayout;

@NonNull
public final TextView sessionTitleSummary;

@NonNull
public final TextView sessionTitleSummaryLabel;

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

@NonNull
public final RelativeLayout singleCertificateLayout;

@NonNull
public final AppCompatButton startCourseBtn;

@NonNull
public final View statusDivider;

/**
 * bind sets no refresh listener, so pulling to refresh does nothing until a caller registers one.
 */
@NonNull
public final SwipeRefreshLayout swipeRefreshLayout;

/**
 * The androidx.appcompat Toolbar, not android.widget.Toolbar. A layout that declares the platform
 * class under this id makes the typed assignment in bind throw ClassCastException.
 */
@NonNull
public final Toolbar toolbar;

@NonNull
public final TextView totalViews;

@NonNull
public final TextView validity1;

@NonNull
public final View viaDivider;

@NonNull
public final FrameLayout videocontainer;

@NonNull
public final TextView viewAllUpcomingSessions;

@NonNull
public final View viewCountVertical;

@NonNull
public final TextView viewHistory;

/**
 * A ViewPager2 found by the id viewpager. It has no adapter until the caller sets one.
 */
@NonNull
public final ViewPager2 viewpager;

public ActivityCourseDetailsBinding(@NonNull final RelativeLayout rootLayout,
                                     @NonNull final View ansQuesVertical,
                                     @NonNull final TextView answeredQues,
                                     @NonNull final AppBarLayout appBar,
                                     @NonNull final View assignedDivider,
                                     @NonNull final RecyclerView bottomListView,
                                     @NonNull final RelativeLayout bottomNavigation,
                                     @NonNull final CardView bottomNavigation1,
                                     @NonNull final View byDivider,
                                     @NonNull final CardView certificateContainer1,
                                     @NonNull final SimpleDraweeView certificateImage1,
                                     @NonNull final View completedDivider,
                                     @NonNull final FrameLayout container,
                                     @NonNull final TextView courseAssignedBy,
                                     @NonNull final TextView courseAssignedByLabel,
                                     @NonNull final TextView courseAssignedOn,
                                     @NonNull final TextView courseAssignedOnLabel,
                                     @NonNull final TextView courseCompletedOn,
                                     @NonNull final TextView courseCompletedOnLabel,
                                     @NonNull final CourseInfoContentSelectorBinding courseDetailsSelectorLayout,
                                     @NonNull final TextView courseDueIn,
                                     @NonNull final TextView courseDueInLabel,
                                     @NonNull final TextView courseLearningType,
                                     @NonNull final TextView courseStatus,
                                     @NonNull final TextView courseStatusLabel,
                                     @NonNull final CardView courseSummaryLayout,
                                     @NonNull final TextView courseSummaryTitle,
                                     @NonNull final TextView courseTitle,
                                     @NonNull final TextView courseVia,
                                     @NonNull final TextView courseViaLabel,
                                     @NonNull final CollapsingToolbarLayout ctlTabLayout,
                                     @NonNull final View dueInDivider,
                                     @NonNull final CardView enrolledSessionLayout,
                                     @NonNull final TextView enrolledSessionSummary,
                                     @NonNull final TextView expiredOn1,
                                     @NonNull final TextAwesome govIcon,
                                     @NonNull final AppCompatButton howToEnrollBtn,
                                     @NonNull final LinearLayout llAnsweredQues,
                                     @NonNull final LinearLayout llDetailsHeader,
                                     @NonNull final LinearLayout llProgressBar,
                                     @NonNull final LinearLayout llReview,
                                     @NonNull final LinearLayout llTotalViews,
                                     @NonNull final TextAwesome moreActionMenu,
                                     @NonNull final TextView myCompletedLebel1,
                                     @NonNull final TextView obtainAt1,
                                     @NonNull final ProgressBar progressBar,
                                     @NonNull final RelativeLayout progressBarView,
                                     @NonNull final ProgressBar progressLoader,
                                     @NonNull final AppCompatButton ratebtn,
                                     @NonNull final MaRatingBar ratingBar,
                                     @NonNull final FrameLayout ratingLayout,
                                     @NonNull final TextView reviewCount,
                                     @NonNull final View reviewVertical,
                                     @NonNull final TextView rightArrow,
                                     @NonNull final TextView sessionBy,
                                     @NonNull final View sessionByDivider,
                                     @NonNull final TextView sessionByLabel,
                                     @NonNull final EmptyRecyclerView sessionCertificateList,
                                     @NonNull final TextView sessionDate,
                                     @NonNull final View sessionDateDivider,
                                     @NonNull final TextView sessionDateLabel,
                                     @NonNull final TextView sessionDetails,
                                     @NonNull final View sessionDetailsDivider,
                                     @NonNull final TextAwesome sessionDetailsInfo,
                                     @NonNull final View sessionDetailsLayoutDivider,
                                     @NonNull final RelativeLayout sessionLabelLayout,
                                     @NonNull final TextView sessionLocation,
                                     @NonNull final View sessionLocationDivider,
                                     @NonNull final TextView sessionLocationLabel,
                                     @NonNull final TextView sessionTitle,
                                     @NonNull final View sessionTitleDivider,
                                     @NonNull final TextView sessionTitleLabel,
                                     @NonNull final RelativeLayout sessionTitleLayout,
                                     @NonNull final TextView sessionTitleSummary,
                                     @NonNull final TextView sessionTitleSummaryLabel,
                                     @NonNull final TextView sessionURL,
                                     @NonNull final View sessionURLDivider,
                                     @NonNull final TextView sessionURLLabel,
                                     @NonNull final TextView sessionWhere,
                                     @NonNull final View sessionWhereDivider,
                                     @NonNull final TextView sessionWhereLabel,
                                     @NonNull final RelativeLayout singleCertificateLayout,
                                     @NonNull final AppCompatButton startCourseBtn,
                                     @NonNull final View statusDivider,
                                     @NonNull final SwipeRefreshLayout swipeRefreshLayout,
                                     @NonNull final Toolbar toolbar,
                                     @NonNull final TextView totalViews,
                                     @NonNull final TextView validity1,
                                     @NonNull final View viaDivider,
                                     @NonNull final FrameLayout videocontainer,
                                     @NonNull final TextView viewAllUpcomingSessions,
                                     @NonNull final View viewCountVertical,
                                     @NonNull final TextView viewHistory,
                                     @NonNull final ViewPager2 viewpager) {
    // Plain assignments in parameter order, with no side effects on the views, so building a
    // binding never changes the tree it wraps.
    this.rootLayout = rootLayout;
    this.ansQuesVertical = ansQuesVertical;
    this.answeredQues = answeredQues;
    this.appBar = appBar;
    this.assignedDivider = assignedDivider;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.byDivider = byDivider;
    this.certificateContainer1 = certificateContainer1;
    this.certificateImage1 = certificateImage1;
    this.completedDivider = completedDivider;
    this.container = container;
    this.courseAssignedBy = courseAssignedBy;
    this.courseAssignedByLabel = courseAssignedByLabel;
    this.courseAssignedOn = courseAssignedOn;
    this.courseAssignedOnLabel = courseAssignedOnLabel;
    this.courseCompletedOn = courseCompletedOn;
    this.courseCompletedOnLabel = courseCompletedOnLabel;
    // The nested binding object is stored here rather than its root view; the selector view is
    // reached through that object.
    this.courseDetailsSelectorLayout = courseDetailsSelectorLayout;
    this.courseDueIn = courseDueIn;
    this.courseDueInLabel = courseDueInLabel;
    this.courseLearningType = courseLearningType;
    this.courseStatus = courseStatus;
    this.courseStatusLabel = courseStatusLabel;
    this.courseSummaryLayout = courseSummaryLayout;
    this.courseSummaryTitle = courseSummaryTitle;
    this.courseTitle = courseTitle;
    this.courseVia = courseVia;
    this.courseViaLabel = courseViaLabel;
    this.ctlTabLayout = ctlTabLayout;
    this.dueInDivider = dueInDivider;
    this.enrolledSessionLayout = enrolledSessionLayout;
    this.enrolledSessionSummary = enrolledSessionSummary;
    this.expiredOn1 = expiredOn1;
    this.govIcon = govIcon;
    this.howToEnrollBtn = howToEnrollBtn;
    this.llAnsweredQues = llAnsweredQues;
    this.llDetailsHeader = llDetailsHeader;
    this.llProgressBar = llProgressBar;
    this.llReview = llReview;
    this.llTotalViews = llTotalViews;
    this.moreActionMenu = moreActionMenu;
    this.myCompletedLebel1 = myCompletedLebel1;
    this.obtainAt1 = obtainAt1;
    this.progressBar = progressBar;
    this.progressBarView = progressBarView;
    this.progressLoader = progressLoader;
    this.ratebtn = ratebtn;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.reviewCount = reviewCount;
    this.reviewVertical = reviewVertical;
    this.rightArrow = rightArrow;
    this.sessionBy = sessionBy;
    this.sessionByDivider = sessionByDivider;
    this.sessionByLabel = sessionByLabel;
    this.sessionCertificateList = sessionCertificateList;
    this.sessionDate = sessionDate;
    this.sessionDateDivider = sessionDateDivider;
    this.sessionDateLabel = sessionDateLabel;
    this.sessionDetails = sessionDetails;
    this.sessionDetailsDivider = sessionDetailsDivider;
    this.sessionDetailsInfo = sessionDetailsInfo;
    this.sessionDetailsLayoutDivider = sessionDetailsLayoutDivider;
    this.sessionLabelLayout = sessionLabelLayout;
    this.sessionLocation = sessionLocation;
    this.sessionLocationDivider = sessionLocationDivider;
    this.sessionLocationLabel = sessionLocationLabel;
    this.sessionTitle = sessionTitle;
    this.sessionTitleDivider = sessionTitleDivider;
    this.sessionTitleLabel = sessionTitleLabel;
    this.sessionTitleLayout = sessionTitleLayout;
    this.sessionTitleSummary = sessionTitleSummary;
    this.sessionTitleSummaryLabel = sessionTitleSummaryLabel;
    this.sessionURL = sessionURL;
    this.sessionURLDivider = sessionURLDivider;
    this.sessionURLLabel = sessionURLLabel;
    this.sessionWhere = sessionWhere;
    this.sessionWhereDivider = sessionWhereDivider;
    this.sessionWhereLabel = sessionWhereLabel;
    this.singleCertificateLayout = singleCertificateLayout;
    this.startCourseBtn = startCourseBtn;
    this.statusDivider = statusDivider;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.totalViews = totalViews;
    this.validity1 = validity1;
    this.viaDivider = viaDivider;
    this.videocontainer = videocontainer;
    this.viewAllUpcomingSessions = viewAllUpcomingSessions;
    this.viewCountVertical = viewCountVertical;
    this.viewHistory = viewHistory;
    this.viewpager = viewpager;
  }

  /**
   * Meets the ViewBinding contract with the narrower return type RelativeLayout, so callers get
   * the concrete root class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload with no parent, so the root's layout_ attributes have no parent from
   * which to build layout params, and the tree is left unattached. The caller decides where the
   * returned root goes.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only as the source of layout params during inflation, then attaches by hand when
   * asked. parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. With true it would return parent, and bind would then cast the parent to
    // RelativeLayout and search it instead.
    View root = inflater.inflate(AppResources.layout.activity_course_details, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind later throws for a missing id, the inflated tree is
      // already attached to parent and stays there.
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflating and binding an existing tree check the same
    // required ids in the same order.
    return bind(root);
  }

  /**
   * Works on any already inflated tree and inflates nothing itself. The lookups run in a fixed
   * order and stop at the first gap, so when several ids are missing only the earliest is
   * reported. Example: if both appBar and toolbar are absent, the appBar check fails first, id
   * still holds appBar's value at the break, and the exception names appBar; toolbar is never
   * searched.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its id is reported below.
    int id;
    // A labeled block used as a forward jump. Each break skips the remaining lookups and the
    // return, and control lands on the error path after the block.
    missingId: {
      // id is assigned before each lookup, because the error path reads it. Moving an assignment
      // below its null check would make a failure report the previous view's id instead of the
      // missing one.
      id = AppResources.ViewIds.ansQuesVertical;
      View ansQuesVertical = ViewBindings.findChildViewById(rootView, id);
      if (ansQuesVertical == null) {
        break missingId;
      }

      id = AppResources.ViewIds.answeredQues;
      TextView answeredQues = ViewBindings.findChildViewById(rootView, id);
      if (answeredQues == null) {
        break missingId;
      }

      id = AppResources.ViewIds.appBar;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast. A
      // view of the wrong class under this id fails with ClassCastException here, before the null
      // check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.assignedDivider;
      View assignedDivider = ViewBindings.findChildViewById(rootView, id);
      if (assignedDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Uses the snake_case id bottom_navigation, a different resource from the bottomNavigation
      // id checked just above. The two lookups can never return the same view.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.byDivider;
      View byDivider = ViewBindings.findChildViewById(rootView, id);
      if (byDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.certificateContainer1;
      CardView certificateContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (certificateContainer1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.certificateImage1;
      SimpleDraweeView certificateImage1 = ViewBindings.findChildViewById(rootView, id);
      if (certificateImage1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completedDivider;
      View completedDivider = ViewBindings.findChildViewById(rootView, id);
      if (completedDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseAssignedBy;
      TextView courseAssignedBy = ViewBindings.findChildViewById(rootView, id);
      if (courseAssignedBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseAssignedByLabel;
      TextView courseAssignedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseAssignedByLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseAssignedOn;
      TextView courseAssignedOn = ViewBindings.findChildViewById(rootView, id);
      if (courseAssignedOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseAssignedOnLabel;
      TextView courseAssignedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseAssignedOnLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseCompletedOn;
      TextView courseCompletedOn = ViewBindings.findChildViewById(rootView, id);
      if (courseCompletedOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseCompletedOnLabel;
      TextView courseCompletedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseCompletedOnLabel == null) {
        break missingId;
      }

      // The selector is first looked up as a plain View, so its absence is reported through the
      // same missingId path as every other view.
      id = AppResources.ViewIds.course_details_selector_layout;
      View courseDetailsSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsSelectorView == null) {
        break missingId;
      }
      // The nested binding is built from the found view outside any null check of this block. Any
      // exception thrown inside CourseInfoContentSelectorBinding.bind propagates from here
      // directly, without going through the missingId message.
      CourseInfoContentSelectorBinding courseDetailsSelectorLayout = CourseInfoContentSelectorBinding.bind(courseDetailsSelectorView);

      id = AppResources.ViewIds.courseDueIn;
      TextView courseDueIn = ViewBindings.findChildViewById(rootView, id);
      if (courseDueIn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseDueInLabel;
      TextView courseDueInLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseDueInLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseLearningType;
      TextView courseLearningType = ViewBindings.findChildViewById(rootView, id);
      if (courseLearningType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseStatus;
      TextView courseStatus = ViewBindings.findChildViewById(rootView, id);
      if (courseStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseStatusLabel;
      TextView courseStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseStatusLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseSummaryLayout;
      CardView courseSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseSummaryLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseSummaryTitle;
      TextView courseSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseSummaryTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseVia;
      TextView courseVia = ViewBindings.findChildViewById(rootView, id);
      if (courseVia == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseViaLabel;
      TextView courseViaLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseViaLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ctlTabLayout;
      CollapsingToolbarLayout ctlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlTabLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dueInDivider;
      View dueInDivider = ViewBindings.findChildViewById(rootView, id);
      if (dueInDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.enrolledSessionLayout;
      CardView enrolledSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrolledSessionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.enrolledSessionSummary;
      TextView enrolledSessionSummary = ViewBindings.findChildViewById(rootView, id);
      if (enrolledSessionSummary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expiredOn1;
      TextView expiredOn1 = ViewBindings.findChildViewById(rootView, id);
      if (expiredOn1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.govIcon;
      TextAwesome govIcon = ViewBindings.findChildViewById(rootView, id);
      if (govIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.howToEnrollBtn;
      AppCompatButton howToEnrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (howToEnrollBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llAnsweredQues;
      LinearLayout llAnsweredQues = ViewBindings.findChildViewById(rootView, id);
      if (llAnsweredQues == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llDetailsHeader;
      LinearLayout llDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llProgressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llReview;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llTotalViews;
      LinearLayout llTotalViews = ViewBindings.findChildViewById(rootView, id);
      if (llTotalViews == null) {
        break missingId;
      }

      // The id is more_action_menu in snake_case, while the local and field use the camelCase name
      // moreActionMenu.
      id = AppResources.ViewIds.more_action_menu;
      TextAwesome moreActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreActionMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myCompletedLebel1;
      TextView myCompletedLebel1 = ViewBindings.findChildViewById(rootView, id);
      if (myCompletedLebel1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.obtainAt1;
      TextView obtainAt1 = ViewBindings.findChildViewById(rootView, id);
      if (obtainAt1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBarView;
      RelativeLayout progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // progress_loader is a separate id from progressBar above, and both ProgressBar views must
      // exist for bind to succeed.
      id = AppResources.ViewIds.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratebtn;
      AppCompatButton ratebtn = ViewBindings.findChildViewById(rootView, id);
      if (ratebtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingBar;
      MaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingLayout;
      FrameLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reviewCount;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reviewVertical;
      View reviewVertical = ViewBindings.findChildViewById(rootView, id);
      if (reviewVertical == null) {
        break missingId;
      }

      // The id is right_arrow, and the local and field are named rightArrow; a layout that uses
      // rightArrow as its id would fail here.
      id = AppResources.ViewIds.right_arrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionBy;
      TextView sessionBy = ViewBindings.findChildViewById(rootView, id);
      if (sessionBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionByDivider;
      View sessionByDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionByDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionByLabel;
      TextView sessionByLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionByLabel == null) {
        break missingId;
      }

      // The declared type is EmptyRecyclerView, so a plain RecyclerView under this id fails the
      // typed assignment with ClassCastException instead of returning null.
      id = AppResources.ViewIds.sessionCertificateList;
      EmptyRecyclerView sessionCertificateList = ViewBindings.findChildViewById(rootView, id);
      if (sessionCertificateList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionDate;
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionDateDivider;
      View sessionDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionDateDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionDateLabel;
      TextView sessionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionDateLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionDetails;
      TextView sessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionDetailsDivider;
      View sessionDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionDetailsInfo;
      TextAwesome sessionDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionDetailsLayoutDivider;
      View sessionDetailsLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsLayoutDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionLabelLayout;
      RelativeLayout sessionLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionLabelLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionLocation;
      TextView sessionLocation = ViewBindings.findChildViewById(rootView, id);
      if (sessionLocation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionLocationDivider;
      View sessionLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionLocationDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionLocationLabel;
      TextView sessionLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionLocationLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionTitle;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionTitleDivider;
      View sessionTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionTitleLabel;
      TextView sessionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionTitleLayout;
      RelativeLayout sessionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionTitleSummary;
      TextView sessionTitleSummary = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleSummary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionTitleSummaryLabel;
      TextView sessionTitleSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleSummaryLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionURL;
      TextView sessionURL = ViewBindings.findChildViewById(rootView, id);
      if (sessionURL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionURLDivider;
      View sessionURLDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionURLDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionURLLabel;
      TextView sessionURLLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionURLLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionWhere;
      TextView sessionWhere = ViewBindings.findChildViewById(rootView, id);
      if (sessionWhere == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionWhereDivider;
      View sessionWhereDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionWhereDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionWhereLabel;
      TextView sessionWhereLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionWhereLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleCertificateLayout;
      RelativeLayout singleCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleCertificateLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.startCourseBtn;
      AppCompatButton startCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (startCourseBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusDivider;
      View statusDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The local type is androidx.appcompat.widget.Toolbar, so the layout must declare that class
      // under this id, or the assignment throws ClassCastException.
      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.totalViews;
      TextView totalViews = ViewBindings.findChildViewById(rootView, id);
      if (totalViews == null) {
        break missingId;
      }

      id = AppResources.ViewIds.validity1;
      TextView validity1 = ViewBindings.findChildViewById(rootView, id);
      if (validity1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viaDivider;
      View viaDivider = ViewBindings.findChildViewById(rootView, id);
      if (viaDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.videocontainer;
      FrameLayout videocontainer = ViewBindings.findChildViewById(rootView, id);
      if (videocontainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewAllUpcomingSessions;
      TextView viewAllUpcomingSessions = ViewBindings.findChildViewById(rootView, id);
      if (viewAllUpcomingSessions == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewCountVertical;
      View viewCountVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewCountVertical == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewHistory;
      TextView viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // The last required id. Passing this check is the only way to reach the constructor call
      // below.
      id = AppResources.ViewIds.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after every lookup succeeds. A root of
      // another class that holds every id therefore fails here with ClassCastException, while a
      // missing id is still reported first by the missingId path.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, ansQuesVertical,
          answeredQues, appBar, assignedDivider, bottomListView, bottomNavigation, bottomNavigation1,
          byDivider, certificateContainer1, certificateImage1, completedDivider, container,
          courseAssignedBy, courseAssignedByLabel, courseAssignedOn, courseAssignedOnLabel,
          courseCompletedOn, courseCompletedOnLabel, courseDetailsSelectorLayout, courseDueIn,
          courseDueInLabel, courseLearningType, courseStatus, courseStatusLabel, courseSummaryLayout,
          courseSummaryTitle, courseTitle, courseVia, courseViaLabel, ctlTabLayout, dueInDivider,
          enrolledSessionLayout, enrolledSessionSummary, expiredOn1, govIcon, howToEnrollBtn,
          llAnsweredQues, llDetailsHeader, llProgressBar, llReview, llTotalViews, moreActionMenu,
          myCompletedLebel1, obtainAt1, progressBar, progressBarView, progressLoader, ratebtn,
          ratingBar, ratingLayout, reviewCount, reviewVertical, rightArrow, sessionBy,
          sessionByDivider, sessionByLabel, sessionCertificateList, sessionDate, sessionDateDivider,
          sessionDateLabel, sessionDetails, sessionDetailsDivider, sessionDetailsInfo,
          sessionDetailsLayoutDivider, sessionLabelLayout, sessionLocation, sessionLocationDivider,
          sessionLocationLabel, sessionTitle, sessionTitleDivider, sessionTitleLabel,
          sessionTitleLayout, sessionTitleSummary, sessionTitleSummaryLabel, sessionURL,
          sessionURLDivider, sessionURLLabel, sessionWhere, sessionWhereDivider, sessionWhereLabel,
          singleCertificateLayout, startCourseBtn, statusDivider, swipeRefreshLayout, toolbar,
          totalViews, validity1, viaDivider, videocontainer, viewAllUpcomingSessions,
          viewCountVertical, viewHistory, viewpager);
    }
    // Reached only through a break from the block above, with id holding the lookup that failed.
    // getResourceName turns that numeric id into the resource's full name in package:type/entry
    // form, which makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly filled binding.
    // Code that must survive a layout mismatch has to catch this exception around its call to
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
