package com.ms.engage.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import ms.imfusion.comm.ICacheModifiedListener;

/**
 * The colleagues of AddCoworkerScreen, narrowed by the text typed in its "to" field. Action 1
 * picks several (check boxes), any other action one (radio buttons); a row is marked when its
 * person is among the chosen ones (Cache.selectionMap). When nothing here matches the typed text
 * and server search is on, the server is asked.
 */
public class AddCoworkerListAdapter extends BaseAdapter implements Filterable {

    private final WeakReference<Context> contextRef;
    private final int itemLayoutRes;
    private final int action;
    private final Vector<EngageUser> users;
    private ArrayList<EngageUser> shown = new ArrayList<>();
    private final UserFilter filter = new UserFilter();

    private boolean canServerSearch;
    private ICacheModifiedListener cacheModifiedListener;
    /** Guests are left out (unless the team of setProject lets guests in). */
    public boolean excludeGuests;
    private boolean fromAward;
    private boolean fromTask;
    private boolean allowSearchSpace;
    private Project project;
    /** excludeGuests as the shown rows were chosen with (the field is set directly). */
    private boolean shownExcludingGuests;

    public AddCoworkerListAdapter(Context context, int itemLayoutRes, int action, Vector<EngageUser> users) {
        this.contextRef = new WeakReference<>(context);
        this.itemLayoutRes = itemLayoutRes;
        this.action = action;
        this.users = users == null ? new Vector<>() : users;
        this.shown = matching("");
    }

    public void setCanServerSearch(boolean canServerSearch) {
        this.canServerSearch = canServerSearch;
    }

    public void setCacheModifiedListener(ICacheModifiedListener listener) {
        this.cacheModifiedListener = listener;
    }

    /** Awards are not given to oneself: the user is left out. */
    public void setFromAward(boolean fromAward) {
        this.fromAward = fromAward;
        notifyAdapters();
    }

    /** Tasks are not given to deactivated people: they are left out. */
    public void setFromTask(boolean fromTask) {
        this.fromTask = fromTask;
        notifyAdapters();
    }

    /** Typed text is matched with its spaces (full names, e-mail invitations). */
    public void allowSearchSpace(boolean allow) {
        this.allowSearchSpace = allow;
    }

    public void setProject(Project project) {
        this.project = project;
        notifyAdapters();
    }

    /** Applies the current typed text again to the list as it is now and redraws. */
    public void notifyAdapters() {
        shown = matching(filter.constraint == null ? "" : filter.constraint);
        notifyDataSetChanged();
    }

    @Override
    public UserFilter getFilter() {
        return filter;
    }

    @Override
    public int getCount() {
        return rows().size();
    }

    @Override
    public Object getItem(int position) {
        return rows().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean isListed(EngageUser user) {
        if (user == null || user.id == null) return false;
        if (excludeGuests && "G".equalsIgnoreCase(user.userType) && (project == null || !project.isGuestEnabled)) return false;
        if (fromAward && user.id.equals(Engage.felixId)) return false;
        return !(fromTask && user.isDeactivated);
    }

    /** The rows again when excludeGuests was changed since they were chosen. */
    private ArrayList<EngageUser> rows() {
        if (shownExcludingGuests != excludeGuests) shown = matching(filter.constraint == null ? "" : filter.constraint);
        return shown;
    }

    private ArrayList<EngageUser> matching(String constraint) {
        shownExcludingGuests = excludeGuests;
        String typed = (allowSearchSpace ? constraint : constraint.trim()).toLowerCase(Locale.getDefault());
        ArrayList<EngageUser> result = new ArrayList<>();
        for (EngageUser user : new ArrayList<>(users)) {
            if (!isListed(user)) continue;
            if (typed.isEmpty() || matches(user, typed)) result.add(user);
        }
        return result;
    }

    private boolean matches(EngageUser user, String typed) {
        String name = user.name == null ? "" : user.name.toLowerCase(Locale.getDefault());
        if (allowSearchSpace) {
            String email = user.emailId == null ? "" : user.emailId.toLowerCase(Locale.getDefault());
            return name.contains(typed) || email.contains(typed);
        }
        if (name.startsWith(typed)) return true;
        for (String word : name.split("\\s+")) {
            if (word.startsWith(typed)) return true;
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(contextRef.get()).inflate(itemLayoutRes, parent, false);
        }
        EngageUser user = rows().get(position);
        ((TextView) convertView.findViewById(R.id.contact_name)).setText(user.name);
        TextView about = convertView.findViewById(R.id.contact_item_about_txt);
        if (about != null) {
            about.setText(user.aboutMe);
            about.setVisibility(TextUtils.isEmpty(user.aboutMe) ? View.GONE : View.VISIBLE);
        }
        SimpleDraweeView image = convertView.findViewById(R.id.contact_item_image);
        if (image != null && !TextUtils.isEmpty(user.imageUrl)) image.setImageURI(user.imageUrl);
        View separator = convertView.findViewById(R.id.separator);
        if (separator != null) separator.setVisibility(View.GONE);
        boolean chosen = Cache.selectionMap != null && Cache.selectionMap.containsKey(user.id);
        CheckBox checkBox = convertView.findViewById(R.id.checkbox_btn);
        RadioButton radio = convertView.findViewById(R.id.radio_btn);
        // The row takes the tap (the screen's item listener); the buttons only show the choice.
        checkBox.setFocusable(false);
        checkBox.setClickable(false);
        radio.setFocusable(false);
        radio.setClickable(false);
        checkBox.setVisibility(action == 1 ? View.VISIBLE : View.GONE);
        radio.setVisibility(action == 1 ? View.GONE : View.VISIBLE);
        checkBox.setChecked(chosen);
        radio.setChecked(chosen);
        return convertView;
    }

    /** Narrows the list to the typed text; the text of the last filtering is kept in constraint. */
    public final class UserFilter extends Filter {
        public String constraint = "";

        @Override
        protected FilterResults performFiltering(CharSequence text) {
            FilterResults results = new FilterResults();
            ArrayList<EngageUser> list = matching(text == null ? "" : text.toString());
            results.values = list;
            results.count = list.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence text, FilterResults results) {
            constraint = text == null ? "" : text.toString();
            shown = results.values == null ? new ArrayList<>() : (ArrayList<EngageUser>) results.values;
            notifyDataSetChanged();
            if (Cache.onFilterTextChange != null) Cache.onFilterTextChange.onFilterTextChange();
            String typed = constraint.trim();
            if (shown.isEmpty() && canServerSearch && !typed.isEmpty() && cacheModifiedListener != null) {
                AddCoworkerScreen.query = typed;
                RequestUtility.sendSearchColleagueRequest(typed, cacheModifiedListener, contextRef.get(), false, "");
            }
        }
    }
}
