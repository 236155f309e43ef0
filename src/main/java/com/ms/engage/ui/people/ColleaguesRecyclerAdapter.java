/*
 * Shows a list of colleagues in a RecyclerView as cards with name, role label, presence icon,
 * custom status, photo and gamification level, plus an optional loading footer as one extra last
 * row. The constructors copy the users into colleagueList, which drives every row, and may build
 * viewTypes, a list parallel to it that marks each row as the start, middle or end of a group.
 * onBindViewHolder reads both by position to set card corners, margins and dividers. setData
 * replaces the rows and rebuilds viewTypes, but the caller must still call notifyData. When the
 * footer row attaches to the window, it asks onLoadMoreListener for more rows.
 */
package com.ms.engage.ui.people;

import common.ColleagueViewHolder;
import common.LibraryDeletionAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.ui.DecorationCallBack;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import ms.imfusion.comm.ICacheModifiedListener;

public class ColleaguesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Group markers stored in viewTypes: INT_POS opens a group, DEFAULT_POS sits inside one and
     * LAST_POS closes it, so bound cards join visually into one rounded block per group.
     */
    public static final int INT_POS = 23;
    public static final int DEFAULT_POS = 24;
    public static final int LAST_POS = 25;
    /**
     * When true, populateViewTypes splits the list into groups by the lowercased first letter of
     * each name; when false, the whole list forms a single group.
     */
    public boolean isNotShowingHeader = false;
    public DecorationCallBack decorationCallBack;
    public boolean isSimpleList = false;
    /**
     * Rows actually shown. The constructors fill this with a copy of the given users, so later
     * changes to the caller's vector do not reach it.
     */
    public Vector<EngageUser> colleagueList = new Vector<>();
    /**
     * Parallel to colleagueList, indexed by the same position in onBindViewHolder, so it must be
     * rebuilt with populateViewTypes whenever the list changes.
     */
    public ArrayList<Integer> viewTypes = new ArrayList();
    public final int layoutResId;
    public final boolean gamificationEnabled;
    /**
     * Adds one extra row after the users, served as view type 2 and bound as the loading footer;
     * changing it does not notify the RecyclerView by itself.
     */
    public boolean footerVisible;
    public LibraryDeletionAdapter filter;
    public View.OnClickListener itemClickListener;
    public ICacheModifiedListener cacheModifiedListener;
    /**
     * The context is held softly and the activity weakly, so the adapter does not keep them alive;
     * every use goes through get().
     */
    public SoftReference contextRef;
    public WeakReference activityRef;
    /**
     * Set to the caller's vector itself by the constructors, unlike colleagueList, and to
     * colleagueList after setData.
     */
    public Vector sourceList;
    public OnLoadMoreListener onLoadMoreListener;
    public boolean showRightArrow = false;
    public boolean isPresenceRemoveFlow = false;
    /**
     * Compared case-insensitively with "Offline" in onBindViewHolder; while the user's own
     * presence is Offline, no colleague's presence icon is shown.
     */
    public String selfPresence = "Offline";
    /**
     * Filled by setProject and shown as the role label for members whose role is G or C while a
     * project is set.
     */
    public String adminLabel = "";
    public boolean filterLocationEnabled;
    public Project project;
    public boolean showCustomStatus;

    /**
     * Chains to the five-argument constructor, which leaves viewTypes empty, then stores the
     * load-more listener and decoration callback and builds the group markers.
     */
    public ColleaguesRecyclerAdapter(Activity activity, Context context, int item_colleague_card, Vector<EngageUser> colleagueList1,
                                     boolean gamificationEnabled, DecorationCallBack back,
                                     OnLoadMoreListener onLoadMoreListener, RecyclerView recyclerView) {
        this(activity, context, item_colleague_card, colleagueList1, gamificationEnabled);
        this.onLoadMoreListener = onLoadMoreListener;
        this.decorationCallBack = back;
        populateViewTypes();
    }

    /**
     * Unlike the five-argument constructor, this one also takes the custom-status and
     * presence-removal switches and builds viewTypes immediately; it reads the user's own presence
     * from preferences under "self_presence", defaulting to "Offline".
     */
    public ColleaguesRecyclerAdapter(Activity activity, Context context, int item_colleague_card, Vector<EngageUser> colleagueList1,
                                     boolean gamificationEnabled, boolean showCustomStatus, boolean isPresenceRemmoveFlow) {
        this.layoutResId = item_colleague_card;
        this.contextRef = new SoftReference(context);
        this.activityRef = new WeakReference(activity);
        this.colleagueList.addAll(colleagueList1);
        this.sourceList = colleagueList1;
        this.gamificationEnabled = gamificationEnabled;
        this.showCustomStatus = showCustomStatus;
        this.isPresenceRemoveFlow = isPresenceRemmoveFlow;
        this.selfPresence = PulsePreferencesUtility.INSTANCE.get(context).getString("self_presence", "Offline");
        populateViewTypes();
    }

    /**
     * Does not call populateViewTypes, so until setData runs viewTypes stays empty and every row
     * takes the plain divider branch in onBindViewHolder instead of grouped card shapes.
     */
    public ColleaguesRecyclerAdapter(Activity activity, Context context, int item_colleague_card,
                                     Vector<EngageUser> colleagueList1, boolean gamificationEnabled) {
        this.layoutResId = item_colleague_card;
        this.contextRef = new SoftReference(context);
        this.activityRef = new WeakReference(activity);
        this.colleagueList.addAll(colleagueList1);
        this.sourceList = colleagueList1;
        this.gamificationEnabled = gamificationEnabled;
        this.selfPresence = PulsePreferencesUtility.INSTANCE.get(context).getString("self_presence", "Offline");
    }

    public void setDecorationCallBack(DecorationCallBack decorationCallBack) {
        this.decorationCallBack = decorationCallBack;
    }

    public void setSimpleList(boolean isSimpleList) {
        this.isSimpleList = isSimpleList;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a colleague row; any other type, in practice only the footer type 2 from
        // getItemViewType, gets the "fetching older" footer with themed text and progress bar.
        if (viewType == 1) {
            View v = LayoutInflater.from((Context) contextRef.get()).inflate(layoutResId, parent, false);

            return new ColleagueViewHolder(v);
        } else {
            View oldFeedsFooterView = LayoutInflater.from((Context) contextRef.get()).inflate(R.layout.old_feeds_footer_layout, parent, false);
            FooterHolder holder = new FooterHolder(oldFeedsFooterView);
            TextView oldFeedsTextView = (TextView) oldFeedsFooterView.findViewById(R.id.old_feeds_id);
            oldFeedsTextView.setText(((Context) contextRef.get()).getString(R.string.fetching_older));
            MAThemeUtil.INSTANCE.setThemColorTextSelector(oldFeedsTextView);
            MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) oldFeedsFooterView.findViewById(R.id.old_feeds_footer_progressbar));
            return holder;
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof FooterHolder) {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 1) {
            ColleagueViewHolder colleagueViewHolder = (ColleagueViewHolder) holder;
            EngageUser colleague = colleagueList.get(position);
            if (colleague != null) {
                String additionalInfoText = colleague.additionalInfo;
                if (additionalInfoText != null && !additionalInfoText.isEmpty()) {
                    colleagueViewHolder.additionalInfoText.setText(colleague.additionalInfo.trim());
                    colleagueViewHolder.additionalInfoText.setVisibility(View.VISIBLE);
                } else {
                    colleagueViewHolder.additionalInfoText.setVisibility(View.GONE);
                }
                colleagueViewHolder.nameText.setText(colleague.name);
                String userType = colleague.userType;
                // The role label is chosen in priority order: user type G gives the guest label;
                // user type S gives the network admin label if a project is set, or without one
                // when the role is also C; role G or C with a project gives adminLabel; anything
                // else hides the label.
                if (userType != null && userType.equalsIgnoreCase("G")) {
                    colleagueViewHolder.roleText.setVisibility(View.VISIBLE);
                    colleagueViewHolder.roleText.setText(R.string.str_guest_user);
                } else if (project != null && colleague.userType != null && colleague.userType.equalsIgnoreCase("S")) {
                    colleagueViewHolder.roleText.setVisibility(View.VISIBLE);
                    colleagueViewHolder.roleText.setText(R.string.str_network_admin_cap);
                } else if (colleague.userRole != null && !colleague.userRole.isEmpty() && colleague.userRole.equalsIgnoreCase("C")
                        && colleague.userType != null && colleague.userType.equalsIgnoreCase("S")) {
                    colleagueViewHolder.roleText.setVisibility(View.VISIBLE);
                    colleagueViewHolder.roleText.setText(R.string.str_network_admin_cap);
                } else if (project != null && colleague.userRole != null && !colleague.userRole.isEmpty() && (colleague.userRole.equalsIgnoreCase("G") ||
                        colleague.userRole.equalsIgnoreCase("C"))) {
                    colleagueViewHolder.roleText.setVisibility(View.VISIBLE);
                    colleagueViewHolder.roleText.setText(adminLabel);
                } else {
                    colleagueViewHolder.roleText.setVisibility(View.GONE);
                }

                String presenceText = colleague.presenceStr;
                // The presence icon needs all four conditions: not the presence-removal flow, own
                // presence not Offline, a non-blank presence string and Utility.canShowPresence
                // approving this colleague. App type 7 still hides it.
                if (!isPresenceRemoveFlow && !selfPresence.equalsIgnoreCase("Offline") && presenceText.trim().length() > 0 && Utility.canShowPresence(colleague)) {
                    colleagueViewHolder.presenceIcon.setVisibility(View.VISIBLE);
                    if (EngageApp.getAppType() != 7) {
                        String userId = colleague.id;
                        // Prefers the copy in MAColleaguesCache, falling back to the row's own
                        // object, so the icon and mobile check use cached presence rather than the
                        // list's copy.
                        EngageUser cachedColleague = MAColleaguesCache.getColleague(userId);
                        if (cachedColleague == null) {
                            cachedColleague = colleague;
                        }
                        colleagueViewHolder.presenceIcon.setVisibility(View.VISIBLE);
                        colleagueViewHolder.presenceIcon.setImageResource(UiUtility.getPresenceStatusIcon(cachedColleague));

                        presenceText = cachedColleague.presenceStr;
                        // For "On mobile" or "Online on mobile", any letter case, the mobile
                        // bullet replaces the icon chosen above and presence is set to 3 on the
                        // cached object itself, so the change persists beyond this row.
                        if ((presenceText.length() != 0 && presenceText.equalsIgnoreCase("On mobile")) || presenceText.equalsIgnoreCase("Online on mobile")) {
                            colleagueViewHolder.presenceIcon.setImageResource(R.drawable.onmobile_bullet);
                            cachedColleague.presence = 3;
                        }
                    } else {
                        colleagueViewHolder.presenceIcon.setVisibility(View.GONE);
                    }
                } else {
                    colleagueViewHolder.presenceIcon.setVisibility(View.GONE);
                }

                // The status icon is optional in the layout and, when present, is always hidden by
                // this adapter.
                if (colleagueViewHolder.statusIcon != null) {
                    colleagueViewHolder.statusIcon.setVisibility(View.GONE);
                }

                // Custom status is shown only when enabled for this list
                if (showCustomStatus) {
                    String customStatus = colleague.customStatus;
                    if (customStatus != null && !customStatus.isEmpty()) {
                        colleagueViewHolder.customStatusText.setText(colleague.customStatus);
                        colleagueViewHolder.customStatusText.setVisibility(View.VISIBLE);
                    } else {
                        colleagueViewHolder.customStatusText.setVisibility(View.GONE);
                    }
                } else {
                    colleagueViewHolder.customStatusText.setVisibility(View.GONE);
                }


            }

            if (colleague != null) {
                SimpleDraweeView photoView = colleagueViewHolder.photoView;
                photoView.setVisibility(View.VISIBLE);

                // Photo shape 2 makes the avatar a circle, but only when the view's hierarchy
                // already has rounding params to change; other shapes keep the layout's own
                // rounding.
                int photoShape = Utility.getPhotoShape((Context) contextRef.get());
                if (photoShape == 2) {
                    RoundingParams roundingParams = photoView.getHierarchy().getRoundingParams();

                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true);
                        photoView.getHierarchy().setRoundingParams(roundingParams);
                    }
                }

                String url;


                // hasDefaultPhoto is only ever set to true here, never reset, so once a user's URL
                // is seen as a default photo the name-based placeholder is used from then on.
                if (Utility.isDefaultPhoto(colleague.imageUrl))
                    colleague.hasDefaultPhoto = true;


                Drawable placeholderDrawable = Cache.getDefaultDrawableFromUserName((Context) contextRef.get(), colleague);
                photoView.getHierarchy().setPlaceholderImage(placeholderDrawable);

                if (!colleague.hasDefaultPhoto) {
                    url = colleague.imageUrl;
                    if (url != null) {
                        // Spaces are percent-encoded before parsing, so "a b.png" is requested as
                        // "a%20b.png"; Uri.EMPTY clears any image left from a recycled row and
                        // lets the placeholder show.
                        url = url.replaceAll(" ", "%20");
                        Uri imageUri = Uri.parse(url);
                        photoView.setImageURI(imageUri);
                    } else {
                        photoView.setImageURI(Uri.EMPTY);
                    }
                } else {
                    photoView.setImageURI(Uri.EMPTY);
                }
            }
            if (gamificationEnabled) {

                SimpleDraweeView gamificationView = colleagueViewHolder.gamificationView;
                // Badges need both the adapter's own flag and the app-wide gamification switch,
                // and never show for a guest user.
                if (!AppManager.isGamification || Engage.isGuestUser) {
                    gamificationView.setVisibility(View.GONE);
                } else {
                    if (colleague != null) {
                        String currentLevelImgUrl = colleague.currentLevelImgUrl;
                        Drawable placeholderImage = ContextCompat.getDrawable((Context) contextRef.get(), R.drawable.award);
                        // With a level image URL, that image loads over the award placeholder.
                        // Otherwise a non-empty level other than "0" still shows the bare award
                        // icon; with no level, the badge is hidden.
                        if (currentLevelImgUrl != null && currentLevelImgUrl.length() > 0) {
                            gamificationView.setVisibility(View.VISIBLE);
                            try {
                                currentLevelImgUrl = currentLevelImgUrl.replaceAll(" ", "%20");
                                gamificationView.getHierarchy().setPlaceholderImage(placeholderImage);
                                Uri imageUri = Uri.parse(currentLevelImgUrl);
                                gamificationView.setImageURI(imageUri);
                            } catch (Exception e) {
                                e.printStackTrace();
                                gamificationView.getHierarchy().setPlaceholderImage(placeholderImage);
                                gamificationView.setImageURI(Uri.EMPTY);
                            }
                        } else {
                            String level = colleague.currentLevel;
                            //in some cases we are unable get image but still get level so we are showing it with default image
                            if (level != null && !level.equals("0") && colleague.currentLevel.length() != 0) {
                                gamificationView.setVisibility(View.VISIBLE);
                                gamificationView.getHierarchy().setPlaceholderImage(placeholderImage);
                                gamificationView.setImageURI(Uri.EMPTY);
                            } else {
                                gamificationView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        gamificationView.setVisibility(View.GONE);
                    }
                }

            } else {
                colleagueViewHolder.gamificationView.setVisibility(View.GONE);
            }

            if (itemClickListener != null) {
                // The row position goes into the click target's tag so one shared listener can
                // tell which row was tapped, for example through getItemAt with that tag.
                int position1 = position;
                View clickTarget = colleagueViewHolder.clickTarget;
                clickTarget.setTag(position1);
                clickTarget.setOnClickListener(itemClickListener);
            }

            if (showRightArrow) {
                colleagueViewHolder.arrowView.setVisibility(View.VISIBLE);
            } else {
                colleagueViewHolder.arrowView.setVisibility(View.GONE);
            }

            // Margins are first reset to 1dp at the sides and none at the bottom, because recycled
            // cards may carry the 3dp margins set by the group branches below.
            MaterialCardView cardView = colleagueViewHolder.cardView;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            marginLayoutParams.setMargins(UiUtility.dpToPx(cardView.getContext(), 1), 0, UiUtility.dpToPx(cardView.getContext(), 1), UiUtility.dpToPx(cardView.getContext(), 0));
            cardView.requestLayout();

            // Grouped shaping needs group markers and a list not set as simple. Radius is 8dp. For
            // three names starting with a, b and c, populateViewTypes gives [LAST, LAST, LAST]:
            // row 0 has no previous row and rows 1 and 2 follow a LAST, so each takes the final
            // branch and becomes a fully rounded card.
            if (!isSimpleList && !viewTypes.isEmpty()) {
                int cornerRadius = UiUtility.dpToPx(cardView.getContext(), 8);
                int topLeft = cornerRadius;
                int topRight = cornerRadius;
                int bottomRight = cornerRadius;
                int bottomLeft = cornerRadius;

                // The first row of a multi-row group gets rounded top corners, square bottom
                // corners and a 3dp top margin. A list of exactly one row has a single LAST
                // marker, so this size check only matters if viewTypes and the list disagree.
                if (viewTypes.get(position) == INT_POS && viewTypes.size() != 1) {
                    bottomRight = 0;
                    bottomLeft = 0;
                    topLeft = cornerRadius;
                    topRight = cornerRadius;
                    ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                    marginLayoutParams1.setMargins(UiUtility.dpToPx(cardView.getContext(), 1), UiUtility.dpToPx(cardView.getContext(), 3), UiUtility.dpToPx(cardView.getContext(), 1), 0);
                    cardView.requestLayout();
                } else if (viewTypes.get(position) == DEFAULT_POS) {
                    bottomRight = 0;
                    bottomLeft = 0;
                    topLeft = 0;
                    topRight = 0;
                } else if (viewTypes.get(position) == LAST_POS && position - 1 != -1 && viewTypes.get(position - 1) != LAST_POS) {
                    topLeft = 0;
                    topRight = 0;
                    ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                    marginLayoutParams1.setMargins(UiUtility.dpToPx(cardView.getContext(), 1), 0, UiUtility.dpToPx(cardView.getContext(), 1), UiUtility.dpToPx(cardView.getContext(), 3));
                    cardView.requestLayout();
                    bottomRight = cornerRadius;
                    bottomLeft = cornerRadius;
                } else {
                    ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                    marginLayoutParams1.setMargins(UiUtility.dpToPx(cardView.getContext(), 1), 0, UiUtility.dpToPx(cardView.getContext(), 1), UiUtility.dpToPx(cardView.getContext(), 3));
                    cardView.requestLayout();
                    bottomRight = cornerRadius;
                    bottomLeft = cornerRadius;
                    topLeft = cornerRadius;
                    topRight = cornerRadius;
                }

                ShapeAppearanceModel shapeAppearanceModel = cardView.getShapeAppearanceModel().toBuilder()
                        .setTopLeftCorner(0, topLeft)
                        .setTopRightCorner(0, topRight)
                        .setBottomLeftCorner(0, bottomLeft)
                        .setBottomRightCorner(0, bottomRight)
                        .build();

                cardView.setShapeAppearanceModel(shapeAppearanceModel);

                View divider = colleagueViewHolder.dividerView;
                // The divider separates rows inside a group, so it is hidden on a group's last row
                // and on the final row of the list.
                if (viewTypes.get(position) == LAST_POS || position == colleagueList.size() - 1){
                    divider.setVisibility(View.GONE);
                }else {
                    divider.setVisibility(View.VISIBLE);
                }
            } else {
                // Without group markers, only the last row drops its divider.
                View divider = colleagueViewHolder.dividerView;
                if (position == colleagueList.size() - 1){
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Releases the context, activity and rows and nulls these fields. setData can rebuild the list
     * but not the context, so this has to be the last call on the adapter.
     */
    public void clear() {
        contextRef.clear();
        contextRef = null;
        colleagueList.clear();
        colleagueList = null;
        activityRef.clear();
        activityRef = null;

    }

    /**
     * Null is ignored and leaves the current rows. Otherwise the rows are copied into
     * colleagueList, the decoration callback resets its header decorator, and viewTypes is
     * rebuilt. No change notice is sent, so callers follow with notifyData.
     */
    public void setData(Vector<EngageUser> data) {
        if (data != null) {
            if (this.colleagueList == null) {
                colleagueList = new Vector<>();
            }
            colleagueList.clear();
            colleagueList.addAll(data);
            this.sourceList = colleagueList;

            DecorationCallBack callBack = decorationCallBack;
            if (callBack != null) {
                callBack.setHeaderDecorator();
            }
            populateViewTypes();
        }
    }

    public Vector<EngageUser> getData() {
        return colleagueList;
    }

    @Override
    public int getItemCount() {
        // With the footer on, the count is one more than the list, e.g. 10 users give 11 rows, the
        // last being the footer at position 10.
        if (footerVisible) {
            return colleagueList.size() + 1;
        } else {
            return colleagueList.size();
        }
    }

    public void notifyData() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to the list size exists only when the footer row is counted, so it alone
        // returns 2.
        if (this.footerVisible && position == colleagueList.size())
            return 2;
        return 1;
    }

    public void setItemClick(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCacheModifiedListener(ICacheModifiedListener l) {
        this.cacheModifiedListener = l;
    }

    public void setFooter(boolean b) {
        this.footerVisible = b;
    }

    /**
     * Throws for positions past the list, including the footer's position when the footer is
     * visible.
     */
    public EngageUser getItemAt(int position) {
        return this.colleagueList.get(position);
    }

    @Override
    public Filter getFilter() {
        // Created on first use with argument 0 and this adapter, then the same instance is
        // returned on every later call.
        if (filter == null) {
            filter = new LibraryDeletionAdapter(0, this);
        }
        return filter;
    }

    public void isFilterLocationEnable(boolean isFilterLocationEnable) {
        filterLocationEnabled = isFilterLocationEnable;
    }

    public void isShowRightArrow(boolean value) {
        showRightArrow = value;
    }

    /**
     * Null is ignored, keeping any earlier project and label. Otherwise the admin label is
     * formatted with the team-type word: types 2 and 4 use the group name, 3 the department name,
     * and any other type the project name.
     */
    public void setProject(Project teamObj) {

        if (teamObj != null) {
            project = teamObj;

            adminLabel = String.format(((Context) contextRef.get()).getString(R.string.str_any_admin), ConfigurationCache.ProjectSingularName);
            if (teamObj.teamType == 2 || teamObj.teamType == 4) {
                adminLabel = String.format(((Context) contextRef.get()).getString(R.string.str_any_admin), ConfigurationCache.GroupSingularName);

            } else if (teamObj.teamType == 3) {
                adminLabel = String.format(((Context) contextRef.get()).getString(R.string.str_any_admin), ConfigurationCache.DepartmentSingularName);

            } else {
                adminLabel = String.format(((Context) contextRef.get()).getString(R.string.str_any_admin), ConfigurationCache.ProjectSingularName);
            }

        }
    }

    /**
     * Returns "" for an empty list or an empty name, otherwise the lowercased first character, so
     * "Alice" and "adam" both give "a" and fall into one group.
     */
    public final String getInitialLetter(int poss) {
        if (colleagueList.isEmpty()) {
            return "";
        }
        String data = colleagueList.get(poss).getName();
        return (!data.isEmpty() ? data.toLowerCase().substring(0, 1) : "");
    }

    /**
     * Does nothing for an empty list, leaving viewTypes as it was.
     */
    public void populateViewTypes() {
        if (!colleagueList.isEmpty()) {
            if (isNotShowingHeader) {
                // Seeded with zeros that the loop below overwrites at every index. At each change
                // of first letter, the previous row is marked LAST and the current row INT. Names
                // Ann, Amy, Bob give [INT, LAST, INT] before the final step.
                viewTypes = new ArrayList(Collections.nCopies(colleagueList.size(), 0));
                String name = colleagueList.get(0).getName().toLowerCase();
                String startingLetter = !name.isEmpty() ? name.substring(0, 1) : "#";
                for (int poss = 0; poss < colleagueList.size(); poss++) {
                    if (poss == 0) {
                        viewTypes.set(poss, INT_POS);
                    } else if (startingLetter.equals(getInitialLetter(poss))) {
                        viewTypes.set(poss, DEFAULT_POS);
                    } else {
                        startingLetter = getInitialLetter(poss);

                        if (poss - 1 != -1)
                            viewTypes.set(poss - 1, LAST_POS);

                        viewTypes.set(poss, INT_POS);
                    }
                }
                // The final row always closes its group; for Ann, Amy, Bob this turns [INT, LAST,
                // INT] into [INT, LAST, LAST].
                viewTypes.set(viewTypes.size() - 1, LAST_POS);
            } else {
                // One group for the whole list: INT first, LAST last, DEFAULT between. For a
                // single user the LAST write replaces the INT, leaving [LAST].
                viewTypes.clear();
                for (EngageUser appUser : colleagueList) {
                    viewTypes.add(DEFAULT_POS);
                }
                viewTypes.set(0, INT_POS);
                viewTypes.set(viewTypes.size() - 1, LAST_POS);
            }
        }

    }

    /**
     * Holds the footer row, which needs no binding; its type lets onViewAttachedToWindow recognise
     * when the footer comes into view.
     */
    public class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }


}
