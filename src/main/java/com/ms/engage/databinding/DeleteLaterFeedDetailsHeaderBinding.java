/*
 * Wraps one inflated header layout in an object whose final fields point straight at its child
 * views, so callers reach each view without repeated findViewById calls. Control runs inflate,
 * then bind, then the constructor. The inflate overloads build the view tree from
 * AppResources.layout.delete_later_feed_details_header and pass its root to bind. bind looks up
 * every required child by id and hands them all to the constructor, and getRoot returns the top
 * LinearLayout. Three children are wrapped in their own binding types (CoreValuesLayoutBinding,
 * OldFeedsFooterLayoutBinding, StoryInfoLayoutBinding) rather than stored as views. bind either
 * returns a complete object or throws, naming the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomWebView;
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.TextAwesome;

/**
 * Implementing ViewBinding only obliges this class to expose getRoot. Everything else is a plain
 * holder of references that bind fills once. The class is final and all its fields are final, so a
 * binding never changes which views it points at after construction.
 */
public final class DeleteLaterFeedDetailsHeaderBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    @NonNull public final ImageView activityImg;
    @NonNull public final ImageView anonymousImageView;
    @NonNull public final TextView anonymousView;
    @NonNull public final TextView approvalBtnTxt;
    @NonNull public final RelativeLayout approveLayout;
    @NonNull public final Chip archivedChip;
    /**
     * A RecyclerView shows nothing until a caller gives it a LayoutManager and an adapter. Nothing
     * in this class sets either, and without a LayoutManager RecyclerView skips its layout pass.
     */
    @NonNull public final RecyclerView attachmentGalleryWithImgRepository;
    @NonNull public final LinearLayout attachmentGalleryWithNoRepository;
    @NonNull public final LinearLayout attachmentGalleryWithRepository;
    @NonNull public final LinearLayout attachmentsLayout;
    @NonNull public final TextView awardDescTextView;
    @NonNull public final LinearLayout awardPreviewLayout;
    @NonNull public final LinearLayout awardTableLayout;
    @NonNull public final TextView awardTitleView;
    /**
     * SimpleDraweeView is Fresco's image view. Fresco must be initialized before this layout is
     * inflated, or creating these views fails inside inflate, before bind ever runs. The same
     * holds for gifImage, postPreviewImage, profileImg, quizSurveyImage and surveyImage.
     */
    @NonNull public final SimpleDraweeView badgeImg;
    @NonNull public final ImageView bookmarkCategoryImg;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final TextView calenderEventBtn;
    @NonNull public final TextAwesome closePoll;
    @NonNull public final TextAwesome commentBtn;
    @NonNull public final TextView commentEditTxt;
    @NonNull public final LinearLayout commentEditView;
    @NonNull public final TextView commentTxtCount;
    @NonNull public final ImageView commentsImg;
    /**
     * A ComposeView renders Jetpack Compose content only after a caller invokes setContent on it.
     * The binding just keeps the reference and starts no composition.
     */
    @NonNull public final ComposeView composeView;
    /**
     * Holds a nested binding, not a view. bind builds it by handing the child found under id
     * core_values_layout to CoreValuesLayoutBinding.bind, so that sub-layout's own children are
     * reached through this object rather than through separate fields here.
     */
    @NonNull public final CoreValuesLayoutBinding coreValuesLayout;
    @NonNull public final TextView dmSubject;
    /**
     * Declared as plain View, so the lookup for dm_subject_div accepts a view of any class, and
     * callers get only View methods on it. innerlayout2Separator is typed the same way.
     */
    @NonNull public final View dmSubjectDiv;
    @NonNull public final LinearLayout dmSubjectLayout;
    @NonNull public final TextView dmSubjectTxt;
    @NonNull public final TextView dotTxt;
    @NonNull public final TextView dueDateLabel;
    @NonNull public final TextView dueDateTxt;
    @NonNull public final ImageView evenImg;
    @NonNull public final LinearLayout eventDetailLayout;
    @NonNull public final LinearLayout eventOptionLayout;
    @NonNull public final LinearLayout feedDetailsHeader;
    @NonNull public final RelativeLayout feedDetailsHeaderMainheader;
    @NonNull public final TextView feedEventAgendaTxt;
    @NonNull public final TextView feedEventEndTimeTxt;
    @NonNull public final TextView feedEventRecLast;
    @NonNull public final TextView feedEventStartTimeTxt;
    @NonNull public final TextView feedEventTimeTxt;
    @NonNull public final TextView feedEventWhereTxt;
    @NonNull public final RelativeLayout feedStatusOuterLayout;
    @NonNull public final LinearLayout feedStatusOuterLayoutAddReaction;
    @NonNull public final LinearLayout feedStatusOuterLayoutPinIt;
    @NonNull public final RelativeLayout feedStatusReactionLayout;
    @NonNull public final TextView feedTimeTxt;
    @NonNull public final LinearLayout feedTitleLayout;
    @NonNull public final LinearLayout feedTitleView;
    @NonNull public final TextView feedTxt;
    @NonNull public final TextView feedTxtTitle;
    @NonNull public final ImageView feedVisibilityBtn;
    @NonNull public final CustomWebView feedWebView;
    @NonNull public final RelativeLayout fileReferences;
    @NonNull public final ImageView fileReferencesSeperator;
    @NonNull public final ImageView fileReferencesSeperator1;
    @NonNull public final SimpleDraweeView gifImage;
    @NonNull public final RelativeLayout gifLayout;
    @NonNull public final ImageView groupImg;
    /**
     * ChipGroup lays out the Chip children it holds. Which chips it contains is decided by the
     * caller, since bind only finds the group and adds nothing to it.
     */
    @NonNull public final ChipGroup hashtagsLayout;
    @NonNull public final RelativeLayout imgFileAttachments;
    @NonNull public final TextView infoView;
    @NonNull public final View innerlayout2Separator;
    @NonNull public final LinearLayout integrationFeedLayout;
    @NonNull public final CardView joinBtn;
    @NonNull public final LinearLayout joinHuddleLayout;
    @NonNull public final TextAwesome likeBtn;
    @NonNull public final LinearLayout likeCommentCountLayout;
    @NonNull public final LinearLayout likeCountLayout;
    @NonNull public final ImageView likeImg;
    @NonNull public final TextView likeTxtCount;
    @NonNull public final LinearLayout linkPreview;
    @NonNull public final ImageView lockImg;
    @NonNull public final RelativeLayout lytAnonymous;
    /**
     * MaterialCardView checks at construction that its context uses a Material Components theme
     * and fails inflation otherwise. The same check applies to the Chip fields and viewPostBtn, so
     * this layout must be inflated with a LayoutInflater whose context carries such a theme.
     */
    @NonNull public final MaterialCardView mainCard;
    @NonNull public final LinearLayout milestoneDueDateLayout;
    @NonNull public final LinearLayout milestoneStatusLayout;
    @NonNull public final CardView networkUser;
    @NonNull public final RelativeLayout normalAttachmentView;
    @NonNull public final TextView noteTitle;
    @NonNull public final LinearLayout notesPreviewLayout;
    /**
     * Nested binding over the child with id old_comments. Like coreValuesLayout, it stores the
     * binding object built from that child, not the child view itself.
     */
    @NonNull public final OldFeedsFooterLayoutBinding oldComments;
    @NonNull public final CardView pendingCard;
    @NonNull public final TextView pendingRequest;
    @NonNull public final TextAwesome pinBtn;
    @NonNull public final LinearLayout pollCloseDateLayout;
    @NonNull public final TextView pollCloseDateView;
    @NonNull public final FrameLayout pollContainer;
    @NonNull public final TextAwesome pollImage;
    @NonNull public final SimpleDraweeView postPreviewImage;
    @NonNull public final ImageView postViewBtn;
    @NonNull public final ImageView presenceBottomImageview;
    @NonNull public final SimpleDraweeView profileImg;
    @NonNull public final LinearLayout profileImgLayout;
    @NonNull public final RelativeLayout profileImgTitleLayout;
    @NonNull public final TextAwesome question;
    /**
     * quizActionButton and quizActionButton1 point at two different views. The first is bound from
     * id quiz_action_button and the second from id quizActionButton. The same split applies to
     * quizDescLayout and quizDescLayout1, and to quizQuestionCountView and quizQuestionCountView1,
     * so a caller must pick the field by the id it means to touch.
     */
    @NonNull public final TextView quizActionButton;
    @NonNull public final TextView quizActionButton1;
    @NonNull public final LinearLayout quizDescLayout;
    @NonNull public final LinearLayout quizDescLayout1;
    @NonNull public final TextView quizDescText;
    @NonNull public final TextView quizEndDateText;
    @NonNull public final TextView quizFeedCommentText;
    @NonNull public final RelativeLayout quizImageLayout;
    @NonNull public final RelativeLayout quizImgLayout;
    @NonNull public final RelativeLayout quizPlayersLayout;
    @NonNull public final DontPressWithParentTextView quizPlayersTxt;
    @NonNull public final TextView quizQuestionCountView;
    @NonNull public final TextView quizQuestionCountView1;
    @NonNull public final TextView quizStatusText;
    @NonNull public final TextView quizSurveyIcon;
    @NonNull public final SimpleDraweeView quizSurveyImage;
    @NonNull public final TextView quizText1;
    @NonNull public final TextView quizText2;
    @NonNull public final TextView quizText3;
    @NonNull public final LinearLayout quizTypeLayout;
    @NonNull public final TextView reactionCountTotal;
    @NonNull public final ImageView reactionDivider;
    @NonNull public final ImageView reactionHahaImg;
    @NonNull public final ImageView reactionLikeImg;
    @NonNull public final ImageView reactionSadImg;
    @NonNull public final ImageView reactionSuperlikeImg;
    @NonNull public final LinearLayout reactionViewHolder;
    @NonNull public final ImageView reactionWowImg;
    @NonNull public final ImageView reactionYayImg;
    @NonNull public final TextView replyBtn;
    @NonNull public final TextView rowComanyNewsHeadline;
    @NonNull public final ImageView rowCompanyNewsCategoryicon;
    @NonNull public final TextView rsvpBtn;
    @NonNull public final Chip statusChip;
    @NonNull public final TextView statusTextImg;
    @NonNull public final TextView statusTxt;
    /**
     * Third nested binding, built from the child with id story_info_layout in the same way as
     * coreValuesLayout and oldComments.
     */
    @NonNull public final StoryInfoLayoutBinding storyInfoLayout;
    @NonNull public final EllipsizeTextView surveyDescText;
    @NonNull public final TextView surveyEndDateText;
    @NonNull public final TextView surveyIcon;
    @NonNull public final SimpleDraweeView surveyImage;
    @NonNull public final RelativeLayout surveyLayout;
    @NonNull public final TextView surveyStatusText;
    @NonNull public final LinearLayout tableLayout;
    @NonNull public final LinearLayout tableRow1;
    @NonNull public final LinearLayout tableRow2;
    @NonNull public final LinearLayout tableRow3;
    @NonNull public final TextView tableRowTitle1;
    @NonNull public final TextView tableRowTitle2;
    @NonNull public final TextView tableRowTitle3;
    @NonNull public final TextView tableRowValue1;
    @NonNull public final TextView tableRowValue2;
    @NonNull public final TextView tableRowValue3;
    @NonNull public final TextView tenorIcon;
    @NonNull public final LinearLayout titleLayout;
    @NonNull public final TextView titleTxt;
    @NonNull public final LinearLayout toUsersLayout;
    @NonNull public final TextView toUsersTxt;
    @NonNull public final TextView trackerApprovalText;
    @NonNull public final MaterialButton viewPostBtn;
    @NonNull public final LinearLayout viewPostLayout;
    @NonNull public final LinearLayout wallFeedLayout;
    @NonNull public final ProgressBar webFeedLoadingIndicator;

    /**
     * Stores each argument in the field of the same name without any checks, so a null passed here
     * stays null despite the annotations. Arguments are positional and many share a type. Swapping
     * two TextView arguments still compiles but wires a field to the wrong view, so the call at
     * the end of bind must keep exactly this parameter order.
     */
    public DeleteLaterFeedDetailsHeaderBinding(LinearLayout rootLayout,
            @NonNull ImageView activityImg, @NonNull ImageView anonymousImageView,
            @NonNull TextView anonymousView, @NonNull TextView approvalBtnTxt,
            @NonNull RelativeLayout approveLayout, @NonNull Chip archivedChip,
            @NonNull RecyclerView attachmentGalleryWithImgRepository,
            @NonNull LinearLayout attachmentGalleryWithNoRepository,
            @NonNull LinearLayout attachmentGalleryWithRepository,
            @NonNull LinearLayout attachmentsLayout, @NonNull TextView awardDescTextView,
            @NonNull LinearLayout awardPreviewLayout, @NonNull LinearLayout awardTableLayout,
            @NonNull TextView awardTitleView, @NonNull SimpleDraweeView badgeImg,
            @NonNull ImageView bookmarkCategoryImg, @NonNull LinearLayout bottomLayout,
            @NonNull TextView calenderEventBtn, @NonNull TextAwesome closePoll,
            @NonNull TextAwesome commentBtn, @NonNull TextView commentEditTxt,
            @NonNull LinearLayout commentEditView, @NonNull TextView commentTxtCount,
            @NonNull ImageView commentsImg, @NonNull ComposeView composeView,
            @NonNull CoreValuesLayoutBinding coreValuesLayout, @NonNull TextView dmSubject,
            @NonNull View dmSubjectDiv, @NonNull LinearLayout dmSubjectLayout,
            @NonNull TextView dmSubjectTxt, @NonNull TextView dotTxt,
            @NonNull TextView dueDateLabel, @NonNull TextView dueDateTxt,
            @NonNull ImageView evenImg, @NonNull LinearLayout eventDetailLayout,
            @NonNull LinearLayout eventOptionLayout, @NonNull LinearLayout feedDetailsHeader,
            @NonNull RelativeLayout feedDetailsHeaderMainheader,
            @NonNull TextView feedEventAgendaTxt, @NonNull TextView feedEventEndTimeTxt,
            @NonNull TextView feedEventRecLast, @NonNull TextView feedEventStartTimeTxt,
            @NonNull TextView feedEventTimeTxt, @NonNull TextView feedEventWhereTxt,
            @NonNull RelativeLayout feedStatusOuterLayout,
            @NonNull LinearLayout feedStatusOuterLayoutAddReaction,
            @NonNull LinearLayout feedStatusOuterLayoutPinIt,
            @NonNull RelativeLayout feedStatusReactionLayout, @NonNull TextView feedTimeTxt,
            @NonNull LinearLayout feedTitleLayout, @NonNull LinearLayout feedTitleView,
            @NonNull TextView feedTxt, @NonNull TextView feedTxtTitle,
            @NonNull ImageView feedVisibilityBtn, @NonNull CustomWebView feedWebView,
            @NonNull RelativeLayout fileReferences, @NonNull ImageView fileReferencesSeperator,
            @NonNull ImageView fileReferencesSeperator1, @NonNull SimpleDraweeView gifImage,
            @NonNull RelativeLayout gifLayout, @NonNull ImageView groupImg,
            @NonNull ChipGroup hashtagsLayout, @NonNull RelativeLayout imgFileAttachments,
            @NonNull TextView infoView, @NonNull View innerlayout2Separator,
            @NonNull LinearLayout integrationFeedLayout, @NonNull CardView joinBtn,
            @NonNull LinearLayout joinHuddleLayout, @NonNull TextAwesome likeBtn,
            @NonNull LinearLayout likeCommentCountLayout, @NonNull LinearLayout likeCountLayout,
            @NonNull ImageView likeImg, @NonNull TextView likeTxtCount,
            @NonNull LinearLayout linkPreview, @NonNull ImageView lockImg,
            @NonNull RelativeLayout lytAnonymous, @NonNull MaterialCardView mainCard,
            @NonNull LinearLayout milestoneDueDateLayout,
            @NonNull LinearLayout milestoneStatusLayout, @NonNull CardView networkUser,
            @NonNull RelativeLayout normalAttachmentView, @NonNull TextView noteTitle,
            @NonNull LinearLayout notesPreviewLayout, @NonNull OldFeedsFooterLayoutBinding oldComments,
            @NonNull CardView pendingCard, @NonNull TextView pendingRequest,
            @NonNull TextAwesome pinBtn, @NonNull LinearLayout pollCloseDateLayout,
            @NonNull TextView pollCloseDateView, @NonNull FrameLayout pollContainer,
            @NonNull TextAwesome pollImage, @NonNull SimpleDraweeView postPreviewImage,
            @NonNull ImageView postViewBtn, @NonNull ImageView presenceBottomImageview,
            @NonNull SimpleDraweeView profileImg, @NonNull LinearLayout profileImgLayout,
            @NonNull RelativeLayout profileImgTitleLayout, @NonNull TextAwesome question,
            @NonNull TextView quizActionButton, @NonNull TextView quizActionButton1,
            @NonNull LinearLayout quizDescLayout, @NonNull LinearLayout quizDescLayout1,
            @NonNull TextView quizDescText, @NonNull TextView quizEndDateText,
            @NonNull TextView quizFeedCommentText, @NonNull RelativeLayout quizImageLayout,
            @NonNull RelativeLayout quizImgLayout, @NonNull RelativeLayout quizPlayersLayout,
            @NonNull DontPressWithParentTextView quizPlayersTxt,
            @NonNull TextView quizQuestionCountView, @NonNull TextView quizQuestionCountView1,
            @NonNull TextView quizStatusText, @NonNull TextView quizSurveyIcon,
            @NonNull SimpleDraweeView quizSurveyImage, @NonNull TextView quizText1,
            @NonNull TextView quizText2, @NonNull TextView quizText3,
            @NonNull LinearLayout quizTypeLayout, @NonNull TextView reactionCountTotal,
            @NonNull ImageView reactionDivider, @NonNull ImageView reactionHahaImg,
            @NonNull ImageView reactionLikeImg, @NonNull ImageView reactionSadImg,
            @NonNull ImageView reactionSuperlikeImg, @NonNull LinearLayout reactionViewHolder,
            @NonNull ImageView reactionWowImg, @NonNull ImageView reactionYayImg,
            @NonNull TextView replyBtn, @NonNull TextView rowComanyNewsHeadline,
            @NonNull ImageView rowCompanyNewsCategoryicon, @NonNull TextView rsvpBtn,
            @NonNull Chip statusChip, @NonNull TextView statusTextImg,
            @NonNull TextView statusTxt, @NonNull StoryInfoLayoutBinding storyInfoLayout,
            @NonNull EllipsizeTextView surveyDescText, @NonNull TextView surveyEndDateText,
            @NonNull TextView surveyIcon, @NonNull SimpleDraweeView surveyImage,
            @NonNull RelativeLayout surveyLayout, @NonNull TextView surveyStatusText,
            @NonNull LinearLayout tableLayout, @NonNull LinearLayout tableRow1,
            @NonNull LinearLayout tableRow2, @NonNull LinearLayout tableRow3,
            @NonNull TextView tableRowTitle1, @NonNull TextView tableRowTitle2,
            @NonNull TextView tableRowTitle3, @NonNull TextView tableRowValue1,
            @NonNull TextView tableRowValue2, @NonNull TextView tableRowValue3,
            @NonNull TextView tenorIcon, @NonNull LinearLayout titleLayout,
            @NonNull TextView titleTxt, @NonNull LinearLayout toUsersLayout,
            @NonNull TextView toUsersTxt, @NonNull TextView trackerApprovalText,
            @NonNull MaterialButton viewPostBtn, @NonNull LinearLayout viewPostLayout,
            @NonNull LinearLayout wallFeedLayout, @NonNull ProgressBar webFeedLoadingIndicator) {
        // Only references are copied. The views stay part of the tree under rootLayout, and
        // keeping this binding reachable also keeps every one of those views reachable.
        this.rootLayout = rootLayout;
        this.activityImg = activityImg;
        this.anonymousImageView = anonymousImageView;
        this.anonymousView = anonymousView;
        this.approvalBtnTxt = approvalBtnTxt;
        this.approveLayout = approveLayout;
        this.archivedChip = archivedChip;
        this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
        this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
        this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
        this.attachmentsLayout = attachmentsLayout;
        this.awardDescTextView = awardDescTextView;
        this.awardPreviewLayout = awardPreviewLayout;
        this.awardTableLayout = awardTableLayout;
        this.awardTitleView = awardTitleView;
        this.badgeImg = badgeImg;
        this.bookmarkCategoryImg = bookmarkCategoryImg;
        this.bottomLayout = bottomLayout;
        this.calenderEventBtn = calenderEventBtn;
        this.closePoll = closePoll;
        this.commentBtn = commentBtn;
        this.commentEditTxt = commentEditTxt;
        this.commentEditView = commentEditView;
        this.commentTxtCount = commentTxtCount;
        this.commentsImg = commentsImg;
        this.composeView = composeView;
        // Receives the nested binding that bind built from the include root, so callers go through
        // coreValuesLayout for that sub-layout's children.
        this.coreValuesLayout = coreValuesLayout;
        this.dmSubject = dmSubject;
        this.dmSubjectDiv = dmSubjectDiv;
        this.dmSubjectLayout = dmSubjectLayout;
        this.dmSubjectTxt = dmSubjectTxt;
        this.dotTxt = dotTxt;
        this.dueDateLabel = dueDateLabel;
        this.dueDateTxt = dueDateTxt;
        this.evenImg = evenImg;
        this.eventDetailLayout = eventDetailLayout;
        this.eventOptionLayout = eventOptionLayout;
        this.feedDetailsHeader = feedDetailsHeader;
        this.feedDetailsHeaderMainheader = feedDetailsHeaderMainheader;
        this.feedEventAgendaTxt = feedEventAgendaTxt;
        this.feedEventEndTimeTxt = feedEventEndTimeTxt;
        this.feedEventRecLast = feedEventRecLast;
        this.feedEventStartTimeTxt = feedEventStartTimeTxt;
        this.feedEventTimeTxt = feedEventTimeTxt;
        this.feedEventWhereTxt = feedEventWhereTxt;
        this.feedStatusOuterLayout = feedStatusOuterLayout;
        this.feedStatusOuterLayoutAddReaction = feedStatusOuterLayoutAddReaction;
        this.feedStatusOuterLayoutPinIt = feedStatusOuterLayoutPinIt;
        this.feedStatusReactionLayout = feedStatusReactionLayout;
        this.feedTimeTxt = feedTimeTxt;
        this.feedTitleLayout = feedTitleLayout;
        this.feedTitleView = feedTitleView;
        this.feedTxt = feedTxt;
        this.feedTxtTitle = feedTxtTitle;
        this.feedVisibilityBtn = feedVisibilityBtn;
        this.feedWebView = feedWebView;
        this.fileReferences = fileReferences;
        this.fileReferencesSeperator = fileReferencesSeperator;
        this.fileReferencesSeperator1 = fileReferencesSeperator1;
        this.gifImage = gifImage;
        this.gifLayout = gifLayout;
        this.groupImg = groupImg;
        this.hashtagsLayout = hashtagsLayout;
        this.imgFileAttachments = imgFileAttachments;
        this.infoView = infoView;
        this.innerlayout2Separator = innerlayout2Separator;
        this.integrationFeedLayout = integrationFeedLayout;
        this.joinBtn = joinBtn;
        this.joinHuddleLayout = joinHuddleLayout;
        this.likeBtn = likeBtn;
        this.likeCommentCountLayout = likeCommentCountLayout;
        this.likeCountLayout = likeCountLayout;
        this.likeImg = likeImg;
        this.likeTxtCount = likeTxtCount;
        this.linkPreview = linkPreview;
        this.lockImg = lockImg;
        this.lytAnonymous = lytAnonymous;
        this.mainCard = mainCard;
        this.milestoneDueDateLayout = milestoneDueDateLayout;
        this.milestoneStatusLayout = milestoneStatusLayout;
        this.networkUser = networkUser;
        this.normalAttachmentView = normalAttachmentView;
        this.noteTitle = noteTitle;
        this.notesPreviewLayout = notesPreviewLayout;
        this.oldComments = oldComments;
        this.pendingCard = pendingCard;
        this.pendingRequest = pendingRequest;
        this.pinBtn = pinBtn;
        this.pollCloseDateLayout = pollCloseDateLayout;
        this.pollCloseDateView = pollCloseDateView;
        this.pollContainer = pollContainer;
        this.pollImage = pollImage;
        this.postPreviewImage = postPreviewImage;
        this.postViewBtn = postViewBtn;
        this.presenceBottomImageview = presenceBottomImageview;
        this.profileImg = profileImg;
        this.profileImgLayout = profileImgLayout;
        this.profileImgTitleLayout = profileImgTitleLayout;
        this.question = question;
        this.quizActionButton = quizActionButton;
        this.quizActionButton1 = quizActionButton1;
        this.quizDescLayout = quizDescLayout;
        this.quizDescLayout1 = quizDescLayout1;
        this.quizDescText = quizDescText;
        this.quizEndDateText = quizEndDateText;
        this.quizFeedCommentText = quizFeedCommentText;
        this.quizImageLayout = quizImageLayout;
        this.quizImgLayout = quizImgLayout;
        this.quizPlayersLayout = quizPlayersLayout;
        this.quizPlayersTxt = quizPlayersTxt;
        this.quizQuestionCountView = quizQuestionCountView;
        this.quizQuestionCountView1 = quizQuestionCountView1;
        this.quizStatusText = quizStatusText;
        this.quizSurveyIcon = quizSurveyIcon;
        this.quizSurveyImage = quizSurveyImage;
        this.quizText1 = quizText1;
        this.quizText2 = quizText2;
        this.quizText3 = quizText3;
        this.quizTypeLayout = quizTypeLayout;
        this.reactionCountTotal = reactionCountTotal;
        this.reactionDivider = reactionDivider;
        this.reactionHahaImg = reactionHahaImg;
        this.reactionLikeImg = reactionLikeImg;
        this.reactionSadImg = reactionSadImg;
        this.reactionSuperlikeImg = reactionSuperlikeImg;
        this.reactionViewHolder = reactionViewHolder;
        this.reactionWowImg = reactionWowImg;
        this.reactionYayImg = reactionYayImg;
        this.replyBtn = replyBtn;
        this.rowComanyNewsHeadline = rowComanyNewsHeadline;
        this.rowCompanyNewsCategoryicon = rowCompanyNewsCategoryicon;
        this.rsvpBtn = rsvpBtn;
        this.statusChip = statusChip;
        this.statusTextImg = statusTextImg;
        this.statusTxt = statusTxt;
        this.storyInfoLayout = storyInfoLayout;
        this.surveyDescText = surveyDescText;
        this.surveyEndDateText = surveyEndDateText;
        this.surveyIcon = surveyIcon;
        this.surveyImage = surveyImage;
        this.surveyLayout = surveyLayout;
        this.surveyStatusText = surveyStatusText;
        this.tableLayout = tableLayout;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.tableRow3 = tableRow3;
        this.tableRowTitle1 = tableRowTitle1;
        this.tableRowTitle2 = tableRowTitle2;
        this.tableRowTitle3 = tableRowTitle3;
        this.tableRowValue1 = tableRowValue1;
        this.tableRowValue2 = tableRowValue2;
        this.tableRowValue3 = tableRowValue3;
        this.tenorIcon = tenorIcon;
        this.titleLayout = titleLayout;
        this.titleTxt = titleTxt;
        this.toUsersLayout = toUsersLayout;
        this.toUsersTxt = toUsersTxt;
        this.trackerApprovalText = trackerApprovalText;
        this.viewPostBtn = viewPostBtn;
        this.viewPostLayout = viewPostLayout;
        this.wallFeedLayout = wallFeedLayout;
        this.webFeedLoadingIndicator = webFeedLoadingIndicator;
    }

    /**
     * Satisfies ViewBinding, so the root can be handed to anything that takes a ViewBinding's
     * root, such as setContentView or a fragment's onCreateView return value.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object on every call: the LinearLayout that bind received. Every other
        // view field sits somewhere beneath it.
        return rootLayout;
    }

    /**
     * Form with no parent. Layout params declared on the layout's root element are dropped because
     * LayoutInflater has no parent to build them from. The caller must also add the returned root
     * to a container itself.
     */
    @NonNull
    public static DeleteLaterFeedDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The false matters, because the
        // three-argument form calls parent.addView whenever attachToParent is true, and parent is
        // null here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because addView is called on it. When attachToParent is false, parent may be null or
     * non-null and is used only for layout params.
     */
    @NonNull
    public static DeleteLaterFeedDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when the caller asked to attach.
        // LayoutInflater.inflate with attachToRoot true returns the parent instead of the new
        // root, and bind would then search the parent's tree. With a non-null parent, false still
        // lets the inflater build layout params from it. The layout named here must contain every
        // id that bind looks up, or each call ends in the exception at the end of bind.
        View root = inflater.inflate(AppResources.layout.delete_later_feed_details_header, parent, false);
        // Attaching after inflation adds the root with the layout params already built from
        // parent. A null parent with attachToParent true throws NullPointerException here, before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the new root itself, so its lookups search the fresh tree. If a required
        // child is absent, bind throws and the caller receives no binding. With attachToParent
        // true, the root has already been added to parent by that point.
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated, not only one produced by inflate above. It finds
     * each required child by id beneath rootView and builds the binding, or throws naming the
     * first id not found. Every lookup walks part of the subtree, so bind is meant to run once per
     * inflated tree and its result kept.
     */
    @NonNull
    public static DeleteLaterFeedDetailsHeaderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break. Each step writes the
        // id it is about to look up, which leaves the failing id here for the error message after
        // the block.
        int id;
        // Labeled block used as a single exit for failure. Any null lookup breaks to the code
        // after the block, while full success returns from inside it, so the lines after the block
        // run only when some lookup failed.
        missingId: {
            // If rootView is not a ViewGroup at all, this first lookup already returns null, and
            // the exception names activity_img.
            id = AppResources.ViewIds.activity_img;
            // findChildViewById searches only the children of rootView, never rootView itself. It
            // calls findViewById on each child in index order and returns the first match, so if
            // two subtrees hold the same id, the earlier one wins. The result is cast to the
            // declared type on assignment, so a view of another class throws ClassCastException
            // here rather than the absent-view error.
            ImageView activityImg = ViewBindings.findChildViewById(rootView, id);
            // A null means nothing beneath rootView has this id. Breaking skips every later
            // lookup, so only the first absent id is ever reported.
            if (activityImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.anonymous_image_view;
            ImageView anonymousImageView = ViewBindings.findChildViewById(rootView, id);
            if (anonymousImageView == null) {
                break missingId;
            }

            // Worked case: suppose activity_img and anonymous_image_view are present but
            // anonymous_view is absent. When this check breaks, id holds anonymous_view's id, and
            // the message after the block ends in id/anonymous_view, even if ids further down are
            // absent as well.
            id = AppResources.ViewIds.anonymous_view;
            TextView anonymousView = ViewBindings.findChildViewById(rootView, id);
            if (anonymousView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.approvalBtnTxt;
            TextView approvalBtnTxt = ViewBindings.findChildViewById(rootView, id);
            if (approvalBtnTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.approveLayout;
            RelativeLayout approveLayout = ViewBindings.findChildViewById(rootView, id);
            if (approveLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.archivedChip;
            Chip archivedChip = ViewBindings.findChildViewById(rootView, id);
            if (archivedChip == null) {
                break missingId;
            }

            id = AppResources.ViewIds.attachment_gallery_with_img_repository;
            // The RecyclerView comes back exactly as inflated. bind sets no adapter, LayoutManager
            // or listener on it or on any other view.
            RecyclerView attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
            if (attachmentGalleryWithImgRepository == null) {
                break missingId;
            }

            id = AppResources.ViewIds.attachment_gallery_with_no_repository;
            LinearLayout attachmentGalleryWithNoRepository = ViewBindings.findChildViewById(rootView, id);
            if (attachmentGalleryWithNoRepository == null) {
                break missingId;
            }

            id = AppResources.ViewIds.attachment_gallery_with_repository;
            LinearLayout attachmentGalleryWithRepository = ViewBindings.findChildViewById(rootView, id);
            if (attachmentGalleryWithRepository == null) {
                break missingId;
            }

            id = AppResources.ViewIds.attachments_layout;
            LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.award_desc_text_view;
            TextView awardDescTextView = ViewBindings.findChildViewById(rootView, id);
            if (awardDescTextView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.award_preview_layout;
            LinearLayout awardPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (awardPreviewLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.award_table_layout;
            LinearLayout awardTableLayout = ViewBindings.findChildViewById(rootView, id);
            if (awardTableLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.award_title_view;
            TextView awardTitleView = ViewBindings.findChildViewById(rootView, id);
            if (awardTitleView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.badge_img;
            // Finding a SimpleDraweeView here only confirms that Fresco let it be created during
            // inflation. bind issues no image request.
            SimpleDraweeView badgeImg = ViewBindings.findChildViewById(rootView, id);
            if (badgeImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bookmark_category_img;
            ImageView bookmarkCategoryImg = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkCategoryImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.calender_event_btn;
            TextView calenderEventBtn = ViewBindings.findChildViewById(rootView, id);
            if (calenderEventBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.closePoll;
            // TextAwesome is a class from this project. The checked cast on assignment requires
            // only that the found view be an instance of it, so a subclass declared in the layout
            // passes too. The same rule applies to every custom view type looked up below.
            TextAwesome closePoll = ViewBindings.findChildViewById(rootView, id);
            if (closePoll == null) {
                break missingId;
            }

            id = AppResources.ViewIds.commentBtn;
            TextAwesome commentBtn = ViewBindings.findChildViewById(rootView, id);
            if (commentBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.comment_edit_txt;
            TextView commentEditTxt = ViewBindings.findChildViewById(rootView, id);
            if (commentEditTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.commentEditView;
            LinearLayout commentEditView = ViewBindings.findChildViewById(rootView, id);
            if (commentEditView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.comment_txt_count;
            TextView commentTxtCount = ViewBindings.findChildViewById(rootView, id);
            if (commentTxtCount == null) {
                break missingId;
            }

            id = AppResources.ViewIds.comments_img;
            ImageView commentsImg = ViewBindings.findChildViewById(rootView, id);
            if (commentsImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.composeView;
            // The ComposeView is returned with no composition set, and nothing renders in it until
            // setContent is called.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.core_values_layout;
            // The include root is fetched as a plain View, so its actual class does not matter
            // here, only its id. id is set first, just as for ordinary views, so an absent include
            // is reported under core_values_layout.
            View coreValuesLayout = ViewBindings.findChildViewById(rootView, id);
            if (coreValuesLayout == null) {
                break missingId;
            }
            // The nested bind runs right here, in the middle of this method, so anything it throws
            // for its own content surfaces before the lookups that follow. Only the resulting
            // binding is passed on to the constructor, not the raw View.
            CoreValuesLayoutBinding binding_coreValuesLayout = CoreValuesLayoutBinding.bind(coreValuesLayout);

            id = AppResources.ViewIds.dm_subject;
            TextView dmSubject = ViewBindings.findChildViewById(rootView, id);
            if (dmSubject == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dm_subject_div;
            // Typed as plain View, so this check fails only when the id is absent, never because
            // of the view's class.
            View dmSubjectDiv = ViewBindings.findChildViewById(rootView, id);
            if (dmSubjectDiv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dm_subject_layout;
            LinearLayout dmSubjectLayout = ViewBindings.findChildViewById(rootView, id);
            if (dmSubjectLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dm_subject_txt;
            TextView dmSubjectTxt = ViewBindings.findChildViewById(rootView, id);
            if (dmSubjectTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dot_txt;
            TextView dotTxt = ViewBindings.findChildViewById(rootView, id);
            if (dotTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.due_date_label;
            TextView dueDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dueDateLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.due_date_txt;
            TextView dueDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (dueDateTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.even_img;
            ImageView evenImg = ViewBindings.findChildViewById(rootView, id);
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

            // Even if the layout's root element carried this id, it would not match here, because
            // only children are searched. A successful result is always a descendant, distinct
            // from rootLayout.
            id = AppResources.ViewIds.feed_details_header;
            LinearLayout feedDetailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (feedDetailsHeader == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_details_header_mainheader;
            RelativeLayout feedDetailsHeaderMainheader = ViewBindings.findChildViewById(rootView, id);
            if (feedDetailsHeaderMainheader == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_event_agenda_txt;
            TextView feedEventAgendaTxt = ViewBindings.findChildViewById(rootView, id);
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

            id = AppResources.ViewIds.feed_status_outer_layout;
            RelativeLayout feedStatusOuterLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedStatusOuterLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_status_outer_layout_add_reaction;
            LinearLayout feedStatusOuterLayoutAddReaction = ViewBindings.findChildViewById(rootView, id);
            if (feedStatusOuterLayoutAddReaction == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_status_outer_layout_pin_it;
            LinearLayout feedStatusOuterLayoutPinIt = ViewBindings.findChildViewById(rootView, id);
            if (feedStatusOuterLayoutPinIt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_status_reaction_layout;
            RelativeLayout feedStatusReactionLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedStatusReactionLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_time_txt;
            TextView feedTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (feedTimeTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feedTitleLayout;
            LinearLayout feedTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedTitleLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_title_view;
            LinearLayout feedTitleView = ViewBindings.findChildViewById(rootView, id);
            if (feedTitleView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_txt;
            TextView feedTxt = ViewBindings.findChildViewById(rootView, id);
            if (feedTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_txt_title;
            TextView feedTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedTxtTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_visibility_btn;
            ImageView feedVisibilityBtn = ViewBindings.findChildViewById(rootView, id);
            if (feedVisibilityBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_web_view;
            CustomWebView feedWebView = ViewBindings.findChildViewById(rootView, id);
            if (feedWebView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.file_references;
            RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
            if (fileReferences == null) {
                break missingId;
            }

            id = AppResources.ViewIds.file_references_seperator;
            ImageView fileReferencesSeperator = ViewBindings.findChildViewById(rootView, id);
            if (fileReferencesSeperator == null) {
                break missingId;
            }

            id = AppResources.ViewIds.file_references_seperator1;
            ImageView fileReferencesSeperator1 = ViewBindings.findChildViewById(rootView, id);
            if (fileReferencesSeperator1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gifImage;
            SimpleDraweeView gifImage = ViewBindings.findChildViewById(rootView, id);
            if (gifImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gif_layout;
            RelativeLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
            if (gifLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.group_img;
            ImageView groupImg = ViewBindings.findChildViewById(rootView, id);
            if (groupImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.hashtags_layout;
            // The ChipGroup is found as laid out. Any hashtag chips shown in it must be added by
            // the caller after bind returns.
            ChipGroup hashtagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (hashtagsLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.img_file_attachments;
            RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
            if (imgFileAttachments == null) {
                break missingId;
            }

            id = AppResources.ViewIds.info_view;
            TextView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.innerlayout2_Separator;
            View innerlayout2Separator = ViewBindings.findChildViewById(rootView, id);
            if (innerlayout2Separator == null) {
                break missingId;
            }

            id = AppResources.ViewIds.integration_feed_layout;
            LinearLayout integrationFeedLayout = ViewBindings.findChildViewById(rootView, id);
            if (integrationFeedLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.join_btn;
            // A CardView is stored under a name ending in Btn. Click handling must be attached by
            // the caller, since bind attaches no listeners.
            CardView joinBtn = ViewBindings.findChildViewById(rootView, id);
            if (joinBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.join_huddle_layout;
            LinearLayout joinHuddleLayout = ViewBindings.findChildViewById(rootView, id);
            if (joinHuddleLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.like_btn;
            TextAwesome likeBtn = ViewBindings.findChildViewById(rootView, id);
            if (likeBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.like_comment_count_layout;
            LinearLayout likeCommentCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeCommentCountLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.like_count_layout;
            LinearLayout likeCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeCountLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.like_img;
            ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
            if (likeImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.like_txt_count;
            TextView likeTxtCount = ViewBindings.findChildViewById(rootView, id);
            if (likeTxtCount == null) {
                break missingId;
            }

            id = AppResources.ViewIds.linkPreview;
            LinearLayout linkPreview = ViewBindings.findChildViewById(rootView, id);
            if (linkPreview == null) {
                break missingId;
            }

            id = AppResources.ViewIds.lock_img;
            ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
            if (lockImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.lyt_anonymous;
            RelativeLayout lytAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (lytAnonymous == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mainCard;
            // If the context's theme were not a Material Components theme, inflation would already
            // have failed while creating this MaterialCardView. Reaching this lookup means that
            // check passed.
            MaterialCardView mainCard = ViewBindings.findChildViewById(rootView, id);
            if (mainCard == null) {
                break missingId;
            }

            id = AppResources.ViewIds.milestone_due_date_layout;
            LinearLayout milestoneDueDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDueDateLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.milestone_status_layout;
            LinearLayout milestoneStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (milestoneStatusLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.networkUser;
            CardView networkUser = ViewBindings.findChildViewById(rootView, id);
            if (networkUser == null) {
                break missingId;
            }

            id = AppResources.ViewIds.normal_attachment_view;
            RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
            if (normalAttachmentView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.note_title;
            TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
            if (noteTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.notes_preview_layout;
            LinearLayout notesPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (notesPreviewLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.old_comments;
            // Second include root, fetched as a plain View under id old_comments and then wrapped
            // by OldFeedsFooterLayoutBinding.bind on the next step.
            View oldComments = ViewBindings.findChildViewById(rootView, id);
            if (oldComments == null) {
                break missingId;
            }
            OldFeedsFooterLayoutBinding binding_oldComments = OldFeedsFooterLayoutBinding.bind(oldComments);

            id = AppResources.ViewIds.pendingCard;
            CardView pendingCard = ViewBindings.findChildViewById(rootView, id);
            if (pendingCard == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pendingRequest;
            TextView pendingRequest = ViewBindings.findChildViewById(rootView, id);
            if (pendingRequest == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pin_btn;
            TextAwesome pinBtn = ViewBindings.findChildViewById(rootView, id);
            if (pinBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.poll_close_date_layout;
            LinearLayout pollCloseDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (pollCloseDateLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.poll_close_date_view;
            TextView pollCloseDateView = ViewBindings.findChildViewById(rootView, id);
            if (pollCloseDateView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pollContainer;
            FrameLayout pollContainer = ViewBindings.findChildViewById(rootView, id);
            if (pollContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pollImage;
            TextAwesome pollImage = ViewBindings.findChildViewById(rootView, id);
            if (pollImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.post_preview_image;
            SimpleDraweeView postPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (postPreviewImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.post_view_btn;
            ImageView postViewBtn = ViewBindings.findChildViewById(rootView, id);
            if (postViewBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.presence_bottom_imageview;
            ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
            if (presenceBottomImageview == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_img;
            SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_img_layout;
            LinearLayout profileImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileImgLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_img_title_layout;
            RelativeLayout profileImgTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileImgTitleLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.question;
            TextAwesome question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            // The view with id quiz_action_button goes into the local named quizActionButton.
            id = AppResources.ViewIds.quiz_action_button;
            TextView quizActionButton = ViewBindings.findChildViewById(rootView, id);
            if (quizActionButton == null) {
                break missingId;
            }

            // The id here is quizActionButton, but the local and field are quizActionButton1. The
            // plain name already belongs to the view with id quiz_action_button, which is looked
            // up just above.
            id = AppResources.ViewIds.quizActionButton;
            TextView quizActionButton1 = ViewBindings.findChildViewById(rootView, id);
            if (quizActionButton1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_desc_layout;
            LinearLayout quizDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (quizDescLayout == null) {
                break missingId;
            }

            // Same split as the quiz action buttons: id quizDescLayout lands in quizDescLayout1,
            // and quiz_desc_layout above holds the plain name.
            id = AppResources.ViewIds.quizDescLayout;
            LinearLayout quizDescLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (quizDescLayout1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_desc_text;
            TextView quizDescText = ViewBindings.findChildViewById(rootView, id);
            if (quizDescText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_end_date_text;
            TextView quizEndDateText = ViewBindings.findChildViewById(rootView, id);
            if (quizEndDateText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_feed_comment_text;
            TextView quizFeedCommentText = ViewBindings.findChildViewById(rootView, id);
            if (quizFeedCommentText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quizImageLayout;
            RelativeLayout quizImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (quizImageLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_img_layout;
            RelativeLayout quizImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (quizImgLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_players_layout;
            RelativeLayout quizPlayersLayout = ViewBindings.findChildViewById(rootView, id);
            if (quizPlayersLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_players_txt;
            // DontPressWithParentTextView is another project view class. Only its id and class are
            // checked here.
            DontPressWithParentTextView quizPlayersTxt = ViewBindings.findChildViewById(rootView, id);
            if (quizPlayersTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_question_count_view;
            TextView quizQuestionCountView = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionCountView == null) {
                break missingId;
            }

            // id quizQuestionCountView is bound to quizQuestionCountView1, because
            // quiz_question_count_view above already took the plain name.
            id = AppResources.ViewIds.quizQuestionCountView;
            TextView quizQuestionCountView1 = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionCountView1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_status_text;
            TextView quizStatusText = ViewBindings.findChildViewById(rootView, id);
            if (quizStatusText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_survey_icon;
            TextView quizSurveyIcon = ViewBindings.findChildViewById(rootView, id);
            if (quizSurveyIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_survey_image;
            SimpleDraweeView quizSurveyImage = ViewBindings.findChildViewById(rootView, id);
            if (quizSurveyImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_text1;
            TextView quizText1 = ViewBindings.findChildViewById(rootView, id);
            if (quizText1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_text2;
            TextView quizText2 = ViewBindings.findChildViewById(rootView, id);
            if (quizText2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_text3;
            TextView quizText3 = ViewBindings.findChildViewById(rootView, id);
            if (quizText3 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quiz_type_layout;
            LinearLayout quizTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (quizTypeLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_count_total;
            TextView reactionCountTotal = ViewBindings.findChildViewById(rootView, id);
            if (reactionCountTotal == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reactionDivider;
            ImageView reactionDivider = ViewBindings.findChildViewById(rootView, id);
            if (reactionDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_haha_img;
            ImageView reactionHahaImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionHahaImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_like_img;
            ImageView reactionLikeImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionLikeImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_sad_img;
            ImageView reactionSadImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionSadImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_superlike_img;
            ImageView reactionSuperlikeImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionSuperlikeImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_view_holder;
            LinearLayout reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (reactionViewHolder == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_wow_img;
            ImageView reactionWowImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionWowImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_yay_img;
            ImageView reactionYayImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionYayImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reply_btn;
            TextView replyBtn = ViewBindings.findChildViewById(rootView, id);
            if (replyBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.row_comany_news_headline;
            TextView rowComanyNewsHeadline = ViewBindings.findChildViewById(rootView, id);
            if (rowComanyNewsHeadline == null) {
                break missingId;
            }

            id = AppResources.ViewIds.row_company_news_categoryicon;
            ImageView rowCompanyNewsCategoryicon = ViewBindings.findChildViewById(rootView, id);
            if (rowCompanyNewsCategoryicon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.rsvp_btn;
            TextView rsvpBtn = ViewBindings.findChildViewById(rootView, id);
            if (rsvpBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.statusChip;
            Chip statusChip = ViewBindings.findChildViewById(rootView, id);
            if (statusChip == null) {
                break missingId;
            }

            id = AppResources.ViewIds.status_text_img;
            TextView statusTextImg = ViewBindings.findChildViewById(rootView, id);
            if (statusTextImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.status_txt;
            TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
            if (statusTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.story_info_layout;
            // Third include root. As with the other two, an absent include is reported under its
            // own id, here story_info_layout.
            View storyInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (storyInfoLayout == null) {
                break missingId;
            }
            // Built before the remaining lookups run, so its content is checked ahead of
            // survey_desc_text and everything that follows.
            StoryInfoLayoutBinding binding_storyInfoLayout = StoryInfoLayoutBinding.bind(storyInfoLayout);

            id = AppResources.ViewIds.survey_desc_text;
            EllipsizeTextView surveyDescText = ViewBindings.findChildViewById(rootView, id);
            if (surveyDescText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.survey_end_date_text;
            TextView surveyEndDateText = ViewBindings.findChildViewById(rootView, id);
            if (surveyEndDateText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.survey_icon;
            TextView surveyIcon = ViewBindings.findChildViewById(rootView, id);
            if (surveyIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.survey_image;
            SimpleDraweeView surveyImage = ViewBindings.findChildViewById(rootView, id);
            if (surveyImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.surveyLayout;
            RelativeLayout surveyLayout = ViewBindings.findChildViewById(rootView, id);
            if (surveyLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.survey_status_text;
            TextView surveyStatusText = ViewBindings.findChildViewById(rootView, id);
            if (surveyStatusText == null) {
                break missingId;
            }

            // The table layout, its three rows and their title and value TextViews are each looked
            // up on their own. bind does not check that tableRowTitle1 really lies inside
            // tableRow1, only that each id exists somewhere beneath rootView.
            id = AppResources.ViewIds.table_layout;
            LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.table_row1;
            LinearLayout tableRow1 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.table_row2;
            LinearLayout tableRow2 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.table_row3;
            LinearLayout tableRow3 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow3 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.table_row_title_1;
            TextView tableRowTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tableRowTitle1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.table_row_title_2;
            TextView tableRowTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tableRowTitle2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.table_row_title_3;
            TextView tableRowTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tableRowTitle3 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.table_row_value_1;
            TextView tableRowValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tableRowValue1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.table_row_value_2;
            TextView tableRowValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tableRowValue2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.table_row_value_3;
            TextView tableRowValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tableRowValue3 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tenor_icon;
            TextView tenorIcon = ViewBindings.findChildViewById(rootView, id);
            if (tenorIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title_txt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.to_users_layout;
            LinearLayout toUsersLayout = ViewBindings.findChildViewById(rootView, id);
            if (toUsersLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.to_users_txt;
            TextView toUsersTxt = ViewBindings.findChildViewById(rootView, id);
            if (toUsersTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trackerApprovalText;
            TextView trackerApprovalText = ViewBindings.findChildViewById(rootView, id);
            if (trackerApprovalText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.view_post_btn;
            // MaterialButton falls under the same Material theme requirement as the Chip and card
            // fields. That requirement is enforced at inflate, not here.
            MaterialButton viewPostBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewPostBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.view_post_layout;
            LinearLayout viewPostLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewPostLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.wall_feed_layout;
            LinearLayout wallFeedLayout = ViewBindings.findChildViewById(rootView, id);
            if (wallFeedLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.web_feed_loading_indicator;
            // Last required lookup. Passing it means every id above was found and every local
            // holds a non-null view of its declared type.
            ProgressBar webFeedLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (webFeedLoadingIndicator == null) {
                break missingId;
            }

            // The cast happens only now, after all lookups. A rootView that holds every id but is
            // not a LinearLayout throws ClassCastException here rather than the absent-view error.
            // The three nested bindings are passed in place of their include roots, in the
            // constructor's parameter order.
            return new DeleteLaterFeedDetailsHeaderBinding((LinearLayout) rootView, activityImg,
                    anonymousImageView, anonymousView, approvalBtnTxt, approveLayout, archivedChip,
                    attachmentGalleryWithImgRepository, attachmentGalleryWithNoRepository,
                    attachmentGalleryWithRepository, attachmentsLayout, awardDescTextView,
                    awardPreviewLayout, awardTableLayout, awardTitleView, badgeImg,
                    bookmarkCategoryImg, bottomLayout, calenderEventBtn, closePoll, commentBtn,
                    commentEditTxt, commentEditView, commentTxtCount, commentsImg, composeView,
                    binding_coreValuesLayout, dmSubject, dmSubjectDiv, dmSubjectLayout, dmSubjectTxt,
                    dotTxt, dueDateLabel, dueDateTxt, evenImg, eventDetailLayout, eventOptionLayout,
                    feedDetailsHeader, feedDetailsHeaderMainheader, feedEventAgendaTxt,
                    feedEventEndTimeTxt, feedEventRecLast, feedEventStartTimeTxt, feedEventTimeTxt,
                    feedEventWhereTxt, feedStatusOuterLayout, feedStatusOuterLayoutAddReaction,
                    feedStatusOuterLayoutPinIt, feedStatusReactionLayout, feedTimeTxt,
                    feedTitleLayout, feedTitleView, feedTxt, feedTxtTitle, feedVisibilityBtn,
                    feedWebView, fileReferences, fileReferencesSeperator, fileReferencesSeperator1,
                    gifImage, gifLayout, groupImg, hashtagsLayout, imgFileAttachments, infoView,
                    innerlayout2Separator, integrationFeedLayout, joinBtn, joinHuddleLayout, likeBtn,
                    likeCommentCountLayout, likeCountLayout, likeImg, likeTxtCount, linkPreview,
                    lockImg, lytAnonymous, mainCard, milestoneDueDateLayout, milestoneStatusLayout,
                    networkUser, normalAttachmentView, noteTitle, notesPreviewLayout,
                    binding_oldComments, pendingCard, pendingRequest, pinBtn, pollCloseDateLayout,
                    pollCloseDateView, pollContainer, pollImage, postPreviewImage, postViewBtn,
                    presenceBottomImageview, profileImg, profileImgLayout, profileImgTitleLayout,
                    question, quizActionButton, quizActionButton1, quizDescLayout, quizDescLayout1,
                    quizDescText, quizEndDateText, quizFeedCommentText, quizImageLayout,
                    quizImgLayout, quizPlayersLayout, quizPlayersTxt, quizQuestionCountView,
                    quizQuestionCountView1, quizStatusText, quizSurveyIcon, quizSurveyImage,
                    quizText1, quizText2, quizText3, quizTypeLayout, reactionCountTotal,
                    reactionDivider, reactionHahaImg, reactionLikeImg, reactionSadImg,
                    reactionSuperlikeImg, reactionViewHolder, reactionWowImg, reactionYayImg,
                    replyBtn, rowComanyNewsHeadline, rowCompanyNewsCategoryicon, rsvpBtn, statusChip,
                    statusTextImg, statusTxt, binding_storyInfoLayout, surveyDescText,
                    surveyEndDateText, surveyIcon, surveyImage, surveyLayout, surveyStatusText,
                    tableLayout, tableRow1, tableRow2, tableRow3, tableRowTitle1, tableRowTitle2,
                    tableRowTitle3, tableRowValue1, tableRowValue2, tableRowValue3, tenorIcon,
                    titleLayout, titleTxt, toUsersLayout, toUsersTxt, trackerApprovalText,
                    viewPostBtn, viewPostLayout, wallFeedLayout, webFeedLoadingIndicator);
        }
        // Reached only through a break, because the labeled block otherwise ends in return.
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry. It would itself throw Resources.NotFoundException if the id were
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying that name, for example "Missing required view
        // with ID: <package>:id/anonymous_view". bind never returns a partial binding, so callers
        // that treat this layout as optional must catch the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
