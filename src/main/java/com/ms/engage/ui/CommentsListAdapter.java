/*
 * Renders a feed's comments as list rows, binding each Comment's title, HTML message, time and
 * platform line, attachments, like or upvote controls, edit and reply actions, reply count and
 * sender photo. The adapter keeps its own Vector copy of the comments, which the constructor and
 * setCommentList fill, and getView reads rows from it by position. setFeedId looks the feed up in
 * FeedsCache and sets isListFeed, which getView then uses to hide like, reply and separator
 * controls, so it needs to run before rows are drawn. Clicks are forwarded to listener objects
 * that receive this adapter plus a position or comment and a numeric code telling the controls
 * apart.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.ui.oktaAuth.BorderModifiers;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.PressEffectHelper;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Vector;

public class CommentsListAdapter extends BaseAdapter {

    /**
     * The rows to display; getCount, getItem and getView all index into it, and setCommentList
     * refills this same Vector in place rather than replacing it.
     */
    public Vector<Comment> comments = null;
    /**
     * getView calls contextRef.get() directly for inflating, strings, platform labels and photo
     * shape, so the Context must still be reachable while rows are bound.
     */
    public final SoftReference<Context> contextRef;
    /**
     * Held weakly; the activity is passed to link and attachment handling and can be null there
     * once it has been collected.
     */
    public WeakReference<Activity> activityRef = null;
    public final AdapterView.OnItemClickListener itemClickListener;
    public final Handler handler;
    /**
     * Empty until setFeedId runs; getView uses it for FeedsCache lookups and passes it on to
     * attachment rendering.
     */
    public String feedId = "";
    /**
     * Set only by setFeedId; when true, the like area, reply text and one dot separator are hidden
     * on every row.
     */
    public boolean isListFeed = false;
    public Feed feed;
    public final int itemLayoutRes;
    /**
     * Starts at 20 and is converted once in the constructor; the result becomes the width and
     * height of the small like icon.
     */
    public int avatarSizeDp=20;

    public CommentsListAdapter(Activity activity, Context context, AdapterView.OnItemClickListener listener, int itemLayoutRes, Vector<Comment> list, Handler handler) {
        this.itemLayoutRes = itemLayoutRes;
        this.contextRef = new SoftReference<>(context);
        this.activityRef = new WeakReference<>(activity);
        // The caller's list is copied into a fresh Vector, so later changes to that list don't
        // reach the adapter until setCommentList is called.
        comments = new Vector<>();
        comments.addAll(list);

        itemClickListener = listener;
        this.handler = handler;
        // Converted once per adapter with the activity; getView applies the result to the
        // like_small icon.
        avatarSizeDp = Utility.convertPixelsToDP(avatarSizeDp, activity);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not follow a comment when the list is refilled.
        return position;
    }

    @Override
    public View getView(final int positionf, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Holder pattern: a new row inflates the layout and caches its child views as the row's
        // tag, while a recycled row reuses that tag. Every visibility below is therefore set in
        // both branches, or a reused row would keep the previous comment's state.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.contextRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            viewHolder.titleText = null;
            viewHolder.subtitleText = null;
            viewHolder.dateText = null;
            viewHolder.rowLayout = null;
            viewHolder.leftLayout = null;
            viewHolder.rightLayout = null;
            viewHolder.countText = null;
            viewHolder.valueText = null;
            viewHolder.labelText = null;
            viewHolder.iconImage = null;

            convertView = inflater.inflate(itemLayoutRes, null);

            // The holder names don't match the views: countText is the edit text, valueText the
            // reply text, labelText the view-replies text, footerText the like text, footerLayout
            // the edit view, detailText and extraText the two dot separators, bottomLayout and
            // topLayout the like and dislike count layouts, and rowLayout the attachments layout.
            viewHolder.titleText = convertView.findViewById(AppResources.ViewIds.comment_title);
            viewHolder.subtitleText = convertView.findViewById(AppResources.ViewIds.comment_txt);
            viewHolder.dateText = convertView.findViewById(AppResources.ViewIds.comment_time_txt);
            viewHolder.rowLayout = convertView.findViewById(AppResources.ViewIds.attachments_layout);
            viewHolder.leftLayout = convertView.findViewById(AppResources.ViewIds.like_txt_layout);
            viewHolder.rightLayout = convertView.findViewById(AppResources.ViewIds.count_layout);
            viewHolder.countText = convertView.findViewById(AppResources.ViewIds.comment_edit_txt);
            viewHolder.valueText =  convertView.findViewById(AppResources.ViewIds.comment_reply_txt);
            viewHolder.labelText = convertView.findViewById(AppResources.ViewIds.view_replies);
            viewHolder.footerText = convertView.findViewById(AppResources.ViewIds.comment_like_txt);
            viewHolder.footerLayout = convertView.findViewById(AppResources.ViewIds.commentEditView);
            viewHolder.detailText = convertView.findViewById(AppResources.ViewIds.dot_txt1);
            viewHolder.extraText = convertView.findViewById(AppResources.ViewIds.dot_txt2);
            viewHolder.bottomLayout = convertView.findViewById(AppResources.ViewIds.like_count_layout);
            viewHolder.topLayout = convertView.findViewById(AppResources.ViewIds.dislike_count_layout);
            viewHolder.iconImage =  convertView.findViewById(AppResources.ViewIds.posted_to_zendesk_img);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Vector<Comment> list = comments;
        final Comment tempComment = list.get(positionf);

        TextView val = viewHolder.titleText;

        // Underlines are stripped from the title, and LinkMovementMethod keeps its links tappable.
        val.setText(UiUtility.removeUnderlines(list.get(positionf).commentTitle));

        val.setLinksClickable(true);
        val.setMovementMethod(LinkMovementMethod.getInstance());

        val = viewHolder.subtitleText;
        // The message view carries its comment object as its tag.
        val.setTag(tempComment);
        Activity activity = activityRef.get();

        if (positionf != -1) {
            if (!(list.size() == 0)) {
                if (positionf < list.size()) {
                    String str = list.get(positionf).fullMessage.trim();
                    // A message that is empty after trimming hides the message view.
                    if (!str.isEmpty()) {
                        val.setVisibility(View.VISIBLE);
                        // Site page links arrive with escaped angle brackets, which are turned
                        // back into < and > before the HTML is parsed.
                        if (str.contains("/sites/site_pages/")) {
                            if (str.contains("&gt;") || str.contains("&lt;")) {
                                str = str.replaceAll("&gt;", ">");
                                str = str.replaceAll("&lt;", "<");
                            }
                        }

                        // Ordinary messages are parsed as HTML and linkified; a message with a
                        // view_revision link takes the rewrite path below instead and is not
                        // linkified.
                        if (!str.contains("/view_revision") && !str.contains("/mobile/wikis/view_revision")) {
                            val.setText(KUtility.INSTANCE.fromHtml(str));
                            Utility.linkifyTextView(val, activity, false, true);
                        } else {
                            // Wiki revision links are rewritten to the app's own link scheme
                            if (str.contains("&gt;") || str.contains("&lt;")) {
                                str = str.replaceAll("&gt;", ">");
                                str = str.replaceAll("&lt;", "<");
                            }

                            // /user is preferred, and mlink is rewritten only when no /user
                            // occurs; String.replace changes every occurrence, not just the first.
                            if (str.contains("/user")) {
                                str = str.replace("/user", "/mobile");
                            } else if (str.contains("mlink")) {
                                str = str.replace("mlink", "/mobile");
                            }

                            // The part is replaced only when both markers are present with "/mobile"
                            // before "?". For "x/mobile/wikis/abc?id=1" the part "/mobile/wikis/abc"
                            // is replaced by "/mobile/wikis/view_revision".
                            int ind1 = str.indexOf("/mobile");
                            int ind2 = str.indexOf("?");
                            if (ind1 != -1 && ind2 > ind1) {
                                String sub = str.substring(ind1, ind2);
                                str = str.replace(sub, "/mobile/wikis/view_revision");
                            }

                            if (str.contains("https://"))
                                str = str.replace("https://", "engageschemea://");
                            // update_changes is renamed on every message on this path, whether or
                            // not an https link was present.
                            str = str.replace("update_changes", "web_part");

                            val.setText(KUtility.INSTANCE.fromHtml(str));
                            val.setLinksClickable(true);
                        }

                        val.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        val.setVisibility(View.GONE);
                    }
                }
            }
        }

        val = viewHolder.dateText;
        Comment comment = list.get(positionf);
        String Snippet = "";
        if (positionf != -1) {
            if (!(list.size() == 0)) {
                if (positionf < list.size()) {
                    // createdAt is parsed as a long in the same unit as System.currentTimeMillis;
                    // a null or non-numeric value falls back to the current time, so such a
                    // comment shows as just posted.
                    String tm = comment.createdAt;
                    long time=0;
                    try {
                        time = Long.parseLong(tm);
                    }
                    catch(Exception e)
                    {
                        time = System.currentTimeMillis();
                    }

                    Snippet = TimeUtility.formatTime(time);

                    // A non-blank platform adds Utility.getPlatform's label. If the combined text
                    // is still blank, a line is built instead from the str_from string and the raw
                    // platform value.
                    if (comment.platform != null && comment.platform.trim().length() != 0) {
                        Snippet = new StringBuilder().append(Snippet).append(Utility.getPlatform(contextRef.get(), comment.platform)).toString();
                        if (Snippet.trim().length() == 0) {
                            StringBuilder builder = BorderModifiers.startBuilder(Snippet, " ");
                            ComposeModifierHelpers.appendFormatted(contextRef.get(), R$string.str_from, builder, " ");
                            Snippet = builder.append(comment.platform).toString();
                        }
                    }

                    // Edited comments get the str_edited text appended after a dot separator.
                    if (comment.isEdited) {
                        Snippet = BorderModifiers.startBuilder(Snippet, " . ").append(contextRef.get().getResources().getString(R$string.str_edited)).toString();
                    }

                    val.setText(Snippet);
                }
            }
        }

        View view = viewHolder.iconImage;
        if (list.get(positionf).postedToZendesk) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        LinearLayout view2 = (LinearLayout) viewHolder.rowLayout;
        Comment mComment = list.get(positionf);
        // Utility.filterAttachments renders attachments into the attachments layout using this
        // feed's id; rows with no attachments collapse that layout.
        if (mComment.attachments.size() > 0 || positionf == -1) {
            view2.setVisibility(View.VISIBLE);
            Utility.filterAttachments(view2, mComment, activityRef.get(), handler, feedId, null);
        } else {
            view2.setVisibility(View.GONE);
        }

        LinearLayout viewLeft = (LinearLayout) viewHolder.leftLayout;
        LinearLayout viewRight = (LinearLayout) viewHolder.rightLayout;
        // The like and count area is skipped when either layout is missing from the inflated item
        // layout or when the feed is a list feed; both are hidden only if both exist.
        if (viewLeft == null || viewRight == null || isListFeed) {
            if (viewLeft != null && viewRight != null) {
                viewLeft.setVisibility(View.GONE);
                viewRight.setVisibility(View.GONE);
            }
        } else {
            TextView mText = viewHolder.bottomLayout.findViewById(AppResources.ViewIds.comment_like_count_txt);
            if (positionf != -1) {
                if (!(list.size() == 0)) {
                    if (positionf < list.size()) {
                        comment = list.get(positionf);
                        int count = comment.likeCount;
                        // The like or upvote action shows only while the user hasn't liked, and
                        // for type 1 comments a downvote also hides it. Example: a type 1 comment
                        // with iDisLiked true hides it, while a type 0 comment with iDisLiked true
                        // still shows Like.
                        if (!comment.iLiked && !(comment.commentType == 1 && comment.iDisLiked)) {
                            viewHolder.leftLayout.setVisibility(View.VISIBLE);
                            TextView textView = viewHolder.leftLayout.findViewById(AppResources.ViewIds.comment_like_txt);
                            textView.setVisibility(View.VISIBLE);
                            if(comment.commentType == 1) {
                                textView.setText(R$string.str_upvote);
                            } else {
                                textView.setText(R$string.str_like);
                            }
                            // The shown label is saved as the tag, and listener code 2 marks this
                            // control as the like action.
                            textView.setTag(textView.getText().toString());
                            textView.setOnClickListener(new CommentClickListener3(this, positionf,2));
                        } else {
                            viewHolder.leftLayout.setVisibility(View.GONE);
                        }

                        // A positive like count shows the count layout. Type 1 uses the upvote
                        // icon at its own size and tags the layout with the str_upvote id. Other
                        // types use like_small sized to avatarSizeDp and clear the tag, so a
                        // recycled row does not keep the old one.
                        if (count > 0) {
                            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
                            mText.setText(String.valueOf(count));
                            PressEffectHelper.attach(viewHolder.bottomLayout);
                            ImageView likeCountImage = viewHolder.bottomLayout.findViewById(AppResources.ViewIds.comment_like_img);
                            if(comment.commentType == 1) {
                                viewHolder.bottomLayout.setTag(R$string.str_upvote);
                                likeCountImage.setImageResource(AppResources.drawable.upvote);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) likeCountImage.getLayoutParams();
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                likeCountImage.setLayoutParams(layoutParams);
                            }else{
                                viewHolder.bottomLayout.setTag(null);
                                likeCountImage.setImageResource(AppResources.drawable.like_small);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) likeCountImage.getLayoutParams();
                                layoutParams.width = layoutParams.height = avatarSizeDp;
                                likeCountImage.setLayoutParams(layoutParams);
                            }
                            viewHolder.bottomLayout.setOnClickListener( new CommentClickListener4(this, comment,0));
                        } else {
                            viewHolder.bottomLayout.setVisibility(View.GONE);
                        }
                        // Dislike counts and the more-options button exist only for type 1
                        // comments; other types hide both.
                        if(comment.commentType == 1) {
                            mText = viewHolder.topLayout.findViewById(AppResources.ViewIds.comment_dislike_count_txt);
                            count = comment.disLikeCount;
                            if (count > 0) {
                                viewHolder.topLayout.setVisibility(View.VISIBLE);
                                mText.setText(String.valueOf(count));
                                PressEffectHelper.attach(viewHolder.topLayout);
                                viewHolder.topLayout.setOnClickListener( new CommentLikeCountClickListener(this, comment));
                            } else {
                                viewHolder.topLayout.setVisibility(View.GONE);
                            }

                            ImageView mImage = viewHolder.rightLayout.findViewById(AppResources.ViewIds.comment_more_options);
                            // More options shows when the user has not voted, wrote the comment,
                            // owns the feed, or the feed isn't in FeedsCache. It is hidden only
                            // for a user who has voted and owns neither the comment nor a cached
                            // feed, where the user is the one whose id is Engage.felixId.
                            if((!comment.iLiked && ! comment.iDisLiked) || (comment.fromUserId.equalsIgnoreCase( Engage.felixId)) || FeedsCache.getInstance().getFeed(feedId) == null || FeedsCache.getInstance().getFeed(feedId).fromUserId.equalsIgnoreCase(Engage.felixId)) {
                                mImage.setVisibility(View.VISIBLE);
                                mImage.setTag(comment);
                                mImage.setOnClickListener(new CommentClickListener3(this, positionf, 3));
                            }else{
                                mImage.setVisibility(View.GONE);
                            }
                        }else{
                            viewHolder.topLayout.setVisibility(View.GONE);
                            viewRight.findViewById(AppResources.ViewIds.comment_more_options).setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        Comment comment2 = list.get(positionf);
        // The edit action needs three things: Utility.canEdit must allow it, the comment must not
        // be a system comment, and its fromUserId must equal Engage.felixId. Listener code 4 marks
        // it as the edit action.
        if (Utility.canEdit(contextRef.get())) {
            if (!comment2.isSystem) {
                if (comment2.fromUserId.equals(Engage.felixId)) {
                    viewHolder.footerLayout.setVisibility(View.VISIBLE);
                    // The dot before the edit text hides when the user has liked or disliked, or
                    // when the feed is a list feed.
                    if (comment2.iLiked || comment2.iDisLiked || isListFeed)
                        viewHolder.detailText.setVisibility(View.GONE);
                    else
                        viewHolder.detailText.setVisibility(View.VISIBLE);
                    viewHolder.countText.setTag(comment2);
                    viewHolder.countText.setOnClickListener( new CommentClickListener3(this, positionf,4));
                } else {
                    viewHolder.detailText.setVisibility(View.GONE);
                    viewHolder.footerLayout.setVisibility(View.GONE);
                }
            } else {
                viewHolder.detailText.setVisibility(View.GONE);
                viewHolder.extraText.setVisibility(View.GONE);
                viewHolder.footerLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.detailText.setVisibility(View.GONE);
            viewHolder.footerLayout.setVisibility(View.GONE);
        }

        // This block runs after the edit block because the extraText dot checks whether
        // footerLayout ended up visible. Reply, listener code 0, is offered only on comments with
        // parentID "-1" that aren't system comments and aren't in a list feed.
        if (comment.parentID.equals("-1") && !comment.isSystem) {
            if(!isListFeed){
                viewHolder.valueText.setVisibility(View.VISIBLE);
                viewHolder.valueText.setTag(comment);
                viewHolder.valueText.setOnClickListener(  new CommentClickListener3(this, positionf,0));
                // The dot before the reply text shows when the user hasn't voted or when the edit
                // view is showing.
                if(!(comment.iLiked || comment.iDisLiked) || viewHolder.footerLayout.getVisibility() != View.GONE)
                    viewHolder.extraText.setVisibility(View.VISIBLE);
                else
                    viewHolder.extraText.setVisibility(View.GONE);
            }else{
                viewHolder.extraText.setVisibility(View.GONE);
                viewHolder.valueText.setVisibility(View.GONE);
            }
        } else {
            if (isListFeed){
                viewHolder.valueText.setVisibility(View.GONE);
            }
            viewHolder.extraText.setVisibility(View.GONE);
            viewHolder.valueText.setVisibility(View.GONE);
        }

        // Only direct children in childCommentList are counted. Example: one child gives "View 1
        // Reply" and three give "View 3 Replies", and listener code 1 opens them.
        int replyCount = comment.childCommentList.size();
        if (replyCount != 0) {
            viewHolder.labelText.setVisibility(View.VISIBLE);
            TextView commentReplyCountTextView = viewHolder.labelText;
            ComposeModifierHelpers.setBuilderText(new StringBuilder("View ").append(replyCount), replyCount == 1 ? " Reply" : " Replies", commentReplyCountTextView);
            viewHolder.labelText.setTag(comment);
            viewHolder.labelText.setOnClickListener(  new CommentClickListener3(this, positionf,1));
        } else {
            viewHolder.labelText.setVisibility(View.GONE);
        }


        SimpleDraweeView profileImageView = (SimpleDraweeView) convertView.findViewById(AppResources.ViewIds.profile_img);
        PressEffectHelper.attach(profileImageView);
        if (positionf != -1) {
            if (!(list.size() == 0)) {
                if (positionf < list.size()) {
                    Comment tempComment1 = list.get(positionf);
                    // A sender not yet in MAColleaguesCache is built from the comment's sender id,
                    // name and image URL and added to the master list, so later rows by that
                    // sender reuse the same EngageUser.
                    MAColleaguesCache.getInstance();
                    EngageUser user = MAColleaguesCache.getColleague(tempComment1.fromUserId);
                    if (user == null) {
                        user = new EngageUser(tempComment1.fromUserId, tempComment1.senderName);
                        user.presence = 1;
                        user.presenceStr = "";
                        user.userType = "";
                        user.imageUrl = tempComment1.senderImgURL;
                        user.profileImage = null;
                        MAColleaguesCache.getInstance().addColleaguetoMasterAll(user);
                        user.hasDefaultPhoto = Utility.isDefaultPhoto(user.imageUrl);
                    }

                        profileImageView.setVisibility(View.VISIBLE);
                        // Photo shape 2 turns on circular rounding, but only when the hierarchy
                        // already has rounding params.
                        if (Utility.getPhotoShape(contextRef.get()) == 2) {
                            RoundingParams roundingParams = profileImageView.getHierarchy().getRoundingParams();
                            if (roundingParams != null) {
                                roundingParams.setRoundAsCircle(true);
                                profileImageView.getHierarchy().setRoundingParams(roundingParams);
                            }
                        }
                        // The placeholder is derived from the user. A default-photo user or a null
                        // URL gets Uri.EMPTY, which replaces any image left from the row's
                        // previous comment.
                        profileImageView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), user));
                        if (!user.hasDefaultPhoto) {
                            String url = tempComment1.senderImgURL;
                            if (url != null) {
                                ComposeModifierHelpers.loadEncodedImage(url, " ","%20",profileImageView);
                            } else {
                                profileImageView.setImageURI(Uri.EMPTY);

                            }
                        } else {
                            profileImageView.setImageURI(Uri.EMPTY);


                        }
                        // Tapping the photo uses CommentClickListener4 with code 1, while the like
                        // count layout uses code 0.
                        profileImageView.setOnClickListener( new CommentClickListener4(this, tempComment1,1));
                        ImageView accepteAnswerView  = (ImageView) convertView.findViewById( AppResources.ViewIds.accept_answer_view);
                        // The accepted-answer mark is shown only for type 1 comments with
                        // isAcceptedAnswer set.
                        if(tempComment1.commentType == 1) {
                            if(tempComment1.isAcceptedAnswer) {
                                accepteAnswerView.setVisibility(View.VISIBLE);
                            }else{
                                accepteAnswerView.setVisibility(View.GONE);
                            }
                        }else{
                            accepteAnswerView.setVisibility(View.GONE);
                        }

                }
            }

        }
        // Each bind sets a new row click listener tied to the current position, view and parent.
        convertView.setOnClickListener( new AdapterItemClickListener(this, positionf,convertView,parent,1));

        Feed feed = FeedsCache.getInstance().getFeed(feedId);
        // Feeds whose category is "O", ignoring case, hide the whole like area and skip the enable
        // step below; any other feed, or a feed missing from the cache, shows it.
        if (feed == null || feed.category == null || !feed.category.equalsIgnoreCase("O")) {
            convertView.findViewById(AppResources.ViewIds.comment_like_main_layout).setVisibility(View.VISIBLE);
            // The comment id must be numeric text here. A negative id greys the row, makes its
            // controls non-clickable and disables the row; any other id restores the default
            // background, clickability and enabled state.
            if (Integer.parseInt(list.get(positionf).id) < 0) {
                convertView.findViewById(AppResources.ViewIds.comments_list_item_id).setBackgroundResource(AppResources.color.grey_comment_background);
                viewHolder.countText.setClickable(false);
                viewHolder.subtitleText.setClickable(false);
                viewHolder.leftLayout.setClickable(false);
                viewHolder.rightLayout.setClickable(false);
                viewHolder.footerText.setClickable(false);
                convertView.setEnabled(false);
            } else {
                convertView.findViewById(AppResources.ViewIds.comments_list_item_id).setBackgroundResource(0);
                viewHolder.footerLayout.setClickable(true);
                viewHolder.subtitleText.setClickable(true);
                viewHolder.leftLayout.setClickable(true);
                viewHolder.rightLayout.setClickable(true);
                viewHolder.footerText.setClickable(true);
                convertView.setEnabled(true);
            }
        } else {
            convertView.findViewById(AppResources.ViewIds.comment_like_main_layout).setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Refills the existing Vector in place. Nothing here calls notifyDataSetChanged, so callers
     * must do that for the list to redraw.
     */
    public void setCommentList(Vector<Comment> list) {
        comments.clear();
        comments.addAll(list);
    }

    /**
     * isListFeed is true only for a cached feed whose feedType is exactly "LST" and whose category
     * is null or empty. Example: LST with category "" gives true, while LST with category "O", or
     * an id that isn't cached, gives false.
     */
    public void setFeedId(String feedId){
        this.feedId = feedId;
        feed = FeedsCache.getInstance().getFeed(this.feedId);
        if(feed == null || feed.feedType == null || !feed.feedType.equals( "LST") || (feed.category != null && feed.category.length() != 0)){
            isListFeed = false;
        }else{
            isListFeed = true;
        }
    }

}
