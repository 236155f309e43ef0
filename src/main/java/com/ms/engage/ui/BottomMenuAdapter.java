/*
 * Adapts a static list of navigation models into a bottom navigation bar, with one extra trailing
 * "More" or "Menu" cell after the list items. Binding decides each cell's label, icon, unread
 * badge and highlighted state from shared selection state in BaseActivity, MenuDrawer and Cache.
 * selIndex and list are static, so a selection found while binding, and the latest list, outlive a
 * single adapter instance. List items click through ItemClickListener and the trailing cell
 * through ClickActionListener mode 7. Static helpers let other code restyle a holder, find the
 * mega menu position, or locate the Chat or DirectMessage entry, which also sets BaseActivity's
 * selection.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.databinding.TextAwesomeBinding;
import com.ms.engage.ui.calendar.CalendarActivity;
import com.ms.engage.ui.company.CompanyInfoActivity;
import com.ms.engage.ui.ideas.IdeaListView;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.RelativePopupWindow;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import java.util.Objects;

import java.util.Vector;

import ms.imfusion.model.BaseGridModel;
import ms.imfusion.model.MSGridModel;

public class BottomMenuAdapter extends RecyclerView.Adapter<BottomMenuViewHolder> {
    /**
     * -1 means no bottom item is known to be selected; binding then falls back to matching
     * BaseActivity.selectedModel and may set this to the matched position.
     */
    public static int selIndex = -1;
    /**
     * Static and replaced by every constructor call, so the static helpers and every adapter read
     * the list of the most recently built adapter.
     */
    public static Vector<BaseGridModel> list;
    public final Activity activity;
    /**
     * Recomputed in getItemCount as displayWidth divided by the cell count, e.g. 1080 px with 4
     * items plus More gives 216 px.
     */
    public int itemWidth;
    public final int displayWidth;
    public final View anchorView;
    /**
     * Read once at construction; chooses between a numeric unread badge and the plain "new" text.
     */
    public final boolean isServerVersion13Point2;
    /**
     * Set when attached to a RecyclerView, and null before that.
     */
    public RecyclerView recyclerView;
    public RelativePopupWindow popupWindow;

    public BottomMenuAdapter(Activity activity, Vector list, View anchorView) {
        this.activity = activity;
        BottomMenuAdapter.list = list;
        this.displayWidth = UiUtility.getDisplayPixelWidth(activity);
        this.anchorView = anchorView;
        isServerVersion13Point2 = Utility.isServerVersion13_2(activity);
    }

    @NonNull
    @Override
    public BottomMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        TextAwesomeBinding binding = TextAwesomeBinding.inflate(inflater, parent, false);
        return new BottomMenuViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomMenuViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are recycled, so any highlight from a previous binding is cleared before this
        // position's state is decided.
        applyItemState(false, holder);
        final int size = list.size();
        TextAwesomeBinding binding = holder.binding;

        // getItemCount reports one more than the list size, so the only position failing this test
        // is the trailing More cell.
        if (position < size) {
            final BaseGridModel model = list.get(position);
            holder.itemView.setContentDescription(model.name);

            // The up arrow appears only when the model says it has children and the child list is
            // not empty.
            if (model.hasChild && !model.childGridModels.isEmpty()) {
                binding.upIcon.setVisibility(View.VISIBLE);
            } else {
                binding.upIcon.setVisibility(View.GONE);
            }
            // The icon view is re-initialised on every bind; the brand font is applied only when
            // intentData carries brandFont set to true.
            binding.icon.init();
            if (model.intentData != null) {
                if (model.intentData.getBoolean("brandFont")) {
                    binding.icon.setFont("fab");
                }
            }
            // The tv icon is drawn at 18 while every other icon uses 22.
            if (Objects.equals(model.menuIcon, activity.getString(R.string.far_fa_tv))) {
                binding.icon.setTextSize(18);
            } else {
                binding.icon.setTextSize(22);
            }
            binding.icon.setText(model.menuIcon);

            // The label is the text before the first "/" of displayName, e.g. "News/Updates" shows
            // "News", and a null displayName shows an empty label; the team health app instead
            // shows "Home" for Company and "Apps" for Company Apps.
            binding.moduleName.setText(new Object() {
                public String str() {
                    String displayName = "";
                    if (model.displayName != null) {
                        if (model.displayName.contains("/")) {
                            displayName = model.displayName.split("/")[0];
                        } else {
                            displayName = model.displayName;
                        }
                    }
                    if (activity.getResources().getBoolean(AppResources.bool.isTeamHealthApp)) {
                        if (model.name.equalsIgnoreCase("Company")) {
                            return "Home";
                        } else {
                            if (model.name.equalsIgnoreCase("Company Apps")) {
                                return "Apps";
                            }
                            return displayName;
                        }
                    }
                    return displayName;
                }
            }.str());
            // Once a selected position is known, only that position is highlighted, and the cell
            // shows the drawable icon when updateIconResourceId is non-zero, otherwise the font
            // icon.
            if (selIndex != -1) {
                final boolean isSelected = position == selIndex;
                applyItemState(isSelected, holder);
                if (model.updateIconResourceId == 0) {
                    binding.iconDrawable.setVisibility(View.GONE);
                    binding.icon.setVisibility(View.VISIBLE);
                } else {
                    binding.iconDrawable.setImageResource(model.updateIconResourceId);
                    binding.iconDrawable.setVisibility(View.VISIBLE);
                    binding.icon.setVisibility(View.GONE);
                }
            } else if (model.updateIconResourceId == 0) {
                // Selected Module(Color Highlight and Overflow Menu)
                if (BaseActivity.selectedModel != null &&
                        BaseActivity.selectedModel == model.actionClass &&
                        !(BaseActivity.selectedModel == IdeaListView.class && activity instanceof IdeaListView &&
                                ((IdeaListView) activity).project != null) &&
                        !(BaseActivity.selectedModel == CompanyInfoActivity.class && activity instanceof CompanyInfoActivity &&
                                ((CompanyInfoActivity) activity).project != null) && !(BaseActivity.selectedModel == PostListView.class && activity instanceof PostListView && ((PostListView) activity).project != null)) {
                    // For Calendar and ProjectDetailsView a class match is not enough: the item's
                    // name must also equal selectedModelName, and a match stores the position in
                    // selIndex so later binds take the branch above.
                    if (BaseActivity.selectedModelName != null && (BaseActivity.selectedModel == CalendarActivity.class || BaseActivity.selectedModel == ProjectDetailsView.class)) {
                        if (BaseActivity.selectedModelName.equals(model.name)) {
                            applyItemState(true, holder);
                            selIndex = position;
                        } else {
                            applyItemState(false, holder);
                            binding.iconDrawable.setImageResource(model.updateIconResourceId);
                        }
                    } else if (!MenuDrawer.isShortCutSelected && !Utility.isCustomeLandingPage(activity)) {
                        applyItemState(true, holder);
                        selIndex = position;
                    }
                }
                // Items without an update icon reach this point and always show the font icon.
                binding.iconDrawable.setVisibility(View.GONE);
                binding.icon.setVisibility(View.VISIBLE);
            }
            // The listener gets the position, mode 0, this adapter, the model and the holder.
            holder.itemView.setOnClickListener(new ItemClickListener(position, 0, this, model, holder));
            // Hidden by default so a recycled cell keeps no badge from another module; only
            // Messages, DirectMessage and Chat can show one.
            binding.count.setVisibility(View.GONE);
            if (model.id.equalsIgnoreCase("Messages")) {
                // With a positive feed count, 13.2 servers show the formatted number and older
                // servers show the "new" text.
                if (Cache.feedUnreadCount > 0) {
                    binding.count.setVisibility(View.VISIBLE);
                    MAThemeUtil.INSTANCE.setUnreadCountColor(activity, binding.count);
                    if (isServerVersion13Point2)
                        binding.count.setText(KUtility.INSTANCE.formattedCountString(activity, Cache.feedUnreadCount));
                    else
                        binding.count.setText(R.string.str_new);
                } else {
                    binding.count.setVisibility(View.GONE);
                }
            } else if (model.id.equalsIgnoreCase("DirectMessage")) {
                // The badge may be shown for the notification flag alone, but on 13.2 servers a
                // zero count then hides it again, so only older servers show "new" for the flag.
                if (Cache.dirMsgFeedCount > 0 || Cache.isDirectMessageNotificationAvailable) {
                    binding.count.setVisibility(View.VISIBLE);
                    MAThemeUtil.INSTANCE.setUnreadCountColor(activity, binding.count);
                    if (isServerVersion13Point2) {
                        if (Cache.dirMsgFeedCount > 0)
                            binding.count.setText(KUtility.INSTANCE.formattedCountString(activity, Cache.dirMsgFeedCount));
                        else
                            binding.count.setVisibility(View.GONE);
                    } else
                        binding.count.setText(R.string.str_new);
                } else {
                    binding.count.setVisibility(View.GONE);
                }
            } else if (model.id.equalsIgnoreCase("Chat")) {
                // Same rule as DirectMessage: a numeric badge on 13.2 servers only for a positive
                // count, "new" text on older servers.
                if (MAConversationCache.convUnreadCount > 0 || Cache.isUnreadConv) {
                    binding.count.setVisibility(View.VISIBLE);
                    MAThemeUtil.INSTANCE.setUnreadCountColor(activity, binding.count);
                    if (isServerVersion13Point2) {
                        if (MAConversationCache.convUnreadCount > 0) {
                            binding.count.setText(KUtility.INSTANCE.formattedCountString(activity, MAConversationCache.convUnreadCount));
                        } else {
                            binding.count.setVisibility(View.GONE);
                        }
                    } else {
                        binding.count.setText(R.string.str_new);
                    }
                } else {
                    // With no unread chats, 16.0 servers hide the badge, while older servers show
                    // "new" when the configuration's new-chat flag is set.
                    if (Utility.isServerVersion16_0(activity)) {
                        binding.count.setVisibility(View.GONE);
                    } else {
                        if (MAConversationCache.convUnreadCount == 0 && ConfigurationCache.isNewChatNotification) {
                            binding.count.setText(R.string.str_new);
                            binding.count.setVisibility(View.VISIBLE);
                        } else {
                            binding.count.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            // The trailing cell always shows the bars icon with "More", or "Menu" in the team
            // health app.
            binding.icon.setVisibility(View.VISIBLE);
            binding.upIcon.setVisibility(View.GONE);
            binding.icon.setText(R.string.far_fa_bars);
            binding.moduleName.setText(R.string.str_more);
            if (activity.getResources().getBoolean(AppResources.bool.isTeamHealthApp)) {
                binding.moduleName.setText(R.string.str_menu);
            }
            // The "More" item is highlighted only when no bottom item stands for the current screen
            boolean applyState = false;

            // More can be highlighted only while no bottom item holds the selection, and, under
            // the old navigation, only when the drawer index is not Integer.MAX_VALUE.
            if ((!Cache.isOldNavigationOn || MenuDrawer.getSelectedIndex() != Integer.MAX_VALUE)
                    && selIndex == -1) {
                // Under the old navigation, any drawer selection other than -1 highlights More
                // directly.
                if (Cache.isOldNavigationOn && MenuDrawer.getSelectedIndex() != -1) {
                    applyState = true;
                } else if (!(Cache.isSelectedFromMegaMenu && selIndex == -1 && Cache.parentNavigationModel != null && Cache.parentNavigationModel.actionClass == null)
                        && !(Cache.childNavigationModel != null && Cache.childNavigationModel.actionClass == null)) {
                    // Starts highlighted, then any list item that stands for the current screen
                    // clears it and stops the scan.
                    applyState = true;
                    for (BaseGridModel model1 : list) {
                        // A company info or project details item in the bar means More stays plain
                        // when the current screen is one of the two landing-page activities.
                        if (model1.actionClass == CompanyInfoActivity.class || model1.actionClass == ProjectDetailsView.class) {
                            if (BaseActivity.selectedModel == NewReaderPostDetailActivityAsLandingPage.class
                                    || BaseActivity.selectedModel == CompanyNewsScreenAsLandingPage.class) {
                                applyState = false;
                                break;
                            }
                        } else if (model1.isShortcut == -1) {
                            // Shortcut items (isShortcut -1) are matched by URL: the activity
                            // intent's "url" extra against the item's "url" in intentData.
                            String url = null;

                            if (activity.getIntent() != null && activity.getIntent().getExtras() != null
                                    && activity.getIntent().getExtras().getString("url", null) != null) {
                                url = activity.getIntent().getExtras().getString("url", null);
                            }
                            String deepLinkUrl = null;
                            if (model1.intentData != null
                                    && model1.intentData.getString("url", null) != null) {
                                deepLinkUrl = model1.intentData.getString("url", null);
                            }

                            // Equal URLs mean the screen is this shortcut; null never matches, so
                            // an activity without a url extra never matches by this test.
                            if (url != null && url.equals(deepLinkUrl)) {
                                applyState = false;
                                break;
                            } else if (MenuDrawer.getSelectedIndex() == -1) {
                                // Binding has a side effect here: with no drawer selection, the
                                // drawer index is restored from the saved landing_page_index,
                                // defaulting to Constants.DEFAULT_MODEL_POSITION.
                                MenuDrawer.setSelectedIndex(PulsePreferencesUtility.INSTANCE.get(activity).getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION));
                            }
                        } else if (model1.actionClass == BaseActivity.selectedModel) {
                            applyState = false;
                            break;
                        }
                    }
                }
            }

            applyItemState(applyState, holder);

            // The trailing cell uses ClickActionListener mode 7 rather than ItemClickListener.
            binding.getRoot().setOnClickListener(new ClickActionListener(BottomMenuAdapter.this, 7));
            // The trailing cell never shows the drawable icon or a badge.
            binding.iconDrawable.setVisibility(View.GONE);
            binding.count.setVisibility(View.GONE);
        }
    }

    /**
     * Static so holders can be restyled outside binding; selected cells get a bold label at full
     * opacity, others a normal label with label, icon and arrow at 0.6 alpha.
     */
    public static void applyItemState(boolean applyState, BottomMenuViewHolder holder) {
        TextAwesomeBinding binding = holder.binding;
        binding.iconLayout.setSelected(applyState);
        binding.moduleName.setSelected(applyState);
        binding.upIcon.setSelected(applyState);
        if (applyState) {
            binding.moduleName.setTypeface(null, Typeface.BOLD);
            binding.moduleName.setAlpha(1f);
            binding.icon.setAlpha(1f);
            binding.upIcon.setAlpha(1f);
        } else {
            binding.moduleName.setTypeface(null, Typeface.NORMAL);
            binding.moduleName.setAlpha(0.6f);
            binding.icon.setAlpha(0.6f);
            binding.upIcon.setAlpha(0.6f);
        }
    }

    /**
     * Returns the index of the item whose id is "ADVANCED_MEGA_MENU", or -1 when the list is null,
     * empty or has no such item, or when any exception is raised, such as an item with a null id.
     */
    public static int fetchMegaMenuPosition() {
        try {
            if (list == null || list.isEmpty()) {
                return -1;
            }

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id.equals("ADVANCED_MEGA_MENU")) {
                    return i;
                }
            }
        } catch (Exception ignored) {
        }

        return -1;
    }

    /**
     * Scans top-level items and then their children for id "Chat", and as a side effect makes the
     * found model BaseActivity's selection; a match inside children returns the parent's position,
     * e.g. Chat under the item at index 2 returns 2, and no match returns -1.
     */
    public int getChatModuleIndexFromBottomNavigation() {
        int position = 0;
        for (BaseGridModel baseGridModel : list) {
            if (baseGridModel.id.equalsIgnoreCase("Chat")) {
                BaseActivity.selectedModel = baseGridModel.actionClass;
                BaseActivity.selectedModelName = baseGridModel.displayName;
                return position;
            } else if (baseGridModel.hasChild) {
                for (MSGridModel childGridModel : baseGridModel.childGridModels) {
                    if (childGridModel.id.equalsIgnoreCase("Chat")) {
                        BaseActivity.selectedModel = childGridModel.actionClass;
                        BaseActivity.selectedModelName = childGridModel.displayName;
                        return position;
                    }
                }
            }
            position++;
        }
        return -1;
    }

    /**
     * Same search and side effect as the Chat lookup, for id "DirectMessage".
     */
    public int getDMModuleIndexFromBottomNavigation() {
        int position = 0;
        for (BaseGridModel baseGridModel : list) {
            if (baseGridModel.id.equalsIgnoreCase("DirectMessage")) {
                BaseActivity.selectedModel = baseGridModel.actionClass;
                BaseActivity.selectedModelName = baseGridModel.displayName;
                return position;
            } else if (baseGridModel.hasChild) {
                for (MSGridModel childGridModel : baseGridModel.childGridModels) {
                    if (childGridModel.id.equalsIgnoreCase("DirectMessage")) {
                        BaseActivity.selectedModel = childGridModel.actionClass;
                        BaseActivity.selectedModelName = childGridModel.displayName;
                        return position;
                    }
                }
            }
            position++;
        }
        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // The extra cell is the trailing More item, and each call also recomputes itemWidth from
        // the current list size.
        this.itemWidth = this.displayWidth / (list.size() + 1);
        return list.size() + 1;
    }
}
