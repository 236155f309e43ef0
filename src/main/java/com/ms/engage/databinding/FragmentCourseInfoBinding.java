/*
 * Gives typed access to the views of the fragment_course_info layout, whose root is a
 * NestedScrollView. The static inflate overloads inflate that layout and hand the root to bind.
 * bind looks up each required child by id, stops at the first lookup that returns null, and throws
 * with that view's resource name. Otherwise it passes every view it found to the constructor,
 * which only stores them in final fields. A binding therefore never changes which views it points
 * to, and getRoot returns the same scroll view the layout produced.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomWebView;
import com.ms.engage.widget.maratingbar.MaRatingBar;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * Holds one final reference per view in the layout. Instances come from bind, or from the
 * constructor directly when a caller already holds every view.
 */
public final class FragmentCourseInfoBinding implements ViewBinding {
  /**
   * The layout's top-level scroll view. bind fills both this field and nestedView from the same
   * root, so the two references reach one NestedScrollView object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton askBtn;

  @NonNull
  public final LinearLayout askQuesAns;

  @NonNull
  public final AppCompatEditText askQuestion;

  @NonNull
  public final SimpleDraweeView attachImage;

  @NonNull
  public final CardView certificateContainer;

  @NonNull
  public final SimpleDraweeView certificateImage;

  @NonNull
  public final TextView completedCourses;

  @NonNull
  public final LinearLayout completedLayout;

  /**
   * coordinatorList and instructorList are typed as the app's EmptyRecyclerView, while
   * questionList further down is a plain RecyclerView. Code that relies on EmptyRecyclerView
   * members works only on the first two.
   */
  @NonNull
  public final EmptyRecyclerView coordinatorList;

  @NonNull
  public final CardView countLayout;

  @NonNull
  public final CardView cvDescription;

  @NonNull
  public final CardView cvRatings;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView expiredOn;

  @NonNull
  public final FrameLayout flReviews;

  /**
   * This is the only field typed as ProgressBar. The field named progressBar further down holds a
   * RelativeLayout, so code that needs ProgressBar methods must use this one.
   */
  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final EmptyRecyclerView instructorList;

  @NonNull
  public final TextView learnersLabel;

  @NonNull
  public final LinearLayout llCoordinatorLayout;

  @NonNull
  public final LinearLayout llInstructorView;

  @NonNull
  public final TextView myCompletedLebel;

  /**
   * Not filled by a child lookup. bind sets it by casting the root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TextView obtainAt;

  @NonNull
  public final TextView ongoingCourses;

  @NonNull
  public final LinearLayout ongoingLayout;

  @NonNull
  public final TextView placeHolder;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout playerLayout;

  /**
   * Typed as the app's CustomWebView, whereas webViewDesc is a plain WebView. If the widget class
   * in the layout changes, this type must change with it, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomWebView playerView;

  /**
   * Holds a RelativeLayout, not a ProgressBar, despite the name. Progress methods live on
   * indicator.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout quesAnsTitle;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final MaRatingBar ratingBar;

  @NonNull
  public final TextView ratingsLabel;

  @NonNull
  public final RelativeLayout ratingsLayout;

  @NonNull
  public final TextView reviewsLabel;

  @NonNull
  public final RelativeLayout reviewsLayout;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final TextView seeAllQuestions;

  @NonNull
  public final TextView seeAllRatings;

  @NonNull
  public final TextView seeAllReviews;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView userOutOfRate;

  @NonNull
  public final TextView validity;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final TextView viewedTimes;

  @NonNull
  public final WebView webViewDesc;

  @NonNull
  public final LinearLayout webViewDescLayout;

  public FragmentCourseInfoBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton askBtn,
      @NonNull LinearLayout askQuesAns, @NonNull AppCompatEditText askQuestion,
      @NonNull SimpleDraweeView attachImage, @NonNull CardView certificateContainer,
      @NonNull SimpleDraweeView certificateImage, @NonNull TextView completedCourses,
      @NonNull LinearLayout completedLayout, @NonNull EmptyRecyclerView coordinatorList,
      @NonNull CardView countLayout, @NonNull CardView cvDescription, @NonNull CardView cvRatings,
      @NonNull TextView descLabel, @NonNull LinearLayout details, @NonNull TextView expiredOn,
      @NonNull FrameLayout flReviews, @NonNull ProgressBar indicator,
      @NonNull EmptyRecyclerView instructorList, @NonNull TextView learnersLabel,
      @NonNull LinearLayout llCoordinatorLayout, @NonNull LinearLayout llInstructorView,
      @NonNull TextView myCompletedLebel, @NonNull NestedScrollView nestedView,
      @NonNull TextView obtainAt, @NonNull TextView ongoingCourses,
      @NonNull LinearLayout ongoingLayout, @NonNull TextView placeHolder, @NonNull ImageView playImage,
      @NonNull RelativeLayout playerLayout, @NonNull CustomWebView playerView,
      @NonNull RelativeLayout progressBar, @NonNull RelativeLayout quesAnsTitle,
      @NonNull TextView questionLabel, @NonNull RecyclerView questionList,
      @NonNull MaRatingBar ratingBar, @NonNull TextView ratingsLabel,
      @NonNull RelativeLayout ratingsLayout, @NonNull TextView reviewsLabel,
      @NonNull RelativeLayout reviewsLayout, @NonNull TextView rightArrow,
      @NonNull TextView seeAllQuestions, @NonNull TextView seeAllRatings,
      @NonNull TextView seeAllReviews, @NonNull TextView showMore,
      @NonNull TextView tvDescription, @NonNull TextView userOutOfRate, @NonNull TextView validity,
      @NonNull LinearLayout viewLayout, @NonNull TextView viewedTimes,
      @NonNull WebView webViewDesc, @NonNull LinearLayout webViewDescLayout) {
    this.rootView = rootView;
    this.askBtn = askBtn;
    this.askQuesAns = askQuesAns;
    this.askQuestion = askQuestion;
    this.attachImage = attachImage;
    this.certificateContainer = certificateContainer;
    this.certificateImage = certificateImage;
    this.completedCourses = completedCourses;
    this.completedLayout = completedLayout;
    this.coordinatorList = coordinatorList;
    this.countLayout = countLayout;
    this.cvDescription = cvDescription;
    this.cvRatings = cvRatings;
    this.descLabel = descLabel;
    this.details = details;
    this.expiredOn = expiredOn;
    this.flReviews = flReviews;
    this.indicator = indicator;
    this.instructorList = instructorList;
    this.learnersLabel = learnersLabel;
    this.llCoordinatorLayout = llCoordinatorLayout;
    this.llInstructorView = llInstructorView;
    this.myCompletedLebel = myCompletedLebel;
    this.nestedView = nestedView;
    this.obtainAt = obtainAt;
    this.ongoingCourses = ongoingCourses;
    this.ongoingLayout = ongoingLayout;
    this.placeHolder = placeHolder;
    this.playImage = playImage;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.quesAnsTitle = quesAnsTitle;
    this.questionLabel = questionLabel;
    this.questionList = questionList;
    this.ratingBar = ratingBar;
    this.ratingsLabel = ratingsLabel;
    this.ratingsLayout = ratingsLayout;
    this.reviewsLabel = reviewsLabel;
    this.reviewsLayout = reviewsLayout;
    this.rightArrow = rightArrow;
    this.seeAllQuestions = seeAllQuestions;
    this.seeAllRatings = seeAllRatings;
    this.seeAllReviews = seeAllReviews;
    this.showMore = showMore;
    this.tvDescription = tvDescription;
    this.userOutOfRate = userOutOfRate;
    this.validity = validity;
    this.viewLayout = viewLayout;
    this.viewedTimes = viewedTimes;
    this.webViewDesc = webViewDesc;
    this.webViewDescLayout = webViewDescLayout;
  }

  /**
   * Meets the ViewBinding contract by returning rootView, typed as NestedScrollView so callers
   * need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. The root therefore gets no layout parameters
   * from a container, and its layout_ attributes are ignored. Use the three-argument form when
   * those parameters matter.
   */
  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout_ attributes become layout
   * parameters for that parent. Attachment is passed as false there and done afterwards with
   * addView. With true, LayoutInflater would return the parent instead of the layout root, and
   * bind would search and cast the wrong view.
   */
  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_course_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs. If an id is missing, the exception comes after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on views from inflate. Lookups
   * run in field order, and the first that returns null ends the search. Only that one id is
   * reported, even if later ones are also absent. A view found with the wrong class fails at its
   * own assignment with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static FragmentCourseInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Leaving this block by break is the only way to reach the throw below. Success leaves it by
    // the return at its end.
    missingId: {
      id = AppResources.ViewIds.askBtn;
      // findChildViewById searches inside rootView's children, not rootView itself. It returns
      // null when rootView is not a ViewGroup or when the layout has no view with that id. Either
      // case takes the break.
      AppCompatButton askBtn = ViewBindings.findChildViewById(rootView, id);
      if (askBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ask_ques_ans;
      LinearLayout askQuesAns = ViewBindings.findChildViewById(rootView, id);
      if (askQuesAns == null) {
        break missingId;
      }

      id = AppResources.ViewIds.askQuestion;
      AppCompatEditText askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attach_image;
      SimpleDraweeView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.certificateContainer;
      CardView certificateContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.certificateImage;
      SimpleDraweeView certificateImage = ViewBindings.findChildViewById(rootView, id);
      if (certificateImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completedCourses;
      TextView completedCourses = ViewBindings.findChildViewById(rootView, id);
      if (completedCourses == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completedLayout;
      LinearLayout completedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.coordinatorList;
      EmptyRecyclerView coordinatorList = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.countLayout;
      CardView countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cvDescription;
      CardView cvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cvRatings;
      CardView cvRatings = ViewBindings.findChildViewById(rootView, id);
      if (cvRatings == null) {
        break missingId;
      }

      id = AppResources.ViewIds.descLabel;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expiredOn;
      TextView expiredOn = ViewBindings.findChildViewById(rootView, id);
      if (expiredOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flReviews;
      FrameLayout flReviews = ViewBindings.findChildViewById(rootView, id);
      if (flReviews == null) {
        break missingId;
      }

      id = AppResources.ViewIds.indicator;
      ProgressBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.instructorList;
      EmptyRecyclerView instructorList = ViewBindings.findChildViewById(rootView, id);
      if (instructorList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.learnersLabel;
      TextView learnersLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnersLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llCoordinatorLayout;
      LinearLayout llCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCoordinatorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llInstructorView;
      LinearLayout llInstructorView = ViewBindings.findChildViewById(rootView, id);
      if (llInstructorView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myCompletedLebel;
      TextView myCompletedLebel = ViewBindings.findChildViewById(rootView, id);
      if (myCompletedLebel == null) {
        break missingId;
      }

      // The scroll view is the root, which a child search would never match, so it is taken by
      // casting. A root of another class throws ClassCastException here, after the earlier lookups
      // passed and before the later ones run.
      NestedScrollView nestedView = (NestedScrollView) rootView;

      id = AppResources.ViewIds.obtainAt;
      TextView obtainAt = ViewBindings.findChildViewById(rootView, id);
      if (obtainAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ongoingCourses;
      TextView ongoingCourses = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCourses == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ongoingLayout;
      LinearLayout ongoingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.placeHolder;
      TextView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.playerLayout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.player_view;
      CustomWebView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The progressBar id resolves to a RelativeLayout. If the layout declares a different class
      // under this id, this assignment throws ClassCastException instead of breaking out.
      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ques_ans_title;
      RelativeLayout quesAnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (quesAnsTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionLabel;
      TextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingBar;
      MaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingsLabel;
      TextView ratingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingsLayout;
      RelativeLayout ratingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reviewsLabel;
      TextView reviewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reviewsLayout;
      RelativeLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_arrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seeAllQuestions;
      TextView seeAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (seeAllQuestions == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seeAllRatings;
      TextView seeAllRatings = ViewBindings.findChildViewById(rootView, id);
      if (seeAllRatings == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seeAllReviews;
      TextView seeAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (seeAllReviews == null) {
        break missingId;
      }

      id = AppResources.ViewIds.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userOutOfRate;
      TextView userOutOfRate = ViewBindings.findChildViewById(rootView, id);
      if (userOutOfRate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewLayout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewedTimes;
      TextView viewedTimes = ViewBindings.findChildViewById(rootView, id);
      if (viewedTimes == null) {
        break missingId;
      }

      // webViewDesc is looked up as a plain WebView. A CustomWebView placed under this id would
      // still assign, as long as that class extends WebView.
      id = AppResources.ViewIds.webViewDesc;
      WebView webViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (webViewDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webViewDescLayout;
      LinearLayout webViewDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // argument, and nestedView came from the same root, so both fields hold one view. Arguments
      // follow the constructor's parameter order.
      return new FragmentCourseInfoBinding((NestedScrollView) rootView, askBtn, askQuesAns,
          askQuestion, attachImage, certificateContainer, certificateImage, completedCourses,
          completedLayout, coordinatorList, countLayout, cvDescription, cvRatings, descLabel,
          details, expiredOn, flReviews, indicator, instructorList, learnersLabel,
          llCoordinatorLayout, llInstructorView, myCompletedLebel, nestedView, obtainAt,
          ongoingCourses, ongoingLayout, placeHolder, playImage, playerLayout, playerView,
          progressBar, quesAnsTitle, questionLabel, questionList, ratingBar, ratingsLabel,
          ratingsLayout, reviewsLabel, reviewsLayout, rightArrow, seeAllQuestions, seeAllRatings,
          seeAllReviews, showMore, tvDescription, userOutOfRate, validity, viewLayout, viewedTimes,
          webViewDesc, webViewDescLayout);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the binding's @NonNull fields from ever
    // holding null when built through bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
