/*
 * Gives typed access to the views of the transcript_period_fragment layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout, add it to a parent only when asked,
 * and hand the root to bind. bind looks up thirteen descendant views by id and builds the binding
 * through the constructor. Once built, the binding holds only final references. Callers read
 * fields such as periodList or fromDate directly, and getRoot returns the inflated root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class TranscriptPeriodFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root; every other field is a view that bind found under it.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardLayoutFrom;

  @NonNull
  public final CardView cardLayoutTo;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromRightArrow;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final EmptyRecyclerView periodList;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toRightArrow;

  @NonNull
  public final TextView transcriptText;

  /**
   * Bound from the id named view and typed as plain View, so callers get no widget-specific
   * methods on it without casting.
   */
  @NonNull
  public final View view;

  /**
   * Only stores references and does no lookups or checks, so a caller building the binding
   * directly must pass views from the same layout.
   */
  public TranscriptPeriodFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLayoutFrom, @NonNull CardView cardLayoutTo,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull TextView fromDate, @NonNull TextView fromRightArrow,
      @NonNull TextView headerTitle, @NonNull EmptyRecyclerView periodList,
      @NonNull RelativeLayout progressBar, @NonNull TextView toDate,
      @NonNull TextView toRightArrow, @NonNull TextView transcriptText, @NonNull View view) {
    this.rootView = rootView;
    this.cardLayoutFrom = cardLayoutFrom;
    this.cardLayoutTo = cardLayoutTo;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.fromDate = fromDate;
    this.fromRightArrow = fromRightArrow;
    this.headerTitle = headerTitle;
    this.periodList = periodList;
    this.progressBar = progressBar;
    this.toDate = toDate;
    this.toRightArrow = toRightArrow;
    this.transcriptText = transcriptText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static TranscriptPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranscriptPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to create layout params and the
    // returned view is the layout root itself, not the parent; attaching happens separately below.
    View root = inflater.inflate(AppResources.layout.transcript_period_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranscriptPeriodFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a failed lookup it still holds that id, which
    // the code after the block turns into a name.
    int id;
    // Each break leaves this labeled block at the first missing view, so lookups run in field
    // order and only the first absent id is reported; for example, if both toDate and view are
    // missing, the message names toDate.
    missingId: {
      id = AppResources.id.cardLayoutFrom;
      CardView cardLayoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutFrom == null) {
        break missingId;
      }

      id = AppResources.id.cardLayoutTo;
      CardView cardLayoutTo = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutTo == null) {
        break missingId;
      }

      id = AppResources.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = AppResources.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = AppResources.id.fromRightArrow;
      TextView fromRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (fromRightArrow == null) {
        break missingId;
      }

      id = AppResources.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = AppResources.id.periodList;
      EmptyRecyclerView periodList = ViewBindings.findChildViewById(rootView, id);
      if (periodList == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = AppResources.id.toRightArrow;
      TextView toRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (toRightArrow == null) {
        break missingId;
      }

      id = AppResources.id.transcriptText;
      TextView transcriptText = ViewBindings.findChildViewById(rootView, id);
      if (transcriptText == null) {
        break missingId;
      }

      id = AppResources.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new TranscriptPeriodFragmentBinding((RelativeLayout) rootView, cardLayoutFrom,
          cardLayoutTo, emptyLayout, emptyText, fromDate, fromRightArrow, headerTitle, periodList,
          progressBar, toDate, toRightArrow, transcriptText, view);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
