/*
 * Binds the story info layout: it finds four required child views under a RelativeLayout root and
 * holds them as fields. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which builds the binding only
 * when every required child is found.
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

import com.ms.engage.AppResources;

public final class StoryInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout userStoryImgLayout;

  @NonNull
  public final TextView userStoryText;

  @NonNull
  public final TextView viewUserStories;

  @NonNull
  public final View separator;

  public final RelativeLayout rootLayout;

  public StoryInfoLayoutBinding(RelativeLayout rootLayout, View separator,
      LinearLayout userStoryImgLayout, TextView userStoryText, TextView viewUserStories) {
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.userStoryImgLayout = userStoryImgLayout;
    this.userStoryText = userStoryText;
    this.viewUserStories = viewUserStories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StoryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so that the returned root is the inflated
    // layout itself and not the parent; it is then added to the parent by hand. Passing
    // attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.story_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryInfoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, so later lookups
    // are skipped.
    missingId: {
      id = AppResources.ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.user_story_img_layout;
      LinearLayout userStoryImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (userStoryImgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.user_story_text;
      TextView userStoryText = ViewBindings.findChildViewById(rootView, id);
      if (userStoryText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_user_stories;
      TextView viewUserStories = ViewBindings.findChildViewById(rootView, id);
      if (viewUserStories == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; any other view type fails this cast with a
      // ClassCastException.
      return new StoryInfoLayoutBinding((RelativeLayout) rootView, separator, userStoryImgLayout,
          userStoryText, viewUserStories);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
