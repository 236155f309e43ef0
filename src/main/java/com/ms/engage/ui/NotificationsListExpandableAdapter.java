/*
 * Shows notifications in an expandable list, with group 0 backed by the uncleared list and group 1
 * by the cleared list. Group headers are empty `FrameLayout`s, so only the child rows are visible.
 * `getChildView` inflates `notifications_item_basic` once per recycled view and caches its views
 * in an `ItemViewHolder2` tag. Group 0 rows show a clear button handled by
 * `ClearNotificationClickListener`. Other groups show the time and, for join-request
 * notifications, either the stored action text or accept/reject views whose clicks go to the
 * hosting activity. Text and avatar binding are shared by both groups through `bindChildText` and
 * `loadChildImage`, and every row click goes to `ExpandableChildClickListener`.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.PressEffectHelper;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class NotificationsListExpandableAdapter extends BaseExpandableListAdapter {

    public final SoftReference<Context> contextRef;
    public final LayoutInflater inflater;
    public final Activity activity;
    public final PopupWindow popupWindow;
    public String[] groupNames = null;
    /**
     * Raw map keyed by boxed group index: 0 maps to `unclearNotif` and 1 to `clearNotif`. Any
     * further index that `groupNames` provides has no entry and so reports zero children.
     */
    public HashMap childrenMap = null;
    public WeakReference<Activity> activityRef = null;

    public NotificationsListExpandableAdapter(Activity activity, Context context, String[] groupNames, ArrayList<EngageNotification> clearNotif, ArrayList<EngageNotification> unclearNotif, PopupWindow popupWindow) {
        contextRef = new SoftReference<Context>(context);
        this.activity = activity;
        activityRef = new WeakReference<Activity>(activity);
        this.groupNames = groupNames;

        childrenMap = new HashMap();
        childrenMap.put(0, unclearNotif);
        childrenMap.put(1, clearNotif);
        this.popupWindow = popupWindow;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Returns the whole list for the group rather than one item, and `childPosition` is unused
     * here, so callers index the result with `childPosition` themselves.
     */
    public ArrayList<EngageNotification> getChild(int groupPosition, int childPosition) {
        return (ArrayList<EngageNotification>)childrenMap.get(groupPosition);
    }

    /**
     * Groups with no list in the map, or a null list, count as empty; for example index 2 returns
     * 0.
     */
    public int getChildrenCount(int groupPosition) {
        if (childrenMap.get(groupPosition) != null) {
            ArrayList<EngageNotification> notifications = (ArrayList<EngageNotification>)childrenMap.get(groupPosition);
            return notifications.size();
        }
        return 0;
    }

    public Object getGroup(int groupPosition) {
        return groupNames[groupPosition];
    }

    public int getGroupCount() {
        return groupNames.length;
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which shift when notifications move between lists, so they are
        // declared unstable.
        return false;
    }

    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new empty frame is returned on every call, ignoring `convertView`, so group headers
        // occupy no visible content.
        return new FrameLayout(contextRef.get());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Chooses between two avatar paths. A notification with a non-empty `notifType` uses its own
     * `userName` and sender URL directly. Any other notification goes through the colleague cache
     * in the same way as the flat list adapter. Any exception inside either path is caught and
     * ignored.
     */
    public final void loadChildImage(SimpleDraweeView iconProfile, int groupPosition, int childPosition){

        // Example of the guard: with 4 children, position 4 gives `cnt` 4 and fails `childPosition
        // < cnt`, so nothing is bound.
        int cnt = 0;
        if (groupPosition != -1 && getChild(groupPosition, childPosition) != null)
            cnt = getChild(groupPosition, childPosition).size();
        if (groupPosition != -1 && cnt != 0
                && childPosition < cnt) {

            EngageNotification notif = getChild(groupPosition, childPosition).get(childPosition);
            try {
                String notifType = notif.notifType;
                if (notifType != null && !notifType.isEmpty()) {
                    iconProfile.setVisibility(View.VISIBLE);
                    // photo shape 2 is circular
                    if (Utility.getPhotoShape(contextRef.get()) == 2) {
                        RoundingParams roundingParams = iconProfile.getHierarchy().getRoundingParams();
                        if (roundingParams != null) {
                            roundingParams.setRoundAsCircle(true);
                            iconProfile.getHierarchy().setRoundingParams(roundingParams);
                        }
                    }
                    // The placeholder is built from the sender name when there is one; otherwise
                    // the generic `blank_profile` drawable is used.
                    if(notif.userName != null && !notif.userName.isEmpty()) {
                        iconProfile.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(contextRef.get(), notif.userName));
                    }
                    else
                        iconProfile.getHierarchy().setPlaceholderImage(ContextCompat.getDrawable(contextRef.get(),
                                AppResources.drawable.blank_profile));

                    String profileImagePath = notif.senderImageURL;
                    if (profileImagePath != null) {
                        // URLs recognised as default photos are not loaded; `Uri.EMPTY` leaves the
                        // placeholder showing and clears any image from a recycled row.
                        if (!Utility.isDefaultPhoto(profileImagePath)) {
                            iconProfile.setImageURI(Uri.parse(profileImagePath.replaceAll(" ", "%20")));
                        } else {
                            iconProfile.setImageURI(Uri.EMPTY);
                        }
                    } else {
                        iconProfile.setImageURI(Uri.EMPTY);
                    }
                } else {
                    // A missing sender is created with presence 1 and the notification's image URL
                    // and added to the shared cache before its default-photo flag is computed.
                    EngageUser colleague = MAColleaguesCache.getInstance().getColleague(notif.senderID);
                    if (colleague == null) {
                        colleague = new EngageUser(notif.senderID, "");
                        colleague.presence = 1;
                        colleague.presenceStr = "";
                        colleague.userType = "";
                        colleague.imageUrl = notif.senderImageURL;
                        colleague.profileImage = null;
                        MAColleaguesCache.getInstance().addColleaguetoMasterAll(colleague);
                        colleague.hasDefaultPhoto = Utility.isDefaultPhoto(colleague.imageUrl);
                    }

                    iconProfile.setVisibility(View.VISIBLE);
                    if (Utility.getPhotoShape(contextRef.get()) == 2) {
                        RoundingParams roundingParams = iconProfile.getHierarchy().getRoundingParams();
                        if (roundingParams != null) {
                            roundingParams.setRoundAsCircle(true);
                            iconProfile.getHierarchy().setRoundingParams(roundingParams);
                        }
                    }
                    iconProfile.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), colleague));
                    if (!colleague.hasDefaultPhoto) {
                        String profileImagePath = notif.senderImageURL;
                        if (profileImagePath != null) {
                            iconProfile.setImageURI(Uri.parse(profileImagePath.replaceAll(" ", "%20")));
                        } else {
                            iconProfile.setImageURI(Uri.EMPTY);
                        }
                    } else {
                        iconProfile.setImageURI(Uri.EMPTY);
                    }
                }
            } catch(Exception ignored) {}
        }
    }

    /**
     * Sets the message as HTML and linkifies it against the activity, skipping out-of-range
     * positions with the same guard as `loadChildImage`.
     */
    public final void bindChildText(TextView notification_msg_txt, int groupPosition, int childPosition){

        int cnt = 0;
        if (groupPosition != -1 && getChild(groupPosition, childPosition) != null)
            cnt = getChild(groupPosition, childPosition).size();
        if (groupPosition != -1 && cnt != 0
                && childPosition < cnt) {

            String notif = getChild(groupPosition, childPosition).get(childPosition).text;
            notification_msg_txt.setText(KUtility.INSTANCE.fromHtml(notif));
            Utility.linkifyTextView(notification_msg_txt, activityRef.get(), false, false);
            String notifType = getChild(groupPosition, childPosition).get(childPosition).notifType;
        }

    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemViewHolder2 itemViewholder;
        if (convertView == null) {
            itemViewholder = new ItemViewHolder2();
            itemViewholder.titleText = null;
            itemViewholder.subtitleText = null;
            itemViewholder.profileImage = null;
            itemViewholder.leftIcon = null;
            itemViewholder.rightIcon = null;
            itemViewholder.timeText = null;
            itemViewholder.statusText = null;
            itemViewholder.countText = null;
            // Inflated without a parent; the holder's view references are filled once here and
            // reused through the tag.
            convertView = inflater.inflate(AppResources.layout.notifications_item_basic, null);
            itemViewholder.titleText = convertView.findViewById(AppResources.ViewIds.notification_msg_txt);
            itemViewholder.subtitleText = convertView.findViewById(AppResources.ViewIds.notification_time_txt);
            itemViewholder.profileImage =  convertView.findViewById(AppResources.ViewIds.profile_img);
            itemViewholder.leftIcon = convertView.findViewById(AppResources.ViewIds.presence_bottom_imageview);
            itemViewholder.rightIcon = convertView.findViewById(AppResources.ViewIds.notif_clear);
            itemViewholder.timeText = convertView.findViewById(AppResources.ViewIds.notification_info_txt);
            itemViewholder.statusText = convertView.findViewById(AppResources.ViewIds.accept_team_join);
            itemViewholder.countText = convertView.findViewById(AppResources.ViewIds.reject_team_join);

            convertView.setTag(itemViewholder);
        } else {
            itemViewholder = (ItemViewHolder2) convertView.getTag();
        }

        // Group 0 rows hide the time, presence icon, info text and join controls, show the clear
        // button and allow five lines of text; other rows hide the clear button and allow two
        // lines.
        if(groupPosition == 0){
            itemViewholder.subtitleText.setVisibility(View.GONE);
            itemViewholder.leftIcon.setVisibility(View.GONE);
            itemViewholder.rightIcon.setVisibility(View.VISIBLE);
            itemViewholder.timeText.setVisibility(View.GONE);
            // The join layout is not kept in the holder, so it is looked up on each bind.
            convertView.findViewById(AppResources.ViewIds.team_join_layout).setVisibility(View.GONE);
            itemViewholder.titleText.setMaxLines(5);
            bindChildText(itemViewholder.titleText, groupPosition, childPosition);

            // The clear listener receives this inner layout along with the child and group
            // positions.
            View layout = convertView.findViewById(AppResources.ViewIds.notif_in_layout);

            itemViewholder.rightIcon
                    .setOnClickListener(new ClearNotificationClickListener(this,
                            childPosition,groupPosition, layout));

            loadChildImage(itemViewholder.profileImage, groupPosition, childPosition);


        }
        else{
            itemViewholder.rightIcon.setVisibility(View.GONE);
            itemViewholder.subtitleText.setVisibility(View.VISIBLE);
            itemViewholder.titleText.setMaxLines(2);
            bindChildText(itemViewholder.titleText, groupPosition, childPosition);


            TextView textView = itemViewholder.subtitleText;
            // The count is recomputed before each block; an unparsable or null `updatedAt` falls
            // back to the current time, as in the flat adapter.
            int cnt = 0;
            if (groupPosition != -1 && getChild(groupPosition, childPosition) != null)
                cnt = getChild(groupPosition, childPosition).size();
            if (groupPosition != -1 && cnt != 0
                    && childPosition < cnt) {

                String updatedAt = getChild(groupPosition, childPosition).get(childPosition).updatedAt;
                long notUpdatedAt = 0;
                try {
                    notUpdatedAt = Long.parseLong(updatedAt);
                } catch (Exception e) {
                    notUpdatedAt = System.currentTimeMillis();
                }
                textView.setText(TimeUtility.formatTime(notUpdatedAt));
            }

            cnt = 0;
            if (groupPosition != -1 && getChild(groupPosition, childPosition) != null)
                cnt = getChild(groupPosition, childPosition).size();

            EngageNotification notification = null;
            if (groupPosition != -1 && cnt != 0
                    && childPosition < cnt) {
                notification = getChild(groupPosition, childPosition).get(childPosition);
            }
            // `type` comes from the notification's `extra` map; an out-of-range position leaves
            // `notification` null, `type` null, and the join controls hidden.
            String type = notification != null ? (String) notification.extra.get("type") : null;

            if (type != null && type.equals(Constants.NOTIFY_JOIN_REQUEST)) {
                // A non-empty `actionText` is shown in place of the accept/reject controls; an
                // empty one brings the controls back.
                if (!notification.actionText.isEmpty()) {
                    itemViewholder.timeText.setText(notification.actionText);
                    itemViewholder.timeText.setVisibility(View.VISIBLE);
                    convertView.findViewById(AppResources.ViewIds.team_join_layout).setVisibility(View.GONE);
                } else {
                    itemViewholder.timeText.setVisibility(View.GONE);
                    convertView.findViewById(AppResources.ViewIds.team_join_layout).setVisibility(View.VISIBLE);

                    // The notification is stored as the tag of both views so the activity's click
                    // handler can tell which notification was pressed. The activity must implement
                    // `View.OnClickListener`, otherwise the casts below throw a
                    // `ClassCastException`.
                    itemViewholder.statusText.setTag(notification);
                    itemViewholder.countText.setTag(notification);
                    PressEffectHelper.attach(itemViewholder.statusText);
                    PressEffectHelper.attach(itemViewholder.countText);
                    itemViewholder.statusText.setOnClickListener((View.OnClickListener) activity);
                    itemViewholder.countText.setOnClickListener((View.OnClickListener) activity);
                }
            } else {
                itemViewholder.timeText.setVisibility(View.GONE);
                convertView.findViewById(AppResources.ViewIds.team_join_layout).setVisibility(View.GONE);
            }

            // The presence icon is hidden on this branch as well, so it never shows for any group.
            itemViewholder.leftIcon.setVisibility(View.GONE);
            loadChildImage(itemViewholder.profileImage, groupPosition, childPosition);
        }

        // The listener is rebuilt on each bind so that recycled views carry their current
        // positions.
        convertView.setOnClickListener(new ExpandableChildClickListener(this, groupPosition, childPosition, 2));

        return convertView;
    }

}
