/*
 * An ArrayAdapter for picking users that filters as the user types and draws each EngageUser as a
 * row with name, email, photo and a source icon. It keeps allUsers as the full set and
 * displayedUsers as what the list shows; the filter searches allUsers and publishes matches into
 * displayedUsers. getFilter must be called before setContactList, which asks the current filter
 * whether a search is active. While a search is active, new lists are ignored and the list only
 * refreshes. searchWithSpace chooses between substring matching on the whole name and prefix
 * matching on single words.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.AppResources;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;

import ms.imfusion.model.MUser;

public class UserPickerAdapter extends ArrayAdapter<EngageUser> implements Filterable {
    /**
     * displayedUsers is what getCount and getItem read, and allUsers is the full set the filter
     * searches. The constructor's list becomes displayedUsers directly.
     */
    public ArrayList displayedUsers,allUsers;
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * Null until getFilter is first called; each call to getFilter replaces it.
     */
    public MyFilter contactFilter;
    public final int itemLayoutResId;
    public boolean searchWithSpace = false;
    public UserPickerAdapter(Context _context, int textViewResourceId,
                            ArrayList<EngageUser> objects,int _itemLayoutId) {
        // No list is given to the superclass, so its own storage stays empty and the overrides
        // below supply the count and items.
        super(_context, textViewResourceId);

        this.displayedUsers = objects;
        context = _context;
        // A shallow copy: adding to or removing from the passed list later doesn't change
        // allUsers, but the user objects are shared.
        allUsers = (ArrayList)displayedUsers.clone();
        itemLayoutResId=_itemLayoutId;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return displayedUsers.size();
    }

    @Override
    public EngageUser getItem(int arg0) {

        return (EngageUser) displayedUsers.get(arg0);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder=null;
        // New rows are inflated and their views looked up once. The holder is stored as the tag
        // and reused for recycled rows.
        if (null == convertView) {
            // Inflating with a null root drops the layout params of the layout's root.
            convertView = inflater.inflate(itemLayoutResId, null);
            holder = new Holder();
            // checkbox_btn is hidden and is also held as the email field below, so that view must
            // be a TextView.
            convertView.findViewById(AppResources.ViewIds.checkbox_btn).setVisibility(View.GONE);
            holder.email = (TextView) convertView.findViewById(AppResources.ViewIds.checkbox_btn);
            holder.name = (TextView) convertView.findViewById(AppResources.ViewIds.contact_name);
            holder.profileImgView = (SimpleDraweeView) convertView.findViewById(AppResources.ViewIds.contact_item_image);
            convertView.findViewById(AppResources.ViewIds.bottom_imageview).setVisibility(View.VISIBLE);
            holder.userTypeImgView = (ImageView) convertView.findViewById(AppResources.ViewIds.bottom_imageview);
            holder.defaultTextView = (TextView) convertView.findViewById(AppResources.ViewIds.default_img);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }


        EngageUser user = getItem(position);
        holder.email.setText(user.emailId);

        holder.name.setText(user.name);
        holder.profileImgView.setVisibility(View.VISIBLE);
        // Photo shape 2 makes the image circular, but only when the hierarchy already has rounding
        // params. A recycled row keeps whatever rounding was last set on it.
        if(Utility.getPhotoShape(context) == 2) {
            RoundingParams roundingParams = holder.profileImgView.getHierarchy().getRoundingParams();
            if(roundingParams!=null) {
                roundingParams.setRoundAsCircle(true);
                holder.profileImgView.getHierarchy().setRoundingParams(roundingParams);
            }
        }

        // The name-based placeholder is set on every bind, so it shows while a photo loads or when
        // there is none.
        holder.profileImgView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(context,user));
        if(!user.hasDefaultPhoto) {
            if(user.imageUrl!=null) {
                // Only spaces are percent-encoded: "my photo.png" becomes "my%20photo.png", and
                // other characters pass through unchanged.
                String finalUrl = user.imageUrl.replaceAll(" ","%20");
                holder.profileImgView.setImageURI(Uri.parse(finalUrl));
            } else {
                // Uri.EMPTY clears any image left on a recycled row, so the placeholder shows.
                holder.profileImgView.setImageURI(Uri.EMPTY);

            }
        }else {
            holder.profileImgView.setImageURI(Uri.EMPTY);
        }


        // Only "Google" and "linkedin" get an icon, and the match is case-sensitive, so "Linkedin"
        // hides it. Every branch sets visibility, so recycled rows don't keep an old icon.
        if(user.userType != null) {
            if(user.userType.equals("Google")) {
                holder.userTypeImgView.setVisibility(View.VISIBLE);
                holder.userTypeImgView.setImageResource(AppResources.drawable.google_contact_icon);
            }else if(user.userType.equals("Addressbook")) {
                holder.userTypeImgView.setVisibility(View.GONE);
            }else if(user.userType.equals("linkedin")) {
                holder.userTypeImgView.setVisibility(View.VISIBLE);
                holder.userTypeImgView.setImageResource(AppResources.drawable.linkedin_contact_icon);

            } else {
                holder.userTypeImgView.setVisibility(View.GONE);
            }

        } else {
            holder.userTypeImgView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * While a search is active the new list is dropped and the list only refreshes. Otherwise the
     * new list replaces displayedUsers, and a shallow clone replaces allUsers. Throws a
     * NullPointerException if getFilter has never been called.
     */
    public void setContactList(ArrayList<EngageUser> mContactList) {
        if(!contactFilter.ifFilteringON()) {
            displayedUsers= mContactList;
            allUsers = (ArrayList<EngageUser>)mContactList.clone();
        }


        notifyDataSetChanged();
    }
    /**
     * This allows for the fragment/activity to set a flag to see if search should be done with
     * spaces or not
     *
     */
    public void setSearchWithSpace(boolean parentHasSettings){
        searchWithSpace = parentHasSettings;
    }


    @Override
    public MyFilter getFilter() {
        // A new filter starts with filtering off, so calling this during a search lets the next
        // setContactList replace the lists.
        contactFilter = new MyFilter();
        return contactFilter;
    }

    public class MyFilter extends Filter {
        public boolean isFilteringON = false;

        @Override
        public void publishResults(CharSequence contraint,
                                      FilterResults results) {
            // A null result leaves displayedUsers unchanged and only marks filtering as off; a
            // result marks it on only while the query has text.
            if (results.values != null) {
                // A query of only spaces counts as no search: publishing for "  " turns the flag
                // off and shows allUsers.
                isFilteringON = contraint != null && !TextUtils.isEmpty(contraint.toString().trim());
                // For an empty query this is allUsers itself, so both fields then point to the
                // same list.
                displayedUsers = (ArrayList)results.values;
                notifyDataSetChanged();
            }else{
                isFilteringON = false;
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Turns a result into the user's name, for example to fill a text field.
            return ((EngageUser) resultValue).name;
        }

        public boolean ifFilteringON(){
            return isFilteringON;
        }

        @Override
        public FilterResults performFiltering(CharSequence input_charSequence) {

            // Runs on the Filter's worker thread and reads allUsers and searchWithSpace from
            // there.
            String input;
            if(input_charSequence == null){
                input = "";
            }else{
                // Lowercased and trimmed, so " Ann " and "ann" search alike; names are lowercased
                // below to match.
                input = input_charSequence.toString().toLowerCase().trim();
            }
            ArrayList filteredContacts= new ArrayList<>();
            FilterResults result = new FilterResults();
            // if its empty return the entire address book
            if (TextUtils.isEmpty(input)) {
                // Hands back allUsers itself, not a copy.
                result.values = allUsers;
                result.count = allUsers.size();
            } else {


                // If allowing spaces to filter then just search the name. This can be set
                // by the activity.
                if(searchWithSpace){

                    ArrayList startWithWordContacts = new ArrayList<>();
                    for (EngageUser contact : (ArrayList<EngageUser>) allUsers) {
                        // Substring match on the whole name, so a query can span words: "n sm"
                        // matches Ann Smith.
                        if (contact.name.toLowerCase().contains(input)) {
                            startWithWordContacts.add(contact);
                        }
                    }
                    filteredContacts = startWithWordContacts;
                    result.values = filteredContacts;
                    result.count = filteredContacts.size();
                }
                else
                {
                    // Otherwise match users having a word of the name that starts with the input
                    ArrayList<MUser> startWithWordContacts = new ArrayList<>();
                    for (EngageUser contact : (ArrayList<EngageUser>) allUsers) {
                        // Names are split on single spaces and each word is tried in turn; the
                        // break adds a user at most once.
                        String userNameArray[] = contact.name.toLowerCase().split(" ");
                        for(String name:userNameArray)
                        {
                            // A query containing a space never matches here because no word
                            // contains one. "sm" matches Ann Smith through "smith", but "ann s"
                            // matches no one.
                            if (name.startsWith(input) || name.equalsIgnoreCase(input)) {
                                startWithWordContacts.add(contact);
                                break;
                            }
                        }
                    }
                    filteredContacts = startWithWordContacts;
                    result.values = filteredContacts;
                    result.count = filteredContacts.size();

                }
            }
            return result;
        }
    }

    /**
     * One row's views, found once at inflation and reused through the row's tag.
     */
    public static class Holder {
        public TextView name,email;
        public SimpleDraweeView profileImgView;
        public ImageView userTypeImgView;
        public TextView defaultTextView;
    }


}
