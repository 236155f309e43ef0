package com.ms.engage.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.ms.engage.R;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import ms.imfusion.model.MUser;

/**
 * Shared view helpers: sizes, colours, dialogs in the app's style, list set-up (empty view,
 * pull-to-refresh), screen transitions, presence icons and small text helpers.
 */
public final class UiUtility {

    /** Screens that show core values and redraw them after a core value is tapped. */
    public interface CoreValueCallBack {
        void updateCoreValues();
    }

    private static final int[] AVATAR_COLORS = {
            R.color.pie_c1, R.color.pie_c2, R.color.pie_c3, R.color.pie_c4, R.color.pie_c5,
            R.color.pie_c6, R.color.pie_c7, R.color.pie_c8, R.color.pie_c9, R.color.pie_c10};

    private static int colorIndex = 0;
    private static int companyPageColorIndex = 0;

    /** The colour {@link #getNextColor()} gave last (the first colour before any call). */
    public static int nextColor = AVATAR_COLORS[0];

    private UiUtility() {
    }

    // ---- sizes ----

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    public static int getDisplayPixelWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayPixelHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // ---- colours ----

    /** Background colours of letter avatars and tiles, in turn (colour resource ids, as callers pass to ContextCompat.getColor). */
    public static synchronized int getNextColor() {
        nextColor = AVATAR_COLORS[colorIndex];
        colorIndex = (colorIndex + 1) % AVATAR_COLORS.length;
        return nextColor;
    }

    private static final int[] COMPANY_PAGE_COLORS = {R.color.theme_color, R.color.black, R.color.grey};

    /** Index of the next company page colour (see {@link #getCompanyInfoColor(int)}). */
    public static synchronized int getNextCompanyPageColor() {
        int index = companyPageColorIndex;
        companyPageColorIndex = (companyPageColorIndex + 1) % COMPANY_PAGE_COLORS.length;
        return index;
    }

    /** Colour resource of a company page colour index. */
    public static int getCompanyInfoColor(int index) {
        return COMPANY_PAGE_COLORS[Math.abs(index) % COMPANY_PAGE_COLORS.length];
    }

    /** Black or white, whichever reads better on the colour. */
    public static int getContrastColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }

    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Tints an icon with a colour resource. */
    public static void setColorFilter(ImageView imageView, int colorRes, Context context) {
        if (imageView != null && context != null) {
            imageView.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setColorFilter(Drawable drawable, int colorRes, Context context) {
        if (drawable != null && context != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN));
        }
    }

    /** Tints the compound drawables of a text view with a colour resource. */
    public static void setTextViewDrawableColor(TextView textView, int colorRes, Context context) {
        int color = ContextCompat.getColor(context, colorRes);
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /** Background of the header bar's buttons. */
    public static int getHeaderBarSelector() {
        return R.drawable.headerbar_btn_selector_selected;
    }

    // ---- presence ----

    /** Icon of a colleague's presence (2 offline, 3 online, 4 busy, 5 on mobile, 6 idle). */
    public static int getPresenceStatusIcon(MUser user) {
        int presence = user == null ? 2 : user.presence;
        switch (presence) {
            case 3:
                return R.drawable.online_icon;
            case 4:
                return R.drawable.dnd_icon;
            case 5:
                return R.drawable.onmobile_bullet;
            case 6:
                return R.drawable.idle_icon;
            default:
                return R.drawable.offline_bullet;
        }
    }

    /** Icon of the signed-in user's own presence, from its stored name. */
    public static int getUserChatStatusDrawableId(String presence, MUser user) {
        if (presence == null || presence.isEmpty()) {
            return getPresenceStatusIcon(user);
        }
        MUser probe = new MUser("", "");
        probe.presence = Utility.getMyPresenceValueFromString(presence);
        return getPresenceStatusIcon(probe);
    }

    // ---- activities ----

    public static boolean isActivityAlive(Context context) {
        if (!(context instanceof Activity)) {
            return context != null;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Screen opens from the right. */
    public static void startActivityTransition(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        }
    }

    /** Screen closes to the right. */
    public static void endActivityTransition(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.activity_slide_right_in, R.anim.activity_slide_right_out);
        }
    }

    /** Screen opens from the bottom. */
    public static void startActivityTransitionFromBottom(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
        }
    }

    /** Screen closes to the bottom. */
    public static void endActivityTransitionToBottom(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_to_bottom);
        }
    }

    public static void hideKeyboard(Activity activity) {
        Utility.hideKeyboard(activity);
    }

    /** Opens a link in a browser tab over the app. */
    public static void openCustomTab(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        CustomTabsIntent tab = new CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(new androidx.browser.customtabs.CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(context, R.color.theme_color)).build())
                .build();
        if (!(context instanceof Activity)) {
            tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        tab.launchUrl(context, Uri.parse(Utility.getUrlFromRawUrl(Constants.HTTPS_URL, url)));
    }

    // ---- lists ----

    /** Pull-to-refresh spins in the theme colour. */
    public static void setSwipeRefreshLayoutColor(SwipeRefreshLayout layout, Context context) {
        if (layout != null && context != null) {
            layout.setColorSchemeColors(ContextCompat.getColor(context, R.color.theme_color));
        }
    }

    public static void setSwipeRefreshLayoutColorForOfficechat(SwipeRefreshLayout layout, Context context) {
        setSwipeRefreshLayoutColor(layout, context);
    }

    /**
     * A vertical list: its layout manager, the empty view (by id, in the activity) shown while
     * the list is empty, and pull-to-refresh allowed only at the top of the list.
     */
    public static void setRecyclerDecoration(RecyclerView recyclerView, int emptyViewId, Activity activity,
                                             SwipeRefreshLayout refreshLayout) {
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        } else {
            layoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView instanceof EmptyRecyclerView) {
            View emptyView = activity != null ? activity.findViewById(emptyViewId) : null;
            if (emptyView == null && recyclerView.getParent() instanceof View) {
                emptyView = ((View) recyclerView.getParent()).findViewById(emptyViewId);
            }
            if (emptyView != null) {
                ((EmptyRecyclerView) recyclerView).setEmptyView(emptyView);
            }
            if (refreshLayout != null) {
                recyclerView.addOnScrollListener(new SwipeRefreshScrollListener(layoutManager,
                        (EmptyRecyclerView) recyclerView, refreshLayout));
            }
        }
    }

    // ---- dialogs and messages ----

    /**
     * The app's confirm dialog (signout_dialog_layout): title, message, and yes/no buttons whose
     * clicks go to the listener (callers may set their own on signout_yes_btn_id/signout_no_btn_id).
     */
    public static AppCompatDialog getDialogBox(Activity activity, View.OnClickListener listener, int titleRes, int messageRes) {
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.signout_dialog_layout, null);
        dialog.setContentView(view);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.message_txt);
        Button yes = view.findViewById(R.id.signout_yes_btn_id);
        Button no = view.findViewById(R.id.signout_no_btn_id);
        // 0: no text here (the mute options fill theirs in after)
        if (title != null && titleRes != 0) {
            title.setText(titleRes);
        }
        if (message != null && messageRes != 0) {
            message.setText(messageRes);
        }
        if (yes != null) {
            if (titleRes != 0) yes.setText(titleRes);
            yes.setOnClickListener(listener);
        }
        if (no != null) {
            no.setText(R.string.str_cancel);
            no.setOnClickListener(listener != null ? listener : v -> dialog.dismiss());
        }
        View cancel = view.findViewById(R.id.cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /** As {@link #getDialogBox(Activity, View.OnClickListener, int, int)} with texts: the yes button says the title. */
    public static AppCompatDialog getDialogBox(Activity activity, View.OnClickListener listener, String titleText,
                                               String messageText) {
        AppCompatDialog dialog = getDialogBox(activity, listener, R.string.str_delete, R.string.str_delete);
        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.message_txt);
        Button yes = dialog.findViewById(R.id.signout_yes_btn_id);
        if (title != null) {
            title.setText(titleText);
        }
        if (message != null) {
            message.setText(messageText);
        }
        if (yes != null) {
            yes.setText(titleText);
        }
        return dialog;
    }

    /** Shows a dialog with the title, its buttons in the theme colour. */
    public static void showThemeAlertDialog(Dialog dialog, Context context, String title) {
        if (dialog == null || !isActivityAlive(context)) {
            return;
        }
        if (title != null && !title.isEmpty()) {
            dialog.setTitle(title);
        }
        dialog.show();
        int color = ContextCompat.getColor(context, R.color.theme_color);
        for (int which : new int[]{android.content.DialogInterface.BUTTON_POSITIVE,
                android.content.DialogInterface.BUTTON_NEGATIVE, android.content.DialogInterface.BUTTON_NEUTRAL}) {
            Button button = null;
            if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                button = ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
            } else if (dialog instanceof android.app.AlertDialog) {
                button = ((android.app.AlertDialog) dialog).getButton(which);
            }
            if (button != null) {
                button.setTextColor(color);
            }
        }
    }

    /** A message with an OK button (shown, and returned for callers that show it again). */
    public static androidx.appcompat.app.AlertDialog showAlertDialog(Context context, String title, String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        if (message != null && !message.isEmpty()) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        showThemeAlertDialog(dialog, context, null);
        return dialog;
    }

    /** As {@link #showAlertDialog} with an html message. */
    public static androidx.appcompat.app.AlertDialog showAlertDialogWithHtmlText(Context context, String title, String htmlMessage) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(KUtility.fromHtml(htmlMessage));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        showThemeAlertDialog(dialog, context, null);
        return dialog;
    }

    public static void showToastMessage(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showSnack(View view, String message) {
        if (view != null && message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    // ---- text ----

    /** The links of the text keep working but lose their underline. */
    public static Spannable removeUnderlines(CharSequence text) {
        Spannable spannable = new SpannableString(text == null ? "" : text);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }
        return spannable;
    }

    /** The plain text of an edit field, trimmed. */
    public static String getTextFromSpan(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }

    /** Feed message text: line breaks become html breaks. */
    public static String formatFeedMessage(String message) {
        if (message == null) {
            return "";
        }
        return message.replace("\r\n", "<br>").replace("\n", "<br>");
    }

    /** Header line of a feed: its first line, without html. */
    public static String processFeedHeaderMessage(String message) {
        if (message == null) {
            return "";
        }
        String text = KUtility.fromHtml(message).toString().trim();
        int newline = text.indexOf('\n');
        return newline >= 0 ? text.substring(0, newline).trim() : text;
    }

    /** A drawable resource as a uri (placeholders of image requests). */
    public static Uri resourceToUri(Context context, int resId) {
        if (context == null) {
            return null;
        }
        return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getResources().getResourcePackageName(resId))
                .appendPath(context.getResources().getResourceTypeName(resId))
                .appendPath(context.getResources().getResourceEntryName(resId))
                .build();
    }

    /**
     * The feeds list's more action for a feed: index 0 says whether it shows, 1 holds the option
     * labels and 2 the string ids of the same options, in the same order (edit and delete as the
     * feed allows, share, and flag on someone else's feed).
     */
    public static android.util.SparseArray<Object> showMoreView(com.ms.engage.Cache.Feed feed, View container,
                                                               com.ms.engage.ui.BaseActivity activity) {
        Context context = activity != null ? activity : container.getContext();
        ArrayList<Integer> ids = new ArrayList<>();
        if (feed.canEdit) {
            ids.add(R.string.str_edit);
        }
        if (feed.canDelete) {
            ids.add(R.string.str_delete);
        }
        ids.add(R.string.str_share);
        if (feed.fromUserId != null && !feed.fromUserId.equals(com.ms.engage.Engage.felixId)) {
            ids.add(R.string.str_flag_this_post);
        }
        ArrayList<String> options = new ArrayList<>();
        for (int id : ids) {
            options.add(context.getString(id));
        }
        android.util.SparseArray<Object> result = new android.util.SparseArray<>(3);
        result.put(0, !options.isEmpty());
        result.put(1, options);
        result.put(2, ids);
        return result;
    }

    /** The more-options of a feed for a restricted user: without sharing and moving. */
    public static ArrayList<String> getMoreOptionsList(List<String> options) {
        ArrayList<String> list = new ArrayList<>();
        if (options == null) {
            return list;
        }
        for (String option : options) {
            if (option == null) {
                continue;
            }
            String lower = option.toLowerCase(java.util.Locale.US);
            if (lower.contains("share") || lower.contains("move") || lower.contains("copy link")) {
                continue;
            }
            list.add(option);
        }
        return list;
    }


    // ---- popups ----

    /**
     * The more-options popup: the options (string resource ids, each row tagged with its id) under
     * a title; a tap goes to the listener of the list (more_option_list).
     */
    public static android.widget.PopupWindow showMoreOptionsAsPopup(int[] options, Context context,
                                                                  android.widget.AdapterView.OnItemClickListener listener,
                                                                  String title, boolean showMuteDuration) {
        View view = LayoutInflater.from(context).inflate(R.layout.more_option_layout_popup, null);
        TextView titleView = view.findViewById(R.id.title);
        if (titleView != null) {
            if (title == null || title.isEmpty()) {
                titleView.setVisibility(View.GONE);
                view.findViewById(R.id.divider).setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
        }
        android.widget.ListView list = view.findViewById(R.id.more_option_list);
        list.setAdapter(new com.ms.engage.ui.MoreOptionsAdapter(context, options == null ? new int[0] : options,
                R.color.black, showMuteDuration));
        list.setOnItemClickListener(listener);
        android.widget.PopupWindow popup = new android.widget.PopupWindow(view,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.setElevation(dpToPx(context, 8));
        return popup;
    }

    public static android.widget.PopupWindow showMoreOptionsAsPopup(int[] options, Context context,
                                                                  android.widget.AdapterView.OnItemClickListener listener,
                                                                  String title) {
        return showMoreOptionsAsPopup(options, context, listener, title, false);
    }

    /**
     * The options as a dialog list (the caller fills the title and shows it); the rows are drawn
     * in textColorRes.
     */
    public static Dialog showMoreOptions(int[] options, Context context, android.widget.AdapterView.OnItemClickListener listener,
                                         int textColorRes) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.more_option_layout_popup, null);
        dialog.setContentView(view);
        android.widget.ListView list = view.findViewById(R.id.more_option_list);
        list.setAdapter(new com.ms.engage.ui.MoreOptionsAdapter(context, options == null ? new int[0] : options,
                textColorRes, false));
        list.setOnItemClickListener((parent, row, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(parent, row, position, id);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /** A colleague's profile picture, large, in a dialog a tap closes (the caller shows it). */
    public static Dialog getProfilePicDialog(Activity activity, com.ms.engage.Cache.EngageUser colleague) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        com.facebook.drawee.view.SimpleDraweeView image = new com.facebook.drawee.view.SimpleDraweeView(activity);
        int size = Math.min(getDisplayPixelWidth(activity), getDisplayPixelHeight(activity)) * 4 / 5;
        image.setLayoutParams(new android.view.ViewGroup.LayoutParams(size, size));
        if (colleague != null && colleague.imageUrl != null && !colleague.imageUrl.isEmpty()) {
            image.setImageURI(Uri.parse(colleague.imageUrl));
        }
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        return dialog;
    }

    // ---- quizzes and surveys ----

    /** "3. Question text", with " *" after a question that must be answered. */
    public static CharSequence getQuestionTextWithPosition(int position, com.ms.engage.model.QuestionsModel question) {
        String name = question == null || question.questinName == null ? "" : question.questinName;
        String text = (position + 1) + ". " + Utility.decodeTags(name);
        if (question != null && question.isMandatory) {
            return KUtility.fromHtml(android.text.TextUtils.htmlEncode(text) + " <font color='#E53935'>*</font>");
        }
        return text;
    }


    // ---- feeds and documents ----

    /** A feed shows its comment area when it has comments. */
    public static boolean showExpandableView(com.ms.engage.Cache.Feed feed) {
        return feed != null && (feed.commentCount > 0 || (feed.comments != null && !feed.comments.isEmpty()));
    }

    /** A recycled feed card gets back the default card margins (8 dp sides, 4 dp top and bottom). */
    public static void resetCardViewMargin(View card, Context context) {
        if (card == null || !(card.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams)) {
            return;
        }
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) card.getLayoutParams();
        int side = dpToPx(context, 8);
        int vertical = dpToPx(context, 4);
        params.setMargins(side, vertical, side, vertical);
        card.setLayoutParams(params);
    }

    /** Name of the folder a document is in; "Documents" for the top folder. */
    public static String getFolderName(com.ms.engage.Cache.AdvancedDocument folder, Context context) {
        if (folder == null || folder.name == null || folder.name.isEmpty()) {
            return context.getString(R.string.str_documents_root);
        }
        return Utility.decodeTags(folder.name);
    }

    /** Id of a tracker entry from its link: the last part of the path (decoded when the link encodes it). */
    public static String getTrackerEntryIdfromUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (last.matches("\\d+")) {
            return last;
        }
        String decoded = Utility.getBase64DecodedString(last);
        return decoded.matches("\\d+") ? decoded : last;
    }

    // =====================================================================================
    // Flag, photo source and reaction dialogs
    // =====================================================================================

    /**
     * Asks why a post is flagged (against policy or inappropriate, with a comment) and sends the
     * flag; the progress spinner shows under progressId until the listener hears back.
     */
    public static void handleFlagThisFeed(Context context, String progressId, String feedId,
                                          ms.imfusion.comm.ICacheModifiedListener listener, String convId) {
        if (context == null || feedId == null) {
            return;
        }
        showFlagDialog(context, progressId, (reason, objection) -> RequestUtility.sendFeedFlagRequest(feedId, listener, reason, objection));
    }

    /** As {@link #handleFlagThisFeed}, for a comment or reply of a post. */
    public static void handleFlagThisContent(Context context, String progressId, com.ms.engage.Cache.Comment comment,
                                             String feedId, ms.imfusion.comm.ICacheModifiedListener listener) {
        if (context == null || comment == null) {
            return;
        }
        showFlagDialog(context, progressId,
                (reason, objection) -> RequestUtility.sendFlagCommentReplyRequest(listener, comment, comment.id, reason, objection));
    }

    private interface FlagSender {
        void send(String reason, String objection);
    }

    private static void showFlagDialog(Context context, String progressId, FlagSender sender) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setContentView(R.layout.flag_this_feed_layout);
        dialog.setCanceledOnTouchOutside(true);
        View cancel = dialog.findViewById(R.id.cancel_btn);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        View submit = dialog.findViewById(R.id.submit_btn);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                android.widget.RadioGroup group = dialog.findViewById(R.id.radio_group);
                TextView comment = dialog.findViewById(R.id.ed_comment);
                // "1" inappropriate, "2" against the policy, as the course flags send them.
                String objection = group != null && group.getCheckedRadioButtonId() == R.id.inappropriate ? "1" : "2";
                String reason = comment != null ? comment.getText().toString().trim() : "";
                dialog.dismiss();
                if (context instanceof androidx.fragment.app.FragmentActivity) {
                    com.ms.engage.ui.ProgressDialogHandler.show((androidx.fragment.app.FragmentActivity) context,
                            context.getString(R.string.processing_str), true, false, progressId);
                }
                sender.send(reason, objection);
            });
        }
        dialog.show();
    }

    /**
     * The picture source sheet: take a photo or choose one, and remove the current one when
     * showDelete. The rows carry their string ids as tags; an activity that listens to clicks
     * gets them (the callers' click handlers read the tags).
     */
    public static AppCompatDialog showTakePhotoLibraryDialog(Activity activity, Boolean showDelete, String title) {
        AppCompatDialog dialog = new AppCompatDialog(activity, com.ms.engage.AppResources.style.customMaterialDialogNoTiitle);
        dialog.setContentView(R.layout.app_rating_layout);
        dialog.setCanceledOnTouchOutside(true);
        if (title != null && !title.isEmpty()) {
            dialog.setTitle(title);
        }
        View rate = dialog.findViewById(R.id.layout_rate);
        if (rate != null) {
            rate.setVisibility(View.GONE);
        }
        View photoLayout = dialog.findViewById(R.id.take_photo_video_layout);
        if (photoLayout != null) {
            photoLayout.setVisibility(View.VISIBLE);
        }
        View takePhoto = dialog.findViewById(R.id.take_photo_layout);
        View chooseFile = dialog.findViewById(R.id.choose_file_layout);
        View deleteProfile = dialog.findViewById(R.id.deleteProfileLayout);
        View chooser = dialog.findViewById(R.id.choose_file_chooser);
        View recordAudio = dialog.findViewById(R.id.record_audio_layout);
        if (chooser != null) {
            chooser.setVisibility(View.GONE);
        }
        if (recordAudio != null) {
            recordAudio.setVisibility(View.GONE);
        }
        if (takePhoto != null) {
            takePhoto.setTag(R.string.take_photo_txt);
        }
        if (chooseFile != null) {
            chooseFile.setTag(R.string.choose_photo_txt);
        }
        if (deleteProfile != null) {
            deleteProfile.setVisibility(Boolean.TRUE.equals(showDelete) ? View.VISIBLE : View.GONE);
        }
        if (activity instanceof View.OnClickListener) {
            View.OnClickListener listener = (View.OnClickListener) activity;
            for (View v : new View[]{takePhoto, chooseFile, deleteProfile}) {
                if (v != null) {
                    v.setOnClickListener(listener);
                }
            }
        }
        dialog.show();
        return dialog;
    }

    private static final String[] DEFAULT_REACTION_LABELS = {"Like", "Super\nLike", "HaHa", "Yay", "Wow", "Sad"};
    private static final String[] DEFAULT_REACTION_IDS = {"Like", "SuperLike", "Haha", "Yay", "Wow", "Sad"};
    private static final int[] DEFAULT_REACTION_ICONS = {R.drawable.like_high_res_on, R.drawable.superlike_high_res_on,
            R.drawable.haha_high_res_on, R.drawable.yay_high_res_on, R.drawable.wow_high_res_on, R.drawable.sad_high_res_on};

    private static int reactionIcon(String id) {
        for (int i = 0; i < DEFAULT_REACTION_IDS.length; i++) {
            if (DEFAULT_REACTION_IDS[i].equalsIgnoreCase(id)) {
                return DEFAULT_REACTION_ICONS[i];
            }
        }
        return R.drawable.like_high_res_on;
    }

    /**
     * The six reactions offered on a post, comment, page or message, in a popup the caller
     * anchors. Each reaction carries the item under its key ("feed", "comment", "post", "page",
     * "message") and "do", or "undo" for the reaction the user already gave.
     */
    public static com.ms.engage.widget.RelativePopupWindow showAddaReactionDialog(Object item, Activity activity,
                                                                                com.ms.engage.widget.reactions.ReactionView.SelectedReactionListener listener) {
        if (item == null || activity == null) {
            return null;
        }
        String key;
        java.util.Map<String, com.ms.engage.model.ReactionsModel> given;
        if (item instanceof com.ms.engage.Cache.Feed) {
            key = "feed";
            given = ((com.ms.engage.Cache.Feed) item).reactionModelHashmap;
        } else if (item instanceof com.ms.engage.Cache.Comment) {
            key = "comment";
            given = ((com.ms.engage.Cache.Comment) item).reactionModelHashmap;
        } else if (item instanceof com.ms.engage.model.CompanyInfoModel) {
            key = "page";
            given = ((com.ms.engage.model.CompanyInfoModel) item).reactionModelHashmap;
        } else if (item instanceof com.ms.engage.Cache.PostPageBaseModel) {
            key = "post";
            given = ((com.ms.engage.Cache.PostPageBaseModel) item).reactionModelHashmap;
        } else if (item instanceof com.ms.engage.Cache.EngageMMessage) {
            key = "message";
            given = ((com.ms.engage.Cache.EngageMMessage) item).reactionModelHashmap;
        } else if (item instanceof com.ms.engage.Cache.AdvancedDocument) {
            key = "doc";
            given = ((com.ms.engage.Cache.AdvancedDocument) item).reactionModelHashmap;
        } else {
            key = "item";
            given = null;
        }
        // Labels and ids: the domain's reactions first, the built-in ones fill the six places.
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        for (com.ms.engage.model.ReactionsModel model : com.ms.engage.Cache.ConfigurationCache.defaultReactionsArraylist) {
            if (labels.size() == 6) {
                break;
            }
            labels.add(model.getLabel());
            ids.add(model.getId());
        }
        for (int i = 0; i < DEFAULT_REACTION_IDS.length && labels.size() < 6; i++) {
            if (!ids.contains(DEFAULT_REACTION_IDS[i])) {
                labels.add(DEFAULT_REACTION_LABELS[i]);
                ids.add(DEFAULT_REACTION_IDS[i]);
            }
        }
        ArrayList<com.ms.engage.widget.reactions.ReactionView.Emoticon> emoticons = new ArrayList<>();
        int selectedIndex = -1;
        for (int i = 0; i < ids.size(); i++) {
            com.ms.engage.model.ReactionsModel mine = given != null ? given.get(ids.get(i)) : null;
            boolean reacted = mine != null && mine.getReacted();
            if (reacted) {
                selectedIndex = i;
            }
            com.ms.engage.widget.reactions.ReactionView.Emoticon emoticon =
                    new com.ms.engage.widget.reactions.ReactionView.Emoticon(labels.get(i), reactionIcon(ids.get(i)), 0);
            java.util.HashMap<String, Object> actionMap = new java.util.HashMap<>();
            actionMap.put(key, item);
            actionMap.put("type", reacted ? "undo" : "do");
            emoticon.setActionMap(actionMap);
            emoticons.add(emoticon);
        }
        com.ms.engage.widget.reactions.ReactionView view =
                new com.ms.engage.widget.reactions.ReactionView(activity, emoticons, listener, selectedIndex);
        com.ms.engage.widget.RelativePopupWindow popup = new com.ms.engage.widget.RelativePopupWindow(view,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        return popup;
    }

    // =====================================================================================
    // Core values, feed titles and mentions
    // =====================================================================================

    /**
     * The core value tags in a flow layout: each shows its name (and its count when showCount)
     * in its colour. With a callback the tags are filters: a tap selects or clears one and tells
     * the callback.
     */
    public static void showCoreValues(List<com.ms.engage.model.CoreValue> coreValues, android.view.ViewGroup layout,
                                      boolean showCount, boolean selectable, CoreValueCallBack callback) {
        if (layout == null) {
            return;
        }
        layout.removeAllViews();
        if (coreValues == null) {
            return;
        }
        Context context = layout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int radius = dpToPx(context, 12);
        for (com.ms.engage.model.CoreValue value : coreValues) {
            View tag = inflater.inflate(R.layout.core_value_text_view, layout, false);
            TextView name = tag.findViewById(R.id.name);
            TextView count = tag.findViewById(R.id.count);
            name.setText(value.name);
            if (value.color != null && !value.color.isEmpty()) {
                try {
                    name.setTextColor(Color.parseColor(value.color.startsWith("#") ? value.color : "#" + value.color));
                } catch (IllegalArgumentException ignored) {
                    // A colour the server wrote in another form keeps the default text colour.
                }
            }
            if (showCount && value.count != null && !value.count.isEmpty() && !"0".equals(value.count)) {
                count.setText(value.count);
                count.setVisibility(View.VISIBLE);
            } else {
                count.setVisibility(View.GONE);
            }
            tag.setTag(value);
            if (selectable && callback != null) {
                if (com.ms.engage.Cache.Cache.selectedCoreValues != null
                        && com.ms.engage.Cache.Cache.selectedCoreValues.contains(value.id)) {
                    android.graphics.drawable.GradientDrawable selected = new android.graphics.drawable.GradientDrawable();
                    selected.setCornerRadius(radius);
                    selected.setColor(ContextCompat.getColor(context, R.color.theme_color));
                    tag.setBackground(selected);
                }
                tag.setOnClickListener(new app.listeners.MultiClickListener(radius, callback, 9));
            }
            layout.addView(tag);
        }
    }

    /** Says that a survey's answers are anonymous, in a popup under the info icon. */
    public static void showAnonymousInfoPopup(View anchor, Context context) {
        if (anchor == null || context == null) {
            return;
        }
        TextView text = new TextView(context);
        int padding = dpToPx(context, 12);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.str_anonymous_survey_info);
        text.setTextColor(Color.WHITE);
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setCornerRadius(dpToPx(context, 8));
        background.setColor(Color.parseColor("#DD333333"));
        text.setBackground(background);
        android.widget.PopupWindow popup = new android.widget.PopupWindow(text,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    /** Shows a popup's content under the anchor (a toolbar) at the given offsets. */
    public static void showPopupWindowWithPointer(Context context, android.widget.PopupWindow popupWindow, View contentView,
                                                  View anchor, int xOffset, int yOffset) {
        if (popupWindow == null || anchor == null || !isActivityAlive(context)) {
            return;
        }
        if (contentView != null && popupWindow.getContentView() != contentView) {
            popupWindow.setContentView(contentView);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    /**
     * The header line of a post: its raw title when the server wrote one, else its author, then
     * who it went to (another person) or where (a team or group).
     */
    public static String processFeedHeaderTitle(String toUserName, String toUserId, String name, String fromUserId,
                                                String category, String convName, String rawTitle, String feedType) {
        if (rawTitle != null && !rawTitle.trim().isEmpty()) {
            return rawTitle.trim();
        }
        StringBuilder title = new StringBuilder(name == null ? "" : name);
        if (toUserName != null && !toUserName.isEmpty() && toUserId != null && !toUserId.equals(fromUserId)) {
            title.append(" \u203A ").append(toUserName);
        } else if (convName != null && !convName.isEmpty()) {
            title.append(" \u203A ").append(convName);
        }
        return title.toString();
    }

    /** The header line of a direct message: its author, and the conversation when it is a group's. */
    public static String processFeedHeaderTitleForDirectMessage(String fromUserId, com.ms.engage.Cache.Feed feed,
                                                                String convName, boolean hideConversation) {
        String name = feed != null && feed.name != null ? feed.name : (fromUserId == null ? "" : fromUserId);
        if (hideConversation || convName == null || convName.isEmpty()) {
            return name;
        }
        return name + " \u203A " + convName;
    }

    /** The author shown with a comment in the feed list. */
    public static String getCommentTitle(com.ms.engage.Cache.Comment comment, String fromUserId, String senderName) {
        if (senderName != null && !senderName.isEmpty()) {
            return senderName;
        }
        return fromUserId == null ? "" : fromUserId;
    }

    /** The author line of a comment on a help desk post. */
    public static String getCommentTitleForZendesk(com.ms.engage.Cache.Comment comment, String fromUserId, String senderName) {
        return comment != null ? comment.getTitleForZendesk(fromUserId, senderName) : getCommentTitle(null, fromUserId, senderName);
    }

    /** Remembers a mention name ("@name") with the person's shown name, so typed mentions resolve. */
    public static void addMentionToTable(String mentionName, String humanMentionName, String userId, boolean isUser,
                                         String updatedAt) {
        if (mentionName == null || mentionName.isEmpty()) {
            return;
        }
        com.ms.engage.Cache.Cache.userMentionTags.put(mentionName,
                new com.ms.engage.model.UserMentionModel(userId, humanMentionName, isUser, updatedAt));
    }

    /** The reactions given to a post, comment, page, message or document (null for anything else). */
    private static java.util.Map<String, com.ms.engage.model.ReactionsModel> reactionsOf(Object item) {
        if (item instanceof com.ms.engage.Cache.Feed) {
            return ((com.ms.engage.Cache.Feed) item).reactionModelHashmap;
        } else if (item instanceof com.ms.engage.Cache.Comment) {
            return ((com.ms.engage.Cache.Comment) item).reactionModelHashmap;
        } else if (item instanceof com.ms.engage.Cache.PostPageBaseModel) {
            return ((com.ms.engage.Cache.PostPageBaseModel) item).reactionModelHashmap;
        } else if (item instanceof com.ms.engage.Cache.EngageMMessage) {
            return ((com.ms.engage.Cache.EngageMMessage) item).reactionModelHashmap;
        } else if (item instanceof com.ms.engage.Cache.AdvancedDocument) {
            return ((com.ms.engage.Cache.AdvancedDocument) item).reactionModelHashmap;
        }
        return null;
    }

    private static int reactionListIcon(String id) {
        String key = id == null ? "" : id.toLowerCase(java.util.Locale.US);
        switch (key) {
            case "superlike":
                return R.drawable.super_like_list_icon_white_border;
            case "haha":
                return R.drawable.haha_list_icon_white_border;
            case "yay":
                return R.drawable.yay_list_icon_white_border;
            case "wow":
                return R.drawable.wow_list_icon_white_border;
            case "sad":
                return R.drawable.sad_list_icon_white_border;
            default:
                return R.drawable.like_icon_with_white_border;
        }
    }

    /**
     * Adds one reaction of a row's reaction summary: its icon (overlapping the one before it)
     * when anyone gave it, and after the last reaction the running total. A tap on the summary
     * goes to the listener. Returns whether an icon has been shown in the row so far.
     */
    public static boolean setReactionLayoutWithCount(Context context, String key, int totalCount,
                                                     android.widget.LinearLayout layout, Object item,
                                                     boolean firstShown, View.OnClickListener listener,
                                                     boolean large, boolean isLast, Object extra) {
        if (context == null || layout == null) {
            return firstShown;
        }
        java.util.Map<String, com.ms.engage.model.ReactionsModel> reactions = reactionsOf(item);
        com.ms.engage.model.ReactionsModel reaction = reactions != null ? reactions.get(key) : null;
        boolean shown = firstShown;
        if (reaction != null && reaction.getCount() > 0) {
            int size = dpToPx(context, large ? 22 : 18);
            ImageView icon = new ImageView(context);
            icon.setImageResource(reactionListIcon(reaction.getId()));
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(size, size);
            if (shown) {
                params.leftMargin = -dpToPx(context, 4);
            }
            layout.addView(icon, params);
            shown = true;
        }
        if (isLast && totalCount > 0) {
            TextView count = new TextView(context);
            count.setText(String.valueOf(totalCount));
            count.setPadding(dpToPx(context, 4), 0, 0, 0);
            layout.addView(count);
        }
        if (listener != null) {
            layout.setOnClickListener(listener);
        }
        return shown;
    }

    // =====================================================================================
    // Rename dialogs, trackers
    // =====================================================================================

    /** The one-field dialog of the rename actions (the flag layout with its choices hidden). */
    private static AppCompatDialog nameDialog(Context context, String hint, String text) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setContentView(R.layout.flag_this_feed_layout);
        dialog.setCanceledOnTouchOutside(true);
        for (int id : new int[]{R.id.radio_group, R.id.rsvp_radio}) {
            View choices = dialog.findViewById(id);
            if (choices != null) {
                choices.setVisibility(View.GONE);
            }
        }
        TextView hintView = dialog.findViewById(R.id.docNameHint);
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(hint);
        }
        TextView input = dialog.findViewById(R.id.ed_comment);
        if (input != null) {
            input.setText(text);
            input.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            input.setSingleLine(true);
        }
        View cancel = dialog.findViewById(R.id.cancel_btn);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        return dialog;
    }

    /**
     * Asks for a document's new name (a file's extension stays and is not shown) and sends the
     * rename; the spinner shows under progressId.
     */
    public static void handleRenameDocument(Context context, String progressId, String docId,
                                            ms.imfusion.comm.ICacheModifiedListener listener, String name) {
        if (context == null || docId == null) {
            return;
        }
        com.ms.engage.Cache.AdvancedDocument doc = com.ms.engage.Cache.DocsCache.masterDocsList.get(docId);
        if (doc == null) {
            doc = new com.ms.engage.Cache.AdvancedDocument(docId, name == null ? "" : name);
        }
        String shown = doc.name == null ? "" : doc.name;
        if (!doc.isFolder) {
            String extension = FileUtility.getExtentionOfFile(shown);
            if (!extension.isEmpty() && shown.endsWith(extension)) {
                shown = shown.substring(0, shown.length() - extension.length());
            }
        }
        AppCompatDialog dialog = nameDialog(context, context.getString(R.string.str_rename), shown);
        com.google.android.material.textfield.TextInputEditText input = dialog.findViewById(R.id.ed_comment);
        View submit = dialog.findViewById(R.id.submit_btn);
        if (input != null && submit != null) {
            submit.setOnClickListener(new RenameFileClickListener(input, doc, context, dialog, progressId, listener));
            input.setOnEditorActionListener(new RenameFileEditorActionListener(input, doc, context, dialog, progressId, listener));
        }
        dialog.show();
    }

    /** Asks for a post's new title and sends it; the spinner shows under progressId. */
    public static void handleRenamePost(Context context, String progressId, com.ms.engage.Cache.PostPageBaseModel post,
                                        ms.imfusion.comm.ICacheModifiedListener listener) {
        if (context == null || post == null) {
            return;
        }
        AppCompatDialog dialog = nameDialog(context, context.getString(R.string.str_rename), post.name);
        TextView input = dialog.findViewById(R.id.ed_comment);
        View submit = dialog.findViewById(R.id.submit_btn);
        if (input != null && submit != null) {
            submit.setOnClickListener(v -> {
                String title = input.getText().toString().trim();
                if (title.isEmpty()) {
                    showToastMessage(context, context.getString(R.string.str_enter_title));
                    return;
                }
                dialog.dismiss();
                if (!title.equals(post.name)) {
                    if (context instanceof androidx.fragment.app.FragmentActivity) {
                        com.ms.engage.ui.ProgressDialogHandler.show((androidx.fragment.app.FragmentActivity) context,
                                context.getString(R.string.processing_str), true, false, progressId);
                    }
                    RequestUtility.sendRenamePostRequest(listener, post.id, title);
                }
            });
        }
        dialog.show();
    }

    /**
     * Asks for a note's title and sends it: 538 creates a note, 542 renames the note, 543 makes a
     * copy of it under the title. The screen hears the answer under the same request code.
     */
    public static void showNoteDialog(com.ms.engage.ui.BaseActivity activity, com.ms.engage.model.NoteModel note, int requestType) {
        if (activity == null || !isActivityAlive(activity)) {
            return;
        }
        String current = note != null && note.getTitle() != null ? note.getTitle() : "";
        String hint = requestType == 538 ? activity.getString(R.string.create_a_note)
                : requestType == 543 ? activity.getString(R.string.str_duplicate) : activity.getString(R.string.str_rename);
        AppCompatDialog dialog = nameDialog(activity, hint, current);
        TextView input = dialog.findViewById(R.id.ed_comment);
        View submit = dialog.findViewById(R.id.submit_btn);
        if (input != null && submit != null) {
            submit.setOnClickListener(v -> {
                String title = input.getText().toString().trim();
                if (title.isEmpty()) {
                    showToastMessage(activity, activity.getString(R.string.str_enter_title));
                    return;
                }
                if (requestType == 542 && title.equals(current)) {
                    dialog.dismiss();
                    return;
                }
                if (!Utility.isNetworkAvailable(activity)) {
                    showToastMessage(activity, activity.getString(R.string.network_error));
                    return;
                }
                dialog.dismiss();
                hideKeyboard(activity);
                RequestUtility.sendNoteCURD(title, activity, note != null && requestType != 538 ? note.getId() : null, requestType);
            });
        }
        dialog.show();
    }

    /**
     * The bottom-sheet actions of a wiki for the user, each coded with its title's string id: a
     * draft can be edited or deleted; a published wiki offers its link (and, from a list, pin or
     * unpin), then what its permissions allow once they are known (edit, rename, move, duplicate,
     * delete).
     */
    public static void getBottomMenus(ArrayList<com.ms.engage.model.MAMenuItem> items, com.ms.engage.Cache.Post post,
                                      Context context, boolean fromDetails, boolean isDraft) {
        if (items == null || post == null || context == null) {
            return;
        }
        if (isDraft) {
            addMenu(items, context, R.string.str_edit);
            addMenu(items, context, R.string.str_delete);
            return;
        }
        if (post.mLink != null && !post.mLink.isEmpty()) {
            addMenu(items, context, R.string.str_get_link);
        }
        if (!fromDetails) {
            addMenu(items, context, post.isPinned ? R.string.str_unpin : R.string.str_pin);
        }
        if (!post.isExploredPermission) {
            return;
        }
        if (post.canEdit) {
            addMenu(items, context, R.string.str_edit);
        }
        if (post.canRename) {
            addMenu(items, context, R.string.str_rename);
        }
        if (post.canMove) {
            addMenu(items, context, R.string.str_move);
        }
        if (post.canDuplicate) {
            addMenu(items, context, R.string.str_duplicate);
        }
        if (post.canDelete) {
            addMenu(items, context, R.string.str_delete);
        }
    }

    private static void addMenu(ArrayList<com.ms.engage.model.MAMenuItem> items, Context context, int titleRes) {
        items.add(new com.ms.engage.model.MAMenuItem().setTittle(context.getString(titleRes)).setCode(titleRes));
    }

    /**
     * Asks for a new to-do's text; Add sends it (MultiActionClickListener case 19, which also
     * marks an empty text in the field), Cancel closes the dialog.
     */
    public static void showAddTODOs(com.ms.engage.ui.BaseActivity activity) {
        if (activity == null || !isActivityAlive(activity)) {
            return;
        }
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_todos_layout);
        dialog.setCanceledOnTouchOutside(true);
        View inputLayout = dialog.findViewById(R.id.noteTextInputLayout);
        View add = dialog.findViewById(R.id.add);
        View cancel = dialog.findViewById(R.id.cancel);
        if (add != null) {
            add.setOnClickListener(new app.click.MultiActionClickListener(dialog, 19, activity, inputLayout));
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    /**
     * The add-media choices (take a photo, pick from the gallery, record a video or audio); a choice
     * opens the upload screen (MultiActionClickListener case 20), for the team when projectId is set.
     */
    public static void showAddMediaDialog(com.ms.engage.ui.BaseActivity activity, String projectId) {
        AppCompatDialog dialog = mediaChoicesDialog(activity);
        if (dialog == null) {
            return;
        }
        setMediaChoiceListener(dialog, new app.click.MultiActionClickListener(dialog, 20, activity, projectId));
        dialog.show();
    }

    /**
     * As {@link #showAddMediaDialog(com.ms.engage.ui.BaseActivity, String)}, the upload screen
     * started for a result under requestCode, so the screen that asked refreshes its list.
     */
    public static void showAddMediaDialog(com.ms.engage.ui.BaseActivity activity, int requestCode) {
        AppCompatDialog dialog = mediaChoicesDialog(activity);
        if (dialog == null) {
            return;
        }
        setMediaChoiceListener(dialog, v -> {
            dialog.dismiss();
            Intent intent = new Intent(activity, com.ms.engage.ui.MediaGalleryUploadScreen.class);
            int id = v.getId();
            if (id == R.id.choose_from_gallery) {
                intent.putExtra("isGallery", true);
            } else if (id == R.id.capture_picture) {
                intent.putExtra("isCamera", false);
            } else if (id == R.id.record_video) {
                intent.putExtra("isVideo", true);
            } else if (id == R.id.record_audio) {
                intent.putExtra("isRecordAudio", true);
            }
            activity.isActivityPerformed = true;
            activity.startActivityForResult(intent, requestCode);
        });
        dialog.show();
    }

    /**
     * The compose menu's "post a photo or video": the media choices; a choice opens the post screen
     * for a photo/video post (for the team when projectId is set), the choice passed as an extra.
     */
    public static void showTakePhotoVideoDialog(com.ms.engage.ui.BaseActivity activity, String projectId, String requestType) {
        AppCompatDialog dialog = mediaChoicesDialog(activity);
        if (dialog == null) {
            return;
        }
        setMediaChoiceListener(dialog, v -> {
            dialog.dismiss();
            Intent intent = new Intent(activity, com.ms.engage.ui.ShareScreen.class);
            intent.putExtra("FILTER_STRING", activity.getString(R.string.str_post_photo_video));
            int id = v.getId();
            if (id == R.id.choose_from_gallery) {
                intent.putExtra("isGallery", true);
            } else if (id == R.id.capture_picture) {
                intent.putExtra("isCamera", true);
            } else if (id == R.id.record_video) {
                intent.putExtra("isVideo", true);
            } else if (id == R.id.record_audio) {
                intent.putExtra("isRecordAudio", true);
            }
            if (projectId != null) {
                intent.putExtra("projectID", projectId);
            }
            if (requestType != null) {
                intent.putExtra("requestType", requestType);
            }
            activity.isActivityPerformed = true;
            activity.startActivity(intent);
        });
        dialog.show();
    }

    /**
     * The compose menu's "update as assistant": the people the user may post on behalf of; the
     * update is then written for the one chosen (for the team when projectId is set).
     */
    public static void showAssistantUpdateList(com.ms.engage.ui.BaseActivity activity, String projectId) {
        if (activity == null || !isActivityAlive(activity)) {
            return;
        }
        com.ms.engage.ui.post.AssistantListDialog sheet = new com.ms.engage.ui.post.AssistantListDialog();
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("isForUpdate", true);
        args.putString("projectID", projectId == null ? "" : projectId);
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), "AssistantListDialog");
    }

    /** The compose menu's AI helper entry: opens the assistant screen, with a back button. */
    public static void openAIHelperView(Activity activity) {
        if (activity instanceof com.ms.engage.ui.BaseActivity && isActivityAlive(activity)) {
            HeaderIconUtility.INSTANCE.openAIAssistantScreen((com.ms.engage.ui.BaseActivity) activity, "", true);
        }
    }

    /**
     * A compose option picked in an options dialog: the dialog closes and the post screen opens
     * for that option.
     */
    public static void onDialogOptionClick(Activity activity, String option, AppCompatDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (activity == null || option == null || option.isEmpty() || !isActivityAlive(activity)) {
            return;
        }
        Intent intent = new Intent(activity, com.ms.engage.ui.ShareScreen.class);
        intent.putExtra("FILTER_STRING", option);
        if (activity instanceof com.ms.engage.ui.BaseActivity) {
            ((com.ms.engage.ui.BaseActivity) activity).isActivityPerformed = true;
        }
        activity.startActivity(intent);
    }

    private static AppCompatDialog mediaChoicesDialog(Activity activity) {
        if (activity == null || !isActivityAlive(activity)) {
            return null;
        }
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.media_upload_dialog);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private static void setMediaChoiceListener(AppCompatDialog dialog, View.OnClickListener listener) {
        for (int id : new int[]{R.id.capture_picture, R.id.choose_from_gallery, R.id.record_video, R.id.record_audio}) {
            View choice = dialog.findViewById(id);
            if (choice != null) {
                choice.setOnClickListener(listener);
            }
        }
    }

    /** Opens the stories shared on a celebration post (birthday or work anniversary). */
    public static void openShowMyStory(com.ms.engage.ui.BaseActivity activity, com.ms.engage.Cache.Feed feed) {
        if (activity == null || feed == null || feed.feedId == null) {
            return;
        }
        Intent intent = new Intent(activity, com.ms.engage.ui.story.ShareStoriesActivity.class);
        intent.putExtra("feedId", feed.feedId);
        activity.isActivityPerformed = true;
        activity.startActivity(intent);
    }

    /** The icon of one entry of a document's access history, from the kind of access. */
    public static int getAccessHistoryIcon(String accessType) {
        String type = accessType == null ? "" : accessType.toLowerCase(java.util.Locale.US);
        if (type.contains("delet")) {
            return R.drawable.ic_delete;
        } else if (type.contains("edit") || type.contains("renam") || type.contains("updat") || type.contains("version")) {
            return R.drawable.ic_edit;
        } else if (type.contains("shar")) {
            return R.drawable.ic_share_white;
        } else if (type.contains("link")) {
            return R.drawable.ic_link;
        }
        return R.drawable.recent_icon;
    }

    /** The icon beside a watch category (urgent, important, follow up, remember); none for others. */
    public static Drawable getImageForBookmarkCategory(Context context, String category) {
        if (context == null || category == null) {
            return null;
        }
        int resId;
        if (category.equalsIgnoreCase(context.getString(R.string.str_urgent))) {
            resId = R.drawable.important_icon_red_circle_bg;
        } else if (category.equalsIgnoreCase(context.getString(R.string.str_important))) {
            resId = R.drawable.important_white;
        } else if (category.equalsIgnoreCase(context.getString(R.string.str_follow_up))) {
            resId = R.drawable.recent_icon;
        } else if (category.equalsIgnoreCase(context.getString(R.string.str_remember))) {
            resId = R.drawable.check_icon;
        } else {
            return null;
        }
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * A list that shows its alphabetical index bar: the bar takes the place of the scroll bar,
     * and the rows leave room for it on the right edge.
     */
    public static void addAlphabetIndexToRecycler(com.ms.engage.widget.recycler.IndexFastScrollRecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setVerticalScrollBarEnabled(false);
        int barWidth = dpToPx(recyclerView.getContext(), 24);
        if (recyclerView.getPaddingRight() < barWidth) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), barWidth,
                    recyclerView.getPaddingBottom());
            recyclerView.setClipToPadding(false);
        }
        recyclerView.invalidate();
    }

    /** Opens a tracker (or one of its entries) from its link in the tracker screen. */
    public static void openTrackerView(String url, Activity activity) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, com.ms.engage.ui.trackers.TrackerDetailsWebView.class);
        intent.putExtra("url", url);
        String entryId = getTrackerEntryIdfromUrl(url);
        if (entryId != null && !entryId.isEmpty()) {
            intent.putExtra("trackerEntryId", entryId);
        }
        if (activity instanceof com.ms.engage.ui.BaseActivity) {
            ((com.ms.engage.ui.BaseActivity) activity).isActivityPerformed = true;
        }
        activity.startActivity(intent);
    }

    /** The attachments to list; without an outside store those kept there are left out. */
    public static ArrayList<com.ms.engage.Cache.Attachment> filterAttachments(List<com.ms.engage.Cache.Attachment> attachments,
                                                                             boolean isRepositoryAvailable) {
        ArrayList<com.ms.engage.Cache.Attachment> list = new ArrayList<>();
        if (attachments == null) {
            return list;
        }
        for (com.ms.engage.Cache.Attachment attachment : attachments) {
            if (isRepositoryAvailable || attachment.repositoryType == null || attachment.repositoryType.isEmpty()) {
                list.add(attachment);
            }
        }
        return list;
    }

    /** The options the user voted for in a poll, joined by commas (in bold when asked). */
    public static String getVoteLabel(com.ms.engage.Cache.Feed feed, boolean bold) {
        if (feed == null || feed.yourVote == null || feed.yourVote.isEmpty()) {
            return "";
        }
        StringBuilder label = new StringBuilder();
        for (String vote : feed.yourVote.split(",")) {
            if (vote.trim().isEmpty()) {
                continue;
            }
            if (label.length() > 0) {
                label.append(", ");
            }
            label.append(android.text.TextUtils.htmlEncode(vote.trim()));
        }
        return bold ? "<b>" + label + "</b>" : label.toString();
    }

    /** Opens a team's screen. */
    public static void openProjectDetails(Context context, String teamId) {
        if (context == null || teamId == null || teamId.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, com.ms.engage.ui.ProjectDetailsView.class);
        intent.putExtra("projectId", teamId);
        intent.putExtra("FROM_LINK", true);
        if (context instanceof com.ms.engage.ui.BaseActivity) {
            ((com.ms.engage.ui.BaseActivity) context).isActivityPerformed = true;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Asks before signing out; yes signs out and opens the sign-in screen. */
    public static void showLogOutDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.str_logout)
                .setMessage(R.string.str_logout_confirm)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (activity instanceof com.ms.engage.ui.BaseActivity) {
                        ((com.ms.engage.ui.BaseActivity) activity).isActivityPerformed = true;
                    }
                    Utility.logOutPulse(activity);
                })
                .setNegativeButton(R.string.str_cancel, null)
                .show();
    }

    /** Frees the app's caches of images (a timer runs it when memory runs low). */
    public static void clearData() {
        Utility.handleLowMemory();
    }
}
