/*
 * Binds the share_doc_link_layout tree to typed fields: a toolbar, two text views, a profile image
 * inside an image row, and four MaterialButtons (copyBtn, emailBtn, shareBtn, smsBtn). inflate
 * builds the tree and hands its root to bind. bind looks up each required child by id and returns
 * a fully populated instance, or throws a NullPointerException that names the first id it could
 * not find. Callers then use getRoot to place the tree and use the fields to reach its views.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;

/**
 * Every field is final and is set only by the constructor, so the views found at bind time stay
 * fixed for the life of the instance and later access needs no further search.
 */
public final class ShareDocLinkLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was given, so that view must
     * itself be a LinearLayout or the cast throws ClassCastException.
     */
    public final LinearLayout rootLayout;
    
    @NonNull
    public final MaterialButton copyBtn;
    
    @NonNull
    public final MaterialButton emailBtn;
    
    @NonNull
    public final TextView fileDescTxt;
    
    @NonNull
    public final TextView fileNameView;
    
    @NonNull
    public final Toolbar headerBar;
    
    @NonNull
    public final LinearLayout imgLayout;
    
    @NonNull
    public final SimpleDraweeView profileImg;
    
    @NonNull
    public final MaterialButton shareBtn;
    
    @NonNull
    public final MaterialButton smsBtn;

    /**
     * Stores the views as given without checking them. bind is the path that guarantees each one
     * is non-null before it calls this.
     */
    public ShareDocLinkLayoutBinding(LinearLayout rootLayout, MaterialButton copyBtn, MaterialButton emailBtn, TextView fileDescTxt, TextView fileNameView, Toolbar headerBar, LinearLayout imgLayout, SimpleDraweeView profileImg, MaterialButton shareBtn, MaterialButton smsBtn) {
        this.rootLayout = rootLayout;
        this.copyBtn = copyBtn;
        this.emailBtn = emailBtn;
        this.fileDescTxt = fileDescTxt;
        this.fileNameView = fileNameView;
        this.headerBar = headerBar;
        this.imgLayout = imgLayout;
        this.profileImg = profileImg;
        this.shareBtn = shareBtn;
        this.smsBtn = smsBtn;
    }

    /**
     * Exposes the root through the ViewBinding interface, so code holding only that interface can
     * still reach the tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
    
    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container and is left detached.
     */
    @NonNull
    public static ShareDocLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The parent goes to the inflater with attach fixed to false, so the parent only supplies
     * layout parameters. Attaching, when requested, is done afterwards with addView, so bind still
     * receives the layout's own root; with attach true the inflater would return the parent
     * instead.
     */
    @NonNull
    public static ShareDocLinkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.share_doc_link_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Checks the children in a fixed order: copy, email, description, name, toolbar, image row,
     * profile image, share, SMS. Each lookup runs only if every earlier one succeeded, so only the
     * first missing view is ever reported.
     */
    @NonNull
    public static ShareDocLinkLayoutBinding bind(@NonNull View rootView) {
        // copy_btn doubles as the id of whichever view turned out to be missing. Each else branch
        // below overwrites it so that the single throw at the end can name that view. If copyBtn
        // itself is absent, the value is left as the copy_btn id.
        int copy_btn = AppResources.ViewIds.copy_btn;
        // A view found under this id but of another class fails the cast with ClassCastException
        // rather than the missing-view error.
        MaterialButton copyBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, copy_btn);
        if (copyBtn != null) {
            int email_btn = AppResources.ViewIds.email_btn;
            MaterialButton emailBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, email_btn);
            if (emailBtn != null) {
                int file_desc_txt = AppResources.ViewIds.file_desc_txt;
                TextView fileDescTxt = (TextView) ViewBindings.findChildViewById(rootView, file_desc_txt);
                if (fileDescTxt != null) {
                    int file_name_view = AppResources.ViewIds.file_name_view;
                    TextView fileNameView = (TextView) ViewBindings.findChildViewById(rootView, file_name_view);
                    if (fileNameView != null) {
                        int headerBar = AppResources.ViewIds.headerBar;
                        Toolbar headerBar_ = (Toolbar) ViewBindings.findChildViewById(rootView, headerBar);
                        if (headerBar_ != null) {
                            int img_layout = AppResources.ViewIds.img_layout;
                            LinearLayout imgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, img_layout);
                            if (imgLayout != null) {
                                int profile_img = AppResources.ViewIds.profile_img;
                                SimpleDraweeView profileImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, profile_img);
                                if (profileImg != null) {
                                    int share_btn = AppResources.ViewIds.share_btn;
                                    MaterialButton shareBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, share_btn);
                                    if (shareBtn != null) {
                                        int sms_btn = AppResources.ViewIds.sms_btn;
                                        MaterialButton smsBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, sms_btn);
                                        if (smsBtn != null) {
                                            // Reached only when all nine lookups returned non-null
                                            // views.
                                            return new ShareDocLinkLayoutBinding((LinearLayout) rootView, copyBtn, emailBtn, fileDescTxt, fileNameView, headerBar_, imgLayout, profileImg, shareBtn, smsBtn);
                                        } else {
                                            copy_btn = sms_btn;
                                        }
                                    } else {
                                        copy_btn = share_btn;
                                    }
                                } else {
                                    // Example: if the tree holds the copy, email, both text views,
                                    // the toolbar and the image row but no profile_img, control
                                    // lands here. copy_btn takes the profile_img id, and the share
                                    // and SMS buttons are never looked up.
                                    copy_btn = profile_img;
                                }
                            } else {
                                copy_btn = img_layout;
                            }
                        } else {
                            copy_btn = headerBar;
                        }
                    } else {
                        copy_btn = file_name_view;
                    }
                } else {
                    copy_btn = file_desc_txt;
                }
            } else {
                copy_btn = email_btn;
            }
        }
        // getResourceName expands the int id to its package:type/entry form, so the message reads
        // as the prefix followed by that readable name rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(copy_btn)));
    }
}
