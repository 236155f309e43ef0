/*
 * Supplies the rows of a mention and hashtag autocomplete dropdown attached to a
 * MentionMultiAutoCompleteTextView. The constructor builds a master list of users, plus teams when
 * a server capability check passes, with header rows in between, and keeps a clone of it. MyFilter
 * takes the text after '@' or '#' and matches it against the start of each word in a name. It
 * searches either the clone or the chat mention search cache, then swaps the matches into
 * userList, which getView renders as loader, header or entry rows. When few matches remain,
 * publishResults fires server searches through RequestUtility with cacheListener, and
 * setContactList ignores new lists while filter results are on screen.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;
import com.ms.engage.widget.TextDrawable;

import java.util.ArrayList;
import java.util.Iterator;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.ICacheModifiedListener;

/**
 * Keeps two lists: userList is what the dropdown shows and counts, while cloneUserList is the
 * unfiltered source that local filtering searches. setContactList replaces both, but
 * publishResults only swaps userList.
 */
public class MentionPickerAdapter extends ArrayAdapter<MentionModel> implements Filterable {
    public final Context context;
    public final LayoutInflater layoutInflater;
    public final MentionMultiAutoCompleteTextView mentionTextView;
    /**
     * Rows currently displayed; after a filter publish this is the filter's result list.
     */
    public ArrayList<MentionModel> userList;
    public final ICacheModifiedListener cacheListener;
    /**
     * Snapshot searched by populateMentionList, so filtering always starts from the full list and
     * never from a previous result.
     */
    public ArrayList<MentionModel> cloneUserList;
    public MyFilter contactFilter;
    public final View.OnClickListener clickListener;
    public boolean teamMentionEnabled = true;
    /**
     * Defaults to true; it makes entries render as coloured tag chips and lets '#' trigger the
     * filter.
     */
    public boolean isHashFilter = true;
    public int itemLayoutId = -1;

    /**
     * When non-empty and the server supports chat search, filtering reads the chat mention search
     * cache instead of cloneUserList.
     */
    public String mConvID = null;
    public boolean isSecretTeam;
    /**
     * A value of 2 makes avatars circular; the constructor overwrites it from
     * Utility.getPhotoShape.
     */
    public int photoShape=1;
    /**
     * While false, a filter pass with no user match shows the loader row instead of an empty
     * dropdown.
     */
    public boolean isMentionDone;
    public final boolean serverSupportsChatSearch;

    public int getCount() {
        return userList.size();
    }

    public MentionModel getItem(int index) {
        return userList.get(index);
    }

    /**
     * The id is derived from the name's hash, so two rows with the same name share an id.
     */
    public long getItemId(int index) {
        return this.getItem(index).getName().hashCode();
    }

    /**
     * Picks one of three row kinds per item: the loader row, a section header, or a selectable
     * entry that carries its model as the tag.
     */
    public View getView(int index, View v, ViewGroup views) {
        Holder holder;

        // A new view and Holder are made only when nothing is recycled and a layout id is set;
        // otherwise the Holder comes from the recycled view's tag.
        if (v == null && itemLayoutId != -1) {
            v = layoutInflater.inflate(itemLayoutId, null);
            holder = new Holder();
            holder.mentionLayout = v.findViewById(AppResources.ViewIds.mention_layout_id);
            holder.loaderLayout = v.findViewById(AppResources.ViewIds.loader_layout);
            holder.name = v.findViewById(AppResources.ViewIds.contact_name);
            holder.headerTitle = v.findViewById(AppResources.ViewIds.headerTitle);
            holder.guestText = v.findViewById(AppResources.ViewIds.guest_text);
            holder.profileImgView = v.findViewById(AppResources.ViewIds.contact_item_image);
            holder.presenceView = v.findViewById(AppResources.ViewIds.presence_bottom_imageview);
            holder.headerLayout = v.findViewById(AppResources.ViewIds.headerLayout);
            holder.contact_item_layout = v.findViewById(AppResources.ViewIds.contact_item_layout);
            holder.cardView = v.findViewById(AppResources.ViewIds.cardView);
            holder.tagText = v.findViewById(AppResources.ViewIds.tagText);
            v.setTag(holder);
        } else {
            holder = (Holder) v.getTag();
        }
        MentionModel contact = this.getItem(index);
        // "-100" marks the loading row
        if(contact.getName().equals("-100")){
            // The loader row hides the name, header and avatar and clears the click listener and
            // tag, so tapping it selects nothing.
            holder.mentionLayout.setVisibility(View.VISIBLE);
            holder.mentionLayout.setBackgroundResource(AppResources.drawable.mt_header_transparent);
            holder.loaderLayout.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.GONE);
            holder.guestText.setVisibility(View.GONE);
            holder.headerLayout.setVisibility(View.GONE);
            holder.profileImgView.setVisibility(View.GONE);
            holder.mentionLayout.setOnClickListener(null);
            holder.mentionLayout.setTag(null);
        }else if(contact.isTitleView()){
            holder.mentionLayout.setVisibility(View.GONE);
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.headerTitle.setText(contact.getName());
        }else{
            holder.mentionLayout.setVisibility(View.VISIBLE);
            holder.mentionLayout.setBackgroundResource(AppResources.drawable.custom_header_action_btn);
            holder.loaderLayout.setVisibility(View.GONE);
            // In hashtag mode the model's imageUrl holds a hex colour without '#'; for example
            // "FF0000" becomes "#FF0000" for the chip, and the text gets a contrasting colour. If
            // parsing fails, the chip keeps whatever colours the recycled view had.
            if (isHashFilter) {
                try {
                    int iconColor = Color.parseColor("#" + contact.getImageUrl());
                    holder.cardView.setCardBackgroundColor(iconColor);
                    holder.tagText.setTextColor(UiUtility.getContrastColor(iconColor));
                } catch (Exception ignored) {
                }
                holder.tagText.setText(contact.getName());
                holder.contact_item_layout.setVisibility(View.GONE);
                holder.cardView.setVisibility(View.VISIBLE);
            } else {
                holder.contact_item_layout.setVisibility(View.VISIBLE);
                holder.cardView.setVisibility(View.GONE);
                holder.name.setVisibility(View.VISIBLE);
                holder.name.setPaddingRelative(0,0,0,0);
                holder.name.setText(contact.getName());
            }
            holder.headerLayout.setVisibility(View.GONE);
            if (contact.isGuestUser()) {
                holder.guestText.setVisibility(View.VISIBLE);
            } else {
                // Non-guest users reuse the guest label slot to show their additionalInfo text
                // when it is non-empty.
                if (contact.getObj() instanceof EngageUser && ((EngageUser) contact.getObj()).additionalInfo != null && !((EngageUser) contact.getObj()).additionalInfo.isEmpty()) {
                    holder.guestText.setVisibility(View.VISIBLE);
                    holder.guestText.setText(((EngageUser) contact.getObj()).additionalInfo);
                } else {
                    holder.guestText.setVisibility(View.GONE);
                }
            }

            holder.profileImgView.setVisibility(View.VISIBLE);

            // The circle is applied only if the hierarchy already has rounding params to modify.
            if (photoShape == 2) {
                RoundingParams roundingParams=holder.profileImgView.getHierarchy().getRoundingParams();
                if (roundingParams != null) {
                    roundingParams.setRoundAsCircle(true);
                    holder.profileImgView.getHierarchy().setRoundingParams(roundingParams);
                }
            }
            // The presence icon is hidden by default and shown again only for users while
            // AppManager.isMangoChat is set.
            holder.presenceView.setVisibility(View.GONE);

            // The placeholder comes from the shared '#' drawable in hashtag mode, from the team
            // name for projects, and from the sender name for users.
            if (isHashFilter) {
                holder.profileImgView.getHierarchy().setPlaceholderImage(placeholderDrawable);
            } else if (contact.getObj() instanceof Project) {
                holder.profileImgView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromConvName(this.context, (Project) contact.getObj()));
            } else if (contact.getObj() instanceof EngageUser) {
                holder.profileImgView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(this.context, contact.getName()));
                if (AppManager.isMangoChat){
                    holder.presenceView.setImageResource(UiUtility.getPresenceStatusIcon((EngageUser)contact.getObj()));
                    holder.presenceView.setVisibility(View.VISIBLE);
                }
            }

            // Spaces are encoded as %20 before parsing. A default photo or a null URL sets
            // Uri.EMPTY, so a recycled view does not keep the previous row's photo.
            if (!contact.getHasDefaultPhoto()) {
                String imageUrl = contact.getImageUrl();
                if (imageUrl != null) {
                    imageUrl = imageUrl.replaceAll(" ", "%20");
                    holder.profileImgView.setImageURI(Uri.parse(imageUrl));
                } else {
                    holder.profileImgView.setImageURI(Uri.EMPTY);
                }
            } else {
                holder.profileImgView.setImageURI(Uri.EMPTY);
            }
            // The shared clickListener reads the tag to learn which model was tapped.
            holder.mentionLayout.setOnClickListener(this.clickListener);
            holder.mentionLayout.setTag(contact);
        }
        return v;
    }

    /**
     * A single round "#" drawable used as the placeholder for every hashtag row.
     */
    public final TextDrawable placeholderDrawable;

    /**
     * Builds the list in this order: colleague header, users, then a teams header and teams.
     * Header rows have an empty mention name, so populateMentionList never matches them. A user
     * counts as a guest when userType equals "G", ignoring case.
     */
    public MentionPickerAdapter(Context context, ArrayList<EngageUser> items, int itemLayoutId,
                                MentionMultiAutoCompleteTextView mentionTextView, ICacheModifiedListener cacheListener,
                                View.OnClickListener clickListener) {
        super(context, itemLayoutId);
        // The chat search capability is read once here and stays fixed for the adapter's lifetime.
        serverSupportsChatSearch = Utility.isServerVersion17_1(context);
        userList = new ArrayList<>();
        if(!isSecretTeam || mConvID==null || mConvID.isEmpty())
            userList.add(new MentionModel(context.getString(R.string.colleague), false, false, "", null, true, ""));
        for (EngageUser user : items) {
            userList.add(new MentionModel(user.name, user.hasDefaultPhoto, user.userType != null && user.userType.equalsIgnoreCase("G"), user.imageUrl, user, false, user.userHumanMentionName));
        }

        // The placeholder is 60dp square with a font half that size; for example, 60dp at 2x
        // density gives 120px and a 60px font.
        int size = UiUtility.dpToPx(context, 60);
        placeholderDrawable = TextDrawable.builder().beginConfig()
                .fontSize(size / 2)
                .height(size)
                .width(size)
                .bold()
                .textColor(ContextCompat.getColor(context, AppResources.color.black))
                .withBorder(0)
                .endConfig()
                .buildRound("#", ContextCompat.getColor(context, AppResources.color.mention_other));
        // Teams, each with mention name "ma", are added only when this server check passes.
        if(Utility.isServerVersion13_1(context)){
            userList.add(new MentionModel(context.getString(R.string.str_header_teams),false,false,"",null, true,""));

            Iterator<Project> teamsIterator = MATeamsCache.getAllMentionProjects().iterator();
            while (teamsIterator.hasNext()) {
                Project project = teamsIterator.next();
                userList.add(new MentionModel(project.name, project.hasDefaultPhoto, false, project.profileImageUrl, project, false,"ma"));
            }
        }

        this.context = context;
        // The clone is taken after every row has been added; ArrayList.clone is shallow, so both
        // lists share the same MentionModel objects.
        this.cloneUserList = (ArrayList<MentionModel>) userList.clone();
        this.itemLayoutId = itemLayoutId;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mentionTextView = mentionTextView;
        this.cacheListener = cacheListener;
        this.clickListener = clickListener;
        // Each new adapter empties the shared static searchProjectsList.
        MATeamsCache.searchProjectsList.clear();
        photoShape = Utility.getPhotoShape(context);

    }

    public void setConvID(String cid) {
        this.mConvID = cid;
    }

    /**
     * Clears userList right away but leaves cloneUserList untouched, so later local filtering
     * still searches the constructor's list.
     */
    public void setSecretTeamId(String cid) {
        this.mConvID = cid;
        isSecretTeam =true;
        userList.clear();
    }

    /**
     * Guest users always get team mentions disabled, whatever value is passed.
     */
    public void setTeamMentionFlag(boolean teamMentionEnabled) {
        this.teamMentionEnabled = teamMentionEnabled;
        if (Engage.isGuestUser)
            this.teamMentionEnabled = false;
    }

    /**
     * Ignored while filter results are showing, so incoming lists cannot overwrite a filtered
     * view; notifyDataSetChanged still fires either way. Two rows or fewer use anchor -2, more use
     * the converted 180 value, and an empty list leaves the anchor unchanged.
     */
    public void setContactList(ArrayList<MentionModel> items) {
        if (!contactFilter.ifFilteringON()) {
            userList = items;
            cloneUserList = (ArrayList<MentionModel>) items.clone();
            if (items.size() > 0) {
                if (userList.size() <= 2) {
                    if (mentionTextView != null)
                        mentionTextView.updateDropdownAnchor(-2);
                } else {
                    if (mentionTextView != null)
                        mentionTextView.updateDropdownAnchor(Utility.convertPixelToDP(context, 180));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Created lazily, with one filter instance per adapter.
     */
    @Override
    public MyFilter getFilter() {
        if (contactFilter == null)
            contactFilter = new MyFilter();

        return contactFilter;
    }

    public static class Holder {
        public LinearLayout mentionLayout;
        public RelativeLayout loaderLayout;
        public TextView name;
        public TextView headerTitle;
        public TextView guestText;
        public SimpleDraweeView profileImgView;
        public ImageView presenceView;
        public View headerLayout;
        public View contact_item_layout;
        public CardView cardView;
        public TextView tagText;
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, so only publishResults touches userList.
     */
    public class MyFilter extends Filter {
        /**
         * Set true when a publish carried values and false when it carried none, which happens
         * when the text had no trigger character or nothing after it.
         */
        public boolean isFilteringON = false;
        public CharSequence currentConstraint = "";

        public boolean ifFilteringON() {
            return isFilteringON;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Matching is lowercase, and '@' takes precedence over '#'. For '#', only the text
            // from the last '#' on is kept; for example "#a #Fo" becomes "#fo" and then "fo".
            String prefix = constraint == null ? "" : constraint.toString().toLowerCase();
            boolean isFilterOn = false;
            if (prefix.contains("@")) {
                isFilterOn = true;
                prefix = prefix.replaceAll("@", "");
            } else if (isHashFilter && prefix.contains("#")) {
                isFilterOn = true;
                prefix = prefix.substring(prefix.lastIndexOf("#")).replaceAll("#", "");
            }
            // Without a trigger or with an empty prefix, values stay null and publishResults
            // switches filtering off.
            if (isFilterOn && !TextUtils.isEmpty(prefix)) {
                ArrayList<MentionModel> searchedchats = new ArrayList<>();
                // On the chat search path, an empty cache leaves searchedchats empty, so values
                // are non-null with count 0.
                if (serverSupportsChatSearch && mConvID != null && !mConvID.isEmpty()) {
                        MModelVector<MentionModel> pnsItems = new MModelVector<>();
                        if (!Cache.allSearchChatUserMentionsList.isEmpty()) {
                            ArrayList<MentionModel> searchedchats1 = new ArrayList<>();
                            for (EngageUser user : Cache.allSearchChatUserMentionsList)
                                searchedchats1.add(new MentionModel(user.name, user.hasDefaultPhoto, user.userType != null && user.userType.equalsIgnoreCase("G"), user.imageUrl, user, false, user.userHumanMentionName));
                            if (!searchedchats1.isEmpty()) {
                                for (MentionModel item : searchedchats1) {
                                    // A row matches when any space-separated word of its name
                                    // starts with the prefix; for example "Ann Lee" matches "le"
                                    // through "lee". Rows whose mention name is null, "null" or
                                    // empty are skipped.
                                    for (String str1 : item.getName().toLowerCase().split(" ")) {
                                        if ((str1.startsWith(prefix) || str1.equalsIgnoreCase(prefix)) && item.getMentionName()!=null && !item.getMentionName().equalsIgnoreCase("null") && item.getMentionName().length() > 0) {
                                            pnsItems.add(item);
                                            break;
                                        }
                                    }
                                }
                            }
                            // With no match, the loader row is shown unless a mention is already
                            // done or hashtag mode is on.
                            if (!isMentionDone && pnsItems.isEmpty() && !isHashFilter)
                                searchedchats.add(new MentionModel("-100",false,false,"",null, true,""));
                            else if (!pnsItems.isEmpty()) {
                                searchedchats.addAll(pnsItems);
                            }
                        }
                } else {
                    populateMentionList(MentionPickerAdapter.this, prefix, searchedchats);
                }
                filterResults.values = searchedchats;
                filterResults.count = searchedchats.size();
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                isFilteringON = true;
                userList = (ArrayList<MentionModel>) results.values;
                // Zero rows invalidates the data set so the dropdown closes instead of showing an
                // empty list.
                if (userList.size() > 0) {
                    if (userList.size() <= 2) {
                        if (mentionTextView != null)
                            mentionTextView.updateDropdownAnchor(-2);
                    } else {
                        if (mentionTextView != null)
                            mentionTextView.updateDropdownAnchor(Utility.convertPixelToDP(context, 180));
                    }
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
                // The count includes header and loader rows. For '@' with chat search, one row or
                // fewer triggers a chat mention request. Otherwise three rows or fewer with a
                // non-empty query triggers a colleague search; for example, a header plus two
                // users gives 3 and does trigger it.
                int count = results.count;
                if (constraint.toString().contains("@")) {
                    currentConstraint = constraint.toString().replaceAll("@", "");
                    if (serverSupportsChatSearch && mConvID != null && !mConvID.isEmpty()) {
                        if (count <= 1) {
                            RequestUtility.getSearchedChatMentions(cacheListener, mConvID, currentConstraint.toString());
                        }
                    } else {
                        if (count <= 3 && currentConstraint.length() > 0) {
                            RequestUtility.sendSearchColleagueRequest(currentConstraint.toString(), cacheListener, context, teamMentionEnabled, "");
                            currentConstraint = currentConstraint.toString();
                        }
                    }
                } else {
                    if (constraint.toString().contains("#")) {
                        // For '#', the query is the text after the last '#', and the request fires
                        // when three rows or fewer remain.
                        currentConstraint = constraint.toString().substring(constraint.toString().lastIndexOf("#")).replaceAll("#", "");
                        if (count <= 3 && constraint.length() > 1)
                            RequestUtility.sendSearchHashTagsRequest(currentConstraint.toString(), cacheListener, context, true);
                    }
                }
            } else {
                isFilteringON = false;
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            MentionModel result = (MentionModel) resultValue;
            return result.getName().equals("-100") ? "" : result.getMentionName();
        }
    }

    /**
     * Splits matches from cloneUserList into users (EngageUser objects) and everything else, such
     * as teams or tags. It appends each group under its own header row into searchedchats, which
     * the caller owns.
     */
    public static void populateMentionList(MentionPickerAdapter adapter, String name, ArrayList<MentionModel> searchedchats) {
        MModelVector<MentionModel> pnsItems = new MModelVector<>();
        MModelVector<MentionModel> tSuggestions = new MModelVector<>();

        for (MentionModel user : adapter.cloneUserList) {
            for (String str1 : user.getName().toLowerCase().split(" ")) {
                if ((str1.startsWith(name) || str1.equalsIgnoreCase(name)) && user.getMentionName()!=null && !user.getMentionName().equalsIgnoreCase("null") && user.getMentionName().length() > 0) {
                    if (user.getObj() instanceof EngageUser)
                        pnsItems.add(user);
                    else
                        tSuggestions.add(user);
                    break;
                }
            }
        }

        // An empty clone adds nothing at all, not even the loader row.
        if(!adapter.cloneUserList.isEmpty()) {
            if (!adapter.isMentionDone && pnsItems.isEmpty() && !adapter.isHashFilter)
                searchedchats.add(new MentionModel("-100",false,false,"",null, true, ""));
            else {
                if (!pnsItems.isEmpty()) {
                    searchedchats.add(new MentionModel(ConfigurationCache.ColleagueLabel,false,false,"",null, true,""));
                    searchedchats.addAll(pnsItems);
                }
                // Non-user matches are headed as hashtags in hashtag mode, which takes precedence,
                // and as teams only when team mentions are enabled; otherwise they are dropped.
                if (!tSuggestions.isEmpty() && adapter.isHashFilter) {
                    searchedchats.add(new MentionModel(ConfigurationCache.HashTagLabel,false,false,"",null, true,""));
                    searchedchats.addAll(tSuggestions);
                } else if (!tSuggestions.isEmpty() && adapter.teamMentionEnabled) {
                    searchedchats.add(new MentionModel(adapter.context.getString(R.string.str_header_teams),false,false,"",null, true,""));
                    searchedchats.addAll(tSuggestions);
                }
            }
        }
    }

}
