/*
 * Backs a RecyclerView of projects laid out in one of three ways: a flat list with a load-more
 * footer, alphabetic groups under letter headers (addHeaders), or pinned projects followed by the
 * rest (groupPinnedProjects). Both grouping methods rewrite projects in place. They insert
 * placeholder Project rows as headers and tag each item's viewPos as the first, a middle or the
 * last item of its group, which onBindViewHolder reads to pick card corners and dividers.
 * ProjectsFilter searches filteredProjects, which setServerSearch chooses, swaps the result into
 * projects and may ask the TeamBaseView to search the server when few local matches remain. Names
 * switch to translated text once an asynchronous translation reports back through
 * onTranslationSuccess.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Vector;
import java.util.regex.Pattern;

import ms.imfusion.model.MConversation;

public class ProjectRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, TranslationCallBack {
    /**
     * View types stored in Project.viewType; 27, 25 and 26 are header rows, and getItemViewType
     * returns 2 for the footer row.
     */
    public static final int ITEM_VIEW_TYPE = 28;
    public static final int HEADER_VIEW_TYPE = 27;
    public static final int PINNED_VIEW_TYPE = 25;
    public static final int OTHER_VIEW_TYPE = 26;
    /**
     * Group markers stored in Project.viewPos: INT_POS marks the first item after a header,
     * DEFAULT_POS a middle item and LAST_POS the last item of a group.
     */
    public static final int DEFAULT_POS = 30;
    public static final int INT_POS = 29;
    public static final int LAST_POS = 31;
    /**
     * Held softly so the adapter does not keep the context alive; get() returns null once it has
     * been reclaimed.
     */
    public final SoftReference<Context> contextRef;
    public final int itemLayoutId;
    /**
     * The rows actually displayed, header placeholders included; ProjectsFilter.publishResults
     * replaces this reference with the filter result.
     */
    public Vector<Project> projects = new Vector<>();
    /**
     * The list the filter searches; setServerSearch may point it at the same Vector as projects,
     * so changes to one show in the other until publishResults reassigns projects.
     */
    public Vector<Project> filteredProjects = new Vector<>();
    public ProjectsFilter filter;
    /**
     * When true, getItemCount adds one footer row after the projects.
     */
    public boolean isFooter;
    public int x;
    public final OnLoadMoreListener loadMoreListener;

    public View.OnClickListener itemClickListener;
    public final RecyclerView recyclerView;
    public boolean loading;
    /**
     * Lets publishResults fall back to a server search; setServerSearch turns it off while a
     * non-empty external result set is being filtered.
     */
    public boolean serverSearchEnabled = true;
    /**
     * When true, publishResults never starts a server search.
     */
    public boolean isPinnedList;

    /**
     * Card outlines picked per row in onBindViewHolder; all four are built once in the constructor
     * with an 8dp radius.
     */
    public final ShapeAppearanceModel bottomRoundedShape;
    public final ShapeAppearanceModel squareShape;
    public final ShapeAppearanceModel allRoundedShape;
    public final ShapeAppearanceModel topRoundedShape;
    public final boolean translationSupported;
    public final TeamBaseView teamView;

    public ProjectRecyclerViewAdapter(final Context context, final Vector<Project> entries, RecyclerView recyclerView, OnLoadMoreListener listener, TeamBaseView view, boolean isFooter) {
        contextRef = new SoftReference<>(context);
        projects.clear();
        projects.addAll(entries);
        this.isFooter = isFooter;
        this.teamView = view;
        // A footer is kept only when there is something to page after, so an empty starting list
        // gets no load-more row.
        if (isFooter) {
            this.isFooter = !projects.isEmpty();
        }
        this.recyclerView = recyclerView;
        this.itemLayoutId = AppResources.layout.project_item_basic;
        loadMoreListener = listener;
        int radius = UiUtility.dpToPx(context, 8f);
        bottomRoundedShape = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .setTopRightCornerSize(0f)
                .setTopLeftCornerSize(0f).build();
        allRoundedShape = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius).build();
        topRoundedShape = new ShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setBottomRightCornerSize(0f)
                .setBottomLeftCornerSize(0f).build();
        squareShape = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCornerSize(0f)
                .setBottomRightCornerSize(0f)
                .setTopRightCornerSize(0f)
                .setTopLeftCornerSize(0f).build();
        translationSupported = context.getResources().getBoolean(AppResources.bool.moduleTranslationSupported);
    }

    // Sorts the projects and inserts a header item before each group sharing the same first letter.
    public final void addHeaders() {
        // Below API 24 no sort happens, so groups follow the existing order and a letter that
        // reappears later gets a second header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Sorting uses the upper-cased first letter and grouping below ignores case, so
            // "apple" and "Avocado" share one header. A project with an empty name throws here and
            // in the substring calls below.
            projects.sort(Comparator.comparing((Project project) -> project.name.substring(0, 1).toUpperCase()));
        }
        // Starts empty so the first project never matches and always opens a group with a header.
        String temp = "";
        ArrayList<Project> convList = new ArrayList<>();
        for (int i = 0; i < projects.size(); i++) {
            Project project = projects.get(i);
            project.viewType = ITEM_VIEW_TYPE;
            if (temp.equalsIgnoreCase(project.name.substring(0, 1))) {
                project.viewPos = DEFAULT_POS;
                convList.add(project);
            } else {
                String tempValue = project.name.substring(0, 1);
                // Header rows are placeholder Projects built from an empty map; only viewType and
                // headerValue are set.
                Project header = new Project(new HashMap());
                header.viewType = HEADER_VIEW_TYPE;
                // The header takes the letter in the case of the group's first project, so "apple"
                // ahead of "Avocado" gives the header "a".
                header.headerValue = tempValue;
                convList.add(header);

                project.viewPos = INT_POS;
                convList.add(project);

                temp = tempValue;
                // Index of the item just before the new header, the last item of the previous
                // group, which becomes LAST_POS. Example: [H a, apple, Avocado] plus [H B, Berry]
                // gives size 5 and index 2 (Avocado). For the first group the index is -1 and is
                // skipped; index 0 is always a header.
                int convPos = convList.size() - 3;
                if (convPos > 0) {
                    convList.get(convPos).viewPos = LAST_POS;
                }
            }
        }
        projects.clear();
        projects.addAll(convList);
        if (!projects.isEmpty()) {
            // The final row gets -1 rather than LAST_POS, so onBindViewHolder shapes it through
            // its later branches by looking at its neighbours.
            projects.get(projects.size() - 1).viewPos = -1;
        }

    }

    /**
     * Reorders projects into pinned items followed by the rest, each section opened by a header
     * placeholder whose viewType (PINNED_VIEW_TYPE or OTHER_VIEW_TYPE) onCreateViewHolder uses to
     * label it. Both passes reset each entry's viewType to ITEM_VIEW_TYPE, so the input is
     * expected to hold plain projects, not headers from an earlier grouping.
     */
    public final void groupPinnedProjects() {

        ArrayList<Project> convPinnedList = new ArrayList<>();
        for (int i = 0; i < projects.size(); i++) {
            Project project = projects.get(i);
            project.viewType = ITEM_VIEW_TYPE;
            if (project.isPinned) {
                if (convPinnedList.isEmpty()) {
                    Project header = new Project(new HashMap());
                    header.viewType = PINNED_VIEW_TYPE;
                    convPinnedList.add(header);
                    convPinnedList.add(project);

                    project.viewPos = INT_POS;
                } else {
                    project.viewPos = DEFAULT_POS;
                    convPinnedList.add(project);
                }
            }
            // On the last loop index the newest pinned entry becomes LAST_POS; with a single
            // pinned project this overwrites its INT_POS. Example: pinned A and B give [header, A
            // INT_POS, B LAST_POS].
            if (!convPinnedList.isEmpty() && i == projects.size() - 1) {
                convPinnedList.get(convPinnedList.size() - 1).viewPos = LAST_POS;
            }
        }


        ArrayList<Project> convNormalList = new ArrayList<>();
        for (int i = 0; i < projects.size(); i++) {
            Project project = projects.get(i);
            project.viewType = ITEM_VIEW_TYPE;
            if (!project.isPinned) {
                if (convNormalList.isEmpty()) {
                    Project header = new Project(new HashMap());

                    header.viewType = OTHER_VIEW_TYPE;
                    convNormalList.add(header);
                    convNormalList.add(project);

                    project.viewPos = INT_POS;
                } else {
                    project.viewPos = DEFAULT_POS;
                    convNormalList.add(project);
                }
            }
        }
        if (!convNormalList.isEmpty()) {
            convNormalList.get(convNormalList.size() - 1).viewPos = LAST_POS;
        }
        // Without pinned projects the "others" header is not shown.
        if (!convNormalList.isEmpty() && (convPinnedList.isEmpty())) {
            convNormalList.remove(0);
        }


        projects.clear();

        // Pinned rows come first, so the pinned header, when present, is always at position 0.
        projects.addAll(convPinnedList);
        projects.addAll(convNormalList);

    }

    /**
     * Returns the live list, not a copy.
     */
    public Vector<Project> getData() {
        return projects;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new ProjectsFilter();
        return filter;
    }

    /**
     * Returns null for the footer position, which lies one past the end of projects.
     */
    public Project getItem(int position) {
        if (position < projects.size()) return projects.get(position);
        return null;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer row.
        if (isFooter) return projects.size() + 1;
        return projects.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter) {
            if (position < projects.size()) return getItem(position).viewType;
        } else {
            return getItem(position).viewType;
        }
        // The footer row reports 2, which matches no named type, so onCreateViewHolder falls
        // through to the footer layout.
        return 2;
    }

    public int getPosition() {
        return x;
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM_VIEW_TYPE) {
            ProjectViewHolder temp = (ProjectViewHolder) holder;
            Project project = getItem(position);
            if (project != null) {

                project.name.trim().toUpperCase();


                // The translated name is shown once onTranslationSuccess has flagged the project.
                // Until then the original name is shown and, if translation is enabled, a request
                // carrying this position is sent so that only this row is refreshed on success.
                if (project.isShowingTranslatedlText) {
                    temp.nameTxt.setText(project.translatedName);
                } else {
                    temp.nameTxt.setText(project.name);
                    if (ConfigurationCache.googleTranslationEnabled && translationSupported) {
                        Context context = contextRef.get();
                        TranslationUtility.getTranslationText(new TranslationModel(project, context, project.name, "", this, position));
                    }
                }

                temp.activeChatImg.setVisibility(View.GONE);
                this.processView(temp.profileImg, position);
                temp.projectLayout.setTag(position);

                int viewPos = project.viewPos;

                View line = temp.divider;
                MaterialCardView base = temp.cardView;
                // First-of-group rows round the top, middle rows are square, and last rows round
                // the bottom and hide the divider; the only row of a one-item list drops through
                // to the final all-rounded branch.
                if (viewPos == INT_POS && projects.size() != 1) {
                    base.setShapeAppearanceModel(topRoundedShape);
                    line.setVisibility(View.VISIBLE);
                } else if (viewPos == DEFAULT_POS) {
                    base.setShapeAppearanceModel(squareShape);
                    line.setVisibility(View.VISIBLE);
                } else if (viewPos == LAST_POS && (position - 2 > 0) && (projects.get(position - 2)).viewPos != LAST_POS) {
                    base.setShapeAppearanceModel(bottomRoundedShape);
                    line.setVisibility(View.GONE);
                } else if (position == projects.size() - 1 && projects.size() > 1
                        && projects.get(position - 1).viewType != HEADER_VIEW_TYPE) {
                    base.setShapeAppearanceModel(bottomRoundedShape);
                    line.setVisibility(View.GONE);
                } else if (projects.size() > 1 && (projects.get(position - 1).viewPos == INT_POS)) {
                    base.setShapeAppearanceModel(bottomRoundedShape);
                    line.setVisibility(View.GONE);
                } else {
                    base.setShapeAppearanceModel(allRoundedShape);
                    line.setVisibility(View.GONE);
                }
            }
        } else if (holder.getItemViewType() == HEADER_VIEW_TYPE) {
            HeaderSeparatorViewHolder temp = (HeaderSeparatorViewHolder) holder;
            // Letter headers read the letter stored by addHeaders.
            String textHeader = projects.get(position).headerValue;
            temp.separatorView.setText(textHeader);
        }
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
            return new ProjectViewHolder(view, itemClickListener);
        } else if (viewType == PINNED_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.chat_conv_header_layout, parent, false);
            HeaderSeparatorViewHolder holder = new HeaderSeparatorViewHolder(view);
            // Pinned and other section headers reuse the letter-header layout; the posted runnable
            // runs later on the UI thread and receives 0 for the pinned section and 1 for the
            // others.
            holder.separatorView.post(new PinnedHeaderRunnable(holder, parent, 0));
            return holder;
        } else if (viewType == OTHER_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.chat_conv_header_layout, parent, false);
            HeaderSeparatorViewHolder holder = new HeaderSeparatorViewHolder(view);
            holder.separatorView.post(new PinnedHeaderRunnable(holder, parent, 1));
            return holder;
        } else if (viewType == HEADER_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.chat_conv_header_layout, parent, false);
            return new HeaderSeparatorViewHolder(view);
        } else {
            // Any other type, including the footer's 2, gets the load-more footer layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.old_feeds_footer_layout, parent, false);
            return new FooterHolder(view);
        }
    }

    @Override
    public void onTranslationSuccess(@NonNull TranslationModel translationModel) {
        try {
            // Only Project payloads are handled; a pos of -1 means no row position is known, so
            // the whole list is redrawn. Exceptions are caught so a failed refresh does not
            // propagate into the translation callback.
            if (translationModel.getTranslationObject() instanceof Project) {
                final Project project = (Project) translationModel.getTranslationObject();
                project.isShowingTranslatedlText = true;
                if (translationModel.pos != -1) {
                    notifyItemChanged(translationModel.pos);
                } else notifyData();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Paging trigger: when the footer row is attached and is the last visible position, the
        // listener is asked for more items. The RecyclerView must use a LinearLayoutManager.
        if (holder instanceof FooterHolder && recyclerView != null && !projects.isEmpty()) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


            if (projects.isEmpty()) return;
            int endIdentifier = layoutManager.findLastVisibleItemPosition();

            if (endIdentifier == holder.getAbsoluteAdapterPosition()) {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears any long-click listener on the row so a recycled view does not carry it to
        // another item.
        holder.itemView.setOnLongClickListener(null);
        super.onViewRecycled(holder);
    }

    /**
     * Binds the avatar for the project at position, using Project through its MConversation
     * fields.
     */
    public void processView(SimpleDraweeView view, int position) {
        if (view != null) {
            MConversation conversation = projects.get(position);
            if (conversation != null) {
                view.setVisibility(View.VISIBLE);
                Context context = contextRef.get();
                // When the photo shape is 2, the existing rounding params are switched to a
                // circle; with no params set, the view keeps its shape.
                if (Utility.getPhotoShape(context) == 2) {
                    RoundingParams params = view.getHierarchy().getRoundingParams();
                    if (params != null) {
                        params.setRoundAsCircle(true);
                        view.getHierarchy().setRoundingParams(params);
                    }
                }
                // A colour of 0 counts as unassigned; the next colour is stored on the
                // conversation, so the placeholder keeps that colour across rebinds.
                if (conversation.bgColor == 0) {
                    conversation.bgColor = UiUtility.getNextColor();
                }
                view.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromConvName(context, conversation));


                if (!conversation.hasDefaultPhoto) {
                    if (conversation.profileImageUrl != null) {
                        // Spaces are percent-encoded so the URL parses as a URI.
                        String this_url = conversation.profileImageUrl.replace(" ", "%20");
                        view.setImageURI(this_url);
                    } else {
                        // An empty URI is set rather than leaving the old image, so a recycled
                        // view shows only the placeholder.
                        view.setImageURI(Uri.EMPTY);
                    }
                } else {
                    view.setImageURI(Uri.EMPTY);
                }


            }
        }
    }

    /**
     * Replaces the displayed list; the footer can be turned off here when the new list is empty
     * but never turned back on. filteredProjects is not reassigned; when it shares this Vector, it
     * sees the new contents too.
     */
    public void setData(Vector<Project> projects) {
        if (projects != null) {
            if (this.projects == null) {
                this.projects = new Vector<>();
            }
            this.projects.clear();
            this.projects.addAll(projects);
            if (isFooter)
                isFooter = !this.projects.isEmpty();
        }
    }

    public boolean setFooter(boolean value) {
        isFooter = value;
        return isFooter;
    }

    public void setItemClick(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    public void setPosition(int x) {
        this.x = x;
    }

    /**
     * Chooses the list the filter searches. noFilter searches the current rows with the given
     * server flag; non-empty external results search a copy of them with server search off;
     * otherwise the current rows are searched with server search on. In the first and last cases
     * filteredProjects is the same Vector as projects.
     */
    public void setServerSearch(boolean value, boolean noFilter, ArrayList<Project> filteredConversations) {
        if(noFilter){
            serverSearchEnabled = value;
            filteredProjects = projects;
        }
        else if(!filteredConversations.isEmpty()){
            filteredProjects = new Vector<>(filteredConversations);
            serverSearchEnabled = false;
        }
        else {
            filteredProjects = projects;
            serverSearchEnabled = true;
        }
    }

    @Override
    public void onTranslationFailure(@NonNull TranslationModel translationModel) {
    }


    /**
     * Sets the load-more label and themes its text and progress bar; this needs the context still
     * held by contextRef.
     */
    public class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
            TextView loadMore = itemView.findViewById(AppResources.ViewIds.old_feeds_id);
            loadMore.setText(contextRef.get().getString(R$string.load_more_str));
            MAThemeUtil mAThemeUtil = MAThemeUtil.INSTANCE;
            mAThemeUtil.setThemColorTextSelector(loadMore);
            ProgressBar footerProgress = itemView.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar);
            mAThemeUtil.setProgressBarColor(footerProgress);
        }
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    public class ProjectsFilter extends Filter {
        public int resultCount = 0;
        public CharSequence lastConstraint = "";

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String lowerCaseSearchKey = (constraint == null) ? "" : constraint.toString().toLowerCase();
            final FilterResults results = new FilterResults();
            if (!TextUtils.isEmpty(lowerCaseSearchKey.trim())) {
                final Vector filteredItems = new Vector();
                if (!filteredProjects.isEmpty()) {
                    for (Object item : filteredProjects) {
                        String searchableString = item.toString().toLowerCase();
                        // Pattern.quote makes the key match literally, so input such as "a.b" or
                        // "(" is not read as a regex; the surrounding (.*) turns matches into a
                        // contains test on each item's toString().
                        if (searchableString.matches("(.*)" + Pattern.quote(lowerCaseSearchKey.toLowerCase()) + "(.*)")) {
                            filteredItems.add(item);
                        }

                    }
                }
                results.values = filteredItems;
                results.count = filteredItems.size();
            } else {
                // A blank key returns filteredProjects itself, not a copy, so after publishing,
                // projects and filteredProjects are the same Vector again.
                results.values = filteredProjects;
                results.count = filteredProjects.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                projects = (Vector) results.values;
                resultCount = results.count;
                // With no matches there is nothing to page after, so the footer is dropped.
                if (resultCount == 0) isFooter = false;
            }
            notifyData();

            // The adapter's context must be a TeamBaseView.
            String type = ((TeamBaseView) contextRef.get()).getFilterCatID();
            // A server search runs only when it is enabled, the category is "0", at most three
            // local matches remain, the user is not a guest, this is not the pinned list and the
            // key is non-empty and differs, ignoring case, from the last published one. Example:
            // "pro" then "proj", each with two matches, searches twice; publishing "proj" again
            // does not.
            if (serverSearchEnabled && type.equals("0") && resultCount <= 3 && !Engage.isGuestUser && lastConstraint != null && constraint.length() > 0 && !lastConstraint.toString().equalsIgnoreCase(constraint.toString()) && !isPinnedList) {
                teamView.searchOnServer(constraint.toString().trim());
            }
            // Updated on every publish, including publishes that did not search.
            lastConstraint = constraint;

        }
    }
}
