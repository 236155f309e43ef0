/*
 * Binds the award team-member selection layout: a LinearLayout root holding two CardView choices,
 * two pairs of name and description text views, and a toolbar. inflate builds the tree and
 * delegates to bind. bind looks each child up in a fixed order and either returns a binding
 * holding all of them or throws, naming the first absent ID.
 */
package com.ms.engage.databinding;

import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityAwardTeamMemberSelectionBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * allMembers and specificMembers are separate CardViews from the all_members and
   * specific_members IDs. Each is required by bind.
   */
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView allMembers;

  @androidx.annotation.NonNull
  public final android.widget.TextView description;

  /**
   * description1 and name1 are distinct IDs from description and name, so each of the four text
   * views is found and checked on its own.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView description1;

  @androidx.annotation.NonNull
  public final android.widget.TextView name;

  @androidx.annotation.NonNull
  public final android.widget.TextView name1;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView specificMembers;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Keeps the given references as they are. bind is the route that checks each view exists and
   * shares one root.
   */
  public ActivityAwardTeamMemberSelectionBinding(
      @androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView allMembers,
      @androidx.annotation.NonNull android.widget.TextView description,
      @androidx.annotation.NonNull android.widget.TextView description1,
      @androidx.annotation.NonNull android.widget.TextView name,
      @androidx.annotation.NonNull android.widget.TextView name1,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView specificMembers,
      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.allMembers = allMembers;
    this.description = description;
    this.description1 = description1;
    this.name = name;
    this.name1 = name1;
    this.specificMembers = specificMembers;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityAwardTeamMemberSelectionBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container. Call the three-argument
    // form with a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAwardTeamMemberSelectionBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The explicit addView below adds it, and
    // needs parent to be non-null when attachToParent is true.
    android.view.View root = inflater.inflate(com.ms.engage.AppResources.layout.activity_award_team_member_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityAwardTeamMemberSelectionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null jumps past the return with id still naming that view.
    // Later lookups are not run.
    missingId: {
      id = AppResources.ViewIds.all_members;
      androidx.cardview.widget.CardView allMembers = ViewBindings.findChildViewById(rootView, id);
      if (allMembers == null) {
        break missingId;
      }

      // Lookups follow field order: all_members first and toolbar last. That order decides which
      // ID is reported when several are absent.
      id = AppResources.ViewIds.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description1;
      android.widget.TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name1;
      android.widget.TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.specific_members;
      androidx.cardview.widget.CardView specificMembers = ViewBindings.findChildViewById(rootView, id);
      if (specificMembers == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The root is then cast to LinearLayout,
      // which throws ClassCastException if the layout's root is some other type.
      return new ActivityAwardTeamMemberSelectionBinding((android.widget.LinearLayout) rootView,
          allMembers, description, description1, name, name1, specificMembers, toolbar);
    }
    // getResourceName converts the recorded numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
