package com.ms.engage.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.callback.OnHeaderItemClickListener;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.NotificationListView;

/**
 * The app's header bar: fills a screen's Toolbar with the headerbar layout (title, logo, loader,
 * chat and notification icons, action buttons) and an optional search bar. Action buttons carry
 * their token (a drawable or string id) as tag; their clicks go to the listener given with them.
 */
public class MAToolBar {

    public final Toolbar toolbar;
    public final TextView titleTextView;
    /** The chat ("what's new") icon with its two counts. */
    public final View chatIconLayout;
    /** The notification icon with its count. */
    public final View notificationIconLayout;

    public final AppCompatActivity activity;
    private final View headerView;
    private final LinearLayout actionsLayout;
    private final View loader;
    private final TextView titleImage;
    private View searchLayout;
    private EditText searchEdit;
    private SearchBarListener searchBarListener;
    private android.graphics.drawable.Drawable savedNavigationIcon;

    public MAToolBar(AppCompatActivity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // the header starts 16dp in from the edge, or after the back arrow when the toolbar shows one
        toolbar.setContentInsetsAbsolute(Math.round(16 * activity.getResources().getDisplayMetrics().density), 0);
        // (the arrow's button is 56dp wide, its arrow 16dp from its end: the title starts there, not 16dp further)
        toolbar.setContentInsetStartWithNavigation(0);
        LayoutInflater inflater = LayoutInflater.from(activity);
        headerView = inflater.inflate(R.layout.headerbar, toolbar, false);
        // a screen that builds its header bar again on the same toolbar shows one header, the newest
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            if (toolbar.getChildAt(i).findViewById(R.id.activity_title) != null) {
                toolbar.removeViewAt(i);
            }
        }
        toolbar.addView(headerView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleTextView = headerView.findViewById(R.id.activity_title);
        actionsLayout = headerView.findViewById(R.id.headerbar_actions);
        loader = headerView.findViewById(R.id.header_loader);
        titleImage = headerView.findViewById(R.id.titleImage);
        LinearLayout iconsLayout = headerView.findViewById(R.id.notif_icon_layout);
        chatIconLayout = inflater.inflate(R.layout.whats_new_with_update_icon_layout, iconsLayout, false);
        notificationIconLayout = inflater.inflate(R.layout.whats_new_with_chat_icon_layout, iconsLayout, false);
        iconsLayout.addView(chatIconLayout);
        iconsLayout.addView(notificationIconLayout);
        chatIconLayout.setVisibility(View.GONE);
        notificationIconLayout.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        showTitleImage(false);
        headerView.findViewById(R.id.sender_image).setVisibility(View.GONE);
        headerView.findViewById(R.id.activity_title_logo).setVisibility(View.GONE);
        headerView.findViewById(R.id.app_header_logo).setVisibility(View.GONE);
        followHeaderBackground();
    }

    /**
     * The title reads in the header's title colour (header_bar_title_txt_color) while the header lies on a dark
     * background (an app bar in the theme's colour, as Media Gallery and Dashboard paint theirs), in its own text
     * colour on a light one; a colour the screen gives the title itself is kept.
     */
    private void followHeaderBackground() {
        final android.content.res.ColorStateList lightHeaderColour = titleTextView.getTextColors();
        final android.content.res.ColorStateList darkHeaderColour = android.content.res.ColorStateList.valueOf(
                ContextCompat.getColor(activity, R.color.header_bar_title_txt_color));
        toolbar.getViewTreeObserver().addOnPreDrawListener(new android.view.ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (headerView.getParent() != toolbar) {
                    toolbar.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
                android.content.res.ColorStateList now = titleTextView.getTextColors();
                if (now == lightHeaderColour || now == darkHeaderColour) {
                    android.content.res.ColorStateList wanted = isDark(colourBehind(toolbar)) ? darkHeaderColour : lightHeaderColour;
                    if (now != wanted) {
                        titleTextView.setTextColor(wanted);
                    }
                }
                return true;
            }
        });
    }

    /** The colour of the first opaque background behind the view (white when none). */
    private static int colourBehind(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            android.graphics.drawable.Drawable background = v.getBackground();
            int colour = 0;
            if (background instanceof android.graphics.drawable.ColorDrawable) {
                colour = ((android.graphics.drawable.ColorDrawable) background).getColor();
            } else if (background instanceof com.google.android.material.shape.MaterialShapeDrawable
                    && ((com.google.android.material.shape.MaterialShapeDrawable) background).getFillColor() != null) {
                colour = ((com.google.android.material.shape.MaterialShapeDrawable) background).getFillColor().getDefaultColor();
            }
            if (android.graphics.Color.alpha(colour) > 128) {
                return colour;
            }
        }
        return android.graphics.Color.WHITE;
    }

    private static boolean isDark(int colour) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(colour) < 0.4;
    }

    // ------------------------------------------------------------------ title

    public void setActivityName(String name, AppCompatActivity activity) {
        setActivityName(name, activity, false, false, false);
    }

    public void setActivityName(String name, AppCompatActivity activity, boolean showBack) {
        setActivityName(name, activity, showBack, false, false);
    }

    public void setActivityName(String name, AppCompatActivity activity, boolean showBack, boolean closeIcon) {
        setActivityName(name, activity, showBack, closeIcon, false);
    }

    /** The navigation (back) button shows this drawable. */
    public void setBackIcon(int iconRes) {
        toolbar.setNavigationIcon(iconRes);
    }

    /**
     * Shows the title. showBack puts a back arrow (a cross when closeIcon) that leaves the screen;
     * landingScreen shows the app logo, whose click opens the navigation.
     */
    public void setActivityName(String name, AppCompatActivity activity, boolean showBack, boolean closeIcon, boolean landingScreen) {
        titleTextView.setText(name);
        titleTextView.setVisibility(View.VISIBLE);
        if (showBack) {
            toolbar.setNavigationIcon(closeIcon ? androidx.appcompat.R.drawable.abc_ic_clear_material
                    : androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
        } else {
            toolbar.setNavigationIcon(null);
        }
        View logo = headerView.findViewById(R.id.app_header_logo);
        logo.setVisibility(landingScreen && !showBack ? View.VISIBLE : View.GONE);
        if (landingScreen) {
            logo.setOnClickListener(v -> openNavigation(activity, v));
        }
    }

    /**
     * The title with an icon-font glyph before it: iconName (a far_fa_* style resource name)
     * picks the font set, iconColor ("#RRGGBB") its colour.
     */
    public void setActivityName(String name, AppCompatActivity activity, String iconName, boolean showBack,
                                String iconGlyph, String iconColor, boolean landingScreen) {
        setActivityName(name, activity, showBack, false, landingScreen);
        if (TextUtils.isEmpty(iconGlyph)) {
            showTitleImage(false);
            return;
        }
        titleImage.setTypeface(TextDrawable.getFont(activity, iconName));
        titleImage.setText(iconGlyph);
        if (iconColor != null && iconColor.startsWith("#")) {
            try {
                titleImage.setTextColor(android.graphics.Color.parseColor(iconColor));
            } catch (IllegalArgumentException ignored) {
                // not a colour: the icon keeps the title colour
            }
        }
        showTitleImage(true);
    }

    private static void openNavigation(AppCompatActivity activity, View view) {
        if (activity instanceof View.OnClickListener) {
            ((View.OnClickListener) activity).onClick(view);
        } else if (activity instanceof BaseActivity && ((BaseActivity) activity).mMenuDrawer != null) {
            ((BaseActivity) activity).mMenuDrawer.toggleMenu();
        }
    }

    public void setActivityNameWithoutArrowAppIcon(String name) {
        setActivityName(name, activity, false, false, false);
    }

    /** The title with a logo button before it (background and selector when not -1) that leaves the screen. */
    public void setActivityNameWithImages(String name, AppCompatActivity activity, int logoRes, int backgroundRes, int selectorRes) {
        setActivityName(name, activity, false, false, false);
        ImageButton logo = headerView.findViewById(R.id.activity_title_logo);
        logo.setImageResource(logoRes);
        if (selectorRes != -1) {
            logo.setBackgroundResource(selectorRes);
        }
        if (backgroundRes != -1) {
            headerView.findViewById(R.id.activity_title_background).setBackgroundResource(backgroundRes);
        }
        logo.setVisibility(View.VISIBLE);
        logo.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
    }

    /** A team screen's title: the team's picture beside its name. */
    public void updateToolBarImage(String name, String imageUrl, Project project) {
        titleTextView.setText(name != null ? name : project != null ? project.name : "");
        SimpleDraweeView image = headerView.findViewById(R.id.sender_image);
        if (!TextUtils.isEmpty(imageUrl)) {
            image.setImageURI(imageUrl);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    /** The title on the left, without picture or logos. */
    public void updateToolBarLeftTitleNoImage(String title, AppCompatActivity activity) {
        titleTextView.setText(title);
        titleTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        headerView.findViewById(R.id.sender_image).setVisibility(View.GONE);
        headerView.findViewById(R.id.activity_title_logo).setVisibility(View.GONE);
        headerView.findViewById(R.id.app_header_logo).setVisibility(View.GONE);
    }

    public TextView getTitleView() {
        return titleTextView;
    }

    public void setTitleTextColor(int colorRes) {
        titleTextView.setTextColor(ContextCompat.getColor(activity, colorRes));
    }

    public void setActivityTitleToCentre(boolean centre) {
        titleTextView.setGravity((centre ? Gravity.CENTER_HORIZONTAL : Gravity.START) | Gravity.CENTER_VERTICAL);
        ViewGroup.LayoutParams params = titleTextView.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL, centre ? RelativeLayout.TRUE : 0);
            // a centred title spans the space between the logos and the actions
            params.width = centre ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            titleTextView.setLayoutParams(params);
        }
    }

    public void setTitleToCentre() {
        setActivityTitleToCentre(true);
    }

    /** The title's glyph at the end of its space: the title keeps room for it only while it shows. */
    private void showTitleImage(boolean show) {
        titleImage.setVisibility(show ? View.VISIBLE : View.GONE);
        titleTextView.setPaddingRelative(0, 0, show ? Math.round(24 * activity.getResources().getDisplayMetrics().density) : 0, 0);
    }

    /** A down arrow after the title: the title opens a choice. */
    public void setDownIcon() {
        titleImage.setText(R.string.far_fa_angle_down);
        showTitleImage(true);
    }

    /** Hides the whole bar (full-screen playback). */
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    public void hideDownIcon() {
        showTitleImage(false);
    }

    /** The open header filter drop-down, while shown. */
    public PopupWindow popupWindow;

    /**
     * Makes the title a drop-down of the given filters (a popup list under the title); a choice
     * becomes the title and goes to the listener by position and by name.
     */
    public void showHeaderFilter(String[] items, String selected, OnHeaderItemClickListener listener) {
        titleTextView.setText(selected);
        setDownIcon();
        View.OnClickListener open = v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
            OnHeaderItemClickListener titleUpdater = new OnHeaderItemClickListener() {
                @Override
                public void handleListFilterActions(int position) {
                    titleTextView.setText(items[position]);
                    if (listener != null) {
                        listener.handleListFilterActions(position);
                    }
                }

                @Override
                public void handleListFilterActions(String filterAction) {
                    if (listener != null) {
                        listener.handleListFilterActions(filterAction);
                    }
                }

                @Override
                public void setFilterListActions(String filterAction) {
                    if (listener != null) {
                        listener.setFilterListActions(filterAction);
                    }
                }
            };
            View content = LayoutInflater.from(activity).inflate(R.layout.header_filter_layout, null, false);
            RecyclerView list = content.findViewById(R.id.filterList);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(new WidgetFilterAdapter(items, titleTextView.getText().toString(), titleUpdater, this));
            popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, android.R.drawable.dialog_holo_light_frame));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(() -> popupWindow = null);
            popupWindow.showAsDropDown(titleTextView);
        };
        titleTextView.setOnClickListener(open);
        titleImage.setOnClickListener(open);
    }

    public void setDropDownButtonAction(String[] labels, String selected, OnHeaderItemClickListener listener) {
        showHeaderFilter(labels, selected, listener);
    }

    public void setBackgroundDrawable(int drawableRes) {
        toolbar.setBackgroundResource(drawableRes);
    }

    public ActionBar getActionBar() {
        return activity.getSupportActionBar();
    }

    public <T extends View> T findViewById(int id) {
        return toolbar.findViewById(id);
    }

    // ------------------------------------------------------------------ progress

    public void showProgressLoaderInUI() {
        loader.setVisibility(View.VISIBLE);
    }

    public void hideProgressLoaderInUI() {
        loader.setVisibility(View.GONE);
    }

    /** True while the header's progress loader shows. */
    public boolean isShowingProgressLoaderInUI() {
        return loader.getVisibility() == View.VISIBLE;
    }

    // ------------------------------------------------------------------ action buttons

    public LinearLayout getActionBtnLayout() {
        return actionsLayout;
    }

    public void removeAllActionViews() {
        actionsLayout.removeAllViews();
    }

    /** Removes the text buttons only; icon buttons stay. */
    public void removeAllActionTextViews() {
        for (int i = actionsLayout.getChildCount() - 1; i >= 0; i--) {
            View child = actionsLayout.getChildAt(i);
            if (child.findViewById(R.id.action_btn) != null || child.findViewById(R.id.viewDivider) != null) {
                actionsLayout.removeViewAt(i);
            }
        }
    }

    /** An icon-font button; its view (id image_action_btn) carries tag as Integer. */
    public void setTextAwesomeButtonAction(int tag, int iconRes, View.OnClickListener listener) {
        View button = LayoutInflater.from(activity).inflate(R.layout.headerbar_normal_text_awsome_button, actionsLayout, false);
        TextView icon = button.findViewById(R.id.image_action_btn);
        icon.setText(iconRes);
        icon.setTag(tag);
        icon.setOnClickListener(listener);
        button.findViewById(R.id.newNotifIndiacator).setVisibility(View.GONE);
        actionsLayout.addView(button);
    }

    /**
     * An icon-font button whose icon is given as a class name ("far fa-comment"): the glyph and
     * font set come from it; iconRes is used when the name is unknown.
     */
    public void setTextAwesomeButtonAction(int tag, int iconRes, View.OnClickListener listener, String iconClass) {
        setTextAwesomeButtonAction(tag, iconRes, listener);
        if (TextUtils.isEmpty(iconClass)) {
            return;
        }
        String resName = iconClass.trim().replace('-', '_').replace(' ', '_');
        int glyphRes = activity.getResources().getIdentifier(resName, "string", activity.getPackageName());
        if (glyphRes != 0) {
            TextView icon = (TextView) actionsLayout.findViewWithTag(tag);
            icon.setText(glyphRes);
            icon.setTypeface(TextDrawable.getFont(activity, resName));
        }
    }

    public void setTextButtonAction(int tag, String text, View.OnClickListener listener) {
        actionsLayout.addView(LayoutInflater.from(activity).inflate(R.layout.headerbar_divider, actionsLayout, false));
        addTextButton(R.layout.headerbar_textbutton, tag, text, listener);
    }

    public void setLastActionTextBtn(int tag, String text, View.OnClickListener listener) {
        addTextButton(R.layout.headerbar_text_btn_last_action, tag, text, listener);
    }

    public void setTextButtonActionWithoutDivider(int tag, String text, View.OnClickListener listener, int backgroundRes, int selectorRes, int textColor) {
        TextView button = addTextButton(R.layout.headerbar_textbutton, tag, text, listener);
        if (backgroundRes != -1) {
            button.setBackgroundResource(backgroundRes);
        } else if (selectorRes != -1) {
            button.setBackgroundResource(selectorRes);
        }
        button.setTextColor(textColor);
    }

    /** The last text button filled with the colour resource colorRes (the others take the theme's), its text as theirs. */
    public void setLastActionTextBtn(int tag, String text, int colorRes, View.OnClickListener listener) {
        TextView button = addTextButton(R.layout.headerbar_text_btn_last_action, tag, text, listener);
        button.setBackgroundTintList(android.content.res.ColorStateList.valueOf(ContextCompat.getColor(activity, colorRes)));
    }

    private TextView addTextButton(int layoutRes, int tag, String text, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(layoutRes, actionsLayout, false);
        TextView button = view.findViewById(R.id.action_btn);
        button.setText(text);
        button.setTag(tag);
        button.setOnClickListener(listener);
        actionsLayout.addView(view);
        return button;
    }

    /** The first text button (id action_btn), or null. */
    public View getActionButton() {
        return actionsLayout.findViewById(R.id.action_btn);
    }

    public TextView getActionBtnTextByTag(int tag) {
        View view = actionsLayout.findViewWithTag(tag);
        return view instanceof TextView ? (TextView) view : null;
    }

    /** The whole action button (icon and badges) whose icon carries tag, or null. */
    public View getViewByTag(int tag) {
        View view = actionsLayout.findViewWithTag(tag);
        if (view != null && view.getParent() instanceof View && view.getParent() != actionsLayout) {
            return (View) view.getParent();
        }
        return view;
    }

    public ImageView getActionBtnByTag(int tag) {
        View view = actionsLayout.findViewWithTag(tag);
        return view instanceof ImageView ? (ImageView) view : null;
    }

    /** An overflow (more) button with the given action. */
    public void showMoreMenuIcon(View.OnClickListener listener) {
        View more = actionsLayout.findViewWithTag(R.drawable.more_action);
        if (more != null) {
            more.setOnClickListener(listener);
            return;
        }
        setTextAwesomeButtonAction(R.drawable.more_action, R.string.far_fa_ellipsis_v, listener);
    }

    /** The overflow button drawn with the given icon glyph instead of the default ellipsis. */
    public void showCustomIconMoreMenu(int iconRes, View.OnClickListener listener) {
        // shown once: a refresh's call replaces the button shown before
        View shown = actionsLayout.findViewWithTag(R.drawable.more_action);
        if (shown != null) actionsLayout.removeView((View) shown.getParent());
        setTextAwesomeButtonAction(R.drawable.more_action, iconRes, listener);
    }

    /** Shows again the overflow button the search bar hid. */
    public void showMoreIcon() {
        View more = actionsLayout.findViewWithTag(R.drawable.more_action);
        if (more != null) {
            ((View) more.getParent()).setVisibility(View.VISIBLE);
        }
    }

    // ------------------------------------------------------------------ chat and notification icons

    /** The chat icon with the updates count and the chat count; true when shown. */
    public boolean setWhatsNewIcon(View.OnClickListener listener, int updatesCount, int chatCount) {
        if (listener == null) {
            return false;
        }
        TextView icon = chatIconLayout.findViewById(R.id.whats_new_icon);
        icon.setText(R.string.far_fa_comments);
        showCount(chatIconLayout.findViewById(R.id.updateCountIcon), updatesCount);
        showCount(chatIconLayout.findViewById(R.id.updateChatCountIcon), chatCount);
        chatIconLayout.setOnClickListener(listener);
        chatIconLayout.setVisibility(View.VISIBLE);
        return true;
    }

    public void hideWhatsNewIcon() {
        chatIconLayout.setVisibility(View.GONE);
    }

    /**
     * The chat icon with the unread count of the screen's list and a chat count; with
     * hideWhenEmpty the icon goes away while both counts are 0.
     */
    public void updateUnreadConversationCount(int unreadCount, View.OnClickListener listener, int chatCount,
                                              boolean hideWhenEmpty) {
        if (hideWhenEmpty && unreadCount == 0 && chatCount == 0) {
            hideWhatsNewIcon();
            return;
        }
        setWhatsNewIcon(listener, unreadCount, chatCount);
    }

    /** The bell with the unread notifications count; a click opens the notifications. True when shown. */
    public boolean showNotificationIcon(BaseActivity activity) {
        if (activity == null) {
            return false;
        }
        TextView icon = notificationIconLayout.findViewById(R.id.whats_new_icon);
        icon.setText(R.string.far_fa_bell);
        showCount(notificationIconLayout.findViewById(R.id.newNotificationIcon), Cache.allUnreadNotifyCount);
        notificationIconLayout.findViewById(R.id.newDotIcon).setVisibility(View.GONE);
        notificationIconLayout.setOnClickListener(v -> {
            activity.isActivityPerformed = true;
            activity.startActivity(new Intent(activity, NotificationListView.class));
        });
        notificationIconLayout.setVisibility(View.VISIBLE);
        return true;
    }

    private static void showCount(TextView badge, int count) {
        if (count > 0) {
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    // ------------------------------------------------------------------ search

    /** Adds a search button; the bar it opens reports typing and submits to the listener. */
    public void setSearchBar(SearchBarListener listener) {
        searchBarListener = listener;
        // the screen names what its bar searches (its getHintText writes the words into the bar)
        if (listener != null) {
            listener.getHintText();
        }
        setTextAwesomeButtonAction(R.string.far_fa_search, R.string.far_fa_search, v -> {
            setSearchView();
            setSearchFocused();
        });
    }

    public void hideSearchIcon() {
        View search = actionsLayout.findViewWithTag(R.string.far_fa_search);
        if (search != null) {
            ((View) search.getParent()).setVisibility(View.GONE);
        }
    }

    /** Replaces the header with the search bar. */
    public void setSearchView() {
        if (searchLayout == null) {
            searchLayout = LayoutInflater.from(activity).inflate(R.layout.search_toolbar, toolbar, false);
            toolbar.addView(searchLayout, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            searchEdit = searchLayout.findViewById(R.id.editQuery);
            searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            searchEdit.setSingleLine(true);
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (searchBarListener != null && isSearchViewVisible()) {
                        searchBarListener.filterQuery(s.toString());
                    }
                }
            });
            searchEdit.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && searchBarListener != null) {
                    searchBarListener.searchOnServer(searchQuery());
                    hideKeyboard();
                    return true;
                }
                return false;
            });
            searchLayout.findViewById(R.id.btnCancel).setOnClickListener(v -> cancelSearchView());
        }
        if (searchBarListener != null) {
            searchEdit.setHint(searchBarListener.getHintText());
        }
        if (headerView.getVisibility() == View.VISIBLE) {
            savedNavigationIcon = toolbar.getNavigationIcon();
        }
        headerView.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(null);
        if (searchBarListener != null) {
            searchBarListener.isSearchUIEnable(true);
        }
    }

    /** Opens the search bar (as its search button does) and puts the cursor in it. */
    public void activateSearch() {
        setSearchView();
        setSearchFocused();
    }

    public void setSearchFocused() {
        if (searchEdit != null) {
            searchEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public boolean isSearchViewVisible() {
        return searchLayout != null && searchLayout.getVisibility() == View.VISIBLE;
    }

    /** The text typed in the search bar ("" when none). */
    public String searchQuery() {
        return searchEdit == null ? "" : searchEdit.getText().toString();
    }

    public void setSearchQuery(String query) {
        if (searchEdit == null) {
            setSearchView();
        }
        searchEdit.setText(query);
        searchEdit.setSelection(searchEdit.getText().length());
    }

    public void clearSearch() {
        if (searchEdit != null) {
            searchEdit.setText("");
        }
    }

    /** Closes the search bar: the query is cleared and the header comes back. */
    public void cancelSearchView() {
        if (searchLayout == null) {
            return;
        }
        searchEdit.setText("");
        searchLayout.setVisibility(View.GONE);
        headerView.setVisibility(View.VISIBLE);
        restoreNavigationIcon();
        hideKeyboard();
        if (searchBarListener != null) {
            searchBarListener.isSearchUIEnable(false);
        }
    }

    /** Closes the search bar like cancelSearchView, without telling the search listener. */
    public void cancelSearchViewWithoutCallback() {
        if (searchLayout == null) {
            return;
        }
        searchEdit.setText("");
        searchLayout.setVisibility(View.GONE);
        headerView.setVisibility(View.VISIBLE);
        restoreNavigationIcon();
        hideKeyboard();
    }

    private void restoreNavigationIcon() {
        if (savedNavigationIcon != null) {
            toolbar.setNavigationIcon(savedNavigationIcon);
            savedNavigationIcon = null;
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && searchEdit != null) {
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }
    }
}
