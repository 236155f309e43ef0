/*
 * Gives typed, direct access to the views of the activity_blog_setting layout, so callers need no
 * findViewById calls of their own. Either inflate method builds the view tree from that layout and
 * hands its root to bind. bind looks up every required child by id and casts each one to its
 * declared type. Only when all are found does it pass them, by position, to the constructor, which
 * stores them in public final fields. If an id is absent, bind stops at the first one and throws a
 * NullPointerException naming that resource, so a caller never receives a partly filled binding.
 * One child, featureImagePlayBtn, is wrapped in a nested binding rather than kept as a plain view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.ScrollViewMaxHeight;
import com.ms.engage.widget.TextAwesome;

/**
 * Implements ViewBinding, whose one method here is getRoot. The class holds no behavior beyond
 * storing references, so listeners and screen state belong to whatever activity or fragment owns
 * an instance. Being final, it cannot be subclassed to add views: a layout change has to be
 * mirrored in the fields, the constructor parameters and bind together.
 */
public final class ActivityBlogSettingBinding implements
		ViewBinding {
	public final RelativeLayout root;

	/**
	 * Each child field is public and final: callers read it directly, and a binding keeps pointing
	 * at the same view objects for its whole life. Inflating the layout again yields a new
	 * binding, while the old binding still refers to the old, detached views.
	 */
	@NonNull
	public final TextView ackMsgDesc;

	@NonNull
	public final TextView acknowledgeLabel;

	@NonNull
	public final LinearLayout acknowledgeSwitchLayout;

	@NonNull
	public final TextInputEditText acknowledgementEditText;

	/**
	 * For SwitchCompat fields such as this one, checked state is read with isChecked and set with
	 * setChecked. A listener added with setOnCheckedChangeListener also fires when code calls
	 * setChecked and the state changes, so restoring saved values before attaching listeners keeps
	 * those calls from triggering them.
	 */
	@NonNull
	public final SwitchCompat alertAcknowledgementRequiredSwitch;

	@NonNull
	public final TextView alertButtonLabel;

	@NonNull
	public final RelativeLayout allowCommentsLayout;

	@NonNull
	public final TextView angleRight;

	@NonNull
	public final TextView angleRightAud;

	@NonNull
	public final TextView angleRightLink;

	@NonNull
	public final RelativeLayout announcementLayout;

	@NonNull
	public final RelativeLayout announcementOpt;

	@NonNull
	public final RelativeLayout archiveDateSelect;

	@NonNull
	public final LinearLayout archivePostDate;

	@NonNull
	public final TextView archivePostDateTxt;

	@NonNull
	public final TextView archivePostDesc;

	/**
	 * CardView containers like this one are separate fields from the views inside them. Hiding the
	 * card with setVisibility hides its children on screen without changing the children's own
	 * visibility flags, so showing the card again shows them as they were.
	 */
	@NonNull
	public final CardView archivePostLayout;

	@NonNull
	public final SwitchCompat archivePostSwitch;

	@NonNull
	public final TextView archivePostTxt;

	@NonNull
	public final TextView askRequiredPost;

	@NonNull
	public final SwitchCompat askRequiredPostCheck;

	@NonNull
	public final RelativeLayout audience;

	@NonNull
	public final LinearLayout audienceCard;

	@NonNull
	public final LinearLayout audienceLayout;

	@NonNull
	public final TextView audienceTxt;

	/**
	 * One of two AutoCompleteTextView fields, the other being ccAutoCompleteTextView. They are
	 * bound to different ids, so adapters, thresholds and listeners set on one do not affect the
	 * other.
	 */
	@NonNull
	public final AutoCompleteTextView autoCompleteTextView;

	@NonNull
	public final TextView autoExpire;

	@NonNull
	public final TextView autoExpireDescription;

	/**
	 * Declared as plain View, as are div, divCC, dividerArch, dividerSpd, dividerSpde and
	 * guestLayoutDivider. bind accepts any view class under these ids, and only View methods such
	 * as setVisibility are available on them without a cast.
	 */
	@NonNull
	public final View autoExpireDiv;

	@NonNull
	public final SwitchCompat blogAnnouncement;

	@NonNull
	public final SwitchCompat blogComment;

	@NonNull
	public final SwitchCompat blogMustRead;

	@NonNull
	public final CardView cardAcknowledgmentAlert;

	@NonNull
	public final CardView cardMusReadAck;

	@NonNull
	public final CardView cardPublish;

	@NonNull
	public final CardView cardVoiceSetting;

	@NonNull
	public final TextView category;

	@NonNull
	public final CardView categoryCard;

	@NonNull
	public final RelativeLayout categoryLayout;

	@NonNull
	public final TextView categorySelected;

	@NonNull
	public final AutoCompleteTextView ccAutoCompleteTextView;

	@NonNull
	public final LinearLayout ccBox;

	@NonNull
	public final RelativeLayout ccBoxParent;

	@NonNull
	public final TextView ccBtn;

	@NonNull
	public final RelativeLayout ccLayout;

	@NonNull
	public final TextView ccPlusIcon;

	@NonNull
	public final TextView ccTitle;

	/**
	 * One of two ChipGroup fields, the other being inputChipGroup. Each is bound to its own id, so
	 * chips added to or removed from one never appear in the other.
	 */
	@NonNull
	public final ChipGroup ccTitleChips;

	@NonNull
	public final TextView ccTitleTxt;

	@NonNull
	public final RelativeLayout chipGroupParent;

	@NonNull
	public final CardView colorIcon;

	@NonNull
	public final CardView colorLayout;

	@NonNull
	public final TextView colorTheme;

	@NonNull
	public final CardView commentsLayoutCard;

	@NonNull
	public final TextView customLabelDes;

	@NonNull
	public final RelativeLayout customLabelEditLayout;

	/**
	 * TextInputLayout fields (this one and labelTextInputLayout) hold the hint and error state:
	 * setError and setHint are called on the layout. The typed text is reached through
	 * getEditText(), which returns null if the layout contains no edit view.
	 */
	@NonNull
	public final TextInputLayout customLabelInput;

	@NonNull
	public final CardView customLabelLayout;

	@NonNull
	public final TextView customLabelPreview;

	@NonNull
	public final SwitchCompat customLabelSwitch;

	@NonNull
	public final TextView customLabelTitle;

	@NonNull
	public final TextView dateScheduleTv;

	@NonNull
	public final RelativeLayout dateSelection;

	@NonNull
	public final LinearLayout dateTimeScheduleParent;


	@NonNull
	public final TextView deliveryAngleRight;
	
	@NonNull
	public final CardView deliveryLayout;

	@NonNull
	public final TextView deliveryMode;

	@NonNull
	public final TextView deliveryModeSelected;

	@NonNull
	public final View div;

	@NonNull
	public final View divCC;

	@NonNull
	public final View dividerArch;

	@NonNull
	public final View dividerSpd;

	@NonNull
	public final View dividerSpde;

	@NonNull
	public final TextView expireDate;

	@NonNull
	public final ImageView expireDateArrow;

	/**
	 * Not a view but a nested binding. bind finds the view with id featureImagePlayBtn and passes
	 * it to FeaturedImagePlayButtonLayoutBinding.bind. The children of that included layout are
	 * therefore reached through this object rather than through fields of this class.
	 */
	@NonNull
	public final FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn;

	@NonNull
	public final RelativeLayout featuredDetailsLayout;

	/**
	 * Typed as the app's TextAwesome widget. bind casts the view found under featuredIcon to this
	 * class, so the layout must declare TextAwesome or a subclass of it at that id.
	 */
	@NonNull
	public final TextAwesome featuredIcon;

	/**
	 * Fresco's SimpleDraweeView. Images are loaded into it through Fresco calls such as
	 * setImageURI, and bind requires the layout to declare this class, or a subclass, under
	 * featuredImage.
	 */
	@NonNull
	public final SimpleDraweeView featuredImage;

	@NonNull
	public final RelativeLayout featuredImageLayout;

	@NonNull
	public final TextView featuredImageTitle;

	@NonNull
	public final View guestLayoutDivider;

	@NonNull
	public final ImageView guestTeamInfoIcon;

	@NonNull
	public final TextView guestTeamInfoView;

	@NonNull
	public final RelativeLayout guestUserLayout;

	@NonNull
	public final TextView hashtagRightArrow;

	@NonNull
	public final TextView hashtagSelected;

	@NonNull
	public final RelativeLayout imageLayout;

	@NonNull
	public final ChipGroup inputChipGroup;

	/**
	 * Typed as the app's ScrollViewMaxHeight widget rather than a framework ScrollView. The layout
	 * element under inputChipScrollView has to be that class for the cast in bind to pass.
	 */
	@NonNull
	public final ScrollViewMaxHeight inputChipScrollView;


	@NonNull
	public final TextInputLayout labelTextInputLayout;

	@NonNull
	public final TextView linkBackText;

	@NonNull
	public final TextView linkBackToButton;


	@NonNull
	public final LinearLayout mainContent;

	@NonNull
	public final TextView makeAnnouncement;

	@NonNull
	public final TextView mustRead;

	@NonNull
	public final RelativeLayout mustReadLayout;

	@NonNull
	public final LinearLayout mustReadOpt;

	@NonNull
	public final ProgressBar picProgressBar;

	@NonNull
	public final TextView plusIcon;

	@NonNull
	public final RelativeLayout postHashtagLayout;

	@NonNull
	public final TextView postHashtagTitle;

	@NonNull
	public final RelativeLayout postVoiceParent;

	@NonNull
	public final SwitchCompat postVoiceSwitch;

	@NonNull
	public final TextView postVoiceTitle;

	/**
	 * AppCompatButton fields (this one and uploadImageBtn) accept any view that is an
	 * AppCompatButton or one of its subclasses; a plain framework Button under these ids would
	 * fail the cast in bind.
	 */
	@NonNull
	public final AppCompatButton publishPostBtn;

	@NonNull
	public final CardView resetContainer;

	@NonNull
	public final LinearLayout rightIcons;

	@NonNull
	public final TextView schedulePostDescription;

	@NonNull
	public final RelativeLayout schedulePostParent;

	@NonNull
	public final SwitchCompat schedulePostSwitch;

	@NonNull
	public final TextView schedulePostTitle;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final TextView seePreviewPost;

	@NonNull
	public final TextView setCustomLabel;

	@NonNull
	public final TextView settingsIcon;

	@NonNull
	public final TextView socialAdvocacyDesc;

	@NonNull
	public final CardView socialAdvocacyLayout;

	@NonNull
	public final RelativeLayout socialAdvocacyLinkLayout;

	@NonNull
	public final SwitchCompat socialAdvocacySwitch;

	@NonNull
	public final TextView socialAdvocacyTitle;

	@NonNull
	public final LinearLayout teamLayout;

	@NonNull
	public final TextView teamcolon;

	@NonNull
	public final RelativeLayout timeSelection;

	@NonNull
	public final TextView timeSelectionSchedule;

	@NonNull
	public final TextView toTextView;

	@NonNull
	public final TextView turnOnComment;

	@NonNull
	public final AppCompatButton uploadImageBtn;

	/**
	 * Last field and last constructor parameter. A view added to the layout needs four matching
	 * edits here: a field, a parameter in the matching position, an assignment, and a lookup in
	 * bind that feeds the same position in the constructor call.
	 */
	@NonNull
	public final TextInputEditText worstCaseText;

	public ActivityBlogSettingBinding(RelativeLayout root, TextView ackMsgDesc, TextView acknowledgeLabel,
			LinearLayout acknowledgeSwitchLayout, TextInputEditText acknowledgementEditText, SwitchCompat alertAcknowledgementRequiredSwitch, TextView alertButtonLabel, RelativeLayout allowCommentsLayout,
			TextView angleRight, TextView angleRightAud, TextView angleRightLink, RelativeLayout announcementLayout,
			RelativeLayout announcementOpt, RelativeLayout archiveDateSelect, LinearLayout archivePostDate,
			TextView archivePostDateTxt, TextView archivePostDesc, CardView archivePostLayout,
			SwitchCompat archivePostSwitch, TextView archivePostTxt, TextView askRequiredPost,
			SwitchCompat askRequiredPostCheck, RelativeLayout audience, LinearLayout audienceCard,
			LinearLayout audienceLayout, TextView audienceTxt, AutoCompleteTextView autoCompleteTextView,
			TextView autoExpire, TextView autoExpireDescription, View autoExpireDiv, SwitchCompat blogAnnouncement,
			SwitchCompat blogComment, SwitchCompat blogMustRead, CardView cardAcknowledgmentAlert,
			CardView cardMusReadAck, CardView cardPublish, CardView cardVoiceSetting, TextView category,
			CardView categoryCard, RelativeLayout categoryLayout, TextView categorySelected,
			AutoCompleteTextView ccAutoCompleteTextView, LinearLayout ccBox, RelativeLayout ccBoxParent, TextView ccBtn,
			RelativeLayout ccLayout, TextView ccPlusIcon, TextView ccTitle, ChipGroup ccTitleChips,
			TextView ccTitleTxt, RelativeLayout chipGroupParent, CardView colorIcon, CardView colorLayout,
			TextView colorTheme, CardView commentsLayoutCard, TextView customLabelDes,
			RelativeLayout customLabelEditLayout, TextInputLayout customLabelInput, CardView customLabelLayout,
			TextView customLabelPreview, SwitchCompat customLabelSwitch, TextView customLabelTitle,
			TextView dateScheduleTv, RelativeLayout dateSelection, LinearLayout dateTimeScheduleParent,
			TextView deliveryAngleRight, CardView deliveryLayout,
			TextView deliveryMode, TextView deliveryModeSelected, View div, View divCC, View dividerArch,
			View dividerSpd, View dividerSpde, TextView expireDate, ImageView expireDateArrow,
			FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn, RelativeLayout featuredDetailsLayout,
			TextAwesome featuredIcon, SimpleDraweeView featuredImage, RelativeLayout featuredImageLayout,
			TextView featuredImageTitle, View guestLayoutDivider, ImageView guestTeamInfoIcon,
			TextView guestTeamInfoView,
			RelativeLayout guestUserLayout, TextView hashtagRightArrow, TextView hashtagSelected,
			RelativeLayout imageLayout, ChipGroup inputChipGroup,
			ScrollViewMaxHeight inputChipScrollView,
			TextInputLayout labelTextInputLayout, TextView linkBackText, TextView linkBackToButton, LinearLayout mainContent,
			TextView makeAnnouncement, TextView mustRead, RelativeLayout mustReadLayout, LinearLayout mustReadOpt, ProgressBar picProgressBar,
			TextView plusIcon, RelativeLayout postHashtagLayout, TextView postHashtagTitle,
			RelativeLayout postVoiceParent, SwitchCompat postVoiceSwitch, TextView postVoiceTitle,
			AppCompatButton publishPostBtn, CardView resetContainer, LinearLayout rightIcons,
			TextView schedulePostDescription, RelativeLayout schedulePostParent, SwitchCompat schedulePostSwitch,
			TextView schedulePostTitle, ScrollView scrollView, TextView seePreviewPost, TextView setCustomLabel,
			TextView settingsIcon, TextView socialAdvocacyDesc, CardView socialAdvocacyLayout,
			RelativeLayout socialAdvocacyLinkLayout, SwitchCompat socialAdvocacySwitch, TextView socialAdvocacyTitle,
			LinearLayout teamLayout, TextView teamcolon, RelativeLayout timeSelection,
			TextView timeSelectionSchedule, TextView toTextView, TextView turnOnComment,
			AppCompatButton uploadImageBtn, TextInputEditText worstCaseText) {
		// Assignments follow the parameter order, which follows the field order. Keeping the three
		// lists in step makes a missing or misplaced entry easy to spot when views are added or
		// removed.
		this.root = root;
		this.ackMsgDesc = ackMsgDesc;
		this.acknowledgeLabel = acknowledgeLabel;
		this.acknowledgeSwitchLayout = acknowledgeSwitchLayout;
		this.acknowledgementEditText = acknowledgementEditText;
		this.alertAcknowledgementRequiredSwitch = alertAcknowledgementRequiredSwitch;
		this.alertButtonLabel = alertButtonLabel;
		this.allowCommentsLayout = allowCommentsLayout;
		this.angleRight = angleRight;
		this.angleRightAud = angleRightAud;
		this.angleRightLink = angleRightLink;
		this.announcementLayout = announcementLayout;
		this.announcementOpt = announcementOpt;
		this.archiveDateSelect = archiveDateSelect;
		this.archivePostDate = archivePostDate;
		this.archivePostDateTxt = archivePostDateTxt;
		this.archivePostDesc = archivePostDesc;
		this.archivePostLayout = archivePostLayout;
		this.archivePostSwitch = archivePostSwitch;
		this.archivePostTxt = archivePostTxt;
		this.askRequiredPost = askRequiredPost;
		this.askRequiredPostCheck = askRequiredPostCheck;
		this.audience = audience;
		this.audienceCard = audienceCard;
		this.audienceLayout = audienceLayout;
		this.audienceTxt = audienceTxt;
		this.autoCompleteTextView = autoCompleteTextView;
		this.autoExpire = autoExpire;
		this.autoExpireDescription = autoExpireDescription;
		this.autoExpireDiv = autoExpireDiv;
		this.blogAnnouncement = blogAnnouncement;
		this.blogComment = blogComment;
		this.blogMustRead = blogMustRead;
		this.cardAcknowledgmentAlert = cardAcknowledgmentAlert;
		this.cardMusReadAck = cardMusReadAck;
		this.cardPublish = cardPublish;
		this.cardVoiceSetting = cardVoiceSetting;
		this.category = category;
		this.categoryCard = categoryCard;
		this.categoryLayout = categoryLayout;
		this.categorySelected = categorySelected;
		this.ccAutoCompleteTextView = ccAutoCompleteTextView;
		this.ccBox = ccBox;
		this.ccBoxParent = ccBoxParent;
		this.ccBtn = ccBtn;
		this.ccLayout = ccLayout;
		this.ccPlusIcon = ccPlusIcon;
		this.ccTitle = ccTitle;
		this.ccTitleChips = ccTitleChips;
		this.ccTitleTxt = ccTitleTxt;
		this.chipGroupParent = chipGroupParent;
		this.colorIcon = colorIcon;
		this.colorLayout = colorLayout;
		this.colorTheme = colorTheme;
		this.commentsLayoutCard = commentsLayoutCard;
		this.customLabelDes = customLabelDes;
		this.customLabelEditLayout = customLabelEditLayout;
		this.customLabelInput = customLabelInput;
		this.customLabelLayout = customLabelLayout;
		this.customLabelPreview = customLabelPreview;
		this.customLabelSwitch = customLabelSwitch;
		this.customLabelTitle = customLabelTitle;
		this.dateScheduleTv = dateScheduleTv;
		this.dateSelection = dateSelection;
		this.dateTimeScheduleParent = dateTimeScheduleParent;
		this.deliveryAngleRight = deliveryAngleRight;
		this.deliveryLayout = deliveryLayout;
		this.deliveryMode = deliveryMode;
		this.deliveryModeSelected = deliveryModeSelected;
		this.div = div;
		this.divCC = divCC;
		this.dividerArch = dividerArch;
		this.dividerSpd = dividerSpd;
		this.dividerSpde = dividerSpde;
		this.expireDate = expireDate;
		this.expireDateArrow = expireDateArrow;
		// Receives the nested binding built in bind, not the raw view found under
		// featureImagePlayBtn, so this class keeps no direct reference to that view.
		this.featureImagePlayBtn = featureImagePlayBtn;
		this.featuredDetailsLayout = featuredDetailsLayout;
		this.featuredIcon = featuredIcon;
		this.featuredImage = featuredImage;
		this.featuredImageLayout = featuredImageLayout;
		this.featuredImageTitle = featuredImageTitle;
		this.guestLayoutDivider = guestLayoutDivider;
		this.guestTeamInfoIcon = guestTeamInfoIcon;
		this.guestTeamInfoView = guestTeamInfoView;
		this.guestUserLayout = guestUserLayout;
		this.hashtagRightArrow = hashtagRightArrow;
		this.hashtagSelected = hashtagSelected;
		this.imageLayout = imageLayout;
		this.inputChipGroup = inputChipGroup;
		this.inputChipScrollView = inputChipScrollView;
		this.labelTextInputLayout = labelTextInputLayout;
		this.linkBackText = linkBackText;
		this.linkBackToButton = linkBackToButton;
		this.mainContent = mainContent;
		this.makeAnnouncement = makeAnnouncement;
		this.mustRead = mustRead;
		this.mustReadLayout = mustReadLayout;
		this.mustReadOpt = mustReadOpt;
		this.picProgressBar = picProgressBar;
		this.plusIcon = plusIcon;
		this.postHashtagLayout = postHashtagLayout;
		this.postHashtagTitle = postHashtagTitle;
		this.postVoiceParent = postVoiceParent;
		this.postVoiceSwitch = postVoiceSwitch;
		this.postVoiceTitle = postVoiceTitle;
		this.publishPostBtn = publishPostBtn;
		this.resetContainer = resetContainer;
		this.rightIcons = rightIcons;
		this.schedulePostDescription = schedulePostDescription;
		this.schedulePostParent = schedulePostParent;
		this.schedulePostSwitch = schedulePostSwitch;
		this.schedulePostTitle = schedulePostTitle;
		this.scrollView = scrollView;
		this.seePreviewPost = seePreviewPost;
		this.setCustomLabel = setCustomLabel;
		this.settingsIcon = settingsIcon;
		this.socialAdvocacyDesc = socialAdvocacyDesc;
		this.socialAdvocacyLayout = socialAdvocacyLayout;
		this.socialAdvocacyLinkLayout = socialAdvocacyLinkLayout;
		this.socialAdvocacySwitch = socialAdvocacySwitch;
		this.socialAdvocacyTitle = socialAdvocacyTitle;
		this.teamLayout = teamLayout;
		this.teamcolon = teamcolon;
		this.timeSelection = timeSelection;
		this.timeSelectionSchedule = timeSelectionSchedule;
		this.toTextView = toTextView;
		this.turnOnComment = turnOnComment;
		this.uploadImageBtn = uploadImageBtn;
		this.worstCaseText = worstCaseText;
	}

	/**
	 * Returns the same RelativeLayout that bind cast from rootView. The narrower return type lets
	 * callers use RelativeLayout methods without a cast, while still meeting the ViewBinding
	 * contract.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	/**
	 * Shorthand for the three-argument form with no parent and no attachment. Because the inflater
	 * gets a null parent, the layout parameters declared on the layout's root element are ignored
	 * at inflation, as LayoutInflater does whenever its root argument is null.
	 */
	@NonNull
	public static ActivityBlogSettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * parent may be null only when attachToParent is false. With attachToParent true and a null
	 * parent, the addView call throws a NullPointerException before bind runs.
	 */
	@NonNull
	public static ActivityBlogSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToRoot always false, even when attaching is wanted. When
		// LayoutInflater attaches, it returns the parent itself. Inflating unattached keeps root
		// as the layout's own top view, which is the view bind needs, while a non-null parent
		// still supplies layout parameters for it.
		View root = inflater.inflate(AppResources.layout.activity_blog_setting, parent, false);
		if (attachToParent) {
			// Attachment is done by hand after inflation, appending the new root as the last child
			// of parent.
			parent.addView(root);
		}
		// bind runs after any addView. If a required child is missing, the exception comes from
		// here, and parent still holds the view that was just added.
		return bind(root);
	}

	/**
	 * Binds to a view tree that already exists, such as one inflated elsewhere. rootView is
	 * expected to be this layout's top RelativeLayout. That class is checked only by the cast at
	 * the very end, so if every id is found under a root of another class, the cast throws
	 * ClassCastException rather than the missing-view error.
	 */
	@NonNull
	public static ActivityBlogSettingBinding bind(@NonNull View rootView) {
		// Every view is required; the first id that is not found is reported after the block.
		int id;
		// Labeled block used as a single exit for every failure. Each break skips the return at
		// the end of the block and lands on the error code below, so the error message is built in
		// one place instead of after each lookup.
		missingId: {
			// Each step sets id before searching, so id already names the lookup if it fails. For
			// example, if ack_msg_desc is found but acknowledgeLabel is not, id holds
			// acknowledgeLabel at the break and the thrown message names that resource.
			id = AppResources.ViewIds.ack_msg_desc;
			// ViewBindings.findChildViewById searches the children of rootView and their
			// descendants, not rootView itself, and returns null when nothing carries the id. The
			// result is cast to the local's type at assignment, so a view of an unrelated class
			// under this id throws ClassCastException here instead of reaching the missing-id
			// path.
			TextView ackMsgDesc = ViewBindings.findChildViewById(rootView, id);
			if (ackMsgDesc == null) {
				break missingId;
			}

			// Lookups run in the same order as the constructor parameters. Since the search stops
			// at the first null, this order only decides which id is reported when several are
			// missing at once.
			id = AppResources.ViewIds.acknowledgeLabel;
			TextView acknowledgeLabel = ViewBindings.findChildViewById(rootView, id);
			if (acknowledgeLabel == null) {
				break missingId;
			}

			id = AppResources.ViewIds.acknowledgeSwitchLayout;
			LinearLayout acknowledgeSwitchLayout = ViewBindings.findChildViewById(rootView, id);
			if (acknowledgeSwitchLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.acknowledgementEditText;
			TextInputEditText acknowledgementEditText = ViewBindings.findChildViewById(rootView, id);
			if (acknowledgementEditText == null) {
				break missingId;
			}

			id = AppResources.ViewIds.alertAcknowledgementRequiredSwitch;
			SwitchCompat alertAcknowledgementRequiredSwitch = ViewBindings.findChildViewById(rootView, id);
			if (alertAcknowledgementRequiredSwitch == null) {
				break missingId;
			}

			id = AppResources.ViewIds.alertButtonLabel;
			TextView alertButtonLabel = ViewBindings.findChildViewById(rootView, id);
			if (alertButtonLabel == null) {
				break missingId;
			}

			id = AppResources.ViewIds.allowCommentsLayout;
			RelativeLayout allowCommentsLayout = ViewBindings.findChildViewById(rootView, id);
			if (allowCommentsLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.angleRight;
			TextView angleRight = ViewBindings.findChildViewById(rootView, id);
			if (angleRight == null) {
				break missingId;
			}

			id = AppResources.ViewIds.angleRightAud;
			TextView angleRightAud = ViewBindings.findChildViewById(rootView, id);
			if (angleRightAud == null) {
				break missingId;
			}

			id = AppResources.ViewIds.angleRightLink;
			TextView angleRightLink = ViewBindings.findChildViewById(rootView, id);
			if (angleRightLink == null) {
				break missingId;
			}

			// The id constant is announcement_layout while the local and field are
			// announcementLayout. This line is the only link between the two names, so renaming
			// the id in the layout also means editing this constant.
			id = AppResources.ViewIds.announcement_layout;
			RelativeLayout announcementLayout = ViewBindings.findChildViewById(rootView, id);
			if (announcementLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.announcementOpt;
			RelativeLayout announcementOpt = ViewBindings.findChildViewById(rootView, id);
			if (announcementOpt == null) {
				break missingId;
			}

			id = AppResources.ViewIds.archiveDateSelect;
			RelativeLayout archiveDateSelect = ViewBindings.findChildViewById(rootView, id);
			if (archiveDateSelect == null) {
				break missingId;
			}

			id = AppResources.ViewIds.archivePostDate;
			LinearLayout archivePostDate = ViewBindings.findChildViewById(rootView, id);
			if (archivePostDate == null) {
				break missingId;
			}

			id = AppResources.ViewIds.archivePostDateTxt;
			TextView archivePostDateTxt = ViewBindings.findChildViewById(rootView, id);
			if (archivePostDateTxt == null) {
				break missingId;
			}

			id = AppResources.ViewIds.archivePostDesc;
			TextView archivePostDesc = ViewBindings.findChildViewById(rootView, id);
			if (archivePostDesc == null) {
				break missingId;
			}

			id = AppResources.ViewIds.archivePostLayout;
			CardView archivePostLayout = ViewBindings.findChildViewById(rootView, id);
			if (archivePostLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.archivePostSwitch;
			SwitchCompat archivePostSwitch = ViewBindings.findChildViewById(rootView, id);
			if (archivePostSwitch == null) {
				break missingId;
			}

			id = AppResources.ViewIds.archivePostTxt;
			TextView archivePostTxt = ViewBindings.findChildViewById(rootView, id);
			if (archivePostTxt == null) {
				break missingId;
			}

			id = AppResources.ViewIds.ask_required_post;
			TextView askRequiredPost = ViewBindings.findChildViewById(rootView, id);
			if (askRequiredPost == null) {
				break missingId;
			}

			id = AppResources.ViewIds.ask_required_post_check;
			SwitchCompat askRequiredPostCheck = ViewBindings.findChildViewById(rootView, id);
			if (askRequiredPostCheck == null) {
				break missingId;
			}

			// audience is a RelativeLayout, while audienceCard and audienceLayout below are
			// LinearLayouts. bind enforces these container types, so changing a container class in
			// the layout requires the same change to the field, the parameter and the local.
			id = AppResources.ViewIds.audience;
			RelativeLayout audience = ViewBindings.findChildViewById(rootView, id);
			if (audience == null) {
				break missingId;
			}

			id = AppResources.ViewIds.audienceCard;
			LinearLayout audienceCard = ViewBindings.findChildViewById(rootView, id);
			if (audienceCard == null) {
				break missingId;
			}

			id = AppResources.ViewIds.audienceLayout;
			LinearLayout audienceLayout = ViewBindings.findChildViewById(rootView, id);
			if (audienceLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.audienceTxt;
			TextView audienceTxt = ViewBindings.findChildViewById(rootView, id);
			if (audienceTxt == null) {
				break missingId;
			}

			id = AppResources.ViewIds.autoCompleteTextView;
			AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
			if (autoCompleteTextView == null) {
				break missingId;
			}

			id = AppResources.ViewIds.auto_expire;
			TextView autoExpire = ViewBindings.findChildViewById(rootView, id);
			if (autoExpire == null) {
				break missingId;
			}

			id = AppResources.ViewIds.autoExpireDescription;
			TextView autoExpireDescription = ViewBindings.findChildViewById(rootView, id);
			if (autoExpireDescription == null) {
				break missingId;
			}

			id = AppResources.ViewIds.autoExpireDiv;
			View autoExpireDiv = ViewBindings.findChildViewById(rootView, id);
			if (autoExpireDiv == null) {
				break missingId;
			}

			// blog_announcement, blog_comment and blog_must_read are each required as
			// SwitchCompat. A framework Switch in the layout would fail the cast, because Switch
			// and SwitchCompat are separate classes that do not extend each other.
			id = AppResources.ViewIds.blog_announcement;
			SwitchCompat blogAnnouncement = ViewBindings.findChildViewById(rootView, id);
			if (blogAnnouncement == null) {
				break missingId;
			}

			id = AppResources.ViewIds.blog_comment;
			SwitchCompat blogComment = ViewBindings.findChildViewById(rootView, id);
			if (blogComment == null) {
				break missingId;
			}

			id = AppResources.ViewIds.blog_must_read;
			SwitchCompat blogMustRead = ViewBindings.findChildViewById(rootView, id);
			if (blogMustRead == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cardAcknowledgmentAlert;
			CardView cardAcknowledgmentAlert = ViewBindings.findChildViewById(rootView, id);
			if (cardAcknowledgmentAlert == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cardMusReadAck;
			CardView cardMusReadAck = ViewBindings.findChildViewById(rootView, id);
			if (cardMusReadAck == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cardPublish;
			CardView cardPublish = ViewBindings.findChildViewById(rootView, id);
			if (cardPublish == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cardVoiceSetting;
			CardView cardVoiceSetting = ViewBindings.findChildViewById(rootView, id);
			if (cardVoiceSetting == null) {
				break missingId;
			}

			id = AppResources.ViewIds.category;
			TextView category = ViewBindings.findChildViewById(rootView, id);
			if (category == null) {
				break missingId;
			}

			id = AppResources.ViewIds.categoryCard;
			CardView categoryCard = ViewBindings.findChildViewById(rootView, id);
			if (categoryCard == null) {
				break missingId;
			}

			id = AppResources.ViewIds.categoryLayout;
			RelativeLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
			if (categoryLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.categorySelected;
			TextView categorySelected = ViewBindings.findChildViewById(rootView, id);
			if (categorySelected == null) {
				break missingId;
			}

			id = AppResources.ViewIds.ccAutoCompleteTextView;
			AutoCompleteTextView ccAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
			if (ccAutoCompleteTextView == null) {
				break missingId;
			}

			// This lookup starts the run of eight cc_ ids, which ends with cc_title_txt. Any one
			// of them missing ends bind with that id, even if all the others in the run were
			// found.
			id = AppResources.ViewIds.cc_box;
			LinearLayout ccBox = ViewBindings.findChildViewById(rootView, id);
			if (ccBox == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cc_box_parent;
			RelativeLayout ccBoxParent = ViewBindings.findChildViewById(rootView, id);
			if (ccBoxParent == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cc_btn;
			TextView ccBtn = ViewBindings.findChildViewById(rootView, id);
			if (ccBtn == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cc_layout;
			RelativeLayout ccLayout = ViewBindings.findChildViewById(rootView, id);
			if (ccLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cc_plus_icon;
			TextView ccPlusIcon = ViewBindings.findChildViewById(rootView, id);
			if (ccPlusIcon == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cc_title;
			TextView ccTitle = ViewBindings.findChildViewById(rootView, id);
			if (ccTitle == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cc_title_chips;
			ChipGroup ccTitleChips = ViewBindings.findChildViewById(rootView, id);
			if (ccTitleChips == null) {
				break missingId;
			}

			id = AppResources.ViewIds.cc_title_txt;
			TextView ccTitleTxt = ViewBindings.findChildViewById(rootView, id);
			if (ccTitleTxt == null) {
				break missingId;
			}

			id = AppResources.ViewIds.chipGroupParent;
			RelativeLayout chipGroupParent = ViewBindings.findChildViewById(rootView, id);
			if (chipGroupParent == null) {
				break missingId;
			}

			id = AppResources.ViewIds.colorIcon;
			CardView colorIcon = ViewBindings.findChildViewById(rootView, id);
			if (colorIcon == null) {
				break missingId;
			}

			id = AppResources.ViewIds.colorLayout;
			CardView colorLayout = ViewBindings.findChildViewById(rootView, id);
			if (colorLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.colorTheme;
			TextView colorTheme = ViewBindings.findChildViewById(rootView, id);
			if (colorTheme == null) {
				break missingId;
			}

			id = AppResources.ViewIds.commentsLayoutCard;
			CardView commentsLayoutCard = ViewBindings.findChildViewById(rootView, id);
			if (commentsLayoutCard == null) {
				break missingId;
			}

			id = AppResources.ViewIds.customLabelDes;
			TextView customLabelDes = ViewBindings.findChildViewById(rootView, id);
			if (customLabelDes == null) {
				break missingId;
			}

			id = AppResources.ViewIds.customLabelEditLayout;
			RelativeLayout customLabelEditLayout = ViewBindings.findChildViewById(rootView, id);
			if (customLabelEditLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.customLabelInput;
			TextInputLayout customLabelInput = ViewBindings.findChildViewById(rootView, id);
			if (customLabelInput == null) {
				break missingId;
			}

			id = AppResources.ViewIds.customLabelLayout;
			CardView customLabelLayout = ViewBindings.findChildViewById(rootView, id);
			if (customLabelLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.customLabelPreview;
			TextView customLabelPreview = ViewBindings.findChildViewById(rootView, id);
			if (customLabelPreview == null) {
				break missingId;
			}

			id = AppResources.ViewIds.customLabelSwitch;
			SwitchCompat customLabelSwitch = ViewBindings.findChildViewById(rootView, id);
			if (customLabelSwitch == null) {
				break missingId;
			}

			id = AppResources.ViewIds.customLabelTitle;
			TextView customLabelTitle = ViewBindings.findChildViewById(rootView, id);
			if (customLabelTitle == null) {
				break missingId;
			}

			id = AppResources.ViewIds.date_schedule_tv;
			TextView dateScheduleTv = ViewBindings.findChildViewById(rootView, id);
			if (dateScheduleTv == null) {
				break missingId;
			}

			id = AppResources.ViewIds.date_selection;
			RelativeLayout dateSelection = ViewBindings.findChildViewById(rootView, id);
			if (dateSelection == null) {
				break missingId;
			}

			id = AppResources.ViewIds.date_time_schedule_parent;
			LinearLayout dateTimeScheduleParent = ViewBindings.findChildViewById(rootView, id);
			if (dateTimeScheduleParent == null) {
				break missingId;
			}

			id = AppResources.ViewIds.deliveryAngleRight;
			TextView deliveryAngleRight = ViewBindings.findChildViewById(rootView, id);
			if (deliveryAngleRight == null) {
				break missingId;
			}

			id = AppResources.ViewIds.deliveryLayout;
			CardView deliveryLayout = ViewBindings.findChildViewById(rootView, id);
			if (deliveryLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.deliveryMode;
			TextView deliveryMode = ViewBindings.findChildViewById(rootView, id);
			if (deliveryMode == null) {
				break missingId;
			}

			id = AppResources.ViewIds.deliveryModeSelected;
			TextView deliveryModeSelected = ViewBindings.findChildViewById(rootView, id);
			if (deliveryModeSelected == null) {
				break missingId;
			}

			// Plain View lookup: the assignment casts only to View, so any widget class carrying
			// the div id satisfies it, and only absence of the id can fail here.
			id = AppResources.ViewIds.div;
			View div = ViewBindings.findChildViewById(rootView, id);
			if (div == null) {
				break missingId;
			}

			id = AppResources.ViewIds.divCC;
			View divCC = ViewBindings.findChildViewById(rootView, id);
			if (divCC == null) {
				break missingId;
			}

			id = AppResources.ViewIds.divider_arch;
			View dividerArch = ViewBindings.findChildViewById(rootView, id);
			if (dividerArch == null) {
				break missingId;
			}

			id = AppResources.ViewIds.divider_spd;
			View dividerSpd = ViewBindings.findChildViewById(rootView, id);
			if (dividerSpd == null) {
				break missingId;
			}

			id = AppResources.ViewIds.divider_spde;
			View dividerSpde = ViewBindings.findChildViewById(rootView, id);
			if (dividerSpde == null) {
				break missingId;
			}

			id = AppResources.ViewIds.expire_date;
			TextView expireDate = ViewBindings.findChildViewById(rootView, id);
			if (expireDate == null) {
				break missingId;
			}

			id = AppResources.ViewIds.expire_date_arrow;
			ImageView expireDateArrow = ViewBindings.findChildViewById(rootView, id);
			if (expireDateArrow == null) {
				break missingId;
			}

			// Looked up as a plain View because the object kept is the nested binding. This view
			// is stored only inside that binding, never in a field of this class.
			id = AppResources.ViewIds.featureImagePlayBtn;
			View featureImagePlayBtn = ViewBindings.findChildViewById(rootView, id);
			if (featureImagePlayBtn == null) {
				break missingId;
			}
			// Runs the nested binding's own bind on the found view before the remaining lookups.
			// That work happens even if a later lookup here fails and the whole result is
			// discarded.
			FeaturedImagePlayButtonLayoutBinding binding_featureImagePlayBtn = FeaturedImagePlayButtonLayoutBinding.bind(featureImagePlayBtn);

			id = AppResources.ViewIds.featuredDetailsLayout;
			RelativeLayout featuredDetailsLayout = ViewBindings.findChildViewById(rootView, id);
			if (featuredDetailsLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.featuredIcon;
			TextAwesome featuredIcon = ViewBindings.findChildViewById(rootView, id);
			if (featuredIcon == null) {
				break missingId;
			}

			id = AppResources.ViewIds.featuredImage;
			// If the layout declared a different image view class under featuredImage, the cast at
			// this assignment would throw ClassCastException rather than take the missing-id path.
			SimpleDraweeView featuredImage = ViewBindings.findChildViewById(rootView, id);
			if (featuredImage == null) {
				break missingId;
			}

			id = AppResources.ViewIds.featuredImageLayout;
			RelativeLayout featuredImageLayout = ViewBindings.findChildViewById(rootView, id);
			if (featuredImageLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.featuredImageTitle;
			TextView featuredImageTitle = ViewBindings.findChildViewById(rootView, id);
			if (featuredImageTitle == null) {
				break missingId;
			}

			id = AppResources.ViewIds.guest_layout_divider;
			View guestLayoutDivider = ViewBindings.findChildViewById(rootView, id);
			if (guestLayoutDivider == null) {
				break missingId;
			}

			id = AppResources.ViewIds.guest_team_info_icon;
			ImageView guestTeamInfoIcon = ViewBindings.findChildViewById(rootView, id);
			if (guestTeamInfoIcon == null) {
				break missingId;
			}

			id = AppResources.ViewIds.guest_team_info_view;
			TextView guestTeamInfoView = ViewBindings.findChildViewById(rootView, id);
			if (guestTeamInfoView == null) {
				break missingId;
			}

			id = AppResources.ViewIds.guestUserLayout;
			RelativeLayout guestUserLayout = ViewBindings.findChildViewById(rootView, id);
			if (guestUserLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.hashtagRightArrow;
			TextView hashtagRightArrow = ViewBindings.findChildViewById(rootView, id);
			if (hashtagRightArrow == null) {
				break missingId;
			}

			id = AppResources.ViewIds.hashtagSelected;
			TextView hashtagSelected = ViewBindings.findChildViewById(rootView, id);
			if (hashtagSelected == null) {
				break missingId;
			}

			id = AppResources.ViewIds.imageLayout;
			RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
			if (imageLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.inputChipGroup;
			ChipGroup inputChipGroup = ViewBindings.findChildViewById(rootView, id);
			if (inputChipGroup == null) {
				break missingId;
			}

			id = AppResources.ViewIds.inputChipScrollView;
			// The cast targets the app's ScrollViewMaxHeight, so a framework ScrollView placed
			// under inputChipScrollView would throw here, although it is found by id.
			ScrollViewMaxHeight inputChipScrollView = ViewBindings.findChildViewById(rootView, id);
			if (inputChipScrollView == null) {
				break missingId;
			}

			// The cast requires the Material TextInputLayout imported above. A class with the same
			// simple name from another package would not satisfy it.
			id = AppResources.ViewIds.labelTextInputLayout;
			TextInputLayout labelTextInputLayout = ViewBindings.findChildViewById(rootView, id);
			if (labelTextInputLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.linkBackText;
			TextView linkBackText = ViewBindings.findChildViewById(rootView, id);
			if (linkBackText == null) {
				break missingId;
			}

			id = AppResources.ViewIds.linkBackToButton;
			TextView linkBackToButton = ViewBindings.findChildViewById(rootView, id);
			if (linkBackToButton == null) {
				break missingId;
			}

			// mainContent is found inside rootView, not taken from rootView itself. Because
			// findChildViewById skips the root, an id placed on the top RelativeLayout would never
			// be found by any of these lookups.
			id = AppResources.ViewIds.main_content;
			LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
			if (mainContent == null) {
				break missingId;
			}

			id = AppResources.ViewIds.make_announcement;
			TextView makeAnnouncement = ViewBindings.findChildViewById(rootView, id);
			if (makeAnnouncement == null) {
				break missingId;
			}

			id = AppResources.ViewIds.must_read;
			TextView mustRead = ViewBindings.findChildViewById(rootView, id);
			if (mustRead == null) {
				break missingId;
			}

			id = AppResources.ViewIds.must_read_layout;
			RelativeLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
			if (mustReadLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.must_read_opt;
			LinearLayout mustReadOpt = ViewBindings.findChildViewById(rootView, id);
			if (mustReadOpt == null) {
				break missingId;
			}

			id = AppResources.ViewIds.pic_progress_bar;
			ProgressBar picProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (picProgressBar == null) {
				break missingId;
			}

			id = AppResources.ViewIds.plus_icon;
			TextView plusIcon = ViewBindings.findChildViewById(rootView, id);
			if (plusIcon == null) {
				break missingId;
			}

			id = AppResources.ViewIds.postHashtagLayout;
			RelativeLayout postHashtagLayout = ViewBindings.findChildViewById(rootView, id);
			if (postHashtagLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.post_hashtag_title;
			TextView postHashtagTitle = ViewBindings.findChildViewById(rootView, id);
			if (postHashtagTitle == null) {
				break missingId;
			}

			id = AppResources.ViewIds.postVoiceParent;
			RelativeLayout postVoiceParent = ViewBindings.findChildViewById(rootView, id);
			if (postVoiceParent == null) {
				break missingId;
			}

			id = AppResources.ViewIds.postVoiceSwitch;
			SwitchCompat postVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
			if (postVoiceSwitch == null) {
				break missingId;
			}

			id = AppResources.ViewIds.post_voice_title;
			TextView postVoiceTitle = ViewBindings.findChildViewById(rootView, id);
			if (postVoiceTitle == null) {
				break missingId;
			}

			id = AppResources.ViewIds.publishPostBtn;
			AppCompatButton publishPostBtn = ViewBindings.findChildViewById(rootView, id);
			if (publishPostBtn == null) {
				break missingId;
			}

			id = AppResources.ViewIds.reset_container;
			CardView resetContainer = ViewBindings.findChildViewById(rootView, id);
			if (resetContainer == null) {
				break missingId;
			}

			id = AppResources.ViewIds.rightIcons;
			LinearLayout rightIcons = ViewBindings.findChildViewById(rootView, id);
			if (rightIcons == null) {
				break missingId;
			}

			id = AppResources.ViewIds.schedule_post_description;
			TextView schedulePostDescription = ViewBindings.findChildViewById(rootView, id);
			if (schedulePostDescription == null) {
				break missingId;
			}

			id = AppResources.ViewIds.schedule_post_parent;
			RelativeLayout schedulePostParent = ViewBindings.findChildViewById(rootView, id);
			if (schedulePostParent == null) {
				break missingId;
			}

			// schedulePostSwitch's id is camelCase, while its neighbours
			// schedule_post_description, schedule_post_parent and schedule_post_title use
			// underscores. Each constant must match the layout's spelling exactly, or the lookup
			// returns null.
			id = AppResources.ViewIds.schedulePostSwitch;
			SwitchCompat schedulePostSwitch = ViewBindings.findChildViewById(rootView, id);
			if (schedulePostSwitch == null) {
				break missingId;
			}

			id = AppResources.ViewIds.schedule_post_title;
			TextView schedulePostTitle = ViewBindings.findChildViewById(rootView, id);
			if (schedulePostTitle == null) {
				break missingId;
			}

			id = AppResources.ViewIds.scrollView;
			ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = AppResources.ViewIds.see_preview_post;
			TextView seePreviewPost = ViewBindings.findChildViewById(rootView, id);
			if (seePreviewPost == null) {
				break missingId;
			}

			id = AppResources.ViewIds.setCustomLabel;
			TextView setCustomLabel = ViewBindings.findChildViewById(rootView, id);
			if (setCustomLabel == null) {
				break missingId;
			}

			id = AppResources.ViewIds.settings_icon;
			TextView settingsIcon = ViewBindings.findChildViewById(rootView, id);
			if (settingsIcon == null) {
				break missingId;
			}

			id = AppResources.ViewIds.socialAdvocacyDesc;
			TextView socialAdvocacyDesc = ViewBindings.findChildViewById(rootView, id);
			if (socialAdvocacyDesc == null) {
				break missingId;
			}

			id = AppResources.ViewIds.socialAdvocacyLayout;
			CardView socialAdvocacyLayout = ViewBindings.findChildViewById(rootView, id);
			if (socialAdvocacyLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.socialAdvocacyLinkLayout;
			RelativeLayout socialAdvocacyLinkLayout = ViewBindings.findChildViewById(rootView, id);
			if (socialAdvocacyLinkLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.socialAdvocacySwitch;
			SwitchCompat socialAdvocacySwitch = ViewBindings.findChildViewById(rootView, id);
			if (socialAdvocacySwitch == null) {
				break missingId;
			}

			id = AppResources.ViewIds.socialAdvocacyTitle;
			TextView socialAdvocacyTitle = ViewBindings.findChildViewById(rootView, id);
			if (socialAdvocacyTitle == null) {
				break missingId;
			}

			id = AppResources.ViewIds.teamLayout;
			LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
			if (teamLayout == null) {
				break missingId;
			}

			id = AppResources.ViewIds.teamcolon;
			TextView teamcolon = ViewBindings.findChildViewById(rootView, id);
			if (teamcolon == null) {
				break missingId;
			}

			id = AppResources.ViewIds.time_selection;
			RelativeLayout timeSelection = ViewBindings.findChildViewById(rootView, id);
			if (timeSelection == null) {
				break missingId;
			}

			id = AppResources.ViewIds.timeSelectionSchedule;
			TextView timeSelectionSchedule = ViewBindings.findChildViewById(rootView, id);
			if (timeSelectionSchedule == null) {
				break missingId;
			}

			id = AppResources.ViewIds.to_text_view;
			TextView toTextView = ViewBindings.findChildViewById(rootView, id);
			if (toTextView == null) {
				break missingId;
			}

			id = AppResources.ViewIds.turn_on_comment;
			TextView turnOnComment = ViewBindings.findChildViewById(rootView, id);
			if (turnOnComment == null) {
				break missingId;
			}

			// A MaterialButton in the layout also satisfies this cast, since it extends
			// AppCompatButton. A plain framework Button would not.
			id = AppResources.ViewIds.uploadImageBtn;
			AppCompatButton uploadImageBtn = ViewBindings.findChildViewById(rootView, id);
			if (uploadImageBtn == null) {
				break missingId;
			}

			// Last lookup. Reaching the return below shows that every required view was found,
			// which is what makes the @NonNull marks on the fields hold.
			id = AppResources.ViewIds.worstCaseText;
			TextInputEditText worstCaseText = ViewBindings.findChildViewById(rootView, id);
			if (worstCaseText == null) {
				break missingId;
			}

			// The cast to RelativeLayout is the only check on rootView's class, and it comes after
			// all lookups. Arguments are listed in constructor order. binding_featureImagePlayBtn
			// goes where the constructor expects FeaturedImagePlayButtonLayoutBinding, so the raw
			// view found for that id is never passed here.
			return new ActivityBlogSettingBinding((RelativeLayout) rootView, ackMsgDesc, acknowledgeLabel,
					acknowledgeSwitchLayout, acknowledgementEditText, alertAcknowledgementRequiredSwitch,
					alertButtonLabel, allowCommentsLayout, angleRight, angleRightAud, angleRightLink,
					announcementLayout, announcementOpt, archiveDateSelect, archivePostDate, archivePostDateTxt,
					archivePostDesc, archivePostLayout, archivePostSwitch, archivePostTxt, askRequiredPost,
					askRequiredPostCheck, audience, audienceCard, audienceLayout, audienceTxt, autoCompleteTextView,
					autoExpire, autoExpireDescription, autoExpireDiv, blogAnnouncement, blogComment,
					blogMustRead, cardAcknowledgmentAlert, cardMusReadAck, cardPublish, cardVoiceSetting,
					category, categoryCard, categoryLayout, categorySelected, ccAutoCompleteTextView, ccBox,
					ccBoxParent, ccBtn, ccLayout, ccPlusIcon, ccTitle, ccTitleChips, ccTitleTxt, chipGroupParent,
					colorIcon, colorLayout, colorTheme, commentsLayoutCard, customLabelDes,
					customLabelEditLayout, customLabelInput, customLabelLayout, customLabelPreview,
					customLabelSwitch, customLabelTitle, dateScheduleTv, dateSelection, dateTimeScheduleParent,
					deliveryAngleRight, deliveryLayout, deliveryMode, deliveryModeSelected, div,
					divCC, dividerArch, dividerSpd, dividerSpde, expireDate,
					expireDateArrow, binding_featureImagePlayBtn, featuredDetailsLayout, featuredIcon,
					featuredImage, featuredImageLayout, featuredImageTitle, guestLayoutDivider,
					guestTeamInfoIcon, guestTeamInfoView, guestUserLayout, hashtagRightArrow, hashtagSelected,
					imageLayout, inputChipGroup, inputChipScrollView, labelTextInputLayout,
					linkBackText, linkBackToButton, mainContent, makeAnnouncement, mustRead, mustReadLayout,
					mustReadOpt, picProgressBar, plusIcon, postHashtagLayout, postHashtagTitle, postVoiceParent,
					postVoiceSwitch, postVoiceTitle, publishPostBtn, resetContainer, rightIcons,
					schedulePostDescription, schedulePostParent, schedulePostSwitch, schedulePostTitle, scrollView,
					seePreviewPost, setCustomLabel, settingsIcon, socialAdvocacyDesc, socialAdvocacyLayout,
					socialAdvocacyLinkLayout, socialAdvocacySwitch, socialAdvocacyTitle, teamLayout, teamcolon, timeSelection,
					timeSelectionSchedule, toTextView, turnOnComment, uploadImageBtn, worstCaseText);
		}
		// Reached only through a break, with id holding the failed lookup. getResourceName turns
		// the integer into the package:type/entry form, such as a name ending in id/cc_box, so the
		// message names the layout id instead of a bare number. If id is not a valid resource,
		// getResourceName itself throws Resources.NotFoundException.
		String missingId = rootView.getResources().getResourceName(id);
		// A NullPointerException is thrown rather than a null result returned, so callers of bind
		// and inflate never have to handle a missing binding. String.concat joins the fixed prefix
		// and the resource name into the message.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
