/*
 * Feeds a flat ListView of selectable users. Each row shows a check box, photo, name and per-tab
 * extras such as a presence bullet, email or about text. Rows bind from the user cached in
 * MAColleaguesCache under the item's id, and check state is read from mCheckBoxData, keyed by the
 * item. items is what the list shows and sourceItems the full set; setData refills both, and
 * UserFilter replaces items with a name-prefix search over sourceItems.
 */
package com.ms.engage.invitecontacts;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.model.MModel;
import ms.imfusion.model.MUser;

public class MASelectColleagueListAdapter extends BaseAdapter
    implements Filterable {
    public final static String TAG = "OCSelectColleagueListAdapter";

    /**
     * Users currently shown; replaced by each filter result.
     */
    public Vector items;
    /**
     * Ids looked up by index: check box, photo, name, presence image, so at least four entries are
     * needed.
     */
    public final int[] viewIds;
    public final int layoutResId;
    public UserFilter userFilter;
    public final SoftReference contextRef;
    /**
     * Full list the filter searches; the constructor and setData point it at the same vector as
     * items.
     */
    public Vector sourceItems;
    public final String tabKey;
    // Maintains the state of the checkbox data
    public HashMap<Object, Boolean> mCheckBoxData ;

    public MASelectColleagueListAdapter(final Context ctx,
                                                  final int itemLayoutResId,
                                                  final int[] itemViewIds,
                                                  Vector<EngageUser> appItemlist,final String tabKey) {
        mCheckBoxData = new HashMap<>();

        contextRef=new SoftReference(ctx);
        layoutResId =itemLayoutResId;
        viewIds = itemViewIds;
        items = appItemlist;
        sourceItems = items;
        this.tabKey=tabKey;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so items with equal hash codes share an id.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MModel curModel = (MModel)getItem(position);
        final SoftReference ctx = contextRef;

        ViewHolder holder = null;
        View row = null;


        int rowLayoutId = layoutResId;

        // A new row gets a holder with all its views looked up once and stored as the row tag, and
        // its divider is shown; a null item returns the row unbound.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)((Context)ctx.get()).
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            row = inflater.inflate(rowLayoutId, parent,false);
            holder.title = row.findViewById(viewIds[0]);
            holder.title.setTag(curModel);
            holder.title.setVisibility(View.VISIBLE);

            holder.img = row.findViewById(viewIds[1]);
            holder.name = row.findViewById(viewIds[2]);
            holder.additionalInfo = (TextView)row.findViewById(R.id.additional_info_about_item);
            holder.presenceImage =  row.findViewById(viewIds[3]);
            holder.bottomImageView = row.findViewById(R.id.bottom_imageview);
            holder.aboutMe =row.findViewById(R.id.contact_item_about_txt);
            holder.defaultTextView = (TextView) row.findViewById(R.id.default_img);
            row.findViewById(R.id.contact_item_divider).setVisibility(View.VISIBLE);
            row.setTag(holder);
            holder = (ViewHolder) row.getTag();
            if (curModel == null)  return row;

        } else {
            row = convertView;
            holder =(ViewHolder)row.getTag();
            // Recycled rows keep the old check box tag, so it is reset to this row's item.
            holder.title.setTag(curModel);
        }

        // Only an explicit true entry checks the box; a missing or false entry unchecks it, which
        // also clears state left by a recycled row.
        boolean isCheckVisible = mCheckBoxData.get(curModel) != null && mCheckBoxData.get(curModel);
        holder.title.setChecked(isCheckVisible);

        String name = null, emailAddress=null;

        if (curModel != null) {
            // Text and decorations come from the cached colleague with this item's id; when none
            // is cached the name stays null and the name view is cleared.
            EngageUser  colleague =  MAColleaguesCache.getColleague(curModel.id);
            if (colleague != null) {
                // Additional info is shown only when non-empty and is hidden otherwise.
                if (colleague.additionalInfo != null && !colleague.additionalInfo.isEmpty()) {
                    holder.additionalInfo.setText(colleague.additionalInfo);
                    holder.additionalInfo.setVisibility(View.VISIBLE);
                } else {
                    holder.additionalInfo.setVisibility(View.GONE);
                }
                name = colleague.name;
                emailAddress = colleague.emailId;
                processView(holder.img,colleague);

                // tab1 shows the email in the about line and, only when AppManager.isMangoChat is
                // set, a presence bullet. While the user's own presence is Offline, the default
                // when unset, every colleague shows the offline bullet.
                if (tabKey != null && tabKey.equals("tab1")) {
                    if(AppManager.isMangoChat){
                        ImageView presenceSrc = holder.bottomImageView;

                        String presenceStatus = PulsePreferencesUtility.INSTANCE.get(((Context) ctx.get())).getString("self_presence", "Offline");
                        String presence = colleague.presenceStr;

                        presenceSrc.setVisibility(View.VISIBLE);
                        if (!presenceStatus.equalsIgnoreCase("Offline")) {
                            holder.bottomImageView.setImageResource(UiUtility.getPresenceStatusIcon(colleague));
                            // A mobile presence string replaces the status icon and writes
                            // presence 3 onto the cached colleague object.
                            if (presence.length() != 0 && (presence.equalsIgnoreCase("On mobile") || presence.equalsIgnoreCase("Online on mobile"))) {
                                presenceSrc.setVisibility(View.VISIBLE);
                                presenceSrc.setImageResource(R.drawable.onmobile_bullet);
                                colleague.presence = 3;
                            }
                        } else {
                            presenceSrc.setVisibility(View.VISIBLE);
                            presenceSrc.setImageResource(R.drawable.offline_bullet);
                        }
                    } else{
                        holder.bottomImageView.setVisibility(View.GONE);
                    }

                    holder.aboutMe.setVisibility(View.VISIBLE);
                    holder.aboutMe.setText(emailAddress);
                } else if(tabKey != null && tabKey.equals("tab3")) {
                    // tab3 shows the bottom image with whatever drawable it already holds and
                    // hides the about line.
                    holder.bottomImageView.setVisibility(View.VISIBLE);
                    holder.aboutMe.setVisibility(View.GONE);
                } else if(tabKey != null && tabKey.equals("tab4")) {
                    // show for linkedIn contacts

                    holder.bottomImageView.setVisibility(View.VISIBLE);
                    // tab4 shows the linkedin_contact_icon badge and the colleague's aboutMe text.
                    holder.bottomImageView.setImageResource(R.drawable.linkedin_contact_icon);
                    holder.aboutMe.setVisibility(View.VISIBLE);
                    holder.aboutMe.setText(colleague.aboutMe);
                } else {
                    // Any other tab, including a null tabKey, hides the badge, the presence image
                    // and the about line.
                    holder.bottomImageView.setVisibility(View.GONE);
                    holder.presenceImage.setVisibility(View.GONE);
                    holder.aboutMe.setVisibility(View.GONE);

                }
            }
        }

        // Setting the item name in the TextView
        holder.name.setText(name);

        return row;
    }

    /**
     * Sets a name-based placeholder, then rounds the photo into a circle when getPhotoShape
     * returns 2 and rounding params exist. It loads imageUrl with spaces encoded as %20 unless
     * hasDefaultPhoto is set or the URL is null; in those cases an empty URI leaves only the
     * placeholder. A null user leaves the view untouched.
     */
    public void processView(SimpleDraweeView userImage, Object _Object) {
        // check if the object type is colleague and user has default photo
        EngageUser user = null;
        String imgeUrl = null;
        if(_Object != null ){
            userImage.setVisibility(View.VISIBLE);
            user = (EngageUser) _Object;
            imgeUrl = user.imageUrl;
            if(Utility.getPhotoShape((Context) contextRef.get()) == 2) {
                RoundingParams roundingParams = userImage.getHierarchy().getRoundingParams();

                if(roundingParams != null) {
                    roundingParams.setRoundAsCircle(true);
                    userImage.getHierarchy().setRoundingParams(roundingParams);
                }
            }

            userImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName((Context)contextRef.get(), user));
            if (!user.hasDefaultPhoto) {
                if(imgeUrl != null){
                    imgeUrl = imgeUrl.replace(" ", "%20");
                    userImage.setImageURI(Uri.parse(imgeUrl));
                } else {
                    userImage.setImageURI(Uri.EMPTY);
                }
            } else {
                userImage.setImageURI(Uri.EMPTY);
            }
        }
    }

    /**
     * A null argument is ignored. Otherwise the current items vector, created if absent, is
     * cleared and refilled in place. sourceItems is then pointed at it, so an earlier filter
     * result becomes the full list. No change notification is sent here.
     */
    public void setData(Vector<EngageUser> items) {
        if (items != null) {
            if (this.items == null) {
                this.items = new Vector();
            }
            this.items.clear();
            this.items.addAll(items);
            this.sourceItems = this.items;
        }
    }
    @Override
    public UserFilter getFilter() {
        if (userFilter == null) {
            userFilter = new UserFilter();
        }
        return userFilter;
    }

    public class UserFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence inputText) {
            // The query is trimmed and lowercased; a blank query returns sourceItems, restoring
            // the full list.
            final String filterText = inputText == null? "":
                inputText.toString().trim().toLowerCase();

            final FilterResults filterResults = new FilterResults();

            boolean isEmpty = TextUtils.isEmpty(filterText);

            if (!isEmpty) {
                Vector searchedUsers = new Vector();

                final int size = sourceItems.size();
                for (int i = 0; i < size; i++ ) {
                    // Null entries are skipped. A user matches when any space-separated word of
                    // its lowercased getName starts with the query, so query an matches Jo Ann,
                    // but query jo a matches nothing.
                    MUser member = (EngageUser)sourceItems.get(i);
                    if (member != null) {
                        String memberNameStr = member.getName().toLowerCase();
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
                            searchedUsers.add(member);

                        }
                    }
                }
                filterResults.values=searchedUsers;
            } else {
                filterResults.values = sourceItems;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults filterResults) {

            if (filterResults.values != null) {
                // A null result keeps items, but the list is notified either way.
                items = (Vector)filterResults.values;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public EngageUser getItem(int position) {
        return (EngageUser) items.get(position);
    }

    /**
     * Views of one row, stored as the row tag so recycled rows skip the lookups.
     */
    public static class ViewHolder
    {
        public CheckBox title;
        public SimpleDraweeView img;
        public TextView name;
        public TextView additionalInfo;
        public ImageView presenceImage;
        public ImageView bottomImageView;
        public TextView aboutMe;
        public TextView defaultTextView;
    }
}
