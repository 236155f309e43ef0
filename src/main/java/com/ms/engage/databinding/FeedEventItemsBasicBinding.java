/*
 * Holds typed references to the child views of the feed_event_items_basic layout, so callers can
 * read and set those views without repeating id lookups. Callers get an instance from an inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind directly on
 * a view that is already inflated. bind looks up each child by id in a fixed order and wraps three
 * included sub-layouts in their own binding classes. It builds the object only after every lookup
 * succeeds. If any id is not found, it throws a NullPointerException naming that resource, so a
 * layout edit that drops or renames a view fails when binding rather than at a later use.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.ui.feed.holder.NoScrollTextView;
import com.ms.engage.widget.TextAwesome;

/**
 * All fields are final and set once by the constructor. Because bind rejects any missing view
 * before constructing, an instance built through bind never holds a null field.
 */
public final class FeedEventItemsBasicBinding implements ViewBinding {
  /**
   * This is the inflated root itself, not a child. bind casts the passed view to RelativeLayout,
   * so the layout's top element must be a RelativeLayout or a ClassCastException results.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView agendaTxt;

  @NonNull
  public final TextView attending;

  @NonNull
  public final View attendingDiv;

  @NonNull
  public final CardView card;

  @NonNull
  public final SimpleDraweeView evenImg;

  @NonNull
  public final LinearLayout eventDetailLayout;

  @NonNull
  public final LinearLayout eventOptionLayout;

  /**
   * This field holds a nested binding for an included sub-layout rather than a raw view. It is
   * built from the child view found by id, so its own fields reach the views inside that
   * sub-layout.
   */
  @NonNull
  public final SeeTranslationViewLayoutBinding eventTranslationLayout;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final NoScrollTextView feedEventAgendaTxt;

  @NonNull
  public final TextView feedEventEndTimeTxt;

  @NonNull
  public final TextView feedEventRecLast;

  @NonNull
  public final TextView feedEventStartTimeTxt;

  @NonNull
  public final TextView feedEventTimeTxt;

  @NonNull
  public final TextView feedEventWhereTxt;

  /**
   * Like eventTranslationLayout, the footer and header fields are nested bindings, each built from
   * the child view found under its id.
   */
  @NonNull
  public final FeedItemFooterBinding feedFooterLayout;

  @NonNull
  public final FeedItemHeaderBinding feedHeaderLayout;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final View feedVisImg1;

  @NonNull
  public final TextView lastRec;

  @NonNull
  public final View lastRecDiv;

  @NonNull
  public final LinearLayout liveEvent;

  @NonNull
  public final TextView liveEventLabel;

  @NonNull
  public final TextView pastEvent;

  @NonNull
  public final TextView rsvpNow;

  @NonNull
  public final View startTimeDiv;

  @NonNull
  public final TextView startedOn;

  @NonNull
  public final TextView time;

  @NonNull
  public final View timeDiv;

  @NonNull
  public final TextAwesome video;

  @NonNull
  public final TextView where;

  @NonNull
  public final View whereDiv;

  /**
   * The constructor stores the references as given, with no checks. Because it is public, a caller
   * that bypasses bind must supply non-null views of the right layout itself.
   */
  public FeedEventItemsBasicBinding(@NonNull RelativeLayout rootView, @NonNull TextView agendaTxt,
                                     @NonNull TextView attending, @NonNull View attendingDiv, @NonNull CardView card,
                                     @NonNull SimpleDraweeView evenImg, @NonNull LinearLayout eventDetailLayout,
                                     @NonNull LinearLayout eventOptionLayout,
                                     @NonNull SeeTranslationViewLayoutBinding eventTranslationLayout,
                                     @NonNull LinearLayout feedContainer, @NonNull NoScrollTextView feedEventAgendaTxt,
                                     @NonNull TextView feedEventEndTimeTxt, @NonNull TextView feedEventRecLast,
                                     @NonNull TextView feedEventStartTimeTxt, @NonNull TextView feedEventTimeTxt,
                                     @NonNull TextView feedEventWhereTxt, @NonNull FeedItemFooterBinding feedFooterLayout,
                                     @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull CardView feedLayout,
                                     @NonNull View feedVisImg1, @NonNull TextView lastRec, @NonNull View lastRecDiv,
                                     @NonNull LinearLayout liveEvent, @NonNull TextView liveEventLabel,
                                     @NonNull TextView pastEvent, @NonNull TextView rsvpNow,
                                     @NonNull View startTimeDiv, @NonNull TextView startedOn, @NonNull TextView time,
                                     @NonNull View timeDiv, @NonNull TextAwesome video, @NonNull TextView where,
                                     @NonNull View whereDiv) {
    this.rootView = rootView;
    this.agendaTxt = agendaTxt;
    this.attending = attending;
    this.attendingDiv = attendingDiv;
    this.card = card;
    this.evenImg = evenImg;
    this.eventDetailLayout = eventDetailLayout;
    this.eventOptionLayout = eventOptionLayout;
    this.eventTranslationLayout = eventTranslationLayout;
    this.feedContainer = feedContainer;
    this.feedEventAgendaTxt = feedEventAgendaTxt;
    this.feedEventEndTimeTxt = feedEventEndTimeTxt;
    this.feedEventRecLast = feedEventRecLast;
    this.feedEventStartTimeTxt = feedEventStartTimeTxt;
    this.feedEventTimeTxt = feedEventTimeTxt;
    this.feedEventWhereTxt = feedEventWhereTxt;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedVisImg1 = feedVisImg1;
    this.lastRec = lastRec;
    this.lastRecDiv = lastRecDiv;
    this.liveEvent = liveEvent;
    this.liveEventLabel = liveEventLabel;
    this.pastEvent = pastEvent;
    this.rsvpNow = rsvpNow;
    this.startTimeDiv = startTimeDiv;
    this.startedOn = startedOn;
    this.time = time;
    this.timeDiv = timeDiv;
    this.video = video;
    this.where = where;
    this.whereDiv = whereDiv;
  }

  /**
   * Required by ViewBinding. It returns the same view that was passed to bind, which is the view
   * to add to a parent or hand to an adapter.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout_ attributes have no parent to be resolved
   * against, so the caller must set layout params when adding the view.
   */
  @NonNull
  public static FeedEventItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedEventItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching is done explicitly below, which keeps the inflated root, not the parent,
    // as the view passed to bind.
    View root = inflater.inflate(AppResources.layout.feed_event_items_basic, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent. The view is added before bind
      // runs, so it is already in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view whose subtree holds these ids, whether it was inflated here or
   * elsewhere. ViewBindings.findChildViewById searches the root's descendants, not the root
   * itself.
   */
  @NonNull
  public static FeedEventItemsBasicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // This is a labeled block. Each failed lookup breaks past the return to the throw below, and
    // id still holds the id that failed.
    missingId: {
      // id is reassigned before each lookup so that a break reports exactly that view. For
      // example, if agendaTxt and attending are found but attendingDiv is not, id equals
      // AppResources.ViewIds.attendingDiv at the break, and the exception names that resource.
      id = AppResources.ViewIds.agendaTxt;
      TextView agendaTxt = ViewBindings.findChildViewById(rootView, id);
      if (agendaTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attending;
      TextView attending = ViewBindings.findChildViewById(rootView, id);
      if (attending == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attendingDiv;
      View attendingDiv = ViewBindings.findChildViewById(rootView, id);
      if (attendingDiv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = AppResources.ViewIds.even_img;
      // The lookup's return type is inferred from the variable. A view that has this id but a
      // different class fails with a ClassCastException, not through the missing-id path.
      SimpleDraweeView evenImg = ViewBindings.findChildViewById(rootView, id);
      if (evenImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.event_detail_layout;
      LinearLayout eventDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.event_option_layout;
      LinearLayout eventOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventOptionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.event_translation_layout;
      View eventTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTranslationLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups. Any failure raised
      // inside SeeTranslationViewLayoutBinding.bind therefore surfaces ahead of a later missing id
      // in this layout.
      SeeTranslationViewLayoutBinding binding_eventTranslationLayout = SeeTranslationViewLayoutBinding.bind(eventTranslationLayout);

      id = AppResources.ViewIds.feedContainer;
      LinearLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_event_agenda_txt;
      NoScrollTextView feedEventAgendaTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedEventAgendaTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_event_end_time_txt;
      TextView feedEventEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedEventEndTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_event_rec_last;
      TextView feedEventRecLast = ViewBindings.findChildViewById(rootView, id);
      if (feedEventRecLast == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_event_start_time_txt;
      TextView feedEventStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedEventStartTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_event_time_txt;
      TextView feedEventTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedEventTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_event_where_txt;
      TextView feedEventWhereTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedEventWhereTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedFooterLayout;
      View feedFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedFooterLayout == null) {
        break missingId;
      }
      // The footer and header are bound as soon as each is found, so the order of these steps
      // decides which failure a broken layout reports first.
      FeedItemFooterBinding binding_feedFooterLayout = FeedItemFooterBinding.bind(feedFooterLayout);

      id = AppResources.ViewIds.feedHeaderLayout;
      View feedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderLayout == null) {
        break missingId;
      }
      FeedItemHeaderBinding binding_feedHeaderLayout = FeedItemHeaderBinding.bind(feedHeaderLayout);

      id = AppResources.ViewIds.feed_layout;
      CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_vis_img_1;
      View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lastRec;
      TextView lastRec = ViewBindings.findChildViewById(rootView, id);
      if (lastRec == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lastRecDiv;
      View lastRecDiv = ViewBindings.findChildViewById(rootView, id);
      if (lastRecDiv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.liveEvent;
      LinearLayout liveEvent = ViewBindings.findChildViewById(rootView, id);
      if (liveEvent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.liveEventLabel;
      TextView liveEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveEventLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pastEvent;
      TextView pastEvent = ViewBindings.findChildViewById(rootView, id);
      if (pastEvent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rsvp_now;
      TextView rsvpNow = ViewBindings.findChildViewById(rootView, id);
      if (rsvpNow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.startTimeDiv;
      View startTimeDiv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeDiv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.startedOn;
      TextView startedOn = ViewBindings.findChildViewById(rootView, id);
      if (startedOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeDiv;
      View timeDiv = ViewBindings.findChildViewById(rootView, id);
      if (timeDiv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.video;
      TextAwesome video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = AppResources.ViewIds.where;
      TextView where = ViewBindings.findChildViewById(rootView, id);
      if (where == null) {
        break missingId;
      }

      id = AppResources.ViewIds.whereDiv;
      View whereDiv = ViewBindings.findChildViewById(rootView, id);
      if (whereDiv == null) {
        break missingId;
      }

      // This line is reached only when all 32 lookups above have succeeded. The cast of rootView
      // to RelativeLayout happens only here, after the lookups.
      return new FeedEventItemsBasicBinding((RelativeLayout) rootView, agendaTxt, attending,
              attendingDiv, card, evenImg, eventDetailLayout, eventOptionLayout,
              binding_eventTranslationLayout, feedContainer, feedEventAgendaTxt,
              feedEventEndTimeTxt, feedEventRecLast, feedEventStartTimeTxt, feedEventTimeTxt,
              feedEventWhereTxt, binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout,
              feedVisImg1, lastRec, lastRecDiv, liveEvent, liveEventLabel, pastEvent, rsvpNow,
              startTimeDiv, startedOn, time, timeDiv, video, where, whereDiv);
    }
    // getResources().getResourceName turns the failing numeric id into its full resource name. An
    // id with no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
