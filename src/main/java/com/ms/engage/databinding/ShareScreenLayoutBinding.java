/*
 * Gives typed access to the views of one inflated share-screen layout whose root is a
 * RelativeLayout, plus two nested bindings for included sub-layouts. The inflate methods inflate
 * AppResources.layout.share_screen_layout, optionally add it to a parent, and pass the result to
 * bind. bind looks up each id in a fixed sequence among the root's descendants and casts each view
 * to its field's type. It builds the binding only when every lookup succeeds, and otherwise throws
 * a NullPointerException naming the first id in that sequence that was not found. All fields are
 * final and set once by the constructor, so an instance keeps referring to the views it was built
 * from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.colorpicker.ColorPickerView;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;
import com.ms.engage.ui.FlowLayout;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.ScrollViewMaxHeight;
import com.ms.engage.widget.StickyScrollView;
import com.ms.engage.widget.TextAwesome;

/**
 * Implements the androidx ViewBinding contract, whose one obligation is getRoot. An instance holds
 * no state beyond the view references, and nothing here changes after construction.
 */
public final class ShareScreenLayoutBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * TextView found under id action_title_idea. It is the first lookup in bind, so a layout
     * lacking this id fails before any other view is searched for.
     */
    @NonNull
    public final TextView actionTitleIdea;
    /**
     * Button found under id addContentBtn, typed as the AppCompat button. bind casts to
     * AppCompatButton, so a plain platform Button under this id would fail with ClassCastException
     * rather than a missing-view error.
     */
    @NonNull
    public final AppCompatButton addContentBtn;
    /**
     * Found under id adjust_space and stored as a plain View. bind never casts it, so any view
     * class under that id is accepted.
     */
    @NonNull
    public final View adjustSpace;
    /**
     * Rich-text toolbar view found under id areToolbar, cast to the ARE_ToolbarDefault class of
     * the imported editor library.
     */
    @NonNull
    public final ARE_ToolbarDefault areToolbar;
    /**
     * ImageView found under id arrow.
     */
    @NonNull
    public final ImageView arrow;
    /**
     * TextView under id arrow_core_value. It sits beside the ImageView in the field above but is a
     * separate view with its own id and type.
     */
    @NonNull
    public final TextView arrowCoreValue;
    /**
     * TextView under id arrow_right_text_twi.
     */
    @NonNull
    public final TextView arrowRightTextTwi;
    /**
     * TextAwesome view under id attachment_btn. This is the first of several TextAwesome buttons
     * (camera, audio, gif, location and others), each paired with its own LinearLayout container
     * field.
     */
    @NonNull
    public final TextAwesome attachmentBtn;
    /**
     * LinearLayout under id attachment_layout, the container looked up right after the attachment
     * button.
     */
    @NonNull
    public final LinearLayout attachmentLayout;
    /**
     * TextAwesome under id audio_rec.
     */
    @NonNull
    public final TextAwesome audioRec;
    /**
     * LinearLayout under id audio_rec_layout.
     */
    @NonNull
    public final LinearLayout audioRecLayout;
    /**
     * AutoCompleteTextView under id autoCompleteTextView. It is a separate view from the
     * ccAutoCompleteTextView field, which has its own id.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteTextView;
    /**
     * TextView under id availablePoints.
     */
    @NonNull
    public final TextView availablePoints;
    /**
     * LinearLayout under id availablePointsLayout. Its id differs from the field above only by the
     * Layout suffix, so the two must stay distinct in the layout resource.
     */
    @NonNull
    public final LinearLayout availablePointsLayout;
    /**
     * TextView under id awardCategory.
     */
    @NonNull
    public final TextView awardCategory;
    /**
     * LinearLayout under id awardCategoryLayout.
     */
    @NonNull
    public final LinearLayout awardCategoryLayout;
    /**
     * Found under id awardD1 and kept as a plain View with no cast. bind holds it in the local
     * childById2.
     */
    @NonNull
    public final View awardD1;
    /**
     * Found under id awardD2 as a plain View. bind holds it in the local childById3.
     */
    @NonNull
    public final View awardD2;
    /**
     * LinearLayout under id awardDescLayout.
     */
    @NonNull
    public final LinearLayout awardDescLayout;
    /**
     * FrameLayout under id awardDescLayoutCard. Despite the name, bind casts it to FrameLayout, so
     * code using this field gets FrameLayout methods only.
     */
    @NonNull
    public final FrameLayout awardDescLayoutCard;
    /**
     * TextView under id award_desc_text_view.
     */
    @NonNull
    public final TextView awardDescTextView;
    /**
     * Found under id awardGiveTo and cast to RelativeLayout, not to a text view.
     */
    @NonNull
    public final RelativeLayout awardGiveTo;
    /**
     * TextView under id awardName.
     */
    @NonNull
    public final TextView awardName;
    /**
     * Image view under id award_preview_image, cast to Fresco's SimpleDraweeView. Images are
     * therefore set through that library's controller or URI calls rather than as a plain
     * ImageView source.
     */
    @NonNull
    public final SimpleDraweeView awardPreviewImage;
    /**
     * TextView under id award_title_view.
     */
    @NonNull
    public final TextView awardTitleView;
    /**
     * Color picker under id backgroundColorPicker. It is one of two ColorPickerView fields; the
     * other, fontColorPicker, is looked up much later under its own id.
     */
    @NonNull
    public final ColorPickerView backgroundColorPicker;
    /**
     * FrameLayout under id blog_setting_container.
     */
    @NonNull
    public final FrameLayout blogSettingContainer;
    /**
     * TextAwesome under id camera_btn.
     */
    @NonNull
    public final TextAwesome cameraBtn;
    /**
     * LinearLayout under id camera_layout.
     */
    @NonNull
    public final LinearLayout cameraLayout;
    /**
     * Plain View under id category1Div, held by bind in childById4.
     */
    @NonNull
    public final View category1Div;
    /**
     * Plain View under id category2Div, held by bind in childById5.
     */
    @NonNull
    public final View category2Div;
    /**
     * TextView under id categoryCount.
     */
    @NonNull
    public final TextView categoryCount;
    /**
     * Found under id categoryLayout and cast to MaterialCardView specifically. A plain CardView
     * under that id would fail the cast, even though MaterialCardView is itself a CardView
     * subclass.
     */
    @NonNull
    public final MaterialCardView categoryLayout;
    /**
     * Second AutoCompleteTextView, under id ccAutoCompleteTextView. It is independent of the
     * autoCompleteTextView field.
     */
    @NonNull
    public final AutoCompleteTextView ccAutoCompleteTextView;
    /**
     * LinearLayout under id cc_box.
     */
    @NonNull
    public final LinearLayout ccBox;
    /**
     * RelativeLayout under id cc_box_parent. bind looks it up separately from cc_box, so both ids
     * must be present even if one view encloses the other.
     */
    @NonNull
    public final RelativeLayout ccBoxParent;
    /**
     * Found under id cc_btn and cast to TextView, not to a Button type.
     */
    @NonNull
    public final TextView ccBtn;
    /**
     * RelativeLayout under id cc_layout.
     */
    @NonNull
    public final RelativeLayout ccLayout;
    /**
     * TextView under id cc_plus_icon. It is separate from plusIcon, which has the id plus_icon.
     */
    @NonNull
    public final TextView ccPlusIcon;
    /**
     * TextView under id cc_title.
     */
    @NonNull
    public final TextView ccTitle;
    /**
     * Material ChipGroup under id cc_title_chips. It is one of two ChipGroup fields; the other is
     * inputChipGroup.
     */
    @NonNull
    public final ChipGroup ccTitleChips;
    /**
     * TextView under id cc_title_txt. It is distinct from the cc_title TextView in the field two
     * above.
     */
    @NonNull
    public final TextView ccTitleTxt;
    /**
     * RelativeLayout under id chipGroupParent.
     */
    @NonNull
    public final RelativeLayout chipGroupParent;
    /**
     * Nested binding for the view found under id compose_layout. It is built by handing that view
     * to ComposeMessageWithActionsLayoutBinding.bind, so its own fields give typed access inside
     * that subtree. The container view itself is not stored here.
     */
    @NonNull
    public final ComposeMessageWithActionsLayoutBinding composeLayout;
    /**
     * EditText under id compose_title.
     */
    @NonNull
    public final EditText composeTitle;
    /**
     * LinearLayout under id compose_title_view_id.
     */
    @NonNull
    public final LinearLayout composeTitleViewId;
    /**
     * LinearLayout under id container_layout.
     */
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * TextView under id core_value_select_label.
     */
    @NonNull
    public final TextView coreValueSelectLabel;
    /**
     * TextView under id direct_msg_append_hint.
     */
    @NonNull
    public final TextView directMsgAppendHint;
    /**
     * RelativeLayout under id direct_msg_hint_container.
     */
    @NonNull
    public final RelativeLayout directMsgHintContainer;
    /**
     * Plain View under id dividerH, held by bind in childById7.
     */
    @NonNull
    public final View dividerH;
    /**
     * Found under id dm_append_checkbtn and cast to SwitchCompat, not to CheckBox. Checked state
     * is read and set through the SwitchCompat (CompoundButton) API.
     */
    @NonNull
    public final SwitchCompat dmAppendCheckbtn;
    /**
     * Jetpack Compose host under id excludedListContainer. It is cast to ComposeView, so its
     * content is supplied through setContent rather than by adding child views.
     */
    @NonNull
    public final ComposeView excludedListContainer;
    /**
     * Project FlowLayout under id flowlayout_core_value.
     */
    @NonNull
    public final FlowLayout flowlayoutCoreValue;
    /**
     * TextAwesome under id folder_img. bind casts it to TextAwesome, not to an ImageView type.
     */
    @NonNull
    public final TextAwesome folderImg;
    /**
     * Second ColorPickerView, under id fontColorPicker.
     */
    @NonNull
    public final ColorPickerView fontColorPicker;
    /**
     * LinearLayout under id footer_inner_layout.
     */
    @NonNull
    public final LinearLayout footerInnerLayout;
    /**
     * LinearLayout under id footer_layout. bind finds it separately from footer_inner_layout.
     */
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Found under id gallery_view and cast to TextAwesome. It is not a gallery widget or a layout.
     */
    @NonNull
    public final TextAwesome galleryView;
    /**
     * LinearLayout under id gallery_view_layout, the container paired with the TextAwesome in the
     * field above.
     */
    @NonNull
    public final LinearLayout galleryViewLayout;
    /**
     * TextAwesome under id gif_btn.
     */
    @NonNull
    public final TextAwesome gifBtn;
    /**
     * LinearLayout under id gif_layout.
     */
    @NonNull
    public final LinearLayout gifLayout;
    /**
     * TextView under id giveToTxt.
     */
    @NonNull
    public final TextView giveToTxt;
    /**
     * Plain View under id guest_layout_divider, held by bind in childById8.
     */
    @NonNull
    public final View guestLayoutDivider;
    /**
     * ImageView under id guest_team_info_icon.
     */
    @NonNull
    public final ImageView guestTeamInfoIcon;
    /**
     * TextView under id guest_team_info_view.
     */
    @NonNull
    public final TextView guestTeamInfoView;
    /**
     * RelativeLayout under id guest_user_team_info_container.
     */
    @NonNull
    public final RelativeLayout guestUserTeamInfoContainer;
    /**
     * TextView under id hashTagCount, with a capital T. hashtagCount, with a lower-case t, is a
     * different id and a different field, and bind requires both.
     */
    @NonNull
    public final TextView hashTagCount;
    /**
     * LinearLayout under id hashTagLayout. It is distinct from the hashtagLayout field, which is a
     * MaterialCardView under a lower-case-t id.
     */
    @NonNull
    public final LinearLayout hashTagLayout;
    /**
     * TextAwesome under id hashTagsBtn.
     */
    @NonNull
    public final TextAwesome hashTagsBtn;
    /**
     * TextView under id hashtagCount, all lower case after hash. It is looked up right after
     * hashTagsBtn and is separate from hashTagCount.
     */
    @NonNull
    public final TextView hashtagCount;
    /**
     * MaterialCardView under id hashtagLayout. It is separate from the LinearLayout held in
     * hashTagLayout.
     */
    @NonNull
    public final MaterialCardView hashtagLayout;
    /**
     * Plain View under id hastagDiv, spelled as written, held by bind in childById9.
     */
    @NonNull
    public final View hastagDiv;
    /**
     * Toolbar under id headerBar. It is the androidx.appcompat Toolbar, a different class from
     * android.widget.Toolbar, so the layout must use the AppCompat one or the cast fails.
     */
    @NonNull
    public final Toolbar headerBar;
    /**
     * Found under id horizontal_scrollview and cast to android.widget.ScrollView. Code using this
     * field therefore gets the vertical ScrollView API, whatever the id suggests.
     */
    @NonNull
    public final ScrollView horizontalScrollview;
    /**
     * ChipGroup under id inputChipGroup.
     */
    @NonNull
    public final ChipGroup inputChipGroup;
    /**
     * Project ScrollViewMaxHeight under id inputChipScrollView. It is looked up right after
     * inputChipGroup.
     */
    @NonNull
    public final ScrollViewMaxHeight inputChipScrollView;
    /**
     * TextAwesome under id location_btn.
     */
    @NonNull
    public final TextAwesome locationBtn;
    /**
     * LinearLayout under id location_layout.
     */
    @NonNull
    public final LinearLayout locationLayout;
    /**
     * RelativeLayout under id main_view. It is a distinct view from root: findChildViewById
     * searches only rootView's children and their subtrees, so the root itself is never returned
     * for this id.
     */
    @NonNull
    public final RelativeLayout mainView;
    /**
     * RelativeLayout under id notification_setting_layout.
     */
    @NonNull
    public final RelativeLayout notificationSettingLayout;
    /**
     * Plain View under id notify_follower_divider, held by bind in childById10.
     */
    @NonNull
    public final View notifyFollowerDivider;
    /**
     * SwitchCompat under id notify_followers_switch. It is the second SwitchCompat after
     * dmAppendCheckbtn.
     */
    @NonNull
    public final SwitchCompat notifyFollowersSwitch;
    /**
     * TextView under id plus_icon.
     */
    @NonNull
    public final TextView plusIcon;
    /**
     * Found under id post_setting and cast to ImageView.
     */
    @NonNull
    public final ImageView postSetting;
    /**
     * ProgressBar under id progressBarNote.
     */
    @NonNull
    public final ProgressBar progressBarNote;
    /**
     * TextView under id remainChar.
     */
    @NonNull
    public final TextView remainChar;
    /**
     * Plain View under id reward_points_divider, held by bind in childById11.
     */
    @NonNull
    public final View rewardPointsDivider;
    /**
     * LinearLayout under id richTextBar.
     */
    @NonNull
    public final LinearLayout richTextBar;
    /**
     * Found under id rich_text_bar_plus_btn and cast to TextView.
     */
    @NonNull
    public final TextView richTextBarPlusBtn;
    /**
     * Found under id rich_text_btn and cast to LinearLayout rather than a button type. Click
     * handling is set on the layout.
     */
    @NonNull
    public final LinearLayout richTextBtn;
    /**
     * TextAwesome under id rich_text_icon.
     */
    @NonNull
    public final TextAwesome richTextIcon;
    @NonNull
    public final TextView rightIcons;
    @NonNull
    public final LinearLayout rightIcons1;
    /**
     * LinearLayout under id scroll_linear_child.
     */
    @NonNull
    public final LinearLayout scrollLinearChild;
    /**
     * RelativeLayout under id select_award_layout.
     */
    @NonNull
    public final RelativeLayout selectAwardLayout;
    /**
     * Plain View under id select_core_divider, held by bind in childById12.
     */
    @NonNull
    public final View selectCoreDivider;
    /**
     * RelativeLayout under id select_core_value_layout.
     */
    @NonNull
    public final RelativeLayout selectCoreValueLayout;
    /**
     * Project EllipsizeTextView under id select_folder. bind casts to that subclass, so a plain
     * TextView under this id would fail.
     */
    @NonNull
    public final EllipsizeTextView selectFolder;
    /**
     * TextView under id selectedType.
     */
    @NonNull
    public final TextView selectedType;
    /**
     * Found under id settings_icon and cast to TextView. It is separate from postSetting, which is
     * an ImageView.
     */
    @NonNull
    public final TextView settingsIcon;
    /**
     * LinearLayout under id share_attachment_item.
     */
    @NonNull
    public final LinearLayout shareAttachmentItem;
    /**
     * LinearLayout under id share_layout_view_id.
     */
    @NonNull
    public final LinearLayout shareLayoutViewId;
    /**
     * TextView under id shareOver. It is distinct from the shareoverlayout field, whose id differs
     * in case and suffix.
     */
    @NonNull
    public final TextView shareOver;
    /**
     * Plain View under id share_to_divider, held by bind in childById13.
     */
    @NonNull
    public final View shareToDivider;
    /**
     * FlowLayout under id shareWithNote. It is the second FlowLayout field, after
     * flowlayoutCoreValue.
     */
    @NonNull
    public final FlowLayout shareWithNote;
    /**
     * LinearLayout under id sharedNoteLayout.
     */
    @NonNull
    public final LinearLayout sharedNoteLayout;
    /**
     * LinearLayout under id shareoverlayout, all lower case.
     */
    @NonNull
    public final LinearLayout shareoverlayout;
    /**
     * Project StickyScrollView under id stickyScrollView.
     */
    @NonNull
    public final StickyScrollView stickyScrollView;
    /**
     * EditText under id subject. It is separate from subjectView, a TextView under subject_view.
     */
    @NonNull
    public final EditText subject;
    /**
     * LinearLayout under id subjectLayout.
     */
    @NonNull
    public final LinearLayout subjectLayout;
    /**
     * TextView under id subject_view.
     */
    @NonNull
    public final TextView subjectView;
    /**
     * Nested binding built by passing the view under id team_people_selector_layout to
     * FollowerPeopleSelectorHeaderBinding.bind. As with composeLayout, the container view is
     * reachable only through that binding.
     */
    @NonNull
    public final FollowerPeopleSelectorHeaderBinding teamPeopleSelectorLayout;
    /**
     * LinearLayout under id title_layout_idea.
     */
    @NonNull
    public final LinearLayout titleLayoutIdea;
    /**
     * Plain View under id to_layout_divider. bind holds it in childById15, because childById14 is
     * used for the team people selector container.
     */
    @NonNull
    public final View toLayoutDivider;
    /**
     * TextView under id to_text_view.
     */
    @NonNull
    public final TextView toTextView;
    /**
     * LinearLayout under id upload_file_layout.
     */
    @NonNull
    public final LinearLayout uploadFileLayout;
    /**
     * Found under id wikiHeader and cast to CardView. Because MaterialCardView extends CardView,
     * either class under this id passes the cast.
     */
    @NonNull
    public final CardView wikiHeader;
    /**
     * TextAwesome under id wikiIcon.
     */
    @NonNull
    public final TextAwesome wikiIcon;
    /**
     * TextView under id wikiTitle, the last lookup in bind. Reaching it means every earlier id was
     * found.
     */
    @NonNull
    public final TextView wikiTitle;

    public ShareScreenLayoutBinding(RelativeLayout root, @NonNull final TextView actionTitleIdea, @NonNull final AppCompatButton addContentBtn, @NonNull final View adjustSpace, @NonNull final ARE_ToolbarDefault areToolbar, @NonNull final ImageView arrow, @NonNull final TextView arrowCoreValue, @NonNull final TextView arrowRightTextTwi, @NonNull final TextAwesome attachmentBtn, @NonNull final LinearLayout attachmentLayout, @NonNull final TextAwesome audioRec, @NonNull final LinearLayout audioRecLayout, @NonNull final AutoCompleteTextView autoCompleteTextView, @NonNull final TextView availablePoints, @NonNull final LinearLayout availablePointsLayout, @NonNull final TextView awardCategory, @NonNull final LinearLayout awardCategoryLayout, @NonNull final View awardD1, @NonNull final View awardD2, @NonNull final LinearLayout awardDescLayout, @NonNull final FrameLayout awardDescLayoutCard, @NonNull final TextView awardDescTextView, @NonNull final RelativeLayout awardGiveTo, @NonNull final TextView awardName, @NonNull final SimpleDraweeView awardPreviewImage, @NonNull final TextView awardTitleView, @NonNull final ColorPickerView backgroundColorPicker, @NonNull final FrameLayout blogSettingContainer, @NonNull final TextAwesome cameraBtn, @NonNull final LinearLayout cameraLayout, @NonNull final View category1Div, @NonNull final View category2Div, @NonNull final TextView categoryCount, @NonNull final MaterialCardView categoryLayout, @NonNull final AutoCompleteTextView ccAutoCompleteTextView, @NonNull final LinearLayout ccBox, @NonNull final RelativeLayout ccBoxParent, @NonNull final TextView ccBtn, @NonNull final RelativeLayout ccLayout, @NonNull final TextView ccPlusIcon, @NonNull final TextView ccTitle, @NonNull final ChipGroup ccTitleChips, @NonNull final TextView ccTitleTxt, @NonNull final RelativeLayout chipGroupParent, @NonNull final ComposeMessageWithActionsLayoutBinding composeLayout, @NonNull final EditText composeTitle, @NonNull final LinearLayout composeTitleViewId, @NonNull final LinearLayout containerLayout, @NonNull final TextView coreValueSelectLabel, @NonNull final TextView directMsgAppendHint, @NonNull final RelativeLayout directMsgHintContainer, @NonNull final View dividerH, @NonNull final SwitchCompat dmAppendCheckbtn, @NonNull final ComposeView excludedListContainer, @NonNull final FlowLayout flowlayoutCoreValue, @NonNull final TextAwesome folderImg, @NonNull final ColorPickerView fontColorPicker, @NonNull final LinearLayout footerInnerLayout, @NonNull final LinearLayout footerLayout, @NonNull final TextAwesome galleryView, @NonNull final LinearLayout galleryViewLayout, @NonNull final TextAwesome gifBtn, @NonNull final LinearLayout gifLayout, @NonNull final TextView giveToTxt, @NonNull final View guestLayoutDivider, @NonNull final ImageView guestTeamInfoIcon, @NonNull final TextView guestTeamInfoView, @NonNull final RelativeLayout guestUserTeamInfoContainer, @NonNull final TextView hashTagCount, @NonNull final LinearLayout hashTagLayout, @NonNull final TextAwesome hashTagsBtn, @NonNull final TextView hashtagCount, @NonNull final MaterialCardView hashtagLayout, @NonNull final View hastagDiv, @NonNull final Toolbar headerBar, @NonNull final ScrollView horizontalScrollview, @NonNull final ChipGroup inputChipGroup, @NonNull final ScrollViewMaxHeight inputChipScrollView, @NonNull final TextAwesome locationBtn, @NonNull final LinearLayout locationLayout, @NonNull final RelativeLayout mainView, @NonNull final RelativeLayout notificationSettingLayout, @NonNull final View notifyFollowerDivider, @NonNull final SwitchCompat notifyFollowersSwitch, @NonNull final TextView plusIcon, @NonNull final ImageView postSetting, @NonNull final ProgressBar progressBarNote, @NonNull final TextView remainChar, @NonNull final View rewardPointsDivider, @NonNull final LinearLayout richTextBar, @NonNull final TextView richTextBarPlusBtn, @NonNull final LinearLayout richTextBtn, @NonNull final TextAwesome richTextIcon, @NonNull final TextView rightIcons, @NonNull final LinearLayout rightIcons1, @NonNull final LinearLayout scrollLinearChild, @NonNull final RelativeLayout selectAwardLayout, @NonNull final View selectCoreDivider, @NonNull final RelativeLayout selectCoreValueLayout, @NonNull final EllipsizeTextView selectFolder, @NonNull final TextView selectedType, @NonNull final TextView settingsIcon, @NonNull final LinearLayout shareAttachmentItem, @NonNull final LinearLayout shareLayoutViewId, @NonNull final TextView shareOver, @NonNull final View shareToDivider, @NonNull final FlowLayout shareWithNote, @NonNull final LinearLayout sharedNoteLayout, @NonNull final LinearLayout shareoverlayout, @NonNull final StickyScrollView stickyScrollView, @NonNull final EditText subject, @NonNull final LinearLayout subjectLayout, @NonNull final TextView subjectView, @NonNull final FollowerPeopleSelectorHeaderBinding teamPeopleSelectorLayout, @NonNull final LinearLayout titleLayoutIdea, @NonNull final View toLayoutDivider, @NonNull final TextView toTextView, @NonNull final LinearLayout uploadFileLayout, @NonNull final CardView wikiHeader, @NonNull final TextAwesome wikiIcon, @NonNull final TextView wikiTitle) {
        // Kept so getRoot can return the same view bind received.
        this.root         = root;
        this.actionTitleIdea         = actionTitleIdea;
        this.addContentBtn         = addContentBtn;
        this.adjustSpace         = adjustSpace;
        this.areToolbar         = areToolbar;
        this.arrow         = arrow;
        this.arrowCoreValue         = arrowCoreValue;
        this.arrowRightTextTwi         = arrowRightTextTwi;
        this.attachmentBtn         = attachmentBtn;
        this.attachmentLayout         = attachmentLayout;
        this.audioRec         = audioRec;
        this.audioRecLayout         = audioRecLayout;
        this.autoCompleteTextView         = autoCompleteTextView;
        this.availablePoints         = availablePoints;
        this.availablePointsLayout         = availablePointsLayout;
        this.awardCategory         = awardCategory;
        this.awardCategoryLayout         = awardCategoryLayout;
        this.awardD1         = awardD1;
        this.awardD2         = awardD2;
        this.awardDescLayout         = awardDescLayout;
        this.awardDescLayoutCard         = awardDescLayoutCard;
        this.awardDescTextView         = awardDescTextView;
        this.awardGiveTo         = awardGiveTo;
        this.awardName         = awardName;
        this.awardPreviewImage         = awardPreviewImage;
        this.awardTitleView         = awardTitleView;
        this.backgroundColorPicker         = backgroundColorPicker;
        this.blogSettingContainer         = blogSettingContainer;
        this.cameraBtn         = cameraBtn;
        this.cameraLayout         = cameraLayout;
        this.category1Div         = category1Div;
        this.category2Div         = category2Div;
        this.categoryCount         = categoryCount;
        this.categoryLayout         = categoryLayout;
        this.ccAutoCompleteTextView         = ccAutoCompleteTextView;
        this.ccBox         = ccBox;
        this.ccBoxParent         = ccBoxParent;
        this.ccBtn         = ccBtn;
        this.ccLayout         = ccLayout;
        this.ccPlusIcon         = ccPlusIcon;
        this.ccTitle         = ccTitle;
        this.ccTitleChips         = ccTitleChips;
        this.ccTitleTxt         = ccTitleTxt;
        this.chipGroupParent         = chipGroupParent;
        // The nested binding object is kept, not the container view it was built from.
        this.composeLayout         = composeLayout;
        this.composeTitle         = composeTitle;
        this.composeTitleViewId         = composeTitleViewId;
        this.containerLayout         = containerLayout;
        this.coreValueSelectLabel         = coreValueSelectLabel;
        this.directMsgAppendHint         = directMsgAppendHint;
        this.directMsgHintContainer         = directMsgHintContainer;
        this.dividerH         = dividerH;
        this.dmAppendCheckbtn         = dmAppendCheckbtn;
        this.excludedListContainer         = excludedListContainer;
        this.flowlayoutCoreValue         = flowlayoutCoreValue;
        this.folderImg         = folderImg;
        this.fontColorPicker         = fontColorPicker;
        this.footerInnerLayout         = footerInnerLayout;
        this.footerLayout         = footerLayout;
        this.galleryView         = galleryView;
        this.galleryViewLayout         = galleryViewLayout;
        this.gifBtn         = gifBtn;
        this.gifLayout         = gifLayout;
        this.giveToTxt         = giveToTxt;
        this.guestLayoutDivider         = guestLayoutDivider;
        this.guestTeamInfoIcon         = guestTeamInfoIcon;
        this.guestTeamInfoView         = guestTeamInfoView;
        this.guestUserTeamInfoContainer         = guestUserTeamInfoContainer;
        this.hashTagCount         = hashTagCount;
        this.hashTagLayout         = hashTagLayout;
        this.hashTagsBtn         = hashTagsBtn;
        this.hashtagCount         = hashtagCount;
        this.hashtagLayout         = hashtagLayout;
        this.hastagDiv         = hastagDiv;
        this.headerBar         = headerBar;
        this.horizontalScrollview         = horizontalScrollview;
        this.inputChipGroup         = inputChipGroup;
        this.inputChipScrollView         = inputChipScrollView;
        this.locationBtn         = locationBtn;
        this.locationLayout         = locationLayout;
        this.mainView         = mainView;
        this.notificationSettingLayout         = notificationSettingLayout;
        this.notifyFollowerDivider         = notifyFollowerDivider;
        this.notifyFollowersSwitch         = notifyFollowersSwitch;
        this.plusIcon         = plusIcon;
        this.postSetting         = postSetting;
        this.progressBarNote         = progressBarNote;
        this.remainChar         = remainChar;
        this.rewardPointsDivider         = rewardPointsDivider;
        this.richTextBar         = richTextBar;
        this.richTextBarPlusBtn         = richTextBarPlusBtn;
        this.richTextBtn         = richTextBtn;
        this.richTextIcon         = richTextIcon;
        this.rightIcons         = rightIcons;
        this.rightIcons1         = rightIcons1;
        this.scrollLinearChild         = scrollLinearChild;
        this.selectAwardLayout         = selectAwardLayout;
        this.selectCoreDivider         = selectCoreDivider;
        this.selectCoreValueLayout         = selectCoreValueLayout;
        this.selectFolder         = selectFolder;
        this.selectedType         = selectedType;
        this.settingsIcon         = settingsIcon;
        this.shareAttachmentItem         = shareAttachmentItem;
        this.shareLayoutViewId         = shareLayoutViewId;
        this.shareOver         = shareOver;
        this.shareToDivider         = shareToDivider;
        this.shareWithNote         = shareWithNote;
        this.sharedNoteLayout         = sharedNoteLayout;
        this.shareoverlayout         = shareoverlayout;
        this.stickyScrollView         = stickyScrollView;
        this.subject         = subject;
        this.subjectLayout         = subjectLayout;
        this.subjectView         = subjectView;
        // Same pattern as composeLayout: the nested FollowerPeopleSelectorHeaderBinding is stored.
        this.teamPeopleSelectorLayout         = teamPeopleSelectorLayout;
        this.titleLayoutIdea         = titleLayoutIdea;
        this.toLayoutDivider         = toLayoutDivider;
        this.toTextView         = toTextView;
        this.uploadFileLayout         = uploadFileLayout;
        this.wikiHeader         = wikiHeader;
        this.wikiIcon         = wikiIcon;
        this.wikiTitle         = wikiTitle;
    }

    /**
     * Resolves every id against rootView, casting each match to the field's type, and returns a
     * binding only when all are found. If a lookup returns null, control drops out of all the
     * nested ifs to the throw at the end. A wrong view class fails the cast with
     * ClassCastException instead.
     */
    @NonNull
    public static ShareScreenLayoutBinding bind(@NonNull final View rootView) {
        // id is reassigned before every lookup and read only by the final throw. After a failed
        // lookup it still holds that lookup's id. Example: if action_title_idea is found but
        // addContentBtn is not, id equals AppResources.ViewIds.addContentBtn when the throw runs,
        // and the message names that view.
        int id = AppResources.ViewIds.action_title_idea;
        // ViewBindings.findChildViewById searches the children of rootView and their subtrees and
        // returns null when no view has the id. The cast runs before the null check, but a null
        // reference casts without error, so only a non-null view of the wrong class fails here.
        final TextView actionTitleIdea = (TextView)ViewBindings.findChildViewById(rootView, id);
        // Each if guards the next lookup. A null at any depth skips every deeper lookup and falls
        // through to the throw, so the lookup order fixes which missing view gets reported when
        // several are absent.
        if (actionTitleIdea != null) {
            id = AppResources.ViewIds.addContentBtn;
            final AppCompatButton addContentBtn2 = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
            if (addContentBtn2 != null) {
                id = AppResources.ViewIds.adjust_space;
                // No cast: views stored as plain View are accepted whatever their class. The
                // unnamed results are numbered childById, childById2 and so on in lookup order.
                final View childById = ViewBindings.findChildViewById(rootView, id);
                if (childById != null) {
                    id = AppResources.ViewIds.areToolbar;
                    final ARE_ToolbarDefault areToolbar = (ARE_ToolbarDefault)ViewBindings.findChildViewById(rootView, id);
                    if (areToolbar != null) {
                        id = AppResources.ViewIds.arrow;
                        final ImageView arrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (arrow != null) {
                            id = AppResources.ViewIds.arrow_core_value;
                            final TextView arrowCoreValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (arrowCoreValue != null) {
                                id = AppResources.ViewIds.arrow_right_text_twi;
                                final TextView arrowRightTextTwi = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (arrowRightTextTwi != null) {
                                    // First TextAwesome lookup. The cast requires the view under
                                    // this id to be that project class or a subclass.
                                    id = AppResources.ViewIds.attachment_btn;
                                    final TextAwesome attachmentBtn = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                    if (attachmentBtn != null) {
                                        id = AppResources.ViewIds.attachment_layout;
                                        final LinearLayout attachmentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (attachmentLayout != null) {
                                            id = AppResources.ViewIds.audio_rec;
                                            final TextAwesome audioRec = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                            if (audioRec != null) {
                                                id = AppResources.ViewIds.audio_rec_layout;
                                                final LinearLayout audioRecLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (audioRecLayout != null) {
                                                    id = AppResources.ViewIds.autoCompleteTextView;
                                                    final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (autoCompleteTextView != null) {
                                                        id = AppResources.ViewIds.availablePoints;
                                                        final TextView availablePoints = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (availablePoints != null) {
                                                            id = AppResources.ViewIds.availablePointsLayout;
                                                            final LinearLayout availablePointsLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                            if (availablePointsLayout != null) {
                                                                id = AppResources.ViewIds.awardCategory;
                                                                final TextView awardCategory = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (awardCategory != null) {
                                                                    id = AppResources.ViewIds.awardCategoryLayout;
                                                                    final LinearLayout awardCategoryLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                    if (awardCategoryLayout != null) {
                                                                        id = AppResources.ViewIds.awardD1;
                                                                        // childById2 and childById3 carry the awardD1 and
                                                                        // awardD2 views into the constructor call, where
                                                                        // they must sit in those parameter positions.
                                                                        final View childById2 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (childById2 != null) {
                                                                            id = AppResources.ViewIds.awardD2;
                                                                            final View childById3 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (childById3 != null) {
                                                                                id = AppResources.ViewIds.awardDescLayout;
                                                                                final LinearLayout awardDescLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                if (awardDescLayout != null) {
                                                                                    id = AppResources.ViewIds.awardDescLayoutCard;
                                                                                    final FrameLayout awardDescLayoutCard = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (awardDescLayoutCard != null) {
                                                                                        id = AppResources.ViewIds.award_desc_text_view;
                                                                                        final TextView awardDescTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                        if (awardDescTextView != null) {
                                                                                            id = AppResources.ViewIds.awardGiveTo;
                                                                                            final RelativeLayout awardGiveTo = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                            if (awardGiveTo != null) {
                                                                                                id = AppResources.ViewIds.awardName;
                                                                                                final TextView awardName = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (awardName != null) {
                                                                                                    id = AppResources.ViewIds.award_preview_image;
                                                                                                    // Fresco's SimpleDraweeView; a plain ImageView under
                                                                                                    // this id fails the cast.
                                                                                                    final SimpleDraweeView awardPreviewImage = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (awardPreviewImage != null) {
                                                                                                        id = AppResources.ViewIds.award_title_view;
                                                                                                        final TextView awardTitleView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (awardTitleView != null) {
                                                                                                            id = AppResources.ViewIds.backgroundColorPicker;
                                                                                                            final ColorPickerView backgroundColorPicker = (ColorPickerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (backgroundColorPicker != null) {
                                                                                                                id = AppResources.ViewIds.blog_setting_container;
                                                                                                                final FrameLayout blogSettingContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (blogSettingContainer != null) {
                                                                                                                    id = AppResources.ViewIds.camera_btn;
                                                                                                                    final TextAwesome cameraBtn = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (cameraBtn != null) {
                                                                                                                        id = AppResources.ViewIds.camera_layout;
                                                                                                                        final LinearLayout cameraLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (cameraLayout != null) {
                                                                                                                            id = AppResources.ViewIds.category1Div;
                                                                                                                            final View childById4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (childById4 != null) {
                                                                                                                                id = AppResources.ViewIds.category2Div;
                                                                                                                                final View childById5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (childById5 != null) {
                                                                                                                                    id = AppResources.ViewIds.categoryCount;
                                                                                                                                    final TextView categoryCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (categoryCount != null) {
                                                                                                                                        id = AppResources.ViewIds.categoryLayout;
                                                                                                                                        // Cast to MaterialCardView; a CardView under
                                                                                                                                        // categoryLayout would throw ClassCastException
                                                                                                                                        // here.
                                                                                                                                        final MaterialCardView categoryLayout = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (categoryLayout != null) {
                                                                                                                                            id = AppResources.ViewIds.ccAutoCompleteTextView;
                                                                                                                                            final AutoCompleteTextView ccAutoCompleteTextView = (AutoCompleteTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (ccAutoCompleteTextView != null) {
                                                                                                                                                id = AppResources.ViewIds.cc_box;
                                                                                                                                                final LinearLayout ccBox = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (ccBox != null) {
                                                                                                                                                    id = AppResources.ViewIds.cc_box_parent;
                                                                                                                                                    final RelativeLayout ccBoxParent = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (ccBoxParent != null) {
                                                                                                                                                        id = AppResources.ViewIds.cc_btn;
                                                                                                                                                        final TextView ccBtn = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (ccBtn != null) {
                                                                                                                                                            id = AppResources.ViewIds.cc_layout;
                                                                                                                                                            final RelativeLayout ccLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (ccLayout != null) {
                                                                                                                                                                id = AppResources.ViewIds.cc_plus_icon;
                                                                                                                                                                final TextView ccPlusIcon = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (ccPlusIcon != null) {
                                                                                                                                                                    id = AppResources.ViewIds.cc_title;
                                                                                                                                                                    final TextView ccTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (ccTitle != null) {
                                                                                                                                                                        id = AppResources.ViewIds.cc_title_chips;
                                                                                                                                                                        // First of two ChipGroup lookups; the second is
                                                                                                                                                                        // inputChipGroup.
                                                                                                                                                                        final ChipGroup ccTitleChips = (ChipGroup)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (ccTitleChips != null) {
                                                                                                                                                                            id = AppResources.ViewIds.cc_title_txt;
                                                                                                                                                                            final TextView ccTitleTxt = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (ccTitleTxt != null) {
                                                                                                                                                                                id = AppResources.ViewIds.chipGroupParent;
                                                                                                                                                                                final RelativeLayout chipGroupParent = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (chipGroupParent != null) {
                                                                                                                                                                                    id = AppResources.ViewIds.compose_layout;
                                                                                                                                                                                    // compose_layout is looked up as a plain View,
                                                                                                                                                                                    // because its contents are bound by a separate
                                                                                                                                                                                    // binding class in the next step.
                                                                                                                                                                                    final View childById6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (childById6 != null) {
                                                                                                                                                                                        // Runs the nested bind before any later lookup, so
                                                                                                                                                                                        // its own failures surface first and leave this
                                                                                                                                                                                        // method, since nothing here catches them. If a
                                                                                                                                                                                        // later lookup here fails, the nested binding just
                                                                                                                                                                                        // built is discarded along with everything else.
                                                                                                                                                                                        final ComposeMessageWithActionsLayoutBinding bind = ComposeMessageWithActionsLayoutBinding.bind(childById6);
                                                                                                                                                                                        id = AppResources.ViewIds.compose_title;
                                                                                                                                                                                        final EditText composeTitle = (EditText)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (composeTitle != null) {
                                                                                                                                                                                            id = AppResources.ViewIds.compose_title_view_id;
                                                                                                                                                                                            final LinearLayout composeTitleViewId = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (composeTitleViewId != null) {
                                                                                                                                                                                                id = AppResources.ViewIds.container_layout;
                                                                                                                                                                                                final LinearLayout containerLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (containerLayout != null) {
                                                                                                                                                                                                    id = AppResources.ViewIds.core_value_select_label;
                                                                                                                                                                                                    final TextView coreValueSelectLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (coreValueSelectLabel != null) {
                                                                                                                                                                                                        id = AppResources.ViewIds.direct_msg_append_hint;
                                                                                                                                                                                                        final TextView directMsgAppendHint = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (directMsgAppendHint != null) {
                                                                                                                                                                                                            id = AppResources.ViewIds.direct_msg_hint_container;
                                                                                                                                                                                                            final RelativeLayout directMsgHintContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (directMsgHintContainer != null) {
                                                                                                                                                                                                                id = AppResources.ViewIds.dividerH;
                                                                                                                                                                                                                final View childById7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (childById7 != null) {
                                                                                                                                                                                                                    id = AppResources.ViewIds.dm_append_checkbtn;
                                                                                                                                                                                                                    // SwitchCompat cast; a platform Switch or CheckBox
                                                                                                                                                                                                                    // under this id fails.
                                                                                                                                                                                                                    final SwitchCompat dmAppendCheckbtn = (SwitchCompat)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (dmAppendCheckbtn != null) {
                                                                                                                                                                                                                        id = AppResources.ViewIds.excludedListContainer;
                                                                                                                                                                                                                        // ComposeView cast; the container must be that
                                                                                                                                                                                                                        // Compose interop view for setContent to be
                                                                                                                                                                                                                        // available on the field.
                                                                                                                                                                                                                        final ComposeView excludedListContainer = (ComposeView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (excludedListContainer != null) {
                                                                                                                                                                                                                            id = AppResources.ViewIds.flowlayout_core_value;
                                                                                                                                                                                                                            final FlowLayout flowlayoutCoreValue = (FlowLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (flowlayoutCoreValue != null) {
                                                                                                                                                                                                                                id = AppResources.ViewIds.folder_img;
                                                                                                                                                                                                                                final TextAwesome folderImg = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (folderImg != null) {
                                                                                                                                                                                                                                    id = AppResources.ViewIds.fontColorPicker;
                                                                                                                                                                                                                                    final ColorPickerView fontColorPicker = (ColorPickerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (fontColorPicker != null) {
                                                                                                                                                                                                                                        id = AppResources.ViewIds.footer_inner_layout;
                                                                                                                                                                                                                                        final LinearLayout footerInnerLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (footerInnerLayout != null) {
                                                                                                                                                                                                                                            id = AppResources.ViewIds.footer_layout;
                                                                                                                                                                                                                                            final LinearLayout footerLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (footerLayout != null) {
                                                                                                                                                                                                                                                id = AppResources.ViewIds.gallery_view;
                                                                                                                                                                                                                                                final TextAwesome galleryView = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (galleryView != null) {
                                                                                                                                                                                                                                                    id = AppResources.ViewIds.gallery_view_layout;
                                                                                                                                                                                                                                                    final LinearLayout galleryViewLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (galleryViewLayout != null) {
                                                                                                                                                                                                                                                        id = AppResources.ViewIds.gif_btn;
                                                                                                                                                                                                                                                        final TextAwesome gifBtn = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (gifBtn != null) {
                                                                                                                                                                                                                                                            id = AppResources.ViewIds.gif_layout;
                                                                                                                                                                                                                                                            final LinearLayout gifLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (gifLayout != null) {
                                                                                                                                                                                                                                                                id = AppResources.ViewIds.giveToTxt;
                                                                                                                                                                                                                                                                final TextView giveToTxt = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (giveToTxt != null) {
                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.guest_layout_divider;
                                                                                                                                                                                                                                                                    final View childById8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (childById8 != null) {
                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.guest_team_info_icon;
                                                                                                                                                                                                                                                                        final ImageView guestTeamInfoIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (guestTeamInfoIcon != null) {
                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.guest_team_info_view;
                                                                                                                                                                                                                                                                            final TextView guestTeamInfoView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (guestTeamInfoView != null) {
                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.guest_user_team_info_container;
                                                                                                                                                                                                                                                                                final RelativeLayout guestUserTeamInfoContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (guestUserTeamInfoContainer != null) {
                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.hashTagCount;
                                                                                                                                                                                                                                                                                    final TextView hashTagCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (hashTagCount != null) {
                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.hashTagLayout;
                                                                                                                                                                                                                                                                                        final LinearLayout hashTagLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (hashTagLayout != null) {
                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.hashTagsBtn;
                                                                                                                                                                                                                                                                                            final TextAwesome hashTagsBtn = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (hashTagsBtn != null) {
                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.hashtagCount;
                                                                                                                                                                                                                                                                                                final TextView hashtagCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (hashtagCount != null) {
                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.hashtagLayout;
                                                                                                                                                                                                                                                                                                    final MaterialCardView hashtagLayout = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (hashtagLayout != null) {
                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.hastagDiv;
                                                                                                                                                                                                                                                                                                        final View childById9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (childById9 != null) {
                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.headerBar;
                                                                                                                                                                                                                                                                                                            // Cast to the AppCompat Toolbar imported above, not
                                                                                                                                                                                                                                                                                                            // android.widget.Toolbar.
                                                                                                                                                                                                                                                                                                            final Toolbar headerBar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (headerBar != null) {
                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.horizontal_scrollview;
                                                                                                                                                                                                                                                                                                                // Cast to the vertical android.widget.ScrollView; a
                                                                                                                                                                                                                                                                                                                // HorizontalScrollView is not a subclass of it and
                                                                                                                                                                                                                                                                                                                // would fail here.
                                                                                                                                                                                                                                                                                                                final ScrollView horizontalScrollview = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (horizontalScrollview != null) {
                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.inputChipGroup;
                                                                                                                                                                                                                                                                                                                    final ChipGroup inputChipGroup = (ChipGroup)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (inputChipGroup != null) {
                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.inputChipScrollView;
                                                                                                                                                                                                                                                                                                                        final ScrollViewMaxHeight inputChipScrollView = (ScrollViewMaxHeight)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (inputChipScrollView != null) {
                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.location_btn;
                                                                                                                                                                                                                                                                                                                            final TextAwesome locationBtn = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            if (locationBtn != null) {
                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.location_layout;
                                                                                                                                                                                                                                                                                                                                final LinearLayout locationLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                if (locationLayout != null) {
                                                                                                                                                                                                                                                                                                                                    // Resolved among descendants only, so main_view
                                                                                                                                                                                                                                                                                                                                    // cannot be the same view as rootView.
                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.main_view;
                                                                                                                                                                                                                                                                                                                                    final RelativeLayout mainView = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (mainView != null) {
                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.notification_setting_layout;
                                                                                                                                                                                                                                                                                                                                        final RelativeLayout notificationSettingLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (notificationSettingLayout != null) {
                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.notify_follower_divider;
                                                                                                                                                                                                                                                                                                                                            final View childById10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (childById10 != null) {
                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.notify_followers_switch;
                                                                                                                                                                                                                                                                                                                                                final SwitchCompat notifyFollowersSwitch = (SwitchCompat)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (notifyFollowersSwitch != null) {
                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.plus_icon;
                                                                                                                                                                                                                                                                                                                                                    final TextView plusIcon = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (plusIcon != null) {
                                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.post_setting;
                                                                                                                                                                                                                                                                                                                                                        final ImageView postSetting = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (postSetting != null) {
                                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.progressBarNote;
                                                                                                                                                                                                                                                                                                                                                            // ProgressBar cast; its subclasses such as SeekBar
                                                                                                                                                                                                                                                                                                                                                            // would also pass.
                                                                                                                                                                                                                                                                                                                                                            final ProgressBar progressBarNote = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (progressBarNote != null) {
                                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.remainChar;
                                                                                                                                                                                                                                                                                                                                                                final TextView remainChar = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if (remainChar != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.reward_points_divider;
                                                                                                                                                                                                                                                                                                                                                                    final View childById11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                    if (childById11 != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.richTextBar;
                                                                                                                                                                                                                                                                                                                                                                        final LinearLayout richTextBar = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                        if (richTextBar != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.rich_text_bar_plus_btn;
                                                                                                                                                                                                                                                                                                                                                                            final TextView richTextBarPlusBtn = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            if (richTextBarPlusBtn != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.rich_text_btn;
                                                                                                                                                                                                                                                                                                                                                                                final LinearLayout richTextBtn = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                if (richTextBtn != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.rich_text_icon;
                                                                                                                                                                                                                                                                                                                                                                                    final TextAwesome richTextIcon = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (richTextIcon != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.rightIcons;
                                                                                                                                                                                                                                                                                                                                                                                        final TextView rightIcons = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                        if (rightIcons != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.rightIcons;
                                                                                                                                                                                                                                                                                                                                                                                            final LinearLayout rightIcons2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (rightIcons2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.scroll_linear_child;
                                                                                                                                                                                                                                                                                                                                                                                                final LinearLayout scrollLinearChild = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (scrollLinearChild != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.select_award_layout;
                                                                                                                                                                                                                                                                                                                                                                                                    final RelativeLayout selectAwardLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (selectAwardLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.select_core_divider;
                                                                                                                                                                                                                                                                                                                                                                                                        final View childById12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (childById12 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.select_core_value_layout;
                                                                                                                                                                                                                                                                                                                                                                                                            final RelativeLayout selectCoreValueLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (selectCoreValueLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.select_folder;
                                                                                                                                                                                                                                                                                                                                                                                                                // Requires the project EllipsizeTextView subclass,
                                                                                                                                                                                                                                                                                                                                                                                                                // not just any TextView.
                                                                                                                                                                                                                                                                                                                                                                                                                final EllipsizeTextView selectFolder = (EllipsizeTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (selectFolder != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.selectedType;
                                                                                                                                                                                                                                                                                                                                                                                                                    final TextView selectedType = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (selectedType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.settings_icon;
                                                                                                                                                                                                                                                                                                                                                                                                                        final TextView settingsIcon = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (settingsIcon != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.share_attachment_item;
                                                                                                                                                                                                                                                                                                                                                                                                                            final LinearLayout shareAttachmentItem = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (shareAttachmentItem != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.share_layout_view_id;
                                                                                                                                                                                                                                                                                                                                                                                                                                final LinearLayout shareLayoutViewId = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (shareLayoutViewId != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.shareOver;
                                                                                                                                                                                                                                                                                                                                                                                                                                    final TextView shareOver = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (shareOver != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.share_to_divider;
                                                                                                                                                                                                                                                                                                                                                                                                                                        final View childById13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (childById13 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.shareWithNote;
                                                                                                                                                                                                                                                                                                                                                                                                                                            final FlowLayout shareWithNote = (FlowLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (shareWithNote != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.sharedNoteLayout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                final LinearLayout sharedNoteLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (sharedNoteLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.shareoverlayout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    final LinearLayout shareoverlayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (shareoverlayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.stickyScrollView;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Requires the project StickyScrollView class.
                                                                                                                                                                                                                                                                                                                                                                                                                                                        final StickyScrollView stickyScrollView = (StickyScrollView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (stickyScrollView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.subject;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            final EditText subject = (EditText)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (subject != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.subjectLayout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                final LinearLayout subjectLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (subjectLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.subject_view;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    final TextView subjectView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (subjectView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.team_people_selector_layout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Container for the second included layout, held as
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // a plain View under the name childById14.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        final View childById14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (childById14 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // As with compose_layout, the nested bind runs
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // immediately, and its exceptions propagate out of
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // this method unchanged.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            final FollowerPeopleSelectorHeaderBinding bind2 = FollowerPeopleSelectorHeaderBinding.bind(childById14);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.title_layout_idea;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            final LinearLayout titleLayoutIdea = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (titleLayoutIdea != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.to_layout_divider;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                final View childById15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (childById15 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.to_text_view;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    final TextView toTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (toTextView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = AppResources.ViewIds.upload_file_layout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        final LinearLayout uploadFileLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (uploadFileLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = AppResources.ViewIds.wikiHeader;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // CardView cast; MaterialCardView also satisfies it,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // because it extends CardView.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            final CardView wikiHeader = (CardView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (wikiHeader != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = AppResources.ViewIds.wikiIcon;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                final TextAwesome wikiIcon = (TextAwesome)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (wikiIcon != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = AppResources.ViewIds.wikiTitle;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Last lookup; success here leads straight to
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // construction.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    final TextView wikiTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (wikiTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Reached only when every lookup above returned a
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // view. The cast of rootView to RelativeLayout is
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // the last check and throws ClassCastException if
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // the layout root is another class. The childById
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // locals map to the View-typed fields in order:
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // adjust_space, awardD1, awardD2, category1Div,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // category2Div, dividerH, guest_layout_divider,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // hastagDiv, notify_follower_divider,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // reward_points_divider, select_core_divider,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // share_to_divider, to_layout_divider. childById6
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // and childById14 are passed only through their
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // nested bindings.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        return new ShareScreenLayoutBinding((RelativeLayout)rootView, actionTitleIdea, addContentBtn2, childById, areToolbar, arrow, arrowCoreValue, arrowRightTextTwi, attachmentBtn, attachmentLayout, audioRec, audioRecLayout, autoCompleteTextView, availablePoints, availablePointsLayout, awardCategory, awardCategoryLayout, childById2, childById3, awardDescLayout, awardDescLayoutCard, awardDescTextView, awardGiveTo, awardName, awardPreviewImage, awardTitleView, backgroundColorPicker, blogSettingContainer, cameraBtn, cameraLayout, childById4, childById5, categoryCount, categoryLayout, ccAutoCompleteTextView, ccBox, ccBoxParent, ccBtn, ccLayout, ccPlusIcon, ccTitle, ccTitleChips, ccTitleTxt, chipGroupParent, bind, composeTitle, composeTitleViewId, containerLayout, coreValueSelectLabel, directMsgAppendHint, directMsgHintContainer, childById7, dmAppendCheckbtn, excludedListContainer, flowlayoutCoreValue, folderImg, fontColorPicker, footerInnerLayout, footerLayout, galleryView, galleryViewLayout, gifBtn, gifLayout, giveToTxt, childById8, guestTeamInfoIcon, guestTeamInfoView, guestUserTeamInfoContainer, hashTagCount, hashTagLayout, hashTagsBtn, hashtagCount, hashtagLayout, childById9, headerBar, horizontalScrollview, inputChipGroup, inputChipScrollView, locationBtn, locationLayout, mainView, notificationSettingLayout, childById10, notifyFollowersSwitch, plusIcon, postSetting, progressBarNote, remainChar, childById11, richTextBar, richTextBarPlusBtn, richTextBtn, richTextIcon, rightIcons, rightIcons2, scrollLinearChild, selectAwardLayout, childById12, selectCoreValueLayout, selectFolder, selectedType, settingsIcon, shareAttachmentItem, shareLayoutViewId, shareOver, childById13, shareWithNote, sharedNoteLayout, shareoverlayout, stickyScrollView, subject, subjectLayout, subjectView, bind2, titleLayoutIdea, childById15, toTextView, uploadFileLayout, wikiHeader, wikiIcon, wikiTitle);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. getResourceName turns the id left in
        // id into a full name of the form package:type/entry, so the message identifies the first
        // absent view in lookup order. If id is not a known resource, getResourceName itself
        // throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the layout without a parent and without attaching it. With no parent, the layout
     * root's own layout_ attributes are not turned into LayoutParams; the caller supplies them
     * when adding the view.
     */
    @NonNull
    public static ShareScreenLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Same as the three-argument form with viewGroup null and b false.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates AppResources.layout.share_screen_layout, optionally appends it to viewGroup, then
     * binds it. viewGroup may be null only when b is false; with b true and a null viewGroup,
     * addView throws NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static ShareScreenLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here. LayoutInflater.inflate then returns the inflated
        // layout root itself rather than the parent, which is the view bind must receive. A
        // non-null viewGroup is still used to build fitting LayoutParams for that root.
        final View inflate = layoutInflater.inflate(AppResources.layout.share_screen_layout, viewGroup, false);
        // b decides whether the inflated view becomes a child of viewGroup. Attaching with a
        // separate addView keeps the value returned above as the layout root in both cases.
        if (b) {
            // Appended as the last child of viewGroup, using the LayoutParams created during
            // inflation.
            viewGroup.addView(inflate);
        }
        // All lookups happen on the freshly inflated tree, so an absent or wrong-typed view throws
        // here even after the view has been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Returns the RelativeLayout that bind received and cast, the top of the whole bound tree.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // The same instance on every call, never a copy.
        return this.root;
    }
}
