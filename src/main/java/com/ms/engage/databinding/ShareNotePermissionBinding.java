/*
 * Binds the share_note_permission tree, whose root is a ScrollView, to twelve typed fields: text
 * views, four LinearLayouts, a copyLink button, an isLinkShare SwitchCompat and a TextAwesome
 * icon. inflate creates the tree and passes its root to bind. bind resolves every child by id in a
 * fixed order and either builds the instance or throws a NullPointerException naming the first id
 * that is absent. Nothing is shared between instances; each one just holds the views of the tree
 * it was bound to.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * An instance can only come into being with all eleven child views present, since bind throws
 * before reaching the constructor otherwise.
 */
public final class ShareNotePermissionBinding implements ViewBinding {
    /**
     * Must be the ScrollView given to bind. The cast in bind rejects any other root class with
     * ClassCastException.
     */
    public final ScrollView rootScrollView;
    
    @NonNull
    public final TextView arrow;
    
    @NonNull
    public final AppCompatButton copyLink;
    
    @NonNull
    public final SwitchCompat isLinkShare;
    
    @NonNull
    public final LinearLayout linkLayout;
    
    @NonNull
    public final TextView linkTxt;
    
    @NonNull
    public final TextView publicPermission;
    
    @NonNull
    public final LinearLayout publicPermissionLayout;
    
    /**
     * Typed as the project's TextAwesome widget, so the layout must declare that exact class (or a
     * subclass) for the cast in bind to pass.
     */
    @NonNull
    public final TextAwesome shareIcon;
    
    @NonNull
    public final TextView sharePermissionTxt;
    
    @NonNull
    public final LinearLayout sharePublicLayout;
    
    @NonNull
    public final LinearLayout shareUserList;

    /**
     * Arguments are positional and several share a type, such as the four LinearLayouts and the
     * text views. Swapping two of the same type still compiles but binds the wrong view, so
     * callers other than bind must keep this order.
     */
    public ShareNotePermissionBinding(ScrollView rootScrollView, TextView arrow, AppCompatButton copyLink, SwitchCompat isLinkShare, LinearLayout linkLayout, TextView linkTxt, TextView publicPermission, LinearLayout publicPermissionLayout, TextAwesome shareIcon, TextView sharePermissionTxt, LinearLayout sharePublicLayout, LinearLayout shareUserList) {
        this.rootScrollView = rootScrollView;
        this.arrow = arrow;
        this.copyLink = copyLink;
        this.isLinkShare = isLinkShare;
        this.linkLayout = linkLayout;
        this.linkTxt = linkTxt;
        this.publicPermission = publicPermission;
        this.publicPermissionLayout = publicPermissionLayout;
        this.shareIcon = shareIcon;
        this.sharePermissionTxt = sharePermissionTxt;
        this.sharePublicLayout = sharePublicLayout;
        this.shareUserList = shareUserList;
    }

    /**
     * Narrows the ViewBinding root type to ScrollView, so callers can use scroll methods without
     * casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }
    
    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ShareNotePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflates with attach fixed to false so that the inflater returns the layout's own root,
     * which bind needs, while a non-null parent still supplies layout parameters. addView then
     * attaches the root only when attachToParent is true.
     */
    @NonNull
    public static ShareNotePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.share_note_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Lookups run in the order arrow, copyLink, isLinkShare, linkLayout, linkTxt,
     * publicPermission, publicPermissionLayout, shareIcon, sharePermissionTxt, sharePublicLayout,
     * shareUserList. Each runs only after the previous one succeeded.
     */
    @NonNull
    public static ShareNotePermissionBinding bind(@NonNull View rootView) {
        // The int local arrow holds the arrow id at first and is then reused to carry the id of
        // the missing view to the throw at the end. The found view goes into arrow_ so the two do
        // not clash.
        int arrow = AppResources.ViewIds.arrow;
        // A found view of the wrong class fails this cast with ClassCastException, not with the
        // missing-view error below.
        TextView arrow_ = (TextView) ViewBindings.findChildViewById(rootView, arrow);
        if (arrow_ != null) {
            int copyLink = AppResources.ViewIds.copyLink;
            AppCompatButton copyLink_ = (AppCompatButton) ViewBindings.findChildViewById(rootView, copyLink);
            if (copyLink_ != null) {
                int isLinkShare = AppResources.ViewIds.isLinkShare;
                SwitchCompat isLinkShare_ = (SwitchCompat) ViewBindings.findChildViewById(rootView, isLinkShare);
                if (isLinkShare_ != null) {
                    int linkLayout = AppResources.ViewIds.linkLayout;
                    LinearLayout linkLayout_ = (LinearLayout) ViewBindings.findChildViewById(rootView, linkLayout);
                    if (linkLayout_ != null) {
                        int linkTxt = AppResources.ViewIds.linkTxt;
                        TextView linkTxt_ = (TextView) ViewBindings.findChildViewById(rootView, linkTxt);
                        if (linkTxt_ != null) {
                            int publicPermission = AppResources.ViewIds.publicPermission;
                            TextView publicPermission_ = (TextView) ViewBindings.findChildViewById(rootView, publicPermission);
                            if (publicPermission_ != null) {
                                int publicPermissionLayout = AppResources.ViewIds.publicPermissionLayout;
                                LinearLayout publicPermissionLayout_ = (LinearLayout) ViewBindings.findChildViewById(rootView, publicPermissionLayout);
                                if (publicPermissionLayout_ != null) {
                                    int shareIcon = AppResources.ViewIds.shareIcon;
                                    TextAwesome shareIcon_ = (TextAwesome) ViewBindings.findChildViewById(rootView, shareIcon);
                                    if (shareIcon_ != null) {
                                        int sharePermissionTxt = AppResources.ViewIds.sharePermissionTxt;
                                        TextView sharePermissionTxt_ = (TextView) ViewBindings.findChildViewById(rootView, sharePermissionTxt);
                                        if (sharePermissionTxt_ != null) {
                                            int sharePublicLayout = AppResources.ViewIds.sharePublicLayout;
                                            LinearLayout sharePublicLayout_ = (LinearLayout) ViewBindings.findChildViewById(rootView, sharePublicLayout);
                                            if (sharePublicLayout_ != null) {
                                                int shareUserList = AppResources.ViewIds.shareUserList;
                                                LinearLayout shareUserList_ = (LinearLayout) ViewBindings.findChildViewById(rootView, shareUserList);
                                                if (shareUserList_ != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The root itself is cast to ScrollView here.
                                                    return new ShareNotePermissionBinding((ScrollView) rootView, arrow_, copyLink_, isLinkShare_, linkLayout_, linkTxt_, publicPermission_, publicPermissionLayout_, shareIcon_, sharePermissionTxt_, sharePublicLayout_, shareUserList_);
                                                } else {
                                                    arrow = shareUserList;
                                                }
                                            } else {
                                                arrow = sharePublicLayout;
                                            }
                                        } else {
                                            arrow = sharePermissionTxt;
                                        }
                                    } else {
                                        // Example: with the first seven views present and no
                                        // shareIcon, control lands here. arrow takes the shareIcon
                                        // id, and the three later lookups are skipped.
                                        arrow = shareIcon;
                                    }
                                } else {
                                    arrow = publicPermissionLayout;
                                }
                            } else {
                                arrow = publicPermission;
                            }
                        } else {
                            arrow = linkTxt;
                        }
                    } else {
                        arrow = linkLayout;
                    }
                } else {
                    arrow = isLinkShare;
                }
            } else {
                arrow = copyLink;
            }
        }
        // Every failing branch falls through to here with arrow holding the id to report.
        // getResourceName turns that id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(arrow)));
    }
}
