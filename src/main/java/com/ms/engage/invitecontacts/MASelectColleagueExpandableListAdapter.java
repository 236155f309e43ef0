/*
 * Feeds an ExpandableListView of selectable people in sections, with a header per group and, per
 * child row, a check box, photo, name, email and badge. Child data is a Vector of Vectors of
 * MModel. getChildView takes row text and badge from the EngageUser cached in MAColleaguesCache
 * under the row's id, while processView loads the photo from the row model itself. Check state
 * lives in mCheckBoxData, keyed by model; getChildView only reads it. UserFilter swaps the shown
 * groups between originalGroups and a new two-group search result, then notifies the list.
 */
package com.ms.engage.invitecontacts;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.microsoft.intune.mam.client.widget.MAMTextView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.model.MModel;

public class MASelectColleagueExpandableListAdapter extends BaseExpandableListAdapter
    implements Filterable {

    public final static String TAG = "MASelectColleagueExpandableListAdapter";

    /**
     * Unfiltered groups as given to the constructor; the filter searches it and restores it on a
     * blank query, and it is never reassigned.
     */
    public final Vector originalGroups;
    /**
     * Groups currently shown; every getter reads this one, and UserFilter.publishResults replaces
     * it with each result.
     */
    public Vector groups;

    public UserFilter userFilter;
    public final SoftReference contextRef;
    public final String tabKey;
    /**
     * Child view ids in a fixed order: check box, photo, name, bottom badge image, email;
     * getChildView reads indices 0 to 4, so the array needs at least five entries.
     */
    public final int[] childViewIds;
    public final int childLayoutResId;
    /**
     * Header labels, indexed by the position of a group in whatever vector groups holds, including
     * a filter result.
     */
    public String[] groupNames;
    // Maintains the state of the checkbox data
    public HashMap<Object, Boolean> mCheckBoxData;
    /**
     * Row being bound by the latest getChildView call; overwritten on every call.
     */
    public View currentView;
    public class ViewHolder
    {
        public CheckBox title;
        public SimpleDraweeView img;
        public TextView name;
        public ImageView bottomImageView;
        public TextView emailView;
        public TextView defaultTextView;
    }

    /**
     * Holder of the row last bound; getChildView reassigns it from the row tag each time, so it
     * carries no state between calls.
     */
    public ViewHolder holder;

    public MASelectColleagueExpandableListAdapter(Activity sourceActivity,
                                                  Context context,
                                                  int childLayoutViewResId,
                                                  final int[] childViewItemsIds,
                                                  Vector<Vector<MModel>> values,
                                                  final String[] groupNames,final String tabKey) {

        mCheckBoxData = new HashMap<>();

        contextRef=new SoftReference(context);

        childLayoutResId=childLayoutViewResId;

        childViewIds=childViewItemsIds;

        groups=values;

        originalGroups = groups;

        this.groupNames = groupNames;

        new WeakReference<>(sourceActivity);

        this.tabKey=tabKey;
    }

    @Override
    public MModel getChild(int groupPosition, int childPosition) {
        // Out-of-range group or child positions give null rather than an exception; getChildView
        // uses that null to return an inflated but unbound row.
        MModel returnValue = null;
        if (!groups.isEmpty() && groupPosition < groups.size()) {
            Vector children = (Vector)groups.get(groupPosition);
            if (!children.isEmpty() && children.size() > childPosition) {
                returnValue = (MModel)children.get(childPosition);
            }
        }
        return returnValue;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0, so child ids cannot tell rows apart and hasStableIds returns
        // false.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent)  {
        String name = null, email= null;
        currentView = convertView;

        MModel curModel = getChild(groupPosition, childPosition);

        // Holds the child layout resource id that is inflated below.
        int childViewItemCount = childLayoutResId;

        final SoftReference ctx = contextRef;

        final int[] ids = childViewIds;
        final int titlePosition = 0;
        final int imgPosition = 1;
        final int namePosition = 2;
        final int bottomImagePosition = 3;
        final int emailPosition = 4;

        // With no recycled view, the layout is inflated and each id looked up once into a new
        // holder kept as the row tag, so later reuse skips the lookups. A null model returns the
        // empty row before any binding.
        if (currentView == null) {
            LayoutInflater inflater = (LayoutInflater)((Context)ctx.get()).
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            currentView = inflater.inflate(childViewItemCount, parent,false);
            holder.title = currentView.findViewById(ids[titlePosition]);
            holder.title.setTag(curModel);
            holder.title.setVisibility(View.VISIBLE);
            holder.img = currentView.findViewById(ids[imgPosition]);
            holder.name = currentView.findViewById(ids[namePosition]);
            holder.bottomImageView = currentView.findViewById(ids[bottomImagePosition]);
            holder.emailView =  currentView.findViewById(ids[emailPosition]);
            holder.defaultTextView = (TextView) currentView.findViewById(R.id.default_img);
            currentView.setTag(holder);
            holder = (ViewHolder) currentView.getTag();
            if (curModel == null)  return currentView;

        } else {
            try {
                // The cast only tests the recycled view's type: a view that is not a
                // RelativeLayout throws ClassCastException, and the catch builds a fresh row
                // exactly as the branch above does.
                RelativeLayout v_test =(RelativeLayout)currentView;
            } catch (Throwable e) {
                e.printStackTrace();
                LayoutInflater inflater = (LayoutInflater) ((Context) ctx.get()).
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                holder = new ViewHolder();
                currentView = inflater.inflate(childViewItemCount, parent, false);
                holder.title = currentView.findViewById(ids[titlePosition]);
                holder.title.setTag(curModel);
                holder.title.setVisibility(View.VISIBLE);
                holder.img = currentView.findViewById(ids[imgPosition]);
                holder.name = currentView.findViewById(ids[namePosition]);
                holder.bottomImageView = currentView.findViewById(ids[bottomImagePosition]);
                holder.emailView = currentView.findViewById(ids[emailPosition]);
                holder.defaultTextView = (TextView) currentView.findViewById(R.id.default_img);
                currentView.setTag(holder);
                holder = (ViewHolder) currentView.getTag();
                if (curModel == null) return currentView;
            }

            // The check box tag is reset to this row's model because a recycled row still carries
            // the model it showed before.
            holder = (ViewHolder) currentView.getTag();
            holder.title.setTag(curModel);
        }


        // Checks, change the check state based on the "mCheckBoxData" values (contains the state).
        Object objectId = mCheckBoxData.get(curModel);

        // The check state is set on every branch because recycled check boxes keep their last
        // state. An entry of true in mCheckBoxData wins; otherwise, on tab5, a user whose emailId
        // is a key of Cache.selectedComposeUsers is checked, even with a stored false; anything
        // else is unchecked.
        if (objectId != null && mCheckBoxData.get(curModel)) {
            holder.title.setChecked(true);
        }else if(tabKey.equals("tab5") && Cache.selectedComposeUsers.get(((EngageUser)curModel).emailId)!=null){
            holder.title.setChecked(true);
        }else {
            holder.title.setChecked(false);
        }

        // Only objectType 0 models are bound further. Name and email come from the cached
        // colleague with the same id, not from the row model, and stay null when none is cached,
        // which clears both text views below.
        if (curModel != null && curModel.objectType == 0) {
            EngageUser  colleague =  MAColleaguesCache.getInstance().getColleague(((EngageUser) curModel).id);
            if (colleague != null) {

                name = ((EngageUser) colleague).name;
                email = ((EngageUser) colleague).emailId;

                holder.emailView.setVisibility(View.VISIBLE);

                processView(holder.img, groupPosition, childPosition);

                // Badge choice: tab3 always shows the Google icon. Elsewhere a Google userType
                // shows it too, a colleague in colleaguesList shows a presence bullet, and any
                // other user hides the badge.
                if (tabKey != null) {
                    if (tabKey.equals("tab3")) {
                        holder.bottomImageView.setImageResource(R.drawable.google_contact_icon);
                        holder.bottomImageView.setVisibility(View.VISIBLE);

                    } else {
                        String userType = colleague.userType;
                        if (userType != null && userType.equals("Google")) {
                            holder.bottomImageView.setImageResource(R.drawable.google_contact_icon);
                            holder.bottomImageView.setVisibility(View.VISIBLE);

                        } else if (MAColleaguesCache.getInstance().colleaguesList.contains(colleague)) {
                            holder.bottomImageView.setVisibility(View.VISIBLE);

                            ImageView presenceSrc = holder.bottomImageView;

                            // The signed-in user's own presence, defaulting to Offline when unset,
                            // decides the bullet: while it is Offline every colleague shows the
                            // offline bullet.
                            String presenceStatus = PulsePreferencesUtility.INSTANCE.get(((Context) ctx.get())).getString("self_presence", "Offline");
                            String presence = colleague.presenceStr;

                            presenceSrc.setVisibility(View.VISIBLE);
                            if (!presenceStatus.equalsIgnoreCase("Offline")) {
                                presenceSrc.setImageResource(UiUtility.getPresenceStatusIcon(colleague));
                                // A mobile presence string overrides the status icon and writes
                                // presence 3 onto the cached colleague object, so other readers of
                                // MAColleaguesCache see the change.
                                if (presence.length() != 0 && (presence.equalsIgnoreCase("On mobile") || presence.equalsIgnoreCase("Online on mobile"))) {
                                    presenceSrc.setImageResource(R.drawable.onmobile_bullet);
                                    colleague.presence = 3;
                                }
                            } else {
                                presenceSrc.setImageResource(R.drawable.offline_bullet);
                            }


                        } else {
                            holder.bottomImageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        holder.name.setText(name);
        holder.emailView.setText(email);

        return currentView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int childrenCount=0;
        try {
            // An out-of-range group index or a non-Vector group is caught and counts as zero
            // children.
            childrenCount=((Vector)groups.get(groupPosition)).size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return childrenCount;
    }

    /**
     * Builds a group header: full width, 40 dp high, a single line ellipsized at the end, with the
     * text indented 40 dp.
     */
    public TextView getGenericView() {
        // Layout parameters for the ExpandableListView
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, Utility.convertSizeInDP((Context) contextRef.get(),40));

        MAMTextView textView = new MAMTextView(((Context)contextRef.get()));
        textView.setLayoutParams(lp);
        // Center the text vertically
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Set the text starting position
        textView.setPadding(Utility.convertSizeInDP((Context)contextRef.get(),40), 0, 0, 0);
        return textView;
    }

    @Override
    public Vector getGroup(int groupPosition) {
        return (Vector)groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        final SoftReference ctx = contextRef;
        // On tab5 the first group gets an empty FrameLayout instead of a labelled header, so that
        // section shows no title.
        if (groupPosition == 0 && tabKey.equals("tab5")){
            return new FrameLayout(((Context)ctx.get()));
        }
        final TextView textView =  getGenericView();
        textView.setTextColor(ContextCompat.getColor((Context)ctx.get(),R.color.black));
        textView.setBackgroundColor(ContextCompat.getColor((Context)ctx.get(),R.color.popup_list_color));
        Vector childrenVector = getGroup(groupPosition);

        // The label is the group name followed by its child count: a name of Contacts with three
        // children reads Contacts (3).
        final StringBuilder sb = new StringBuilder();
        sb.append(groupNames[groupPosition]);
        sb.append(" (");
        sb.append(childrenVector.size());
        sb.append(")");
        textView.setText(sb.toString());

        return textView;
    }
    /**
     * Loads the photo for the child at the given position, first setting a placeholder drawn from
     * the user's name so something shows while loading or when no URL applies. A null or non-user
     * child gets an empty URI, clearing any image left by a recycled row.
     */
    public void processView(SimpleDraweeView userImage, int groupPosition, int childPosition) {
        // check if the object type is colleague and user has default photo
        if(userImage != null) {
            final MModel _object = getChild(groupPosition, childPosition);
            EngageUser user = null;
            String imageUrl="";
            userImage.setVisibility(View.VISIBLE);
            if(_object != null && _object.objectType == 0){
                user = (EngageUser)_object;
                imageUrl = user.imageUrl;
                // When getPhotoShape returns 2, the existing rounding params are switched to a
                // circle; with no rounding params the shape is left as is.
                if(Utility.getPhotoShape((Context) contextRef.get()) == 2) {
                    RoundingParams roundingParams = userImage.getHierarchy().getRoundingParams();

                    if(roundingParams != null) {
                        roundingParams.setRoundAsCircle(true);
                        userImage.getHierarchy().setRoundingParams(roundingParams);
                    }
                }

                // For tab2 or Addressbook users the URL is loaded even if hasDefaultPhoto is set,
                // and a trailing photo segment is cut back to its slash, so a/b/photo becomes
                // a/b/.
                if(tabKey != null && (tabKey.equals("tab2") || (user.userType != null && user.userType.equals("Addressbook")))) {
                    userImage.setVisibility(View.VISIBLE);
                    userImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName((Context)contextRef.get(), user));
                    if (imageUrl != null && imageUrl.trim().length() != 0) {
                        if (imageUrl.endsWith("/photo")) {
                            int lastIndex = imageUrl.lastIndexOf("/photo");
                            imageUrl = imageUrl.substring(0,lastIndex+1);
                        }
                        userImage.setImageURI(Uri.parse(imageUrl));
                    } else {
                        userImage.setImageURI(Uri.EMPTY);
                    }
                }else {
                    // Other users load their URL, with spaces encoded as %20, only when
                    // hasDefaultPhoto is false; otherwise, and for a blank URL, the empty URI
                    // leaves just the placeholder.
                    userImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName((Context)contextRef.get(), user));

                    if (imageUrl != null && imageUrl.trim().length() != 0) {
                        if (!user.hasDefaultPhoto) {
                            imageUrl = imageUrl.replace(" ", "%20");
                            userImage.setImageURI(Uri.parse(imageUrl));
                        } else {
                            userImage.setImageURI(Uri.EMPTY);
                        }
                    } else {
                        userImage.setImageURI(Uri.EMPTY);
                    }
                }
            }else{
                userImage.setImageURI(Uri.EMPTY);
            }
        }
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public UserFilter getFilter() {
        // Created lazily once and reused, so every filter call goes through the same instance.
        if (userFilter == null) {
            userFilter = new UserFilter();
        }
        return userFilter;
    }

    public class UserFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence inputText) {
            // The query is trimmed and lowercased; a null or blank query returns originalGroups
            // and so restores the full list.
            final String filterText = inputText == null? "":
                inputText.toString().trim().toLowerCase();

            final FilterResults filterResults = new FilterResults();

            boolean isEmpty = TextUtils.isEmpty(filterText);

            if (!isEmpty) {

                // The result always holds the group 0 matches first. Matches from every later
                // group are merged into one second group, which exists only when there were at
                // least two original groups. Three original groups therefore give a two-group
                // result, labelled by groupNames[0] and groupNames[1].
                Vector unifiedUsers = new Vector();

                Vector searchedMAColleagues = new Vector();
                Vector searchedADUsers = new Vector();
                searchedADUsers.add(unifiedUsers);

                int groupSize = originalGroups.size();
                if (groupSize > 1) {
                    searchedADUsers.add(searchedMAColleagues);
                }

                for (int gI = 0; gI < groupSize; gI++) {
                    Vector children = (Vector)originalGroups.get(gI);
                    if (!children.isEmpty()) {
                        for (int cI = 0; cI< children.size(); cI++) {
                            Object member = children.get(cI);
                            // The member's toString is lowercased and split on spaces, and the
                            // member matches when any word starts with the query; query sm matches
                            // John Smith on smith. A query containing a space never matches, since
                            // no single word holds a space.
                            String memberNameStr = member.toString().toLowerCase();
                            String[] memberNameArr = memberNameStr.split(" ");

                            boolean add = false;
                            for (int nI=0; nI < memberNameArr.length; nI++) {
                                String memberName = memberNameArr[nI];
                                if (memberName.startsWith(filterText) ||
                                    memberName.equalsIgnoreCase(filterText)) {
                                    add = true;
                                    break;
                                }
                            }
                            if (add) {
                                if (gI == 0) {
                                    unifiedUsers.add(member);
                                } else {
                                    searchedMAColleagues.add(member);
                                }
                            }
                        }
                    }
                }
                filterResults.values=searchedADUsers;
            } else {
                filterResults.values = originalGroups;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults filterResults) {
            if (filterResults.values != null) {
                // A null result keeps the current groups, but the list is notified either way.
                groups = (Vector)filterResults.values;
            }
            notifyDataSetChanged();
        }
    }
}
