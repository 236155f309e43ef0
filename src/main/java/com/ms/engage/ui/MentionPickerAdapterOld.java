/*
 * Backs an @-mention dropdown of users. userList holds the rows on screen, and cloneUserList keeps
 * the full set that MyFilter searches. The Filter's performFiltering builds the matches, and
 * publishResults then swaps userList, sizes the dropdown and, when there are few local hits, asks
 * the server for more colleagues through cacheModifiedListener. setContactList replaces both lists
 * only while no filter result is showing, and it reads contactFilter, so getFilter must have run
 * before it is called. Each row's clickable layout carries its EngageUser as a tag for
 * itemClickListener.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;

import java.util.ArrayList;

import ms.imfusion.comm.ICacheModifiedListener;

public class MentionPickerAdapterOld extends ArrayAdapter<EngageUser> implements Filterable
{
    /**
     * A value of -1 means no row layout was given; getView inflates fresh rows only when a real
     * layout id is set.
     */
    public int layoutResId = -1;
    public ArrayList<EngageUser> userList;
    /**
     * Holds the full, unfiltered user set. performFiltering always searches this list, even after
     * userList has been replaced by earlier results.
     */
    public ArrayList<EngageUser> cloneUserList;
    public final Context context;
    public MyFilter contactFilter;
    public final LayoutInflater inflater;
    public final View.OnClickListener itemClickListener;
    public final MentionMultiAutoCompleteTextView mentionTextView;
    public final ICacheModifiedListener cacheModifiedListener;
    /**
     * Passed unchanged to the server colleague search in publishResults.
     */
    public boolean teamMentionFlag = true;

    public MentionPickerAdapterOld(Context context, ArrayList<EngageUser> pUserList, int layoutResId, MentionMultiAutoCompleteTextView pMentionTextView, ICacheModifiedListener cacheModifiedListener, View.OnClickListener itemClickListener) {
        super(context, layoutResId);
        userList = pUserList;
        this.context = context;
        // ArrayList.clone is shallow: the list is separate but the EngageUser objects are shared,
        // so reassigning userList later leaves this copy intact.
        cloneUserList = (ArrayList<EngageUser>)pUserList.clone();
        this.layoutResId = layoutResId;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mentionTextView = pMentionTextView;
        this.cacheModifiedListener = cacheModifiedListener;
        this.itemClickListener=itemClickListener;
    }

    public int getCount(){
        return userList.size();
    }

    public EngageUser getItem(int position){
        return userList.get(position);
    }

    public long getItemId(int position){
        // Parses the string id as a number, so the "-100" placeholder row gets id -100, and an id
        // that is not numeric would throw NumberFormatException.
        return Long.parseLong(userList.get(position).id);
    }

    public View getView(int position, View convertView, ViewGroup parent){
        // View-holder pattern: the child views are looked up once per inflated row and reused
        // through the row's tag.
        Holder holder = null;
        if(convertView == null && layoutResId != -1){
            convertView = inflater.inflate(layoutResId, null);
            holder = new Holder();
            holder.mentionLayout = convertView.findViewById(AppResources.ViewIds.mention_layout_id);
            holder.loaderLayout = convertView.findViewById(AppResources.ViewIds.loader_layout);
            holder.name = (TextView)convertView.findViewById(AppResources.ViewIds.contact_name);
            holder.guestText=convertView.findViewById(AppResources.ViewIds.guest_text);
            holder.profileImgView =  convertView.findViewById(AppResources.ViewIds.contact_item_image);
            convertView.setTag(holder);
        }else{
            holder =(Holder)convertView.getTag();
        }

        EngageUser contact = getItem(position);

        // The id "-100" marks the loading placeholder that performFiltering adds when a search has
        // no local match. It shows only the loader, on a transparent background.
        if(contact.id.equals("-100")){
            holder.mentionLayout.setBackgroundResource(AppResources.drawable.mt_header_transparent);
            holder.loaderLayout.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.GONE);
            holder.guestText.setVisibility(View.GONE);
            holder.profileImgView.setVisibility(View.GONE);
        }else {
            holder.mentionLayout.setBackgroundResource(AppResources.drawable.custom_header_action_btn);
            holder.loaderLayout.setVisibility(View.GONE);
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(contact.name);
            // A userType of "G", in any case, shows the guest label. Recycled rows are reset to
            // hidden otherwise.
            if (contact.userType != null && contact.userType.equalsIgnoreCase("G"))
                holder.guestText.setVisibility(View.VISIBLE);
            else
                holder.guestText.setVisibility(View.GONE);

            holder.profileImgView.setVisibility(View.VISIBLE);
            // When the configured photo shape is 2, the avatar is made circular, but only if the
            // hierarchy already has rounding params to modify.
            if (com.ms.engage.utils.Utility.getPhotoShape(context) == 2) {
                RoundingParams roundingParams = holder.profileImgView.getHierarchy().getRoundingParams();
                if (roundingParams != null) {
                    roundingParams.setRoundAsCircle(true);
                    holder.profileImgView.getHierarchy().setRoundingParams(roundingParams);
                }
            }
            // Set Default Avatar
            holder.profileImgView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(context, contact));
            // If the user has no default photo, load the photo from its URL
            if (!contact.hasDefaultPhoto) {
                // Get Profile Image from Server
                if (contact.imageUrl != null) {
                    String uri = contact.imageUrl;

                    // Android fails to parse URIs with spaces.
                    // So replace all occurrences of space with their URL escaped counterparts (%20).
                    uri = uri.replaceAll(" ", "%20");
                    holder.profileImgView.setImageURI(Uri.parse(uri));
                } else { // If Default
                    // Clearing the URI stops a recycled row from keeping the previous user's
                    // photo, so the name-based placeholder shows instead.
                    holder.profileImgView.setImageURI(Uri.EMPTY);
                }
            } else { // If Default then set the Default_user Image
                holder.profileImgView.setImageURI(Uri.EMPTY);
            }
        }
        // The click target carries the user, so the shared listener can tell which row was tapped.
        holder.mentionLayout.setOnClickListener(itemClickListener);
        holder.mentionLayout.setTag(contact);
        return convertView;
    }

    public void setContactList(ArrayList<EngageUser> mUserList){

        // While a search result is on screen, the new list is ignored so the visible matches are
        // not overwritten. notifyDataSetChanged still runs.
        if(!contactFilter.ifFilteringON()){
            this.userList = mUserList;
            cloneUserList = (ArrayList<EngageUser>)mUserList.clone();
            // Up to two users let the dropdown wrap its content, while three or more fix its
            // height at 180 converted units. For example, 2 users wrap and 3 users use 180.
            if(mUserList.size() > 0){
                if(mUserList.size() <= 2 ){
                    if(mentionTextView != null)
                        mentionTextView.updateDropdownAnchor(ViewGroup.LayoutParams.WRAP_CONTENT);
                }else{
                    if(mentionTextView != null)
                        mentionTextView.updateDropdownAnchor(Utility.convertPixelToDP(context, 180));
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setTeamMentionFlag(boolean flag) {
        this.teamMentionFlag = flag;
    }

    /**
     * Creates a single filter lazily and returns the same instance afterwards; setContactList
     * depends on it existing.
     */
    public MyFilter getFilter(){
        if(contactFilter == null){
            contactFilter =  new MyFilter();
        }
        return contactFilter;
    }

    public class MyFilter extends Filter{
        public boolean isFilteringON = false;
        public CharSequence currentConstraint = "";
        /**
         * Gives the text inserted into the edit field when a row is picked. The loading
         * placeholder inserts nothing.
         */
        public CharSequence convertResultToString(Object resultValue) {
            EngageUser contact = (EngageUser)resultValue;
            return contact.id.equals("-100") ? "" : contact.userHumanMentionName;
        }
        public boolean ifFilteringON() {
            return isFilteringON;
        }

        public FilterResults performFiltering(CharSequence constraint){
            FilterResults filterResults = new FilterResults();
            String str = constraint== null ? "" : constraint.toString().toLowerCase();
            if(str.contains("@"))
                str = str.replaceAll("@", "");

            // For an empty search term, values stays null, which publishResults reads as filtering
            // off, leaving userList unchanged.
            if(!TextUtils.isEmpty(str)){
                ArrayList<EngageUser> foundUserList = new ArrayList<>();
                for(EngageUser user: cloneUserList){
                    String userNameStr = user.name.toLowerCase();
                    String [] userNameArr = userNameStr.split(" ");
                    for(int i = 0; i < userNameArr.length; i++){
                        if(userNameArr[i].startsWith(str) || (userNameArr[i].equalsIgnoreCase(str))){
                            // Avoid Blank human mention name
                            if(user.userHumanMentionName != null &&
                                    !user.userHumanMentionName.equalsIgnoreCase("null")  &&
                                    user.userHumanMentionName.length() > 0 ){
                                foundUserList.add(user);
                                break;
                            }
                        }
                    }
                }

                // With users known but none matching, a single "-100" loading row is shown while
                // the server search started in publishResults may return more.
                if(!cloneUserList.isEmpty() && foundUserList.isEmpty()){
                    foundUserList.add(new EngageUser("-100", context.getString(R$string.loading_str)));
                }

                filterResults.values = foundUserList;
                filterResults.count = foundUserList.size();
            }

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Non-null values mean a search result is showing, and this blocks setContactList from
            // replacing the list.
            if(results.values != null){
                isFilteringON = true;
                userList = (ArrayList<EngageUser>) results.values;
                // An empty result, possible only when cloneUserList is empty, invalidates the list
                // instead of resizing the dropdown.
                if(userList.size() > 0){
                    if(userList.size() <= 2 ) {
                        if(mentionTextView != null)
                            mentionTextView.updateDropdownAnchor(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    else{
                        if(mentionTextView != null)
                            mentionTextView.updateDropdownAnchor(Utility.convertPixelToDP(context, 180));
                    }
                    notifyDataSetChanged();
                }else {
                    notifyDataSetInvalidated();
                }

                // The count includes the loading placeholder, so zero real matches counts as 1.
                int count = results.count;

                // The server is queried only for "@" searches, and only when there are at most 3
                // local rows and the term is non-empty with no space. For example, "@ann" with 2
                // hits sends "ann", while "@ann lee" sends nothing.
                if(constraint.toString().contains("@")){
                    String str = constraint.toString().replaceAll("@", "");
                    currentConstraint = str;

                    if(count <= 3 && str.length() > 0 && !str.toString().contains(" ")){
                        RequestUtility.sendSearchColleagueRequest(str.toString(), cacheModifiedListener, context, teamMentionFlag, "");
                    }
                }
            }else{
                isFilteringON = false;
            }
        }
    }

    /**
     * Caches a row's child views; getView stores it as the row's tag.
     */
    public static class Holder{
        public LinearLayout mentionLayout;
        public RelativeLayout loaderLayout;
        public TextView name;
        public SimpleDraweeView profileImgView;
        public TextView guestText;
    }
}
