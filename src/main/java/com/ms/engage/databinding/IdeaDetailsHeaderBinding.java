/*
 * Binds the header section of an idea's details: its title, creator, status, campaign, team and
 * category views, plus the included vote button. inflate creates the tree from the
 * idea_details_header layout and passes it to bind. bind either returns a fully populated instance
 * or throws, naming the first absent view. The root itself serves as ideaContainer, so that field
 * and rootView refer to one object, and IdeaDetailsBinding.bind calls bind on its included
 * ideaHeader view.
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

import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;

public final class IdeaDetailsHeaderBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final LinearLayout ideaCampaignLayout;

  @NonNull
  public final TextView ideaCampaignName;

  @NonNull
  public final TextView ideaCampaignTitle;

  @NonNull
  public final ChipGroup ideaCategoryList;

  /**
   * ideaContainer is never looked up by ID; bind fills it with the root RelativeLayout itself.
   */
  @NonNull
  public final RelativeLayout ideaContainer;

  @NonNull
  public final TextView ideaTeamNameView;

  @NonNull
  public final TextView ideaTitle;

  @NonNull
  public final TextView postCreatedBy;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final LinearLayout teamNameLayout;

  @NonNull
  public final TextView teamNameTxt;

  /**
   * This is the nested binding for the vote button include, produced by IdeaVoteBtnBinding.bind
   * rather than by a plain lookup.
   */
  @NonNull
  public final IdeaVoteBtnBinding voteLayout1;

  public IdeaDetailsHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryTxt,
      @NonNull LinearLayout ideaCampaignLayout, @NonNull TextView ideaCampaignName,
      @NonNull TextView ideaCampaignTitle, @NonNull ChipGroup ideaCategoryList,
      @NonNull RelativeLayout ideaContainer, @NonNull TextView ideaTeamNameView,
      @NonNull TextView ideaTitle, @NonNull TextView postCreatedBy, @NonNull TextView statusTxt,
      @NonNull LinearLayout teamNameLayout, @NonNull TextView teamNameTxt,
      @NonNull IdeaVoteBtnBinding voteLayout1) {
    this.rootView = rootView;
    this.categoryTxt = categoryTxt;
    this.ideaCampaignLayout = ideaCampaignLayout;
    this.ideaCampaignName = ideaCampaignName;
    this.ideaCampaignTitle = ideaCampaignTitle;
    this.ideaCategoryList = ideaCategoryList;
    this.ideaContainer = ideaContainer;
    this.ideaTeamNameView = ideaTeamNameView;
    this.ideaTitle = ideaTitle;
    this.postCreatedBy = postCreatedBy;
    this.statusTxt = statusTxt;
    this.teamNameLayout = teamNameLayout;
    this.teamNameTxt = teamNameTxt;
    this.voteLayout1 = voteLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The same precondition as in the details binding applies here: attachToParent set to true with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static IdeaDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the header layout's own top view, which is what the
    // RelativeLayout casts in bind expect.
    View root = inflater.inflate(AppResources.layout.idea_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaDetailsHeaderBinding bind(@NonNull View rootView) {
    // id tracks the last ID tried, so after a break it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      id = AppResources.ids.categoryTxt;
      TextView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = AppResources.ids.ideaCampaignLayout;
      LinearLayout ideaCampaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (ideaCampaignLayout == null) {
        break missingId;
      }

      id = AppResources.ids.ideaCampaignName;
      TextView ideaCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (ideaCampaignName == null) {
        break missingId;
      }

      id = AppResources.ids.ideaCampaignTitle;
      TextView ideaCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (ideaCampaignTitle == null) {
        break missingId;
      }

      id = AppResources.ids.ideaCategoryList;
      ChipGroup ideaCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (ideaCategoryList == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches the children of rootView, not
      // rootView itself. The cast sits mid-sequence, so a root that is not a RelativeLayout fails
      // here with ClassCastException before idea_team_name_view is checked.
      RelativeLayout ideaContainer = (RelativeLayout) rootView;

      id = AppResources.ids.idea_team_name_view;
      TextView ideaTeamNameView = ViewBindings.findChildViewById(rootView, id);
      if (ideaTeamNameView == null) {
        break missingId;
      }

      id = AppResources.ids.ideaTitle;
      TextView ideaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ideaTitle == null) {
        break missingId;
      }

      id = AppResources.ids.post_created_by;
      TextView postCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (postCreatedBy == null) {
        break missingId;
      }

      id = AppResources.ids.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = AppResources.ids.teamNameLayout;
      LinearLayout teamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamNameLayout == null) {
        break missingId;
      }

      id = AppResources.ids.teamNameTxt;
      TextView teamNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTxt == null) {
        break missingId;
      }

      id = AppResources.ids.voteLayout1;
      // The include is checked for presence before IdeaVoteBtnBinding.bind inspects its inner
      // views, and any exception from that call propagates out of this method.
      View voteLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout1 == null) {
        break missingId;
      }
      IdeaVoteBtnBinding binding_voteLayout1 = IdeaVoteBtnBinding.bind(voteLayout1);

      // The same root object is passed twice, once as rootView and once as ideaContainer.
      return new IdeaDetailsHeaderBinding((RelativeLayout) rootView, categoryTxt,
          ideaCampaignLayout, ideaCampaignName, ideaCampaignTitle, ideaCategoryList, ideaContainer,
          ideaTeamNameView, ideaTitle, postCreatedBy, statusTxt, teamNameLayout, teamNameTxt,
          binding_voteLayout1);
    }
    // For example, if ideaTitle is missing, id still equals AppResources.ids.ideaTitle and the
    // message carries that resource's full name; post_created_by and every later view are left
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
