/*
 * Lists members in a ListView, each row showing the user's name, an avatar with a placeholder
 * drawn from the user, and an optional admin badge. The constructor copies the given members into
 * its own Vector, and setData later replaces that copy's contents. The activity is held through a
 * weak reference and used for strings, the photo-shape setting and placeholders. Each getView
 * reuses convertView when one is given and resets every view it touches, so recycled rows carry
 * nothing over from the previous member.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.Utility;

import java.lang.ref.WeakReference;
import java.util.Vector;

import ms.imfusion.model.MMember;

public class AllMembersAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public Vector members;
    public WeakReference activityRef = null;

    /**
     * Copies into a new Vector, so later changes to the caller's vector have no effect until
     * setData is called.
     */
    public AllMembersAdapter(Vector<MMember> members, Activity activity) {
        activityRef = new WeakReference<>(activity);
        this.members = new Vector<>();
        this.members.addAll(members);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return members.size();
    }

    public Object getItem(int position) {
        return members.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(AppResources.layout.plain_member_item, null);
        }
        SimpleDraweeView imageView = (SimpleDraweeView) v.findViewById(AppResources.ViewIds.member_image);
        ImageView imgRole = (ImageView) v.findViewById(AppResources.ViewIds.img_role);
        TextView txtRole = (TextView) v.findViewById(AppResources.ViewIds.txt_user_role);
        MMember member = (MMember) getItem(position);
        EngageUser user = (EngageUser) member.user;

        // The row whose user id matches Engage.felixId (case-insensitive) gets no background;
        // every other row gets the pressable selector.
        if (user.id.equalsIgnoreCase(Engage.felixId))
            v.findViewById(AppResources.ViewIds.main_layout).setBackgroundResource(0);
        else {
            v.findViewById(AppResources.ViewIds.main_layout).setBackgroundResource(AppResources.drawable.custom_selector);
        }

        TextView nameText = (TextView) v.findViewById(AppResources.ViewIds.member_name_txt);
        nameText.setText(user.name);
        // With photo shape 2 the avatar is rounded into a circle, but only if the hierarchy
        // already has rounding params.
        if (Utility.getPhotoShape((Context) activityRef.get()) == 2) {
            GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setRoundAsCircle(true);
                imageView.getHierarchy().setRoundingParams(roundingParams);
            }
        }
        imageView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName((Context) activityRef.get(),
                user));
        if (member.user != null) {
            // Role codes are compared case-insensitively: "S", or "C" with user type "S", shows
            // the domain-admin badge; "G" or any other "C" shows the group-admin badge; any other
            // role hides the badge and clears its image and text.
            if (((EngageUser) member.user).userRole.equalsIgnoreCase("S")
                    || (((EngageUser) member.user).userRole.equalsIgnoreCase("C") && ((EngageUser) member.user).userType
                    .equalsIgnoreCase("S"))) {

                imgRole.setVisibility(View.VISIBLE);
                txtRole.setVisibility(View.VISIBLE);
                imgRole.setImageResource(AppResources.drawable.ic_domainadmin);
                txtRole.setText(((Activity) activityRef.get()).getString(R.string.str_domain_admin_cap));

            } else if (((EngageUser) member.user).userRole.equalsIgnoreCase("G")
                    || ((EngageUser) member.user).userRole.equalsIgnoreCase("C")) {

                imgRole.setVisibility(View.VISIBLE);
                txtRole.setVisibility(View.VISIBLE);
                txtRole.setText(((Activity) activityRef.get()).getString(R.string.str_group_admin));
                imgRole.setImageResource(AppResources.drawable.ic_groupadmin);

            } else {
                imgRole.setVisibility(View.GONE);
                txtRole.setVisibility(View.GONE);
                imgRole.setImageResource(0);
                txtRole.setText("");
            }
        }
        // A default photo or an empty URL sets Uri.EMPTY so only the placeholder shows; otherwise
        // the URL is handed to setReplacedImageUri together with a space and "%20".
        if (!user.hasDefaultPhoto) {
            String imagePath = user.imageUrl;
            if (imagePath == null || imagePath.length() == 0) {
                imageView.setImageURI(Uri.EMPTY);
            } else {
                ComposeModifierHelpers.setReplacedImageUri(imagePath, " ", "%20", imageView);
            }
        } else {
            imageView.setImageURI(Uri.EMPTY);
        }
        return v;

    }

    /**
     * Clears the list and refills it from newMember without notifying the ListView, so the
     * displayed rows only change when the caller triggers a refresh.
     */
    public void setData(Vector<MMember> newMember) {
        if (members == null) {
            members = new Vector<>();
        }
        members.clear();
        members.addAll(newMember);

    }
}
