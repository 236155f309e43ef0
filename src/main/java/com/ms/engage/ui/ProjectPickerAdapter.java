/*
 * Backs a searchable picker of projects: each row shows a project's name and photo, and a Filter
 * narrows the list by word prefix. The adapter keeps two lists. projects is what getCount, getItem
 * and getView read. originalProjects is a shallow copy that the filter always searches, so
 * narrowing never drops entries for good. publishResults swaps the filtered list into projects and
 * records whether a query is active. setContactList reads that flag through the filter stored by
 * getFilter, so getFilter must run before setContactList.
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
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Project;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.Iterator;

public class ProjectPickerAdapter extends ArrayAdapter<Project> implements Filterable {
    public final Context context;
    public final int layoutRes;
    public ArrayList<Project> projects;
    public ArrayList<Project> originalProjects;
    /*Content Filter Initialization*/
    public MyFilter contactFilter;
    public final LayoutInflater inflater;

    /**
     * Calling super without objects leaves ArrayAdapter's own list empty, which is why getCount
     * and getItem are overridden to read projects. projects is the caller's list itself, while
     * originalProjects is an ArrayList clone of it.
     */
    public ProjectPickerAdapter(Context context, int resource, ArrayList<Project> projects, int layoutRes) {
        super(context, resource);
        this.projects = projects;
        this.context = context;
        this.originalProjects = (ArrayList<Project>) projects.clone();
        this.layoutRes = layoutRes;
        this.inflater=((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public int getCount() {
        return projects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {


            convertView = inflater.inflate(layoutRes, null);

            holder = new Holder();
            // On creation the layout's checkbox is hidden and the bottom image shown. holder.email
            // points at that same checkbox view and is hidden again on every bind.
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

        Project conversation = getItem(position);

        holder.email.setVisibility(View.GONE);
        holder.name.setText(conversation.name);

        holder.profileImgView.setVisibility(View.VISIBLE);

        // Shape 2 means circular photos
        if (Utility.getPhotoShape(context) == 2) {
            // Circular rounding is only turned on when the hierarchy already has rounding params;
            // without them the photo keeps its current shape.
            RoundingParams roundingParams = holder.profileImgView.getHierarchy().getRoundingParams();
            if (null != roundingParams) {
                roundingParams.setRoundAsCircle(true);
                holder.profileImgView.getHierarchy().setRoundingParams(roundingParams);
            }
        }

        // The placeholder is set first, so it shows while a URL loads and whenever the image is
        // cleared to Uri.EMPTY.
        holder.profileImgView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromConvName(context, conversation));
        // Uri.EMPTY clears any image left over from a recycled row when the project uses the
        // default photo or has no URL.
        if (!conversation.hasDefaultPhoto) {
            if (conversation.profileImageUrl != null) {
                // Only spaces are percent-encoded before parsing; for example "a b.png" becomes
                // "a%20b.png".
                String str = conversation.profileImageUrl.replaceAll(" ", "%20");
                holder.profileImgView.setImageURI(Uri.parse(str));
            } else {
                holder.profileImgView.setImageURI(Uri.EMPTY);
            }
        } else {
            holder.profileImgView.setImageURI(Uri.EMPTY);
        }

        holder.userTypeImgView.setVisibility(View.GONE);
        return convertView;
    }

    public void setContactList(ArrayList<Project> cons) {
        // While a query is active, the incoming list is not stored and only a refresh runs, so the
        // filtered rows stay as they are.
        if (!contactFilter.ifFilteringON()) {
            projects = cons;
            originalProjects = (ArrayList<Project>) cons.clone();
        }
        notifyDataSetChanged();
    }


    @Override
    public Project getItem(int position) {
        return projects.get(position);
    }

    /**
     * Returns contact Filter
     */
    @Override
    public MyFilter getFilter() {
        // Each call replaces the stored filter, and the new MyFilter starts with isFilteringON
        // false.
        contactFilter = new MyFilter();
        return contactFilter;
    }

    /**
     * Content Filter
     *
     */

    public class MyFilter extends Filter {
        public boolean isFilteringON = false;

        public boolean ifFilteringON() {
            return isFilteringON;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A chosen result converts to the project's name.
            return ((Project) resultValue).name;
        }

        /**
         * Filter runs this method off the UI thread and then calls publishResults on the UI
         * thread.
         */
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // A null query becomes empty, and any other query is lower-cased and trimmed so it
            // compares against lower-cased names.
            String filterString = (constraint == null) ? "" : constraint.toString().toLowerCase().trim();
            FilterResults results = new FilterResults();

            if (TextUtils.isEmpty(filterString)) {
                // An empty query returns originalProjects itself rather than a copy, so after
                // clearing, projects and originalProjects are the same list.
                results.values = originalProjects;
                results.count=originalProjects.size();
                return results;
            }

            final ArrayList<Project> list = new ArrayList<>();
            Project conversation = null;


            for (Iterator<Project> iter = originalProjects.iterator(); iter.hasNext(); ) {
                conversation = iter.next();

                String name = conversation.name.toLowerCase();

                // Names are split on single spaces, and a project matches when any word starts
                // with the query. For example, "des" matches "Web Design" through "design", but
                // "sign" does not.
                String[] firstSecondStrs = name.split(" ");
                for (String string : firstSecondStrs) {
                    if (string.startsWith(filterString) || string.equalsIgnoreCase(filterString)) {
                        list.add(conversation);
                        // Stopping at the first matching word adds each project at most once.
                        break;
                    }
                }
            }

            results.values = list;
            results.count = list.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                // Non-null results always arrive, even for an empty query, so the flag follows
                // whether the query has any text.
                this.isFilteringON = constraint != null && !TextUtils.isEmpty(constraint.toString().trim());
                // The published list replaces projects, and the refresh redraws the rows from it.
                projects = (ArrayList<Project>) results.values;
                notifyDataSetChanged();
            } else
                this.isFilteringON = false;

        }

    }

    /**
     * Views of one row, stored as the row's tag so recycled rows skip the lookups.
     */
    public static class Holder {
        public TextView email;
        public TextView name;
        public SimpleDraweeView profileImgView;
        public ImageView userTypeImgView;
        public TextView defaultTextView;
    }
}
