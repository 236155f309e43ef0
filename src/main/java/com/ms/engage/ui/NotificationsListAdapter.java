/*
 * Renders a flat list of notifications as rows showing the message text as linked HTML, a
 * formatted time taken from `updatedAt`, and the sender's avatar in a Fresco `SimpleDraweeView`.
 * Each row view is inflated from `layoutResId` once, and its child views are cached in an
 * `ItemViewHolder` stored as the view tag for reuse. Each bind looks up the sender in the shared
 * `MAColleaguesCache` and registers a minimal user there when none exists. Row clicks go to a
 * `NotificationItemClickListener` built from this adapter, the row position and the constant 2.
 * `setNotificationList` only swaps the list reference, so the displayed rows change on the next
 * bind.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class NotificationsListAdapter extends BaseAdapter {
    public final PopupWindow popupWindow;
    public final SoftReference<Context> contextRef;
    public final LayoutInflater inflater;
    public final Activity activity;
    public final int layoutResId;
    /**
     * Backing list for `getCount`, `getItem` and `getView`; the constructor and
     * `setNotificationList` assign the caller's list reference directly.
     */
    public ArrayList<EngageNotification> notifications = null;

    public WeakReference<Activity> activityRef = null;

    public NotificationsListAdapter(Activity activity, Context context, int layoutId, ArrayList<EngageNotification> notifications, PopupWindow popupWindow) {
        layoutResId = layoutId;
        contextRef = new SoftReference<Context>(context);
        this.activity = activity;
        activityRef = new WeakReference<Activity>(activity);
        this.notifications = notifications;
        this.popupWindow = popupWindow;
        // The inflater comes from the context passed in, so rows are inflated with that context's
        // theme and resources.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public Object getItem(int pos) {
        return notifications.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewholder;
        // Read on every bind because the context is held only through a `SoftReference`; it
        // supplies resources, the photo shape and placeholder drawables.
        final Context context = contextRef.get();
        if (convertView == null) {
            itemViewholder = new ItemViewHolder();
            itemViewholder.titleText = null;
            itemViewholder.subtitleText = null;
            itemViewholder.avatarImage = null;
            // Inflates from a parser fetched by resource id, with `parent` given but not attached,
            // so parent-derived layout params apply; the parser is closed once inflation has
            // consumed it.
            XmlResourceParser myLayout = context.getResources().getLayout(layoutResId);
            convertView = inflater.inflate(myLayout, parent, false);
            myLayout.close();

            itemViewholder.titleText = (TextView) convertView.findViewById(AppResources.ViewIds.notification_msg_txt);
            itemViewholder.subtitleText = (TextView) convertView.findViewById(AppResources.ViewIds.notification_time_txt);
            itemViewholder.avatarImage = convertView.findViewById(AppResources.ViewIds.profile_img);
            ImageView presenceImage =  convertView.findViewById(AppResources.ViewIds.presence_bottom_imageview);

            // Storing the holder as the tag lets recycled views skip the `findViewById` lookups in
            // the else branch.
            convertView.setTag(itemViewholder);
        } else {
            itemViewholder = (ItemViewHolder) convertView.getTag();
        }
        TextView textView = itemViewholder.titleText;
        // Each of the three binding blocks repeats this bounds check; with 3 items, position 3
        // binds nothing and the recycled row keeps its earlier content.
        if (position != -1 && notifications.size() != 0
                && position < notifications.size()) {
            String notif = notifications.get(position).text;
            textView.setText(KUtility.INSTANCE.fromHtml(notif));
            Utility.linkifyTextView(textView, activityRef.get(), false, false);
        }

        textView = itemViewholder.subtitleText;
        if (position != -1 && notifications.size() != 0
                && position < notifications.size()) {
            String updatedAt = notifications.get(position).updatedAt;
            // `updatedAt` is expected to be milliseconds as text; `parseLong` throws on null or
            // non-numeric input such as "abc", and the row then shows the current time.
            long notUpdatedAt = 0;
            try {
                notUpdatedAt = Long.parseLong(updatedAt);
            } catch (Exception e) {
                notUpdatedAt = System.currentTimeMillis();
            }
            textView.setText(TimeUtility.formatTime(notUpdatedAt));
        }

        SimpleDraweeView imageView = itemViewholder.avatarImage;
        if (position != -1 && notifications.size() != 0
                && position < notifications.size()) {
            EngageNotification notif = notifications.get(position);
            try {
                // When the sender is not cached, a minimal `EngageUser` is built from the
                // notification's sender id and image URL and added to the shared cache, so later
                // rows from the same sender find it.
                EngageUser colleague = MAColleaguesCache.getInstance().getColleague(notif.senderID);
                if (colleague == null) {
                    colleague = new EngageUser(notif.senderID, "");
                    colleague.presence = 1;
                    colleague.presenceStr = "";
                    colleague.userType = "";
                    colleague.imageUrl = notif.senderImageURL;
                    colleague.profileImage = null;
                    MAColleaguesCache.getInstance().addColleaguetoMasterAll(colleague);
                    // The default-photo flag is derived from the image URL and decides below
                    // whether a remote image is requested at all.
                    colleague.hasDefaultPhoto = Utility.isDefaultPhoto(colleague.imageUrl);
                }
                imageView.setVisibility(View.VISIBLE);
                // photo shape 2 is circular
                if (Utility.getPhotoShape(context) == 2) {
                    RoundingParams roundingParams = imageView.getHierarchy().getRoundingParams();
                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true);
                        imageView.getHierarchy().setRoundingParams(roundingParams);
                    }
                }
                // The placeholder is drawn from the user and stays visible whenever the URI set
                // below is empty or still loading.
                imageView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(context, colleague));
                if (!colleague.hasDefaultPhoto) {
                    String profileImagePath = notif.senderImageURL;
                    if (profileImagePath != null) {
                        // Only spaces are encoded before parsing, for example "my pic.png" becomes
                        // "my%20pic.png"; any other characters pass through unchanged.
                        imageView.setImageURI(Uri.parse(profileImagePath.replaceAll(" ", "%20")));
                    } else {
                        imageView.setImageURI(Uri.EMPTY);
                    }
                } else {
                    // Setting `Uri.EMPTY` clears an image left from a recycled row so only the
                    // placeholder shows; any exception in this avatar block is caught and ignored,
                    // and the row is still returned.
                    imageView.setImageURI(Uri.EMPTY);
                }
            } catch (Exception e) {
            }
        }

        // A fresh listener is set on every bind because a recycled view can now represent a
        // different position.
        convertView.setOnClickListener(new NotificationItemClickListener(this, position, 2));

        return convertView;
    }

    public void setNotificationList(ArrayList<EngageNotification> notifications) {
        this.notifications = notifications;
    }
}
