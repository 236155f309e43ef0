/*
 * Holds direct references to the views of the conversation main layout, so callers read fields
 * instead of searching the view tree again. Control enters through inflate, which builds the view
 * tree from the layout resource and hands its root to bind. bind can also be called on a tree
 * inflated elsewhere. bind looks up each required child id in a fixed order, stops at the first
 * one not found and throws a NullPointerException naming that id; otherwise it passes every result
 * to the constructor. The root must be a FrameLayout, and the edit_layout child is wrapped in its
 * own nested ChatMessageLayoutBinding rather than stored as a plain view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ms.engage.AppResources;
import com.ms.engage.ui.FlowLayout;
import com.ms.engage.widget.NoPaddingCardView;
import com.ms.engage.widget.WaveFormView;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * Every field is final and set once in the constructor, so a binding always refers to one view
 * tree; inflating the layout again requires a new binding rather than reusing this one.
 */
public final class ConversationMainLayoutBinding implements ViewBinding {
  /**
   * A project widget type rather than a platform one; bind casts the view found under card_view to
   * NoPaddingCardView, so the layout must declare that class for this id or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final NoPaddingCardView cardView;

  /**
   * Like every field marked NonNull, this is non-null for bindings created through bind, which
   * never constructs one while a required view is missing; the constructor itself checks nothing.
   */
  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final TextView mentionMessage;

  @NonNull
  public final RelativeLayout messengerListLayout;

  @NonNull
  public final TextView typingTextView;

  @NonNull
  public final LinearLayout typingTextViewLayout;

  /**
   * The FrameLayout passed to bind, which is the top of the inflated tree; getRoot returns it, and
   * it is the view a caller adds to a window or parent.
   */
  public final FrameLayout root;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final LinearLayout attachmentOptionRootLayout;

  @NonNull
  public final ImageView autoDestructCancel;

  @NonNull
  public final RelativeLayout autoDestructLayout;

  @NonNull
  public final FrameLayout cameraFrame;

  /**
   * A SurfaceView, so its drawing surface is created and destroyed through its SurfaceHolder
   * callbacks on a schedule separate from the view itself; holding this reference does not mean
   * the surface is ready.
   */
  @NonNull
  public final SurfaceView cameraView;

  /**
   * Typed as the project's EmptyRecyclerView rather than a plain RecyclerView, so its own methods
   * are reachable without a cast; specialMessageRv further down is the plain RecyclerView type.
   */
  @NonNull
  public final EmptyRecyclerView chatMessagesList;

  @NonNull
  public final LinearLayout decryptContainerView;

  @NonNull
  public final LinearLayout deleteMessageLayout;

  /**
   * Declared as plain View, so only View methods are available here; bind applies no narrower cast
   * to this id, and the same holds for the other fields typed View.
   */
  @NonNull
  public final View dimLayout;

  @NonNull
  public final View dividerView;

  /**
   * Not a View but a nested binding that bind creates with ChatMessageLayoutBinding.bind on the
   * view found under edit_layout; that layout's children are reached through the nested binding's
   * fields.
   */
  @NonNull
  public final ChatMessageLayoutBinding editLayout;

  @NonNull
  public final LinearLayout forwardMessageLayout;

  @NonNull
  public final RelativeLayout galleryContainer;

  @NonNull
  public final TextView goDown;

  @NonNull
  public final ImageView imgDeleteAudio;

  @NonNull
  public final ImageView imgDeleteVideo;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final ImageView imgExternalShare;

  @NonNull
  public final ImageView imgInternalShare;

  /**
   * Despite the img prefix, bind assigns this view to a TextView, so the layout must use a
   * TextView or a subclass for img_permission_msg.
   */
  @NonNull
  public final TextView imgPermissionMsg;

  @NonNull
  public final RelativeLayout importantLayout;

  @NonNull
  public final TextView importantMessage;

  /**
   * The project's FlowLayout type; the view under inner_layout must be that class for bind to
   * succeed.
   */
  @NonNull
  public final FlowLayout innerLayout;

  @NonNull
  public final View invisibleAudio;

  @NonNull
  public final View invisibleVideo;

  @NonNull
  public final RelativeLayout layoutBottomSheet;

  @NonNull
  public final RelativeLayout layoutSpecialMessage;

  @NonNull
  public final LinearLayout linearTypingColleagues;

  /**
   * A view from the Lottie library; bind's assignment to this type succeeds only when the layout
   * declares LottieAnimationView or a subclass for lottie_view.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout lytAudio;

  @NonNull
  public final RelativeLayout lytAudioBubble;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final RelativeLayout lytBubble;

  @NonNull
  public final LinearLayout lytDeleteAudio;

  @NonNull
  public final LinearLayout lytDeleteVideo;

  @NonNull
  public final RelativeLayout lytImSettings;

  @NonNull
  public final LinearLayout lytNewMessage;

  @NonNull
  public final LinearLayout lytReleaseRoSend;

  @NonNull
  public final RelativeLayout lytVideo;

  @NonNull
  public final LinearLayout lytVideoBubble;

  @NonNull
  public final TextView messengerEmptyListLabel;

  @NonNull
  public final TextView moveToNew;

  @NonNull
  public final RelativeLayout ocConvMainLayout;

  /**
   * The AndroidX appcompat Toolbar, not android.widget.Toolbar; the two are unrelated classes, so
   * a layout using the platform Toolbar for oc_header_layout would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar ocHeaderLayout;

  @NonNull
  public final RelativeLayout ocOverlapForTalk;

  @NonNull
  public final ImageView presenceIconView;

  @NonNull
  public final LinearLayout presenceInfoClose;

  @NonNull
  public final RelativeLayout presenceInfoContainer;

  @NonNull
  public final TextView presenceInfoView;

  @NonNull
  public final LinearLayout preview;

  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final TextView progressMsgDecryptingView;

  /**
   * The appcompat AppCompatSeekBar; a plain platform SeekBar under the seekBar id would not
   * satisfy this type, because AppCompatSeekBar is the subclass.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Despite the Layout suffix, this is an ImageView, not a layout container.
   */
  @NonNull
  public final ImageView separatorLayout;

  @NonNull
  public final RecyclerView specialMessageRv;

  @NonNull
  public final ImageView startAudioRecording;

  @NonNull
  public final ImageView startVideoRecording;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final LinearLayout textComposeLayout;

  @NonNull
  public final View touchEventConsumer;

  @NonNull
  public final View transparency;

  @NonNull
  public final View transparentBubbleViewAudio;

  @NonNull
  public final View transparentBubbleViewVideo;

  @NonNull
  public final TextView txtAudioDelete;

  @NonNull
  public final TextView txtAutoDestrucationMessage;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtForward;

  @NonNull
  public final TextView txtMsgTyp;

  @NonNull
  public final TextView txtRecordHint;

  @NonNull
  public final TextView txtRelease;

  @NonNull
  public final TextView txtTimerEnd;

  /**
   * Despite the txt prefix, this is a Chronometer, so it keeps its own timing state through start,
   * stop and setBase; the neighbouring txtTimerEnd is a plain TextView with no timing behaviour.
   */
  @NonNull
  public final Chronometer txtTimerStart;

  @NonNull
  public final TextView txtVideoDelete;

  @NonNull
  public final LinearLayout typingBubble;

  @NonNull
  public final HorizontalScrollView typingColleagues;

  @NonNull
  public final ImageView typingIcon;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The project's WaveFormView type; the view under the wave id must be that class.
   */
  @NonNull
  public final WaveFormView wave;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * Stores views that were already found, without checking them. bind is the normal caller and
   * reaches this point only after every lookup returned non-null. After root, the parameters
   * follow the exact order of bind's lookups, which is also the order of the argument list at the
   * end of bind. Many neighbours share a type, such as the runs of LinearLayout or TextView
   * parameters, so swapping two would compile and quietly point fields at the wrong views. Keep
   * all three orders in step when adding or removing a view.
   */
  public ConversationMainLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView arrowUp,
      @NonNull LinearLayout attachmentOptionRootLayout, @NonNull ImageView autoDestructCancel,
      @NonNull RelativeLayout autoDestructLayout, @NonNull FrameLayout cameraFrame,
      @NonNull SurfaceView cameraView, @NonNull NoPaddingCardView cardView,
      @NonNull EmptyRecyclerView chatMessagesList, @NonNull LinearLayout decryptContainerView,
      @NonNull LinearLayout deleteMessageLayout, @NonNull View dimLayout,
      @NonNull View dividerView, @NonNull ChatMessageLayoutBinding editLayout,
      @NonNull LinearLayout forwardMessageLayout, @NonNull RelativeLayout galleryContainer,
      @NonNull TextView goDown, @NonNull ImageView imgDeleteAudio, @NonNull ImageView imgDeleteVideo,
      @NonNull ImageView imgDrag, @NonNull ImageView imgExternalShare,
      @NonNull ImageView imgInternalShare, @NonNull TextView imgPermissionMsg,
      @NonNull RelativeLayout importantLayout, @NonNull TextView importantMessage,
      @NonNull FlowLayout innerLayout, @NonNull View invisibleAudio, @NonNull View invisibleVideo,
      @NonNull RelativeLayout layoutBottomSheet, @NonNull RelativeLayout layoutSpecialMessage,
      @NonNull LinearLayout linearTypingColleagues, @NonNull RelativeLayout listContainer,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout lytAudio,
      @NonNull RelativeLayout lytAudioBubble, @NonNull LinearLayout lytBottom,
      @NonNull RelativeLayout lytBubble, @NonNull LinearLayout lytDeleteAudio,
      @NonNull LinearLayout lytDeleteVideo, @NonNull RelativeLayout lytImSettings,
      @NonNull LinearLayout lytNewMessage, @NonNull LinearLayout lytReleaseRoSend,
      @NonNull RelativeLayout lytVideo, @NonNull LinearLayout lytVideoBubble,
      @NonNull TextView mentionMessage, @NonNull TextView messengerEmptyListLabel,
      @NonNull RelativeLayout messengerListLayout, @NonNull TextView moveToNew,
      @NonNull RelativeLayout ocConvMainLayout, @NonNull Toolbar ocHeaderLayout,
      @NonNull RelativeLayout ocOverlapForTalk, @NonNull ImageView presenceIconView,
      @NonNull LinearLayout presenceInfoClose, @NonNull RelativeLayout presenceInfoContainer,
      @NonNull TextView presenceInfoView, @NonNull LinearLayout preview,
      @NonNull ProgressBar progressBarView, @NonNull LinearLayout progressLarge,
      @NonNull TextView progressMsgDecryptingView, @NonNull AppCompatSeekBar seekBar,
      @NonNull ImageView separatorLayout, @NonNull RecyclerView specialMessageRv,
      @NonNull ImageView startAudioRecording, @NonNull ImageView startVideoRecording,
      @NonNull RelativeLayout talkLayout, @NonNull LinearLayout textComposeLayout,
      @NonNull View touchEventConsumer, @NonNull View transparency,
      @NonNull View transparentBubbleViewAudio, @NonNull View transparentBubbleViewVideo,
      @NonNull TextView txtAudioDelete, @NonNull TextView txtAutoDestrucationMessage,
      @NonNull TextView txtDelete, @NonNull TextView txtForward, @NonNull TextView txtMsgTyp,
      @NonNull TextView txtRecordHint, @NonNull TextView txtRelease, @NonNull TextView txtTimerEnd,
      @NonNull Chronometer txtTimerStart, @NonNull TextView txtVideoDelete,
      @NonNull LinearLayout typingBubble, @NonNull HorizontalScrollView typingColleagues,
      @NonNull ImageView typingIcon, @NonNull TextView typingTextView,
      @NonNull LinearLayout typingTextViewLayout, @NonNull View view1, @NonNull View view2,
      @NonNull WaveFormView wave, @NonNull LinearLayout wrapper) {
    // Plain reference assignments: each field points at the live view inside the tree, so changes
    // made through a field show on screen.
    this.root = root;
    this.arrowUp = arrowUp;
    this.attachmentOptionRootLayout = attachmentOptionRootLayout;
    this.autoDestructCancel = autoDestructCancel;
    this.autoDestructLayout = autoDestructLayout;
    this.cameraFrame = cameraFrame;
    this.cameraView = cameraView;
    this.cardView = cardView;
    this.chatMessagesList = chatMessagesList;
    this.decryptContainerView = decryptContainerView;
    this.deleteMessageLayout = deleteMessageLayout;
    this.dimLayout = dimLayout;
    this.dividerView = dividerView;
    this.editLayout = editLayout;
    this.forwardMessageLayout = forwardMessageLayout;
    this.galleryContainer = galleryContainer;
    this.goDown = goDown;
    this.imgDeleteAudio = imgDeleteAudio;
    this.imgDeleteVideo = imgDeleteVideo;
    this.imgDrag = imgDrag;
    this.imgExternalShare = imgExternalShare;
    this.imgInternalShare = imgInternalShare;
    this.imgPermissionMsg = imgPermissionMsg;
    this.importantLayout = importantLayout;
    this.importantMessage = importantMessage;
    this.innerLayout = innerLayout;
    this.invisibleAudio = invisibleAudio;
    this.invisibleVideo = invisibleVideo;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutSpecialMessage = layoutSpecialMessage;
    this.linearTypingColleagues = linearTypingColleagues;
    this.listContainer = listContainer;
    this.lottieView = lottieView;
    this.lytAudio = lytAudio;
    this.lytAudioBubble = lytAudioBubble;
    this.lytBottom = lytBottom;
    this.lytBubble = lytBubble;
    this.lytDeleteAudio = lytDeleteAudio;
    this.lytDeleteVideo = lytDeleteVideo;
    this.lytImSettings = lytImSettings;
    this.lytNewMessage = lytNewMessage;
    this.lytReleaseRoSend = lytReleaseRoSend;
    this.lytVideo = lytVideo;
    this.lytVideoBubble = lytVideoBubble;
    this.mentionMessage = mentionMessage;
    this.messengerEmptyListLabel = messengerEmptyListLabel;
    this.messengerListLayout = messengerListLayout;
    this.moveToNew = moveToNew;
    this.ocConvMainLayout = ocConvMainLayout;
    this.ocHeaderLayout = ocHeaderLayout;
    this.ocOverlapForTalk = ocOverlapForTalk;
    this.presenceIconView = presenceIconView;
    this.presenceInfoClose = presenceInfoClose;
    this.presenceInfoContainer = presenceInfoContainer;
    this.presenceInfoView = presenceInfoView;
    this.preview = preview;
    this.progressBarView = progressBarView;
    this.progressLarge = progressLarge;
    this.progressMsgDecryptingView = progressMsgDecryptingView;
    this.seekBar = seekBar;
    this.separatorLayout = separatorLayout;
    this.specialMessageRv = specialMessageRv;
    this.startAudioRecording = startAudioRecording;
    this.startVideoRecording = startVideoRecording;
    this.talkLayout = talkLayout;
    this.textComposeLayout = textComposeLayout;
    this.touchEventConsumer = touchEventConsumer;
    this.transparency = transparency;
    this.transparentBubbleViewAudio = transparentBubbleViewAudio;
    this.transparentBubbleViewVideo = transparentBubbleViewVideo;
    this.txtAudioDelete = txtAudioDelete;
    this.txtAutoDestrucationMessage = txtAutoDestrucationMessage;
    this.txtDelete = txtDelete;
    this.txtForward = txtForward;
    this.txtMsgTyp = txtMsgTyp;
    this.txtRecordHint = txtRecordHint;
    this.txtRelease = txtRelease;
    this.txtTimerEnd = txtTimerEnd;
    this.txtTimerStart = txtTimerStart;
    this.txtVideoDelete = txtVideoDelete;
    this.typingBubble = typingBubble;
    this.typingColleagues = typingColleagues;
    this.typingIcon = typingIcon;
    this.typingTextView = typingTextView;
    this.typingTextViewLayout = typingTextViewLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.wave = wave;
    this.wrapper = wrapper;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant FrameLayout return type, so callers get the
   * concrete container type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Form for when no parent is known. It inflates with a null parent and no attachment, so
   * LayoutInflater ignores the layout root's XML layout parameters until the view is added to a
   * container.
   */
  @NonNull
  public static ConversationMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. With attachToParent true
   * and a null parent, the layout is inflated and then parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ConversationMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. The parent
    // is still passed so the root's XML layout parameters are resolved against it. With attach
    // false, LayoutInflater returns the layout's own top view rather than the parent, and bind
    // needs that view as its FrameLayout root.
    View root = inflater.inflate(AppResources.layout.conversation_main_layout, parent, false);
    // Attaching by hand after inflation gives the same tree as inflating with attach set to true,
    // while root keeps pointing at the layout's top view instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown while
    // the half-bound view is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one produced by inflate. rootView must
   * be a FrameLayout, but only the cast in the final return checks that, so a wrong root type
   * throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ConversationMainLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before every lookup. After a break, it
    // still holds the id whose lookup failed, and the code after the block reads it to build the
    // error message.
    int id;
    // A labeled block used as a single failure exit. Every missing view triggers break missingId
    // and jumps to the throw below. Full success returns from inside the block, so the statements
    // after it run only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the id. The returned type comes from the local variable it is assigned to, so
      // a view of an unrelated class under a matching id throws ClassCastException at the
      // assignment instead of yielding null.
      id = AppResources.ViewIds.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      // The checks run in the listed order and the first failure wins: if both arrow_up and
      // wrapper were absent, only arrow_up would be reported, and wrapper would show up only after
      // arrow_up is restored and bind runs again.
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_option_root_layout;
      LinearLayout attachmentOptionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentOptionRootLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.auto_destruct_cancel;
      ImageView autoDestructCancel = ViewBindings.findChildViewById(rootView, id);
      if (autoDestructCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.auto_destruct_layout;
      RelativeLayout autoDestructLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoDestructLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.camera_frame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.camera_view;
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.card_view;
      NoPaddingCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chat_messages_list;
      EmptyRecyclerView chatMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.decrypt_container_view;
      LinearLayout decryptContainerView = ViewBindings.findChildViewById(rootView, id);
      if (decryptContainerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_message_layout;
      LinearLayout deleteMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dim_layout;
      View dimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Fetched as a plain View because the nested binding created next, not this class, knows the
      // internal structure of that sub-layout.
      id = AppResources.ViewIds.edit_layout;
      View editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      // Because it is built before the remaining lookups, it is still created when a later id is
      // missing and this method throws.
      ChatMessageLayoutBinding binding_editLayout = ChatMessageLayoutBinding.bind(editLayout);

      id = AppResources.ViewIds.forward_message_layout;
      LinearLayout forwardMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardMessageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gallery_container;
      RelativeLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.go_down;
      TextView goDown = ViewBindings.findChildViewById(rootView, id);
      if (goDown == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_delete_audio;
      ImageView imgDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAudio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_delete_video;
      ImageView imgDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteVideo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_drag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_external_share;
      ImageView imgExternalShare = ViewBindings.findChildViewById(rootView, id);
      if (imgExternalShare == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_internal_share;
      ImageView imgInternalShare = ViewBindings.findChildViewById(rootView, id);
      if (imgInternalShare == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_permission_msg;
      TextView imgPermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgPermissionMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.important_layout;
      RelativeLayout importantLayout = ViewBindings.findChildViewById(rootView, id);
      if (importantLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.important_message;
      TextView importantMessage = ViewBindings.findChildViewById(rootView, id);
      if (importantMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inner_layout;
      FlowLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.invisible_audio;
      View invisibleAudio = ViewBindings.findChildViewById(rootView, id);
      if (invisibleAudio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.invisible_video;
      View invisibleVideo = ViewBindings.findChildViewById(rootView, id);
      if (invisibleVideo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layout_bottom_sheet;
      RelativeLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layout_special_message;
      RelativeLayout layoutSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linear_typing_colleagues;
      LinearLayout linearTypingColleagues = ViewBindings.findChildViewById(rootView, id);
      if (linearTypingColleagues == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list_container;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The id constant keeps the mixed-case name lyt_Audio while the field is lytAudio; renaming
      // the id in the layout means updating this reference as well.
      id = AppResources.ViewIds.lyt_Audio;
      RelativeLayout lytAudio = ViewBindings.findChildViewById(rootView, id);
      if (lytAudio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_audio_bubble;
      RelativeLayout lytAudioBubble = ViewBindings.findChildViewById(rootView, id);
      if (lytAudioBubble == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_bottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_bubble;
      RelativeLayout lytBubble = ViewBindings.findChildViewById(rootView, id);
      if (lytBubble == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_delete_audio;
      LinearLayout lytDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (lytDeleteAudio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_delete_video;
      LinearLayout lytDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytDeleteVideo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_im_settings;
      RelativeLayout lytImSettings = ViewBindings.findChildViewById(rootView, id);
      if (lytImSettings == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_new_message;
      LinearLayout lytNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytNewMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_release_ro_send;
      LinearLayout lytReleaseRoSend = ViewBindings.findChildViewById(rootView, id);
      if (lytReleaseRoSend == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_video;
      RelativeLayout lytVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytVideo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_video_bubble;
      LinearLayout lytVideoBubble = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoBubble == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mention_message;
      TextView mentionMessage = ViewBindings.findChildViewById(rootView, id);
      if (mentionMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_empty_list_label;
      TextView messengerEmptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (messengerEmptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_list_layout;
      RelativeLayout messengerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerListLayout == null) {
        break missingId;
      }

      // This id constant, like seekBar, txtDelete and txtForward, uses a camelCase name instead of
      // the snake_case used elsewhere; the field name keeps it unchanged.
      id = AppResources.ViewIds.moveToNew;
      TextView moveToNew = ViewBindings.findChildViewById(rootView, id);
      if (moveToNew == null) {
        break missingId;
      }

      id = AppResources.ViewIds.oc_conv_main_layout;
      RelativeLayout ocConvMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (ocConvMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.oc_header_layout;
      Toolbar ocHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ocHeaderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.oc_overlap_for_talk;
      RelativeLayout ocOverlapForTalk = ViewBindings.findChildViewById(rootView, id);
      if (ocOverlapForTalk == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_icon_view;
      ImageView presenceIconView = ViewBindings.findChildViewById(rootView, id);
      if (presenceIconView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_info_close;
      LinearLayout presenceInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (presenceInfoClose == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_info_container;
      RelativeLayout presenceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (presenceInfoContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_info_view;
      TextView presenceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (presenceInfoView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.preview;
      LinearLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar_view;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_msg_decrypting_view;
      TextView progressMsgDecryptingView = ViewBindings.findChildViewById(rootView, id);
      if (progressMsgDecryptingView == null) {
        break missingId;
      }

      // Assigned to AppCompatSeekBar, so a platform SeekBar under this id throws
      // ClassCastException here rather than reaching the null check.
      id = AppResources.ViewIds.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator_layout;
      ImageView separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.special_message_rv;
      RecyclerView specialMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (specialMessageRv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.start_audio_recording;
      ImageView startAudioRecording = ViewBindings.findChildViewById(rootView, id);
      if (startAudioRecording == null) {
        break missingId;
      }

      id = AppResources.ViewIds.start_video_recording;
      ImageView startVideoRecording = ViewBindings.findChildViewById(rootView, id);
      if (startVideoRecording == null) {
        break missingId;
      }

      id = AppResources.ViewIds.talk_layout;
      RelativeLayout talkLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.text_compose_layout;
      LinearLayout textComposeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textComposeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.touch_event_consumer;
      View touchEventConsumer = ViewBindings.findChildViewById(rootView, id);
      if (touchEventConsumer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transparency;
      View transparency = ViewBindings.findChildViewById(rootView, id);
      if (transparency == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transparent_bubble_view_audio;
      View transparentBubbleViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (transparentBubbleViewAudio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transparent_bubble_view_video;
      View transparentBubbleViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (transparentBubbleViewVideo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_audio_delete;
      TextView txtAudioDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioDelete == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_auto_destrucation_message;
      TextView txtAutoDestrucationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoDestrucationMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtForward;
      TextView txtForward = ViewBindings.findChildViewById(rootView, id);
      if (txtForward == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_msg_typ;
      TextView txtMsgTyp = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgTyp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_record_hint;
      TextView txtRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordHint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_release;
      TextView txtRelease = ViewBindings.findChildViewById(rootView, id);
      if (txtRelease == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_timer_end;
      TextView txtTimerEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerEnd == null) {
        break missingId;
      }

      // The only Chronometer lookup. A plain TextView under txt_timer_start would fail this
      // assignment even though Chronometer extends TextView, because the required type is the
      // subclass.
      id = AppResources.ViewIds.txt_timer_start;
      Chronometer txtTimerStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerStart == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_video_delete;
      TextView txtVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDelete == null) {
        break missingId;
      }

      id = AppResources.ViewIds.typing_bubble;
      LinearLayout typingBubble = ViewBindings.findChildViewById(rootView, id);
      if (typingBubble == null) {
        break missingId;
      }

      id = AppResources.ViewIds.typing_colleagues;
      HorizontalScrollView typingColleagues = ViewBindings.findChildViewById(rootView, id);
      if (typingColleagues == null) {
        break missingId;
      }

      id = AppResources.ViewIds.typing_icon;
      ImageView typingIcon = ViewBindings.findChildViewById(rootView, id);
      if (typingIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.typing_text_view;
      TextView typingTextView = ViewBindings.findChildViewById(rootView, id);
      if (typingTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.typing_text_view_layout;
      LinearLayout typingTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (typingTextViewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Assigned to the project's WaveFormView, so a different view class under the wave id fails
      // at this assignment before the null check runs.
      id = AppResources.ViewIds.wave;
      WaveFormView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every view listed above was found.
      id = AppResources.ViewIds.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout, throwing ClassCastException for any other root type, and
      // passes the nested editLayout binding rather than the raw edit_layout view. The argument
      // order must match the constructor's parameter list exactly.
      return new ConversationMainLayoutBinding((FrameLayout) rootView, arrowUp,
          attachmentOptionRootLayout, autoDestructCancel, autoDestructLayout, cameraFrame,
          cameraView, cardView, chatMessagesList, decryptContainerView, deleteMessageLayout,
          dimLayout, dividerView, binding_editLayout, forwardMessageLayout, galleryContainer,
          goDown, imgDeleteAudio, imgDeleteVideo, imgDrag, imgExternalShare, imgInternalShare,
          imgPermissionMsg, importantLayout, importantMessage, innerLayout, invisibleAudio,
          invisibleVideo, layoutBottomSheet, layoutSpecialMessage, linearTypingColleagues,
          listContainer, lottieView, lytAudio, lytAudioBubble, lytBottom, lytBubble, lytDeleteAudio,
          lytDeleteVideo, lytImSettings, lytNewMessage, lytReleaseRoSend, lytVideo, lytVideoBubble,
          mentionMessage, messengerEmptyListLabel, messengerListLayout, moveToNew,
          ocConvMainLayout, ocHeaderLayout, ocOverlapForTalk, presenceIconView, presenceInfoClose,
          presenceInfoContainer, presenceInfoView, preview, progressBarView, progressLarge,
          progressMsgDecryptingView, seekBar, separatorLayout, specialMessageRv,
          startAudioRecording, startVideoRecording, talkLayout, textComposeLayout,
          touchEventConsumer, transparency, transparentBubbleViewAudio, transparentBubbleViewVideo,
          txtAudioDelete, txtAutoDestrucationMessage, txtDelete, txtForward, txtMsgTyp,
          txtRecordHint, txtRelease, txtTimerEnd, txtTimerStart, txtVideoDelete, typingBubble,
          typingColleagues, typingIcon, typingTextView, typingTextViewLayout, view1, view2, wave,
          wrapper);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into a package:type/entry string ending in the id name, for example one ending in
    // id/wrapper. For an id with no resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id; restore that view and bind again to learn
    // whether later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
